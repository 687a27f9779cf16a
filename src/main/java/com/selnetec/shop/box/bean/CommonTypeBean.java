/*
 * Builds one timeline row in code through the three-argument constructor, holding the step's text,
 * a flag and a time string; the setters let a row be changed after it is built.
 */
package com.selnetec.shop.box.bean;

/**
 * One step of the withdrawal timeline, built on the screen, not read from the server.
 */
public class CommonTypeBean {

    private String acceptStation;
    /**
     * The caller chooses the flag's values; this class attaches no meaning to them.
     */
    private int flag;
    private String time;

    public CommonTypeBean(String acceptStation, int flag, String time) {
        this.acceptStation = acceptStation;
        this.flag = flag;
        this.time = time;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
