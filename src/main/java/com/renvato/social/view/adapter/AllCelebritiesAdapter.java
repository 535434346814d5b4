/*
 * Renders one ranking row per player with BaseQuickAdapter. convert chooses between a
 * verification-progress view and a rounded strength score, fills the stat columns, and switches
 * their titles between total and monthly. It then shows a crown, a second or third badge, or a
 * number for the rank. monthtype and ftype come from setData and must be set before any row binds,
 * because convert calls equals on both.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class AllCelebritiesAdapter extends BaseQuickAdapter<AllCelebritiesBean.DataBean,BaseViewHolder>{
    private String monthtype;
    private String ftype;
    /**
     * Working values rewritten on every convert call; they carry nothing from one row to the next.
     */
    private int rankIndex;
    private String address;
    public AllCelebritiesAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
    /*
    * 1.根据场次设置不同的页面显示
    * 2.设置排名
    * */
    @Override
    protected void convert(BaseViewHolder helper, AllCelebritiesBean.DataBean item) {
        // Math.round rounds half up, so a score of 87.5 shows as 88 and 87.4 as 87.
        int pingfen = (int)Math.round(item.xiaoyingzhi);

        if (TextUtils.isEmpty(item.movementarea) || item.movementarea.equals("null") ){
            // An empty area or the literal text "null" falls back to the fixed text 湖北省武汉市.
            address = "湖北省武汉市";
        }else{
            address = item.movementarea;
        }

        TextView mPingTv = helper.getView(R.id.all_celebrities_pingfen);
        TextView mShiTv = helper.getView(R.id.shili_tv);
        /*
        * 不足二十场：显示实力验证进度（场次/20）；满二十场：显示综合实力评分
        * */
        if (item.zongchangci < 20){
            // setGone with false hides the view. With 12 matches the row shows "12/20", hides the
            // score suffix and shows play_tv; from twenty matches on, the rounded score shows
            // instead.
            helper.setGone(R.id.fen,false);
            helper.setText(R.id.all_celebrities_pingfen,item.zongchangci+"/20").setText(R.id.shili_tv,"本月实力验证中…");
            mPingTv.setTextSize(26);
            mShiTv.setTextSize(10);
            helper.setGone(R.id.play_tv,true);
        }else{

            helper.setGone(R.id.fen,true);
            helper.setText(R.id.all_celebrities_pingfen,pingfen + "").setText(R.id.shili_tv,"综合实力");
            mPingTv.setTextSize(36);
            mShiTv.setTextSize(15);
            helper.setGone(R.id.play_tv,false);
        }
        //设置其他tv
        helper.setText(R.id.all_celebrities_name,item.nickname)
                .setText(R.id.all_celebrities_seat,address)
                .setText(R.id.all_celebrities_zchangci,item.zongchangci+"")
                .setText(R.id.all_celebrities_zshenglv,item.shenglv+"%")
                .setText(R.id.all_celebrities_zdefen,item.zongdefen)
                .setText(R.id.all_celebrities_zlanban,item.zonglanban)
                .setText(R.id.all_celebrities_zzhugong,item.zongzhugong);
        //头像图片
        ImageLoadUtils.loadImageRound(mContext,item.portrait,
                (ImageView)helper.getView(R.id.all_celebrities_hand), R.drawable.icon_hand_login);

        // monthtype为2时显示总数据标题，否则显示月数据标题
        if (monthtype.equals("2")) {
            helper.setText(R.id.zcc_tv, "总场次").setText(R.id.zsl_tv, "总胜率").setText(R.id.zdf_tv, "总得分")
                    .setText(R.id.zlb_tv, "总篮板").setText(R.id.zzg_tv, "总助攻");
        }else{
            // This branch also overwrites shili_tv with 本月实力, replacing whatever the match-count
            // branch above set whenever monthtype is not "2".
            helper.setText(R.id.zcc_tv, "月场次").setText(R.id.zsl_tv, "月胜率").setText(R.id.zdf_tv, "月得分")
                    .setText(R.id.zlb_tv, "月篮板").setText(R.id.zzg_tv, "月助攻").setText(R.id.shili_tv,"本月实力");
        }

        //前三名显示（皇冠），其余显示名次数字
        //ftype不为1时名次为位置减一
        if (ftype.equals("1")){
            // With ftype "1" the first layout position is rank index 0; otherwise every index
            // shifts down by one, so layout position 1 becomes index 0.
            rankIndex = helper.getLayoutPosition();
        }else{
            rankIndex = helper.getLayoutPosition()-1;
        }
        //设置数字(两位数和三位数字要设定比较小)
        TextView mTv = helper.getView(R.id.four_cele);
        // Indexes 0, 1 and 2 each show only their own badge. Every other index hides all three
        // badges and shows the number rankIndex + 1, so index 3 shows 4.
        switch (rankIndex){
            case 0:
                helper.setVisible(R.id.champion,true);
                helper.setVisible(R.id.two_cele,false);
                helper.setVisible(R.id.three_cele,false);
                helper.setVisible(R.id.four_cele,false);
                break;
            case 1:
                helper.setVisible(R.id.champion,false);
                helper.setVisible(R.id.two_cele,true);
                helper.setVisible(R.id.three_cele,false);
                helper.setVisible(R.id.four_cele,false);
                break;
            case 2:
                helper.setVisible(R.id.champion,false);
                helper.setVisible(R.id.two_cele,false);
                helper.setVisible(R.id.three_cele,true);
                helper.setVisible(R.id.four_cele,false);
                break;
            default:
                helper.setVisible(R.id.champion,false);
                helper.setVisible(R.id.two_cele,false);
                helper.setVisible(R.id.three_cele,false);
                helper.setVisible(R.id.four_cele,true);
                // rankIndex 9 to 98 displays ranks 10 to 99 at size 22. rankIndex 99 and up
                // displays 100+ at size 16.
                if (rankIndex > 8 && rankIndex < 99){
                    mTv.setTextSize(22);
                }else if(rankIndex >= 99){
                    mTv.setTextSize(16);
                }
                helper.setText(R.id.four_cele,rankIndex+1+"");
                break;
        }


    }

    public void setData(String monthtype,String ftype){
        this.monthtype = monthtype;
        this.ftype = ftype;
        // Rebinds all rows so the titles and rank numbers follow the new values.
        notifyDataSetChanged();
    }
}
