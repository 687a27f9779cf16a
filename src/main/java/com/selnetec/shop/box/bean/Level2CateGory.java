/*
 * Wraps a list of CategoryBean rows under the key data.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class Level2CateGory {

    private List<CategoryBean> data;

    public List<CategoryBean> getData() {
        return data;
    }

    public void setData(List<CategoryBean> data) {
        this.data = data;
    }
}
