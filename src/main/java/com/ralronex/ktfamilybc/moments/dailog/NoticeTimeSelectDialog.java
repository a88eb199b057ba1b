/*
 * Shows a bottom sheet with a two-column wheel picker of hour labels 00–23 and minute labels
 * 00–59, placed inside pickViewContainer. The picker starts from the caller's initialSelection
 * list and is configured through PickOption before it is attached. The done view hands the dialog
 * and the picker to a LearnClickDispatcher, which handles confirmation.
 */
package com.ralronex.ktfamilybc.moments.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralronex.baselib.R;
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher;
import com.ralronex.ktfamilybc.moments.LearningCircleListeners;
import com.wheelpicker.DataPickerUtils;
import com.wheelpicker.MultipleTextWheelPicker;
import com.wheelpicker.PickOption;

import java.util.ArrayList;
import java.util.List;

public class NoticeTimeSelectDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    public final LearningCircleListeners listener;
    /**
     * A raw list passed straight to the picker as its starting state; this class does not inspect
     * it.
     */
    public final ArrayList initialSelection;

    public NoticeTimeSelectDialog(Context context, ArrayList initialSelection, LearningCircleListeners listener) {
        super(context, R.style.BottomSheetDialogStyle);
        this.listener = listener;
        this.initialSelection = initialSelection;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralronex.ktfamilybc.R.layout.fbc_dialog_notice_time_select);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        // The builder's fields are set before it builds the option, which DataPickerUtils then
        // applies to the picker. Two of those values come from the wheel library's dimension
        // resources.
        PickOption.Builder builder = PickOption.a(getContext());
        builder.d = -9799538;
        builder.g = 0;
        builder.h = 0;
        builder.e = getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px34);
        builder.f = getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px35);
        PickOption pickOption = builder.a();

        ArrayList<String> option0 = new ArrayList<>();
        // Values below 10 get a leading zero so every label has two digits; for example, 7 becomes
        // "07" followed by the suffix. The loop yields 24 entries, for indices 0 to 23.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                option0.add("0" + i + "时");
            } else {
                option0.add(i + "时");
            }
        }
        ArrayList<String> option1 = new ArrayList<>();
        // The same padding gives 60 labels, so index i in this column shows the number i.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                option1.add("0" + i + "分");
            } else {
                option1.add(i + "分");
            }
        }

        // The order of this list sets the column order: the 24-entry column first, the 60-entry
        // column second.
        ArrayList<List<String>> data = new ArrayList<>();
        data.add(option0);
        data.add(option1);

        MultipleTextWheelPicker picker = new MultipleTextWheelPicker(getContext(), initialSelection, data);
        // Applied after the picker is built and before it is added to the container.
        DataPickerUtils.a(picker, pickOption);

        FrameLayout pickContainer = findViewById(com.ralronex.ktfamilybc.R.id.pickViewContainer);
        pickContainer.addView(picker);

        View done = findViewById(com.ralronex.ktfamilybc.R.id.selectDone);
        // The handler receives both the dialog and the picker, along with the value 2.
        done.setOnClickListener(new LearnClickDispatcher(this, picker, 2));
    }

    /**
     * Declares a callback that receives a chosen time as a string.
     */
    public interface OnSelectListener {
        void saveNoticeTime(String time);
    }
}
