package com.weldemex.commonlib.view.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.filter.LengthFilter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.regex.Pattern;

public class UpdateNameDialog extends BaseDialogFragment {
    public EditText nameEdit;
    public TextView  sureView;
    public ImageView clearButton;
    public String initialName;
    public onYesOnclickListener listener;
    @Override
    public final void updateVisibility() {
        if (initialName!=null){
            nameEdit.setText(initialName);
            // The colour is set by hand because the watcher is attached later in this method. This
            // setText therefore neither filters nor recolours.
            sureView.setTextColor(getResources().getColor(nameEdit.getText().length() < 1 ? R.color.color_DEE0DE : R.color.color_0DD280));
        }
        clearButton.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        sureView.setOnClickListener(v -> {
            if (listener!=null){
                listener.onConfirm(nameEdit.getText().toString());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // setFilters replaces any filters the layout declared with one LengthFilter built with 16.
        int mMaxNumber = 16;
        nameEdit.setFilters(new InputFilter[]{new LengthFilter(mMaxNumber)});
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = nameEdit.getText().toString();
                // Example: "Li Na_1!" becomes "LiNa1". Replacing the text re-enters onTextChanged,
                // but the second pass finds the text already clean, so the loop stops.
                String str = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(editable).replaceAll("").trim();
                if (!nameEdit.getText().toString().equals(str)) {
                    nameEdit.setText(str);
                    // Places the cursor after the cleaned text so typing continues at the end.
                    nameEdit.setSelection(str.length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (nameEdit.getText().length() < 1) {
                    sureView.setTextColor(getResources().getColor(R.color.color_DEE0DE));
                } else {
                    sureView.setTextColor(getResources().getColor(R.color.color_0DD280));
                }
            }
        });
    }

    @Override
    public final void initView(View v) {
        nameEdit = v.findViewById(R.id.ed_text);
        sureView = v.findViewById(R.id.tv_sure);
        clearButton = v.findViewById(R.id.iv_update_close);
        // Sets the confirm colour from whatever text the layout starts with.
        if (nameEdit.getText().length() < 1) {
            sureView.setTextColor(getResources().getColor(R.color.color_DEE0DE));
        } else {
            sureView.setTextColor(getResources().getColor(R.color.color_0DD280));
        }
    }
    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_update_name;
    }
    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getDialog().getWindow().setLayout((int) (metrics.widthPixels*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);//这里设置的宽高
    }

    public interface onYesOnclickListener {
        void onConfirm(String str);
    }
}
