/*
 * Declares an empty class with no fields or methods.
 */
package com.ralronex.common.utils;

public class GsonUtil {
}
