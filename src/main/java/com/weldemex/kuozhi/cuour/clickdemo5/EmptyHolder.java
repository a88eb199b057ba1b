/*
 * A memberless class that declares no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo5;

public class EmptyHolder {
}
