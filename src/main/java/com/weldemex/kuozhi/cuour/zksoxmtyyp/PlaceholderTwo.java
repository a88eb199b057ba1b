/*
 * Empty public class with only the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

public class PlaceholderTwo
{
}
