/*
 * Collects a guild's name, head image and province-plus-city address, then runs a two-step create
 * flow. Picking an image stores its path, shows it and starts an RxJava job that compresses the
 * files with Luban into lubanlist. Submitting checks that name, image and address are filled, asks
 * the server for the fee, and on guildMoneyResult shows a pay dialog. Confirming it posts the last
 * compressed file with the other fields, and updataResult closes the activity on code 20000 or
 * shows the returned message. Both result callbacks switch to the main thread before touching
 * views.
 */
package com.renvato.social.view.aboutboll;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.boller.aboutboll.BuilderGuildImple;
import com.renvato.social.persenter.boller.aboutboll.GetGuildMoneyImple;
import com.renvato.social.persenter.boller.aboutboll.GuildMoneyResult;
import com.renvato.social.persenter.minemessage.UpdataResult;
import com.renvato.social.persenter.openimage.OpenImageClass;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.AddressPickTask;
import com.renvato.social.wight.BuilderGuildDilaog;
import com.yancy.gallerypick.config.GalleryConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class BuilderGuildActivity extends BaseActivity implements UpdataResult, GuildMoneyResult {

    /**
     * Handed to openImageClass each time the picker is opened.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Picker results arrive in viewBand and go straight to upHandView.
     */
    private OpenImageClass openImageClass = new OpenImageClass() {
        @Override
        public void viewBand(List<String> photoList) {
            upHandView(photoList);
        }
    };
    /**
     * Grows with every pick and is never cleared, so each compression run also includes earlier
     * images.
     */
    private List<File> iconFiles;
    private String name;
    private String icon;
    private String userid;
    private BuilderGuildImple builderGuildImple = new BuilderGuildImple(BuilderGuildActivity.this);
    private GalleryConfig galleryConfig;
    private MyStyledDiloag myStyledDiloag;
    private BuilderGuildDilaog builderGuildDilaog;
    private String address;
    private List<File> lubanlist;
    private CompositeDisposable mDisposable;
    private GetGuildMoneyImple getGuildMoneyImple=new GetGuildMoneyImple(this);
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.guild_hand)
    ImageView mGuildHand;
    @BindView(R.id.guild_hand_choose)
    LinearLayout mGuildHandChoose;
    @BindView(R.id.guild_name)
    EditText mGuildName;
    @BindView(R.id.view_address)
    TextView mTvAddress;
    @BindView(R.id.choose_address_ll)
    LinearLayout mChooseAddressLl;
    @BindView(R.id.guild_hand_ll)
    TextView mGuildHandLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builderguil);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        iconFiles = new ArrayList<>();
        // Limits the guild name to 4 characters as it is typed.
        mGuildName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mTvTitleHandInclude.setText("创建公会");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.guild_hand_choose, R.id.choose_address_ll, R.id.guild_hand_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.guild_hand_choose:
                openImageClass.openImageClass(BuilderGuildActivity.this, path);
                // withRx adds to mDisposable, which is only created here, so image results can be
                // handled only after this line has run at least once.
                mDisposable = new CompositeDisposable();
                break;
            case R.id.choose_address_ll:
                selectAddress();
                break;
            case R.id.guild_hand_ll:
                builderGuild();
                break;
        }
    }

    private void selectAddress() {
        AddressPickTask task = new AddressPickTask(this);
        // Only province and city are picked, and the county argument of the callback is not read.
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.showMsg(BuilderGuildActivity.this, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The address is the two area names joined with no separator; for example "湖北" and
                // "武汉" give "湖北武汉".
                mTvAddress.setText(province.getAreaName() + city.getAreaName());
                mTvAddress.setTextColor(Color.argb(255, 40, 40, 40));
                mTvAddress.setTextSize(16);
                address = province.getAreaName()+city.getAreaName();
                mTvAddress.setText(address);
            }
        });
        task.execute("湖北", "武汉");
    }

    private void builderGuild() {
        name = mGuildName.getText().toString().trim();
        // A missing userId becomes an empty string, which is still posted later.
        userid = sp.getString("userId", "");
        // icon is set only after an image is picked, and address only after an address is picked,
        // so all three must be present before the fee is fetched.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(icon)&&!TextUtils.isEmpty(address)) {
            // The fee answer arrives in guildMoneyResult, which opens the pay dialog.
            getGuildMoneyImple.getOnceData("http://www.ballclub.example/MySocket/UnionController/ReturnUnionMoney");
        } else {
            MyToast.showMsg(BuilderGuildActivity.this, "请完整公会信息");
        }
    }

    /**
     * The listener captures money, so an empty amount makes the pay button do nothing.
     */
    private void builderPayGuild(String money){
        builderGuildDilaog = new BuilderGuildDilaog(BuilderGuildActivity.this);
        builderGuildDilaog.setData(money);
        builderGuildDilaog.setOnClickePaying(new BuilderGuildDilaog.OnClickePaying() {
            @Override
            public void onClickePaying() {
                if (!TextUtils.isEmpty(money)) {
                    myStyledDiloag = new MyStyledDiloag(BuilderGuildActivity.this);
                    myStyledDiloag.show();
                    // 压缩未完成或失败时 lubanlist 仍为空
                    if (lubanlist != null && lubanlist.size() > 0) {
                        String path = lubanlist.get(lubanlist.size() - 1).getPath();
                        builderGuildImple.builderGuild("https://www.ballclub.example/MySocket/UnionController/addUnoin?", name, path,address,userid);
                        // The loading dialog stays up until updataResult dismisses it; only the
                        // pay dialog closes here.
                        builderGuildDilaog.dismiss();
                    }else {
                        // Without compressed files the loading dialog closes again, and the pay
                        // dialog stays open for another try.
                        myStyledDiloag.dismiss();
                        MyToast.showMsg(BuilderGuildActivity.this, "请完整公会信息");
                    }
                }
            }
        });
        builderGuildDilaog.show();
    }
    private void upHandView(List<String> photoList) {
        // Each path overwrites icon and reloads the preview, so after a multi-pick the last path
        // is the one shown and validated.
        for (String files : photoList) {
            icon = files;
            iconFiles.add(new File(files));
            ImageLoadUtils.loadImageRound(BuilderGuildActivity.this, files, mGuildHand, R.drawable.shulde_hand);
        }
        // Compression starts right away. Submitting before it finishes leaves lubanlist empty, and
        // the pay step then refuses.
        withRx(iconFiles);
    }

    @Override
    public void updataResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result is reported as a creation error.
                if (result != null) {
                    if (myStyledDiloag != null && myStyledDiloag.isShowing()) {
                        myStyledDiloag.dismiss();
                    }
                    // 20000 is the only success code checked; any other result is shown as is.
                    if (result.equals("20000")) {
                        finish();
                    } else {
                        MyToast.showMsg(BuilderGuildActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(BuilderGuildActivity.this, "创建异常");
                }
            }
        });
    }

    @Override
    public void guildMoneyResult(final String money) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null fee is shown as a network error, and no dialog opens.
                if(money!=null){
                    builderPayGuild(money);
                }else {
                    MyToast.showMsg(BuilderGuildActivity.this, "网络异常");
                }
            }
        });
    }

    private void withRx(List<File> photos) {
        // Flowable.just emits the list once, and observeOn(Schedulers.io()) moves the Luban work
        // in map off the main thread.
        mDisposable.add(Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<File> list) throws Exception {
                        // ignoreBy(200) leaves files under 200 KB uncompressed, and get() runs
                        // synchronously on the io thread.
                        return Luban.with(BuilderGuildActivity.this)
                                .setTargetDir(getPath())
                                .ignoreBy(200)
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    // Runs on the main thread. On a compression error the stream completes empty
                    // instead, so this is skipped and lubanlist keeps its earlier value or stays
                    // null.
                    @Override
                    public void accept(@NonNull List<File> list) {
                        lubanlist = list;
                        for (File l : list) {
                        }
                    }
                }));
    }

    private String getPath() {
        // Compressed images go to Baller/image under external storage. mkdirs returns false when
        // the folder already exists, and the path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/Baller/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
