/*
 * Shows the coupon list for the stored user and turns a tapped coupon into an encrypted barcode
 * dialog. onResume and pull-to-refresh request the list through juanListImple, and juanListResult
 * fills the adapter on mHandler. A child click builds a 26-character code from today's date, the
 * coupon id and userid, then barcode shows it. The same click starts a self-reposting runnable
 * that asks juanScanedReslut every 2 seconds whether the coupon was scanned. requsetResult ends
 * that loop, and onPause and onDestroy end it too, all by removing the shared runnable field from
 * mHandler.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.MannagerJuanBean;
import com.renvato.social.model.mine.JuanListBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mian.JuanListImple;
import com.renvato.social.persenter.mian.JuanListResult;
import com.renvato.social.persenter.scan.JuanScanedReslut;
import com.renvato.social.utils.DESUtil;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.SacnResultActivtiy;
import com.renvato.social.view.adapter.ScantAdapter;
import com.renvato.social.wight.BarcodeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScantConpousFragment extends BaseFragment implements JuanListResult, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, RequsetResult {
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    private RecyclerView mCouponsRv;
    private SwipeRefreshLayout mCouponsSrl;
    private Unbinder unbinder;
    /**
     * Both presenters get this fragment as their callback. The list reply arrives in
     * juanListResult and the scan-status reply in requsetResult.
     */
    private JuanListImple juanListImple = new JuanListImple(this);
    private JuanScanedReslut juanScanedReslut = new JuanScanedReslut(this);
    private ScantAdapter scantAdapter;
    private View view;
    private ImageView mNullData;
    private String userid;
    private BarcodeDialog barcodeDialog;
    private String finaldesdata;
    private Date currentTime;
    private SimpleDateFormat formatter;
    private String dateString;
    private String id;
    private String code;
    private StringBuilder sb;
    private String name;
    /**
     * Holds the one pending poll task, so removeCallbacks in the click, result, pause and destroy
     * paths can find it.
     */
    private Runnable runnable;
    @Override
    public String getTitle() {
        return "散客卷";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.coupons_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // userid is re-read on every resume and defaults to an empty string. The list request, the
        // barcode code and the poll request all use it.
        userid = sp.getString("userId", "");
        juanListImple.juanList("http://www.football-app.example/MySocket/CompetitionController/selectVoucherListforMe?", userid, "0");
    }

    @Override
    public void initView(View view) {
        mCouponsRv = view.findViewById(R.id.coupons_rv);
        mCouponsSrl = view.findViewById(R.id.coupons_srl);
        mNullData = view.findViewById(R.id.null_data);
        mCouponsRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is filled only by setNewData in juanListResult.
        scantAdapter = new ScantAdapter(R.layout.scant_item, null);
        mCouponsRv.setAdapter(scantAdapter);
        scantAdapter.setOnItemChildClickListener(this);
        mCouponsSrl.setOnRefreshListener(this);
    }

    /**
     * DES-encrypts the code bytes with a fixed key, Base64-encodes the result and adds the
     * "baller" prefix. A new BarcodeDialog is then built and kept in barcodeDialog so
     * requsetResult can dismiss it. If encoding throws, the trace is printed and no dialog is
     * shown.
     */
    private void barcode(String code, String name) {
        byte[] bs = DESUtil.desCrypto(code.getBytes(), "DES_KEY_PLACEHOLDER");
        try {
            String desdata = DESUtil.encryptBASE64(bs);
            finaldesdata = "baller" + desdata;
            barcodeDialog = new BarcodeDialog(context);
            barcodeDialog.setData(finaldesdata, name);
            barcodeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void juanListResult(JuanListBean juanListBean) {
        // The reply is handled inside a runnable posted to mHandler, so the view changes run on
        // the handler's thread and not on the calling one.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseNetLl.setVisibility(View.GONE);
                if (juanListBean != null) {
                    mCouponsSrl.setRefreshing(false);
                    // Each DataBean becomes a MannagerJuanBean that keeps its name and id and has
                    // the fixed second value "1". An empty data list sets an empty adapter and
                    // shows the null-data image.
                    List<MannagerJuanBean> rows = new ArrayList<>();
                    for (JuanListBean.DataBean d : juanListBean.data) {
                        MannagerJuanBean row = new MannagerJuanBean(d.name, "1");
                        row.id = d.id;
                        rows.add(row);
                    }
                    scantAdapter.setNewData(rows);
                    if (juanListBean.data.size() != 0) {
                        mCouponsRv.setVisibility(View.VISIBLE);
                    } else {
                        mNullData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null reply still stops the refresh spinner and shows the null-data image.
                    mCouponsSrl.setRefreshing(false);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<JuanListBean.DataBean> list = adapter.getData();
        currentTime = new Date(System.currentTimeMillis());
        // The pattern yields 8 digits, so the date part of the code is always 8 characters long.
        formatter = new SimpleDateFormat("yyyyMMdd");
        dateString = formatter.format(currentTime);
        id = list.get(position).id;
        name = list.get(position).name;
        // The code is 8 date characters, "BALLER", the id, "y", the userid and "y". For example,
        // id "5" and userid "12" give 8+6+1+1+2+1 = 19 characters, and 7 zeros are appended to
        // reach 26.
        code = dateString + "BALLER" + id + "y" + userid + "y";
        if (code.length() > 26) {
            // A code longer than 26 characters gets only a toast: no dialog is shown and no
            // polling starts.
            MyToast.showMsg(context,"二维码获取失败");
        } else {
            // The code is padded with zeros to 26 characters
            if (code.length() < 26) {
                sb = new StringBuilder();
                sb.append(code);
                int k = 26 - code.length();
                for (int j = 0; j < k; j++) {
                    sb.append("0");
                }
                barcode(sb.toString(), name);
            } else {
                barcode(code, name);
            }
            // Poll every 2 seconds whether the coupon has been scanned
            mHandler.removeCallbacks(runnable);
            // The earlier task is removed before the field is replaced, so tapping again leaves
            // only one poll chain running. The runnable reads the id field at run time, so it
            // always polls for the last tapped coupon.
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The task schedules its next run before sending the request. Polling
                    // therefore goes on whatever the reply is, until the runnable is removed.
                    mHandler.postDelayed(this, 2000);
                    juanScanedReslut.scanedResult("http://www.football-app.example/MySocket/CompetitionController/Voucheralwayscall?", userid, id);
                }
            };
            mHandler.postDelayed(runnable, 2000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling when the fragment is destroyed, so the runnable does not keep re-posting
        // itself.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onRefresh() {
        // Sends the same request as onResume. juanListResult turns off the refresh spinner when
        // the reply arrives.
        juanListImple.juanList("http://www.football-app.example/MySocket/CompetitionController/selectVoucherListforMe?", userid, "0");
    }

    @Override
    public void requsetResult(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any non-null reply counts as scanned. The code opens the result screen, closes
                // the barcode dialog and stops polling. A null reply leaves polling running.
                if (result != null) {
                    itJump();
                    barcodeDialog.dismiss();
                    mHandler.removeCallbacks(runnable);
                }
            }
        });
    }

    /**
     * Opens SacnResultActivtiy with the fixed extras user "2" and type "0".
     */
    private void itJump(){
        Intent it = new Intent(context, SacnResultActivtiy.class);
        it.putExtra("user","2");
        it.putExtra("type","0");
        context.startActivity(it);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops on pause. onResume reloads the list but does not restart the poll, so the
        // user has to tap the coupon again.
        mHandler.removeCallbacks(runnable);
    }
}
