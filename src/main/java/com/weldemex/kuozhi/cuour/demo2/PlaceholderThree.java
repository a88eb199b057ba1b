package com.weldemex.kuozhi.cuour.demo2;

/**
 * Empty public class; declares no fields, methods or explicit constructor.
 */
public class PlaceholderThree {
}
