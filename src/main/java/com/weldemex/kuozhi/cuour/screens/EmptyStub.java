/*
 * A public class with an empty body and only the default constructor.
 */
package com.weldemex.kuozhi.cuour.screens;

public class EmptyStub {}
