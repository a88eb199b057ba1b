/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.clickdemo;

public class Wutpoohwnxe {
}
