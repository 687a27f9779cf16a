/*
 * Holds a list of order records as plain mutable data, with no logic beyond getters and setters.
 * An OrderLogBean carries a count and a list of DataBeanX records. Each record nests a list of
 * GoodsInfoBean items, one GoodsReturnBean and one GoodsSubscribeBean, and each item reaches down
 * through AttributeInfoBean to a DataBean. Callers walk that tree from the top down, and every
 * link can be null because nothing assigns defaults or validates input. Setters store references
 * as given, so the caller and the bean share any list or nested object passed in.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a new instance has
 * count 0 and data null until the setters run. There are no equals or hashCode overrides, so two
 * instances with identical contents compare unequal and are kept separately in hash-based
 * collections; the same holds for every nested class here.
 */
public class OrderLogBean {

    /**
     * Stored independently of data: nothing here sets it from data.size() or checks that the two
     * agree, so a count of 5 with a three-element list stays as is.
     */
    private int count;
    /**
     * Null until setData is called. Callers iterating getData() must check for null first, while
     * an empty list simply yields no records.
     */
    private List<DataBeanX> data;

    public int getCount() {
        return count;
    }

    /**
     * Accepts any int, including negatives, with no check against the list length.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData(). Passing null clears the records.
     */
    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Holds one order-log record. It is a static nested class, so it can be built as new
     * OrderLogBean.DataBeanX() with no enclosing OrderLogBean. It is a separate type from the
     * innermost DataBean, which has other fields.
     */
    public static class DataBeanX {

        /**
         * Like every int field in this file, it starts at 0, so an unset value cannot be told
         * apart from one explicitly set to 0.
         */
        private int id;
        private int user_id;
        /**
         * Kept as a String, so identifiers with leading zeros or letters survive unchanged;
         * comparisons must use equals, not ==.
         */
        private String order_sn;
        /**
         * A record-level goods id. Each nested AttributeInfoBean holds its own goods_id, and
         * nothing here checks that the two match.
         */
        private int goods_id;

        /**
         * A String here, but GoodsInfoBean.attribute_id is an int. Code moving a value between the
         * two levels must parse or format it, and Integer.parseInt throws NumberFormatException on
         * non-numeric text.
         */
        private String attribute_id;
        /**
         * A single record-level quantity, separate from the per-item buy_num values in goods_info.
         * The class never sums the items into it, so items with quantities 2 and 3 do not make
         * this 5.
         */
        private int buy_num;
        /**
         * goods_info_buy and goods_info_nobuy are plain Strings held apart from the typed
         * goods_info list. No method here parses them or derives one from the other.
         */
        private String goods_info_buy;
        private String goods_info_nobuy;
        /**
         * A String here but an int in DataBean and GoodsSubscribeBean, so matching a record to its
         * items needs a conversion; for example, String.valueOf(5) gives "5" before calling
         * equals.
         */
        private String warehouse_id;
        /**
         * status and the other int code fields below (pay_type, confirm, evaluate_status,
         * logistics_status, money_status, type, goods_type, show, goods_status, is_commission,
         * total_status, back_confirm) have no constants or range checks here. Any int is stored,
         * and 0 is both the default and a possible code.
         */
        private int status;
        private int pay_type;
        private String remarks;
        private String out_trade_no;
        private int confirm;
        private int evaluate_status;
        private int logistics_status;
        /**
         * money_theory, money, money_logistics and profit are Strings, so arithmetic needs parsing
         * first. Sorting them as text misorders values: "10.5".compareTo("9.0") is negative
         * because '1' sorts before '9'. Parsing to BigDecimal keeps the decimal digits exactly,
         * whereas double may round them.
         */
        private String money_theory;
        private String money;
        private int money_status;
        private String money_logistics;
        /**
         * paytime, edittime, delivery_time and back_time are Strings while addtime is an int, so
         * only addtime sorts numerically without parsing. The class fixes no format for the String
         * times.
         */
        private String paytime;
        private String profit;
        private String edittime;
        /**
         * reason and reason_img are stored verbatim, with no length or format check and no
         * splitting.
         */
        private String reason;
        private String reason_img;
        /**
         * logistics_order_sn, logistics_card and logistics_number are three separate String
         * fields, and setting one never updates the others.
         */
        private String logistics_order_sn;
        private int type;
        private int goods_type;
        private int show;
        private int goods_status;
        private String delivery_time;
        /**
         * goods_integral and exchange_integral are ints, so a sum of many large values can wrap
         * past Integer.MAX_VALUE (2147483647) to a negative number; widen to long before adding.
         */
        private int goods_integral;

        private int exchange_integral;
        private String back_time;
        private int back_confirm;
        /**
         * remarks_cancel_one, remarks_cancel_two and remarks_cancel are independent Strings, and
         * none is built from the other two.
         */
        private String remarks_cancel_one;
        private String remarks_cancel_two;
        private String remarks_cancel;
        private String logistics_card;
        /**
         * Held as an int, so a caller converting from a long must keep the value within 2147483647
         * or it will be truncated by the cast.
         */
        private int addtime;

        private int is_commission;
        private int total_status;
        /**
         * address_id is an int while return_address_id is a String, so comparing the two needs a
         * conversion.
         */
        private int address_id;
        private String return_address_id;
        private String logistics_number;

        /**
         * goods_info, goods_return and goods_subscribe stay null unless set. goods_info may hold
         * many items, while return and subscribe data are single objects per record.
         */
        private List<GoodsInfoBean> goods_info;
        private GoodsReturnBean goods_return;
        private GoodsSubscribeBean goods_subscribe;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getMoney_status() {
            return money_status;
        }

        public void setMoney_status(int money_status) {
            this.money_status = money_status;
        }

        public int getConfirm() {
            return confirm;
        }

        public void setConfirm(int confirm) {
            this.confirm = confirm;
        }

        public int getEvaluate_status() {
            return evaluate_status;
        }

        public void setEvaluate_status(int evaluate_status) {
            this.evaluate_status = evaluate_status;
        }

        public int getLogistics_status() {
            return logistics_status;
        }

        public void setLogistics_status(int logistics_status) {
            this.logistics_status = logistics_status;
        }

        public String getMoney_theory() {
            return money_theory;
        }

        public void setMoney_theory(String money_theory) {
            this.money_theory = money_theory;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_logistics() {
            return money_logistics;
        }

        public void setMoney_logistics(String money_logistics) {
            this.money_logistics = money_logistics;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }

        public String getLogistics_order_sn() {
            return logistics_order_sn;
        }

        public void setLogistics_order_sn(String logistics_order_sn) {
            this.logistics_order_sn = logistics_order_sn;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReason_img() {
            return reason_img;
        }

        public void setReason_img(String reason_img) {
            this.reason_img = reason_img;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public int getGoods_integral() {
            return goods_integral;
        }

        public void setGoods_integral(int goods_integral) {
            this.goods_integral = goods_integral;
        }

        public int getExchange_integral() {
            return exchange_integral;
        }

        public void setExchange_integral(int exchange_integral) {
            this.exchange_integral = exchange_integral;
        }

        public String getBack_time() {
            return back_time;
        }

        public void setBack_time(String back_time) {
            this.back_time = back_time;
        }

        public int getBack_confirm() {
            return back_confirm;
        }

        public void setBack_confirm(int back_confirm) {
            this.back_confirm = back_confirm;
        }

        public String getRemarks_cancel_one() {
            return remarks_cancel_one;
        }

        public void setRemarks_cancel_one(String remarks_cancel_one) {
            this.remarks_cancel_one = remarks_cancel_one;
        }

        public String getRemarks_cancel_two() {
            return remarks_cancel_two;
        }

        public void setRemarks_cancel_two(String remarks_cancel_two) {
            this.remarks_cancel_two = remarks_cancel_two;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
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

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getLogistics_card() {
            return logistics_card;
        }

        public void setLogistics_card(String logistics_card) {
            this.logistics_card = logistics_card;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public int getIs_commission() {
            return is_commission;
        }

        public void setIs_commission(int is_commission) {
            this.is_commission = is_commission;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getRemarks_cancel() {
            return remarks_cancel;
        }

        public void setRemarks_cancel(String remarks_cancel) {
            this.remarks_cancel = remarks_cancel;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getReturn_address_id() {
            return return_address_id;
        }

        public void setReturn_address_id(String return_address_id) {
            this.return_address_id = return_address_id;
        }

        public String getGoods_info_buy() {
            return goods_info_buy;
        }

        public void setGoods_info_buy(String goods_info_buy) {
            this.goods_info_buy = goods_info_buy;
        }

        public String getGoods_info_nobuy() {
            return goods_info_nobuy;
        }

        public void setGoods_info_nobuy(String goods_info_nobuy) {
            this.goods_info_nobuy = goods_info_nobuy;
        }

        public int getTotal_status() {
            return total_status;
        }

        public void setTotal_status(int total_status) {
            this.total_status = total_status;
        }

        /**
         * One line of goods within a record: an attribute id, a quantity and the attribute
         * details. Its attribute_id is an int, whereas the enclosing record's attribute_id is a
         * String.
         */
        public static class GoodsInfoBean {

            private int attribute_id;
            /**
             * The quantity for this item alone. No field stores a total, so a caller wanting one
             * must add these across goods_info itself; for example, items of 2 and 3 give 5.
             */
            private int buy_num;
            /**
             * Null until set. Calling getAttribute_info().getData() without checks throws
             * NullPointerException if this level was never filled.
             */
            private AttributeInfoBean attribute_info;

            public int getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(int attribute_id) {
                this.attribute_id = attribute_id;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            /**
             * Returns the nested object itself, so setter calls on the result change this item.
             */
            public AttributeInfoBean getAttribute_info() {
                return attribute_info;
            }

            public void setAttribute_info(AttributeInfoBean attribute_info) {
                this.attribute_info = attribute_info;
            }


            /**
             * Details of one attribute: size, color, several price Strings, an image String, a
             * goods id and a nested DataBean. vip_money, manage_money, super_manage_money and img
             * also appear in DataBean; the two copies are stored separately and never synced.
             */
            public static class AttributeInfoBean {

                private int id;
                private DataBean data;
                private String size;
                private String color;
                /**
                 * money, vip_money, profit_money, manage_money and super_manage_money are Strings,
                 * so numeric use requires parsing, and a getter returns null when its value was
                 * never set.
                 */
                private String money;
                private String vip_money;
                private String profit_money;
                private String manage_money;
                private String super_manage_money;
                private int goods_id;
                private String img;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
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

                public String getVip_money() {
                    return vip_money;
                }

                public void setVip_money(String vip_money) {
                    this.vip_money = vip_money;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getProfit_money() {
                    return profit_money;
                }

                public void setProfit_money(String profit_money) {
                    this.profit_money = profit_money;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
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

                /**
                 * Returns the shared DataBean reference or null, so a caller editing it edits the
                 * value held by this AttributeInfoBean.
                 */
                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                /**
                 * Innermost level of the tree, reached as
                 * getGoods_info().get(i).getAttribute_info().getData() on a DataBeanX. It holds
                 * title, image, price and warehouse details, and its warehouse_id is an int,
                 * whereas DataBeanX stores warehouse_id as a String.
                 */
                public static class DataBean {
                    private int id;
                    /**
                     * freight is a String and freight_status an int, and nothing here ties the
                     * status to whether freight is set.
                     */
                    private String freight;
                    private int type;
                    private int freight_status;
                    private String title;
                    private String img;
                    private String vip_money;
                    /**
                     * price, vip_money, manage_money and super_manage_money are Strings. To pick
                     * the lowest, parse each first, because in text order "100" sorts before "20".
                     */
                    private String price;
                    private int warehouse_id;
                    private String warehouse_title;
                    private String manage_money;
                    private String super_manage_money;
                    /**
                     * exchange_integral and integral are ints. DataBeanX has its own
                     * exchange_integral, and nothing keeps it equal to this one.
                     */
                    private int exchange_integral;
                    private int integral;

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
         * Holds one return record attached to a DataBeanX. Its order_id is an int that nothing
         * checks against the enclosing record's id, and its text fields such as mobile and
         * logistics_num are stored verbatim.
         */
        public static class GoodsReturnBean {

            private int id;
            private int user_id;
            private int order_id;
            /**
             * addtime is an int and edittime a String, the same split as in DataBeanX.
             */
            private int addtime;
            private String edittime;
            private String logistics_company;
            private String logistics_company_name;
            private String logistics_num;
            private String mobile;
            private String img;
            private String msg;
            /**
             * Kept as a String, unlike the int status fields in DataBeanX, so comparisons must use
             * equals.
             */
            private String wuliu_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public String getEdittime() {
                return edittime;
            }

            public void setEdittime(String edittime) {
                this.edittime = edittime;
            }

            public String getLogistics_company() {
                return logistics_company;
            }

            public void setLogistics_company(String logistics_company) {
                this.logistics_company = logistics_company;
            }

            public String getLogistics_company_name() {
                return logistics_company_name;
            }

            public void setLogistics_company_name(String logistics_company_name) {
                this.logistics_company_name = logistics_company_name;
            }

            public String getLogistics_num() {
                return logistics_num;
            }

            public void setLogistics_num(String logistics_num) {
                this.logistics_num = logistics_num;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getWuliu_status() {
                return wuliu_status;
            }

            public void setWuliu_status(String wuliu_status) {
                this.wuliu_status = wuliu_status;
            }
        }

        /**
         * Holds one subscription record for a DataBeanX, repeating order_sn as a String and
         * order_id, address_id and warehouse_id as ints. None of these is checked against the
         * enclosing record, whose warehouse_id is a String.
         */
        public static class GoodsSubscribeBean {
            private int id;
            private int addtime;
            private String edittime;
            private int order_id;
            private int address_id;
            private int warehouse_id;
            private String order_sn;
            private int show;
            /**
             * The only camelCase field in this file, so its accessors are getBillCode and
             * setBillCode, while the others keep underscores, as in getOrder_sn.
             */
            private String billCode;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public String getEdittime() {
                return edittime;
            }

            public void setEdittime(String edittime) {
                this.edittime = edittime;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(int warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getShow() {
                return show;
            }

            public void setShow(int show) {
                this.show = show;
            }

            public String getBillCode() {
                return billCode;
            }

            public void setBillCode(String billCode) {
                this.billCode = billCode;
            }
        }

        /**
         * Returns the stored list, not a copy. It may be null, and changes to the returned list
         * change this record.
         */
        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfoBean> goods_info) {
            this.goods_info = goods_info;
        }

        /**
         * Returns the shared object, or null when no return data was set, so callers check before
         * reading its fields.
         */
        public GoodsReturnBean getGoods_return() {
            return goods_return;
        }

        public void setGoods_return(GoodsReturnBean goods_return) {
            this.goods_return = goods_return;
        }

        public GoodsSubscribeBean getGoods_subscribe() {
            return goods_subscribe;
        }

        public void setGoods_subscribe(GoodsSubscribeBean goods_subscribe) {
            this.goods_subscribe = goods_subscribe;
        }
    }
}
