/*
 * Dialog fragment for a rating with an optional text comment. initView looks up the close icon,
 * comment input, counter label, submit button and five rating radio buttons. It attaches one check
 * listener per button and a text watcher to the input. Those listeners share state with the dialog
 * through its public fields, writing score and enabling submit. onClick dismisses the dialog for
 * the close icon. For submit, it hands the current score and the input text to the listener when
 * one is set.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class NPSClassroomTeacherDialog extends BaseDialogFragment implements View.OnClickListener {

    public NPSCourseDialogOnClick listener;

    public ImageView closeIcon;
    public RadioButton rating1Button;
    public RadioButton rating2Button;
    public RadioButton rating3Button;
    public RadioButton rating4Button;
    public RadioButton rating5Button;
    public EditText evaluateInput;
    public TextView contentCountText;
    public Button submitButton;

    /**
     * Stays empty until a rating is checked. Buttons one to five then set it to "10", "9", "8",
     * "7" and "6".
     */
    public String score = "";


    public interface NPSCourseDialogOnClick {
        void onSubmit(String score, String content);
    }

    @Override
    public final void initView(View view) {
        closeIcon = view.findViewById(R.id.iv_close);
        evaluateInput = view.findViewById(R.id.edit_evaluate);
        submitButton = view.findViewById(R.id.tv_sure);

        rating1Button = view.findViewById(R.id.radio_button1);
        rating2Button = view.findViewById(R.id.radio_button2);
        rating3Button = view.findViewById(R.id.radio_button3);
        rating4Button = view.findViewById(R.id.radio_button4);
        rating5Button = view.findViewById(R.id.radio_button5);
        contentCountText = view.findViewById(R.id.tv_content_num);

        closeIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        rating1Button.setOnCheckedChangeListener(new NPSClassroomTeacherDialog$1(this));
        rating2Button.setOnCheckedChangeListener(new NPSClassroomTeacherDialog$2(this));
        rating3Button.setOnCheckedChangeListener(new NPSClassroomTeacherDialog$3(this));
        rating4Button.setOnCheckedChangeListener(new NPSClassroomTeacherDialog$4(this));
        rating5Button.setOnCheckedChangeListener(new NPSClassroomTeacherDialog$5(this));

        evaluateInput.addTextChangedListener(new NPSClassroomTeacherDialog$6(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_nps_classroom_teacher;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_sure) {
            // With no listener set, submit only reaches the tracking call. This branch does not
            // dismiss the dialog either way.
            if (listener != null)
                listener.onSubmit(score, evaluateInput.getText().toString());
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
