/*
 * Shows a monthly reward page in a WebView. onCreateView binds the views and sets up the WebView
 * with a chrome client that drives the progress bar. fetchData shows a loading dialog, builds a
 * year-month key for the current month and asks MatchEventImple for the reward entry.
 * matchEventResult posts to mHandler, closes the dialog, sets the heading text and either loads
 * the returned url or shows the placeholder image. A tap on the heading opens WebDdetailsActivity
 * with the last urlTitle, and onDestroyView detaches and destroys the WebView before the base
 * teardown.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.celebrities.MatchEventBean;
import com.renvato.social.persenter.celebrities.MatchEventImple;
import com.renvato.social.persenter.celebrities.MatchEventResult;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.hss01248.dialog.StyledDialog;

import java.util.Calendar;
import java.util.Date;

public class MatchWardFragment extends BaseFragment implements MatchEventResult {

    @BindView(R.id.match_web)
    WebView mMatchWeb;
    @BindView(R.id.pg_advisory)
    ProgressBar mPgAdvisory;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.match_ward)
    TextView mMatchWard;
    private View view;
    private Unbinder unbinder;
    /**
     * The presenter is built with this fragment as its MatchEventResult, so answers arrive in
     * matchEventResult.
     */
    private MatchEventImple matchEventImple = new MatchEventImple(this);
    private String monthWard;
    /**
     * Month from 1 to 12, set in fetchData and reused in the heading text of either result branch.
     */
    private int month;
    /**
     * Stays null until a result with data arrives; the heading click passes it on as the "url"
     * extra.
     */
    private String urlTitle;

    @Override
    public String getTitle() {
        return "赛事奖励";
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.match_ward_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        //设置Web视图
        mMatchWeb.getSettings().setJavaScriptEnabled(true);
        mMatchWeb.getSettings().setSupportZoom(false);
        mMatchWeb.getSettings().setUseWideViewPort(true);
        mMatchWeb.getSettings().setLoadWithOverviewMode(true);
        // The chrome client below shows and hides mPgAdvisory from page-load progress.
        mMatchWeb.setWebChromeClient(new CustomWebViewChromeClient());
    }
    @Override
    public void fetchData() {
        super.fetchData();
        // The dialog stays up until matchEventResult dismisses it, on both the empty and the
        // loaded branch.
        StyledDialog.buildLoading().show();
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        // Date.getMonth counts from 0 and getYear counts from 1900, hence the +1 and the +1900.
        month = now.getMonth() + 1;
        int year = now.getYear() + 1900;
        // Pads the month to two digits: month 3 gives year+"-03", month 11 gives year+"-11".
        if(month<10){
            monthWard = year+"-0"+month;
        }else{
            monthWard = year+"-"+month;
        }
        matchEventImple.matchEvent("http://www.football-social.example/MySocket/CompetitionController/selectchallengeRewardUrl?",monthWard);
    }

    @Override
    public void matchEventResult(final MatchEventBean matchEventBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // A null bean and a bean without data take the same path: the image is shown, an
                // empty url is loaded and urlTitle keeps its earlier value.
                if (matchEventBean == null || matchEventBean.data==null) {
                    mIv.setVisibility(View.VISIBLE);
                    mMatchWard.setText(month + "月赛事奖励详情");
                    mMatchWeb.loadUrl("");
                } else {
                    mIv.setVisibility(View.GONE);
                    mMatchWard.setText(month + "月赛事奖励详情");
                    mMatchWeb.loadUrl(matchEventBean.data.url);
                    // Kept for onClick, which forwards it to the details screen.
                    urlTitle = matchEventBean.data.urlTitle;
                    //设置Web视图
                    mMatchWeb.getSettings().setJavaScriptEnabled(true);
                    mMatchWeb.getSettings().setSupportZoom(false);
                    mMatchWeb.getSettings().setUseWideViewPort(true);
                    mMatchWeb.getSettings().setLoadWithOverviewMode(true);
                    mMatchWeb.setHorizontalScrollBarEnabled(false);
                    Log.e("url",matchEventBean.data.url);
                }
            }
        });
    }

    private class CustomWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 hides the bar; any other value shows it and sets it to that value.
            if (newProgress == 100) {
                mPgAdvisory.setVisibility(View.GONE);
            } else {
                mPgAdvisory.setVisibility(View.VISIBLE);
                mPgAdvisory.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    }

    /**
     * Bound to the match_ward heading; the switch handles only that id.
     */
    @OnClick(R.id.match_ward)
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.match_ward:
                Intent it=new Intent(context, WebDdetailsActivity.class);
                // The latest urlTitle goes out as the "url" extra, with fixed "newtype" and
                // "title" extras.
                it.putExtra("url",urlTitle);
                it.putExtra("newtype","100");
                it.putExtra("title","赛事奖励详情");
                startActivity(it);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its parent before it is stopped, cleared and destroyed, and
        // all of this runs before super.onDestroyView.
        if (mMatchWeb != null) {
            ViewParent parent = mMatchWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mMatchWeb);
            }
            mMatchWeb.stopLoading();
            mMatchWeb.getSettings().setJavaScriptEnabled(false);
            mMatchWeb.clearHistory();
            mMatchWeb.clearView();
            mMatchWeb.removeAllViews();
            mMatchWeb.destroy();
        }
        super.onDestroyView();
    }
}
