/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

public class EmptyPlaceholderB {
}
