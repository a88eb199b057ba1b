/*
 * Bottom dialog that shows the answer card grid for HomeworkQuestionActivity and must be hosted by
 * that activity. onCreate casts the host, and onCreateView assigns the host's question and answer
 * list references and reads its status. The "isShowSubmit" argument chooses between a submit bar
 * and a hint. Submit dismisses the dialog and calls the host's confirmSubmit. A card tap posts its
 * position on the default EventBus and dismisses, leaving navigation to the subscribers. onStart
 * pins the window to the bottom at full width, and the remaining lifecycle overrides only forward
 * to the tracking helper.
 */
package com.weldemex.kuozhi.homework.ui.fragment;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.FixHeightGridView;
import com.weldemex.kuozhi.homework.adapter.HomeworkCardAdapter;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class HomeworkCardFragment extends DialogFragment {

    public ArrayList<HomeworkQuestionBean> questions;
    public ArrayList<HomeworkAnswerBean> answers;
    /**
     * Stays true when there are no arguments or the "isShowSubmit" key is missing.
     */
    public boolean showSubmit = true;
    /**
     * True only when the host's status is 1, the value the report screen sends when opening review
     * mode.
     */
    public boolean isReviewMode = false;
    public RelativeLayout submitBar;
    public FixHeightGridView cardGrid;
    public TextView submitButton;
    public LinearLayout submitContainer;
    public LinearLayout hintLayout;
    public ImageView closeButton;
    /**
     * Set in onCreate; a host of any other class makes that cast throw ClassCastException.
     */
    public HomeworkQuestionActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plain R here is the commonlib one, which supplies the BottomDialog style.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        activity = (HomeworkQuestionActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and view ids come from the homework module's R, written out in full because
        // the imported R belongs to commonlib.
        View v = inflater.inflate(com.weldemex.kuozhi.homework.R.layout.fragment_exam_card, container, false);
        if (getArguments() != null) {
            showSubmit = getArguments().getBoolean("isShowSubmit", true);
        }
        // Assigning the references shares the host's lists instead of copying them.
        questions = activity.questions;
        answers = activity.answerBeans;
        isReviewMode = activity.status == 1;

        submitContainer = (LinearLayout) v.findViewById(com.weldemex.kuozhi.homework.R.id.ll_1);
        hintLayout = (LinearLayout) v.findViewById(com.weldemex.kuozhi.homework.R.id.ll_2);
        closeButton = (ImageView) v.findViewById(com.weldemex.kuozhi.homework.R.id.img_card_close);
        cardGrid = (FixHeightGridView) v.findViewById(com.weldemex.kuozhi.homework.R.id.grid_view);
        submitBar = (RelativeLayout) v.findViewById(com.weldemex.kuozhi.homework.R.id.rl_card_submit);
        submitButton = (TextView) v.findViewById(com.weldemex.kuozhi.homework.R.id.tv_card_submit);
        // Exactly one of the submit area and the hint is visible.
        if (showSubmit) {
            submitBar.setVisibility(View.VISIBLE);
            submitContainer.setVisibility(View.VISIBLE);
            hintLayout.setVisibility(View.GONE);
        } else {
            submitBar.setVisibility(View.GONE);
            submitContainer.setVisibility(View.GONE);
            hintLayout.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                activity.confirmSubmit();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        HomeworkCardAdapter adapter = new HomeworkCardAdapter(getContext(), questions, answers, isReviewMode);
        cardGrid.setAdapter(adapter);
        cardGrid.setOnItemClickListener(new FixHeightGridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Carries the card position with event code 35; the dialog does no navigation
                // itself, and only subscribers that handle that code react.
                EventBus.getDefault().post(new MessageEvent(position, 35));
                dismiss();
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        return v;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches no longer close the dialog, so it closes through the close button, the
        // submit button or a card tap.
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        //高度取屏幕高度的80%
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // For example, a display 2000 px tall gives a dialog 1600 px tall.
        attributes.height = (int) (point.y * 0.8f);
        window.setAttributes(attributes);
        //设置Dialog背景
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This and the lifecycle overrides below call super and then report the event to the
        // tracking helper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
