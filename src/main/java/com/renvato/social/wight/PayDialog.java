/*
 * Bottom-sheet dialog that collects a name and an 18-character ID number for an event sign-up,
 * with an optional event-insurance add-on and a required disclaimer checkbox. Callers set the
 * amounts through setList, and a SendOnclickListener, before the dialog is shown, because initView
 * reads those fields once in onCreate. The insurance state lives in isChecked, pirce and the
 * watcher's tonumber flag. Both the ID watcher and the click handler update it, and it drives the
 * shown amount and the button label. Confirming validates the inputs and hands the name, number
 * and insurance choice to the listener; the dialog does not dismiss itself.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.InsuranceActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;

/**
 * 报名赛事输入身份证信息界面
 */

public class PayDialog extends Dialog implements View.OnClickListener {
    private ImageButton mBaoxianTv;
    private ImageView mChooseIn;
    private Button yes;
    private TextView mBuyOne;
    /**
     * Amount shown in mBuyOne, truncated to an int; setList resets it to 0 and only the ID watcher
     * moves it.
     */
    private float pirce;
    private String yesStr;
    private BackEditText mInputNumber, mInputName;
    private String inputName;
    private String inputNumber;
    private int list;
    private TextView mYongYouB;
    /**
     * Insurance amount parsed in setList; it appears in the label and is used by the ID watcher.
     */
    private float insurcenrMoney;
    /**
     * When true, insurance is preselected and cannot be toggled off, because mChooseIn gets no
     * click listener in that case.
     */
    private boolean isInsurcenr;
    private CardView mBaoXianCv;
    private CheckBox mBoundAgree;
    /**
     * Current insurance choice passed to the listener; it starts equal to isInsurcenr and only
     * taps on mChooseIn flip it.
     */
    private boolean isChecked;
    private TextView mBoundText;

    /**
     * 传入的价格不使用，初始价格为0
     */

    public void setList(String pirce, String insurcenrMoney, boolean isInsurcenr) {
        this.pirce = Float.parseFloat("0");
        // Float.parseFloat throws on null or non-numeric text, so the insurance amount must be a
        // number string.
        this.insurcenrMoney = Float.parseFloat(insurcenrMoney);
        this.isInsurcenr = isInsurcenr;
    }

    public PayDialog(Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_school_layout);
        setCanceledOnTouchOutside(true);
        initView();

    }



    private void initView() {

        // Pins the window to the bottom edge at full width and content height, with no decor
        // padding, so it opens as a bottom sheet.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        yes = (Button) findViewById(R.id.sign_bt);
        mBuyOne = (TextView) findViewById(R.id.school_money);
        mInputName = (BackEditText) findViewById(R.id.input_name);
        mInputNumber = (BackEditText) findViewById(R.id.input_number);
        mBaoxianTv = (ImageButton) findViewById(R.id.baoxian_tv);
        mYongYouB = (TextView) findViewById(R.id.insurance_money);
        mBaoXianCv = (CardView) findViewById(R.id.baoxian_cv);
        mChooseIn = (ImageView) findViewById(R.id.choose_insurcenr);
        mBoundAgree = (CheckBox) findViewById(R.id.bound_agree);
        mBoundText = (TextView) findViewById(R.id.bound_agreement);


        mBaoxianTv.setOnClickListener(this);
        mBoundText.setOnClickListener(this);
        // The disclaimer box starts ticked; confirming is refused while it is unticked.
        mBoundAgree.setChecked(true);
        isChecked = isInsurcenr;

        yes.setOnClickListener(this);
        // Casting to int truncates, so 25.9 shows as 25.
        mBuyOne.setText("" + (int) pirce);

        // Concatenating a float keeps the decimal, so an amount of 30 shows as ¥30.0.
        mYongYouB.setText("赛事保险(¥" + insurcenrMoney + ")");

        if (isInsurcenr) {

            mChooseIn.setImageResource(R.drawable.mianz_pressd);
            mBaoXianCv.setVisibility(View.VISIBLE);
            yes.setText("购买保险报名");

        } else {
            mChooseIn.setOnClickListener(this);
            mChooseIn.setImageResource(R.drawable.mianz_nomal);
            mBaoXianCv.setVisibility(View.INVISIBLE);
            yes.setText("直接报名");

        }


        //输入监听
        mInputNumber.addTextChangedListener(new TextWatcher() {
            // True while the ID field is at 18 characters and the insurance amount has been added,
            // so each crossing of the length boundary counts once.
            private boolean tonumber;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isInsurcenr) {

                    // Example with insurance 30: typing the 18th character sets pirce to 30 and
                    // shows 30; deleting one character subtracts 30, which brings it back to 0.
                    if (charSequence.length() == 18 && !tonumber) {
                        pirce = insurcenrMoney;
                        tonumber = true;
                        mBuyOne.setText("" + (int) pirce);

                    } else if (tonumber && charSequence.length() < 18) {
                        pirce = pirce - insurcenrMoney;
                        tonumber = false;

                        mBuyOne.setText("" + (int) pirce);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v == mBaoxianTv) {
            //购买保险界面
            Intent it1=new Intent(getContext(), InsuranceActivity.class);
            it1.putExtra("type","1");
            getContext().startActivity(it1);

        } else if (v == yes) {

            // Both values are trimmed, so entries made only of spaces count as empty below.
            inputName = mInputName.getText().toString().trim();
            inputNumber = mInputNumber.getText().toString().trim();

            // Without a listener, a confirm tap does nothing, not even validation.
            if (onSendOnclickListener != null) {

                if (mBoundAgree.isChecked()) {
                    if (TextUtils.isEmpty(inputName) || TextUtils.isEmpty(inputNumber)) {
                        // Empty fields are refused only when insurance is chosen; without
                        // insurance, the empty values are passed on as they are.
                        if (isChecked) {
                            MyToast.showMsg(getContext(), "请完整投保信息");

                        } else {
                            onSendOnclickListener.onYesClick(inputName, inputNumber, isChecked);

                        }


                    } else if (inputNumber.length() == 18) {
                        // Non-empty fields pass only when the trimmed ID is exactly 18 characters
                        // long; its content is not checked.
                        onSendOnclickListener.onYesClick(inputName, inputNumber, isChecked);

                    } else {
                        MyToast.showMsg(getContext(), "身份证信息有误！");
                    }
                } else {
                    MyToast.showMsg(getContext(), "请仔细阅读免责协议并确认");

                }
            }
        } else if (v == mChooseIn) {

            // Toggling off hides the insurance card and shows 0; toggling on shows the current
            // pirce again.
            if (isChecked) {
                mChooseIn.setImageResource(R.drawable.mianz_nomal);
                isChecked = false;
                mBaoXianCv.setVisibility(View.INVISIBLE);
                mBuyOne.setText("0");
                yes.setText("直接报名");

            } else {
                mChooseIn.setImageResource(R.drawable.mianz_pressd);
                isChecked = true;
                mBaoXianCv.setVisibility(View.VISIBLE);
                mBuyOne.setText("" + (int) pirce);
                yes.setText("购买保险报名");

            }

        }else if (v==mBoundText){

            String url ="http://www.sample.example/MySocket/mianze.jsp";
            Intent it=new Intent(getContext(), WebDdetailsActivity.class);
            it.putExtra("url",url);
            it.putExtra("newtype","100");

            it.putExtra("title","免责协议内容");//标题

            getContext().startActivity(it);
        }

    }

    /**
     * Must be set before confirming, because onClick skips all handling while it is null.
     */
    public void setSendOnclickListener(SendOnclickListener onSendOnclickListener) {
        this.onSendOnclickListener = onSendOnclickListener;
    }

    private SendOnclickListener onSendOnclickListener;

    /**
     * Receives the trimmed name and ID and whether insurance was chosen.
     */
    public interface SendOnclickListener {

        /**
         * 确定按钮
         */
        void onYesClick(String name, String number, boolean check);

    }

}
