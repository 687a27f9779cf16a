/*
 * An empty bean class that declares no fields, constructors or methods.
 */
package com.selnetec.shop.box.bean;

public class RoomLikeBean {
}
