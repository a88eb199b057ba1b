/*
 * Declares an empty public utility class that has no fields or methods.
 */
package com.weldemex.commonlib.util;

public class CaptureUtil {
}
