package com.renvato.social.model.club.likelist;

/**
 * Plain holder. w and h read 0 and url is null until assigned.
 */
public class PhotoInfo {
        public int w;//宽
        public int h;//高
        public String url;//url
    }
