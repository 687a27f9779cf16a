package com.selnetec.shop.box.bean;

/**
 * A carrier: card is its code, name its display name.
 */
public class WuLiuBean {

    private String name;
    private String card;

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
}
