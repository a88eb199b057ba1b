/*
 * Empty class with no fields or methods; nothing here runs.
 */
package com.weldemex.kuozhi.cuour.zksoxmtyyp;

public class SpareClassThree {}
