/*
 * Defines an empty public class with no members beyond those inherited from Object.
 */
package com.weldemex.kuozhi.cuour.clickdemo7;

public class EmptyStub {}
