/*
 * Edits the nickname: the text watcher keeps name in step with the trimmed input, and submit saves
 * it to sp under "nickname", uploads it through upSeatImple and closes the screen. The server's
 * reply arrives in upResult, which shows its msg as a toast through mHandler.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;

/*
* 更改昵称
* */
public class EditorNameActivity extends BaseActivity implements TextWatcher, UpResult{

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.editor_name)
    EditText mEditorName;
    @BindView(R.id.editor_clear_name)
    ImageButton mEditorClearName;
    @BindView(R.id.editor_name_submit)
    Button mEditorNameSubmit;
    private String name;
    private UpSeatImple upSeatImple = new UpSeatImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_name);
        ButterKnife.bind(this);
        // Reads the field's starting text; from then on afterTextChanged keeps name current.
        name = mEditorName.getText().toString().trim();
        initView();
        initData();
    }

    private void initData() {
        mEditorName.addTextChangedListener(this);
    }

    private void initView() {
        // Input is capped at 6 characters.
        mEditorName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("昵称修改");
    }

    @OnClick({R.id.ib_back_hand_include,R.id.editor_clear_name,R.id.editor_name_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ib_back_hand_include:
                this.finish();
                break;
            case R.id.editor_clear_name:
                // setText("") fires onTextChanged, which makes the clear button visible, so hiding
                // it has to come after.
                mEditorName.setText("");
                mEditorClearName.setVisibility(View.GONE);
                break;
            case R.id.editor_name_submit://提交更新
                // name is trimmed, so input that is only spaces counts as empty and is rejected.
                if (TextUtils.isEmpty(name)){
                    MyToast.showMsg(EditorNameActivity.this,"输入昵称不能为空");
                }else {
                    // The name is saved locally before the upload, and the screen closes without
                    // waiting for the reply. EditorMineActivity reads "nickname" in its onResume.
                    sp.edit().putString("nickname",name).commit();
                    String userId = sp.getString("userId","");
                    upSeatImple.upSeat("https://www.api-server.example/MySocket/UserController/updatePartuculars",
                            userId,name,"昵称");
                    EditorNameActivity.this.finish();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit, including clearing, shows the clear button.
        mEditorClearName.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        mEditorClearName.setVisibility(View.VISIBLE);
        // The trimmed text is what submit checks and uploads.
        name = mEditorName.getText().toString().trim();

    }

    @Override
    public void upResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reply is parsed as BaseBean and its msg is shown.
                BaseBean baseBean = new Gson().fromJson(result,BaseBean.class);
                MyToast.showMsg(EditorNameActivity.this,baseBean.msg);
            }
        });
    }
}
