/*
 * Declares no methods; AutoHintHelper draws only when given a non-null implementation.
 */
package com.ralronex.baselib.widget.hintlayout;

public interface IAutoHintDrawer {
}
