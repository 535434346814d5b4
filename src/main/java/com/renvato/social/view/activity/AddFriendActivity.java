/*
 * Screen for finding friends. It has a tabbed pager of three fragments built from fixed names, an
 * address-book button gated on the contacts permission, two share buttons that send a web link,
 * and back and search buttons. onCreate binds the annotated views and creates the Tencent
 * instance. initView then looks up the remaining views and builds the pager, and initSet sets the
 * title, visibility and click listeners. Every click goes to one onClick, which compares the
 * clicked view with each stored field.
 */
package com.renvato.social.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.MyViewPager;
import com.umeng.qq.tencent.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class AddFriendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Identifies the contacts request in onRequestPermissionsResult; results with any other code
     * are ignored there.
     */
    private static final int REQUEST_CODE = 200;

    @BindView(R.id.add_friend_tab)
    TabLayout mAddFriendTab;
    @BindView(R.id.add_friend_vp)
    MyViewPager mAddFriendVp;
    private TextView mAddTv;
    private ImageButton mAddFriend;
    private ImageButton mAddFriendQQ;
    private ImageButton mAddWechat;
    private ImageButton mIbBackHandInclude;
    private HomeFragmentAdapter mAdapter;
    /**
     * Raw list handed to HomeFragmentAdapter, holding one fragment per entry of mFragmentName in
     * the same order.
     */
    private ArrayList mFragments;
    private Tencent tencent;

    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfriend);
        ButterKnife.bind(this);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AddFriendActivity.this.getApplicationContext());

        initView();
        initSet();
    }

    private void initSet() {

        mAddTv.setText("找球友");


        mTvSearchHandInclude.setVisibility(View.VISIBLE);

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mAddFriend.setOnClickListener(this);
        mAddFriendQQ.setOnClickListener(this);
        mAddWechat.setOnClickListener(this);
        mIbBackHandInclude.setOnClickListener(this);

        mTvSearchHandInclude.setOnClickListener(this);


    }

    private void initView() {
        mAddTv = (TextView) findViewById(R.id.tv_title_hand_include);
        mAddFriend = (ImageButton) findViewById(R.id.add_friend_address);
        mAddFriendQQ = (ImageButton) findViewById(R.id.add_friend_qq);
        mAddWechat = (ImageButton) findViewById(R.id.add_friend_wechat);

        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        // init runs before setupWithViewPager so the pager already has its adapter when the tabs
        // are built from it.
        init();
        mIbBackHandInclude.setOnClickListener(this);
        mAddFriendTab.setupWithViewPager(mAddFriendVp);
    }

    private void init() {
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        mFragments = new ArrayList();
        // mFragmentName is declared further down but is already filled here, because field
        // initializers run when the object is constructed.
        for (String s : mFragmentName) {
            mFragments.add(MainFragmentFactory.create(s, 0));
        }
        mAdapter.setFragments(mFragments);
        mAddFriendVp.setAdapter(mAdapter);
    }

    /**
     * Each of these three names is passed with 0 to MainFragmentFactory.create, giving three
     * pages.
     */
    String[] mFragmentName = {"同城", "全部", "附近的人"};

    @Override
    public void onClick(View view) {
        // Reference comparison works because each field holds the exact view its listener was set
        // on.
        if (view == mAddFriend) {

            // Checked on every tap, so a permission granted later in system settings takes effect
            // without restarting the screen.
            int hasContactsPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_CONTACTS);
            if (hasContactsPermission != PackageManager.PERMISSION_GRANTED) {
                //没有权限，向用户请求权限

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
            } else {
                //有权限，处理业务逻辑


                startActivity(new Intent(AddFriendActivity.this,AddressBookActivity.class));

            }

        } else if (view == mAddFriendQQ) {

            // Both share buttons use the same link and differ only in the platform passed in.
            showShare(SHARE_MEDIA.QQ);

        } else if (view == mAddWechat) {
            showShare( SHARE_MEDIA.WEIXIN);

        } else if (view == mIbBackHandInclude) {
            finish();
        } else if (view == mTvSearchHandInclude) {

            Intent it = new Intent(AddFriendActivity.this,SearchPersonActivity.class);
            startActivity(it);
        }
    }

    /**
     * Builds a web-link share with a title, a thumbnail from the logo0 drawable and a description,
     * sends it to the given platform, and reports the outcome to shareListener.
     */
    public void showShare(SHARE_MEDIA type) {


        UMWeb web = new UMWeb("http://android.myapp.com/myapp/detail.htm?apkName=com.renvato.social");
        UMImage image = new UMImage(this, R.drawable.logo0);

        web.setTitle("Baller");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("爱篮球！玩篮球！一切尽在Baller");//描述


        new ShareAction(this)
                .setPlatform(type)
                .withMedia(web)
                .setCallback(shareListener)
                .share();







    }

    /**
     * Only failure and cancel give feedback to the user; start and success do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // If the error has no message, string concatenation appends "null".
            Toast.makeText(AddFriendActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {


            Toast.makeText(AddFriendActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contacts request from onClick is handled here.
        if (requestCode == REQUEST_CODE) {
            //检查数组中是否有PERMISSION_GRANTED（授权）的选项，有则表示肯定授权
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Same destination as the already-granted path in onClick, so granting in the
                // dialog continues straight on.
                Intent it = new Intent(AddFriendActivity.this,AddressBookActivity.class);

                startActivity(it);


            } else {

                // Reached on denial or on an empty result array, for example when the request is
                // interrupted; the user has to tap the button again to ask once more.
                Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();


            }
        }
    }


}
