package com.selnetec.shop.box.utils.LoginIntercept.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method marked with it runs only when LoginSDK's ILogin says a user is logged in; otherwise
 * the login screen opens instead.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginFilter {
}
