/*
 * Declares a public class whose body is empty, adding no members.
 */
package com.weldemex.kuozhi.cuour.clickhide3;

public class UnusedSpacer {}
