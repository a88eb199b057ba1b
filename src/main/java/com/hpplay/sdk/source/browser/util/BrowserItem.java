/*
 * Empty class: it declares no fields or methods.
 */
package com.hpplay.sdk.source.browser.util;

public class BrowserItem {
}
