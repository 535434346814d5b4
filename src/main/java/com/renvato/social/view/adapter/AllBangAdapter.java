/*
 * Shows a leaderboard of players, one card per player, through BaseQuickAdapter. convert works out
 * the row's rank from its adapter position and fills in the stats. It then shows either the score
 * or a games-played progress line, depending on whether the player has reached 20 games. The first
 * three ranks get their own card colours and white text, and the rest share a grey card and dark
 * text. setData sets the type that shifts rank counting by one and rebinds every row. The view
 * fields hold only the row being bound and are reassigned in each convert.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class AllBangAdapter extends BaseQuickAdapter<AllCelebritiesBean.DataBean, BaseViewHolder> {
    /**
     * Zero-based rank of the row being bound, recomputed on every convert.
     */
    private int position;
    private LinearLayout mCardBg;
    private TextView mNumberRangking;
    private RelativeLayout mNumberLl;
    private TextView mNumberNo;
    /**
     * Set through setData; a value of 2 makes rank counting start one adapter position later.
     */
    private int type;


    public AllBangAdapter(@LayoutRes int layoutResId, @Nullable List<AllCelebritiesBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final AllCelebritiesBean.DataBean item) {

        if (type == 2) {
            // With type 2, adapter position 1 gives position 0, which shows as rank 1 with
            // first-place colours.
            position = helper.getAdapterPosition() - 1;
        } else {
            position = helper.getAdapterPosition();
        }
        // The cast to int drops any fraction, so a score of 87.9 shows as 87.
        final int pingfen = (int) item.xiaoyingzhi;
        mCardBg = helper.getView(R.id.card_bg_ll);
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.user_hand), R.drawable.shulde_hand);
        // The user_number text set here is overwritten below by either the progress line or the
        // score.
        helper.setText(R.id.user_name, item.nickname)
                .setText(R.id.user_number, pingfen + "")
                .setText(R.id.user_guild, item.UnionName)
                .setText(R.id.all_celebrities_zchangci, item.zongchangci + "")
                .setText(R.id.all_celebrities_zshenglv, item.shenglv + "%")
                .setText(R.id.all_celebrities_zdefen, item.zongdefen)
                .setText(R.id.all_celebrities_zlanban, item.zonglanban)
                .setText(R.id.all_celebrities_zzhugong, item.zongzhugong);
        // setGone hides the guild view when the name is empty, so the row closes up instead of
        // leaving a blank.
        if (TextUtils.isEmpty(item.UnionName)) {
            helper.setGone(R.id.user_guild, false);
        } else {
            helper.setGone(R.id.user_guild, true);
        }
        final TextView mPingTv = (TextView) helper.getView(R.id.user_number);
        final TextView mShiTv = (TextView) helper.getView(R.id.user_number_content);

        mNumberRangking = (TextView) helper.getView(R.id.number_ranking);
        mNumberLl = (RelativeLayout) helper.getView(R.id.number_ll);
        mNumberNo = (TextView) helper.getView(R.id.number_no);
        // The project's TextUtils is written out in full because android.text.TextUtils is the one
        // imported.
        com.renvato.social.utils.TextUtils.setTextType(mNumberRangking, mContext);
        com.renvato.social.utils.TextUtils.setTextType(mNumberNo, mContext);
        mNumberRangking.setText((position + 1) + "");
       // Under 20 games the player is still being rated, so 7 games shows 7/20 at the smaller
       // sizes with play_tv shown. From 20 games on, the score shows at size 36 and play_tv is
       // hidden.
       if (item.zongchangci < 20) {

            helper.setText(R.id.user_number, item.zongchangci + "/20")
                    .setText(R.id.user_number_content, "本月实力验证中…");
            mPingTv.setTextSize(26);
            mShiTv.setTextSize(12);
            helper.setGone(R.id.play_tv, true);

        } else {
            helper.setText(R.id.user_number, pingfen + "").setText(R.id.user_number_content, "综合实力");
            mPingTv.setTextSize(36);
            mShiTv.setTextSize(15);
            helper.setGone(R.id.play_tv, false);

        }


        // Positions 0 to 2 are the top three. Every branch sets text colour, card colour and
        // badge, so a recycled row never keeps another rank's look.
        switch (position) {
            case 0:
                mCardBg.setBackgroundColor(Color.argb(255, 247, 168, 2));
                setTextColor(helper, Color.WHITE);
                mNumberLl.setBackgroundResource(R.drawable.bang_red);
                break;
            case 1:
                mCardBg.setBackgroundColor(Color.argb(255, 136, 135, 136));
                setTextColor(helper, Color.WHITE);
                mNumberLl.setBackgroundResource(R.drawable.bang_red);
                break;
            case 2:
                setTextColor(helper, Color.WHITE);

                mCardBg.setBackgroundColor(Color.argb(255, 220, 81, 13));
                mNumberLl.setBackgroundResource(R.drawable.bang_red);
                break;
            default:
                setTextColor(helper, Color.argb(255, 40, 40, 40));
                mCardBg.setBackgroundColor(Color.argb(255, 228, 228, 228));
                mNumberLl.setBackgroundResource(R.drawable.bang_blud);
                break;
        }


    }

    /**
     * Applies one colour to every stat value and its label, so each card's text shares one colour.
     */
    private void setTextColor(BaseViewHolder helper, int argb) {
        helper.setTextColor(R.id.user_name, argb)
                .setTextColor(R.id.user_number, argb)
                .setTextColor(R.id.user_number_content, argb)
                .setTextColor(R.id.all_celebrities_zchangci, argb)
                .setTextColor(R.id.all_celebrities_zshenglv, argb)
                .setTextColor(R.id.all_celebrities_zdefen, argb)
                .setTextColor(R.id.all_celebrities_zlanban, argb)
                .setTextColor(R.id.all_celebrities_zzhugong, argb)
                .setTextColor(R.id.zzg_tv, argb)
                .setTextColor(R.id.zlb_tv, argb)
                .setTextColor(R.id.zdf_tv, argb)
                .setTextColor(R.id.zsl_tv, argb)
                .setTextColor(R.id.zcc_tv, argb);

    }

    /**
     * Stores type and rebinds all rows, since every row's rank position depends on it.
     */
    public void setData(String monthtype, int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
