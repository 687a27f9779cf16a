package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * Wraps a list of people in data. Each row carries an id, an avatar, a nick, a translate_name, a
 * mobile number and a vip_grade.
 */
public class FriendPKBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String avatar;
        /**
         * nick and translate_name are separate keys, both kept as text. The bean does not choose
         * which one to show.
         */
        private String nick;
        private String translate_name;
        /**
         * The mobile number is kept as text, so leading zeros and a plus sign survive.
         */
        private String mobile;
        /**
         * The only int field of the row. It stays 0 if never set, so a missing grade reads the
         * same as grade 0.
         */
        private int vip_grade;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getTranslate_name() {
            return translate_name;
        }

        public void setTranslate_name(String translate_name) {
            this.translate_name = translate_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getVip_grade() {
            return vip_grade;
        }

        public void setVip_grade(int vip_grade) {
            this.vip_grade = vip_grade;
        }
    }
}
