/*
 * Declares an empty public class ObjectUtils with no fields or methods.
 */
package com.ralronex.wujiaxinli.commonlib.utils.log;

public class ObjectUtils {

}
