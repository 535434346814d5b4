/*
 * Binds each lineup member into a row with name, round avatar and a nested vertical list of their
 * picks. The row also shows the sums of the picks' scores and salaries, which are parsed from
 * strings on every bind.
 */
package com.renvato.social.view.adapter;

import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.testmanager.LineupDataBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ManagerUserAdapter extends BaseQuickAdapter<LineupDataBean, BaseViewHolder> {
    private Handler mHandler = new Handler();
    private RecyclerView mRv;
    private UserTeamerAdapter userTeamerAdapter;
    /**
     * The scratch totals are held in fields but reset at the start of every bind, so each row only
     * sums its own picks.
     */
    private float pifen;
    private float sum;
    private int salaryTotal;



    public ManagerUserAdapter(@LayoutRes int layoutResId, @Nullable List<LineupDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineupDataBean item) {
        helper.setText(R.id.user_name, item.name);
        mRv = helper.getView(R.id.manager2_rv);

        // Falls back to the shulde_hand drawable for the avatar.
        ImageLoadUtils.loadImageRound(mContext, item.photo, (ImageView) helper.getView(R.id.user_hand), R.drawable.shulde_hand);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        UserTeamerAdapter userTeamerAdapter = new UserTeamerAdapter(R.layout.manager_user_2_item, item.MylineupData);
        mRv.setAdapter(userTeamerAdapter);
        sum = 0;
        salaryTotal = 0;
        // MylineupData must be non-null, and each TotalScore and salary must parse. A non-numeric
        // or null string throws, so scores "12.5" and "7.25" with salaries "30" and "45" total
        // 19.75 and 75.
        for (int i = 0; i < item.MylineupData.size(); i++) {
            pifen = Float.parseFloat(item.MylineupData.get(i).TotalScore);
            int salary = Integer.parseInt(item.MylineupData.get(i).salary);
            sum += pifen;
            salaryTotal += salary;
        }
        // Always two decimals: 19.75 shows "19.75" and 20 shows "20.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String pifen = decimalFormat.format(sum);
        helper.setText(R.id.user_fen, "" + pifen).setText(R.id.user_wage, "" + salaryTotal);
        Log.e("position", "" + salaryTotal);
    }
}
