// Stand-in for the customer-service chat SDK's chat screen (the chat service is outside; its SDK is not served here).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.Map;
import java.util.TreeMap;

/** Shows who the client is and whom the chat was asked for; the chat service itself can't be reached from here. */
public class MQConversationActivity extends Activity {
    public static final String CLIENT_ID = "clientId", CUSTOMIZED_ID = "customizedId", AGENT_ID = "agentId",
            GROUP_ID = "groupId", SCHEDULE_RULE = "scheduleRule", CLIENT_INFO = "clientInfo";
    private TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (MQConfig.ui.backArrowIconResId != 0) {
            ImageView back = new ImageView(this);
            back.setImageResource(MQConfig.ui.backArrowIconResId);
            back.setOnClickListener(v -> finish());
            bar.addView(back);
        }
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        title.setGravity(MQConfig.ui.titleGravity == MQConfig.ui.MQTitleGravity.LEFT ? Gravity.START : Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        info = new TextView(this);
        root.addView(info);
        setContentView(root);
        // Unlike the SDK's chat screen, which connects to the chat service and exchanges messages,
        // this stub only marks the client online and lists the client and routing extras as text.
        // It never reads the schedule rule extra.
        MQManager manager = MQManager.getInstance(this);
        manager.setClientOnline();
        StringBuilder text = new StringBuilder();
        String clientId = getIntent().getStringExtra(CLIENT_ID);
        text.append("客户: ").append(clientId != null ? clientId : manager.getClientId()).append('\n');
        line(text, "自定义ID", getIntent().getStringExtra(CUSTOMIZED_ID));
        line(text, "指定客服", getIntent().getStringExtra(AGENT_ID));
        line(text, "指定客服组", getIntent().getStringExtra(GROUP_ID));
        @SuppressWarnings("unchecked")
        Map<String, String> clientInfo = (Map<String, String>) getIntent().getSerializableExtra(CLIENT_INFO);
        if (clientInfo != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(clientInfo).entrySet()) {
                if (!"avatar".equals(e.getKey()) || MQConfig.isShowClientAvatar) line(text, e.getKey(), e.getValue());
            }
        }
        text.append("客服服务在此无法连接");
        info.setText(text);
    }

    private static void line(StringBuilder text, String name, String value) {
        if (value != null) text.append(name).append(": ").append(value).append('\n');
    }
}
