/*
 * An empty public class; instances carry no state beyond what Object provides.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedStub {}
