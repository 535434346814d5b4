/*
 * Binds users into a layout given by the caller through BaseQuickAdapter's convert callback. It
 * fills the name, area and round avatar, and sets the follow button's checked state and label from
 * shifoguanz.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class FriendCityAdapter extends BaseQuickAdapter<CityFriendBean.BallFriendBean,BaseViewHolder> {

    /**
     * Scratch value rewritten on every convert call; it carries nothing between rows.
     */
    private String seat;

    public FriendCityAdapter(@LayoutRes int layoutResId, @Nullable List<CityFriendBean.BallFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityFriendBean.BallFriendBean item) {
        // A null or empty area and the literal string "null" all show "not set".
        if ("null".equals(item.movementarea)||TextUtils.isEmpty(item.movementarea)){
            seat = "未设置";
        }else {
            seat = item.movementarea;
        }
        // Registers the follow button as a child click target; its click is handled by whatever
        // item-child listener the owner sets on the adapter.
        helper.addOnClickListener(R.id.friend_like_bt);
        helper.setText(R.id.friend_name,item.nickname)
              .setText(R.id.friend_seat,seat);
        ImageLoadUtils.loadImageRound(mContext,item.portrait, (ImageView) helper.getView(R.id.friend_hand_icon),R.drawable.icon_hand_login);

        // Only "2" counts as followed; any other value shows the unchecked follow label.
        if ("2".equals(item.shifoguanz)) {
            helper.setChecked(R.id.friend_like_bt,true);
            helper.setText(R.id.friend_like_bt,"已关注");
        } else {
            helper.setChecked(R.id.friend_like_bt,false);
            helper.setText(R.id.friend_like_bt,"关注");
        }
    }
}
