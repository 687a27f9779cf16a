package com.selnetec.shop.box.utils;

import java.util.regex.Pattern;

public class VerifyUtils {
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /**
     * Null or "" (no trimming).
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for a well-formed ID card number: 15 digits, or 17 digits and a matching check
     * character (digit or X).
     */
    public static boolean isIDCard(String id) {
        if (id == null || !ID_CARD.matcher(id).matches()) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /**
     * Masks all but the last four characters of a card number, e.g. "6222020200001234" gives
     * "************1234".
     */
    public static String cardIdHide(String cardId) {
        if (cardId == null || cardId.length() <= 4) {
            return cardId;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardId.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardId.substring(cardId.length() - 4)).toString();
    }
}
