/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class UnusedHolderOne {
}
