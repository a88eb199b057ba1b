/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralronex.wujiaxinli.commonlib.refresh;

public class RefreshConfig {
}
