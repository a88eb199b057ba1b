// Stand-in for the live-show UI's speak-apply list (com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment):
// a plain dialog listing the users who apply to speak (from the SDK core stand-in's SpeakQueueVM);
// a tap on a user lets that user speak.
package com.baijiayun.liveshow.ui.toolbox.speak;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

public class SpeakListDialogFragment extends DialogFragment {
    private final RouterViewModel routerViewModel;

    public SpeakListDialogFragment(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        SpeakQueueVM speakQueueVM = routerViewModel.getLiveRoom().getSpeakQueueVM();
        for (IUserModel user : speakQueueVM.getApplyList()) {
            TextView item = new TextView(inflater.getContext());
            item.setText(user.getName());
            item.setOnClickListener(v -> {
                speakQueueVM.agreeSpeakApply(user.getUserId());
                list.removeView(v);
            });
            list.addView(item);
        }
        return list;
    }
}
