/*
 * Contract for posting a team id, seat and abstract text to a URL; PublishRecuritImple implements
 * it.
 */
package com.renvato.social.persenter;

public interface PublishRecurit {
    void publishRecurit(String url,  String teamId , String seat,String abstracts);
}
