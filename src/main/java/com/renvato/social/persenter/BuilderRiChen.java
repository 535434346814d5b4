package com.renvato.social.persenter;

/**
 * Creates a match (约赛) at url from its form fields.
 */
public interface BuilderRiChen {
    void builderRiChen(String url, String name, String pattern, String publisherUserId, String phone, String sponsor, String site, String area, String type, String startTime, String x, String y, String ballPatkId);
}
