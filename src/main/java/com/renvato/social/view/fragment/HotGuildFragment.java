/*
 * Shows a pull-to-refresh list of guilds plus a header card for the single top guild, with a
 * loading animation until the first reply. fetchData and onRefresh both send the same request
 * through getGuildDataImple, which reports back to guildListResult. That callback posts its view
 * changes to the inherited handler, then picks the error, empty or filled state and fills the
 * header from maxUnion. List rows go to onItemClick, and the header card and its explanation link
 * go to onClick, which open detail screens.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.GuildListBean;
import com.renvato.social.persenter.boller.aboutboll.GetGuildDataImple;
import com.renvato.social.persenter.boller.aboutboll.GuildListResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.aboutboll.GuildDetailyActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.GuildAdapter;

import java.util.List;

public class HotGuildFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, GuildListResult, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.coupons_rv)
    RecyclerView mGuilRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.coupons_srl)
    SwipeRefreshLayout mGuilSrl;
    /**
     * Frame animation of the loading image. It is started in initView and never stopped here; only
     * its container mBaseNetLl is hidden once a reply arrives.
     */
    private AnimationDrawable animationDrawable;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    private GuildAdapter guildAdapter;
    /**
     * Built at field initialisation with this fragment as its GuildListResult, so every request it
     * sends ends in guildListResult below.
     */
    private GetGuildDataImple getGuildDataImple = new GetGuildDataImple(this);
    /**
     * Header card inflated in initView and added to the adapter as a header view; the six view
     * fields after it are its children.
     */
    private View viewhand;
    private ImageView mGuildHand;
    private TextView mWhatGuild;
    private Unbinder unbinder;
    private View view;
    private TextView mGuildName;
    private TextView mGuildZhishu;
    private ImageView mGuildHanderIcon;
    private TextView mGuildHanderName;
    /**
     * Id of the top guild from the latest reply that had a maxUnion; onClick opens its detail only
     * when this is non-empty.
     */
    private String hotGuildid;

    @Override
    public String getTitle() {
        return "最热";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.coupons_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // mHand is hidden here and never shown again in this class; the header shown above the
        // list is viewhand instead.
        mHand.setVisibility(View.GONE);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mGuilRv.setLayoutManager(new LinearLayoutManager(context));
        guildAdapter = new GuildAdapter(R.layout.hot_guild_item, null);
        mGuilRv.setAdapter(guildAdapter);
        viewhand = View.inflate(context, R.layout.my_guild_hand, null);
        mGuildHand = viewhand.findViewById(R.id.guild_hand);
        mWhatGuild = viewhand.findViewById(R.id.what_guild);
        mGuildName = viewhand.findViewById(R.id.guild_name);
        mGuildZhishu = viewhand.findViewById(R.id.guild_zhishu);
        mGuildHanderIcon = viewhand.findViewById(R.id.guildhander_icon);
        mGuildHanderName = viewhand.findViewById(R.id.guildhander_name);
        guildAdapter.addHeaderView(viewhand);
        guildAdapter.setOnItemClickListener(this);
        guildAdapter.setOnItemClickListener(this);
        mGuilSrl.setOnRefreshListener(this);
        // Both the whole card and its explanation link go to onClick, which tells them apart by
        // comparing view identity.
        viewhand.setOnClickListener(this);
        mWhatGuild.setOnClickListener(this);


    }

    @Override
    public void fetchData() {
        // The request is sent here rather than in initView, so the list stays on the loading view
        // until the base class calls fetchData.
        super.fetchData();
        getGuildDataImple.getOnceData("http://www.app-server.example/MySocket/UnionController/ShowAllUnion?", "1");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the same list handed to setNewData in guildListResult; the clicked
        // item's unionId travels as the "id" extra.
        List<GuildListBean.DataBean> data = adapter.getData();
        Intent it1 = new Intent(context, GuildDetailyActivity.class);
        it1.putExtra("id", data.get(position).unionId);
        startActivity(it1);
    }

    @Override
    public void guildListResult(final GuildListBean guildListBean) {
        // All view changes are posted to the handler inherited from BaseFragment rather than made
        // on the thread that delivered the result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the pull-to-refresh spinner on every outcome, whether the reply is null,
                // empty or filled.
                mGuilSrl.setRefreshing(false);
                mBaseNetLl.setVisibility(View.GONE);
                // A null bean hides the list and the header and shows the empty image; the list is
                // made visible again only by a later non-empty reply.
                if (guildListBean == null) {
                    mGuilRv.setVisibility(View.GONE);
                    viewhand.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty data list shows the empty image and hides the header, but
                    // leaves the list's visibility as it was.
                    if (guildListBean.data == null || guildListBean.data.size() == 0) {
                        mNullData.setVisibility(View.VISIBLE);
                        viewhand.setVisibility(View.GONE);
                    } else {
                        mNullData.setVisibility(View.GONE);
                        mGuilRv.setVisibility(View.VISIBLE);
                        guildAdapter.setNewData(guildListBean.data);
                        if (guildListBean.maxUnion != null) {
                            hotGuildid = guildListBean.maxUnion.id;
                            viewhand.setVisibility(View.VISIBLE);
                            // A failure while loading either portrait is caught and ignored, so
                            // the name, president and value texts below are still filled.
                            try {
                                ImageLoadUtils.loadImageRound(context, guildListBean.maxUnion.portrait, mGuildHand, R.drawable.icon_hand_login);
                                ImageLoadUtils.loadImageRound(context, guildListBean.maxUnion.President.portrait, mGuildHanderIcon, R.drawable.icon_hand_login);
                            } catch (Exception e) {
                            }
                            // Shows the name followed by members over capacity, e.g. name "A",
                            // userSize 12 and peopleNumber 50 give "A(12/50)".
                            mGuildName.setText(guildListBean.maxUnion.name + "(" + guildListBean.maxUnion.userSize + "/" + guildListBean.maxUnion.peopleNumber + ")");
                            mGuildHanderName.setText(guildListBean.maxUnion.President != null ? guildListBean.maxUnion.President.nickname : "");
                            // A missing UnionValue shows "0" instead of leaving the previous
                            // guild's number in the reused header.
                            if (guildListBean.maxUnion.UnionValue != null) {
                                mGuildZhishu.setText(guildListBean.maxUnion.UnionValue.value + "");
                            } else {
                                mGuildZhishu.setText("0");
                            }
                        } else {
                            // Without maxUnion the header is hidden, while hotGuildid keeps any
                            // earlier id.
                            viewhand.setVisibility(View.GONE);
                        }

                    }

                }
            }
        });

    }


    @Override
    public void onRefresh() {
        // Repeats the request of fetchData; guildListResult clears the spinner that the swipe
        // started.
        getGuildDataImple.getOnceData("http://www.app-server.example/MySocket/UnionController/ShowAllUnion?", "1");

    }

    //headAdapter点击事件
    @Override
    public void onClick(View view) {
        if (view == viewhand) {
            // Stays empty until a reply with maxUnion has arrived, so earlier clicks on the card
            // do nothing.
            if (!TextUtils.isEmpty(hotGuildid)) {
                Intent it1 = new Intent(context, GuildDetailyActivity.class);
                it1.putExtra("id", hotGuildid);
                startActivity(it1);
            }
        } else if (view == mWhatGuild) {
            //什么是公会
            Intent it1 = new Intent(context, WebDdetailsActivity.class);
            it1.putExtra("url", "http://www.app-server.example/MySocket/gonghuixiangqin.jsp");
            it1.putExtra("newtype", "100");
            // Started through context rather than through the fragment, unlike the two guild
            // detail launches in this class.
            context.startActivity(it1);
        }
    }
}
