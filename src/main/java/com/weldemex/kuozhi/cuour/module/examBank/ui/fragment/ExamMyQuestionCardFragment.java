/*
 * Shows the host activity's question list as a grid in a bottom dialog so the user can pick one
 * question. The adapter gets the activity's own list object, not a copy. Tapping a cell posts that
 * cell's position on the EventBus and closes the dialog, while the close button only dismisses it.
 * onStart sizes the window once the dialog exists, and the remaining lifecycle overrides forward
 * each event to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui.fragment;

import android.graphics.Color;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.weldemex.commonlib.R;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamMyQuestionCardAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamMyQuestionDtlActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 类描述:我的错题 错题列表
 */
public class ExamMyQuestionCardFragment extends DialogFragment {

    public ImageView closeButton;
    public GridView gridView;
    public ArrayList questions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title style with the bottom-dialog theme; it has to run here in onCreate,
        // before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        View view = inflater.inflate(com.weldemex.kuozhi.R.layout.fragment_my_freetopic_myerror_card, container, false);
        closeButton = (ImageView) view.findViewById(com.weldemex.kuozhi.R.id.img_card_close);
        gridView = (GridView) view.findViewById(com.weldemex.kuozhi.R.id.grid_view);
        // The host activity must be ExamMyQuestionDtlActivity, or this cast throws
        // ClassCastException; the list is read again each time the view is created.
        questions = ((ExamMyQuestionDtlActivity) getActivity()).questions;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamMyQuestionCardFragment.this.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ExamMyQuestionCardAdapter adapter = new ExamMyQuestionCardAdapter();
        // The adapter's fields are assigned directly rather than passed to a constructor, so both
        // must be set before setAdapter lets the grid request cells.
        adapter.questions = questions;
        adapter.inflater = LayoutInflater.from(getContext());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 35: jump to the selected question
                EventBus.getDefault().post(new MessageEvent<>(position, 35));
                // The event is posted before dismissing; the position is an index into the same
                // questions list the activity holds.
                ExamMyQuestionCardFragment.this.dismiss();
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window attributes are changed here rather than in onCreateView because the dialog window
        // is available by onStart; taps outside the sheet do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Height is 80% of the display height in pixels, truncated, so a 2000-pixel-tall display
        // gives a 1600-pixel sheet.
        params.height = (int) ( size.y*0.8f);
        window.setAttributes(params);
        // Replaces the theme's window background so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This override and the ones below call super first, then report the same lifecycle event
        // to the tracking helper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
