/*
 * Empty public class with no fields, constructors or methods beyond Java defaults.
 */
package com.weldemex.kuozhi.cuour.clickhide4;

public class SparePlaceholder {
}
