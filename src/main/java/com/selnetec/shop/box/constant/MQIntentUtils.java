/*
 * Opens Meiqia customer-service screens from an Activity. Each method builds an Intent with
 * MQIntentBuilder and starts it, except messageForm, which starts the SDK's form activity
 * directly. The variants choose who the conversation belongs to (a client id, a customized id or a
 * registered controller) or whom it is routed to (one agent or an agent group). The client-info
 * variants set the global MQConfig.isShowClientAvatar flag and useCurrentCustomerOnline registers
 * a global controller, so both settings stay in force for later chats started by any method here.
 * setClientOffline acts on the MQManager instance instead of opening a screen.
 */
package com.selnetec.shop.box.constant;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.meiqia.core.MQManager;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.activity.MQMessageFormActivity;
import com.meiqia.meiqiasdk.controller.ControllerImpl;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

public class MQIntentUtils {

    /*
     * 咨询人工客服的入口
     * */
    public static void advisoryService(Activity context) {
        context.startActivity(new MQIntentBuilder(context).build());
    }


    /*
     * 留言表单入口
     * */
    public static void messageForm(Activity context) {
        Intent intent = new Intent(context, MQMessageFormActivity.class);
        context.startActivity(intent);
    }

    /*
     * 获取当前客户开始对话
     * （通过注册 ControllerImpl 的方式、不传client_id、不传customized_id）
     */
    public static void useCurrentCustomerOnline(Activity context) {
        // Registered before startActivity so that the chat screen built next sees this controller.
        MQConfig.registerController(new ControllerImpl(context));
        context.startActivity(new MQIntentBuilder(context).build());
    }

    /*
     * 使用 client_id 方式开始对话
     * */
    public static void useClientIdOnline(Activity context, String client_id) {
        context.startActivity(new MQIntentBuilder(context).setClientId(client_id).build());
    }

    /*
     * 使用 customized_id 方式开始对话
     * */
    public static void useCustomizedIdOnline(Activity context, String customized_id) {
        context.startActivity(new MQIntentBuilder(context).setCustomizedId(customized_id).build());
    }

    /*
     * 指定分配给某个客服进行会话
     * 参数一：当前对话 Activity, 参数二：指定客服的唯一标识，填写客服在美洽系统中的用户id
     * */
    public static void assignCustomerServiceOnline(Activity context, String agent_id) {
        // The agent id and the REDIRECT_ENTERPRISE rule are set together on the builder; the group
        // variant below repeats this with a group id.
        Intent intent = new MQIntentBuilder(context)
                .setScheduledAgent(agent_id)
                .setScheduleRule(MQScheduleRule.REDIRECT_ENTERPRISE)
                .build();
        context.startActivity(intent);
    }

    /*
     * 指定分配给某个客服组进行会话
     * 参数一：当前对话 Activity, 参数二：指定客服组的唯一标识
     * */
    public static void assignCustomerServiceGroupOnline(Activity context, String group_id) {
        Intent intent = new MQIntentBuilder(context)
                .setScheduledGroup(group_id)
                .setScheduleRule(MQScheduleRule.REDIRECT_ENTERPRISE)
                .build();
        context.startActivity(intent);
    }

    /*
     * 设置客户自定义信息, 开始对话
     * 第一个set是否显示头像
     * map中是 name avatar 信息
     * */
    public static void setCustomClientInfoOnline(Activity context) {
        HashMap<String, String> clientInfo = new HashMap<>();
        // Name and avatar come from what saveUserInfo stored; after logoutClearUserInfo those keys
        // are gone and SPUtils returns its default instead.
        clientInfo.put("name",SPUtils.getInstance().getString(ConstantValue.USER_NICKNAME));
        clientInfo.put("avatar",SPUtils.getInstance().getString(ConstantValue.USER_AVATAR));
        MQConfig.isShowClientAvatar = true;
        context.startActivity(new MQIntentBuilder(context).setClientInfo(clientInfo).build());
    }

    /*
     * 设置客户自定义信息, 开始对话
     * 第一个set是否显示头像
     * map中可以是 name avatar 等信息
     */
    public static void setCustomClientInfoOnline(Activity context, final HashMap<String, String> _clientInfo) {
        // Unlike the overload above, this one passes the map through unchanged, so the caller
        // decides which keys are sent.
        MQConfig.isShowClientAvatar = true;
        Intent intent = new MQIntentBuilder(context).setClientInfo(_clientInfo).build();
        context.startActivity(intent);
    }

    /*
     * 把当前用户设置为离线状态
     * */
    public static void setClientOffline(Activity context) {
        MQManager.getInstance(context).setClientOffline();
    }

}
