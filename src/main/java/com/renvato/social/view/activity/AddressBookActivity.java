/*
 * Shows the device's contacts in an indexed list, lets the user search them, and opens the SMS app
 * with a preset message for a tapped contact. onCreate binds views and sets up the header, search
 * box and indexed list on the main thread, then starts a background thread that reads contacts
 * through the ContentResolver into userList. When reading is done, the result is posted through
 * mHandler back to the main thread. There it fills the indexed adapter and builds a second,
 * filterable list (mAdressFriend) that starts hidden. Typing in the search box swaps which list is
 * visible and feeds the text to the second list's filter, which exists only after that posted
 * step.
 */
package com.renvato.social.view.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.boller.UserEntity;
import com.renvato.social.persenter.FilterListener;
import com.renvato.social.view.adapter.AddressBookAdapter;
import com.renvato.social.view.adapter.TeamListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class AddressBookActivity extends BaseActivity implements View.OnClickListener, TextWatcher, TeamListAdapter.RecyleViewOnItemClickListener {

    @BindView(R.id.search_address_book)
    EditText mSearchAddressBook;
    @BindView(R.id.search_address_icon)
    ImageView mSearchAddressIcon;
    @BindView(R.id.search_address_delete)
    ImageButton mSearchAddressDelete;
    @BindView(R.id.adress_friend)
    RecyclerView mAdressFriend;
    private TextView mTvTitleHandInclude;
    private TextView mTvSettingHandInclude;
    /**
     * Built while the activity is constructed, so it runs posted work on that thread's looper;
     * initGetData relies on this to return results to the UI thread.
     */
    private Handler mHandler = new Handler();
    private String contact;
    private List<String> contactStrings;

    private List<String> mobileStrings;
    private ContentResolver resolver;
    /**
     * Holds the last number read across all contacts; it stays null if no contact has a phone row,
     * and that null skips the whole list setup in initGetData.
     */
    private String phoneNumber;
    private IndexableLayout mIndexableLayout;
    private List<String> mList;
    private AddressBookAdapter mAdapter;
    private List<UserEntity> userList;
    private TeamListAdapter teamListAdapter;
    private List<String> nameList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);
        initView();
        initSet();
        // The contacts query runs off the main thread, so initGetData must not touch views
        // directly and hands its result over through mHandler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                initGetData();
            }

        }.start();
    }


    /**
     * Builds one UserEntity per contact, pairing the display name with the number from that
     * contact's last phone row, or null if it has none. Example: a contact with phone rows A then
     * B yields one entity holding B.
     */
    private void initGetData() {
        userList = new ArrayList<>();
        // 获得通讯录信息 ，URI是ContactsContract.Contacts.CONTENT_URI
        resolver = getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            // 获取联系人的姓名的列索引，通过列名从cursor中提取
            int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
            contact = cursor.getString(nameFieldColumnIndex);// 获得联系人姓名
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Selects only this contact's phone rows by matching CONTACT_ID against the id read
            // above.
            Cursor phone = resolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + ContactId, null, null);
            String number = null;
            while (phone.moveToNext()) {
                // Each row overwrites number, so the last row wins; phoneNumber keeps its value
                // across contacts rather than being reset per contact.
                phoneNumber = number = phone.getString(phone.getColumnIndex(Phone.NUMBER));

            }
            phone.close();
            // Each list holds exactly one element here, so the loop below adds exactly one entity
            // per contact.
            contactStrings = Arrays.asList(contact);
            mobileStrings = Arrays.asList(number);

            for (int i = 0; i < contactStrings.size(); i++) {
                UserEntity userEntity = new UserEntity(contactStrings.get(i), mobileStrings.get(i));
                userList.add(userEntity);
            }
        }

        cursor.close();

        // Runs after every contact has been read. If no contact had a number, the indexed list
        // stays empty and teamListAdapter is never created, so typing only toggles visibility.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (phoneNumber != null) {
                    mAdapter.setDatas(userList);
                    // Kept hidden until afterTextChanged sees non-empty search text.
                    mAdressFriend.setVisibility(View.GONE);
                    mAdressFriend.setLayoutManager(new LinearLayoutManager(AddressBookActivity.this));
                    // The FilterListener does nothing, so the search results come only from the
                    // adapter's own Filter.
                    teamListAdapter = new TeamListAdapter(userList, AddressBookActivity.this, new FilterListener() {
                        @Override
                        public void getFilterData(List<String> list) {

                        }

                    });
                    mAdressFriend.setAdapter(teamListAdapter);
                    teamListAdapter.setItemClick(AddressBookActivity.this);
                    initViewSet();

                }
            }
        });
    }

    private void initView() {
        //头部
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mTvSettingHandInclude = (TextView) findViewById(R.id.tv_setting_hand_include);
        mIndexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
    }

    /**
     * Must run after initView, which finds the header views and mIndexableLayout used here. It
     * also creates mAdapter before the loading thread starts, so the posted step in initGetData
     * finds it set.
     */
    private void initSet() {
        mTvTitleHandInclude.setText("通讯录");
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("取消");
        mSearchAddressBook.addTextChangedListener(this);
        mSearchAddressDelete.setOnClickListener(this);
        mTvSettingHandInclude.setOnClickListener(this);
        // 设置 RecyclerView 的样式，和普通的RecyclerView一样
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // 为 IndexableLayout 设置Adapter
        mAdapter = new AddressBookAdapter(this);
        mIndexableLayout.setAdapter(mAdapter);
        mIndexableLayout.setCompareMode(0);

        // 显示 Overlay 时的背景颜色
        mIndexableLayout.setOverlayStyle_MaterialDesign(Color.RED);

        mIndexableLayout.setCompareMode(1);//设置排列样式（联系人列表）
        // 设置点击事件（这里传入一个条目点击检测器）
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                initSms(entity);
            }
        });
    }

    /**
     *  收集联系人姓名并打印日志
     */
    private void initViewSet() {
        nameList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            nameList.add(userList.get(i).getName());

        }
        Log.e("contactStrings", "" + nameList);

    }

    @Override
    public void onClick(View v) {
        // The header's right-hand text closes the screen. Clearing the search text triggers
        // afterTextChanged, which hides the delete button and brings back the indexed list.
        switch (v.getId()) {
            case R.id.tv_setting_hand_include:
                finish();
                break;
            case R.id.search_address_delete:
                mSearchAddressBook.setText("");
                break;
        }
    }
    private void initData() {
    }
    /**
     * 发短信
     */
    private void initSms(UserEntity entity) {
        Uri uri = Uri.parse("smsto:" + entity.getMobile());
        String content;
        content = getResources().getString(R.string.send_message);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The sms_body extra prefills the message text in the SMS app opened by ACTION_SENDTO.
        intent.putExtra("sms_body", content);
        startActivity(intent);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Before the background load has posted its result, or when it found no numbers, there is
        // no adapter to filter.
        if (teamListAdapter != null) {
            //实时监听输入框改变，通知适配器刷新数据
            teamListAdapter.getFilter().filter(charSequence);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Trimming means whitespace-only input counts as empty and keeps the indexed list visible,
        // while onTextChanged still passes the untrimmed text to the filter.
        String s = mSearchAddressBook.getText().toString().trim();
        if (s.length() != 0) {
            //显示图标
            mSearchAddressDelete.setVisibility(View.VISIBLE);
            //隐藏字母表
            mIndexableLayout.setVisibility(View.GONE);
            //显示搜索好了的好友列表
            mAdressFriend.setVisibility(View.VISIBLE);
        } else {
            //隐藏图标
            mSearchAddressDelete.setVisibility(View.GONE);
            //显示字母表
            mIndexableLayout.setVisibility(View.VISIBLE);
            //隐藏搜索好了的好友列表
            mAdressFriend.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Uri uri = Uri.parse("smsto:" + position);
        String content;
        content = getResources().getString(R.string.send_message);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", content);
        startActivity(intent);

    }

}
