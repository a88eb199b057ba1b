/*
 * An empty class with no members beyond the default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class PlaceholderFour2 {
}
