/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldemex.kuozhi.cuour.activities;

public class Placeholder {}
