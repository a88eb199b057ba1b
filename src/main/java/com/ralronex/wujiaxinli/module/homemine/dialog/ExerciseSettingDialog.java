/*
 * Shows a bottom sheet with two mutually exclusive actions and a cancel button. The constructor's
 * selectedFirst flag decides which action appears selected. Only the other action gets a click
 * listener, so tapping the already selected one does nothing. Clicks go to
 * ExerciseDialogClickListener with a reference to this dialog and a code of 0, 1 or 2.
 */
package com.ralronex.wujiaxinli.module.homemine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.exercise.ExerciseDialogClickListener;
import com.ralronex.baselib.R;
import com.ralronex.wujiaxinli.module.homemine.view.StateChangeForwarder;

public class ExerciseSettingDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    public StateChangeForwarder stateListener;

    /**
     * 当前选中的是第一个
     */
    public final boolean selectedFirst;
    public TextView secondActionView;

    public TextView firstActionView;


    public ExerciseSettingDialog(Context context,boolean selectedFirst) {
        super(context, R.style.BottomSheetDialogStyle);
        this.selectedFirst = selectedFirst;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralronex.wujiaxinli.R.layout.dialog_exercise_setting);
        Window window = getWindow();
        // getWindow can return null, so the sizing is guarded. When it runs, padding is removed
        // and the window is pinned to the bottom at full width, with its height fitting the
        // content.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        firstActionView = findViewById(com.ralronex.wujiaxinli.R.id.action1);
        secondActionView = findViewById(com.ralronex.wujiaxinli.R.id.action2);
        // For example, selectedFirst true marks action1 selected and gives action2 the listener
        // with code 0. False marks action2 selected and gives action1 code 1.
        if (selectedFirst) {
            firstActionView.setSelected(true);
            secondActionView.setOnClickListener(new ExerciseDialogClickListener(this,0));
        } else {
            secondActionView.setSelected(true);
            firstActionView.setOnClickListener(new ExerciseDialogClickListener(this,1));
        }
        // Cancel gets code 2 whichever action is selected.
        findViewById(com.ralronex.wujiaxinli.R.id.btn_cancel).setOnClickListener(new ExerciseDialogClickListener(this,2));
    }


    public interface OnStateChangedListener {
    }


}
