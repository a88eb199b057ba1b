/*
 * An empty class with no fields, methods or declared constructors.
 */
package com.jalnono.zxybbaselib.ble.entity;

public class HWPoint {
}
