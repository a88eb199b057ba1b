/*
 * A public class with an empty body, relying only on the implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo4;

public class PlaceholderStubThree {

}
