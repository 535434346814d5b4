/*
 * The constructor builds one dark horizontal strip with a 36dp-tall text item per title. Each item
 * closes the window, then passes its ActionItem and index to the listener. The listener is read at
 * tap time, so it can be set at any point before a tap. showPopupWindow measures the strip so it
 * can place it to the left of the anchor.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvato.social.model.bean.ActionItem;

/**
 * The small "赞 | 评论" menu that opens to the left of a post's comment button. A tap reports the
 * item and its position (0 like, 1 comment) and closes the menu.
 */
public class SnsPopupWindow extends PopupWindow {

    /**
     * Array order fixes the reported positions: index 0 is 赞 and index 1 is 评论.
     */
    private static final String[] TITLES = {"赞", "评论"};

    private final LinearLayout content;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public SnsPopupWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.parseColor("#4C5154"));
        for (int i = 0; i < TITLES.length; i++) {
            // The click listener below captures item and position, which Java requires to be
            // final. Each pass through the loop makes its own pair, so every item reports its own
            // index.
            final ActionItem item = new ActionItem(TITLES[i]);
            final int position = i;
            TextView text = new TextView(context);
            text.setText(item.title);
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setGravity(Gravity.CENTER);
            text.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is already closing when the listener runs. With no listener set, a
                    // tap only closes it.
                    dismiss();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(item, position);
                    }
                }
            });
            content.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (36 * density)));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Touchable outside, with a background set (here transparent), lets a tap elsewhere close
        // the menu; focusable lets the back key close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setmItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Shows the menu to the left of anchor, vertically centred on it.
     */
    public void showPopupWindow(View anchor) {
        // Before the menu is first shown, its content has no size, so it is measured unconstrained
        // to get the width and height used below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The menu's right edge meets the anchor's left edge: an anchor at x 500 and a 300px-wide
        // menu give x 200.
        int x = location[0] - content.getMeasuredWidth();
        // Centres the menu vertically on the anchor: anchor top 1000, anchor height 120 and menu
        // height 100 give y 1010.
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        // With NO_GRAVITY, x and y are offsets from the top left, matching the screen coordinates
        // from getLocationOnScreen.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
