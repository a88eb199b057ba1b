/*
 * Implements IAutoHintDrawer without adding members; AutoHintHelper only checks its drawer for
 * null before drawing.
 */
package com.ralronex.baselib.widget.hintlayout;

public class DefaultAutoHintDrawer implements IAutoHintDrawer {
}
