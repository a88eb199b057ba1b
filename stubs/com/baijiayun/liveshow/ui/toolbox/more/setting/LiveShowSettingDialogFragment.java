// Stand-in for the live-show UI's settings sheet (com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment):
// a plain dialog with the camera and microphone switches; a change turns the local media on or
// off through the router view model, which the video panel follows.
package com.baijiayun.liveshow.ui.toolbox.more.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.Unit;

public class LiveShowSettingDialogFragment extends DialogFragment {
    private final RouterViewModel routerViewModel;
    private DialogInterface.OnDismissListener onDismissListener;
    private CheckBox cameraSwitch;
    private CheckBox micSwitch;

    public LiveShowSettingDialogFragment(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        cameraSwitch = new CheckBox(inflater.getContext());
        cameraSwitch.setText("摄像头");
        micSwitch = new CheckBox(inflater.getContext());
        micSwitch.setText("麦克风");
        updateMediaStatus(routerViewModel.isVideoOn(), routerViewModel.isAudioOn());
        cameraSwitch.setOnCheckedChangeListener((button, checked) -> {
            routerViewModel.setVideoOn(checked);
            routerViewModel.settingCameraAndMicStatus.setValue(Unit.INSTANCE);
        });
        micSwitch.setOnCheckedChangeListener((button, checked) -> {
            routerViewModel.setAudioOn(checked);
            routerViewModel.settingCameraAndMicStatus.setValue(Unit.INSTANCE);
        });
        layout.addView(cameraSwitch);
        layout.addView(micSwitch);
        return layout;
    }

    public void updateMediaStatus(boolean videoOn, boolean audioOn) {
        if (cameraSwitch != null) {
            cameraSwitch.setChecked(videoOn);
            micSwitch.setChecked(audioOn);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
