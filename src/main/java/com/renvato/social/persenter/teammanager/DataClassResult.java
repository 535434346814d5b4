/*
 * Receives DataClassInfication output: the filled slots in random mode, the filtered candidates
 * otherwise, with position and type echoed back.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.teammanager.AllManagerBean;

import java.util.List;

public interface DataClassResult {
    void dataClassResult(List<ChooseBallerBean> randomResult, List<AllManagerBean.DataBeanX> teamerResult, String position, int type);
}
