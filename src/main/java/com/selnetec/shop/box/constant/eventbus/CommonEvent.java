package com.selnetec.shop.box.constant.eventbus;

/**
 * EventBus message: subscribers switch on the tag; t is the payload.
 */
public class CommonEvent<T> {
    private final String tag;
    private final T t;

    public CommonEvent(String tag, T t) {
        this.tag = tag;
        this.t = t;
    }

    public String getTag() {
        return tag;
    }

    public T getT() {
        return t;
    }
}
