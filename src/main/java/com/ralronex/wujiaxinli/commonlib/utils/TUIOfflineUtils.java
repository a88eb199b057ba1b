/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class TUIOfflineUtils {

}
