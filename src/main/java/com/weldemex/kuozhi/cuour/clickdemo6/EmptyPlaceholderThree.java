/*
 * Declares an empty public class that has no members at all.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class EmptyPlaceholderThree{
}
