/*
 * Empty public class: no fields or methods, only Java's implicit default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class UnusedStubOne {}
