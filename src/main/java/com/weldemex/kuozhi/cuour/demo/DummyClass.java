/*
 * Declares an empty public class; no fields, methods or explicit constructors.
 */
package com.weldemex.kuozhi.cuour.demo;

public class DummyClass {}
