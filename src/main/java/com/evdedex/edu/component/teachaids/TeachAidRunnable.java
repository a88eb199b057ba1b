/*
 * Bundles four teaching-aid UI tasks into one Runnable whose two untyped arguments change type
 * with mode. Each case casts them, so a wrong pairing fails with ClassCastException. Modes 0 and 1
 * build widget content for a countdown or clicker widget in a given parent view, once local user
 * info is available. Mode 2 passes a digit binding and a digit to CountDownDigit.updateDigit. Any
 * other mode fills a student answer row: it clears the label, colours the answer by comparing it
 * with correctAnswers, and shows the joined answers.
 */
package com.evdedex.edu.component.teachaids;

import app.compose.ComposeHelpers;
import android.view.ViewGroup;
import android.widget.TextView;

import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetInfo;
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetUserInfo;
import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.databinding.FcrCountdownClockDigitBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class TeachAidRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;


    /**
     * Pairs by mode: 0 is a countdown widget with a ViewGroup, 1 is a clicker widget with a
     * ViewGroup, 2 is a digit binding with a CountDownDigit, and any other value is an answer
     * holder with a selector detail.
     */
    public TeachAidRunnable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        AgoraTeachAidCountDownWidget.AgoraCountDownWidgetContent widgetContent;
        AgoraTeachAidCountDownWidget countDownWidget;
        ViewGroup parentView;
        AgoraTeachAidIClickerWidget clickerWidget;
        switch (mode) {
            case 0:
                countDownWidget = (AgoraTeachAidCountDownWidget) first;
                parentView = (ViewGroup) second;
                AgoraWidgetInfo widgetInfo = countDownWidget.getWidgetInfo();
                // Content is created only when both the widget info and its local user info are
                // non-null; otherwise the widget's content field keeps its earlier value.
                if (widgetInfo != null) {
                    AgoraWidgetUserInfo localUser = widgetInfo.getLocalUserInfo();
                    if (localUser != null) {
                        // The inner-class creation through countDownWidget ties the new content to
                        // this widget instance before it is stored on that widget.
                        widgetContent = countDownWidget.new AgoraCountDownWidgetContent(parentView, localUser);
                        countDownWidget.content = widgetContent;
                    }
                }
                break;
            case 1:
                clickerWidget = (AgoraTeachAidIClickerWidget) first;
                parentView = (ViewGroup) second;
                AgoraWidgetInfo clickerWidgetInfo = clickerWidget.getWidgetInfo();
                if (clickerWidgetInfo != null) {
                    AgoraWidgetUserInfo clickerLocalUser = clickerWidgetInfo.getLocalUserInfo();
                    if (clickerLocalUser != null) {
                        // Same guarded creation as mode 0, for the clicker widget and its content
                        // class.
                        AgoraTeachAidIClickerWidget.AgoraIClickerWidgetContent clickerContent = clickerWidget.new AgoraIClickerWidgetContent(parentView, clickerLocalUser);
                        clickerWidget.content = clickerContent;
                    }
                }
                break;

            case 2:
                CountDownDigit.updateDigit((FcrCountdownClockDigitBinding) first, (CountDownDigit) second);
                break;

            default:
                StudentAnswerHolder answerHolder = (StudentAnswerHolder) first;
                IClickerSelectorDetail selectorDetail = (IClickerSelectorDetail) second;
                TextView labelText = answerHolder.labelText;
                TextView answerText = answerHolder.answerText;

                // A null text clears the label.
                labelText.setText((CharSequence) null);

                ArrayList userAnswers;
                try {
                    userAnswers = new ArrayList();
                } catch (Exception ex) {
                    userAnswers = new ArrayList();
                }
                // List.equals compares element by element in order: ["A","B"] matches ["A","B"]
                // but not ["B","A"], which gets the error colour.
                answerText.setTextColor(userAnswers.equals(answerHolder.correctAnswers) ?
                        answerHolder.itemView.getResources().getColor(R.color.iclicker_answer_list_item_correct) :
                        answerHolder.itemView.getResources().getColor(R.color.iclicker_answer_list_item_error));


                String answerResult;
                // Left-to-right reduction: for ["A","B","C"] the result is
                // concatPair(concatPair("A","B"),"C"). An empty list shows "".
                if (!userAnswers.isEmpty()) {
                    Iterator itr = userAnswers.iterator();
                    if (!itr.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }

                    Object obj = itr.next();
                    while (itr.hasNext()) {
                        // Elements are cast to String, so the list must hold only strings.
                        String next = (String) itr.next();
                        obj = ComposeHelpers.concatPair((String) obj, next);
                    }

                    answerResult = (String) obj;
                } else {
                    answerResult = "";
                }

                answerText.setText(answerResult);
                throw null;
        }

    }


}
