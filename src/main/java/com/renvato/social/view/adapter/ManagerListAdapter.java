/*
 * Binds match-management rows: participant counts, fill rate, reward display, join status and
 * which rows stay visible. convert writes shared views in sequence and later steps overwrite
 * earlier ones, so the order matters. The reward switch and isNormalMatch set defaults, the
 * playType '2' branch replaces them, the joinStatus block sets tishi last, and the typeNC block
 * settles R.id.item last. setData supplies the selection mode, team size and league filter, and
 * must be called before rows bind because convert reads typeNC.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.utils.TextUtils;
import com.renvato.social.utils.TimeCalc;

import java.math.BigDecimal;
import java.util.List;

//赛事管理
public class ManagerListAdapter extends BaseQuickAdapter<ManagerListBean.DataBean, BaseViewHolder> {

    /**
     * 1 turns on choosing mode with iv_choose; other values show the plain list.
     */
    private int type;
    /**
     * Team size that a row's peopleNumber must equal to stay visible in choosing mode.
     */
    private int size;
    /**
     * '1' hides league '5' rows; any other value hides league '1' rows.
     */
    private String typeNC;

    public ManagerListAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerListBean.DataBean item) {
        TextUtils.setTextType((TextView) helper.getView(R.id.match_content),mContext);
        // Fill rate is rewardSize over upperPeople, capped at 1, times 100, then rounded half-up
        // to two decimals, e.g. a ratio of 0.756 gives 75.6 and a ratio above 1 shows 100.0.
        float lv;
        if(item.rewardSize/item.upperPeople>1){
            lv=1;
        }else{
            lv= item.rewardSize/item.upperPeople;
        }
        lv=lv*100;
        BigDecimal lvb=new BigDecimal(lv);
         // type '1' shows is_must_open; otherwise persen_ok gets 80% of upperPeople truncated,
         // e.g. 15 gives '12人必开'. isNormalMatch, when it runs later, hides persen_ok again.
         if(!android.text.TextUtils.isEmpty(item.type)&&item.type.equals("1")){
            helper.setGone(R.id.is_must_open,true).setGone(R.id.persen_ok,false);
        }else{
            helper.setGone(R.id.is_must_open,false).setGone(R.id.persen_ok,true).setText(R.id.persen_ok,(int)((item.upperPeople*8)/10)+"人必开");
        }
        double shenglv=lvb.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // reward must be non-null here. 1 shows the energy icon and amount; 2 hides the icon, and
        // also the amount when the reward text contains '话费'; 3 shows the coupon label; others
        // show '暂无'. Types 2 and 3 also run isNormalMatch.
        switch (item.reward.rewardType) {
            case 1:
                helper.setGone(R.id.match_ward_icon,true).setGone(R.id.match_ward_enery,true);
                helper.setImageResource(R.id.match_ward_icon, R.drawable.enery_ranking);
                break;
            case 2:
                if(item.reward.reward.contains("话费")){
                    helper.setGone(R.id.match_ward_icon,false).setGone(R.id.match_ward_enery,false);
                }else{
                    helper.setGone(R.id.match_ward_icon,false).setGone(R.id.match_ward_enery,true);
                }
                isNormalMatch(helper, item,shenglv);
                break;
            case 3:
                helper.setGone(R.id.match_ward_icon,true);
                helper.setImageResource(R.id.match_ward_icon, R.drawable.juan_label);
                isNormalMatch(helper, item,shenglv);
                break;
            default:
                helper.setGone(R.id.match_ward_icon,false).setGone(R.id.match_ward_enery,true).setText(R.id.match_ward_enery,"暂无");
                break;
        }
        // For even-split matches ('2'), persen_ok becomes '均分场', the cap reads unlimited, and the
        // reward is joinUser × TicketsNumber × 300 × conversion truncated, e.g. 4 × 2 × 300 × 0.5
        // = 1200; zero shows '实时奖励00'.
        if(!android.text.TextUtils.isEmpty(item.playType)&&item.playType.equals("2")) {
            helper.setGone(R.id.tishi,false);
            if(!android.text.TextUtils.isEmpty(item.type)&&item.type.equals("1")){
                helper.setGone(R.id.is_must_open,true).setGone(R.id.persen_ok,true).setText(R.id.persen_ok,"均分场");
            }else{
                helper.setGone(R.id.is_must_open,false).setGone(R.id.persen_ok,true).setText(R.id.persen_ok,"均分场");
            }
            int rewardNumber=(int)(item.joinUser * item.TicketsNumber * 300 * item.conversion);
            helper.setText(R.id.match_start_time, TimeCalc.strZoDate(item.OpeningTime,2)).setText(R.id.match_content, item.name)
                    .setText(R.id.match_uppersen,item.joinUser+"/ 不限").setGone(R.id.match_ward_icon,false)
                    .setText(R.id.match_juan,"参赛卷x"+item.TicketsNumber);
            // Win share is Topwinners over joinUser as a truncated percent, e.g. 3 of 12 gives
            // 25%; when joinUser does not exceed Topwinners it is 100%.
            if(item.joinUser>item.Topwinners){
                helper.setText(R.id.shenglv,(int)((float)item.Topwinners/(float)item.joinUser*100)+"%")
                        .setText(R.id.match_ward_enery, rewardNumber != 0 ? "实时奖励" + rewardNumber : "实时奖励"+"00");
            }else{
                helper.setText(R.id.shenglv,"100%")
                        .setText(R.id.match_ward_enery, rewardNumber != 0 ? "实时奖励" + rewardNumber : "实时奖励"+"00");
            }
        }else{
            isNormalMatch(helper,item,shenglv);
        }

        // Runs after the playType branch, so its tishi setting is the final one.
        if(!android.text.TextUtils.isEmpty(item.joinStatus)&&item.joinStatus.equals("yes")){
            helper.setGone(R.id.tishi,false);
            helper.setText(R.id.injon_person,"已参赛:"+item.joinSize+"次");
        }else{
            helper.setGone(R.id.tishi,true);
            helper.setText(R.id.injon_person,"未参赛0/1");
        }

        // In choosing mode, rows of another team size are hidden, and same-size rows stay only
        // while upperPeople exceeds joinUser. The start time becomes invisible but keeps its
        // space, and the opening time moves into team_manager_name.
        if(type==1){
            if(size!=item.peopleNumber){
                helper.setGone(R.id.item,false);
            }else{
                if(item.upperPeople>item.joinUser){
                    helper.setGone(R.id.item,true);
                }else{
                    helper.setGone(R.id.item,false);
                }
            }

            helper.setVisible(R.id.match_start_time,false);
            helper.setGone(R.id.iv_choose,true).setText(R.id.match_content, item.name)
                    .setText(R.id.team_manager_name,TimeCalc.strZoDate(item.OpeningTime,2));
            helper.addOnClickListener(R.id.iv_choose);
        }else{
            helper.setVisible(R.id.match_start_time,true);
            helper.setText(R.id.team_manager_name,item.name).setGone(R.id.iv_choose,false);
        }
        // Final say on R.id.item: the league filter first, then the same choosing-mode rule as
        // above, which outside choosing mode always shows the row. typeNC and league must be
        // non-null.
        if (typeNC.equals("1")) {
            if(item.league.equals("5")){
                helper.setGone(R.id.item,false);
            }else{
                helper.setGone(R.id.item,type!=1||(size==item.peopleNumber&&item.upperPeople>item.joinUser));
            }
        } else {
            if(item.league.equals("1")){
                helper.setGone(R.id.item,false);
            }else{
                helper.setGone(R.id.item,type!=1||(size==item.peopleNumber&&item.upperPeople>item.joinUser));
            }
        }
    }

    /**
     * Shared normal-match layout. upperPeople 10000 is displayed as unlimited ('不限') and other
     * values as an integer cap, e.g. 7/20. A null reward shows '0'.
     */
    private void isNormalMatch(BaseViewHolder helper, ManagerListBean.DataBean item,double shenglv) {
        if(item.upperPeople==10000){
            helper.setText(R.id.match_uppersen, item.joinUser + "/不限");
        }else{
            helper.setText(R.id.match_uppersen, item.joinUser + "/" + (int)item.upperPeople);
        }
        helper.setText(R.id.match_start_time, TimeCalc.strZoDate(item.OpeningTime,2)).setText(R.id.match_content, item.name)
                .setGone(R.id.persen_ok,false)
                .setText(R.id.match_ward_enery, item.reward != null ? item.reward.reward : "0")
                .setText(R.id.shenglv,shenglv+"%")
                .setText(R.id.num_persen, item.peopleNumber + "人制")
                .setText(R.id.match_juan,"参赛卷x"+item.TicketsNumber);
    }

    /**
     * Stores the filters and rebinds every row so the hiding and choosing apply at once.
     */
    public  void setData(int type,int size,String typeNC){
        this.type=type;
        this.size=size;
        this.typeNC=typeNC;
            notifyDataSetChanged();
    }
}
