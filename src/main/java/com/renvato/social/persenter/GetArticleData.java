/*
 * Contract for requesting article data from a URL and returning an ArticleBean.
 */
package com.renvato.social.persenter;

import com.renvato.social.model.club.ArticleBean;

public interface GetArticleData {
    ArticleBean requstData(String url);
}
