/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.commonlib.util.sql;

public class AssetsUtil {

}
