// Stand-in for the customer-service chat SDK's MQConfig (the chat service is outside; its SDK is not served here): only the members this app calls.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.controller.ControllerImpl;

import java.util.UUID;

public class MQConfig {
    public static boolean isShowClientAvatar;
    static ControllerImpl controller;

    /** Makes a local client id (no service is reachable here) and reports it as a success. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        MQManager manager = MQManager.getInstance(context);
        if (manager.getClientId() == null) manager.setClientId("local-" + UUID.randomUUID());
        if (callback != null) callback.onSuccess(manager.getClientId());
    }

    public static void registerController(ControllerImpl controllerImpl) {
        controller = controllerImpl;
    }

    /** Looks of the chat screen. */
    public static class ui {
        public static MQTitleGravity titleGravity = MQTitleGravity.CENTER;
        public static int backArrowIconResId;

        public enum MQTitleGravity {
            LEFT, CENTER
        }
    }
}
