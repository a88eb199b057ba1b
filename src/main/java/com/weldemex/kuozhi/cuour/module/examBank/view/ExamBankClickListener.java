/*
 * Click listener shared by several exam question widgets. The kind value picks the branch and
 * fixes the widget type that layout is cast to, so a mismatched pair throws ClassCastException.
 * Kinds 0 to 2 start actions: picking an essay image or opening the parse video route. Kinds 3 and
 * above hand the click to the widget's own onClick, passing the clicked view's parent. Every
 * branch ends by reporting the click to the autotrack helper.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class ExamBankClickListener implements View.OnClickListener {
   public final int kind;
   public final RelativeLayout layout;

   public ExamBankClickListener(RelativeLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
         case 0: {
            ExamQuestionEssayWidget essayWidget = (ExamQuestionEssayWidget)this.layout;
            // Six images is the limit. With six or more already in the adapter, only a toast is
            // shown. Otherwise the picture selector starts, and PictureSelectCallback receives the
            // chosen URIs.
            if (essayWidget.imageAdapter.getData().size() >= 6) {
               essayWidget.getContext();
               ToastUtil.showToast(0, "最多添加6张图片");
            } else {
               Function1 resultCallback = PictureSelectorActivity.Companion.getResultCallback();
               PictureSelectorActivity.Companion.startSelector(essayWidget.getContext(), 1, new PictureSelectCallback(essayWidget));
            }

            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 1: {
            BaseExamMyQuestionWidget myQuestionWidget = (BaseExamMyQuestionWidget)this.layout;
            int defaultIndex = BaseExamMyQuestionWidget.defaultValue;
            // Navigates to the parse video route with the question's media id, without any
            // precondition.
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/exam/parsevideo").withString("video_id", myQuestionWidget.question.getMediaId()).navigation();
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 2: {
            BaseExamQuestionWidget questionWidget = (BaseExamQuestionWidget)this.layout;
            // Navigation happens only when the question has a non-empty video URI, although the
            // route receives the media id.
            if (!TextUtils.isEmpty(questionWidget.question.getVideoUri())) {
               com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/exam/parsevideo").withString("video_id", questionWidget.question.getMediaId()).navigation();
            }

            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 3: {
            ExamMyQuestionChoiceWidget myChoiceWidget = (ExamMyQuestionChoiceWidget)this.layout;
            // The widget's onClick gets the parent rather than the tapped child, so its
            // findViewById lookups search the enclosing item.
            myChoiceWidget.onClick((View)v.getParent());
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 4: {
            ExamMyQuestionSingleChoiceWidget mySingleChoiceWidget = (ExamMyQuestionSingleChoiceWidget)this.layout;
            mySingleChoiceWidget.onClick((View)v.getParent());
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 5: {
            ExamQuestionChoiceWidget choiceWidget = (ExamQuestionChoiceWidget)this.layout;
            choiceWidget.onClick((View)v.getParent());
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         case 6: {
            ExamQuestionDetermineWidget determineWidget = (ExamQuestionDetermineWidget)this.layout;
            determineWidget.onClick((View)v.getParent());
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
         // Any kind outside 0 to 6 ends up here. ExamSingleChoiceWidget registers its option text
         // with kind 7.
         default: {
            ExamSingleChoiceWidget singleChoiceWidget = (ExamSingleChoiceWidget)this.layout;
            singleChoiceWidget.onClick((View)v.getParent());
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
         }
      }
   }
}
