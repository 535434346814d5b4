/*
 * Holds a static getIcon hook that takes a TeamMatchAdapter match holder, a position and a list of
 * match entries.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MacthBean;
import com.renvato.social.view.adapter.TeamMatchAdapter;

import java.util.List;

public class BindImage {
    public static void getIcon(TeamMatchAdapter.GfMatchViewHolder holder, final int position, List<MacthBean.SaishiListBean> list_saishi){
    }
}
