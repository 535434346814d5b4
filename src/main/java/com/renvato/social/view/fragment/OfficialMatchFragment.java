/*
 * Shows the details of one match as a fixed three-row list: a contact row, a venue and time row,
 * and a rules row. onCreateView builds the adapter, fills it at once from the JSON cached in sp
 * under "officialmatch", and starts the loading animation with the list hidden. Each onResume
 * requests fresh details with mode 1. matchReslut, posted through mHandler, parses the reply with
 * Gson and shows the list. If the reply's data is non-null it caches the raw reply and rebinds the
 * adapter; null data or any exception shows the error image.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.OfficalDetailyBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.google.gson.Gson;

/**
 * 赛事详情
 */

public class OfficialMatchFragment extends BaseFragment implements MatchReslut {

    private RecyclerView mOfficialRv;
    private OfficaMatchDetailyImple officaMatchDetailyImple = new OfficaMatchDetailyImple(this);
    private OfficialAdapter officialAdapter;
    /**
     * Match identifier sent as the request parameter; kept across recreation under the key
     * "number".
     */
    private int number;
    private View view;
    /**
     * Last parsed bean, taken either from the cache in initSet or from a network reply.
     */
    private OfficalDetailyBean officalDetailyBean;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private AnimationDrawable animationDrawable;
    private ImageView mBaseNetErro;

    public OfficialMatchFragment() {
    }

    public OfficialMatchFragment(int number) {
        this.number = number;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("number", number);
    }

    @Override
    public String getTitle() {
        return "赛事详情";
    }

    @Override
    public void initView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved "number" replaces the constructor value; when absent, getInt returns the
            // current number.
            number = savedInstanceState.getInt("number", number);
        }
        View view = inflater.inflate(R.layout.fragment_official_competition, container, false);
        mOfficialRv = (RecyclerView) view.findViewById(R.id.official_rv);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        // Builds the adapter, fills it from the cache and starts the loading animation, in that
        // order.
        initData(null);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        // Sent on every resume, so coming back to this screen fetches the details again.
        officaMatchDetailyImple.matchDetaily("http://www.sports-app.example/MySocket/CompetitionController/selectGFsaishiDetails", String.valueOf(number), 1);
        super.onResume();
    }

    private void initData(OfficalDetailyBean.DataBean data) {
        mOfficialRv.setLayoutManager(new LinearLayoutManager(context));
        officialAdapter = new OfficialAdapter();
        mOfficialRv.setAdapter(officialAdapter);
        // The adapter must exist before initSet calls setData on it; initLoad then hides the list,
        // so cached rows stay hidden until a reply arrives.
        initSet();
        initLoad();
    }

    private void initLoad() {
        mOfficialRv.setVisibility(View.GONE);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast holds only if loading_bg is an animation drawable; any other drawable type
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    private void initSet() {
        // An empty default means nothing has been cached yet, and the isEmpty check then skips
        // parsing.
        String content = sp.getString("officialmatch", "");
        if (!TextUtils.isEmpty(content)){
            officalDetailyBean = new Gson().fromJson(content, OfficalDetailyBean.class);
            officialAdapter.setData(officalDetailyBean.data);
        }
    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list is shown and the loading layout hidden before parsing; the catch
                    // below hides the list again if parsing fails.
                    mOfficialRv.setVisibility(View.VISIBLE);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    officalDetailyBean = new Gson().fromJson(reslut, OfficalDetailyBean.class);
                    // Only replies with non-null data are written to the cache, so a reply without
                    // data never overwrites a good cached copy; commit writes synchronously.
                    if (officalDetailyBean.data != null) {
                        sp.edit().putString("officialmatch",reslut).commit();
                        officialAdapter.setData(officalDetailyBean.data);
                    } else {
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // On any exception, for example malformed JSON, the error image replaces both
                    // the loading layout and the list.
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mOfficialRv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Always presents three rows whatever the data holds; each row shows its layout's defaults
     * until setData supplies a bean.
     */
    class OfficialAdapter extends RecyclerView.Adapter<OfficicalViewHolder> {
        private static final int OFFICICAL_ONE = 100;
        private static final int OFFICICAL_THREE = 101;
        private static final int OFFICICAL_TWO = 102;
        private OfficalDetailyBean.DataBean data;
        private View view;
        private OfficicalViewHolder ovh;

        @Override
        public int getItemViewType(int position) {
            // Position 0 maps to OFFICICAL_ONE (100), position 1 to OFFICICAL_TWO (102) and every
            // later position to OFFICICAL_THREE (101); only the comparisons matter, so the
            // constants just need to differ.
            return position == 0 ? OFFICICAL_ONE : position == 1 ? OFFICICAL_TWO : OFFICICAL_THREE;
        }

        @Override
        public OfficicalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each view type inflates its own layout; view and ovh hold the most recently created
            // row, and ovh is what gets returned.
            if (viewType == OFFICICAL_ONE) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_item, parent, false);
                ovh = new OfficicalViewHolder(view);
            } else if (viewType == OFFICICAL_TWO) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_item_two, parent, false);
                ovh = new OfficicalViewHolder(view);
            } else if (viewType == OFFICICAL_THREE) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_item_three, parent, false);
                ovh = new OfficicalViewHolder(view);
            }

            return ovh;
        }

        @Override
        public void onBindViewHolder(OfficicalViewHolder holder, int position) {

            // With no data yet, nothing is written and the rows keep their layout text.
            if (data != null) {
                if (getItemViewType(position) == OFFICICAL_ONE) {
                    holder.mMatchName.setText(data.name);
                    holder.mMatchSponsor.setText(data.sponsor);
                    holder.mPerSonPhone.setText(data.phone);
                    holder.mMatchTell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // data is the adapter's field, read at click time, so the dialer gets
                            // the phone from the latest setData call.
                            call(data.phone);
                        }
                    });
                } else if (getItemViewType(position) == OFFICICAL_TWO) {
                    holder.mOfficialAddress.setText(data.site);
                    holder.mOfficialTime.setText(data.startTime);
                    holder.mOfficialPark.setText(data.area);
                    holder.mOfficialNumber.setText(data.pattern);
                    // The team count is concatenated with the suffix, e.g. a teamConstraints of 16
                    // gives "16" followed by that text.
                    holder.mOfficialTotalXian.setText(data.teamConstraints+"支队伍");

                } else if (getItemViewType(position) == OFFICICAL_THREE) {
                    holder.mOfficialTv.setText(data.rulesCompetition);
                }
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        public void setData(OfficalDetailyBean.DataBean b) {
            this.data = b;
            // notifyDataSetChanged rebinds all three rows with the new bean.
            notifyDataSetChanged();
        }
    }

    /**
     * One holder type serves all three layouts; findViewById returns null for ids absent from the
     * inflated layout, so only the fields belonging to a row's own layout are usable.
     */
    class OfficicalViewHolder extends RecyclerView.ViewHolder {
        private final TextView mMatchName;
        private final TextView mMatchSponsor;
        private final TextView mPerSonPhone;
        private final ImageButton mMatchTell;
        private final TextView mOfficialAddress;
        private final TextView mOfficialTime;
        private final TextView mOfficialPark;
        private final TextView mOfficialTotalTime;
        private final TextView mOfficialTotalXian;
        private final TextView mOfficialNumber;
        private final TextView mOfficialTv;

        public OfficicalViewHolder(View itemView) {
            super(itemView);
            mMatchName = (TextView) itemView.findViewById(R.id.match_name);
            mMatchSponsor = (TextView) itemView.findViewById(R.id.match_sponsor);
            mPerSonPhone = (TextView) itemView.findViewById(R.id.person_phone);
            mMatchTell = (ImageButton) itemView.findViewById(R.id.match_tell);
            mOfficialAddress = (TextView) itemView.findViewById(R.id.official_match_address);
            mOfficialTime = (TextView) itemView.findViewById(R.id.official_match_time);
            mOfficialPark = (TextView) itemView.findViewById(R.id.official_match_park);
            mOfficialTotalTime = (TextView) itemView.findViewById(R.id.official_match_total_time);
            mOfficialTotalXian = (TextView) itemView.findViewById(R.id.official_match_total_xian);
            mOfficialNumber = (TextView) itemView.findViewById(R.id.official_match_number);
            mOfficialTv = (TextView) itemView.findViewById(R.id.official_tv);

        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, e.g.
     * "123" becomes the URI "tel:123".
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
