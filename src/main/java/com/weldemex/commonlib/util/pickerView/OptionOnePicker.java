package com.weldemex.commonlib.util.pickerView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom dialog with one wheel of options: the title between cancel and confirm; confirm hands
 * the option on the wheel to the result handler. initOptions puts the options on the wheel and
 * initDialog builds the dialog, in either order.
 */
public class OptionOnePicker {

    public interface ResultHandler {
        void handle(PickerBean bean);
    }

    public final Context context;
    public final List<PickerBean> options;
    public final ResultHandler resultHandler;
    public String title = "";
    public NumberPicker wheel;
    public Dialog dialog;

    public OptionOnePicker(Context context, List<PickerBean> options, ResultHandler resultHandler) {
        this.context = context;
        this.options = options;
        this.resultHandler = resultHandler;
        wheel = new NumberPicker(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void initOptions() {
        String[] names = new String[Math.max(options.size(), 1)];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).name;
        }
        if (options.isEmpty()) {
            names[0] = "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
    }

    public void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", Color.GRAY), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView titleView = button(title, Color.DKGRAY);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        TextView confirm = button("确定", Color.parseColor("#0DD280"));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.getChildAt(0).setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (!options.isEmpty()) {
                resultHandler.handle(options.get(wheel.getValue()));
            }
        });
        root.addView(bar);
        if (wheel.getParent() != null) {
            ((ViewGroup) wheel.getParent()).removeView(wheel);
        }
        root.addView(wheel);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void show() {
        if (wheel.getDisplayedValues() == null) {
            initOptions();
        }
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }
}
