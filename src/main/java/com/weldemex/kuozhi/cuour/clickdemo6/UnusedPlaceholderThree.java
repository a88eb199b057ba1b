/*
 * Empty public class with no fields, methods or constructor declared.
 */
package com.weldemex.kuozhi.cuour.clickdemo6;

public class UnusedPlaceholderThree {}
