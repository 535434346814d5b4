/*
 * Holds the views of one message row. They are looked up once in the constructor, so binding code
 * in this package reaches them through final fields. The class is package-private, so only code in
 * this package can use it.
 */
package com.renvato.social.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;

class XTViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox mIsDelete;
    public final TextView mMContent;
    public final TextView mMTime;
    public final LinearLayout mSeeDetaily;
    public final TextView mOk;
    public final TextView mNo;
    public final ImageView mDelete;
    public final LinearLayout mSeeButton;
    public final LinearLayout mLayout;

    public XTViewHolder(View itemView) {
        super(itemView);
        // Each lookup is cast to its expected type, so the layout must give these ids matching
        // view classes or construction throws a ClassCastException. A missing id leaves its field
        // null.
        mIsDelete = (CheckBox) itemView.findViewById(R.id.isdelete);
        mLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        mMContent = (TextView) itemView.findViewById(R.id.message_content);
        mMTime = (TextView) itemView.findViewById(R.id.message_time);
        mSeeDetaily = (LinearLayout) itemView.findViewById(R.id.see_detaily);
        mSeeButton = (LinearLayout)itemView.findViewById(R.id.see_button);
        mOk = (TextView) itemView.findViewById(R.id.meaage_ok);
        mNo = (TextView) itemView.findViewById(R.id.meaage_no);
        mDelete = (ImageView) itemView.findViewById(R.id.delete);
    }
}
