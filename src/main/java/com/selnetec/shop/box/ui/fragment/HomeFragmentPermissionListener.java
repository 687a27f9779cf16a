/*
 * Handles the result of a permission request for a HomeFragment: if granted it calls MQIntentUtils
 * with the fragment's activity, otherwise it shows a toast saying media access is missing.
 */
package com.selnetec.shop.box.ui.fragment;

import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.utils.ToastUtils;

class HomeFragmentPermissionListener implements PermissionManager.PermissionListener {
    final HomeFragment homeFragment;

    HomeFragmentPermissionListener(HomeFragment aHomeFragment) {
        homeFragment = aHomeFragment;
    }

    @Override
    public void result(boolean isAllow) {
        // activity is the field BaseFragment sets in onAttach, so the fragment must be attached
        // when this runs.
        if (isAllow) {
            //有权限
            MQIntentUtils.setCustomClientInfoOnline(homeFragment.activity);
        } else {
            //没有权限
            ToastUtils.showToast(homeFragment.activity, "当前没有媒体访问权限");
        }
    }
}
