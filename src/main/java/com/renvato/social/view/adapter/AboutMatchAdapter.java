/*
 * Fills match rows with a name, a thumbnail, a time text, a type label with its background, and a
 * sign-up status. matchType decides the layout: "4" shows one start time and a label chosen by
 * classType, while "2" shows a start–end range with a fixed label. The startTime and endTime
 * fields are scratch values that each convert call overwrites.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.AboutMatchBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class AboutMatchAdapter extends BaseQuickAdapter<AboutMatchBean.DataBean,BaseViewHolder> {

    private String  startTime;
    private String endTime;

    public AboutMatchAdapter(@LayoutRes int layoutResId, @Nullable List<AboutMatchBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AboutMatchBean.DataBean item) {
       // A null item skips all binding for that row.
       if (item != null){
           helper.setText(R.id.match_name,item.name);
           ImageLoadUtils.loadImage(mContext,item.thumbnail,(ImageView) helper.getView(R.id.match_bg),R.drawable.load_bg);
           // matchType is compared with equals on the field itself, so it must be non-null. Values
           // other than "4" and "2" leave the time and type views as they were.
           if(item.matchType.equals("4")){
               startTime = TimeCalc.strZoDate(item.startTime,2);
               helper.setText(R.id.match_time,startTime);
               // An empty classType and "1" share one background, "2" uses the other, and any
               // other classType sets no label.
               if(TextUtils.isEmpty(item.classType)){
                   helper.setText(R.id.match_type,"个人赛");
                   helper.setBackgroundRes(R.id.match_type, R.drawable.import_label_bg);
               }else if(item.classType.equals("1")){
                   helper.setText(R.id.match_type,"校园赛");
                   helper.setBackgroundRes(R.id.match_type, R.drawable.import_label_bg);
               }else if(item.classType.equals("2")){
                   helper.setText(R.id.match_type,"场馆赛");
                   helper.setBackgroundRes(R.id.match_type, R.drawable.import_socity_bg);
               }
           }else if(item.matchType.equals("2")){
               // Both ends go through the same strZoDate mode 2 and are then joined with a hyphen,
               // as in start-end.
               endTime = TimeCalc.strZoDate(item.endTime,2);
               startTime = TimeCalc.strZoDate(item.startTime,2);
               helper.setText(R.id.match_time,startTime + "-" +endTime);
               helper.setText(R.id.match_type,"散客场");
               helper.setBackgroundRes(R.id.match_type, R.drawable.import_socity_bg);
           }
           // userJoin alone chooses between the signed-up text and the view-details text.
           if(item.userJoin){
               helper.setText(R.id.match_stuats,"已报名");
           }else {
               helper.setText(R.id.match_stuats,"查看详情");
           }
       }
    }
}
