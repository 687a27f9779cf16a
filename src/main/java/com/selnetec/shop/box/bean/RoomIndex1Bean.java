/*
 * Holds the fitting-room page data: a room list of baskets grouped by warehouse and a like list of
 * goods records. Each RoomBean pairs a warehouse id and title with its basket rows. Each row names
 * one goods item, its chosen attribute, a buy count and its size, color, image and price details.
 * Only the rows and their attribute details are Serializable, so only they, and not the outer
 * groups, can be passed between screens.
 */
package com.selnetec.shop.box.bean;

import java.io.Serializable;
import java.util.List;

public class RoomIndex1Bean {

    /**
     * Each row also carries its own warehouse_id and warehouse_title, so a row taken out of its
     * group still states its warehouse.
     */
    private List<RoomBean> room;
    /**
     * Each like entry wraps one ProductBaseBean under data, which is the list-row shape that class
     * describes.
     */
    private List<LikeBean> like;

    public List<RoomBean> getRoom() {
        return room;
    }

    public void setRoom(List<RoomBean> room) {
        this.room = room;
    }

    public List<LikeBean> getLike() {
        return like;
    }

    public void setLike(List<LikeBean> like) {
        this.like = like;
    }

    public static class RoomBean {

        private int warehouse_id;
        private String warehouse_title;
        private List<DataBean> data;

        public int getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(int warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_title() {
            return warehouse_title;
        }

        public void setWarehouse_title(String warehouse_title) {
            this.warehouse_title = warehouse_title;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A fitting-room basket row. Serializable because the selected rows travel to the try-on
         * screen as "selectDataList". selected is the check box state kept on the screen.
         */
        public static class DataBean implements Serializable {

            /**
             * id and goods_id are separate int values, and neither has the String type of
             * ProductBaseBean.id, so any comparison with that id needs a conversion.
             */
            private int id;
            private int goods_id;
            private String attribute_id;
            /**
             * No bound is enforced on the buy count, and it reads as 0 when it was never set.
             */
            private int buy_num;
            private String title;
            private int warehouse_id;
            private String warehouse_title;
            /**
             * The attribute details are serialized along with the row. Neither class declares a
             * serialVersionUID, so Java derives one from each class's fields, and changing those
             * fields makes rows serialized with the earlier fields unreadable.
             */
            private AttributeInfoBean attribute_info;
            /**
             * This field is not transient, so the check box state is serialized with the row and
             * arrives on the next screen as it was set. It is false until set.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(String attribute_id) {
                this.attribute_id = attribute_id;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getWarehouse_title() {
                return warehouse_title;
            }

            public void setWarehouse_title(String warehouse_title) {
                this.warehouse_title = warehouse_title;
            }

            public AttributeInfoBean getAttribute_info() {
                return attribute_info;
            }

            public void setAttribute_info(AttributeInfoBean attribute_info) {
                this.attribute_info = attribute_info;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * This class must stay Serializable, because serializing a row also serializes this
             * object. Any field whose type is not Serializable makes serialization fail with
             * NotSerializableException.
             */
            public static class AttributeInfoBean implements Serializable {

                private String img;
                private String size;
                private String color;
                /**
                 * All four price values are text, so each must be parsed before comparing or
                 * summing, e.g. new BigDecimal("59.90").multiply(BigDecimal.valueOf(2)) gives
                 * 119.80 for a row with buy_num 2.
                 */
                private String money;
                private String vip_money;
                private String manage_money;
                private String super_manage_money;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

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

    /**
     * Unlike the basket rows, this class is not Serializable, and neither is the ProductBaseBean
     * it wraps, so like entries cannot be passed between screens the way selected rows are.
     */
    public static class LikeBean {

        private ProductBaseBean data;

        public ProductBaseBean getData() {
            return data;
        }

        public void setData(ProductBaseBean data) {
            this.data = data;
        }
    }
}
