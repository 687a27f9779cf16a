/*
 * Describes one order: its prices, times and statuses, its delivery address, its goods lines, and
 * the return, return-address and pickup details. It lets the whole tree be packed into an Android
 * Parcel. writeToParcel writes the scalar fields in declaration order and then the five nested
 * objects, and the Parcel constructor reads them back in the same order. Each nested type does the
 * same for its own fields and has its own CREATOR. The outer constructor reaches those CREATORs
 * either directly through createTypedArrayList or through the class loader passed to
 * readParcelable.
 */
package com.selnetec.shop.box.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One order in detail. Parcelable (with everything it holds) because the return screens read it
 * back as "orderDetailBean". Times are seconds as text; money is text such as "59.90".
 * goods_type 2 brand, 3 points; total_status as in AppCommonUtils.getOrderType.
 */
public class OrderDetailBean implements Parcelable {

    private String id;
    /**
     * An int, so it stays 0 if never set, which is neither documented goods_type.
     */
    private int goods_type;
    private int total_status;
    private String order_sn;
    /**
     * money, money_theory and money_logistics are three separate text amounts. The bean neither
     * sums nor compares them.
     */
    private String money;
    private String money_theory;
    private String money_logistics;
    private String addtime;
    private String paytime;
    private String delivery_time;
    /**
     * An int flag kept as given. This class defines none of its values.
     */
    private int evaluate_status;
    /**
     * Whole points, held as an int beside the text money fields. It stays 0 if never set.
     */
    private int exchange_integral;
    /**
     * The address id as text, kept beside the full address copy in address_info.
     */
    private String address_id;
    private String logistics_number;
    private String logistics_card;
    /**
     * Each of the five nested objects may be null. writeParcelable writes a null marker for a null
     * object, and readParcelable returns null for it, so the Parcel round trip keeps the null.
     */
    private AddressInfoBean address_info;
    /**
     * A typed list, so it can go through writeTypedList, which writes a count and then each line
     * without class names. A null list is written as -1 and read back as null.
     */
    private List<GoodsInfoBean> goods_info;
    private GoodsReturnBean goods_return;
    private GoodsBackInfoBean goods_back_info;
    private GoodsSubscribeBean goods_subscribe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getTotal_status() {
        return total_status;
    }

    public void setTotal_status(int total_status) {
        this.total_status = total_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_theory() {
        return money_theory;
    }

    public void setMoney_theory(String money_theory) {
        this.money_theory = money_theory;
    }

    public String getMoney_logistics() {
        return money_logistics;
    }

    public void setMoney_logistics(String money_logistics) {
        this.money_logistics = money_logistics;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getEvaluate_status() {
        return evaluate_status;
    }

    public void setEvaluate_status(int evaluate_status) {
        this.evaluate_status = evaluate_status;
    }

    public int getExchange_integral() {
        return exchange_integral;
    }

    public void setExchange_integral(int exchange_integral) {
        this.exchange_integral = exchange_integral;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public String getLogistics_card() {
        return logistics_card;
    }

    public void setLogistics_card(String logistics_card) {
        this.logistics_card = logistics_card;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public GoodsReturnBean getGoods_return() {
        return goods_return;
    }

    public void setGoods_return(GoodsReturnBean goods_return) {
        this.goods_return = goods_return;
    }

    public GoodsBackInfoBean getGoods_back_info() {
        return goods_back_info;
    }

    public void setGoods_back_info(GoodsBackInfoBean goods_back_info) {
        this.goods_back_info = goods_back_info;
    }

    public GoodsSubscribeBean getGoods_subscribe() {
        return goods_subscribe;
    }

    public void setGoods_subscribe(GoodsSubscribeBean goods_subscribe) {
        this.goods_subscribe = goods_subscribe;
    }

    /**
     * The order of writes matters. First come the fifteen scalar fields, strings and ints as
     * declared, then address_info, goods_info, goods_return, goods_back_info and goods_subscribe.
     * The Parcel constructor reads in this same order. Swapping two writes of the same kind would
     * swap their values silently, and swapping writes of different kinds would misread the rest of
     * the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.goods_type);
        dest.writeInt(this.total_status);
        dest.writeString(this.order_sn);
        dest.writeString(this.money);
        dest.writeString(this.money_theory);
        dest.writeString(this.money_logistics);
        dest.writeString(this.addtime);
        dest.writeString(this.paytime);
        dest.writeString(this.delivery_time);
        dest.writeInt(this.evaluate_status);
        dest.writeInt(this.exchange_integral);
        dest.writeString(this.address_id);
        dest.writeString(this.logistics_number);
        dest.writeString(this.logistics_card);
        // writeParcelable also writes the object's class name, so the reader can rebuild the right
        // class. It writes a null marker when address_info is null.
        dest.writeParcelable(this.address_info, flags);
        // writeTypedList writes no class names, so the reader must name GoodsInfoBean.CREATOR
        // itself.
        dest.writeTypedList(this.goods_info);
        dest.writeParcelable(this.goods_return, flags);
        dest.writeParcelable(this.goods_back_info, flags);
        dest.writeParcelable(this.goods_subscribe, flags);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor. This one is
     * kept for code that builds an order empty and fills it with setters.
     */
    public OrderDetailBean() {
    }

    /**
     * No field holds a file descriptor, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field. readParcelable needs a class loader that can find the
     * nested class, and passing that class's own loader lets the platform locate its CREATOR from
     * the class name written with the object.
     */
    protected OrderDetailBean(Parcel in) {
        this.id = in.readString();
        this.goods_type = in.readInt();
        this.total_status = in.readInt();
        this.order_sn = in.readString();
        this.money = in.readString();
        this.money_theory = in.readString();
        this.money_logistics = in.readString();
        this.addtime = in.readString();
        this.paytime = in.readString();
        this.delivery_time = in.readString();
        this.evaluate_status = in.readInt();
        this.exchange_integral = in.readInt();
        this.address_id = in.readString();
        this.logistics_number = in.readString();
        this.logistics_card = in.readString();
        // Reads back an AddressInfoBean rather than a plain AddressInfo. writeParcelable recorded
        // the runtime class name, and AddressInfoBean has its own CREATOR.
        this.address_info = in.readParcelable(AddressInfoBean.class.getClassLoader());
        // Uses GoodsInfoBean.CREATOR directly to match writeTypedList. It returns null for a list
        // written as null and an empty list for an empty one.
        this.goods_info = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        this.goods_return = in.readParcelable(GoodsReturnBean.class.getClassLoader());
        this.goods_back_info = in.readParcelable(GoodsBackInfoBean.class.getClassLoader());
        this.goods_subscribe = in.readParcelable(GoodsSubscribeBean.class.getClassLoader());
    }

    /**
     * The platform finds this field by name when an OrderDetailBean is read from an Intent or a
     * Bundle.
     */
    public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OrderDetailBean[size];
        }
    };

    /**
     * The delivery address of the order, shaped like a saved address.
     */
    public static class AddressInfoBean extends AddressBean.AddressInfo {
        /**
         * Declaring the Parcel constructor removes the implicit one, so this no-argument
         * constructor is kept for code that creates the bean empty.
         */
        public AddressInfoBean() {
        }

        /**
         * Adds no fields, so it hands the whole Parcel to AddressInfo's constructor, which reads
         * the eleven address fields in order.
         */
        protected AddressInfoBean(Parcel in) {
            super(in);
        }

        /**
         * Shadows AddressInfo.CREATOR. The platform picks up this one for an AddressInfoBean, so
         * unparcelling yields the subclass that the address_info field's type requires.
         */
        public static final Parcelable.Creator<AddressInfoBean> CREATOR = new Parcelable.Creator<AddressInfoBean>() {
            @Override
            public AddressInfoBean createFromParcel(Parcel source) {
                return new AddressInfoBean(source);
            }

            @Override
            public AddressInfoBean[] newArray(int size) {
                return new AddressInfoBean[size];
            }
        };
    }

    /**
     * One goods line of the order: the chosen variant's id, how many were bought and the variant's
     * details.
     */
    public static class GoodsInfoBean implements Parcelable {

        private int attribute_id;
        /**
         * An int count that stays 0 if never set.
         */
        private int buy_num;
        /**
         * May be null; writeParcelable and readParcelable carry that null through.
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

        public AttributeInfoBean getAttribute_info() {
            return attribute_info;
        }

        public void setAttribute_info(AttributeInfoBean attribute_info) {
            this.attribute_info = attribute_info;
        }

        /**
         * Writes two ints and then the variant object, in the order the Parcel constructor reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attribute_id);
            dest.writeInt(this.buy_num);
            dest.writeParcelable(this.attribute_info, flags);
        }

        public GoodsInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads attribute_id, buy_num and the variant in the order they were written.
         */
        protected GoodsInfoBean(Parcel in) {
            this.attribute_id = in.readInt();
            this.buy_num = in.readInt();
            this.attribute_info = in.readParcelable(AttributeInfoBean.class.getClassLoader());
        }

        /**
         * Used by the platform and also directly by the outer createTypedArrayList call.
         */
        public static final Parcelable.Creator<GoodsInfoBean> CREATOR = new Parcelable.Creator<GoodsInfoBean>() {
            @Override
            public GoodsInfoBean createFromParcel(Parcel source) {
                return new GoodsInfoBean(source);
            }

            @Override
            public GoodsInfoBean[] newArray(int size) {
                return new GoodsInfoBean[size];
            }
        };

        /**
         * The variant bought, with its prices.
         */
        public static class AttributeInfoBean implements Parcelable {

            /**
             * An int here, while the nested DataBean carries its own id as text.
             */
            private int goods_id;
            private String img;
            private String size;
            private String color;
            /**
             * The four price fields are text, like the order's money fields. The bean chooses none
             * of them.
             */
            private String money;
            private String vip_money;
            private String manage_money;
            private String super_manage_money;
            /**
             * The goods details in ProductBaseBean form, made Parcelable by the nested DataBean
             * subclass.
             */
            private DataBean data;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            /**
             * Writes eight fields of the variant and then its goods details. writeParcelable
             * records DataBean's class name and handles a null value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.goods_id);
                dest.writeString(this.img);
                dest.writeString(this.size);
                dest.writeString(this.color);
                dest.writeString(this.money);
                dest.writeString(this.vip_money);
                dest.writeString(this.manage_money);
                dest.writeString(this.super_manage_money);
                dest.writeParcelable(this.data, flags);
            }

            public AttributeInfoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads in write order. Passing DataBean's own class loader lets readParcelable find
             * DataBean.CREATOR.
             */
            protected AttributeInfoBean(Parcel in) {
                this.goods_id = in.readInt();
                this.img = in.readString();
                this.size = in.readString();
                this.color = in.readString();
                this.money = in.readString();
                this.vip_money = in.readString();
                this.manage_money = in.readString();
                this.super_manage_money = in.readString();
                this.data = in.readParcelable(DataBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<AttributeInfoBean> CREATOR = new Parcelable.Creator<AttributeInfoBean>() {
                @Override
                public AttributeInfoBean createFromParcel(Parcel source) {
                    return new AttributeInfoBean(source);
                }

                @Override
                public AttributeInfoBean[] newArray(int size) {
                    return new AttributeInfoBean[size];
                }
            };

            /**
             * The goods of the line (id, title, warehouse_title, exchange_integral).
             */
            public static class DataBean extends ProductBaseBean implements Parcelable {

                /**
                 * The fields live in ProductBaseBean, so this method parcels them through the
                 * getters: eight strings and three ints in a fixed order. Only these eleven
                 * properties are written, so no other state of ProductBaseBean is carried.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(getId());
                    dest.writeString(getImg());
                    dest.writeString(getTitle());
                    dest.writeInt(getType());
                    dest.writeString(getWarehouse_title());
                    dest.writeString(getPrice());
                    dest.writeString(getVip_money());
                    dest.writeString(getManage_money());
                    dest.writeString(getSuper_manage_money());
                    dest.writeInt(getExchange_integral());
                    dest.writeInt(getIntegral());
                }

                /**
                 * Declaring the Parcel constructor below removes the implicit one, so this
                 * no-argument constructor is kept for building the bean empty.
                 */
                public DataBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Restores the fields through setters in the exact write order: id, img, title,
                 * type, warehouse_title, price, the three other prices, exchange_integral and
                 * integral. A read added or dropped here shifts every value that follows.
                 */
                protected DataBean(Parcel in) {
                    setId(in.readString());
                    setImg(in.readString());
                    setTitle(in.readString());
                    setType(in.readInt());
                    setWarehouse_title(in.readString());
                    setPrice(in.readString());
                    setVip_money(in.readString());
                    setManage_money(in.readString());
                    setSuper_manage_money(in.readString());
                    setExchange_integral(in.readInt());
                    setIntegral(in.readInt());
                }

                /**
                 * Needed because AttributeInfoBean reads this nested object with readParcelable,
                 * which looks up CREATOR on the recorded class.
                 */
                public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                    @Override
                    public DataBean createFromParcel(Parcel source) {
                        return new DataBean(source);
                    }

                    @Override
                    public DataBean[] newArray(int size) {
                        return new DataBean[size];
                    }
                };
            }
        }
    }

    /**
     * The return request of the order; logistics_company is the carrier code.
     */
    public static class GoodsReturnBean implements Parcelable {

        private String msg;
        private String mobile;
        /**
         * logistics_company and logistics_company_name are kept separately. The bean does not map
         * one to the other.
         */
        private String logistics_company;
        private String logistics_company_name;
        private String logistics_num;
        /**
         * Image entries as strings; the list may be null.
         */
        private List<String> img;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        /**
         * Writes five strings and then the image list. writeStringList writes a count and then
         * each string, or -1 for a null list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.msg);
            dest.writeString(this.mobile);
            dest.writeString(this.logistics_company);
            dest.writeString(this.logistics_company_name);
            dest.writeString(this.logistics_num);
            dest.writeStringList(this.img);
        }

        public GoodsReturnBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createStringArrayList matches writeStringList and returns null for a list written as
         * null.
         */
        protected GoodsReturnBean(Parcel in) {
            this.msg = in.readString();
            this.mobile = in.readString();
            this.logistics_company = in.readString();
            this.logistics_company_name = in.readString();
            this.logistics_num = in.readString();
            this.img = in.createStringArrayList();
        }

        public static final Parcelable.Creator<GoodsReturnBean> CREATOR = new Parcelable.Creator<GoodsReturnBean>() {
            @Override
            public GoodsReturnBean createFromParcel(Parcel source) {
                return new GoodsReturnBean(source);
            }

            @Override
            public GoodsReturnBean[] newArray(int size) {
                return new GoodsReturnBean[size];
            }
        };
    }

    /**
     * Where returned goods are sent.
     */
    public static class GoodsBackInfoBean implements Parcelable {

        /**
         * The address parts are kept separate rather than joined. A screen that joins them must
         * handle any part being null.
         */
        private String name;
        private String mobile;
        private String back_province;
        private String back_city;
        private String back_area;
        private String back_address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBack_province() {
            return back_province;
        }

        public void setBack_province(String back_province) {
            this.back_province = back_province;
        }

        public String getBack_city() {
            return back_city;
        }

        public void setBack_city(String back_city) {
            this.back_city = back_city;
        }

        public String getBack_area() {
            return back_area;
        }

        public void setBack_area(String back_area) {
            this.back_area = back_area;
        }

        public String getBack_address() {
            return back_address;
        }

        public void setBack_address(String back_address) {
            this.back_address = back_address;
        }

        /**
         * Writes six strings in declaration order, and the Parcel constructor reads them back the
         * same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.back_province);
            dest.writeString(this.back_city);
            dest.writeString(this.back_area);
            dest.writeString(this.back_address);
        }

        public GoodsBackInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected GoodsBackInfoBean(Parcel in) {
            this.name = in.readString();
            this.mobile = in.readString();
            this.back_province = in.readString();
            this.back_city = in.readString();
            this.back_area = in.readString();
            this.back_address = in.readString();
        }

        public static final Parcelable.Creator<GoodsBackInfoBean> CREATOR = new Parcelable.Creator<GoodsBackInfoBean>() {
            @Override
            public GoodsBackInfoBean createFromParcel(Parcel source) {
                return new GoodsBackInfoBean(source);
            }

            @Override
            public GoodsBackInfoBean[] newArray(int size) {
                return new GoodsBackInfoBean[size];
            }
        };
    }

    /**
     * The pickup booking of a fitting-room return.
     */
    public static class GoodsSubscribeBean implements Parcelable {

        /**
         * The only field. An unset billCode goes through the Parcel as null and comes back as
         * null.
         */
        private String billCode;

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.billCode);
        }

        public GoodsSubscribeBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected GoodsSubscribeBean(Parcel in) {
            this.billCode = in.readString();
        }

        /**
         * Needed by the outer Parcel constructor's readParcelable call for goods_subscribe.
         */
        public static final Parcelable.Creator<GoodsSubscribeBean> CREATOR = new Parcelable.Creator<GoodsSubscribeBean>() {
            @Override
            public GoodsSubscribeBean createFromParcel(Parcel source) {
                return new GoodsSubscribeBean(source);
            }

            @Override
            public GoodsSubscribeBean[] newArray(int size) {
                return new GoodsSubscribeBean[size];
            }
        };
    }
}
