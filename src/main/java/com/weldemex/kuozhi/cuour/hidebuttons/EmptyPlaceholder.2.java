/*
 * Empty public class in the hidebuttons package with no members.
 */
package com.weldemex.kuozhi.cuour.hidebuttons;

public class EmptyPlaceholder {}
