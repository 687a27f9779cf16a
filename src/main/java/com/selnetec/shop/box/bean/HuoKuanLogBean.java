/*
 * Holds a log list of rows. Each DataArr has an addtime, a fenyong_money and a nested data object
 * with one user_info and a goods_info list. Each goods line pairs a buy_num with the variant's
 * title, image, color, size and four price fields. Reaching a price takes four getter steps, for
 * example getData().get(0).getData().getGoods_info().get(0).getData().getMoney(). Any level left
 * null stops that chain with a NullPointerException.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class HuoKuanLogBean {

    /**
     * Each element is one log row, kept in the order received; the bean does not sort them.
     */
    private List<DataArr> data;

    public List<DataArr> getData() {
        return data;
    }

    public void setData(List<DataArr> data) {
        this.data = data;
    }

    public static class DataArr {

        /**
         * The time is kept as text as given, so formatting it is left to the screen.
         */
        private String addtime;
        /**
         * Kept as text like every amount in this file, and the bean does no arithmetic on it.
         */
        private String fenyong_money;
        /**
         * Holds the user part and the goods part one level down, under the key data.
         */
        private DataBean data;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getFenyong_money() {
            return fenyong_money;
        }

        public void setFenyong_money(String fenyong_money) {
            this.fenyong_money = fenyong_money;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * A single person per row, unlike goods_info, which is a list.
             */
            private UserInfoBean user_info;
            /**
             * One entry per goods line of the row. buy_num and all prices stay text.
             */
            private List<GoodsInfoBean> goods_info;

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public void setUser_info(UserInfoBean user_info) {
                this.user_info = user_info;
            }

            public List<GoodsInfoBean> getGoods_info() {
                return goods_info;
            }

            public void setGoods_info(List<GoodsInfoBean> goods_info) {
                this.goods_info = goods_info;
            }

            public static class UserInfoBean {

                private String avatar;
                private String nick;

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
            }

            public static class GoodsInfoBean {

                /**
                 * The quantity is text, so multiplying it by a price means parsing both values
                 * first.
                 */
                private String buy_num;
                private DataBeanX data;

                public String getBuy_num() {
                    return buy_num;
                }

                public void setBuy_num(String buy_num) {
                    this.buy_num = buy_num;
                }

                public DataBeanX getData() {
                    return data;
                }

                public void setData(DataBeanX data) {
                    this.data = data;
                }

                /**
                 * Keeps four price fields side by side (money, vip_money, manage_money and
                 * super_manage_money) and leaves the choice among them to the caller. The same
                 * four names appear as text in OrderDetailBean's AttributeInfoBean.
                 */
                public static class DataBeanX {

                    private String title;
                    private String img;
                    private String color;
                    private String size;
                    private String money;
                    private String vip_money;
                    private String manage_money;
                    private String super_manage_money;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getImg() {
                        return img;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getSize() {
                        return size;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public String getVip_money() {
                        return vip_money;
                    }

                    public void setVip_money(String vip_money) {
                        this.vip_money = vip_money;
                    }

                    public String getManage_money() {
                        return manage_money;
                    }

                    public void setManage_money(String manage_money) {
                        this.manage_money = manage_money;
                    }

                    public String getSuper_manage_money() {
                        return super_manage_money;
                    }

                    public void setSuper_manage_money(String super_manage_money) {
                        this.super_manage_money = super_manage_money;
                    }
                }
            }
        }
    }
}
