/*
 * Empty public class that declares no fields and no methods, only the default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo3;

public class PlaceholderStub {

}
