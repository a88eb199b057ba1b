/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralronex.wujiaxinli.commonlib.glidehttps;

public class SSLParams {
}
