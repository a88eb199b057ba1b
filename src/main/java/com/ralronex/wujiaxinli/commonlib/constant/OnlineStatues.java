/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public interface OnlineStatues {
}
