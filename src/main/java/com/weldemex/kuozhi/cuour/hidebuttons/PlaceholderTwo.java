/*
 * Has no fields or behavior beyond an empty public constructor.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

public class PlaceholderTwo {
    public PlaceholderTwo() {}
}
