/*
 * Looks up each required view of a PersonDataFragment in its inflated layout and stores it in the
 * matching field, then clears those fields again on unbind. The constructor is the only place that
 * fills them, using Utils.findRequiredViewAsType, which throws IllegalStateException naming the
 * field when an id is missing or the view has another type. unbind may run only once per instance:
 * it drops its fragment reference first, then nulls each view field.
 */
package com.renvato.social.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object ends the binding through unbind;
 * the fragment reference is its only state.
 */
public class PersonDataFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks that the bindings were already cleared,
     * and unbind checks for that.
     */
    private PersonDataFragment target;

    /**
     * source must be the root view that contains every id below. A failed lookup throws part-way,
     * leaving the fields assigned before it set on the fragment.
     */
    @UiThread
    public PersonDataFragment_ViewBinding(PersonDataFragment target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message; the class argument
        // makes the lookup fail if the found view is not of that type.
        target.mLRv = Utils.findRequiredViewAsType(source, R.id.l_rv, "field 'mLRv'", RecyclerView.class);
        // The l_ ids form three numbered sets (suffix 1 to 3). Each set holds a hand image,
        // number, name, Defen, Lanban and Zhugong texts and an enclosing LinearLayout, and each
        // field's number matches its id's suffix.
        target.mLVsHand1 = Utils.findRequiredViewAsType(source, R.id.l_vs_hand_1, "field 'mLVsHand1'", ImageView.class);
        target.mLVsNumber1 = Utils.findRequiredViewAsType(source, R.id.l_vs_number_1, "field 'mLVsNumber1'", TextView.class);
        target.mLVsName1 = Utils.findRequiredViewAsType(source, R.id.l_vs_name_1, "field 'mLVsName1'", TextView.class);
        target.mLVsDefen1 = Utils.findRequiredViewAsType(source, R.id.l_vs_defen_1, "field 'mLVsDefen1'", TextView.class);
        target.mLVsLanban1 = Utils.findRequiredViewAsType(source, R.id.l_vs_lanban_1, "field 'mLVsLanban1'", TextView.class);
        target.mLVsZhugong1 = Utils.findRequiredViewAsType(source, R.id.l_vs_zhugong_1, "field 'mLVsZhugong1'", TextView.class);
        target.mLPerson1 = Utils.findRequiredViewAsType(source, R.id.l_person_1, "field 'mLPerson1'", LinearLayout.class);
        target.mLVsHand2 = Utils.findRequiredViewAsType(source, R.id.l_vs_hand_2, "field 'mLVsHand2'", ImageView.class);
        target.mLVsNumber2 = Utils.findRequiredViewAsType(source, R.id.l_vs_number_2, "field 'mLVsNumber2'", TextView.class);
        target.mLVsName2 = Utils.findRequiredViewAsType(source, R.id.l_vs_name_2, "field 'mLVsName2'", TextView.class);
        target.mLVsDefen2 = Utils.findRequiredViewAsType(source, R.id.l_vs_defen_2, "field 'mLVsDefen2'", TextView.class);
        target.mLVsLanban2 = Utils.findRequiredViewAsType(source, R.id.l_vs_lanban_2, "field 'mLVsLanban2'", TextView.class);
        target.mLVsZhugong2 = Utils.findRequiredViewAsType(source, R.id.l_vs_zhugong_2, "field 'mLVsZhugong2'", TextView.class);
        target.mLPerson2 = Utils.findRequiredViewAsType(source, R.id.l_person_2, "field 'mLPerson2'", LinearLayout.class);
        target.mLVsHand3 = Utils.findRequiredViewAsType(source, R.id.l_vs_hand_3, "field 'mLVsHand3'", ImageView.class);
        target.mLVsNumber3 = Utils.findRequiredViewAsType(source, R.id.l_vs_number_3, "field 'mLVsNumber3'", TextView.class);
        target.mLVsName3 = Utils.findRequiredViewAsType(source, R.id.l_vs_name_3, "field 'mLVsName3'", TextView.class);
        target.mLVsDefen3 = Utils.findRequiredViewAsType(source, R.id.l_vs_defen_3, "field 'mLVsDefen3'", TextView.class);
        target.mLVsLanban3 = Utils.findRequiredViewAsType(source, R.id.l_vs_lanban_3, "field 'mLVsLanban3'", TextView.class);
        target.mLVsZhugong3 = Utils.findRequiredViewAsType(source, R.id.l_vs_zhugong_3, "field 'mLVsZhugong3'", TextView.class);
        target.mLPerson3 = Utils.findRequiredViewAsType(source, R.id.l_person_3, "field 'mLPerson3'", LinearLayout.class);
        // The w_ ids repeat the same three numbered sets in a different order, and here the ids
        // and fields are spelled Denfen. A renamed field or id must change together in the layout,
        // this binding and the fragment.
        target.mWVsName1 = Utils.findRequiredViewAsType(source, R.id.w_vs_name_1, "field 'mWVsName1'", TextView.class);
        target.mWVsName2 = Utils.findRequiredViewAsType(source, R.id.w_vs_name_2, "field 'mWVsName2'", TextView.class);
        target.mWVsDenfen1 = Utils.findRequiredViewAsType(source, R.id.w_vs_denfen_1, "field 'mWVsDenfen1'", TextView.class);
        target.mWVsLanban1 = Utils.findRequiredViewAsType(source, R.id.w_vs_lanban_1, "field 'mWVsLanban1'", TextView.class);
        target.mWVsZhugong1 = Utils.findRequiredViewAsType(source, R.id.w_vs_zhugong_1, "field 'mWVsZhugong1'", TextView.class);
        target.mWVsHand1 = Utils.findRequiredViewAsType(source, R.id.w_vs_hand_1, "field 'mWVsHand1'", ImageView.class);
        target.mWVsNumber1 = Utils.findRequiredViewAsType(source, R.id.w_vs_number_1, "field 'mWVsNumber1'", TextView.class);
        target.mWPerson1 = Utils.findRequiredViewAsType(source, R.id.w_person_1, "field 'mWPerson1'", LinearLayout.class);
        target.mWVsDenfen2 = Utils.findRequiredViewAsType(source, R.id.w_vs_denfen_2, "field 'mWVsDenfen2'", TextView.class);
        target.mWVsLanban2 = Utils.findRequiredViewAsType(source, R.id.w_vs_lanban_2, "field 'mWVsLanban2'", TextView.class);
        target.mWVsZhugong2 = Utils.findRequiredViewAsType(source, R.id.w_vs_zhugong_2, "field 'mWVsZhugong2'", TextView.class);
        target.mWVsHand2 = Utils.findRequiredViewAsType(source, R.id.w_vs_hand_2, "field 'mWVsHand2'", ImageView.class);
        target.mWVsNumber2 = Utils.findRequiredViewAsType(source, R.id.w_vs_number_2, "field 'mWVsNumber2'", TextView.class);
        target.mWPerson2 = Utils.findRequiredViewAsType(source, R.id.w_person_2, "field 'mWPerson2'", LinearLayout.class);
        target.mWVsName3 = Utils.findRequiredViewAsType(source, R.id.w_vs_name_3, "field 'mWVsName3'", TextView.class);
        target.mWVsDenfen3 = Utils.findRequiredViewAsType(source, R.id.w_vs_denfen_3, "field 'mWVsDenfen3'", TextView.class);
        target.mWVsLanban3 = Utils.findRequiredViewAsType(source, R.id.w_vs_lanban_3, "field 'mWVsLanban3'", TextView.class);
        target.mWVsZhugong3 = Utils.findRequiredViewAsType(source, R.id.w_vs_zhugong_3, "field 'mWVsZhugong3'", TextView.class);
        target.mWVsHand3 = Utils.findRequiredViewAsType(source, R.id.w_vs_hand_3, "field 'mWVsHand3'", ImageView.class);
        target.mWVsNumber3 = Utils.findRequiredViewAsType(source, R.id.w_vs_number_3, "field 'mWVsNumber3'", TextView.class);
        target.mWPerson3 = Utils.findRequiredViewAsType(source, R.id.w_person_3, "field 'mWPerson3'", LinearLayout.class);
        // Three single TextViews outside the numbered sets complete the lookups.
        target.mBifen = Utils.findRequiredViewAsType(source, R.id.bifen, "field 'mBifen'", TextView.class);
        target.mYishangchangLun = Utils.findRequiredViewAsType(source, R.id.yishangchang_lun, "field 'mYishangchangLun'", TextView.class);
        target.mWeishangchangLun = Utils.findRequiredViewAsType(source, R.id.weishangchang_lun, "field 'mWeishangchangLun'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonDataFragment target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a retry after an exception below still
        // counts as already cleared.
        this.target = null;

        // Nulls the same fields the constructor set; a new binding needs a line in both places.
        target.mLRv = null;
        target.mLVsHand1 = null;
        target.mLVsNumber1 = null;
        target.mLVsName1 = null;
        target.mLVsDefen1 = null;
        target.mLVsLanban1 = null;
        target.mLVsZhugong1 = null;
        target.mLPerson1 = null;
        target.mLVsHand2 = null;
        target.mLVsNumber2 = null;
        target.mLVsName2 = null;
        target.mLVsDefen2 = null;
        target.mLVsLanban2 = null;
        target.mLVsZhugong2 = null;
        target.mLPerson2 = null;
        target.mLVsHand3 = null;
        target.mLVsNumber3 = null;
        target.mLVsName3 = null;
        target.mLVsDefen3 = null;
        target.mLVsLanban3 = null;
        target.mLVsZhugong3 = null;
        target.mLPerson3 = null;
        target.mWVsName1 = null;
        target.mWVsName2 = null;
        target.mWVsDenfen1 = null;
        target.mWVsLanban1 = null;
        target.mWVsZhugong1 = null;
        target.mWVsHand1 = null;
        target.mWVsNumber1 = null;
        target.mWPerson1 = null;
        target.mWVsDenfen2 = null;
        target.mWVsLanban2 = null;
        target.mWVsZhugong2 = null;
        target.mWVsHand2 = null;
        target.mWVsNumber2 = null;
        target.mWPerson2 = null;
        target.mWVsName3 = null;
        target.mWVsDenfen3 = null;
        target.mWVsLanban3 = null;
        target.mWVsZhugong3 = null;
        target.mWVsHand3 = null;
        target.mWVsNumber3 = null;
        target.mWPerson3 = null;
        target.mBifen = null;
        target.mYishangchangLun = null;
        target.mWeishangchangLun = null;
    }
}
