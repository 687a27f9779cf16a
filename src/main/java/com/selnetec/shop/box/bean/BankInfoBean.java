/*
 * Plain holder for one bank card record, with getters and setters, made Parcelable so it can
 * travel between Android components in a Bundle or Intent. writeToParcel and the Parcel
 * constructor move all nine fields in one fixed order, and CREATOR lets the platform rebuild
 * instances from that data.
 */
package com.selnetec.shop.box.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfoBean implements Parcelable {

    /**
     * id is a String while user_id is an int, and each is written with the matching Parcel method.
     */
    private String id;
    private int user_id;
    private String name;
    private String card;
    private String bankcard;
    private String subordinate;
    private String mobile;
    /**
     * addtime and edittime are plain ints, and the class does no conversion on them.
     */
    private int addtime;
    private int edittime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getSubordinate() {
        return subordinate;
    }

    public void setSubordinate(String subordinate) {
        this.subordinate = subordinate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getEdittime() {
        return edittime;
    }

    public void setEdittime(int edittime) {
        this.edittime = edittime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in BankInfoBean(Parcel). Values are read
        // back by position, so adding or moving a field on one side only shifts every later value.
        dest.writeString(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.card);
        dest.writeString(this.bankcard);
        dest.writeString(this.subordinate);
        dest.writeString(this.mobile);
        dest.writeInt(this.addtime);
        dest.writeInt(this.edittime);
    }

    /**
     * The empty constructor leaves all strings null and all ints 0 until the setters fill them.
     */
    public BankInfoBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    protected BankInfoBean(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readInt();
        this.name = in.readString();
        this.card = in.readString();
        this.bankcard = in.readString();
        this.subordinate = in.readString();
        this.mobile = in.readString();
        this.addtime = in.readInt();
        this.edittime = in.readInt();
    }


    public static final Parcelable.Creator<BankInfoBean> CREATOR = new Parcelable.Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };
}
