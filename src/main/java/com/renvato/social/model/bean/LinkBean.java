/*
 * Serializable media entry with source, thumbnail, videoImgs and video string fields. Its toString
 * quotes each value and lists them in an order that differs from the declaration order.
 */
package com.renvato.social.model.bean;

import java.io.Serializable;

public class LinkBean  implements Serializable{
    /**
     * 图片源文件或视频源文件
     */
    public String img;
    /**
     * 缩略图（相当于视频封面）
     */
    public String suolueimg;
    public String videoImgs;

    /**
     * 视频源文件
     */
    public String invitationvideo;

    @Override
    public String toString() {
        return "LinkBean{" +
                "img='" + img + '\'' +
                ", invitationvideo='" + invitationvideo + '\'' +
                ", videoImgs='" + videoImgs + '\'' +
                ", suolueimg='" + suolueimg + '\'' +
                '}';
    }
}
