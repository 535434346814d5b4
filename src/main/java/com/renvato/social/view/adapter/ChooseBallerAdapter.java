/*
 * Binds player candidates for selection, hiding every item of type 1. Each other row shows its
 * team, photo, name and salary, a line chart of up to five scores, and the average per game. The
 * salary is coloured grey when it is above the limit given to setData, and red otherwise. The
 * fields are scratch values that each convert call overwrites.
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
import com.renvato.social.model.teammanager.AllManagerBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.wight.MyLineChart;

import java.util.ArrayList;
import java.util.List;

public class ChooseBallerAdapter extends BaseQuickAdapter<AllManagerBean.DataBeanX, BaseViewHolder> {

    private MyLineChart myLineChar;
    private List<Float> list;
    private float sum;
    private float avgSum;
    /**
     * The salary limit, which stays 0 until setData is called.
     */
    private int jianynum;
    private int salary;

    public ChooseBallerAdapter(@LayoutRes int layoutResId, @Nullable List<AllManagerBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllManagerBean.DataBeanX item) {
        if (item.getType() == 1) {
            helper.setGone(R.id.choose_item, false);
        } else {
            helper.addOnClickListener(R.id.add_button);
            helper.addOnClickListener(R.id.teamer_hand);

            helper.setGone(R.id.changjun, true).setGone(R.id.teamer_substitute, false).setGone(R.id.choose_item, true)
                    .setGone(R.id.teamer_isstarting, false).setGone(R.id.teamer_isjury, false).setText(R.id.team_name, item.teamName);
            myLineChar = helper.getView(R.id.item_myline);
            list = new ArrayList<>();
            sum = 0;
            // Only the first five scores are charted and summed.
            for (int i = 0; i < (item.data.size() > 5 ? 5 : item.data.size()); i++) {
                list.add(item.data.get(i).TotalScore);
                sum += item.data.get(i).TotalScore;
            }

            // pad the chart with zero scores
            if (list.size() < 5) {

                // Zeros are added until the list reaches five entries, with at most four added, so
                // the chart keeps a fixed number of points.
                for (int i = 0; i < 4; i++) {
                    if (list.size() < 5)
                        list.add(0f);
                }
            }
            // The sum is always divided by 5, not by the number of scores: two scores of 10 and 20
            // give 30 / 5 = 6.
            avgSum = sum / 5;
            helper.setText(R.id.changjun, "场均：" + MyUtil.getNumberTwo(avgSum));
            myLineChar.setData(list);
            ImageLoadUtils.loadImage(mContext, item.photo, (ImageView) helper.getView(R.id.teamer_hand), R.drawable.person_no_choose);
            helper.setText(R.id.teamer_name, item.nameChs).setText(R.id.teamer_salary, TextUtils.isEmpty(item.salary) ? "$0" : "$" + item.salary);

            // An empty salary counts as 0, and a non-numeric salary makes parseInt throw
            // NumberFormatException.
            if (TextUtils.isEmpty(item.salary)) {
                salary = 0;
            } else {
                salary = Integer.parseInt(item.salary);
            }

            // A salary equal to the limit is still red: with a limit of 100, a salary of 100 is
            // red and 101 is grey.
            if (salary > jianynum) {
                helper.setTextColor(R.id.teamer_salary, Color.argb(0xff, 0x99, 0x99, 0x99));
            } else {
                helper.setTextColor(R.id.teamer_salary, Color.argb(0xff, 0xbd, 0, 0));
            }
        }
    }

    /**
     * No redraw happens here, so rows already on screen keep their old colours until they are
     * bound again.
     */
    public void setData(int jianynum) {
        this.jianynum = jianynum;
    }
}
