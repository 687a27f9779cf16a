/*
 * One goods category with an id, a name, a title and an icon; Level2CateGory holds a list of
 * these.
 */
package com.selnetec.shop.box.bean;

public class CategoryBean {

    private String id;
    private String name;
    /**
     * name and title are separate keys. The bean keeps both as given and chooses neither.
     */
    private String title;
    private String icon;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
