/*
 * Serializable holder of a single nickname string, whose toString prints the value without quotes.
 */
package com.renvato.social.model.bean;

import java.io.Serializable;

public class DianzanyonghuNikeNameBean implements Serializable {

    public String nickname;

    @Override
    public String toString() {
        return "DianzanyonghuNikeNameBean{" +
                "nickname=" + nickname +
                '}';
    }
}
