/*
 * Receives the payment result through the WeChat SDK, posts it as a MessageEvent on the default
 * EventBus and closes itself at once, so it shows no content of its own.
 */
package com.renvato.social.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.MessageEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with a payment's answer; the paying screens hear it as "pay" (paid) or
 * "payfail".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        // handleIntent reads the incoming intent and calls back onResp on this activity with the
        // result.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as paid; every other code is posted as a failure.
        EventBus.getDefault().post(new MessageEvent(resp.errCode == 0 ? "pay" : "payfail"));
        finish();
    }
}
