/*
 * Holds two filter lists, brand and warehouse, both made of the same Data rows with an id and a
 * title.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * Filter labels of the search drawer: brands and warehouses share one shape.
 */
public class DataSelectBean {

    /**
     * Either list stays null if never set.
     */
    private List<Data> brand;
    private List<Data> warehouse;

    public List<Data> getBrand() {
        return brand;
    }

    public void setBrand(List<Data> brand) {
        this.brand = brand;
    }

    public List<Data> getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(List<Data> warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Shared row type with only an id and a title, so code that handles one label can treat brands
     * and warehouses alike.
     */
    public static class Data {

        private String id;
        private String title;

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
    }
}
