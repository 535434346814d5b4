/*
 * Request for either a position filter or a random lineup fill; DataClassInfication implements it
 * and replies through DataClassResult.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.teammanager.AllManagerBean;

import java.util.List;

public interface GetDataClass {
    void getDataClass(List<AllManagerBean.DataBeanX> teamList, String position, List<AllManagerBean.DataBeanX> beenList, List<ChooseBallerBean> choseBeanList, int type, String playerId, boolean isRandom, String[] playerList);

}
