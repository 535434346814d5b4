/*
 * Shows a single-entry list built from the "number" extra, and turns a tap on an entry's child
 * view into a scan code shown in a BarcodeDialog. The code is the current date, a constant, the
 * entry id and userid, padded to 26 characters. It is DES-encrypted, Base64-encoded and prefixed
 * with "baller". After showing it, a runnable on mHandler polls juanScanedReslut every two
 * seconds. When requsetResult gets a non-null result, it opens the result screen, closes the
 * dialog and stops the polling. userid is loaded in onResume, so it is set before any tap can
 * happen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.MannagerJuanBean;
import com.renvato.social.model.mine.JuanListBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.scan.JuanScanedReslut;
import com.renvato.social.utils.DESUtil;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.ScantAdapter;
import com.renvato.social.wight.BarcodeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScantConpousActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, RequsetResult {
    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.coupons_srl)
    SwipeRefreshLayout mCouponsSrl;
    private String userid;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    private ScantAdapter scantAdapter;
    private String number;
    private Date currentTime;
    private SimpleDateFormat formatter;
    private String dateString, id, name, code;
    private BarcodeDialog barcodeDialog;
    private StringBuilder sb;
    private Runnable runnable;
    private String finaldesdata;
    /**
     * Built with this activity as its RequsetResult callback, so every poll answer comes back
     * through requsetResult.
     */
    private JuanScanedReslut juanScanedReslut = new JuanScanedReslut(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_fragment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("球队经理参赛卷");
        mTvSettingHandInclude.setText("参赛卷明细");
        number = getIntent().getStringExtra("number");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);

        List<MannagerJuanBean> list = new ArrayList<>();
        list.add(new MannagerJuanBean("BALLER球队经理参赛卷", number));
        mCouponsRv.setLayoutManager(new LinearLayoutManager(this));
        scantAdapter = new ScantAdapter(R.layout.manager_item, list);
        mCouponsRv.setAdapter(scantAdapter);
        scantAdapter.setOnItemChildClickListener(this);

        // The list data is local and no request is made, so the loading/error layout is hidden
        // straight away and the list is shown.
        mBaseNetLl.setVisibility(View.GONE);
        mCouponsRv.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume; it is an empty string when nothing is stored, and it is used
        // both in the scan code and in the poll request.
        userid = sp.getString("userId", "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<JuanListBean.DataBean> list = adapter.getData();
        // The "yyyyMMdd" pattern always yields eight digits, so the date takes a fixed eight
        // characters at the start of the code.
        currentTime = new Date(System.currentTimeMillis()); //获取当前时间
        formatter = new SimpleDateFormat("yyyyMMdd"); // 设置时间日期的格式
        dateString = formatter.format(currentTime); // 将当前时间转换成所需的格式
        // 优惠券ID
        id = list.get(position).id;
        // 优惠券名字
        name = list.get(position).name;
        // 二维码信息，使用常量、日期、id 和 userid 拼接而成。
        code = dateString + "BALLER" + id + "y" + userid + "y";
        // 如果长度超过26位 弹框提示，否则加0补足
        if (code.length() > 26) {
            // Too long to pad: only a toast is shown, with no dialog and no polling.
            MyToast.showMsg(this, "二维码获取失败");
        } else {
            if (code.length() < 26) {
                sb = new StringBuilder();
                sb.append(code);
                // Example: the date (8) plus "BALLER" (6), id "12" (2), "y" (1), userid "345" (3)
                // and "y" (1) gives 21 characters, so len is 5 and five zeros are appended.
                int len = 26 - code.length();
                for (int i = 0; i < len; i++) {
                    sb.append("0");
                }
                // 进行DES加密后，再进行BASE64位编码
                barcode(sb.toString(), name);
            } else {
                // 进行DES加密后，再进行BASE64位编码
                barcode(code, name);
            }
            // 开启一个定时器，每隔两秒就去查询扫描结果。
            mHandler.removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable re-posts itself before sending the request, so polling goes on
                    // until removeCallbacks runs in requsetResult or onDestroy.
                    mHandler.postDelayed(this, 2000);
                    juanScanedReslut.scanedResult("http://www.social-app.example/MySocket/CompetitionController/Voucheralwayscall?",
                            userid, id);
                }
            };
            mHandler.postDelayed(runnable, 2000);
        }

    }

    // 参赛卷扫描码
    private void barcode(String code, String name) {
        // The code's bytes are taken in the platform default charset and encrypted with the fixed
        // key string.
        byte[] desdata = DESUtil.desCrypto(code.getBytes(), "YOUR_DES_KEY_HERE");

        try {
            // The cipher bytes become Base64 text. Any exception here is only printed, and then no
            // dialog appears.
            desdata = DESUtil.encryptBASE64(desdata).getBytes();
            //   编码，添加baller
            finaldesdata = "baller" + new String(desdata, "utf-8");
            // A new dialog is created on each tap; the field keeps the latest one, and that is the
            // one requsetResult dismisses.
            barcodeDialog = new BarcodeDialog(this);
            barcodeDialog.setData(finaldesdata, name);
            barcodeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求结果
    @Override
    public void requsetResult(final String result) {
        // The UI work is posted through mHandler rather than run on whatever thread delivers the
        // result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result is ignored, so the poll runnable stays scheduled and asks again
                // two seconds later.
                if (result != null) {
                    // 扫描成功之后进入结果页面
                    itJump();
                    // 关闭二维码弹框
                    barcodeDialog.dismiss();
                    // 移除handler任务
                    mHandler.removeCallbacks(runnable);
                }

            }
        });
    }

    // 跳转至扫描结果页面
    private void itJump() {
        Intent it = new Intent(this, SacnResultActivtiy.class);
        // The result screen gets "user" = "2" and "type" = "0" as string extras.
        it.putExtra("user", "2");
        it.putExtra("type", "0");
        startActivity(it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-repeating poll so that no requests are sent after the activity is gone.
        mHandler.removeCallbacks(runnable);
    }


    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // The detail screen opens only when MyUtil.isLogin returns true; otherwise the
                // click does nothing here.
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(this, MyJuanDetailActivity.class));
                }
                break;
        }
    }
}
