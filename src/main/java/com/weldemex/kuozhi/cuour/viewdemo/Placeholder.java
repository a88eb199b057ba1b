/*
 * Declares an empty class with no members or behaviour in this package.
 */
package com.weldemex.kuozhi.cuour.viewdemo;

public class Placeholder {
}
