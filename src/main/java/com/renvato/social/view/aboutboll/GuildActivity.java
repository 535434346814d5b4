/*
 * Landing screen for guilds: it lays the content out under a transparent status bar, then sends
 * clicks back, to a web page describing the rules, to the guild creation screen or to the guild
 * search screen.
 */
package com.renvato.social.view.aboutboll;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.view.activity.FindGuildActiivty;
import com.renvato.social.view.activity.WebDdetailsActivity;

public class GuildActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.see_rules)
    ImageView mSeeRules;
    @BindView(R.id.builder_guild)
    TextView mBuilderGuild;
    @BindView(R.id.join_guild)
    TextView mJoinGuild;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        ButterKnife.bind(this);
        // Lets the layout draw behind the status bar while keeping insets stable; the transparent
        // colour below is applied only on API 21 and up, where setStatusBarColor exists.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();

    }

    private void initView() {

    }

    @OnClick({R.id.back, R.id.see_rules, R.id.builder_guild, R.id.join_guild})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.see_rules:
                // Opens the rules page in a web screen, passing url, newtype and title as string
                // extras; this activity stays on the back stack.
                Intent it2 = new Intent(this, WebDdetailsActivity.class);
                it2.putExtra("url", "http://www.football-app.example/MySocket/gonghuixiangqin.jsp");
                it2.putExtra("newtype", "100");
                it2.putExtra("title", "公会说明");
                startActivity(it2);
                break;
            case R.id.builder_guild:
                Intent it = new Intent(this, BuilderGuildActivity.class);
                startActivity(it);
                // Finishing here means pressing back on the creation screen does not return to
                // this one; the join branch does the same.
                finish();
                break;
            case R.id.join_guild:
                Intent it1 = new Intent(this, FindGuildActiivty.class);
                startActivity(it1);
                finish();
                break;
        }
    }
}
