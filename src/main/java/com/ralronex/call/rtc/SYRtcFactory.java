/*
 * An empty class: it declares no fields or methods.
 */
package com.ralronex.call.rtc;

public class SYRtcFactory {
}
