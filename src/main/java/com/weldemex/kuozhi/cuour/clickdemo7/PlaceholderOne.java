/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class PlaceholderOne {}
