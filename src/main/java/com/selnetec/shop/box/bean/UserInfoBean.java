/*
 * Holds a user profile: identity and contact fields, balances, a grade code, a parallel set of
 * pid_ prefixed contact fields, invitee counts in NumBean, and a VIP package order as a
 * VipOrderBean. Every member is a plain getter/setter pair with no checks. Money-like values are
 * strings, while vip_grade and only are ints that read 0 when never set.
 */
package com.selnetec.shop.box.bean;

/**
 * vip_grade: -1 tourist, 0 user, 1 VIP, 2 store manager, 3 super store manager.
 */
public class UserInfoBean {

    private String id;
    private String mobile;
    private String avatar;
    private String nick;
    private String integral;
    private String weixin;
    private String weixin_code;
    /**
     * Reads 0, the user value, when never set; the tourist value -1 exists only if set explicitly,
     * so a fresh object never reports a tourist.
     */
    private int vip_grade;
    /**
     * money and the money_huokuan values below are Strings, not numbers, so callers parse them
     * before any arithmetic and must handle a null or empty value first.
     */
    private String money;
    private String invitation_code;
    private String xw;
    /**
     * The five pid_ fields mirror the names of weixin, nick, avatar, invitation_code and
     * weixin_code but are separate strings, so updating one set leaves the other unchanged.
     */
    private String pid_weixin;
    private String pid_nick;
    private String pid_avatar;
    private String pid_invitation_code;
    private String pid_weixin_code;
    /**
     * only is an int that reads 0 until set; no range is enforced.
     */
    private int only;
    /**
     * The four money_huokuan fields are separate strings, and nothing ties the total to the use,
     * used and withdrawal parts, so any consistency between them comes from whatever fills the
     * object.
     */
    private String money_huokuan;
    private String money_huokuan_use;
    private String money_huokuan_used;
    private String money_huokuan_withdrawal;
    private String yugu;
    private String baozhnegjin;
    /**
     * num and vip_order are null until set, so calling num.getOne() on a fresh object throws a
     * NullPointerException.
     */
    private NumBean num;
    /**
     * Reuses VipOrderBean, so any change to that class also changes the shape of this field.
     */
    private VipOrderBean vip_order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeixin_code() {
        return weixin_code;
    }

    public void setWeixin_code(String weixin_code) {
        this.weixin_code = weixin_code;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getXw() {
        return xw;
    }

    public void setXw(String xw) {
        this.xw = xw;
    }

    public String getPid_weixin() {
        return pid_weixin;
    }

    public void setPid_weixin(String pid_weixin) {
        this.pid_weixin = pid_weixin;
    }

    public String getPid_nick() {
        return pid_nick;
    }

    public void setPid_nick(String pid_nick) {
        this.pid_nick = pid_nick;
    }

    public String getPid_avatar() {
        return pid_avatar;
    }

    public void setPid_avatar(String pid_avatar) {
        this.pid_avatar = pid_avatar;
    }

    public String getPid_invitation_code() {
        return pid_invitation_code;
    }

    public void setPid_invitation_code(String pid_invitation_code) {
        this.pid_invitation_code = pid_invitation_code;
    }

    public String getPid_weixin_code() {
        return pid_weixin_code;
    }

    public void setPid_weixin_code(String pid_weixin_code) {
        this.pid_weixin_code = pid_weixin_code;
    }

    public int getOnly() {
        return only;
    }

    public void setOnly(int only) {
        this.only = only;
    }

    public String getMoney_huokuan() {
        return money_huokuan;
    }

    public void setMoney_huokuan(String money_huokuan) {
        this.money_huokuan = money_huokuan;
    }

    public String getMoney_huokuan_use() {
        return money_huokuan_use;
    }

    public void setMoney_huokuan_use(String money_huokuan_use) {
        this.money_huokuan_use = money_huokuan_use;
    }

    public String getMoney_huokuan_used() {
        return money_huokuan_used;
    }

    public void setMoney_huokuan_used(String money_huokuan_used) {
        this.money_huokuan_used = money_huokuan_used;
    }

    public String getMoney_huokuan_withdrawal() {
        return money_huokuan_withdrawal;
    }

    public void setMoney_huokuan_withdrawal(String money_huokuan_withdrawal) {
        this.money_huokuan_withdrawal = money_huokuan_withdrawal;
    }

    public String getYugu() {
        return yugu;
    }

    public void setYugu(String yugu) {
        this.yugu = yugu;
    }

    public String getBaozhnegjin() {
        return baozhnegjin;
    }

    public void setBaozhnegjin(String baozhnegjin) {
        this.baozhnegjin = baozhnegjin;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public VipOrderBean getVip_order() {
        return vip_order;
    }

    public void setVip_order(VipOrderBean vip_order) {
        this.vip_order = vip_order;
    }

    /**
     * Invitee counts of the first, second and third degree.
     */
    public static class NumBean {

        /**
         * Each count is an int that reads 0 until set; no check rejects negative values.
         */
        private int one;
        private int two;
        private int three;

        public int getOne() {
            return one;
        }

        public void setOne(int one) {
            this.one = one;
        }

        public int getTwo() {
            return two;
        }

        public void setTwo(int two) {
            this.two = two;
        }

        public int getThree() {
            return three;
        }

        public void setThree(int three) {
            this.three = three;
        }
    }
}
