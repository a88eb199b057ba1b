/*
 * Declares an empty public class with no declared members.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class UnusedPlaceholder2 {

}
