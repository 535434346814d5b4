package com.renvato.social.view.fragment;

/**
 * 团队赛实力: the teams' ranking by team-match strength, which is TuanBangFragment's team board under
 * this tab title.
 */
public class MyTuanFragment extends TuanBangFragment {

    @Override
    public String getTitle() {
        return "团队赛实力";
    }
}
