/*
 * Declares an empty class with no fields or methods.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class PackageUtils {

}
