/*
 * Declares an empty class with no fields or methods.
 */
package com.belbetia.utils;

public class Constant {}
