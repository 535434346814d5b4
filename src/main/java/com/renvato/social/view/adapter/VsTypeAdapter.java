/*
 * Renders round-number entries in one of five styles chosen by a type code string. Codes 2 and 3
 * wrap the number in fixed text, 1 shows it bare on a white row, and 4 and 5 use white text on a
 * dark background. setData can change the code, and rows bound afterwards use the new style.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.LunBean;

import java.util.List;

public class VsTypeAdapter extends BaseQuickAdapter<LunBean,BaseViewHolder> {

    /**
     * Read on every bind. A code outside 1 to 5 leaves the row's text and colors as inflated, or
     * as a recycled row left them.
     */
    private String type;

    public VsTypeAdapter(@LayoutRes int layoutResId, @Nullable List data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LunBean item) {
        if (type.equals("2")){
            helper.setText(R.id.lun_id,"第"+item.lunnumber+"场比赛数据");
        }else if (type.equals("1")){
            helper.setText(R.id.lun_id,""+item.lunnumber);
            // Styles 1, 4 and 5 set colors but 2 and 3 do not. After the code changes, a recycled
            // row may keep colors from an earlier style.
            helper.setBackgroundColor(R.id.lun_ll,Color.WHITE);
        }else if (type.equals("3")){
            helper.setText(R.id.lun_id,item.lunnumber+"月");
        }else if (type.equals("4")){
            helper.setText(R.id.lun_id,""+item.lunnumber);
            helper.setTextColor(R.id.lun_id,Color.WHITE);
            // An opaque color whose red, green and blue channels are each 0x28, applied to both
            // lun_ll and lun_view.
            helper.setBackgroundColor(R.id.lun_ll,Color.argb(0xFF,0x28,0x28,0x28));
            helper.setBackgroundColor(R.id.lun_view,Color.argb(0xFF,0x28,0x28,0x28));
        }else if (type.equals("5")){
            helper.setText(R.id.lun_id,item.lunnumber+"月");
            helper.setTextColor(R.id.lun_id,Color.WHITE);
            helper.setBackgroundColor(R.id.lun_ll,Color.argb(0xFF,0x28,0x28,0x28));
            helper.setBackgroundColor(R.id.lun_view,Color.argb(0xFF,0x28,0x28,0x28));
        }
    }
    /**
     * Only the field changes. Rows already on screen keep their old style until they are bound
     * again, for example after the caller calls notifyDataSetChanged.
     */
    public void setData(String type){
        this.type = type;
    }
}
