/*
 * Lets the user add or edit a delivery address made of a name, a phone number, an address and a
 * default-flag switch, prefilled from Intent extras. Save checks the three text fields and sends
 * them through ChangeAddressImple to an update or an add endpoint, chosen by the "changeaddress"
 * extra, while delete sends the id through DeleteAddressImple. Both presenters were built with
 * this activity as their RequsetResult, so their replies land in requsetResult, which closes the
 * screen on a non-null result. The contact icon first asks for READ_CONTACTS when it is missing,
 * then opens the phone picker with request code 0, and the picked row fills in name and phone.
 */
package com.renvato.social.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mineaddress.ChangeAddressImple;
import com.renvato.social.persenter.mineaddress.DeleteAddressImple;
import com.renvato.social.utils.MyToast;

public class ChooseAddressActivity extends BaseActivity implements RequsetResult {
    /**
     * Tags the READ_CONTACTS permission request in onRequestPermissionsResult; it is separate from
     * request code 0, which onActivityResult uses for the contact picker.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.buy_name)
    EditText mBuyName;
    @BindView(R.id.buy_content)
    ImageView mBuyContent;
    @BindView(R.id.buy_phone)
    EditText mBuyPhone;
    @BindView(R.id.buy_address)
    EditText mBuyAddress;
    @BindView(R.id.swith)
    Switch mSwith;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.delete_address)
    LinearLayout mDeleteAddress;
    private Uri uri;
    /**
     * Built with this activity as callback, so both presenters reply through requsetResult.
     */
    private ChangeAddressImple changeAddressImple = new ChangeAddressImple(this);
    private String name;
    private String phone;
    private String address;
    /**
     * Holds "1" when the switch is on and "0" otherwise; it is sent with every save.
     */
    private String state;
    private DeleteAddressImple deleteAddressImple = new DeleteAddressImple(this);
    private String id;
    /**
     * "1" means an existing address is being edited: saves go to the update endpoint and the
     * delete row is shown. Any other value means a new address.
     */
    private String type;
    private String userid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated switch picks up the
        // style.
        setTheme(R.style.Color1SwitchStyle);
        setContentView(R.layout.choose_address_activity);
        // Binding must follow setContentView, because the views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvSettingHandInclude.setText("保存");
        mTvTitleHandInclude.setText("添加常用地址");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        // With no stored "userId", an empty string is sent to the server.
        userid = sp.getString("userId", "");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        type = getIntent().getStringExtra("changeaddress");
        // Phone and address are only filled in when a name came in; they are then set even if
        // their own extras are null.
        if (!TextUtils.isEmpty(name)) {
            mBuyName.setText(name);
            mBuyPhone.setText(phone);
            mBuyAddress.setText(address);
        }
        // With no state extra, the switch keeps its layout default but state becomes "0", so a
        // save sends "0" unless the switch is clicked.
        if (!TextUtils.isEmpty(state)) {
            if (state.equals("1")) {
                mSwith.setChecked(true);
            } else {
                mSwith.setChecked(false);
            }
        } else {
            state = "0";
        }
        if (type.equals("1")) {
            mDeleteAddress.setVisibility(View.VISIBLE);
        }else{
            mDeleteAddress.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_back_hand_include, R.id.buy_content, R.id.swith, R.id.tv_setting_hand_include, R.id.delete_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
//                提交地址
                name = mBuyName.getText().toString().trim();
                phone = mBuyPhone.getText().toString().trim();
                address = mBuyAddress.getText().toString().trim();
                // Input is trimmed first, so a field holding only spaces counts as empty and
                // nothing is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                    MyToast.showMsg(this, "请完整地址信息");
                } else {
                    // Both branches pass id. On the add path it is whatever the "id" extra held,
                    // possibly null.
                    if (type.equals("1")) {
                        changeAddressImple.changeAddress("http://www.app-server.example/MySocket/BallerCoinController/updMyUserReceivingAddress?", id, userid, name, phone, address, state);
                    } else {
                        changeAddressImple.changeAddress("http://www.app-server.example/MySocket/BallerCoinController/addMyUserReceivingAddress?", id, userid, name, phone, address, state);
                        // Only the add path sets result code 101 with name, phone and address for
                        // the caller. It is set at once, and the activity finishes later in
                        // requsetResult.
                        Intent it= new Intent();
                        it.putExtra("name",name);
                        it.putExtra("phone",phone);
                        it.putExtra("address",address);
                        setResult(101,it);
                    }

                }
                break;
            case R.id.buy_content:
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
                } else {
                    jumbContacts();
                }
                break;
            case R.id.swith:
                // Read after the click has toggled the switch, so state follows the new position:
                // turning it on gives "1".
                if (mSwith.isChecked()) {
                    state = "1";
                } else {
                    state = "0";
                }
                break;
            case R.id.delete_address:
                // With no id, delete does nothing.
                if (!TextUtils.isEmpty(id)) {
                    deleteAddressImple.deleteAddress("http://www.app-server.example/MySocket/BallerCoinController/delMyUserReceivingAddress?", userid, id);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the contact picker started in jumbContacts. With data, break falls through
            // to super; without it (for example the user backed out), the method returns without
            // calling super.
            case 0:
                if (data != null) {
                    Uri uri = data.getData();
                    String[] contacts = getPhoneContacts(uri);

                    // Index 0 holds the display name and index 1 holds the phone number, as filled
                    // in by getPhoneContacts.
                    mBuyName.setText(contacts[0]);
                    mBuyPhone.setText(contacts[1]);
                    break;
                }
                return;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Queries the picked Uri with all columns and returns {display name, number}, or null when the
     * cursor is null or has no rows.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // moveToFirst only checks that rows exist; the values are read from the last row.
            cursor.moveToLast();
            //取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            contact[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }


    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    finish();
                } else {
                    MyToast.showMsg(ChooseAddressActivity.this, "操作失败");
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only index 0 is read, because exactly one permission was requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                jumbContacts();//同意后调库
            } else {
                Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void jumbContacts() {
        // Picking from Phone.CONTENT_URI returns the Uri of a phone data row, which carries both
        // the DISPLAY_NAME and the NUMBER columns that getPhoneContacts reads.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 0);
    }
}
