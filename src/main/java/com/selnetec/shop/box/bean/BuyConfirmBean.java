/*
 * Data holder for a purchase confirmation: one AllBean with totals for the whole order, and a list
 * of DataBeanX entries, one per line item. Each line item nests the product's GoodsInfoBean and a
 * DataBean for the chosen variant. Every type is a getter/setter bean with no logic, so nothing
 * here computes or checks the totals. Amounts are kept as Strings and must be parsed before any
 * arithmetic, while ids and several counts are ints.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class BuyConfirmBean {

    /**
     * Holds the order-wide sums; it is null until set, so callers should check it before reading
     * the all_ fields.
     */
    private AllBean all;
    /**
     * Holds the line items in list order; it may be null or empty, and no link is kept between
     * these items and the sums in all.
     */
    private List<DataBeanX> data;

    public AllBean getAll() {
        return all;
    }

    public void setAll(AllBean all) {
        this.all = all;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Holds totals across every line. Each all_ field lines up with a *_total field in DataBeanX,
     * such as all_money with money_total and all_vip_money with vip_money_total, but the pairing
     * is only by name and no code here adds the lines up.
     */
    public static class AllBean {
        /**
         * Stored as text, for example "128.50"; compare or add values only after parsing, since
         * string comparison would put "9.00" after "128.50".
         */
        private String all_money;
        private String all_vip_money;
        private String all_manger_money;
        private String all_super_manger_money;
        private String all_integral;
        /**
         * all_freight_money pairs with freight_money on each line, not with a *_total field.
         */
        private String all_freight_money;

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getAll_vip_money() {
            return all_vip_money;
        }

        public void setAll_vip_money(String all_vip_money) {
            this.all_vip_money = all_vip_money;
        }

        public String getAll_manger_money() {
            return all_manger_money;
        }

        public void setAll_manger_money(String all_manger_money) {
            this.all_manger_money = all_manger_money;
        }

        public String getAll_super_manger_money() {
            return all_super_manger_money;
        }

        public void setAll_super_manger_money(String all_super_manger_money) {
            this.all_super_manger_money = all_super_manger_money;
        }

        public String getAll_integral() {
            return all_integral;
        }

        public void setAll_integral(String all_integral) {
            this.all_integral = all_integral;
        }

        public String getAll_freight_money() {
            return all_freight_money;
        }

        public void setAll_freight_money(String all_freight_money) {
            this.all_freight_money = all_freight_money;
        }
    }

    /**
     * One line of the order; the X suffix keeps it apart from the nested DataBean it contains.
     */
    public static class DataBeanX {
        /**
         * attribute and buy_num are strings. buy_num needs parsing before it is used as a
         * quantity: Integer.parseInt("2") yields 2, and a non-numeric value throws
         * NumberFormatException.
         */
        private String attribute;
        private String buy_num;

        /**
         * Holds product-level details, while data below holds the variant picked for this line.
         */
        private GoodsInfoBean goods_info;

        private DataBean data;
        /**
         * Line totals arrive ready-made as strings; the class never derives them from buy_num and
         * the unit amounts in data.
         */
        private String money_total;
        private String vip_money_total;
        private String manger_money_total;
        private String super_manger_money_total;
        private String freight_money;
        /**
         * exchange_integral_total is a String while GoodsInfoBean.exchange_integral is an int, so
         * combining them needs a parse step.
         */
        private String exchange_integral_total;

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public String getVip_money_total() {
            return vip_money_total;
        }

        public void setVip_money_total(String vip_money_total) {
            this.vip_money_total = vip_money_total;
        }

        public String getManger_money_total() {
            return manger_money_total;
        }

        public void setManger_money_total(String manger_money_total) {
            this.manger_money_total = manger_money_total;
        }

        public String getSuper_manger_money_total() {
            return super_manger_money_total;
        }

        public void setSuper_manger_money_total(String super_manger_money_total) {
            this.super_manger_money_total = super_manger_money_total;
        }

        public String getFreight_money() {
            return freight_money;
        }

        public void setFreight_money(String freight_money) {
            this.freight_money = freight_money;
        }

        public String getExchange_integral_total() {
            return exchange_integral_total;
        }

        public void setExchange_integral_total(String exchange_integral_total) {
            this.exchange_integral_total = exchange_integral_total;
        }

        /**
         * Product record: ids, type, the integral counts and freight_status are ints, while
         * freight, price and vip_money are strings.
         */
        public static class GoodsInfoBean {
            /**
             * Unset ints read as 0, so 0 cannot be told apart from a missing value.
             */
            private int id;
            private String title;
            private int type;
            private String img;
            /**
             * warehouse_id and warehouse_title are set separately, and nothing keeps them in step.
             */
            private int warehouse_id;
            private String warehouse_title;
            private int exchange_integral;
            private int integral;
            /**
             * freight_status is an int flag beside the freight string; this class does not
             * interpret its values.
             */
            private int freight_status;
            private String freight;
            private String price;
            private String vip_money;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public int getExchange_integral() {
                return exchange_integral;
            }

            public void setExchange_integral(int exchange_integral) {
                this.exchange_integral = exchange_integral;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getFreight_status() {
                return freight_status;
            }

            public void setFreight_status(int freight_status) {
                this.freight_status = freight_status;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVip_money() {
                return vip_money;
            }

            public void setVip_money(String vip_money) {
                this.vip_money = vip_money;
            }
        }

        /**
         * Record for the chosen variant of a product. goods_id is an int like GoodsInfoBean.id,
         * but this class does not check that the two match.
         */
        public static class DataBean {
            private int goods_id;
            private String money;
            private String vip_money;
            /**
             * stock is held as a String, so checking a buy_num against it needs both parsed first,
             * for example "3" and "5" to 3 and 5.
             */
            private String stock;
            /**
             * color, img and size are free strings describing the variant, and any of them may be
             * null.
             */
            private String color;
            private String img;
            private String size;
            /**
             * profit_money, manger_money and super_manger_money are strings that sit beside the
             * manger_money_total and super_manger_money_total fields of DataBeanX by name only.
             */
            private String profit_money;
            private String manger_money;
            private String super_manger_money;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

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

            public String getProfit_money() {
                return profit_money;
            }

            public void setProfit_money(String profit_money) {
                this.profit_money = profit_money;
            }

            public String getManger_money() {
                return manger_money;
            }

            public void setManger_money(String manger_money) {
                this.manger_money = manger_money;
            }

            public String getSuper_manger_money() {
                return super_manger_money;
            }

            public void setSuper_manger_money(String super_manger_money) {
                this.super_manger_money = super_manger_money;
            }
        }
    }
}
