/*
 * Holds the app type code, 1, which AppConfig copies as typeCode.
 */
package com.normezo;

/**
 * @desc: app常量存储类
 */
public final class AppConstants {

    public static final Integer typeCode = 1;

}
