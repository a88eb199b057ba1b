/*
 * Declares a public class with no members of its own and no state.
 */
package com.weldemex.kuozhi.cuour.demo9;

public class EmptyHolder {
}
