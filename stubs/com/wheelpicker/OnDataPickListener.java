// Stand-in for the wheel picker's OnDataPickListener (com.wheelpicker, not served). The callers
// were built against a shrunk build, where the pick callback is named a: the picked values joined
// with "-", and the picked position of each column.
package com.wheelpicker;

import java.util.ArrayList;

public interface OnDataPickListener<T> {
    void a(String result, ArrayList positionArr);
}
