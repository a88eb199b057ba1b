/*
 * Defines an empty public class with no members.
 */
package com.tencent.cdp;

public class QDAnalyticsSDKEmptyImpl {
}
