package com.renvato.social.persenter.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.renvato.social.constants.MyConstants;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.MyToast;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Places the WeChat unified order for a server order (out_trade_no) from the client, signed with
 * MyConstants.API_KEY, then fills the caller's PayReq with the prepay id and its own signature and
 * calls weChatPayResult, after which the screen hands the PayReq to IWXAPI.sendReq.
 */
public class WeChatPayImple implements WeChatPay {

    private WeChatPayResult weChatPayResult;

    public WeChatPayImple(WeChatPayResult weChatPayResult) {
        this.weChatPayResult = weChatPayResult;
    }

    /**
     * @param totalMoney the amount in yuan
     * @param orderMoney the scale the screens pass (10); totalMoney × orderMoney × 10 is the amount
     *                   in fen, e.g. 1.5 yuan gives total_fee 150
     * @param city       the order number given by the server (out_trade_no)
     * @param weChat     the random string given by the server (nonce_str)
     * @param sb         receives the signature of the PayReq
     * @param req        filled with the payment request once the prepay id is known
     * @param sign       not read: the screens pass a map they never fill
     */
    @Override
    public void weChatPay(final Context context, float totalMoney, float orderMoney, String city, final String weChat,
                          final StringBuffer sb, final PayReq req, Map<String, String> sign) {
        TreeMap<String, String> order = new TreeMap<>();
        order.put("appid", MyConstants.APP_ID);
        order.put("body", "BALLER");
        order.put("mch_id", MyConstants.MCH_ID);
        order.put("nonce_str", weChat);
        order.put("notify_url", MyHttpUrl.WECHAT_MESSAGE);
        order.put("out_trade_no", city);
        order.put("spbill_create_ip", "127.0.0.1");
        order.put("total_fee", String.valueOf(Math.round(totalMoney * orderMoney * 10)));
        order.put("trade_type", "APP");
        order.put("sign", sign(order));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : order.entrySet()) {
            xml.append('<').append(e.getKey()).append('>').append(e.getValue())
                    .append("</").append(e.getKey()).append('>');
        }
        xml.append("</xml>");
        RequestBody body = RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), xml.toString());
        HttpModel.getInstance().post(MyHttpUrl.WECHAT_PAY, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                Map<String, String> answer = parseXml(jsonStr);
                String prepayId = answer.get("prepay_id");
                if (prepayId == null) {
                    showMsg(context, answer.get("return_msg") == null ? "支付失败" : answer.get("return_msg"));
                    return;
                }
                TreeMap<String, String> pay = new TreeMap<>();
                pay.put("appid", MyConstants.APP_ID);
                pay.put("noncestr", weChat);
                pay.put("package", "Sign=WXPay");
                pay.put("partnerid", MyConstants.MCH_ID);
                pay.put("prepayid", prepayId);
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                req.appId = pay.get("appid");
                req.partnerId = pay.get("partnerid");
                req.prepayId = prepayId;
                req.packageValue = pay.get("package");
                req.nonceStr = weChat;
                req.timeStamp = pay.get("timestamp");
                req.sign = sign(pay);
                sb.append("sign\n").append(req.sign).append("\n\n");
                weChatPayResult.weChatPayResult();
            }

            @Override
            public void onFail(Call call, IOException e) {
                showMsg(context, "网络异常");
            }
        });
    }

    /**
     * WeChat's signature: the fields in key order as k=v joined by '&', then "&key=" and the API
     * key, MD5 in upper-case hex.
     */
    private static String sign(TreeMap<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(MyConstants.API_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(Charset.forName("UTF-8")));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The child elements of WeChat's &lt;xml&gt; answer by name; empty when the answer is not XML.
     */
    private static Map<String, String> parseXml(String text) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(text));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    map.put(parser.getName(), parser.nextText());
                }
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }

    private static void showMsg(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context, msg);
            }
        });
    }
}
