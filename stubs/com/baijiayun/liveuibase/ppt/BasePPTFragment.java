// Stand-in for the live-class UI's courseware fragment base (com.baijiayun.liveuibase.ppt.BasePPTFragment):
// holds the courseware view (the SDK core stand-in's PPTView; the courseware renderer is not rebuilt)
// and the brush menu views that subclasses hand over; a tap on a brush marks it as the chosen one.
package com.baijiayun.liveuibase.ppt;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.liveuibase.base.BasePadFragment;
import com.baijiayun.liveuibase.speaklist.Switchable;

import java.util.ArrayList;
import java.util.List;

public class BasePPTFragment extends BasePadFragment {
    private PPTView pptView;
    private View pptMenuLayout;
    private View brushDragLayout;
    private View eraserAllImageView;
    private final List<View> brushViews = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initZXYBSDK();
    }

    protected void initView() {
    }

    /** The room's courseware item; its view is used when it is a PPTView, else a new one is made. */
    public void setPptView(Switchable ppt) {
        if (ppt != null && ppt.getView() instanceof PPTView) {
            pptView = (PPTView) ppt.getView();
        } else {
            pptView = new PPTView(requireContext());
        }
    }

    public PPTView getPptView() {
        return pptView;
    }

    public void setPptMenuLayout(View view) {
        pptMenuLayout = view;
    }

    public void setBrushDragLayout(View view) {
        brushDragLayout = view;
    }

    public void setEraserCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setDoodleBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setMarkBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setGraphBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setSelectBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setWordBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setLaserBrushCheckImageView(View view) {
        brushViews.add(view);
    }

    public void setEraserAllImageView(View view) {
        eraserAllImageView = view;
    }

    /** Wires the brush menu: one brush is chosen at a time, clear-all unselects them all. */
    protected void initBrushMenu() {
        for (View brush : brushViews) {
            brush.setOnClickListener(v -> {
                for (View other : brushViews) {
                    other.setSelected(other == v && !v.isSelected());
                }
            });
        }
        if (eraserAllImageView != null) {
            eraserAllImageView.setOnClickListener(v -> {
                for (View brush : brushViews) {
                    brush.setSelected(false);
                }
            });
        }
    }

    protected void initZXYBSDK() {
    }

    protected void showSpeakInviteDlg(int subType) {
    }

    protected void showForceSpeakDlg(int subType) {
    }
}
