/*
 * Drives the message hub: four category rows (guild, match, community, system), an "about me" row,
 * and an unread badge on the host activity's tab_three tab. GetMessageImple delivers the server's
 * JSON to messageResult, which caches it in shared preferences under "message_data" and hands it
 * to bindData. initView renders the cached JSON if there is any and fetches otherwise. onResume
 * fetches on every resume, so cached data is shown first and then replaced. Tapping a row opens
 * MessageEventActivity with a jumpId, sends clearWar with the same id, then fetches again. Both
 * callbacks post their work to mHandler before touching views.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.message.ListBean;
import com.renvato.social.model.message.MessageBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.message.ClearWarImple;
import com.renvato.social.persenter.message.GetMessageImple;
import com.renvato.social.persenter.message.MessageResult;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.MessageEventActivity;
import com.renvato.social.view.adapter.MessageAdapter;
import com.renvato.social.wight.tab.AlphaTabView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener, MessageResult,RequsetResult, BaseQuickAdapter.OnItemClickListener {
    /**
     * These four fields are injected by ButterKnife.bind in onCreateView, so they are null until
     * then.
     */
    @BindView(R.id.about_me_dio)
    TextView mAboutMeDio;
    @BindView(R.id.about_me_content)
    TextView mAboutMeContent;
    @BindView(R.id.about_me_ll)
    LinearLayout mAboutMeLl;
    @BindView(R.id.message_state)
    TextView mMessageState;
    private View rootView;
    private RecyclerView mMessageRv;
    private MessageAdapter messageAdapter;
    private Unbinder unbinder;
    private ImageView mBacke;
    private TextView mTitle;
    /**
     * Constructed with this fragment as its MessageResult, so responses come back through
     * messageResult.
     */
    private GetMessageImple getMessageImple = new GetMessageImple(this);
    private LinearLayout mHandCv;
    private String userId;
    /**
     * One backing list is reused by every render; it is cleared and refilled, then passed to
     * setNewData.
     */
    private List<ListBean> list;
    /**
     * Its responses arrive in requsetResult as the RequsetResult callback.
     */
    private ClearWarImple clearWarImple = new ClearWarImple(this);
    private AlphaTabView mMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);

        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void initView(View rootView) {
        // The tab is looked up in the hosting activity, not in this fragment's view, so the
        // activity layout must contain tab_three.
        mMessage = (AlphaTabView) getActivity().findViewById(R.id.tab_three);
        userId = sp.getString("userId", "");
        mTitle = (TextView) rootView.findViewById(R.id.tv_title_hand_include);

        mBacke = (ImageView) rootView.findViewById(R.id.ib_back_hand_include);
        mMessageRv = (RecyclerView) rootView.findViewById(R.id.message_rv);
        // This is the same about_me_ll view that ButterKnife binds to mAboutMeLl; both names refer
        // to one view.
        mHandCv = (LinearLayout) rootView.findViewById(R.id.about_me_ll);
        mTitle.setText("消息");
        list = new ArrayList<>();

        mMessageRv.setLayoutManager(new LinearLayoutManager(context));
        mMessageRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The adapter starts with no data; rows appear only after bindData or netErro calls
        // setNewData.
        messageAdapter = new MessageAdapter(R.layout.message_friend, null);

        mMessageRv.setAdapter(messageAdapter);
        mHandCv.setOnClickListener(this);
        messageAdapter.setOnItemClickListener(this);
        String message_data = sp.getString("message_data", "");
        // If the cached JSON is corrupt, or bindData throws on it, the placeholder rows from
        // netErro are shown instead.
        if (!TextUtils.isEmpty(message_data)) {
            try {
                MessageBean messageBean = new Gson().fromJson(message_data, MessageBean.class);
                bindData(messageBean);
            } catch (Exception e) {
                netErro();
            }
        } else {
            getMessageImple.getMessage("http://api.example/MySocket/PushMessageController/selectMessageRead?", userId);
        }
    }

    @Override
    public void onResume() {
        userId = sp.getString("userId", "");
        getMessageImple.getMessage("http://api.example/MySocket/PushMessageController/selectMessageRead?", userId);
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The about-me row uses jumpId "5" for both the activity and the clearWar call.
        if (v == mHandCv) {

            context.startActivity(new Intent(context, MessageEventActivity.class).putExtra("jumpId", "5"));
            clearWarImple.clearWar("http://api.example/MySocket/PushMessageController/selectmessa?",userId,"5");
        }
    }
    @Override
    public void messageResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    // The raw response is cached before parsing. A malformed reply therefore stays
                    // cached, and the next initView falls back to netErro on it.
                    sp.edit().putString("message_data", result).commit();
                    try {
                        MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                        bindData(messageBean);
                    } catch (Exception e) {
                        netErro();
                    }
                } else {
                    netErro();
                }
            }
        });
    }

    /**
     * Shows the four category rows with no time or content and a count of "0", and hides the
     * about-me count and text. It does not change the tab badge.
     */
    private void netErro() {
        list.clear();
        list.add(new ListBean(R.drawable.guild_message_icon, "公会消息", "", "","0"));
        list.add(new ListBean(R.drawable.match_message, "比赛消息", "", "","0"));
        list.add(new ListBean(R.drawable.club_message, "社区消息", "", "","0"));
        list.add(new ListBean(R.drawable.systm_messga, "系统消息", "", "","0"));
        messageAdapter.setNewData(list);
        mAboutMeContent.setVisibility(View.GONE);
        mAboutMeDio.setVisibility(View.GONE);
        mMessageState.setText("");
    }

    /**
     * Each count string is treated as 0 when empty, else parsed. For example, "2", "", "1", "0"
     * plus guanyuwiweudu 3 gives a badge of 6. A non-numeric count throws NumberFormatException,
     * and both callers catch it and show netErro instead.
     */
    private void bindData(MessageBean messageBean) {
        int bisaiweidu;
        if (TextUtils.isEmpty(messageBean.bisaiweidu)) {
            bisaiweidu = 0;
        } else {
            bisaiweidu = Integer.parseInt(messageBean.bisaiweidu);
        }
        int gonghuiweudu;
        if (TextUtils.isEmpty(messageBean.gonghuiweudu)) {
            gonghuiweudu = 0;
        } else {
            gonghuiweudu = Integer.parseInt(messageBean.gonghuiweudu);
        }

        int xitongweidu;
        if (TextUtils.isEmpty(messageBean.xitongweidu)) {
            xitongweidu = 0;
        } else {
            xitongweidu = Integer.parseInt(messageBean.xitongweidu);
        }

        int shequweudu;
        if (TextUtils.isEmpty(messageBean.shequweudu)) {
            shequweudu = 0;
        } else {
            shequweudu = Integer.parseInt(messageBean.shequweudu);
        }


        // This count is already an int in the bean, so it needs no parsing.
        int guanyuwiweudu = messageBean.guanyuwiweudu;
        int unreadCount = bisaiweidu + gonghuiweudu + xitongweidu +shequweudu+ guanyuwiweudu;
        //判断是否显示未读消息
        if (unreadCount > 0) {
            mMessage.showNumber(unreadCount);
        } else {
            mMessage.removeShow();
        }
        // Row order is fixed as guild, match, community, system, and onItemClick maps positions 0
        // to 3 by this order. A missing section still gets a row, with an empty count string.
        list.clear();
        if (messageBean.gonghui != null)
            list.add(new ListBean(R.drawable.guild_message_icon, "公会消息", messageBean.gonghui.time, messageBean.gonghui.content,messageBean.gonghuiweudu));
        else
            list.add(new ListBean(R.drawable.guild_message_icon, "公会消息", "", "",""));
        if (messageBean.huodong != null)
            list.add(new ListBean(R.drawable.match_message, "比赛消息", messageBean.huodong.time, messageBean.huodong.content,messageBean.huodongweidu));
        else
            list.add(new ListBean(R.drawable.match_message, "比赛消息", "", "",""));
        if (messageBean.CommunityMessageList != null)
            list.add(new ListBean(R.drawable.club_message, "社区消息",messageBean.CommunityMessageList.time,messageBean.CommunityMessageList.message,messageBean.shequweudu));
        else
            list.add(new ListBean(R.drawable.club_message, "社区消息", "", "",""));
        if (messageBean.xitong != null)
            list.add(new ListBean(R.drawable.systm_messga, "系统消息", messageBean.xitong.time, messageBean.xitong.message,messageBean.xitongweidu));
        else
            list.add(new ListBean(R.drawable.systm_messga, "系统消息","", "",""));
        messageAdapter.setNewData(list);
        // The about-me row is made visible only here, after a successful parse.
        mAboutMeLl.setVisibility(View.VISIBLE);

        // aboutMe must be non-null; if it is null the exception reaches the caller's catch and the
        // placeholders replace this render.
        if (TextUtils.isEmpty(messageBean.aboutMe.message)) {
            mAboutMeContent.setVisibility(View.GONE);
        } else {
            mAboutMeContent.setVisibility(View.VISIBLE);
            mAboutMeContent.setText(messageBean.aboutMe.message);
        }
        mMessageState.setText(TimeCalc.strZoDate(messageBean.aboutMe.time, 1));
        if (messageBean.guanyuwiweudu == 0) {
            mAboutMeDio.setVisibility(View.GONE);
        } else
            mAboutMeDio.setVisibility(View.VISIBLE);
        // The text is set even when the count is hidden, so it already holds the current count
        // when it next becomes visible.
        mAboutMeDio.setText(messageBean.guanyuwiweudu + "");
    }

    /**
     * Receives clearWar responses; the posted runnable is empty, and the refresh after a clear
     * comes from the getMessage call in onItemClick.
     */
    @Override
    public void requsetResult(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position-to-jumpId mapping: 0 guild gives "6", 1 match gives "3", 2 community gives "4",
        // 3 system gives "1". Each id goes to both MessageEventActivity and clearWar.
        switch (position) {

            case 0:
                context.startActivity(new Intent(context, MessageEventActivity.class).putExtra("jumpId", "6"));
                clearWarImple.clearWar("http://api.example/MySocket/PushMessageController/selectmessa?",userId,"6");
                break;
            case 1:
                context.startActivity(new Intent(context, MessageEventActivity.class).putExtra("jumpId", "3"));
                clearWarImple.clearWar("http://api.example/MySocket/PushMessageController/selectmessa?",userId,"3");
                break;
            case 2:
                context.startActivity(new Intent(context, MessageEventActivity.class).putExtra("jumpId", "4"));
                clearWarImple.clearWar("http://api.example/MySocket/PushMessageController/selectmessa?",userId,"4");
                break;
            case 3:
                context.startActivity(new Intent(context, MessageEventActivity.class).putExtra("jumpId", "1"));
                clearWarImple.clearWar("http://api.example/MySocket/PushMessageController/selectmessa?",userId,"1");
                break;
            default:
                break;
        }
        // Reads userId again before refetching, so the request uses whatever id is stored now.
        userId = sp.getString("userId", "");
        getMessageImple.getMessage("http://api.example/MySocket/PushMessageController/selectMessageRead?", userId);
    }
}
