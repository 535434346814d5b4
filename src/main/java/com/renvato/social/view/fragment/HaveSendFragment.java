package com.renvato.social.view.fragment;

/**
 * 待评价: the received mall orders waiting for a review. The page is PingLunFragment's (orders of
 * state "3", the review button opening PingLunActivity), under the tab title of this order screen.
 */
public class HaveSendFragment extends PingLunFragment {

    @Override
    public String getTitle() {
        return "待评价";
    }
}
