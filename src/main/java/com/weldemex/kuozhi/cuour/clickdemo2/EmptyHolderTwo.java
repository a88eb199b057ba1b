/*
 * Empty public class that declares nothing beyond its default constructor.
 */
package com.weldemex.kuozhi.cuour.clickdemo2;

public class EmptyHolderTwo {}
