/*
 * Stacks the post text above a toggle link. setText resets to the collapsed state and, once the
 * text is laid out, shows the toggle only when the text runs past six lines. Each toggle tap flips
 * expanded and applies the line cap and the label again through showState.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A post's text, cut to six lines. Longer text gets a "全文" link under it that shows all of it,
 * and then "收起" to cut it again. Links in the text stay clickable.
 */
public class ExpandTextView extends LinearLayout {

    private static final int MAX_LINES = 6;

    private TextView content;
    private TextView toggle;
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(15);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        addView(content);
        toggle = new TextView(context);
        toggle.setTextColor(Color.parseColor("#576B95"));
        toggle.setTextSize(14);
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and then calling showState keeps the cap and the label in
                // step: collapsed (six lines, "全文") becomes expanded (no cap, "收起"), and back
                // again.
                expanded = !expanded;
                showState();
            }
        });
        addView(toggle);
    }

    public void setText(CharSequence text) {
        expanded = false;
        content.setText(text);
        showState();
        // The line count is only known after the text has been laid out, so the check is posted to
        // run later rather than made here.
        content.post(new Runnable() {
            @Override
            public void run() {
                toggle.setVisibility(content.getLineCount() > MAX_LINES ? VISIBLE : GONE);
            }
        });
    }

    private void showState() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
