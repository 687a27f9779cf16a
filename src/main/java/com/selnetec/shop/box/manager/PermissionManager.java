/*
 * Asks for Android runtime permissions through Dexter and reduces the outcome to one boolean. Each
 * single-permission method wraps its permission in a one-element array and hands it to check, as
 * checkMultiplePermissions does with the caller's array. check registers a
 * MultiplePermissionsListener and starts the request. The answer arrives later in
 * PermissionListener.result rather than as a return value, so code that needs the permission must
 * continue inside that callback.
 */
package com.selnetec.shop.box.manager;

import android.Manifest;
import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionManager {

    /**
     * 检查必要权限（存储权限）
     * @param activity 当前页面
     * @param permissionListener 权限回调
     */
    public static void checkMustStorage(Activity activity,
                                        PermissionManager.PermissionListener permissionListener) {

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        check(activity, permissions, permissionListener);
    }

    /**
     * 检查摄像头权限
     */
    public static void checkCamera(Activity activity,
                                   PermissionManager.PermissionListener permissionListener) {
        String[] permissions = {Manifest.permission.CAMERA};
        check(activity, permissions, permissionListener);
    }

    /**
     * 检查定位权限（精准定位）
     */
    public static void checkLocation(Activity activity,
                                     PermissionManager.PermissionListener permissionListener) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        check(activity, permissions, permissionListener);
    }

    /**
     * 检查录音权限
     */
    public static void checkRecording(Activity activity,
                                      PermissionManager.PermissionListener permissionListener) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        check(activity, permissions, permissionListener);
    }

    /**
     * 检查授予拨打电话权限
     */
    public static void checkCallPhone(Activity activity,
                                      PermissionManager.PermissionListener permissionListener) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        check(activity, permissions, permissionListener);
    }

    /**
     * 读取联系人权限
     */
    public static void checkReadContacts(Activity activity,
                                         PermissionManager.PermissionListener permissionListener) {
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        check(activity, permissions, permissionListener);
    }

    /**
     * 检查多权限
     */
    public static void checkMultiplePermissions(Activity activity,
                                                String[] permissions,
                                                PermissionManager.PermissionListener permissionListener) {
        check(activity, permissions, permissionListener);
    }

    public static void check(Activity activity,
                              String[] permission,
                              PermissionManager.PermissionListener permissionListener) {
        // Dexter needs the Activity to show the system prompt, and the final check() call is what
        // starts the request once the listener is attached.
        Dexter.withActivity(activity)
            .withPermissions(permission)
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // A null listener is allowed and simply drops the result. Otherwise true is
                    // reported only when every requested permission was granted, so with CAMERA
                    // granted and RECORD_AUDIO denied the answer is false.
                    if (permissionListener != null)
                        permissionListener.result(report.areAllPermissionsGranted());
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                               PermissionToken token) {
                    // Continues straight to the system prompt without showing any explanation to
                    // the user. Dexter holds the request until the token is continued or
                    // cancelled.
                    token.continuePermissionRequest();
                }
            }).check();
    }

    /**
     * Receives a single combined boolean, so the receiver cannot tell which of several permissions
     * was refused.
     */
    public interface PermissionListener {
        void result(boolean isGrant);
    }

}
