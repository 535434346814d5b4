/*
 * Shows a swipeable gallery of images passed in the starting intent, with a blurred copy of the
 * current image as background and a page counter. initView reads the parallel lists from the
 * intent, then getPages builds one page per image, reading cached JSON from preferences for each
 * item. The selected page index, kept in page by onPageSelected, drives the counter, the
 * background, which image opens full screen and which id the favourite request sends. A checkbox
 * tap sends that request, and requsetResult reports the outcome according to the tapped box's
 * state.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.myspecimens.GetFavitorImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.IconAdapter;
import com.renvato.social.wight.ScalePageTransformer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SpecimenActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RequsetResult{
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tupian_number)
    TextView mTupianNumber;
    @BindView(R.id.icon_ll)
    RelativeLayout mIconLl;
    private ArrayList<String> iconList;
    private List<View> pages;
    private ArrayList<String> nameList;
    private ArrayList<String> statuesList;
    private List<FavitorBean.DataBean.UserdataBean> list;
    private FavitorBean favitorBean;
    private View view;
    private CheckBox mRb;
    private ImageView mIv;
    /**
     * Passes this activity as the RequsetResult callback, so answers come back through
     * requsetResult.
     */
    private GetFavitorImple getFavitorImple = new GetFavitorImple(this);
    /**
     * Index of the page now shown; it starts at 0 to match the pager's first page before any
     * selection event.
     */
    private int page = 0;
    private List<String> idList;
    private boolean isFavitor;
    private String position;
    private String tupianf;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specimens_detaily_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //使状态栏透明化
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        iconList = new ArrayList<>();
        nameList = new ArrayList<>();
        idList = new ArrayList<>();
        // The lists from the intent replace the empty ones just made. icon decides the page count,
        // and statue and id are read by the same index, so they must be at least as long.
        iconList = getIntent().getStringArrayListExtra("icon");
        nameList = getIntent().getStringArrayListExtra("name");
        idList = getIntent().getStringArrayListExtra("id");
        statuesList = getIntent().getStringArrayListExtra("statue");
        position = getIntent().getStringExtra("position");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        pages = getPages();
        IconAdapter iconAdapter = new IconAdapter(pages);
        mVp.setAdapter(iconAdapter);
        //设置左右ViewPager左右缝隙
        mVp.setPageMargin(10);
        mVp.addOnPageChangeListener(this);
        mVp.setPageTransformer(true, new ScalePageTransformer());
        // Touches on the surrounding layout are forwarded to the pager, so swiping outside the
        // pager's own bounds still turns pages.
        mIconLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mVp.dispatchTouchEvent(event);
            }
        });

    }

    private List<View> getPages() {
        // The cached JSON must hold an entry at index position with at least iconList.size() userdata
        // items.
        String content = sp.getString("favitorsu", "");
        favitorBean = new Gson().fromJson(content, FavitorBean.class);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < iconList.size(); i++) {
            view = View.inflate(this, R.layout.icon_item, null);
            mRb = view.findViewById(R.id.icon_rb);
            mIv = view.findViewById(R.id.icon_iv);
            // position from the intent picks the data entry and i picks the userdata item. Each
            // pass overwrites the tupian preference, so after the loop it holds the last item's
            // value.
            tupianf = favitorBean.data.get(Integer.parseInt(position)).userdata.get(i).shoucang;
            sp.edit().putString("tupian", tupianf).commit();
            // Status 1 checks the box and 2 clears it; any other value leaves the checkbox as the
            // layout inflated it.
            if (statuesList.get(i).equals("1")){
                mRb.setChecked(true);
            }else if (statuesList.get(i).equals("2")){
                mRb.setChecked(false);
            }
            // Title and counter get the same first-page values on every pass, so with 4 images the
            // counter reads 1/4 until a page is selected.
            mTvTitleHandInclude.setText(nameList.get(0));
            mTupianNumber.setText("1/" + iconList.size());
            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the selected page index, not i, to pick the URL that opens in
                    // HandActivity.
                    String url = iconList.get(page);
                    startActivity(new Intent(SpecimenActivity.this,HandActivity.class).putExtra("url",url));
                }
            });
            mRb.setOnClickListener(this);
            ImageLoadUtils.loadImage(this, iconList.get(i), mIv, R.drawable.load_bg);
            ImageLoadUtils.loadImageBlur(this, iconList.get(0), mIvBg, R.drawable.load_bg, 14, 3);
            pages.add(view);
        }
        return pages;
    }

    @OnClick(R.id.ib_back_hand_include)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.icon_rb:
                // A CheckBox toggles before its click listener runs, so mRb now holds the new
                // state that requsetResult reads back.
                mRb = (CheckBox) v;
                userId = sp.getString("userId", "");
                getFavitorImple.getFavitor("http://www.matchapp.example/Myzhuchang/userParticulars/dianjishoucang?",idList.get(page),userId);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so selecting the third of 5 pages sets page to 2 and shows 3/5.
        page = position;
        ImageLoadUtils.loadImageBlur(this, iconList.get(position), mIvBg, R.drawable.load_bg, 14, 3);
        mTupianNumber.setText(position + 1 + "/" + iconList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void requsetResult(final String result) {
        // Posted through mHandler. The code picks the 关注 or 取消关注 prefix by the checkbox state and
        // appends the result text.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mRb holds the checkbox that was last tapped in onClick.
                if (mRb.isChecked()){
                    MyToast.showMsg(SpecimenActivity.this,"关注" + result);
                }else {
                    MyToast.showMsg(SpecimenActivity.this,"取消关注" + result);
                }
            }
        });

    }
}
