/*
 * Puts the views of a CommodityFragment layout into the fragment's fields and sends clicks from
 * four of them to the fragment's single onClick method. The constructor looks up each view by id
 * in the given source view, and the lookup fails if a required view is missing or has the wrong
 * type. It keeps the four clickable views in its own fields so their listeners can be removed
 * later. unbind clears the fragment's bound fields and the four listeners, and a second call
 * throws.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.youth.banner.Banner;

public class CommodityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings. The constructor sets it and unbind nulls it, and unbind
     * uses a null value here to detect a repeated call.
     */
    private CommodityFragment target;

    /**
     * The four clickable views are kept only so unbind can detach their listeners. Each is
     * assigned in the constructor before its listener is attached.
     */
    private View view2131756918;
    private View view2131756921;
    private View view2131756923;
    private View view2131756925;

    /**
     * Each lookup names the target field in its message, so a missing or mistyped view reports
     * which field failed. The local view is reused for each clickable view: it is looked up once,
     * cast to the field's type, remembered, then given a listener.
     */
    @UiThread
    public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
        this.target = target;

        View view;
        target.mStoreNsv = Utils.findRequiredViewAsType(source, R.id.store_nsv, "field 'mStoreNsv'", NestedScrollView.class);
        target.mStoreH5 = Utils.findRequiredViewAsType(source, R.id.store_h5, "field 'mStoreH5'", WebView.class);
        target.mStoreBanner = Utils.findRequiredViewAsType(source, R.id.store_banner, "field 'mStoreBanner'", Banner.class);
        target.mPreferential = Utils.findRequiredViewAsType(source, R.id.preferential, "field 'mPreferential'", ImageView.class);
        target.mArticleName = Utils.findRequiredViewAsType(source, R.id.article_name, "field 'mArticleName'", TextView.class);
        target.mStorePirce = Utils.findRequiredViewAsType(source, R.id.store_pirce, "field 'mStorePirce'", TextView.class);
        // The lookup and the cast are split so the untyped view stays available for the remembered
        // field and the listener below.
        view = Utils.findRequiredView(source, R.id.choose_size, "field 'mChooseSize' and method 'onClick'");
        target.mChooseSize = Utils.castView(view, R.id.choose_size, "field 'mChooseSize'", LinearLayout.class);
        view2131756918 = view;
        // The anonymous listener captures the final target parameter and passes it the clicked
        // view. The fragment tells the four sources apart only by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAboutGoodsRv = Utils.findRequiredViewAsType(source, R.id.about_goods_rv, "field 'mAboutGoodsRv'", RecyclerView.class);
        target.mStoreYuanPirce = Utils.findRequiredViewAsType(source, R.id.store_yuan_pirce, "field 'mStoreYuanPirce'", TextView.class);
        target.mDIcon = Utils.findRequiredViewAsType(source, R.id.d_icon, "field 'mDIcon'", ImageView.class);
        target.mHotNumber = Utils.findRequiredViewAsType(source, R.id.hot_number, "field 'mHotNumber'", TextView.class);
        // Second clickable view, bound with the same lookup, remember and listen steps as
        // mChooseSize.
        view = Utils.findRequiredView(source, R.id.pinglun_jumb, "field 'mPinglunJumb' and method 'onClick'");
        target.mPinglunJumb = Utils.castView(view, R.id.pinglun_jumb, "field 'mPinglunJumb'", TextView.class);
        view2131756921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPlRv = Utils.findRequiredViewAsType(source, R.id.pl_rv, "field 'mPlRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pinglun_more, "field 'mPinglunMore' and method 'onClick'");
        target.mPinglunMore = Utils.castView(view, R.id.pinglun_more, "field 'mPinglunMore'", TextView.class);
        view2131756923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPinglunLl = Utils.findRequiredViewAsType(source, R.id.pinglun_ll, "field 'mPinglunLl'", LinearLayout.class);
        target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'mGoodsNum'", TextView.class);
        target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", TextView.class);
        target.mViewData = Utils.findRequiredViewAsType(source, R.id.view_data, "field 'mViewData'", LinearLayout.class);
        target.mStoreLl = Utils.findRequiredViewAsType(source, R.id.store_ll, "field 'mStoreLl'", LinearLayout.class);
        target.mBrandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'mBrandRv'", RecyclerView.class);
        // Last clickable view, handled like the other three. Its remembered field is the fourth
        // one that unbind clears.
        view = Utils.findRequiredView(source, R.id.brand_more, "field 'mBrandMore' and method 'onClick'");
        target.mBrandMore = Utils.castView(view, R.id.brand_more, "field 'mBrandMore'", LinearLayout.class);
        view2131756925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSeeMoreNo = Utils.findRequiredViewAsType(source, R.id.see_more_no, "field 'mSeeMoreNo'", TextView.class);
    }

    /**
     * Reads target into a local and clears the field first. A second call then hits the null check
     * and throws, before it can touch the remembered views, which are already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommodityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the fragment no longer refers to views of the layout it
        // was bound to.
        target.mStoreNsv = null;
        target.mStoreH5 = null;
        target.mStoreBanner = null;
        target.mPreferential = null;
        target.mArticleName = null;
        target.mStorePirce = null;
        target.mChooseSize = null;
        target.mAboutGoodsRv = null;
        target.mStoreYuanPirce = null;
        target.mDIcon = null;
        target.mHotNumber = null;
        target.mPinglunJumb = null;
        target.mPlRv = null;
        target.mPinglunMore = null;
        target.mPinglunLl = null;
        target.mGoodsNum = null;
        target.mNullData = null;
        target.mViewData = null;
        target.mStoreLl = null;
        target.mBrandRv = null;
        target.mBrandMore = null;
        target.mSeeMoreNo = null;

        // The listeners hold the fragment through the captured target. Removing them stops later
        // clicks on these views from reaching onClick, and the remembered views are then dropped
        // too.
        view2131756918.setOnClickListener(null);
        view2131756918 = null;
        view2131756921.setOnClickListener(null);
        view2131756921 = null;
        view2131756923.setOnClickListener(null);
        view2131756923 = null;
        view2131756925.setOnClickListener(null);
        view2131756925 = null;
    }
}
