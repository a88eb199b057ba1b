/*
 * Holds one mutable raw ArrayList field, strokes, which stays null until assigned.
 */
package com.jalnono.zxybbaselib.ble.entity;

import java.util.ArrayList;

public class HWPage {
    public ArrayList strokes;
}
