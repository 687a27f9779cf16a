/*
 * Wraps a list of package entries, and each entry is Parcelable so it can travel between screens
 * in an Intent or Bundle. writeToParcel and the Parcel constructor handle the same six fields in
 * the same order, and CREATOR rebuilds entries through that constructor.
 */
package com.selnetec.shop.box.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YqylProductBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A VIP gift package. Parcelable because the payment screen reads it back as "YqylDetailBean".
     * show is the list image, img the banner images and detail the HTML description.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String title;
        private String price;
        private String show;
        private List<String> img;
        private String detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Writes id, title, price, show, img, detail in that order. The Parcel constructor reads
         * in exactly this order, so adding or reordering a field in one place but not the other
         * corrupts every field after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.price);
            dest.writeString(this.show);
            // writeStringList accepts a null list, and the reader's createStringArrayList turns it
            // back into null.
            dest.writeStringList(this.img);
            dest.writeString(this.detail);
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.price = in.readString();
            this.show = in.readString();
            this.img = in.createStringArrayList();
            this.detail = in.readString();
        }

        /**
         * CREATOR must be public static final and named exactly this for Android to rebuild a
         * DataBean from a Parcel; newArray only allocates, leaving every slot null.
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
