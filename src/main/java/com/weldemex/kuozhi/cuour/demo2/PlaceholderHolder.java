/*
 * An empty class with only a public no-argument constructor and no state.
 */
package com.weldemex.kuozhi.cuour.demo2;

public class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}
