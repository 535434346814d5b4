/*
 * Shows six ability values as seek bars, numeric labels and an AbilityMapView chart, all seeded
 * from stored preferences. initView parses the stored points count and registers this activity as
 * the change listener on every bar. initData then loads the six stored values into the chart and
 * the bars, and initLitener adds touch listeners. Moving a bar updates its label and chart axis in
 * onProgressChanged, which also records the latest progress that onTouch reads.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.AbilityBean;
import com.renvato.social.wight.AbilityMapView;

public class MineAbilityActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.ability_namber)
    TextView mAbilityNamber;
    @BindView(R.id.seekbar_attack)
    AppCompatSeekBar mSeekbarAttack;
    @BindView(R.id.seekbar_guard)
    AppCompatSeekBar mSeekbarGuard;
    @BindView(R.id.seekbar_stamina)
    AppCompatSeekBar mSeekbarStamina;
    @BindView(R.id.seekbar_skill)
    AppCompatSeekBar mSeekbarSkill;
    @BindView(R.id.seekbar_assist)
    AppCompatSeekBar mSeekbarAssist;
    @BindView(R.id.seekbar_body)
    AppCompatSeekBar mSeekbarBody;
    @BindView(R.id.ability_map_view)
    AbilityMapView mAbilityMapView;
    @BindView(R.id.attack_namber)
    TextView mAttackNamber;
    @BindView(R.id.guard_namber)
    TextView mGuardNamber;
    @BindView(R.id.stamina_namber)
    TextView mStaminaNamber;
    @BindView(R.id.skill_namber)
    TextView mSkillNamber;
    @BindView(R.id.assist_namber)
    TextView mAssistNamber;
    @BindView(R.id.body_namber)
    TextView mBodyNamber;

    /**
     * Parsed from the stored count at start, and lowered by one on every attack bar change.
     */
    private int count;
    /**
     * The last progress value reported by any bar, shared between onProgressChanged and onTouch.
     */
    private int progress;
    /**
     * The integer shown in the points label, parsed again on each touch and on each attack change.
     */
    private int number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are registered in initView before initData runs, so any setProgress there that
        // changes a bar's value already reaches onProgressChanged, including the attack bar's
        // count decrement.
        setContentView(R.layout.activity_ability);
        ButterKnife.bind(this);
        initView();
        initData();
        initLitener();
    }

    private void initLitener() {
        mSeekbarAssist.setOnTouchListener(this);
        mSeekbarAttack.setOnTouchListener(this);
        mSeekbarBody.setOnTouchListener(this);
        mSeekbarGuard.setOnTouchListener(this);
        mSeekbarSkill.setOnTouchListener(this);
        mSeekbarStamina.setOnTouchListener(this);
    }

    private void initData() {
        // getString falls back to null, and Integer.valueOf(null) throws NumberFormatException, so
        // all six keys must hold decimal strings before this screen opens.
        int attack = Integer.valueOf(sp.getString("assault", null));
        int stamina = Integer.valueOf(sp.getString("stamina", null));
        int skill = Integer.valueOf(sp.getString("sportsacrobatics", null));
        int assist = Integer.valueOf(sp.getString("assist", null));
        int guard = Integer.valueOf(sp.getString("guard", null));
        int body = Integer.valueOf(sp.getString("physicalfitness", null));
        // The constructor takes attack, stamina, skill, assist, guard, body in that order, which
        // differs from the order of the setProgress calls below.
        mAbilityMapView.setData(new AbilityBean(attack, stamina, skill, assist, guard, body));

        mSeekbarAttack.setProgress(attack);
        mAttackNamber.setText(attack + "");
        mSeekbarStamina.setProgress(stamina);
        mStaminaNamber.setText(stamina + "");
        mSeekbarSkill.setProgress(skill);
        mSkillNamber.setText(skill + "");
        mSeekbarAssist.setProgress(assist);
        mAssistNamber.setText(assist + "");
        mSeekbarGuard.setProgress(guard);
        mGuardNamber.setText(guard + "");
        mSeekbarBody.setProgress(body);
        mBodyNamber.setText(body + "");
    }

    private void initView() {
        // Parsing the empty-string default throws NumberFormatException, so a stored count is
        // required.
        count = Integer.parseInt(sp.getString("count", ""));
        mAbilityNamber.setText(count+"");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("个人能力");
        // Replaces the text set above with the stored string itself; onTouch and onProgressChanged
        // later parse this label back to an int.
        mAbilityNamber.setText(sp.getString("count", ""));
        mSeekbarAssist.setOnSeekBarChangeListener(this);
        mSeekbarAttack.setOnSeekBarChangeListener(this);
        mSeekbarBody.setOnSeekBarChangeListener(this);
        mSeekbarGuard.setOnSeekBarChangeListener(this);
        mSeekbarSkill.setOnSeekBarChangeListener(this);
        mSeekbarStamina.setOnSeekBarChangeListener(this);
    }

    /**
     * The binding wires only the back button here, so the seekbar_attack case is not reached
     * through it.
     */
    @OnClick(R.id.ib_back_hand_include)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.seekbar_attack:

                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The user flag b is ignored, so setProgress calls from code take the same path as drags.
        progress = i;
        switch (seekBar.getId()) {
            case R.id.seekbar_attack:
                // Each attack change parses the label into number again and lowers count by one;
                // for example, a drag reported as five separate changes lowers count by five.
                number = Integer.parseInt(mAbilityNamber.getText().toString());
                count--;
                Log.e("progress",i+"    count="+count);
                // The chart axis is picked by this label text rather than by an index.
                mAbilityMapView.changeProgress("进攻",i);
                mAttackNamber.setText(i+"");
                break;
            case R.id.seekbar_stamina:
                mAbilityMapView.changeProgress("体能",i);
                mStaminaNamber.setText(i+"");
                break;
            case R.id.seekbar_skill:
                mAbilityMapView.changeProgress("技巧",i);
                mSkillNamber.setText(i+"");
                break;
            case R.id.seekbar_assist:
                mAbilityMapView.changeProgress("助攻",i);
                mAssistNamber.setText(i+"");
                break;
            case R.id.seekbar_guard:
                mAbilityMapView.changeProgress("防守",i);
                mGuardNamber.setText(i+"");
                break;
            case R.id.seekbar_body:
                mAbilityMapView.changeProgress("身体",i);
                mBodyNamber.setText(i+"");
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs on every touch event and throws NumberFormatException if the label text is empty or
        // not numeric.
        number = Integer.parseInt(mAbilityNamber.getText().toString());
        switch (v.getId()) {
            case R.id.seekbar_attack:
                break;
            case R.id.seekbar_stamina:
                break;
            case R.id.seekbar_skill:
                break;
            case R.id.seekbar_assist:
                // For the assist bar, a press is checked against the shared progress when no
                // points remain. Every path still returns false, so the seek bar keeps handling
                // the event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (number==0){
                            if (progress!=60&&progress>60) {
                                return false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                break;
            case R.id.seekbar_guard:
                break;
            case R.id.seekbar_body:
                break;
        }
        return false;
    }
}
