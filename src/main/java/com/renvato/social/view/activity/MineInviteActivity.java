/*
 * Shows the user's invitation counts and code, plus a QR code for a match passed in by intent, and
 * can save the QR area as an image. onCreate reads the match id, time and name from the intent.
 * Each onResume asks InvitationCodeImple again, and invitationCodeResult, posted on mHandler,
 * fills in the counts and builds the QR string from today's date and the id. The save button
 * snapshots mRelImg after a short delay, writes it as a JPEG in a folder on external storage, then
 * asks the media scanner to index it.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.InvitationBean;
import com.renvato.social.persenter.minemessage.InvitationCodeImple;
import com.renvato.social.persenter.minemessage.InvitationCodeResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.zxing.encoding.EncodingUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MineInviteActivity extends BaseActivity implements InvitationCodeResult{

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.mine_seat)
    TextView mMineSeat;
    @BindView(R.id.mine_icon)
    ImageView mMineIcon;
    @BindView(R.id.mien_name)
    TextView mMienName;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.match_time)
    TextView mMatchTime;
    @BindView(R.id.produce_code)
    ImageView mProduceCode;
    @BindView(R.id.mine_code)
    TextView mMineCode;
    @BindView(R.id.today_invite)
    TextView mTodayInvite;
    @BindView(R.id.today_namber)
    TextView mTodayNamber;
    @BindView(R.id.publish_invite)
    TextView mPublishInvite;
    @BindView(R.id.publish_namber)
    TextView mPublishNamber;
    @BindView(R.id.success_invite)
    TextView mSuccessInvite;
    @BindView(R.id.success_namber)
    TextView mSuccessNamber;
    @BindView(R.id.erweima_tijiao)
    TextView mErweimaTijiao;
    @BindView(R.id.rel_img)
    RelativeLayout mRelImg;
    /**
     * Reports back to invitationCodeResult, which relies on id having been read in initView.
     */
    private InvitationCodeImple invitationCodeImple = new InvitationCodeImple(this);
    private String id;
    private String time;
    private String name;
    private String week;
    private int icon;
    /**
     * Holds the QR content; it starts empty and keeps the last value built, so an id length
     * outside 1 to 6 leaves it unchanged.
     */
    private String code = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_invite);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String userId = sp.getString("userId", "");
        // Requested in onResume rather than onCreate, so the counts refresh each time the screen
        // returns to the front.
        invitationCodeImple.invitationCode("http://www.api-server.example/MySocket/UserController/makeInvitationcode?",userId);

    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("签到二维码");

        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        name = getIntent().getStringExtra("name");

        // time is split on spaces and shown as first part, weekday, second part; for example "A B"
        // shows "A <weekday> B". If dayForWeek throws, week keeps its earlier value, which is null
        // on first creation.
        if (!TextUtils.isEmpty(time)){
            try {
                week = TimeCalc.dayForWeek(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] t = time.split(" ");
            mMatchTime.setText(t[0]+" "+week+" "+t[1]);
        }
        mMatchName.setText(name);
    }


    @OnClick({R.id.ib_back_hand_include,R.id.erweima_tijiao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.erweima_tijiao:
                initSave();
                break;
        }

    }

    /**
     * The drawing cache is built first, read 100 ms later on mHandler, then destroyed so the
     * cached bitmap is not kept.
     */
    private void initSave(){
        mRelImg.setDrawingCacheEnabled(true);
        mRelImg.buildDrawingCache();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // 获取内存中Bitmap
                Bitmap bmp = mRelImg.getDrawingCache();
                // The file is named after the match name, so saving the same match again
                // overwrites the same file.
                savePicture(bmp, name+".jpg");
                // 释放资源
                mRelImg.destroyDrawingCache();
            }
        }, 100);
    }

    public void savePicture(Bitmap bm, String fileName) {

        // A null bitmap skips everything, including the folder, the scan request and the toast.
        if (bm != null) {

            File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/baller");

            if (!foder.exists()) {

                foder.mkdirs();

            }

            File myCaptureFile = new File(foder, fileName);

            try {

                if (!myCaptureFile.exists()) {

                    myCaptureFile.createNewFile();

                }

                BufferedOutputStream bos = new BufferedOutputStream(

                        new FileOutputStream(myCaptureFile));

                // Writes a JPEG at quality 90 out of 100 through a buffered stream that is flushed
                // before it is closed.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);

                bos.flush();

                bos.close();

            } catch (IOException e) {

                e.printStackTrace();

            }

            getBaseContext().sendBroadcast(

                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,

                            Uri.parse("file://" + myCaptureFile)));

            Toast.makeText(getBaseContext(), "图片保存图库成功", Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void invitationCodeResult(final InvitationBean result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The "" prefix turns each count into a String before setText.
                mTodayNamber.setText(""+result.todayrenshu);
                mPublishNamber.setText(""+result.zongrenshu);
                mSuccessNamber.setText(""+result.zongrenshu);
                mMineCode.setText(result.invitationCode);
                Date date = new Date(System.currentTimeMillis());
                String pattern = "yyyyMMdd";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                String today = sdf.format(date);
                //判断id长度
                int idLength = id.length();
                // The suffix shrinks as the id grows so that id plus suffix is always 12
                // characters: id "7" gives "7y1d1x1h0000" and id "123456" gives "123456y1d1xh".
                // With the 8-digit date and "Baller" in front, the whole string is 26 characters.
                switch (idLength){
                    case 1:
                        code = today+"Baller"+id+"y1d1x1h0000";
                        break;
                    case 2:
                        code = today+"Baller"+id+"y1d1x1h000";
                        break;
                    case 3:
                        code = today+"Baller"+id+"y1d1x1h00";
                        break;
                    case 4:
                        code = today+"Baller"+id+"y1d1x1h0";
                        break;
                    case 5:
                        code = today+"Baller"+id+"y1d1x1h";
                        break;
                    case 6:
                        code = today+"Baller"+id+"y1d1xh";
                        break;
                }
                // code is empty only while no id of length 1 to 6 has been seen, and in that case
                // an empty toast is shown instead of a QR image.
                if (!code.equals("")){
                    // Encodes code into a 1000 by 1000 bitmap, passing the decoded logo_round
                    // drawable along.
                    Bitmap bitmap = EncodingUtils.createQRCode(code, 1000, 1000, BitmapFactory.decodeResource(getResources(), R.drawable.logo_round));
                    mProduceCode.setImageBitmap(bitmap);
                }else {
                    MyToast.showMsg(MineInviteActivity.this,code);
                }
            }
        });
    }
}
