/*
 * Callback receiving the IsSignBean that UserStatuesImple delivers when the code is "20003".
 */
package com.renvato.social.persenter;

import com.renvato.social.model.match.IsSignBean;

public interface UserStatuesReslut {
    void userStatuesReslut( IsSignBean bean);
}
