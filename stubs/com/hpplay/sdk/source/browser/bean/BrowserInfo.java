// Stand-in for the cast SDK's device list item, a type the tree's list callback receives.
package com.hpplay.sdk.source.browser.bean;

public class BrowserInfo {
}
