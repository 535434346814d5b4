// Stand-in for ExpandTextView (com.lcodecore.extextview), written from the app's calls.
package com.lcodecore.extextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView as declared in the app's layouts; the app only sets its text and colour. */
public class ExpandTextView extends TextView {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
