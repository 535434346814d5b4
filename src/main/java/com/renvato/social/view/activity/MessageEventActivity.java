/*
 * Shows one category of push messages, picked by the "jumpId" intent extra, and lets the user
 * open, delete or clear them. initView sets the title, adapter and row handlers for that category,
 * shows a loading animation and asks MessageDetailyImple for the list. messageDetailyResult parses
 * the reply with Gson into the category's bean and hands its data list to the adapter. Single
 * deletes and clear-all go through DeleteMessageImple, whose reply arrives in requsetResult; that
 * method uses the stored row index (p1 to p5, or -1 for clear-all) to update the list it shows.
 * Both callbacks post their view work to the UI thread, and row taps read the bean fields that the
 * load reply fills in.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.aboutboll.MGuildBean;
import com.renvato.social.model.message.MClubBean;
import com.renvato.social.model.message.MMatchBean;
import com.renvato.social.model.message.MWoBean;
import com.renvato.social.model.message.MessageBean;
import com.renvato.social.model.message.XiTongBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.message.DeleteMessageImple;
import com.renvato.social.persenter.message.MessageDetailyImple;
import com.renvato.social.persenter.message.MessageDetailyResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.adapter.MessageClubAdapter;
import com.renvato.social.view.adapter.MessageDetaAdapter;
import com.renvato.social.view.adapter.MessageMatchAdapter;
import com.renvato.social.view.adapter.MessageMeAdapter;
import com.renvato.social.view.adapter.MessageTeamAdapter;
import com.renvato.social.wight.DeleteRecyclerView;
import com.renvato.social.wight.OnItemClickListener;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.List;

/**
 * Both presenters are built with this activity as their callback, so list loads report through
 * messageDetailyResult and deletes through requsetResult. The BaseQuickAdapter listener methods
 * are empty; rows are handled by the listener set on DeleteRecyclerView in initView.
 */
public class MessageEventActivity extends BaseActivity implements View.OnClickListener, MessageDetailyResult, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.message_event_rv)
    DeleteRecyclerView mMessageEventRv;
    /**
     * Header text used as the clear-all button, labelled "clear"; it is hidden whenever the
     * category ends up empty.
     */
    private TextView mChange;
    /**
     * Only gets the "select all" label here; no listener is attached to it.
     */
    private TextView mTvAll;

    /**
     * Only the adapter matching jumpId is created in initView; the other four stay null for the
     * life of the activity.
     */
    private MessageTeamAdapter messageTeamAdapter;
    private MessageMeAdapter messageMeAdapter;
    private MessageDetaAdapter messageDetaAdapter;
    private MessageMatchAdapter messageMatchAdapter;
    private MessageClubAdapter messageClubAdapter;
    private String userId;
    /**
     * Category code read from the intent; "1", "3", "4", "5" and "6" each pick a title, adapter
     * and bean type, and the same code is sent as the category on clear-all.
     */
    private String jumpId;
    /**
     * Created at field initialisation with this activity as the result callback, so it is ready
     * before onCreate runs.
     */
    private MessageDetailyImple messageDetailyImple = new MessageDetailyImple(this);
    private LinearLayout mSeeButton;
    private TextView mOk;
    private TextView mNo;
    private TextView mMessage;
    private MessageBean messageBean;
    @BindView(R.id.bg_hecommend_loading)
    ImageView mBgHecommendLoading;
    @BindView(R.id.load_ll)
    LinearLayout mLoadLl;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private DeleteMessageImple deleteMessageImple = new DeleteMessageImple(this);
    /**
     * Parsed load reply for category "1"; the four bean fields below play the same role for the
     * other categories and stay null until the reply arrives.
     */
    private XiTongBean xiTongBean;
    /**
     * Each of these is set to its bean's own data list in onChatClick, so removing an entry here
     * also removes it from the list the adapter is given again afterwards.
     */
    private List<XiTongBean.DataBean> data1;
    private List<MGuildBean.DataBean> data2;
    private List<MMatchBean.DataBean> data3;
    private List<MClubBean.DataBean> data4;
    private List<MWoBean.DataBean> data5;
    /**
     * Row index of the pending single delete for each category, or -1 after a clear-all; only the
     * field matching jumpId is read in requsetResult.
     */
    private int p1;
    private int p2;
    private int p3;
    private int p4;
    private int p5;
    /**
     * Set when a single delete is sent and cleared when any delete reply arrives.
     */
    private boolean deleting;
    @BindView(R.id.null_data)
    ImageView mNullData;
    private MGuildBean mGuildBean;
    private MMatchBean mMatchBean;
    private MClubBean mMClubBean;
    private MWoBean mMWoBean;
    private String shareIcon;
    /**
     * Set on match row taps: "5" for the PTDActivity branch and empty for the other branch.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_event);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        jumpId = getIntent().getStringExtra("jumpId");
        // sp comes from BaseActivity; an empty string is used when no userId is stored.
        userId = sp.getString("userId", "");

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mChange = ((TextView) findViewById(R.id.tv_setting_hand_include));
        mTvAll = ((TextView) findViewById(R.id.tv_all));
        mChange.setVisibility(View.VISIBLE);
        mTvAll.setText("全选");
        mChange.setText("清空");

        mLoadLl.setVisibility(View.VISIBLE);
        mBgHecommendLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to inflate as an AnimationDrawable; the overlay is hidden
        // again in messageDetailyResult.
        animationDrawable = (AnimationDrawable) mBgHecommendLoading.getDrawable();
        animationDrawable.start();
        // Starts the list load for this user and category; the reply comes back through
        // messageDetailyResult.
        messageDetailyImple.messageDetaily("http://www.app-server.example/MySocket/PushMessageController/selectNewsInformation?", userId, jumpId);

        mIbBackHandInclude.setOnClickListener(this);
        mChange.setOnClickListener(this);
        mMessageEventRv.setLayoutManager(new LinearLayoutManager(this));
        mMessageEventRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A jumpId outside the five handled codes leaves the title unset and no adapter attached.
        switch (jumpId) {
            case "1":
                mTvTitleHandInclude.setText("系统信息");
                messageDetaAdapter = new MessageDetaAdapter(this);
                mMessageEventRv.setAdapter(messageDetaAdapter);
                // On DeleteRecyclerView, onItemClick handles a row tap and onChatClick is the path
                // that sends a delete for that row; system rows ignore taps.
                mMessageEventRv.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onChatClick(int position) {
                        data1 = xiTongBean.data;
                        // p1 holds the tapped position until the delete reply arrives, and
                        // requsetResult removes that index. There is one slot per category, so a
                        // new delete is ignored until the pending reply arrives.
                        if (deleting) return;
                        deleting = true;
                        p1 = position;
                        // Sends the user, category "1", the message id turned into a String by
                        // concatenation, and the row's type2 value.
                        deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, "1", data1.get(position).id + "", data1.get(position).type2);

                    }
                });
                break;
            case "6":
                mTvTitleHandInclude.setText("公会信息");
                messageTeamAdapter = new MessageTeamAdapter(this);
                mMessageEventRv.setAdapter(messageTeamAdapter);
                mMessageEventRv.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onChatClick(int position) {
                        data2 = mGuildBean.data;
                        // Same single-delete guard as the system category, with p2 holding the
                        // index for requsetResult.
                        if (deleting) return;
                        deleting = true;
                        p2 = position;
                        // Guild rows send their type field in the slot where the other categories
                        // send type2.
                        deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, "6", data2.get(position).id + "", data2.get(position).type);

                    }
                });
                break;
            case "3":
                mTvTitleHandInclude.setText("比赛信息");
                messageMatchAdapter = new MessageMatchAdapter(this);
                mMessageEventRv.setAdapter(messageMatchAdapter);
                mMessageEventRv.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Reads the match bean filled by the load reply; a tap before that reply
                        // has arrived has no list to read.
                        List<MMatchBean.DataBean> mdata = mMatchBean.data;


                        // A row opens a detail screen when its type is 22, whatever JumpId holds,
                        // or when its type is 2 and JumpId is non-empty. For example, type 2 with
                        // an empty JumpId does nothing, and type 22 with an empty JumpId still
                        // opens PTDActivity.
                        if ((!TextUtils.isEmpty(mdata.get(position).JumpId) && (mdata.get(position).type == 2)) || mdata.get(position).type == 22) {
                            if (mdata.get(position).type == 22) {
                                type = "5";
                               // Type 22 rows open PTDActivity with the JumpId as "matchid" and
                               // "5" as "type".
                               Intent it=new Intent(MessageEventActivity.this, PTDActivity.class);
                                it.putExtra("matchid",mdata.get(position).JumpId);
                                it.putExtra("type",type);
                                MessageEventActivity.this.startActivity(it);
                            } else {
                                // Type 2 rows open PersonMatchDetailyActivity with the JumpId as
                                // "matchid" and an empty "juli".
                                type = ""; Intent it = new Intent(MessageEventActivity.this, PersonMatchDetailyActivity.class);
                                it.putExtra("matchid", mdata.get(position).JumpId);
                                it.putExtra("juli", "");
                                MessageEventActivity.this.startActivity(it);
                            }

                        }
                    }

                    @Override
                    public void onChatClick(int position) {
                        data3 = mMatchBean.data;
                        // Same single-delete guard, with p3 holding the index for requsetResult.
                        if (deleting) return;
                        deleting = true;
                        p3 = position;
                        deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, "3", data3.get(position).id + "", data3.get(position).type2);

                    }
                });
                break;
            case "4":
                mTvTitleHandInclude.setText("社区信息");
                messageClubAdapter = new MessageClubAdapter(this);
                mMessageEventRv.setAdapter(messageClubAdapter);
                mMessageEventRv.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                        // Club rows have no type check: every tap opens the article page for that
                        // row through jumpWeb.
                        List<MClubBean.DataBean> data = mMClubBean.data;

                        jumpWeb(data, position);



                    }

                    @Override
                    public void onChatClick(int position) {
                        data4 = mMClubBean.data;
                        // Same single-delete guard, with p4 holding the index for requsetResult.
                        if (deleting) return;
                        deleting = true;
                        p4 = position;
                        deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, "4", data4.get(position).id + "", data4.get(position).type2);

                    }
                });
                break;
            case "5":
                mTvTitleHandInclude.setText("我的信息");
                messageMeAdapter = new MessageMeAdapter(this);
                mMessageEventRv.setAdapter(messageMeAdapter);
                mMessageEventRv.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        List<MWoBean.DataBean> data = mMWoBean.data;
                        // Type 20 rows with a JumpId open the post page in the web view, type 21
                        // rows with a JumpId open ManagerMineDetailyActivity, and any other row
                        // ignores the tap.
                        if (!TextUtils.isEmpty(data.get(position).JumpId) && (data.get(position).type == 20 )) {
                            String id = data.get(position).JumpId;
                            // The JumpId and userId are joined into the query string as they are,
                            // with no encoding.
                            String url = "http://www.app-server.example/Myzhuchang/InvitationController/tiaozhuandongtaixiangqin?&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
                            Intent intent = new Intent(MessageEventActivity.this, MyAgentWebView.class);
                            intent.putExtra("title", "动态详情");
                            intent.putExtra("shareIcon", "");
                            intent.putExtra("shareTitle", "");
                            intent.putExtra("url", url);
                            intent.putExtra("userid", userId);
                            intent.putExtra("id", id);
                            // The web view gets "2" as type here, while club articles opened by
                            // jumpWeb get "1".
                            intent.putExtra("type", "2");
                            MessageEventActivity.this.startActivity(intent);

                        } else if (!TextUtils.isEmpty(data.get(position).JumpId) && (data.get(position).type == 21)) {
                          Intent it=new Intent(MessageEventActivity.this, ManagerMineDetailyActivity.class);
                            // Passes the JumpId, the fixed "this round's settlement" title and
                            // rank "1" under the extra keys ManagerMineDetailyActivity reads.
                            it.putExtra("rommId", "" + data.get(position).JumpId);
                            it.putExtra("rommname","本场结算");
                            it.putExtra("ranks","1");
                            MessageEventActivity.this.startActivity(it);

                        }
                    }

                    @Override
                    public void onChatClick(int position) {
                        data5 = mMWoBean.data;
                        // Same single-delete guard, with p5 holding the index for requsetResult.
                        if (deleting) return;
                        deleting = true;
                        p5 = position;
                        deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, "5", data5.get(position).id + "", data5.get(position).type2);

                    }
                });
                break;
        }

    }

    /**
     * Builds the article URL from the row's essayId and the current userId, then opens
     * MyAgentWebView titled "news detail" with empty share fields; position must be a valid index
     * into data.
     */
    private void jumpWeb(List<MClubBean.DataBean> data, int position) {
        String essayId = data.get(position).essayId;
        String url = "http://www.app-server.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id=" + essayId + "&userId=" + userId + "&souce=1";

        Intent intent = new Intent(MessageEventActivity.this, MyAgentWebView.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("shareIcon", "");
        intent.putExtra("shareTitle", "");
        intent.putExtra("url", url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", essayId);
        intent.putExtra("type", "1");

        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        // Handles the two header controls: the back button closes the screen and the clear button
        // asks for confirmation first.
        if (view == mIbBackHandInclude) {
            finish();
        } else if (view == mChange) {
            // Only the first dialog button sends the request; the second one closes the dialog and
            // changes nothing.
            StyledDialog.buildIosAlert("提示", "确定清空消息吗？", new MyDialogListener() {
                @Override
                public void onFirst() {
                    // -1 marks a clear-all request instead of a single deletion
                    p1=p2=p3=p4=p5=-1;
                    // Sends the whole category (jumpId) with an empty message id and type, and
                    // leaves the deleting flag untouched.
                    deleteMessageImple.deleteMessage("http://www.app-server.example/MySocket/PushMessageController/deleteMessage?", userId, jumpId, "", "");

                }

                @Override
                public void onSecond() {

                }
            }).show();

        }
    }

    @Override
    public void messageDetailyResult(final String result) {
        // View updates are posted with runOnUiThread so they run on the main thread whichever
        // thread the presenter reports from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading overlay is hidden on every reply, whether it succeeded or failed.
                mLoadLl.setVisibility(View.GONE);

                if (result != null) {
                    // Each case parses the reply into its category bean and keeps it in a field,
                    // because row taps and deletes later read that bean's data list.
                    switch (jumpId) {
                        case "1":
                            xiTongBean = new Gson().fromJson(result, XiTongBean.class);
                            // A non-empty list hides the placeholder and goes to the adapter. An
                            // empty one clears the adapter, shows the placeholder and hides the
                            // clear button; every category below follows this pattern.
                            if (xiTongBean.data.size() != 0) {
                                mNullData.setVisibility(View.GONE);
                                messageDetaAdapter.setData(xiTongBean.data);
                            } else {
                                messageDetaAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }

                            break;
                        case "6":
                            mGuildBean = new Gson().fromJson(result, MGuildBean.class);
                            if (mGuildBean.data.size() != 0) {
                                mNullData.setVisibility(View.GONE);
                                messageTeamAdapter.setData(mGuildBean.data);
                            } else {
                                messageTeamAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                        case "3":
                            mMatchBean = new Gson().fromJson(result, MMatchBean.class);
                            if (mMatchBean.data.size() != 0) {
                                mNullData.setVisibility(View.GONE);
                                messageMatchAdapter.setData(mMatchBean.data);
                            } else {
                                messageMatchAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }

                            break;
                        case "4":
                            mMClubBean = new Gson().fromJson(result, MClubBean.class);
                            if (mMClubBean.data.size() != 0) {
                                mNullData.setVisibility(View.GONE);
                                messageClubAdapter.setData(mMClubBean.data);
                            } else {
                                messageClubAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }

                            break;
                        case "5":
                            mMWoBean = new Gson().fromJson(result, MWoBean.class);
                            if (mMWoBean.data.size() != 0) {
                                mNullData.setVisibility(View.GONE);
                                messageMeAdapter.setData(mMWoBean.data);
                            } else {
                                messageMeAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                    }


                } else {
                    // A null reply shows the placeholder and a "network error" toast but keeps the
                    // clear button visible.
                    mNullData.setVisibility(View.VISIBLE);

                    MyToast.showMsg(MessageEventActivity.this, "网络异常");
                }
            }
        });
    }

    /**
     * Left empty: rows are handled by the DeleteRecyclerView listener set in initView.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Left empty for the same reason as onItemClick above.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared on every reply, including a null one, so a failed delete does not block
                // later ones.
                deleting = false;
                // On a null reply the list on screen and the stored index stay as they were.
                if (result != null) {

                    switch (jumpId) {
                        case "1":
                            // A single delete removes the stored index from data1, which is the
                            // same list as xiTongBean.data, and then gives that list back to the
                            // adapter. For example, with 3 rows and row 1 deleted, p1 is 1, the
                            // remove leaves 2 rows and setData shows those 2; deleting the last
                            // row leaves 0 and shows the empty state. A -1 index, set by
                            // clear-all, skips the remove and shows the empty state at once.
                            if (p1 != -1) {
                                data1.remove(p1);

                                if (data1.size() != 0) {
                                    messageDetaAdapter.setData(xiTongBean.data);

                                } else {
                                    messageDetaAdapter.setData(null);
                                    mNullData.setVisibility(View.VISIBLE);
                                    mChange.setVisibility(View.GONE);
                                }
                            } else {
                                messageDetaAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                        case "6":
                           // Same handling for guild messages, using p2 and data2, which is the
                           // same list as mGuildBean.data.
                           if (p2 != -1) {
                                data2.remove(p2);
                                if (data2.size() != 0) {
                                    messageTeamAdapter.setData(mGuildBean.data);

                                } else {
                                    messageTeamAdapter.setData(null);
                                    mNullData.setVisibility(View.VISIBLE);
                                    mChange.setVisibility(View.GONE);
                                }
                            } else {
                                messageTeamAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                        case "3":
                            // Same handling for match messages, using p3 and data3, which is the
                            // same list as mMatchBean.data.
                            if (p3 != -1) {
                                data3.remove(p3);

                                if (data3.size() != 0) {
                                    messageMatchAdapter.setData(mMatchBean.data);

                                } else {
                                    messageMatchAdapter.setData(null);
                                    mNullData.setVisibility(View.VISIBLE);
                                    mChange.setVisibility(View.GONE);
                                }
                            } else {
                                messageMatchAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                        case "4":
                            // Same handling for club messages, using p4 and data4, which is the
                            // same list as mMClubBean.data.
                            if (p4 != -1) {
                                data4.remove(p4);

                                if (data4.size() != 0) {
                                    messageClubAdapter.setData(mMClubBean.data);

                                } else {
                                    messageClubAdapter.setData(null);
                                    mNullData.setVisibility(View.VISIBLE);
                                    mChange.setVisibility(View.GONE);
                                }
                            } else {
                                messageClubAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;
                        case "5":
                            // Same handling for "my" messages, using p5 and data5, which is the
                            // same list as mMWoBean.data.
                            if (p5 != -1) {
                                data5.remove(p5);

                                if (data5.size() != 0) {
                                    messageMeAdapter.setData(mMWoBean.data);

                                } else {
                                    messageMeAdapter.setData(null);
                                    mNullData.setVisibility(View.VISIBLE);
                                    mChange.setVisibility(View.GONE);
                                }
                            } else {
                                messageMeAdapter.setData(null);
                                mNullData.setVisibility(View.VISIBLE);
                                mChange.setVisibility(View.GONE);

                            }
                            break;

                    }

                }
            }
        });

    }
}
