package com.normezo.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * At most two decimals, trailing zeros dropped: 12.345f gives "12.35", 3.0f gives "3".
     */
    public static String format(Float value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * dropEnd drops the decimals, so 12.9f gives "12", a plain integer; otherwise as format(value).
     */
    public static String format(boolean dropEnd, Float value) {
        if (dropEnd) {
            return String.valueOf(value.intValue());
        }
        return format(value);
    }

    /**
     * Only digits, at least one: "", "-1" and "1.5" are not numeric.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
