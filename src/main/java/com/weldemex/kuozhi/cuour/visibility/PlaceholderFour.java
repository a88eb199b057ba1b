/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.weldemex.kuozhi.cuour.visibility;

public class PlaceholderFour {
    public PlaceholderFour() {
    }
}
