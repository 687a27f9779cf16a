package com.selnetec.shop.box.utils;

import com.selnetec.shop.box.constant.AppCommonUtils;

public class VipUtils {

    /**
     * The saved grade: -1 tourist, 0 general, 1 VIP, 2 manager, 3 super manager.
     */
    public static int getUserVipGrade() {
        return AppCommonUtils.getVipGrade();
    }
}
