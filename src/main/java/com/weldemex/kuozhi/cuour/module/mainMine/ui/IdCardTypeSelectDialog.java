/*
 * Shows a bottom-sheet style dialog holding a single-wheel text picker for choosing an ID card
 * type. The constructor stores the option list, the starting index and a callback. onCreate sizes
 * the window to full width, builds the picker from a PickOption and places it in the layout's
 * container. The done and cancel buttons hand their clicks to shared dispatcher listeners, and the
 * done one also receives the picker.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import app.click.ClickDispatcher2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.ralronex.baselib.R;
import com.wheelpicker.DataPickerUtils;
import com.wheelpicker.MultipleTextWheelPicker;
import com.wheelpicker.PickOption;

import java.util.ArrayList;

public class IdCardTypeSelectDialog extends Dialog {

    public final ArrayList options;
    public final int selectedIndex;
    public final MultiCallbackHandler listener;
    public static final int DEFAULT_INDEX = 0;

    public IdCardTypeSelectDialog(RealNameAuthenticationActivity activity, int selectedIndex, ArrayList idCardTypeList, MultiCallbackHandler listener) {
        super(activity, R.style.BottomSheetDialogStyle);
        this.options = idCardTypeList;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.R.layout.dialog_id_card_type_select);

        Window window = getWindow();
        // Clearing the decor padding together with the MATCH_PARENT width lets the sheet span the
        // whole window width, while WRAP_CONTENT keeps its height to the picker and buttons.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(8388688);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(true);

        PickOption.Builder builder = PickOption.a(getContext());
        builder.d = -9799538;
        builder.g = 0;
        builder.h = 0;
        builder.e = getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px34);
        builder.f = getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px35);
        PickOption option = builder.a();

        // The picker takes a list of columns, so the options list is wrapped as its only column
        // and selectedIndex as that column's only starting index; for example, three types and
        // selectedIndex 1 give one column of three entries starting at index 1.
        ArrayList<Object> optionArrays = new ArrayList<>();
        optionArrays.add(options);

        ArrayList<Integer> defaultIndexs = new ArrayList<>();
        defaultIndexs.add(selectedIndex);

        MultipleTextWheelPicker picker = new MultipleTextWheelPicker(getContext(), defaultIndexs, optionArrays);
        DataPickerUtils.a(picker, option);

        FrameLayout container = findViewById(com.weldemex.kuozhi.R.id.pickViewContainer);
        container.addView(picker);


        findViewById(com.weldemex.kuozhi.R.id.selectDone).setOnClickListener(new ClickDispatcher2(this, picker, 27));

        findViewById(com.weldemex.kuozhi.R.id.selectCancel)
                .setOnClickListener(new com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener(this, 21));

    }


    public interface OnSelectListener {

    }

}
