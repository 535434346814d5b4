/*
 * Lets the user turn energy into vouchers, each costing oneJuan energy, while showing the
 * remaining energy and the total cost. setData must run before the dialog is first shown, because
 * initView computes the opening state from energy and oneJuan during onCreate. The count changes
 * through the plus and minus buttons or by typing. The text watcher recomputes both labels on
 * every edit and lowers an unaffordable count to the largest affordable one. The confirm button
 * sends the entered count to OnComfireClick.
 */
package com.renvato.social.wight.getJuan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.utils.MyToast;

/**
 * 用能量兑换经理卷Dialog
 */
public class PayJuanDialog extends Dialog implements View.OnClickListener, TextWatcher {

    public PayJuanDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    private TextView mEnergyNum;
    private ImageButton mAddJuan;
    private EditText mJuanNumber;
    private ImageButton mMinusJuan;
    private TextView mBuyNumber;
    /**
     * Energy left after the opening count; it is computed only in initView, so the add button
     * compares against that starting value.
     */
    private double cha;
    private int number;
    private int payNumber;
    private double energy;
    private Button mGetSuccess;
    private TextView mhowEnergy;
    /**
     * Energy cost of one voucher, truncated to an int in setData.
     */
    private int oneJuan;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_juan_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        number = 1;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        mEnergyNum = (TextView) findViewById(R.id.energy_num);
        mAddJuan = (ImageButton) findViewById(R.id.add_juan);
        mJuanNumber = (EditText) findViewById(R.id.juan_number);
        mMinusJuan = (ImageButton) findViewById(R.id.minus_juan);
        mBuyNumber = (TextView) findViewById(R.id.buy_number);
        mGetSuccess = (Button) findViewById(R.id.get_success);
        mhowEnergy = (TextView) findViewById(R.id.how_energy);

        // The watcher is attached before the setText calls below, so those calls also run
        // onTextChanged and refresh the labels.
        mJuanNumber.addTextChangedListener(this);

        // Example: with 50 energy and a cost of 20, cha is 30, so the dialog shows 30.0 remaining,
        // a count of 1 and a cost of 20. With 10 energy, cha is -10, the count drops to 0 and 10.0
        // is shown.
        cha = energy - number * oneJuan;
        if (cha < 0) {
            MyToast.showMsg(getContext(), "能量不足");
            number = 0;
            mEnergyNum.setText(energy + "");
            mJuanNumber.setText("0");
        } else {
            mEnergyNum.setText(cha + "");
            mJuanNumber.setText(number + "");
        }
        mBuyNumber.setText((number * oneJuan) + "");

        mAddJuan.setOnClickListener(this);
        mMinusJuan.setOnClickListener(this);
        mJuanNumber.setOnClickListener(this);
        mGetSuccess.setOnClickListener(this);
        mJuanNumber.setSelection(mJuanNumber.length());
        mhowEnergy.setText(oneJuan + "能量/张");
    }

    public void setData(String haveEnergy, double howEnergy) {
        // parseDouble throws NumberFormatException for non-numeric text; a cost of 20.9 becomes
        // 20.
        energy = Double.parseDouble(haveEnergy);
        oneJuan = (int) howEnergy;
    }


    @Override
    public void onClick(View v) {
        if (v == mAddJuan) {
            // The typed value is read first so that the buttons continue from manual edits. The
            // cap is floor(energy / oneJuan): with 50 and 20 the cap is 2, so the add is refused
            // once the count is 2.
            if (!TextUtils.isEmpty(mJuanNumber.getText().toString().trim())) {
                number = Integer.parseInt(mJuanNumber.getText().toString().trim());
                if (number >= (int) (energy / oneJuan)) {
                    MyToast.showMsg(getContext(), "剩余能量不足");
                    return;
                }
            }
            if (cha > oneJuan) {
                number++;
                mJuanNumber.setText(number + "");
                mJuanNumber.setSelection(mJuanNumber.length());
                // Remaining energy is recomputed from the full energy rather than from cha.
                mEnergyNum.setText((energy - number * oneJuan) + "");
                mBuyNumber.setText((number * oneJuan) + "");
            } else {
                MyToast.showMsg(getContext(), "剩余能量不足");
            }
        } else if (v == mMinusJuan) {
            if (!TextUtils.isEmpty(mJuanNumber.getText().toString().trim())) {
                number = Integer.parseInt(mJuanNumber.getText().toString().trim());
            }
            // The minus button stops at 1 and never lowers the count to zero; only typing can do
            // that.
            if (number > 1) {
                number--;
                mJuanNumber.setText(number + "");
                mJuanNumber.setSelection(mJuanNumber.length());
                mEnergyNum.setText((energy - number * oneJuan) + "");
                mBuyNumber.setText((number * oneJuan) + "");
            }

        } else if (v == mJuanNumber) {
            // Tapping the field resets the count to 1 and moves the cursor after it.
            mJuanNumber.setText("1");
            mJuanNumber.setSelection(1);
        } else if (v == mGetSuccess) {
            // An empty field makes confirm do nothing; parseInt below throws on text that is not
            // an integer.
            if (TextUtils.isEmpty(mJuanNumber.getText().toString().trim())) {
                return;
            }
            payNumber = Integer.parseInt(mJuanNumber.getText().toString().trim());
            // The callback must be set before confirm is tapped, because it is called without a
            // null check.
            onComfireClick.onComfireClick(payNumber);
        }
    }


    public interface OnComfireClick {
        void onComfireClick(int number);
    }
    private OnComfireClick onComfireClick;

    public void setOnComfireClick(OnComfireClick onComfireClick) {
        this.onComfireClick = onComfireClick;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
            // The text is parsed as a float, so fractional input passes here, and the cost shown
            // is truncated to an int.
            float tempNumber = Float.parseFloat(s.toString());
            double tempEnergy = energy - oneJuan * tempNumber;
            // 能量恰好用完也可以，否则把数量限制到最大可兑换数
            if (tempEnergy >= 0) {
                mEnergyNum.setText(tempEnergy + "");
                mBuyNumber.setText((int) (oneJuan * tempNumber) + "");
            } else {
                // Example: with 50 energy and a cost of 20, typing 3 gives -10, so the text
                // becomes "2". That change fires this method again, which shows 10.0 remaining and
                // a cost of 40.
                mJuanNumber.setText((int) (energy / oneJuan) + "");
                mJuanNumber.setSelection(mJuanNumber.getText().toString().trim().length());
            }
        } else {
            // When the field is cleared, the full energy and a zero cost are shown.
            mEnergyNum.setText(energy + "");
            mBuyNumber.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
