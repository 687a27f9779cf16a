package com.selnetec.shop.box.utils.LoginIntercept.aspect;

import android.content.Context;

import com.selnetec.shop.box.utils.LoginIntercept.core.ILogin;
import com.selnetec.shop.box.utils.LoginIntercept.core.LoginSDK;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Gives @LoginFilter its effect (woven into the app's classes at build time by AspectJ): the
 * marked method runs only when ILogin.isLogin is true; otherwise ILogin.login(context, 0) opens
 * the login screen and the method does not run.
 */
@Aspect
public class LoginFilterAspect {

    @Around("execution(@com.selnetec.shop.box.utils.LoginIntercept.annotation.LoginFilter * *(..))")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        ILogin iLogin = LoginSDK.getInstance().getILogin();
        Context context = LoginSDK.getInstance().getContext();
        if (iLogin.isLogin(context)) {
            return joinPoint.proceed();
        }
        iLogin.login(context, 0);
        return null;
    }
}
