/*
 * Pairs an int icon value with a tool name; the constructor sets both, and the setters allow later
 * changes.
 */
package com.selnetec.shop.box.bean;

public class CommonToolBean  {

    private int icon;

    private String toolName;

    public CommonToolBean(int icon, String toolName) {
        this.icon = icon;
        this.toolName = toolName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
