// Stand-in for the customer-service chat SDK's MQManager (the chat service is outside; its SDK is not served here): only the members this app calls.
package com.meiqia.core;

import android.content.Context;
import android.util.Log;

/** Holds this device's local chat client id and logs its online state. No service is reached. */
public class MQManager {
    private static boolean debugMode;
    private static MQManager instance;
    private String clientId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) instance = new MQManager();
        return instance;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientOnline() {
        setOnline(true);
    }

    public void setClientOffline() {
        setOnline(false);
    }

    private void setOnline(boolean online) {
        if (debugMode) Log.d("MQManager", "client " + clientId + (online ? " online" : " offline"));
    }
}
