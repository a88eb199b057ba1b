/*
 * Also empty: it declares no fields, methods or constructors.
 */
package com.weldemex.kuozhi.cuour.demo7;

public class SpareHolderB {
}
