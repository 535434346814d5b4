/*
 * Receives a career lookup's outcome: the parsed bean on success, otherwise null.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.CareerBean;

public interface CareerResult {

    void careerResult(CareerBean careerBean);

}
