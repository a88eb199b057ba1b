/*
 * Click handler whose int type decides both the action and the class that target must be. Type 0
 * builds and shows a notice dialog over a MeditationAudioPlayActivity. Any other type opens the
 * fast-recommend questionnaire from a TeacherListFragment. Every click is then reported to
 * CdpAutoTrackHelper.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class MeditationClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public MeditationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                MeditationAudioPlayActivity activity = (MeditationAudioPlayActivity) target;
                int INITIAL_INDEX = MeditationAudioPlayActivity.INITIAL_INDEX;
                // The expose event is sent while the dialog is being built, before it is shown.
                AnalyticsApi.trackEvent("incense_popup_expose");
                final Dialog dialog = new Dialog(activity);
                // Outside touches do not dismiss it; the OK button closes it through
                // DialogDismissListener type 0, which also logs the close event.
                dialog.setCanceledOnTouchOutside(false);
                View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_clock_notice, null);
                TextView okBtn = contentView.findViewById(R.id.okBtn);
                okBtn.setText("我知道了");
                okBtn.setOnClickListener(new DialogDismissListener(dialog, 0));
                contentView.findViewById(R.id.clickHolder).setOnClickListener(new LearnClickDispatcher(activity, dialog, 3));
                dialog.setContentView(contentView);
                if (dialog.getWindow() != null) {
                    // Set before show, so the dialog never appears with the default window
                    // background.
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                }
                dialog.show();
                break;
            default:
                TeacherListFragment fragment = (TeacherListFragment) target;
                // Uses the fragment's context, which is null while the fragment is not attached.
                FastRecommendHelper.openQuestionnaire(fragment.getContext());
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
