/*
 * Lists the users bound to a part-time account, with avatar, name, masked phone, join date, match
 * and manager counts and an amount. setData must supply the salary bean before any row binds,
 * because convert reads its commission rates and conditions on every row. Rows of type 1 show
 * their counts in green and use validmanagerNumber for the amount; other rows use managerNumber
 * and a grey amount.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.partjob.BindingUserMessgeBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;

import java.text.SimpleDateFormat;
import java.util.List;

/*
* 个人-兼职-绑定用户列表
* */
public class PDDRAdapter extends BaseQuickAdapter<BindingUserMessgeBean.DataBean, BaseViewHolder> {
    private String mobileEncrypt;
    private float gameC;
    private float managerC;
    private double managermoney;
    private double gamemoney;
    private BindingUserMessgeBean.SalaryBean salary;
    private String status;

    public PDDRAdapter(@LayoutRes int layoutResId, @Nullable List<BindingUserMessgeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindingUserMessgeBean.DataBean item) {
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.hand_icon), R.drawable.shulde_hand);

        // A null or empty commission string counts as 0; a non-numeric one makes parseFloat throw.
        gameC = Float.parseFloat(TextUtils.isEmpty(salary.gameCommission) ? "0" : salary.gameCommission);
        managerC = Float.parseFloat(TextUtils.isEmpty(salary.managerCommission) ? "0" : salary.managerCommission);
        // A null or empty phone shows "-"; otherwise MyToast.mobileEncrypt produces the shown
        // text.
        if (!TextUtils.isEmpty(item.phone)) {
            mobileEncrypt = MyToast.mobileEncrypt(item.phone);
        } else {
            mobileEncrypt = "-";
        }
        // Only types 0 and 1 recolor the name; other types leave its color unchanged.
        switch (item.type) {
            case 0:
                helper.setTextColor(R.id.nike_name, Color.argb(255, 189, 0, 0));
                break;
            case 1:
                helper.setTextColor(R.id.nike_name, Color.argb(255, 36, 154, 0));
                break;
            default:
                break;
        }

        // Keeps a two-digit year; the accepted input format is whatever TimeCalc.strToDate parses.
        SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd");
        String dateString = formatter.format(TimeCalc.strToDate(item.time));

        helper.setText(R.id.nike_name, item.nickname)
                .setText(R.id.time, dateString)
                .setText(R.id.match_number, "" + item.gameNumber)
                .setText(R.id.match_usered_number, "" + salary.commissionCondition2)
                .setText(R.id.manager_number, "" + item.managerNumber)
                .setText(R.id.manager_usered_number, "" + salary.commissionCondition1)
                .setText(R.id.phone, "" +mobileEncrypt);

        // Type 1 shows the u_number counts and hides match_ll and manager_ll; other types do the
        // opposite, with setGone(id, false) hiding by GONE.
        if (item.type == 1) {
            helper.setText(R.id.match_u_number, "" + item.gameNumber)
                    .setTextColor(R.id.match_u_number, Color.argb(255, 36, 154, 0))
                    .setText(R.id.manager_u_number, "" + item.validmanagerNumber)
                    .setTextColor(R.id.manager_u_number, Color.argb(255, 36, 154, 0))
                    .setGone(R.id.match_ll, false)
                    .setGone(R.id.manager_ll, false);

        } else {
            helper.setGone(R.id.match_ll, true)
                    .setGone(R.id.manager_ll, true)
                    .setGone(R.id.match_u_number, false)
                    .setGone(R.id.manager_u_number, false);

        }
        // Amount = gameC × gameNumber + managerC × managers + 5, where type 1 counts
        // validmanagerNumber and other types count managerNumber. For example, gameC 0.5 with 4
        // games and managerC 2 with 3 managers gives 2 + 6 + 5 = 13 before format1.
        if (item.type == 1) {
            gamemoney = gameC * item.gameNumber;
            managermoney = managerC * item.validmanagerNumber;
            helper.setText(R.id.money, "" + MyToast.format1(gamemoney + managermoney + 5))
                    .setTextColor(R.id.money, Color.argb(255, 36, 154, 0));
        } else {
            gamemoney = gameC * item.gameNumber;
            managermoney = managerC * item.managerNumber;
            helper.setText(R.id.money, "" + MyToast.format1(gamemoney + managermoney + 5))
                    .setTextColor(R.id.money, Color.argb(255, 153, 153, 153));

        }

    }

    /**
     * Stores both values for later binds without refreshing any row, so call it before setting or
     * refreshing the list.
     */
    public void setData(BindingUserMessgeBean.SalaryBean salary, String status) {
        this.salary = salary;
        this.status = status;
    }
}
