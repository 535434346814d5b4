/*
 * Declares a request that posts an id to a given URL.
 */
package com.renvato.social.persenter.minepublish;

public interface DeletePublish {
    void deletePublish(String url,String id);
}
