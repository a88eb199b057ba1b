/*
 * A public class that declares no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo8;

public class EmptyPlaceholderA {
}
