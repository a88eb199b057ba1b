/*
 * Builds the answer card as a bottom dialog over one of two exam hosts. initView reads the
 * isShowSubmit argument, takes the host's question and answer maps by reference, finds the card
 * container and shows either the submit bar or the review legend. updateVisibility needs
 * questionMap, answerMap and cardContainer from initView, so it must run after it. It adds one
 * titled grid per type and numbers the questions on from one type to the next. A tap goes back to
 * the host as an EventBus event rather than a callback.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamCardAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Answer;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamTestActivity;
import com.ralronex.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Bottom-sheet answer card over ExamTestpaperActivity or MbaPreStudyExamTestActivity: one grid of
 * numbers per question type, taken from the host's question and answer maps. Argument
 * isShowSubmit false opens it for review, with result colours and no submit button.
 */
public class ExamCardFragment extends BaseDialogFragment {
    /**
     * Defaults to true, so a card opened without arguments, or without the key, is the submit
     * version.
     */
    public boolean showSubmit = true;
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> questionMap;
    public LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap;
    public LinearLayout cardContainer;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_freetopic_card;
    }

    @Override
    public final void initView(View view) {
        if (getArguments() != null) {
            showSubmit = getArguments().getBoolean("isShowSubmit", true);
        }
        // Any host other than ExamTestpaperActivity is cast to MbaPreStudyExamTestActivity, so the
        // card can only open over one of these two activities.
        if (getActivity() instanceof ExamTestpaperActivity) {
            // These are the host's own map objects, not copies, so the card shows the questions
            // and answers as they stand when it is built.
            questionMap = ((ExamTestpaperActivity) getActivity()).items;
            answerMap = ((ExamTestpaperActivity) getActivity()).answers;
        } else {
            questionMap = ((MbaPreStudyExamTestActivity) getActivity()).questionItems;
            answerMap = ((MbaPreStudyExamTestActivity) getActivity()).answerMap;
        }
        cardContainer = view.findViewById(R.id.ll_card);
        view.findViewById(R.id.rl_card_submit).setVisibility(showSubmit ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_1).setVisibility(showSubmit ? View.VISIBLE : View.GONE);
        // In submit mode ll_1 shows and ll_2 is hidden, and in review mode the reverse, so one of
        // the two rows appears.
        view.findViewById(R.id.ll_2).setVisibility(showSubmit ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.img_card_close).setOnClickListener(v -> dismissAllowingStateLoss());
        // Submitting from the card is the host's own finish button: the same checks and dialogs.
        view.findViewById(R.id.tv_card_submit).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            getActivity().findViewById(R.id.ll_finish).performClick();
        });
    }

    /**
     * One card per question type in map order. A tap posts event 35 with the question's index in
     * the host's flat question list, which the host pages to.
     */
    @Override
    public final void updateVisibility() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // baseIndex is the flat index of the current type's first question. With 5 single-choice
        // and 3 multi-choice questions, the multi-choice grid starts at 5 and its third cell posts
        // 7.
        int baseIndex = 0;
        for (QuestionType type : questionMap.keySet()) {
            View item = inflater.inflate(R.layout.item_question_card, null);
            GridView gridView = item.findViewById(R.id.grid_view);
            ArrayList<QuestionTypeSeq> seqs = questionMap.get(type);
            gridView.setAdapter(new ExamCardAdapter(getContext(), baseIndex, seqs, answerMap.get(type), !showSubmit));
            // This is a per-pass copy, because the lambda can capture only an effectively final
            // local and baseIndex changes on every pass.
            int startIndex = baseIndex;
            gridView.setOnItemClickListener((parent, v, position, id) -> {
                EventBus.getDefault().post(new MessageEvent<Integer>(startIndex + position, 35));
                dismissAllowingStateLoss();
            });
            ((TextView) item.findViewById(R.id.tv_type)).setText(type.title());
            cardContainer.addView(item);
            // The index advances by this type's top-level entries, so the next type's numbering
            // continues where this one ended. Sub-questions inside a material entry's items add
            // nothing to the count.
            baseIndex += seqs.size();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A tap outside the sheet does not close it, so the user leaves through the close icon, a
        // grid cell or submit.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        // The sheet takes 80% of the display height.
        lp.height = (int) (size.y * 0.8f);
        window.setAttributes(lp);
        // A transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
