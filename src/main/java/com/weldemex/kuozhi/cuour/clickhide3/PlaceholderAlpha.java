/*
 * Empty class: no fields, methods or state; instances carry no behaviour.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class PlaceholderAlpha {
}
