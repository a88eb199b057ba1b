/*
 * Bottom dialog that lists the questions held by FreeTopicMyQuestionDtlActivity as a single grid.
 * Picking a cell posts an EventBus MessageEvent with that position and code 35, then closes the
 * dialog. There are no type sections here, so the grid position is already the question index. The
 * lifecycle and visibility overrides forward each change to FragmentTrackHelper after the normal
 * framework call.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.fragment;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.commonlib.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicMyErrorCardAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicMyQuestionDtlActivity;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FreeTopicMyErrorCardFragment extends DialogFragment {
    public ImageView closeButton;
    public GridView cardGrid;
    public ArrayList<FreeTopicQuestionBean> questionList;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is the common library's, so the layout and ids below are qualified with the app's
        // R.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.weldemex.kuozhi.R.layout.fragment_freetopic_myerror_card, container, false);
        closeButton = view.findViewById(com.weldemex.kuozhi.R.id.img_card_close);
        cardGrid = view.findViewById(com.weldemex.kuozhi.R.id.grid_view);
        // The host must be FreeTopicMyQuestionDtlActivity or the cast throws; the adapter is
        // handed the activity's own list object.
        questionList = ((FreeTopicMyQuestionDtlActivity) getActivity()).questions;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Context context = getContext();
        // The adapter's fields are assigned directly rather than through a constructor, so both
        // must be set before setAdapter.
        FreeTopicMyErrorCardAdapter adapter = new FreeTopicMyErrorCardAdapter();
        adapter.questions = questionList;
        adapter.inflater = LayoutInflater.from(context);
        cardGrid.setAdapter(adapter);
        cardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third cell sends 2.
                EventBus.getDefault().post(new MessageEvent<>(position, 35));
                dismiss();
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Same bottom-sheet setup as the answer card: outside taps ignored, full width, 80% of the
        // display height and a transparent background.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        lp.height = (int) (outPoint.y * 0.8f);


        window.setAttributes(lp);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracking hook runs after the normal view-created work.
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
