/*
 * Lets the user pick at most four labels from fifteen radio buttons, then save and upload them.
 * Each button is paired with one boolean flag, and onClick uses that flag to choose between two
 * paths: chosseLabel checks the button and appends its text to list, while override unchecks it
 * and removes the text. The confirm button joins list with spaces, commits the result under key
 * "label" in sp, passes it to upSeatImple and closes the screen. The reply comes back later
 * through upResult, which parses it with Gson and shows its msg field as a toast.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UpResult because upSeatImple is built with this activity as its result receiver.
 */
public class ChooseLabelActivity extends BaseActivity implements UpResult {

    @BindView(R.id.nine_hou)
    RadioButton mNineHou;
    @BindView(R.id.boll_good)
    RadioButton mBollGood;
    @BindView(R.id.boll_bad)
    RadioButton mBollBad;
    @BindView(R.id.eight_hou)
    RadioButton mEightHou;
    @BindView(R.id.like_boll)
    RadioButton mLikeBoll;
    @BindView(R.id.guanlan)
    RadioButton mGuanlan;
    @BindView(R.id.zero_hou)
    RadioButton mZeroHou;
    @BindView(R.id.xiangshang)
    RadioButton mXiangshang;
    @BindView(R.id.kuli)
    RadioButton mKuli;
    @BindView(R.id.it_person)
    RadioButton mItPerson;
    @BindView(R.id.joden)
    RadioButton mJoden;
    @BindView(R.id.week_one)
    RadioButton mWeekOne;
    @BindView(R.id.yongshi)
    RadioButton mYongshi;
    @BindView(R.id.janmus)
    RadioButton mJanmus;
    @BindView(R.id.jishidui)
    RadioButton mJishidui;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    /**
     * Read from sp under key "userId" only when confirm is pressed; it falls back to "" when the
     * key is missing.
     */
    private String userId;
    /**
     * Replaced by a new builder on every confirm, so labels from an earlier confirm never carry
     * over.
     */
    private StringBuilder sb;


    /***
     * 如果是false就是表示没有选择
     * 如果是true  就是已经选择了  那么再次点击就要清除标签
     */
    private boolean click = false;
    /**
     * click1 to click14 follow the button order in onClick, from mBollGood to mJishidui; each is
     * true only while its button's text is in list.
     */
    private boolean click1 = false;
    private boolean click2 = false;
    private boolean click3 = false;
    private boolean click4 = false;
    private boolean click5 = false;
    private boolean click6 = false;
    private boolean click7 = false;
    private boolean click8 = false;
    private boolean click9 = false;
    private boolean click10 = false;
    private boolean click11 = false;
    private boolean click12 = false;
    private boolean click13 = false;
    private boolean click14 = false;
    /**
     * Holds the chosen label texts in the order they were clicked, and chosseLabel keeps it at
     * four or fewer; it is created in initView, so it is null until onCreate has run.
     */
    private List<String> list;
    /**
     * Built with this activity, so upload results arrive in upResult.
     */
    private UpSeatImple upSeatImple=new UpSeatImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_label);
        // Binding must run before initView, which reads the bound header views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText(getResources().getString(R.string.chooselabel));
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText(getResources().getString(R.string.ok));
        // Starts empty, so the confirm button refuses until at least one label has been picked.
        list = new ArrayList<>();
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include, R.id.nine_hou,
            R.id.boll_good, R.id.boll_bad, R.id.eight_hou, R.id.like_boll, R.id.guanlan,
            R.id.zero_hou, R.id.xiangshang, R.id.kuli, R.id.it_person, R.id.joden, R.id.week_one,
            R.id.yongshi, R.id.janmus, R.id.jishidui})
    public void onClick(View v) {
        // The fifteen label cases share one shape: when the flag is false, try to select; when it
        // is true, deselect and clear the flag.
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;


            case R.id.tv_setting_hand_include:
                // With no labels chosen, a toast asks for at least one and the screen stays open.
                if (list == null || list.size() == 0) {
                    MyToast.showMsg(this, "请选择至少一个标签");
                } else {

                    userId=sp.getString("userId","");

                sb = new StringBuilder();

                // Each label gets a trailing space; for example, ["A","B"] becomes "A B ".
                for (int i = 0; i <list.size(); i++) {
                    sb.append(list.get(i) + " ");
                }
                // The string is committed before the upload starts, so the stored value does not
                // depend on the server reply.
                sp.edit().putString("label",String.valueOf(sb)).commit();
                    // Sends the user id, the joined labels and a fixed field-title string to the
                    // update endpoint.
                    upSeatImple.upSeat("https://www.api.example/MySocket/UserController/updatePartuculars",userId,String.valueOf(sb),"个人标签");
                    // The screen closes at once; the server's message only appears later, through
                    // upResult.
                    finish();
                }


                break;
            case R.id.nine_hou:
                if (!click) {
                    //是false的时候就表示还没有进行点击，再次点击就会要进行选中标签的操作
                    chosseLabel(mNineHou);
                    // The flag copies the real checked state, because chosseLabel may refuse. For
                    // example, with four labels already chosen, a fifth click unchecks the button,
                    // so the flag stays false and the next click tries again.
                    click = mNineHou.isChecked();

                } else {


                    //是true的时候，再点击的时候就会是重新点击的这个标签，这样就要对这个标签在集合中进行清除
                    override(mNineHou, click);
                    // Cleared so that the next click on this button goes down the select path
                    // again.
                    click = false;

                }
                break;

            case R.id.boll_good:
                if (!click1) {
                    chosseLabel(mBollGood);
                    click1 = mBollGood.isChecked();
                } else {
                    override(mBollGood, click1);
                    click1 = false;

                }
                break;
            case R.id.boll_bad:
                if (!click2) {
                    chosseLabel(mBollBad);
                    click2 = mBollBad.isChecked();
                } else {
                    override(mBollBad, click2);
                    click2 = false;

                }
                break;
            case R.id.eight_hou:
                if (!click3) {
                    chosseLabel(mEightHou);
                    click3 = mEightHou.isChecked();
                } else {
                    override(mEightHou, click3);
                    click3 = false;

                }
                break;
            case R.id.like_boll:
                if (!click4) {
                    chosseLabel(mLikeBoll);
                    click4 = mLikeBoll.isChecked();
                } else {
                    override(mLikeBoll, click4);
                    click4 = false;

                }
                break;
            case R.id.guanlan:
                if (!click5) {
                    chosseLabel(mGuanlan);
                    click5 = mGuanlan.isChecked();
                } else {
                    override(mGuanlan, click5);
                    click5 = false;

                }
                break;
            case R.id.zero_hou:
                if (!click6) {
                    chosseLabel(mZeroHou);
                    click6 = mZeroHou.isChecked();
                } else {
                    override(mZeroHou, click6);
                    click6 = false;

                }
                break;
            case R.id.xiangshang:
                if (!click7) {
                    chosseLabel(mXiangshang);
                    click7 = mXiangshang.isChecked();
                } else {
                    override(mXiangshang, click7);
                    click7 = false;

                }
                break;
            case R.id.kuli:
                if (!click8) {
                    chosseLabel(mKuli);
                    click8 = mKuli.isChecked();
                } else {
                    override(mKuli, click8);
                    click8 = false;

                }
                break;
            case R.id.it_person:
                if (!click9) {
                    chosseLabel(mItPerson);
                    click9 = mItPerson.isChecked();
                } else {
                    override(mItPerson, click9);
                    click9 = false;

                }
                break;
            case R.id.joden:
                if (!click10) {
                    chosseLabel(mJoden);
                    click10 = mJoden.isChecked();
                } else {
                    override(mJoden, click10);
                    click10 = false;

                }
                break;
            case R.id.week_one:
                if (!click11) {
                    chosseLabel(mWeekOne);
                    click11 = mWeekOne.isChecked();
                } else {
                    override(mWeekOne, click11);
                    click11 = false;

                }
                break;
            case R.id.yongshi:
                if (!click12) {
                    chosseLabel(mYongshi);
                    click12 = mYongshi.isChecked();
                } else {
                    override(mYongshi, click12);
                    click12 = false;

                }
                break;
            case R.id.janmus:
                if (!click13) {
                    chosseLabel(mJanmus);
                    click13 = mJanmus.isChecked();
                } else {
                    override(mJanmus, click13);
                    click13 = false;

                }
                break;
            case R.id.jishidui:
                if (!click14) {
                    chosseLabel(mJishidui);
                    click14 = mJishidui.isChecked();
                } else {
                    override(mJishidui, click14);
                    click14 = false;

                }
                break;
        }
    }

    /**
     * 要取消标签选中状态的显示 和 服务器存储的数据
     *
     * @param button
     * @param click
     */
    private void override(RadioButton button, boolean click) {

        //是打勾了 ，就会取消打勾
        button.setChecked(false);
        //遍历集合,只要是和所选中的标签相匹配就删除
        for (int i = 0; i < list.size(); i++) {

            // Compares against the button's current text, which is the same string chosseLabel
            // added.
            if (list.get(i).equals(button.getText().toString())) {
                // Removing by index shifts every later entry down one place while the loop goes on
                // to i + 1.
                list.remove(i);
            }
        }
    }

    /**
     * 选中标签 存到集合中
     *
     * @param button
     */
    private void chosseLabel(RadioButton button) {
        //拿到如果是第一次的点击的话就是0，
        if (list.size() < 4) {
            //打勾这个标签(改变标签的样式)
            button.setChecked(true);
            //把选中的标签添加到集合中
            String labelText = button.getText().toString();
            // The button's displayed text itself is the label value that gets uploaded.
            list.add(labelText);

        } else {
            //当选择四个此时点击的时候，要清除刚点击的标签的点击事件
            button.setChecked(false);
            // Reached when list already holds four labels; the button is left unchecked and
            // nothing is added.
            MyToast.showMsg(this, "最多只能设置四个标签");
        }
    }

    /**
     * Called by upSeatImple with the server's raw reply.
     */
    @Override
    public void upResult(final String result) {

        // The parsing and the toast are posted to mHandler rather than run on the calling thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reply is expected to be JSON matching BaseBean; Gson throws on text that is
                // not valid JSON.
                BaseBean baseBean=new Gson().fromJson(result,BaseBean.class);
                MyToast.showMsg(ChooseLabelActivity.this,baseBean.msg);
            }
        });
    }
}
