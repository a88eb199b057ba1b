/*
 * Declares an empty class with no fields or methods.
 */
package com.ralronex.baselib.widget.seekbar;

public class SignConfigBuilder {
}
