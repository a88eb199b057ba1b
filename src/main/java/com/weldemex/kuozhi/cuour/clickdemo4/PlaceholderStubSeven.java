/*
 * An empty public class; instances carry no state and offer only inherited Object methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStubSeven {

}
