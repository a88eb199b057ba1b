/*
 * Empty public class with no members; it carries no state or behavior.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStub2 {
}
