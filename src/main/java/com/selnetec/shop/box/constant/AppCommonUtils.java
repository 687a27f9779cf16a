/*
 * Keeps the app's shared order-status labels and the helpers around the logged-in user's cached
 * profile. getOrderType turns an order status code into its Chinese label. The user-level codes
 * are compared against the VIP grade that saveUserInfo writes to the default SPUtils store under
 * ConstantValue keys. checkIsLogin, getVipGrade and checkIsVipOrTourist read that store and
 * logoutClearUserInfo wipes it, so their answers depend on whether save or logout ran last. All
 * members are static and the class holds no state of its own.
 */
package com.selnetec.shop.box.constant;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.ui.activity.LoginActivity;

public class AppCommonUtils {

    /**
     * Order status codes used as the case labels in getOrderType; Java requires case constants to
     * be distinct, so a new code must not reuse an existing value.
     */
    public static final int ORDER_TYPE_DAISHENHE = -2;       //待审核
    public static final int ORDER_TYPE_UNKNOWN = -3;         //未知


    public static final int ORDER_TYPE_DAISHENGCHAN = 0;     //待生产
    public static final int ORDER_TYPE_SHENGCHANZHONG = 1;   //生产中
    public static final int ORDER_TYPE_DAIZHIFU = 2;         //待支付
    public static final int ORDER_TYPE_DAIFAHUO = 3;         //待发货
    public static final int ORDER_TYPE_YIFAHUO = 4;          //已发货
    public static final int ORDER_TYPE_YIWANCHENG = 5;       //已完成
    public static final int ORDER_TYPE_TUIHUOSHENQINGZHONG = 6;  //退货申请中
    public static final int ORDER_TYPE_TUIHUOZHONG = 7;           //退货中
    public static final int ORDER_TYPE_TUIHUOWANCHENG = 8;      //退货完成
    public static final int ORDER_TYPE_YIPINGJIA = 9;            //已评价
    public static final int ORDER_TYPE_DAIPINGJIA = 10;          //待评价
    public static final int ORDER_TYPE_KEHUQUXIAO = 11;          //买家取消
    public static final int ORDER_TYPE_MAIJIAQUXIAO = 12;        //卖家取消
    public static final int ORDER_TYPE_TUIHUOSHENQINBOHUI = 13;  //退货驳回
    public static final int ORDER_TYPE_XITONGQUXIAO = 14;        //系统取消
    public static final int ORDER_TYPE_SYJDAIZHIFU = 15;        //待支付
    public static final int ORDER_TYPE_YIJUJUE = -1;        //已拒绝

    /**
     * Maps a status code to its label through the switch; a code with no case, such as 16 or -4,
     * matches nothing and returns the empty initial value. Codes 2 and 15 both yield 待支付, and code
     * 4 yields 待收货.
     */
    public static String getOrderType(int type){
        String orderType = "";
        switch (type){
            case ORDER_TYPE_DAISHENHE:
                orderType = "待审核";
                break;
            case ORDER_TYPE_UNKNOWN:
                orderType = "未知";
                break;
            case ORDER_TYPE_DAISHENGCHAN:
                orderType = "待生产";
                break;
            case ORDER_TYPE_SHENGCHANZHONG:
                orderType = "生产中";
                break;
            case ORDER_TYPE_DAIZHIFU:
                orderType = "待支付";
                break;
            case ORDER_TYPE_DAIFAHUO:
                orderType = "待发货";
                break;
            case ORDER_TYPE_YIFAHUO:
                orderType = "待收货";
                break;
            case ORDER_TYPE_YIWANCHENG:
                orderType = "已完成";
                break;
            case ORDER_TYPE_TUIHUOSHENQINGZHONG:
                orderType = "退货申请中";
                break;
            case ORDER_TYPE_TUIHUOZHONG:
                orderType = "退货中";
                break;
            case ORDER_TYPE_TUIHUOWANCHENG:
                orderType = "退货完成";
                break;
            case ORDER_TYPE_YIPINGJIA:
                orderType = "已评价";
                break;
            case ORDER_TYPE_DAIPINGJIA:
                orderType = "待评价";
                break;
            case ORDER_TYPE_KEHUQUXIAO:
                orderType = "买家取消";
                break;
            case ORDER_TYPE_MAIJIAQUXIAO:
                orderType = "卖家取消";
                break;
            case ORDER_TYPE_TUIHUOSHENQINBOHUI:
                orderType = "退货申请被驳回";
                break;
            case ORDER_TYPE_XITONGQUXIAO:
                orderType = "系统取消";
                break;
            case ORDER_TYPE_SYJDAIZHIFU:
                orderType = "待支付";
                break;
            case ORDER_TYPE_YIJUJUE:
                orderType = "已拒绝";
                break;
        }

        return orderType;
    }


    /*
    * 用户级别
    * */
    public static final int TOURIST = -1;               //游客
    /**
     * With TOURIST above, these user-level codes are matched against the stored vip_grade in
     * checkIsVipOrTourist; TOURIST is -1, which is also what SPUtils.getInt returns when no grade
     * has been saved, so a user whose profile was never stored or was cleared counts as a tourist.
     */
    public static final int GENERAL = 0;               //普通用户
    public static final int VIP = 1;                   //VIP用户
    public static final int MANGER = 2;                //经理
    public static final int SUPERMANGER = 3;           //总经理


    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        // Copies each profile field into the default SPUtils store one key at a time, and a null
        // userInfo throws on this first line. The numeric id, integral and yugu are turned into
        // strings with + "", so they must be read back with getString. The ISLOGIN flag is not
        // written here.
        SPUtils.getInstance().put(ConstantValue.USER_ID, userInfo.getId() + "");
        SPUtils.getInstance().put(ConstantValue.USER_MOBILE, userInfo.getMobile());
        SPUtils.getInstance().put(ConstantValue.USER_AVATAR, userInfo.getAvatar());
        SPUtils.getInstance().put(ConstantValue.USER_NICKNAME, userInfo.getNick());
        SPUtils.getInstance().put(ConstantValue.INTEGRAL, userInfo.getIntegral()+"");
        SPUtils.getInstance().put(ConstantValue.USER_WEIXIN, userInfo.getWeixin());
        SPUtils.getInstance().put(ConstantValue.USER_WEIXINCODE, userInfo.getWeixin_code());
        SPUtils.getInstance().put(ConstantValue.USER_VIP_GRADE, userInfo.getVip_grade());
        SPUtils.getInstance().put(ConstantValue.MONEY, userInfo.getMoney());
        SPUtils.getInstance().put(ConstantValue.INVITATION_CODE, userInfo.getInvitation_code());
        SPUtils.getInstance().put(ConstantValue.XW, userInfo.getXw());
        SPUtils.getInstance().put(ConstantValue.PID_WEIXIN, userInfo.getPid_weixin());
        SPUtils.getInstance().put(ConstantValue.PID_NICK, userInfo.getPid_nick());
        SPUtils.getInstance().put(ConstantValue.PID_AVATAR, userInfo.getPid_avatar());
        SPUtils.getInstance().put(ConstantValue.PID_INVITATION_CODE, userInfo.getPid_invitation_code());
        SPUtils.getInstance().put(ConstantValue.PID, userInfo.getPid_weixin());
        SPUtils.getInstance().put(ConstantValue.PID_WEIXIN_CODE, userInfo.getPid_weixin_code());
        SPUtils.getInstance().put(ConstantValue.ONLY, userInfo.getOnly());
        SPUtils.getInstance().put(ConstantValue.MONEY_HUOKUAN, userInfo.getMoney_huokuan());
        SPUtils.getInstance().put(ConstantValue.MONEY_HUOKUAN_USE, userInfo.getMoney_huokuan_use());
        SPUtils.getInstance().put(ConstantValue.MONEY_HUOKUAN_WITHDRAWAL, userInfo.getMoney_huokuan_withdrawal());
        SPUtils.getInstance().put(ConstantValue.YUGU, userInfo.getYugu()+"");
    }


    //检查是否登录

    public static boolean checkIsLogin() {
        // getBoolean reports false for a missing key, so a fresh install or a cleared store counts
        // as logged out. In that case the login screen is launched as a side effect before false
        // is returned, so callers only need to stop their own action.
        if (!SPUtils.getInstance().getBoolean(ConstantValue.ISLOGIN)) {
            //提醒登录
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * 用户注销，清除用户相关缓存
     */
    public static void logoutClearUserInfo() {
        //清除登录缓存
        SPUtils.getInstance().clear();
        //重新写入首次启动标记（当前版本号）
        SPUtils.getInstance().put(ConstantValue.ISFIRST_START, AppUtils.getAppVersionCode());
    }

    /**
     * 获取vip级别
     */
    public static int getVipGrade() {
        // Reads the vip_grade written by saveUserInfo; after logoutClearUserInfo the key is gone
        // and the default -1 comes back.
        return SPUtils.getInstance().getInt(ConstantValue.USER_VIP_GRADE);
    }


    /**
     * 检查是否为游客或者普通用户
     */
    public static boolean checkIsVipOrTourist() {

        // Returns true only for grades -1 and 0; VIP (1) and the manager levels (2, 3) get false,
        // so a stored grade of 1 yields false.
        int vipGrade = SPUtils.getInstance().getInt(ConstantValue.USER_VIP_GRADE);
        if (vipGrade == TOURIST || vipGrade == GENERAL)
            return true;
        return false;
    }

}
