/*
 * Routes taps on question widgets by type. Type 0 adds an essay image and type 1 opens the
 * question's video. Type 2 and any other value pass the tapped view's parent row to a choice
 * widget's onClick. The widget is cast according to type, so the type must match the widget's
 * class or the cast fails. Every branch records the click for analytics.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.text.TextUtils;
import android.view.View;

import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class WidgetClickListener implements View.OnClickListener {
    public final int type;
    public final BaseHomeworkQuestionWidget widget;

    public WidgetClickListener(BaseHomeworkQuestionWidget widget, int type) {
        this.type = type;
        this.widget = widget;
    }

    @Override
    public final void onClick(final View v) {
        switch (type) {
            case 0: {
                QuestionHomeworkEssayWidget essayWidget = (QuestionHomeworkEssayWidget) widget;
                // The image list holds at most six; at six or more a toast is shown instead of
                // opening the picker.
                if (essayWidget.imageAdapter.getData().size() >= 6) {
                    essayWidget.getContext();
                    ToastUtil.showToast(0, "最多添加6张图片");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                } else {
                    PictureSelectorActivity.Companion.startSelector(
                            essayWidget.getContext(),
                            1,
                            new EssayImageSelectCallback(essayWidget)
                    );
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
                break;
            }
            case 1: {
                // Navigation happens only when a video URI is set, but the route is given the
                // media id, not the URI.
                if (!TextUtils.isEmpty(widget.question.getVideoUri())) {
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/exam/parsevideo")
                            .withString("video_id", widget.question.getMediaId()).navigation();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    break;
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 2: {
                ((QuestionHomeworkChoiceWidget) widget).onClick((View) v.getParent());
                CdpAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            default: {
                ((QuestionHomeworkSingleChoiceWidget) widget).onClick((View) v.getParent());
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }
}
