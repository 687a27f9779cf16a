package com.selnetec.shop.box.bean;

/**
 * Envelope of every server answer: {"status":0,"msg":"...","data":...}. Status 0 carries data,
 * 1 means no data, any other status is an error whose msg is shown.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
