/*
 * Shows one player's details. setArguments takes the player object from the "data" entry of the
 * bundle, and onCreateView binds the views and fills them in initView. If anything throws while
 * filling the views, every text view falls back to placeholder text.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.PlayerMessageBean;
import com.renvato.social.utils.ImageLoadUtils;

public class BaseMassageFragment extends BaseFragment {
    /**
     * Set only in setArguments, so the arguments must be supplied before onCreateView runs.
     */
    public PlayerMessageBean.DataBeanX.PlayerBean playerBean;
    @BindView(R.id.team_name)
    TextView mTeamName;
    @BindView(R.id.team_emblem)
    ImageView mTeamEmblem;

    @BindView(R.id.team_place)
    TextView mTeamPlace;

    @BindView(R.id.teamer_birthday)
    TextView mTeamerBirthday;

    @BindView(R.id.teamer_weihght)
    TextView mTeamerWeihght;

    @BindView(R.id.teamer_heihght)
    TextView mTeamerHeihght;

    @BindView(R.id.teamer_number)
    TextView mTeamerNumber;

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Needs a non-null bundle; a "data" value of another type throws ClassCastException.
        playerBean = (PlayerMessageBean.DataBeanX.PlayerBean)bundle.getSerializable("data");
    }

    private View view;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_message_fragment, container, false);
        // The views must be bound before initView writes to them.
        unbinder = ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(View view) {
        // A null `playerBean` throws on the first line and sends every text view to the
        // placeholders, while the emblem image is left unchanged.
        try {
            mTeamName.setText(playerBean.teamName);
            mTeamPlace.setText("位置："+playerBean.placeCn);
            mTeamerBirthday.setText("生日："+playerBean.birthday);
            // For example, a weight of 70 shows as "体重：70kg".
            mTeamerWeihght.setText("体重："+playerBean.weight+"kg");
            mTeamerHeihght.setText("身高："+playerBean.height+"cm");
            mTeamerNumber.setText("号码："+playerBean.number);
            // `icon_hand_login` is passed as the drawable argument alongside the player's logo.
            ImageLoadUtils.loadImage(context,playerBean.logo,mTeamEmblem,R.drawable.icon_hand_login);

        }catch (Exception e){
            mTeamName.setText("暂无");
            mTeamPlace.setText("位置："+"##");
            mTeamerBirthday.setText("生日："+"##");
            mTeamerWeihght.setText("体重："+"##");
            mTeamerHeihght.setText("身高："+"##");
            mTeamerNumber.setText("号码："+"##");
        }

    }
}
