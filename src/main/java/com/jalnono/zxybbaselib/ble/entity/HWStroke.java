/*
 * Holds a raw ArrayList created at construction, so points is never null.
 */
package com.jalnono.zxybbaselib.ble.entity;

import java.util.ArrayList;

public class HWStroke {
    public final ArrayList points = new ArrayList();    //点
}
