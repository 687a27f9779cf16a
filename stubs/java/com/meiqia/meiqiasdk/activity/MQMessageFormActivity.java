// Stand-in for the customer-service chat SDK's message form screen (the chat service is outside; its SDK is not served here).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The leave-a-message screen; with no chat service reachable here it only says so. */
public class MQMessageFormActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("留言\n客服服务在此无法连接");
        setContentView(text);
    }
}
