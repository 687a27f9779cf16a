package com.selnetec.shop.box.bean;

/**
 * The default address has the same keys as a row of the address list, so it is one.
 */
public class DefaultAddressBean extends AddressBean.AddressInfo {
}
