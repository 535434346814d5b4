/*
 * Shows a centered dialog with the privacy agreement text and two buttons, and reports the user's
 * choice through an OnClickDialog callback. The agreement string is styled with spans: the whole
 * text is set to 40 px. Two fixed character ranges are coloured red and made clickable, and each
 * opens the same web page in MyAgentWebView. The listener must be set with setOnClickDialog before
 * either button is tapped.
 */
package com.renvato.social.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvato.social.R;

public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {

    private TextView mTextView,mAgreeBt,mNoAgreeBt;
    private OnClickDialog onClickDialog;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context,R.style.MyPrivacyDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_agreement_dialog_layout);
        // Outside taps do not close the dialog, so the choice has to come from the buttons.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;  //居中
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;  //宽度WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度WRAP_CONTENT
        // Clears the default decor padding so the wrap-content size matches the layout itself.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);  //设置padding为0
        getWindow().setAttributes(layoutParams);

        String agreement =getContext().getResources().getString(R.string.privacy_agreement);

        mTextView = (TextView) findViewById(R.id.privacy_tv);
        mAgreeBt = (TextView) findViewById(R.id.agree_bt);
        mNoAgreeBt = (TextView) findViewById(R.id.no_agree_bt);
        mAgreeBt.setOnClickListener(this);
        mNoAgreeBt.setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder(agreement);
        // AbsoluteSizeSpan with a single argument is in pixels, so the text size does not scale
        // with screen density.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(40);
        builder.setSpan(absoluteSizeSpan, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置前景色为红色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#db0000"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#db0000"));
        // Span ranges are end-exclusive. 92..98 covers the six characters at indexes 92 through
        // 97, and 99..105 covers the six at 99 through 104. The offsets are fixed, so editing the
        // string resource means updating them, or the highlight lands on other text. A string
        // shorter than 105 characters makes setSpan throw.
        builder.setSpan(foregroundColorSpan1, 92, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan2, 99, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String URL = "http://www.ballclub.example/MySocket/mianze.jsp";
                Intent it = new Intent(getContext(), MyAgentWebView.class);
                it.putExtra("url",URL);
                it.putExtra("title",getContext().getResources().getString(R.string.bound_agree_1));
                getContext().startActivity(it);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //第92到98位可点击，去掉下划线
        builder.setSpan(clickableSpan1, 92, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String URL = "http://www.ballclub.example/MySocket/mianze.jsp";
                Intent it = new Intent(getContext(), MyAgentWebView.class);
                it.putExtra("url",URL);
                it.putExtra("title",getContext().getResources().getString(R.string.bound_agree_1));
                getContext().startActivity(it);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //第99到105位可点击，去掉下划线
        builder.setSpan(clickableSpan2, 99, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the coloured flash that normally appears when a link is
        // tapped.
        mTextView.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setText(builder);
    }

    @Override
    public void onClick(View v) {
        // Decline reports 1. Any other click reports 0, and the only other view with this listener
        // is the agree button.
        if(v==mNoAgreeBt){
            onClickDialog.onClickDialog(1);
        }else {
            onClickDialog.onClickDialog(0);
        }
    }

    /**
     * Must be called before the dialog can be clicked, because onClick calls the listener without
     * a null check.
     */
    public void setOnClickDialog(OnClickDialog onClickDialog){
        this.onClickDialog = onClickDialog;
    }

    public interface OnClickDialog{
        void onClickDialog(int msg);
    }
}
