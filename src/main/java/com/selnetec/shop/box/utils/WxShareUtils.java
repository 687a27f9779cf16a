/*
 * Builds a WeChat media message, either an image file or a web page, and hands it to send. send
 * registers the app with WeChat and posts the request to the chosen scene.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to WeChat: scene 0 a friend, 1 moments.
 */
public class WxShareUtils {
    // The same app id LoginActivity registers.
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    public static void shareImage(Context context, String imagePath, int scene) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // The decoded bitmap is only used to make a 150 by 150 thumbnail; if the file cannot be
        // decoded, the image is sent without one.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            bitmap.recycle();
        }
        send(context, msg, "img", scene);
    }

    public static void shareWebPage(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        send(context, msg, "webpage", scene);
    }

    private static void send(Context context, WXMediaMessage msg, String type, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type plus the current time, e.g. "img" followed by the millis,
        // so each request gets its own id.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Scene 0 goes to a chat session; any other value, not just 1, goes to moments.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
