/*
 * Click handler for the teacher view of a clicker widget's content. It reads the content's
 * clickerData and teacherBinding at click time, so it sees whatever the content holds then rather
 * than values captured at construction. When no clicker data is set, the click is recorded with
 * the click-tracking helper.
 */
package com.evdedex.edu.component.teachaids;

import android.content.Context;
import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.agora.agoraeduuikit.databinding.AgoraIclickerTeacherBinding;

public final class IClickerClickListener implements View.OnClickListener {

    public final AgoraTeachAidIClickerWidget.AgoraIClickerWidgetContent content;
    public final Context context;

    public IClickerClickListener(AgoraTeachAidIClickerWidget.AgoraIClickerWidgetContent wContent, Context context) {
        content = wContent;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        IClickerData clickerData = content.clickerData;
        AgoraIclickerTeacherBinding binding = content.teacherBinding;
        if (clickerData != null) {
            throw null;
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
