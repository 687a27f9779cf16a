/*
 * Empty marker interface that the contract Model interfaces extend; it adds no shared methods.
 */
package com.selnetec.shop.box.mvp.base;

public interface BaseModel {
}
