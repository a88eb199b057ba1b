/*
 * Declares a public class with an empty body and no members.
 */
package com.weldemex.kuozhi.cuour.demo3;

public class EmptyPlaceholder {

}
