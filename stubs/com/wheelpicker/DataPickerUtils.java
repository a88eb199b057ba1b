// Stand-in for the wheel picker's DataPickerUtils (com.wheelpicker, not served). The callers were
// built against a shrunk build, where applying a PickOption to a picker is named a.
package com.wheelpicker;

public final class DataPickerUtils {
    private DataPickerUtils() {
    }

    public static void a(MultipleTextWheelPicker picker, PickOption option) {
        picker.applyOption(option);
    }
}
