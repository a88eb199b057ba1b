/*
 * Implements Kotlin's Function1 so the fragment's static callbacks can be passed where a
 * one-argument function is expected. invoke casts its raw argument and returns whatever the chosen
 * method returns.
 */
package app.liveshow;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of the fragment's callbacks, chosen by action.
public final class LiveShowSettingValueCallback implements Function1 {
    /**
     * Action 0 expects a Boolean, 1 an LPMirrorModeModel, 2 a VideoMirrorMode, and 3 or any other
     * value an Integer. An argument of another type throws ClassCastException, while null passes
     * every cast.
     */
    public final int action;
    public final LiveShowSettingDialogFragment fragment;

    public LiveShowSettingValueCallback(LiveShowSettingDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return LiveShowSettingDialogFragment.R2(this.fragment, (Boolean) obj);
            case 1:
                return LiveShowSettingDialogFragment.Y1(this.fragment, (LPMirrorModeModel) obj);
            case 2:
                return LiveShowSettingDialogFragment.T2(this.fragment, (BJYRtcCommon.VideoMirrorMode) obj);
            case 3:
                return LiveShowSettingDialogFragment.z0(this.fragment, (Integer) obj);
            default:
                return LiveShowSettingDialogFragment.O2(this.fragment, (Integer) obj);
        }
    }
}
