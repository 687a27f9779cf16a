/*
 * Models the goods detail response: the goods itself, its variants, the colors and sizes offered,
 * a cart id with a collect flag, the latest review, a brand with goods entries, and related goods.
 * Three nested types are Parcelable so they can be put into an Intent or Bundle and read back on
 * another screen: DetailBean, its NameBean, and the variant DataBeanXX, which extends the
 * confirmation screen's variant record and parcels inherited fields through getters and setters.
 * Everything else is plain getters and setters, and any part the response omits stays null or
 * zero.
 */
package com.selnetec.shop.box.bean.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.ProductBaseBean;
import com.selnetec.shop.box.bean.ProductReviewsBean;

import java.util.List;

public class ProductdetailBean {

    private DetailBean detail;
    /**
     * Entries are DataBeanXX, the Parcelable variant type, so a single variant can be handed to
     * another screen directly.
     */
    private List<DataBeanXX> data;
    private GroupsBean groups;
    private JoinBean join;
    private EvaluateBean evaluate;
    private BrandBean brand;
    private List<RealtionBean> realtion;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<DataBeanXX> getData() {
        return data;
    }

    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }

    public GroupsBean getGroups() {
        return groups;
    }

    public void setGroups(GroupsBean groups) {
        this.groups = groups;
    }

    public JoinBean getJoin() {
        return join;
    }

    public void setJoin(JoinBean join) {
        this.join = join;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public List<RealtionBean> getRealtion() {
        return realtion;
    }

    public void setRealtion(List<RealtionBean> realtion) {
        this.realtion = realtion;
    }

    /**
     * The goods itself. Parcelable because the share fragment reads it back as "detailBean".
     * type 1 fitting room, 2 brand, 3 points exchange, 4 points goods; detail is HTML.
     */
    public static class DetailBean implements Parcelable {

        /**
         * id is an int while goods_id is a String; both are parceled, so changing the type of
         * either also means changing writeToParcel and the Parcel constructor.
         */
        private int id;
        private String goods_id;
        private int type;
        private String title;
        private String img;
        private List<String> imgs;
        private String detail;
        private String sales_volume;
        private String freight;
        /**
         * freight_status, integral and exchange_integral are ints that read 0 when never set.
         */
        private int freight_status;
        private int integral;
        private int exchange_integral;
        private String production_cycle;
        private String brand_name;
        /**
         * name is a NameBean, not a string; its title is read through getName().getTitle(), and
         * name may be null.
         */
        private NameBean name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(String sales_volume) {
            this.sales_volume = sales_volume;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public int getFreight_status() {
            return freight_status;
        }

        public void setFreight_status(int freight_status) {
            this.freight_status = freight_status;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getExchange_integral() {
            return exchange_integral;
        }

        public void setExchange_integral(int exchange_integral) {
            this.exchange_integral = exchange_integral;
        }

        public String getProduction_cycle() {
            return production_cycle;
        }

        public void setProduction_cycle(String production_cycle) {
            this.production_cycle = production_cycle;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public NameBean getName() {
            return name;
        }

        public void setName(NameBean name) {
            this.name = name;
        }

        /**
         * Writes id, goods_id, type, title, img, imgs, detail, sales_volume, freight,
         * freight_status, integral, exchange_integral, production_cycle, brand_name, name. The
         * Parcel constructor reads the same sequence, and ints and strings carry no labels, so
         * swapping a pair such as type and title misreads everything after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.goods_id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.img);
            dest.writeStringList(this.imgs);
            dest.writeString(this.detail);
            dest.writeString(this.sales_volume);
            dest.writeString(this.freight);
            dest.writeInt(this.freight_status);
            dest.writeInt(this.integral);
            dest.writeInt(this.exchange_integral);
            dest.writeString(this.production_cycle);
            dest.writeString(this.brand_name);
            // writeParcelable records NameBean's class name before its contents and writes a null
            // name as a null marker, so readParcelable restores null.
            dest.writeParcelable(this.name, flags);
        }

        public DetailBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; CREATOR calls this
         * constructor.
         */
        protected DetailBean(Parcel in) {
            this.id = in.readInt();
            this.goods_id = in.readString();
            this.type = in.readInt();
            this.title = in.readString();
            this.img = in.readString();
            this.imgs = in.createStringArrayList();
            this.detail = in.readString();
            this.sales_volume = in.readString();
            this.freight = in.readString();
            this.freight_status = in.readInt();
            this.integral = in.readInt();
            this.exchange_integral = in.readInt();
            this.production_cycle = in.readString();
            this.brand_name = in.readString();
            // The class loader from NameBean lets readParcelable find the CREATOR of the class
            // named in the parcel; passing null falls back to a default loader that may not see
            // app classes.
            this.name = in.readParcelable(NameBean.class.getClassLoader());
        }

        /**
         * Android finds this field by its exact name when unparceling; createFromParcel delegates
         * to the Parcel constructor, and newArray returns an array of nulls.
         */
        public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        /**
         * The warehouse of the goods.
         */
        public static class NameBean implements Parcelable {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Only title is written, and the constructor below reads that one string back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
            }

            public NameBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            protected NameBean(Parcel in) {
                this.title = in.readString();
            }

            public static final Parcelable.Creator<NameBean> CREATOR = new Parcelable.Creator<NameBean>() {
                @Override
                public NameBean createFromParcel(Parcel source) {
                    return new NameBean(source);
                }

                @Override
                public NameBean[] newArray(int size) {
                    return new NameBean[size];
                }
            };
        }
    }

    /**
     * One variant (color and size) with its prices and stock; id is the attribute id.
     * Parcelable because the exchange screen reads it back as "selectProductData".
     */
    public static class DataBeanXX extends BuyConfirmBean.DataBeanX.DataBean implements Parcelable {

        /**
         * This String id is declared in the subclass itself; it is written last and read last,
         * after the inherited values.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Writes ten inherited values through getters, goods_id with writeInt and the nine others
         * as strings, then this class's id. Any inherited field not listed here is not carried
         * across the Parcel and comes back at its default after reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(getGoods_id());
            dest.writeString(getMoney());
            dest.writeString(getVip_money());
            dest.writeString(getStock());
            dest.writeString(getColor());
            dest.writeString(getImg());
            dest.writeString(getSize());
            dest.writeString(getProfit_money());
            dest.writeString(getManger_money());
            dest.writeString(getSuper_manger_money());
            dest.writeString(this.id);
        }

        public DataBeanXX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads back in the write order through the superclass setters, so the copy matches the
         * original only as far as those setters store values as given.
         */
        protected DataBeanXX(Parcel in) {
            setGoods_id(in.readInt());
            setMoney(in.readString());
            setVip_money(in.readString());
            setStock(in.readString());
            setColor(in.readString());
            setImg(in.readString());
            setSize(in.readString());
            setProfit_money(in.readString());
            setManger_money(in.readString());
            setSuper_manger_money(in.readString());
            this.id = in.readString();
        }

        /**
         * Required CREATOR; without it Android cannot rebuild a DataBeanXX and throws when reading
         * one from a Parcel.
         */
        public static final Parcelable.Creator<DataBeanXX> CREATOR = new Parcelable.Creator<DataBeanXX>() {
            @Override
            public DataBeanXX createFromParcel(Parcel source) {
                return new DataBeanXX(source);
            }

            @Override
            public DataBeanXX[] newArray(int size) {
                return new DataBeanXX[size];
            }
        };
    }

    /**
     * Colors and sizes are two independent string lists with no link to the variants; their
     * lengths need not match, and an index in one says nothing about the other.
     */
    public static class GroupsBean {

        private List<String> color;
        private List<String> size;

        public List<String> getColor() {
            return color;
        }

        public void setColor(List<String> color) {
            this.color = color;
        }

        public List<String> getSize() {
            return size;
        }

        public void setSize(List<String> size) {
            this.size = size;
        }
    }

    /**
     * shopcar is the cart id passed on when buying.
     */
    public static class JoinBean {

        /**
         * shopcar is a String, unlike the int id of a ShopCarBean row, so comparing the two needs
         * a conversion.
         */
        private String shopcar;
        /**
         * collect reads false when never set.
         */
        private boolean collect;

        public String getShopcar() {
            return shopcar;
        }

        public void setShopcar(String shopcar) {
            this.shopcar = shopcar;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }

    /**
     * The latest review and the review count; img is a comma-separated list of addresses.
     */
    public static class EvaluateBean {

        /**
         * count reads 0 when never set; the string fields are independent of it and stay null
         * unless set.
         */
        private int count;
        private String avatar;
        private String nick;
        private String addtime;
        private String msg;
        /**
         * A null img must be checked before splitting on commas; for example "a.jpg,b.jpg" splits
         * into two addresses.
         */
        private String img;
        /**
         * Reuses the review screen's size and color type, so any change there alters this field's
         * shape.
         */
        private ProductReviewsBean.DataBean.SizeColorBean size_color;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public ProductReviewsBean.DataBean.SizeColorBean getSize_color() {
            return size_color;
        }

        public void setSize_color(ProductReviewsBean.DataBean.SizeColorBean size_color) {
            this.size_color = size_color;
        }
    }

    public static class BrandBean {

        private String brand_id;
        private String title;
        private String logo;
        private int count;
        /**
         * Each entry wraps one ProductBaseBean in DataBeanX; count is a separate int and need not
         * equal the list size.
         */
        private List<DataBeanX> data;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Nested in BrandBean and separate from BuyConfirmBean.DataBeanX, despite having the same
         * simple name.
         */
        public static class DataBeanX {

            private ProductBaseBean data;

            public ProductBaseBean getData() {
                return data;
            }

            public void setData(ProductBaseBean data) {
                this.data = data;
            }
        }
    }

    /**
     * Each related entry wraps one ProductBaseBean, the same shape as the brand's entries, so both
     * lists can be read with the same product code.
     */
    public static class RealtionBean {

        private ProductBaseBean data;

        public ProductBaseBean getData() {
            return data;
        }

        public void setData(ProductBaseBean data) {
            this.data = data;
        }
    }
}
