/*
 * Holds one reply with code, msg and a list of TypeListBean entries, each an id and three text
 * fields.
 */
package com.renvato.social.model.club;

import java.util.List;

/**
 * 首页-文章类型
 */
public class ArticleBean {

    public String code;
    public String msg;
    public List<TypeListBean> typeList;

    public static class TypeListBean {

        public int id;
        public String typeName;
        public String imgsurl;
        public String zixunType;
    }
}
