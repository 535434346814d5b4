/*
 * A BaseViewHolder that runs AutoUtils.auto on each item view when the holder is created, before
 * any binding.
 */
package com.renvato.social.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.utils.AutoUtils;

public class MyBaseViewHolder extends BaseViewHolder {

    public MyBaseViewHolder(View view) {
        super(view);
        AutoUtils.auto(view);
    }
}
