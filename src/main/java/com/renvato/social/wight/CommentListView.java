/*
 * setDatas removes every child and adds one TextView per comment, built by line. In each line the
 * commenter's name is a ClickableSpan, and the reply target's name is only coloured.
 * LinkMovementMethod delivers taps on the span, while the line's own click listener handles the
 * same tap. The two share nameClicked: the span sets it, and the line listener clears it instead
 * of reporting the position. Either listener may be left unset.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.model.bean.EventListBean;

import java.util.List;

/**
 * The comments under a post, one line each: "name: comment", or "name 回复 other: comment" for a
 * reply. Tapping the commenter's name reports the name and the user id; tapping elsewhere on a
 * line reports the line's position.
 */
public class CommentListView extends LinearLayout {

    /**
     * Used both for the clickable commenter name and for the reply target's name.
     */
    private static final int NAME_COLOR = Color.parseColor("#576B95");

    private OnItemClickListener onItemClickListener;
    private OnClikeNameListener onClikeNameListener;
    // Set when a tap hit a name, so the same tap does not also count as a tap on the line.
    private boolean nameClicked;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnClikeNameListener {
        void onClikeName(String name, String id);
    }

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnClikeNameListener(OnClikeNameListener onClikeNameListener) {
        this.onClikeNameListener = onClikeNameListener;
    }

    /**
     * Each line gets its index in datas as the position it reports.
     */
    public void setDatas(List<EventListBean.IntvitationBean.PinglunXXBean> datas) {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            addView(line(datas.get(i), i));
        }
    }

    private TextView line(final EventListBean.IntvitationBean.PinglunXXBean bean, final int position) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(bean.nickname);
        // The span covers exactly the nickname, from 0 to the length just after it was appended.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                nameClicked = true;
                if (onClikeNameListener != null) {
                    // userId is turned into text with String.valueOf before it is reported.
                    onClikeNameListener.onClikeName(bean.nickname, String.valueOf(bean.userId));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set, so the name is not underlined as a default link would
                // be.
                ds.setColor(NAME_COLOR);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An empty or null nicknameLast means a direct comment, so no reply part is added.
        if (!TextUtils.isEmpty(bean.nicknameLast)) {
            text.append(" 回复 ");
            int start = text.length();
            text.append(bean.nicknameLast);
            // start is taken after " 回复 ", so only the other name is coloured and not the word
            // itself.
            text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(": ").append(bean.comment);

        TextView line = new TextView(getContext());
        line.setTextColor(Color.parseColor("#333333"));
        line.setTextSize(14);
        line.setText(text);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        line.setMovementMethod(LinkMovementMethod.getInstance());
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameClicked) {
                    // Clears the flag so that the next tap on the line counts again.
                    nameClicked = false;
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return line;
    }
}
