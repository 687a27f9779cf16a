package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * One level of regions (provinces, or the cities or areas of a parent code).
 */
public class MapBean {

    private List<MapData> data;

    public List<MapData> getData() {
        return data;
    }

    public void setData(List<MapData> data) {
        this.data = data;
    }

    /**
     * One region of a level. checked is kept by the picker for its list and is not sent by the server.
     */
    public static class MapData {

        private String code;
        private String name;
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
