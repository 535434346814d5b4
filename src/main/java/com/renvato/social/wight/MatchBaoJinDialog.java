/*
 * A bottom-sheet dialog for registering for a match: it shows the match fee, deposit, month-card
 * and insurance amounts, keeps a running total in payMoney, and reports each user choice through
 * OnMatchBaoMingClick as a name, ID number, amount and type code. setData must run before the
 * dialog is first shown, because onCreate builds the labels and the total from those fields. After
 * that, onClick and the ID-number TextWatcher keep changing payMoney. A global-layout listener
 * works out how far the soft keyboard covers the window, and hides the pay button while the
 * keyboard is up. The pay paths open a MatchBuyDialog chooser and turn its row position into a
 * type code.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.utils.MyToast;

/**
 * Acts as its own click listener for every interactive view, and as the back listener of both
 * BackEditText fields.
 */
public class MatchBaoJinDialog extends Dialog implements View.OnClickListener, BackEditText.BackListener {

    /**
     * Per-person insurance price, parsed in setData; it is added to or removed from payMoney as
     * the ID number is completed or shortened.
     */
    private float insuranceMoney;
    private float pirce;
    /**
     * Compared with "yes" to choose the label and total layout, so it must be non-null before
     * onCreate runs.
     */
    private String monthCard;
    private OnMatchBaoMingClick onMatchBaoMingClick;
    private String name;
    private Context context;
    /**
     * When true, insurance is always part of the month-card total and a full name and 18-character
     * ID are required. When false, insurance is optional and added only once a full ID number has
     * been typed.
     */
    private boolean isInsurance;
    /**
     * Records whether insuranceMoney is currently included in payMoney. This stops a second
     * addition while the ID stays at 18 characters and makes the subtraction happen only once.
     */
    private boolean tonumber = false;
    private boolean toname = false;
    private View dialogView;
    /**
     * Keyboard overlap in pixels, rewritten on every global layout pass and read by showSoftInput
     * as its scroll offset.
     */
    private int heyHeight;

    /**
     * Registers a global-layout listener on the decor view, so visibility of the pay button
     * follows the keyboard for the whole life of the dialog; it is called once from onCreate,
     * after initView has measured height.
     */
    private void getKeiboard() {
        dialogView = getWindow().getDecorView();
        dialogView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        dialogView.getWindowVisibleDisplayFrame(r);
                        // Example: root height 1920, visible bottom 1100, status bar 72 and
                        // measured height 150 give 1920-1100-72-150 = 598. That is above 200, so
                        // the keyboard is treated as open and the button is hidden.
                        heyHeight = dialogView.getRootView().getHeight() - r.bottom - getStatusBarHeight(context) - height;
                        if (heyHeight > 200) {
                            mPayBt.setVisibility(View.GONE);
                        } else {
                            mPayBt.setVisibility(View.VISIBLE);
                        }

                        // Runs the pre-draw listeners right away, after the visibility change and
                        // within this layout pass.
                        dialogView.getViewTreeObserver().dispatchOnPreDraw();
                    }
                });
    }

    /**
     * Reads the platform dimension named status_bar_height. If the name is not found,
     * getIdentifier returns 0 and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public MatchBaoJinDialog(@NonNull Context context) {
        // Uses the bottom-sheet dialog theme from the design support library; the context is also
        // kept for toasts and for building MatchBuyDialog.
        super(context, R.style.Theme_Design_BottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_bao_dialog_layout);
        setCanceledOnTouchOutside(true);
        // Must come before getKeiboard, because the layout listener reads height and mPayBt, which
        // initView fills in.
        initView();
        getKeiboard();

    }

    private TextView mYueCard;
    private LinearLayout mBuyMonth;
    private TextView mApplyTv;
    private TextView mMoney;
    private TextView mMonthBj;
    private ImageView mBond;
    private ImageView mMonthcard;
    private LinearLayout mBuyApply;
    private LinearLayout mBuyCard;
    private LinearLayout mBuyMatch;
    private ImageView mBaoming;
    private ImageView mBond1;
    private ImageView mMonthcard1;
    private RelativeLayout mZhiJieBp;
    private RelativeLayout mBallerP;
    private RelativeLayout mAlipay;
    private RelativeLayout mWechat;
    private TextView mZhijiePirce;
    private TextView mMonthcardM;
    private TextView mBaoZhengjin_m;
    private TextView mZhijie_bao;
    private BackEditText mInputName;
    private BackEditText mInputNumber;
    private NestedScrollView mBaoNsv;
    private ImageButton mBlackBack;
    private LinearLayout mCardLl;
    private TextView mCheckContent;
    private ImageView mCheckImg;
    /**
     * Disclaimer checkbox state, checked to start with; the direct-registration pay paths go ahead
     * only while it is true.
     */
    private boolean checkInnier = true;
    private TextView mBaoXianDetaily;
    private TextView mBaoXianTv;
    private TextView mInsuranceText;
    private CardView mBaoXianCv;
    private RelativeLayout mRl;
    /**
     * Measured height of mRl, taken away from the keyboard overlap so that content below the
     * visible frame is not counted as keyboard.
     */
    private int height;
    private float paynameMoney;
    private TextView mZhiJieBaoming;
    private String firstSignUp;
    private String firstCard;
    private float bondMoney;
    private float cardMoney;
    private TextView mManangerMonthJuan;
    private TextView mananger_juan;
    private TextView mPayBao;
    private TextView mPayBond;
    private TextView mPayCard1;
    private TextView mPayBond1;
    private TextView mPayCard;
    private Button mPayBt;

    /**
     * Stretches the window to full screen at the bottom with no decor padding, binds every view,
     * wires the listeners, then sets the price labels and the starting payMoney from the deposit
     * and month-card flags.
     */
    private void initView() {
        WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
        windowAttributes.gravity = Gravity.BOTTOM;
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowAttributes);
        mBuyMonth = (LinearLayout) findViewById(R.id.buy_month);
        mYueCard = (TextView) findViewById(R.id.yue_card);
        mBuyApply = (LinearLayout) findViewById(R.id.buy_apply);
        mApplyTv = (TextView) findViewById(R.id.apply_tv);
        mBuyCard = (LinearLayout) findViewById(R.id.buy_card);
        mBuyMatch = (LinearLayout) findViewById(R.id.buy_match);
        mMoney = (TextView) findViewById(R.id.money);
        mMonthBj = (TextView) findViewById(R.id.month_banjia);
        mBond = (ImageView) findViewById(R.id.bond);
        mBaoming = (ImageView) findViewById(R.id.baoming);
        mBond1 = (ImageView) findViewById(R.id.bond_1);
        mMonthcard1 = (ImageView) findViewById(R.id.monthcard_1);
        mZhiJieBaoming = (TextView) findViewById(R.id.zhijie_baoming);
        mZhiJieBp = (RelativeLayout) findViewById(R.id.zhijie_ballerpay);
        mBallerP = (RelativeLayout) findViewById(R.id.ballerpay);
        mAlipay = (RelativeLayout) findViewById(R.id.alipay);
        mWechat = (RelativeLayout) findViewById(R.id.wechat);
        mPayCard = (TextView) findViewById(R.id.pay_card);
        mPayBond = (TextView) findViewById(R.id.pay_bond);
        mPayCard1 = (TextView) findViewById(R.id.pay_card_1);
        mPayBond1 = (TextView) findViewById(R.id.pay_bond_1);
        mPayBao = (TextView) findViewById(R.id.pay_bao);
        mBuyMonth.setOnClickListener(this);
        mMonthcard = (ImageView) findViewById(R.id.monthcard);
        mMonthcardM = (TextView) findViewById(R.id.month_card_m);
        mZhijiePirce = (TextView) findViewById(R.id.zhijie_pirce);
        mBaoZhengjin_m = (TextView) findViewById(R.id.baozhengjin_money);
        mZhijie_bao = (TextView) findViewById(R.id.zhijie_baozheng);
        mBlackBack = (ImageButton) findViewById(R.id.black_back);
        mInputName = (BackEditText) findViewById(R.id.input_name);
        mInputNumber = (BackEditText) findViewById(R.id.input_number);
        mBaoNsv = (NestedScrollView) findViewById(R.id.bao_nsv);
        mCardLl = (LinearLayout) findViewById(R.id.card_ll);
        mPayBt = (Button) findViewById(R.id.pay_money);
        mCheckImg = (ImageView) findViewById(R.id.check_img);
        mCheckContent = (TextView) findViewById(R.id.check_content);
        mBaoXianCv = (CardView) findViewById(R.id.baoxian_cv);
        mBaoXianDetaily = (TextView) findViewById(R.id.bao_xian_detaily);
        mBaoXianTv = (TextView) findViewById(R.id.baoxian_tv);
        mInsuranceText = (TextView) findViewById(R.id.insurance_text);
        mManangerMonthJuan = (TextView) findViewById(R.id.mananger_month_juan);
        mananger_juan = (TextView) findViewById(R.id.mananger_juan);
        mRl = (RelativeLayout) findViewById(R.id.rl);


        mBuyApply.setOnClickListener(this);
        mZhiJieBp.setOnClickListener(this);
        mBallerP.setOnClickListener(this);
        mAlipay.setOnClickListener(this);
        mWechat.setOnClickListener(this);
        mBlackBack.setOnClickListener(this);
        mInputName.setOnClickListener(this);
        mInputNumber.setOnClickListener(this);
        mInputName.setBackListener(this);
        mInputNumber.setBackListener(this);
        mPayBt.setOnClickListener(this);
        mCheckImg.setOnClickListener(this);
        mBaoXianTv.setOnClickListener(this);
        mCheckContent.setOnClickListener(this);
        mInputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps name current as the ID changes, so the payment callbacks carry the latest
                // name even without pressing the pay button.
                name = mInputName.getText().toString().trim();
                // In insurance mode the price already includes insurance, so typing the ID leaves
                // the total unchanged.
                if (isInsurance) {

                } else {
                    // A complete 18-digit ID number adds the insurance to the price
                    if (s.length() == 18 && !tonumber) {
                        // Example: cardMoney 30, bondMoney 50 and insurance 5 give 80. Typing the
                        // 18th digit makes it 85, and deleting one digit brings it back to 80.
                        payMoney += insuranceMoney;
                        tonumber = true;
                        mMoney.setText(payMoney + "");
                    } else if (tonumber && s.length() < 18) {
                        payMoney -= insuranceMoney;
                        tonumber = false;
                        mMoney.setText(payMoney + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measures mRl with unspecified specs before layout, so its natural height is known before
        // the keyboard listener first runs.
        mRl.measure(w, h);
        // The direct-registration tab is the one active at start, so the pay button first takes
        // the direct path.
        zhijie = true;
        height = mRl.getMeasuredHeight();
        // Amounts are joined to the text as floats, so a month-card price of 30 shows as
        // "(¥30.0)".
        mMonthcardM.setText(getContext().getResources().getString(R.string.baozhengjin) + "(¥" + bondMoney + ")");
        mBaoZhengjin_m.setText(getContext().getResources().getString(R.string.yukatequan) + "(¥" + cardMoney + ")");
        mZhijiePirce.setText(getContext().getResources().getString(R.string.baomingfei) + "(¥" + pirce + ")");
        mInsuranceText.setText("赛事保险(¥" + insuranceMoney + ")");
        mZhijie_bao.setText(getContext().getResources().getString(R.string.baozhengjin) + "(¥" + bondMoney + ")");
        mManangerMonthJuan.setText("赠送BALLER球队经理参赛卷(" + cardNumber + "张)");
        mananger_juan.setText("赠送BALLER球队经理参赛卷(" + onceNumber + "张)");
        mMonthBj.setVisibility(View.GONE);
        // Deposit already paid: the total is the month card, plus insurance in insurance mode, and
        // the direct fee shown is the match fee alone.
        if (bond.equals("yes")) {
            if (isInsurance) {
                mMoney.setText((cardMoney + insuranceMoney) + "");
                payMoney = cardMoney + insuranceMoney;
            } else {
                mMoney.setText(cardMoney + "");
                payMoney = cardMoney;
            }
            bindView(mBond, mPayBond);
            bindView(mBond1, mPayBond1);
            mPayCard.setVisibility(View.VISIBLE);
            mMonthcard.setVisibility(View.VISIBLE);
            mZhiJieBaoming.setText(pirce + "");
        } else {
            // Deposit not paid: the second row of status views always shows the unpaid icon,
            // whatever the month-card state.
            bindView2(mBond1, mPayBond1);
            // Month card already held: only the deposit is owed on the card tab, while the direct
            // tab shows deposit plus match fee.
            if (monthCard.equals("yes")) {
                mMoney.setText(bondMoney + "");
                payMoney = bondMoney;
                bindView2(mBond, mPayBond);
                bindView3(mPayCard, mMonthcard);
                mZhiJieBaoming.setText((bondMoney + pirce) + "");

            } else {
                // Neither deposit nor month card: the card tab total is card plus deposit, with
                // insurance added in insurance mode; for example 30+50+5 = 85.
                bindView4(mPayCard, mMonthcard);
                bindView5(mBond, mPayBond);
                mMonthcard1.setImageResource(R.drawable.bao_bu_ok);
                mPayCard1.setText("2.缴纳赛事费用");
                mPayCard1.setTextColor(Color.argb(255, 189, 0, 0));
                if (isInsurance) {
                    mMoney.setText((cardMoney + bondMoney + insuranceMoney) + "");
                    payMoney = cardMoney + bondMoney + insuranceMoney;
                } else {
                    mMoney.setText((cardMoney + bondMoney) + "");
                    payMoney = cardMoney + bondMoney;
                }
                mZhiJieBaoming.setText((bondMoney + pirce) + "");
            }
        }
    }

    /**
     * Marks the month-card purchase step as not done in grey, and shows the insurance card in
     * place of the insurance details text.
     */
    private void bindView5(ImageView mBond, TextView mPayBond) {
        mBond.setImageResource(R.drawable.bao_bu_no);
        mPayBond.setText("1.购买月卡（月卡包含保险）");
        mPayBond.setTextColor(Color.argb(255, 153, 153, 153));

        mBaoXianCv.setVisibility(View.VISIBLE);
        mBaoXianDetaily.setVisibility(View.GONE);
    }

    /**
     * Hides the month-card status row and sets its not-bought text and icon; like the other bind
     * helpers it also chooses between the insurance card and the details text.
     */
    private void bindView4(TextView mPayCard, ImageView mMonthcard) {
        mPayCard.setVisibility(View.GONE);
        mMonthcard.setVisibility(View.GONE);
        mMonthcard.setImageResource(R.drawable.bao_bu_no);
        mPayCard.setText("2.未购买月卡（包含保险）");
        mPayCard.setTextColor(Color.argb(255, 153, 153, 153));

        mBaoXianCv.setVisibility(View.VISIBLE);
        mBaoXianDetaily.setVisibility(View.GONE);
    }

    /**
     * Shows the month card as bought in red, and hides the insurance card in favour of the details
     * text, since the month card already covers insurance.
     */
    private void bindView3(TextView mPayCard, ImageView mMonthcard) {
        mPayCard.setVisibility(View.VISIBLE);
        mMonthcard.setVisibility(View.VISIBLE);
        mPayCard.setText("2.已购买月卡");
        mPayCard.setTextColor(Color.argb(255, 189, 0, 0));
        mMonthcard.setImageResource(R.drawable.bao_bu_ok);

        mBaoXianCv.setVisibility(View.GONE);
        mBaoXianDetaily.setVisibility(View.VISIBLE);
    }

    /**
     * Touches only the icon and label, so the insurance views keep the state set by the other bind
     * call on the same path.
     */
    private void bindView2(ImageView mBond, TextView mPayBond) {
        mBond.setImageResource(R.drawable.bao_bu_no);
        mPayBond.setText("1.未缴纳保证金");
        mPayBond.setTextColor(Color.argb(255, 153, 153, 153));
    }

    /**
     * Marks the deposit as paid in red and shows the insurance card.
     */
    private void bindView(ImageView mBond, TextView mPayBond) {
        mBond.setImageResource(R.drawable.bao_bu_ok);
        mPayBond.setText("1.已缴纳保证金");
        mPayBond.setTextColor(Color.argb(255, 189, 0, 0));

        mBaoXianCv.setVisibility(View.VISIBLE);
        mBaoXianDetaily.setVisibility(View.GONE);
    }

    /**
     * True while the direct-registration tab is active. It sends the pay button to
     * zhiJiePayMatchMoney instead of the month-card flow.
     */
    private boolean zhijie;
    private MatchBuyDialog matchBuyDialog;
    private String cardId;
    /**
     * Running amount passed in every callback; it is set in initView, the TextWatcher and onClick,
     * and is read when a chooser row is picked.
     */
    private float payMoney;

    /**
     * Routes each click by view identity. Tab switches recompute payMoney, the payment rows report
     * directly with a type code, and the pay button checks the inputs before opening the chooser.
     */
    @Override
    public void onClick(View v) {
        // Month-card tab: payMoney is recomputed from the flags but the mMoney text is left as it
        // is. Without insurance mode, insurance is counted only if tonumber shows a full ID.
        if (v == mBuyMonth) {
            mYueCard.setBackgroundColor(Color.argb(255, 189, 0, 0));
            mApplyTv.setBackgroundColor(Color.argb(255, 255, 255, 255));
            mBuyCard.setVisibility(View.VISIBLE);
            mBuyMatch.setVisibility(View.INVISIBLE);
            if (isInsurance) {
                if (bond.equals("yes")) {
                    payMoney = cardMoney + insuranceMoney;
                } else {
                    if (monthCard.equals("yes")) {
                        payMoney = bondMoney;
                    } else {
                        payMoney = cardMoney + bondMoney + insuranceMoney;
                    }
                }

            } else {
                if (bond.equals("yes")) {
                    if (tonumber) {
                        payMoney = cardMoney + insuranceMoney;
                    } else {
                        payMoney = cardMoney;
                    }

                } else {
                    if (monthCard.equals("yes")) {
                        payMoney = bondMoney;
                    } else {
                        if (tonumber) {
                            payMoney = cardMoney + bondMoney + insuranceMoney;
                        } else {
                            payMoney = cardMoney + bondMoney;
                        }

                    }
                }
            }

            mPayBt.setVisibility(View.VISIBLE);
            zhijie = false;
        } else if (v == mBuyApply) {
            mApplyTv.setBackgroundColor(Color.argb(255, 189, 0, 0));
            mYueCard.setBackgroundColor(Color.argb(255, 255, 255, 255));
            mBuyMatch.setVisibility(View.VISIBLE);
            mBuyCard.setVisibility(View.INVISIBLE);
            mBaoming.setImageResource(R.drawable.bao_bu_no);
            zhijie = true;
        } else if (v == mZhiJieBp) {
            if (bond.equals("yes")) {
                payMoney = pirce;
            } else {
                payMoney = bondMoney + pirce;
            }
            if (checkInnier) {
                onMatchBaoMingClick.matchBaoMingClick("", "", payMoney, "4");
            } else {
                MyToast.showMsg(context, "请详细阅读免责协议");
            }

        } else if (v == mAlipay) {
            // The payment rows send the last captured name and cardId as type codes "1", "2" and
            // "3"; cardId stays null until the pay button has read it.
            onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "1");
        } else if (v == mWechat) {
            onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "2");
        } else if (v == mBallerP) {
            onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "3");
        } else if (v == mBlackBack) {
            // Back arrow reports type "0" and leaves dismissing the dialog to the callback.
            onMatchBaoMingClick.matchBaoMingClick("", "", payMoney, "0");
        } else if (v == mInputName) {
            showSoftInput();
        } else if (v == mInputNumber) {
            showSoftInput();
        } else if (v == mPayBt) {
            // Month-card flow: name and ID are read fresh from the fields before checking.
            if (!zhijie) {
                name = mInputName.getText().toString().trim();
                cardId = mInputNumber.getText().toString().trim();
                if (isInsurance) {
                    // Insurance mode needs both fields filled and an ID of exactly 18 characters.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardId) && cardId.length() == 18) {
                        payMatchMoney(bond, name, cardId);
                    } else {
                        MyToast.showMsg(context, "请完整您购买保险信息");
                    }
                } else {


                    // Without insurance mode, two empty fields mean paying without insurance; for
                    // example a name with a 17-character ID shows the ID error toast instead.
                    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(cardId)) {
                        payMatchMoney(bond, name, cardId);
                    } else if (!TextUtils.isEmpty(name) && cardId.length() == 18) {
                        payMatchMoney(bond, name, cardId);
                    } else if (TextUtils.isEmpty(name) && cardId.length() == 18) {
                        MyToast.showMsg(context, "您的投保人姓名有误，请仔细核对");
                    } else if (!TextUtils.isEmpty(name) && cardId.length() < 18) {
                        MyToast.showMsg(context, "您的身份证号有误，请仔细核对");
                    } else {
                        // Covers cases such as an empty name with a partial ID, or an ID longer
                        // than 18 characters.
                        MyToast.showMsg(context, "您的投保信息有误，请仔细核对");
                    }
                }
            } else {
                // Direct flow repeats the direct-row amount before opening the chooser, so a stale
                // payMoney from the card tab is not used.
                if (bond.equals("yes")) {
                    payMoney = pirce;
                } else {
                    payMoney = bondMoney + pirce;
                }
                if (checkInnier) {
                    zhiJiePayMatchMoney(bond, payMoney);
                } else {
                    MyToast.showMsg(context, "请详细阅读免责协议");
                }

            }
        } else if (v == mCheckImg) {
            // Toggles the disclaimer flag and swaps its pressed and normal icons.
            if (!checkInnier) {
                mCheckImg.setImageResource(R.drawable.mianz_pressd);
                checkInnier = true;
            } else {
                mCheckImg.setImageResource(R.drawable.mianz_nomal);
                checkInnier = false;
            }
        } else if (v == mCheckContent) {
            // Type "6" for the disclaimer text and "7" for the insurance text; the second also
            // brings the pay button back.
            onMatchBaoMingClick.matchBaoMingClick("", "", payMoney, "6");
        } else if (v == mBaoXianTv) {
            onMatchBaoMingClick.matchBaoMingClick("", "", payMoney, "7");
            mPayBt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The chooser rows map in reverse order to codes "13", "12" and "11". The amount is the
     * captured parameter, while name and cardId are read from the fields when a row is clicked.
     */
    private void zhiJiePayMatchMoney(String bond, final float payMoney) {
        matchBuyDialog = new MatchBuyDialog(context);
        matchBuyDialog.setData(bond);
        matchBuyDialog.setOnTaskCliked(new BuyDialog.OnTaskCliked() {
            @Override
            public void onTaskCliked(int position) {
                switch (position) {
                    case 0:

                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "13");
                        break;
                    case 1:
                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "12");
                        break;
                    case 2:
                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "11");
                        break;
                }
                // Dismisses the chooser after any position, including one that matches no case and
                // sends no callback.
                matchBuyDialog.dismiss();
            }
        });
        matchBuyDialog.show();

    }

    /**
     * Rows 0, 1 and 2 map to "3", "2" and "1". Unlike the direct path, payMoney here is read from
     * the field when the row is clicked.
     */
    private void payMatchMoney(String bond, final String name, final String cardId) {
        matchBuyDialog = new MatchBuyDialog(context);
        matchBuyDialog.setData(bond);
        matchBuyDialog.setOnTaskCliked(new BuyDialog.OnTaskCliked() {
            @Override
            public void onTaskCliked(int position) {
                switch (position) {
                    case 0:
                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "3");
                        break;
                    case 1:
                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "2");
                        break;
                    case 2:
                        onMatchBaoMingClick.matchBaoMingClick(name, cardId, payMoney, "1");
                        break;
                }
                matchBuyDialog.dismiss();
            }
        });
        matchBuyDialog.show();

    }

    /**
     * Main-thread handler for the delayed keyboard scroll and its reset.
     */
    private Handler mHandler = new Handler();
    private boolean mSrcoll = false;

    /**
     * After 200 ms, hides the pay button and scrolls by the latest heyHeight. The offset is
     * whatever the layout listener measured last, so it may be 0 if the keyboard has not yet been
     * measured.
     */
    private void showSoftInput() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 设置底部距离
                mPayBt.setVisibility(View.GONE);
                mBaoNsv.scrollTo(0, heyHeight);
            }
        }, 200);
    }


    private String bond;
    private String cardNumber;
    private String onceNumber;

    /**
     * Stores all prices and flags. is_baoxian and charge are parsed with Float.parseFloat, so a
     * non-numeric value throws NumberFormatException and null throws NullPointerException; bond
     * and monthCard must be non-null for initView.
     */
    public void setData(boolean isInsurance, String is_baoxian, float bond_money, float month_card_money, String bond, String monthCard, String firstSignUp, String charge, String firsetCard, String cardNumber, String onceNumber) {
        insuranceMoney = Float.parseFloat(is_baoxian);
        bondMoney=bond_money;
        cardMoney=month_card_money;
        this.bond=bond;
        this.monthCard = monthCard;
        this.firstSignUp = firstSignUp;
        this.firstCard=firsetCard;
        pirce = Float.parseFloat(charge);
        this.isInsurance = isInsurance;
        this.cardNumber = cardNumber;
        this.onceNumber = onceNumber;
    }

    public void setOnMatchBaoMingClick(OnMatchBaoMingClick onMatchBaoMingClick) {
        this.onMatchBaoMingClick = onMatchBaoMingClick;
    }

    /**
     * Receives every outcome as the name, the ID number, the amount and a type code string.
     */
    public interface OnMatchBaoMingClick {
        void matchBaoMingClick(String name, String number, float price, String type);
    }

    /**
     * Called by BackEditText. After the same 200 ms delay, scrolls back to the top and shows the
     * pay button again.
     */
    @Override
    public void back(TextView textView) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBaoNsv.scrollTo(0, 0);
                mPayBt.setVisibility(View.VISIBLE);
            }
        }, 200);
    }
}
