/*
 * Holds the list of saved addresses in a data field of AddressInfo rows. Each row carries region
 * codes, display names and a default flag, and can be packed into an Android Parcel field by field
 * and rebuilt through CREATOR. A Parcel keeps no field names, so the Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them. OrderDetailBean.AddressInfoBean and
 * DefaultAddressBean extend AddressInfo and reuse this layout.
 */
package com.selnetec.shop.box.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AddressBean {

    /**
     * Stays null if never set, so code that iterates it needs a null check first.
     */
    private List<AddressInfo> data;

    public List<AddressInfo> getData() {
        return data;
    }

    public void setData(List<AddressInfo> data) {
        this.data = data;
    }

    /**
     * One saved address. Parcelable because it travels back from the picker under "ADDRESS_INFO"
     * and to the edit screen under "addressInfo". province, city and area are the region codes
     * sent to the server; the *_name fields are for display.
     */
    public static class AddressInfo implements Parcelable {

        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String province_name;
        private String city_name;
        private String area_name;
        private String detail;
        /**
         * The JSON key is "default", a Java keyword: 1 marks the default address, 0 any other.
         */
        @JSONField(name = "default")
        private int defaultX;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(int defaultX) {
            this.defaultX = defaultX;
        }

        /**
         * Writes ten strings and then one int, in declaration order. Parcel.writeString accepts
         * null and the matching readString returns null, so unset fields survive the round trip. A
         * field added here must be added at the same position in the Parcel constructor, or every
         * later read shifts and gets the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.area);
            dest.writeString(this.province_name);
            dest.writeString(this.city_name);
            dest.writeString(this.area_name);
            dest.writeString(this.detail);
            dest.writeInt(this.defaultX);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor. This
         * one is kept so an address can be created empty and filled with setters.
         */
        public AddressInfo() {
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
         * defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Protected so subclasses such as OrderDetailBean.AddressInfoBean can call it as super(in)
         * and rebuild the same eleven fields. Its reads mirror writeToParcel one to one.
         */
        protected AddressInfo(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.mobile = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.area = in.readString();
            this.province_name = in.readString();
            this.city_name = in.readString();
            this.area_name = in.readString();
            this.detail = in.readString();
            this.defaultX = in.readInt();
        }

        /**
         * The platform looks this static field up by name when unparcelling, so it is required to
         * read an AddressInfo back from an Intent. OrderDetailBean.AddressInfoBean declares its
         * own CREATOR so that its parcelled form comes back as that subclass.
         */
        public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel source) {
                return new AddressInfo(source);
            }

            @Override
            public AddressInfo[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new AddressInfo[size];
            }
        };
    }
}
