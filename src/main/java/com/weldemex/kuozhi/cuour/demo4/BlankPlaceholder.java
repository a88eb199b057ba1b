/*
 * Declares a public class with no fields or methods, only the implicit constructor.
 */
package com.weldemex.kuozhi.cuour.demo4;

public class BlankPlaceholder {
        }
