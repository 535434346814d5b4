package com.renvato.social.view.fragment;

import com.renvato.social.view.aboutboll.MatchTotelFragment;

/**
 * 个人赛实力: the players' ranking by personal-match strength, which is the personal-match total
 * board of MatchTotelFragment under this tab title.
 */
public class MyPersonFragment extends MatchTotelFragment {

    @Override
    public String getTitle() {
        return "个人赛实力";
    }
}
