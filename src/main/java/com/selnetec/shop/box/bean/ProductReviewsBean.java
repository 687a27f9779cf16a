/*
 * Holds a list of product reviews. Each review has an avatar, a nick, message text, an add time, a
 * list of image strings and a size and color pair. Nothing here fills in defaults, so the outer
 * list and each nested list or object stay null when absent.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class ProductReviewsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * addtime is in seconds.
     */
    public static class DataBean {

        private String avatar;
        private String nick;
        private String msg;
        /**
         * Convert to milliseconds in long arithmetic: 1600000000 * 1000 overflows an int, while
         * addtime * 1000L gives the right value for a Date.
         */
        private int addtime;
        /**
         * This list may be null or empty, and img.get(0) on an empty list throws, so check it
         * before indexing.
         */
        private List<String> img;
        private SizeColorBean size_color;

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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public SizeColorBean getSize_color() {
            return size_color;
        }

        public void setSize_color(SizeColorBean size_color) {
            this.size_color = size_color;
        }

        /**
         * Both size and color are free text, with no fixed set of allowed values enforced here.
         */
        public static class SizeColorBean {

            private String size;
            private String color;

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
