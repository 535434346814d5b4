/*
 * Shows a bottom-sheet dialog where the user picks a size and optionally a coupon, and the dialog
 * works out the price to pay. setData must run before the dialog is first shown, because onCreate
 * calls initView, which builds both adapters and reads type and data.size() from those fields.
 * Clicks on the size and coupon lists come to onItemClick. It keeps the selected size price in
 * disMoney and the coupon discount in discount, and stores the result in discountMoney. onClick
 * passes the outcome to the DialogOnClick listener, which must be set before any button is tapped.
 */
package com.renvato.social.view.activity.storedetaily;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.model.store.StroeDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.JuanAdapter;
import com.renvato.social.view.adapter.SizeAdapter;

import java.util.List;

public class ChooseSizeDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * This list is public while the other views are private, so outside code can reach the coupon
     * list directly.
     */
    public RecyclerView mJuanRv;
    private RecyclerView mSizeRv;
    private TextView mUserJuan;
    private TextView mName;
    private ImageView mIcon;
    private TextView mSize;
    private ImageButton mClose;
    private TextView mBallerMoney;
    private TextView mToTaoBao;
    private JuanAdapter juanAdapter;
    private SizeAdapter sizeAdapter;
    private LinearLayout mBuyJuanLl;
    private RelativeLayout mBuyJuanRl;
    private Button mDuihuanBt;
    private ImageView mYouhuiDown;
    private TextView mBallerMoneyTv;
    private LinearLayout mPayLl;

    private String name;
    private String type;
    private String icon;
    private String size;
    /**
     * Index of the last coupon clicked, or -1 for none; it is reset in initView.
     */
    private int temp;
    private DialogOnClick dialogOnClick;
    private List<CouponsBean.DataBean> data;
    private List<StroeDetailyBean.DataBean.ModelBean> modelBeen;
    private String url;
    private String pre_discountMoney;

    /**
     * Discounted price as text; it stays null until onItemClick first reaches its final price
     * step.
     */
    private String discountMoney;
    /**
     * Toggle for the coupon list on each tap of mUserJuan: false means the next tap hides the
     * list, true means it reopens it.
     */
    private boolean clike=false;
    /**
     * Price of the selected size, parsed from its text; 0 when no size is chosen or the price is
     * empty.
     */
    private float disMoney;
    /**
     * True once any coupon has been picked; buy clicks then send the discounted price instead of
     * the plain price.
     */
    private boolean itemclick=false;
    private boolean sizeclick=false;
    /**
     * Discount on a ten-point scale; the default 10 leaves the price unchanged, because price * 10
     * / 10 = price.
     */
    private double discount=10;

    public ChooseSizeDialog(@NonNull Context context) {
        // The bottom-sheet theme, plus the window settings in initView, makes the dialog rise from
        // the screen bottom.
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_size_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    //设置数据
    public void setData(String name, String icon, List<CouponsBean.DataBean> data,List<StroeDetailyBean.DataBean.ModelBean> modelBeen,
                        String pre_discountMoney,String type,String
                                url ){
        // Only stores the values; views are filled once in initView, so calling this after the
        // dialog is created does not update what is shown.
        this.name =name;
        this.icon = icon;
        this.data =data;
        this.modelBeen = modelBeen;
        this.pre_discountMoney = pre_discountMoney;
        this.type =type;
        this.url =url;

    }
    @SuppressLint("WrongConstant")
    private void initView() {
        // Starting at -1 means a first click on coupon position 0 is not taken as a repeat click.
        temp =-1;
        // Anchors the window to the bottom at full screen width and removes the decor padding, so
        // no gap shows along the edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;//设置底部显示
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//设置适配屏幕宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置边距为0  如果不设置 在最底部的时候，会看到它有微微的留一点边缘
        getWindow().setAttributes(params);

        mJuanRv = findViewById(R.id.juan_rv);
        mSizeRv = findViewById(R.id.size_rv);
        mUserJuan = findViewById(R.id.user_juan);
        mName = findViewById(R.id.name);
        mIcon = findViewById(R.id.icon);
        mSize = findViewById(R.id.size);
        mClose = findViewById(R.id.close);
        mBallerMoney = findViewById(R.id.baller_money);
        mToTaoBao = findViewById(R.id.to_taobao);
        mBuyJuanLl = findViewById(R.id.buy_juan_ll);
        mPayLl = findViewById(R.id.pay_ll);
        mBuyJuanRl = findViewById(R.id.buy_juan_rl);
        mDuihuanBt = findViewById(R.id.duihuan_bt);
        mYouhuiDown = findViewById(R.id.youhui_down);
        mBallerMoneyTv = findViewById(R.id.baller_money_tv);

        mSizeRv.setLayoutManager(new GridLayoutManager(getContext(),4));
        // The size grid gets the list price and type so it can render each size before any coupon
        // is applied.
        sizeAdapter = new SizeAdapter(R.layout.size_item,modelBeen,pre_discountMoney,type);
        mSizeRv.setAdapter(sizeAdapter);
        sizeAdapter.setOnItemClickListener(this);

        mUserJuan.setOnClickListener(this);
        mDuihuanBt.setOnClickListener(this);
        mPayLl.setOnClickListener(this);
        mClose.setOnClickListener(this);

        // Coupons scroll in a single horizontal row.
        LinearLayoutManager juans = new LinearLayoutManager(getContext());
        juans.setOrientation(LinearLayoutManager.HORIZONTAL);
        mJuanRv.setLayoutManager(juans);
        juanAdapter = new JuanAdapter(R.layout.store_coupons_item,data);
        mJuanRv.setAdapter(juanAdapter);
        juanAdapter.setOnItemClickListener(this);

        mBallerMoney.setOnClickListener(this);
        mToTaoBao.setOnClickListener(this);

//        dialog数据设置
        mName.setText(name);
        ImageLoadUtils.loadImage(getContext(),icon,mIcon,R.drawable.load_bg);
        // Type "1" or an empty coupon list shows the grey no-discount label and hides the coupon
        // row and its arrow.
        if (type.equals("1")||data.size()==0){
            mUserJuan.setText("暂无优惠");
            mUserJuan.setTextColor(Color.GRAY);
            mJuanRv.setVisibility(View.GONE);
            mYouhuiDown.setVisibility(View.GONE);
        }else{
            mUserJuan.setText(data.size()+"张优惠券可用");
            mUserJuan.setTextColor(Color.argb(255,4,216,223));
        }
        // Type "2" shows the price in currency; every other type shows it with the energy suffix
        // and leaves mBallerMoneyTv untouched.
        if (type.equals("2")){
            mBallerMoney.setText("¥"+pre_discountMoney);
            mBallerMoneyTv.setText("BALLER¥"+pre_discountMoney);
        }else{
            mBallerMoney.setText(pre_discountMoney+"能量");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//        juan的adpter
        if (adapter==juanAdapter){
            // Tapping the already selected coupon does nothing, so the price is not worked out
            // again.
            if (temp == position) {
                return;
            }
            List<CouponsBean.DataBean> list = adapter.getData();
            // The adapters take 1-based positions for selection, so list position 0 is passed as
            // 1.
            juanAdapter.setSelection(position + 1);
            temp = position;
//            判断是否点击size
            discount = list.get(position).discount;
            sizeAdapter.setData(modelBeen,discountMoney,discount);
            // The pay row only appears once a size is chosen; a coupon alone hides it.
            if (sizeclick){
                mPayLl.setVisibility(View.VISIBLE);
                mBuyJuanLl.setVisibility(View.GONE);
                mDuihuanBt.setVisibility(View.GONE);
            }else{
                mPayLl.setVisibility(View.GONE);
            }
            itemclick =true;
        }else {
//        size的adapter
//        1.判断是否选择了size,显示使用优惠劵时候的价格，如果没有选择，仅仅显示左侧原价
            sizeclick=true;
            List<StroeDetailyBean.DataBean.ModelBean> sizeData = adapter.getData();
            size = sizeData.get(position).id;
            sizeAdapter.setSelection(position + 1);
            mBuyJuanRl.setVisibility(View.VISIBLE);
//2.判断商品类型，如果为劵，直接显示立即兑换
            if (!TextUtils.isEmpty(sizeData.get(position).price)){
                disMoney =Float.parseFloat(sizeData.get(position).price);
            }else{
                disMoney =0;
            }
            // Type "1" shows only the exchange button. For other types, the pay row shows when
            // there is no url or a coupon is already chosen; otherwise the external buy row shows.
            if (type.equals("1")){
                mBuyJuanLl.setVisibility(View.GONE);
                mDuihuanBt.setVisibility(View.VISIBLE);
            }else{
                if (TextUtils.isEmpty(url)|| itemclick){
                    mPayLl.setVisibility(View.VISIBLE);
                    mBuyJuanLl.setVisibility(View.GONE);
                    mDuihuanBt.setVisibility(View.GONE);
                }else {
                    mPayLl.setVisibility(View.GONE);
                    mBuyJuanLl.setVisibility(View.VISIBLE);
                    mDuihuanBt.setVisibility(View.GONE);
                }
            }

        }
        // Runs after either list is tapped. For example, a size price of 200 with discount 8 gives
        // 200 * 8 / 10 = 160.0, shown as "¥160.0"; with no coupon it stays "¥200.0".
        discountMoney = String.valueOf(disMoney *discount/10);
        mBallerMoney.setText("¥"+discountMoney);
        mBallerMoneyTv.setText("BALLER¥"+discountMoney);
    }

    @Override
    public void onClick(View view) {
//        点击优惠券
        if (view==mUserJuan){
            if (clike &&!type.equals("1")){
                if (data.size()==0|| type.equals("1")){
                    mYouhuiDown.setVisibility(View.GONE);
                    mJuanRv.setVisibility(View.GONE);
                    mYouhuiDown.setVisibility(View.VISIBLE);
                    mYouhuiDown.setImageResource(R.drawable.youhui_down);
                }else{
                    mYouhuiDown.setVisibility(View.VISIBLE);
                    mYouhuiDown.setImageResource(R.drawable.youhui_right);
                    mJuanRv.setVisibility(View.VISIBLE);
                }
                clike=false;
            }else {
                mJuanRv.setVisibility(View.GONE);
                mYouhuiDown.setImageResource(R.drawable.youhui_down);
                mYouhuiDown.setVisibility(View.VISIBLE);
                clike =true;
        }
        }else if (view==mBallerMoney||view==mDuihuanBt||view==mPayLl){
            if (!itemclick){
            dialogOnClick.dialogOnclick(String.valueOf(disMoney),size,type,discount,String.valueOf(disMoney));
        }else {
            dialogOnClick.dialogOnclick(discountMoney,size,type,discount,String.valueOf(disMoney));
        }
        }else if (view==mPayLl){

        }else if (view==mToTaoBao){
//            点击去淘宝购买
            dialogOnClick.dialogOnclick("","","5",10,"");
        }else if (view==mClose){
//            按了关闭的dialog
            dialogOnClick.dialogOnclick("","","8",10,"");
        }
    }

    /**
     * Arguments are the money to pay, the size id, a type code, the discount and the undiscounted
     * price. The dialog itself sends code "5" for its store link and "8" for close, both with
     * empty strings and discount 10.
     */
    public interface DialogOnClick{
        void dialogOnclick(String money,String size,String type,double discount,String price);

    }

    /**
     * Has to be called before any button tap, because onClick calls the listener without checking
     * it.
     */
    public void setDialogOnClick(DialogOnClick dialogOnClick){
        this.dialogOnClick = dialogOnClick;
    }
}
