package com.renvato.social.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives JPush's broadcasts: a custom message goes on to MainActivity's receiver while it is in
 * front; a message or notification shows the 消息 dot ("mss"); an opened notification switches to
 * the messages tab ("open") and brings MainActivity to the front.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (MainActivity.isForeground) {
                Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
                msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
                String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                if (!ExampleUtil.isEmpty(extras)) {
                    msgIntent.putExtra(MainActivity.KEY_EXTRAS, extras);
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
            }
            EventBus.getDefault().post(new MessageEvent("mss"));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageEvent("mss"));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageEvent("open"));
            Intent main = new Intent(context, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(main);
        }
    }
}
