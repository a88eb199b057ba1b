/*
 * Declares an empty public class; it holds no state and no logic.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyPlaceholderOne {
}
