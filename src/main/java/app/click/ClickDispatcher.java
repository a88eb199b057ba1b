/*
 * Routes clicks from many unrelated screens through one View.OnClickListener type. Each instance
 * pairs a target object with an integer kind. onClick switches on the kind and, for most kinds,
 * hands the target and the clicked view to a static method on the target's class. Kinds 2 and 3
 * instead act on the target directly and then report the click to the auto-track helper. Both
 * fields are final, so an instance keeps routing to the same branch for its whole life.
 */
package app.click;

import android.view.View;
import android.widget.CheckBox;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.evdedex.edu.component.AgoraEduSettingComponent;
import com.baijiayun.groupclassui.container.StudyRoomContainer;
import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.layer.ReminderLayer;
import com.baijiayun.groupclassui.user.HandsUpUserListFragment;
import com.baijiayun.groupclassui.user.OnlineUserWindow;
import com.baijiayun.groupclassui.user.StudentOnlineUserWindow;
import com.baijiayun.groupclassui.window.study.QuestionNewWindow;
import com.baijiayun.groupclassui.window.study.QuestionRecordWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SbbStudentSelectView;
import com.baijiayun.groupclassui.window.toolbox.timer.TeacherTimerWindow;
import com.baijiayun.livebase.widgets.dialog.RecordWarningDialog;
import com.baijiayun.livebase.widgets.dialog.custom_webpage.BaseWebViewDialogFragment;
import com.baijiayun.livecore.models.imodels.IAnnouncementModel;
import com.baijiayun.liveshow.ui.LiveShowActivity;
import com.baijiayun.liveshow.ui.card.LiveShowCardWebViewPreviewDialog;
import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment;
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RechargeDialogFragment;
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.RewardNavigationDialogFragment;
import com.baijiayun.liveshow.ui.toolbox.speak.SpeakListDialogFragment;
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment;
import com.baijiayun.liveuibase.chat.floating.FloatingStudentMessageAdapter;
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersDialogFragment;
import com.baijiayun.liveuibase.devicetesting.DeviceTestingActivity;
import com.baijiayun.liveuibase.handsuplist.HandsUpListFragment;
import com.baijiayun.liveuibase.toolbox.bonuspoints.BonusPointsPopupWindow;
import com.baijiayun.liveuibase.toolbox.browser.SyBrowserWindow;
import com.weldemex.live.PlaybackActionFunction;
import com.weldemex.live.widgets.ControllerBottomBar;
import com.weldemex.live.widgets.ControllerSpeedView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The view passed to onClick is the only per-click input and everything else comes from the two
 * fields, so one instance can be set on several views that share a handler.
 */
public final class ClickDispatcher
implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Receiver of the click. Its runtime type has to match the cast in the branch chosen by kind,
     * for example a CheckBox for kind 7 or an IAnnouncementModel for kind 18, otherwise the click
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here checks that target and kind belong together, so a mismatch only surfaces when
     * the view is first clicked.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds outside 0 to 28, negative ones included, land here and are treated as a
            // browser window target rather than ignored.
            default: {
                SyBrowserWindow.e((SyBrowserWindow)target, view);
                return;
            }
            case 28: {
                BonusPointsPopupWindow.d((BonusPointsPopupWindow)target, view);
                return;
            }
            case 27: {
                HandsUpListFragment.q0((HandsUpListFragment)target, view);
                return;
            }
            case 26: {
                DeviceTestingActivity.Z2((DeviceTestingActivity)target, view);
                return;
            }
            case 25: {
                ChatUsersDialogFragment.a0((ChatUsersDialogFragment)target, view);
                return;
            }
            case 24: {
                FloatingStudentMessageAdapter.e((FloatingStudentMessageAdapter)target, view);
                return;
            }
            case 23: {
                LiveShowUserFragment.z0((LiveShowUserFragment)target, view);
                return;
            }
            case 22: {
                SpeakListDialogFragment.o2((SpeakListDialogFragment)target, view);
                return;
            }
            case 21: {
                RewardNavigationDialogFragment.q0((RewardNavigationDialogFragment)target, view);
                return;
            }
            case 20: {
                RechargeDialogFragment.v1((RechargeDialogFragment)target, view);
                return;
            }
            case 19: {
                LiveShowChatFragment.o2((LiveShowChatFragment)target, view);
                return;
            }
            case 18: {
                // This branch's target is a data model rather than a screen object, and it is
                // passed with the view to a static method on the activity class.
                LiveShowActivity.Z5((IAnnouncementModel)target, view);
                return;
            }
            case 17: {
                BaseWebViewDialogFragment.z0((BaseWebViewDialogFragment)target, view);
                return;
            }
            case 16: {
                RecordWarningDialog.X((RecordWarningDialog)target, view);
                return;
            }
            case 15: {
                TeacherTimerWindow.e((TeacherTimerWindow)target, view);
                return;
            }
            case 14: {
                SbbStudentSelectView.b((SbbStudentSelectView)target, view);
                return;
            }
            case 13: {
                QuestionRecordWindow.d((QuestionRecordWindow)target, view);
                return;
            }
            case 12: {
                QuestionNewWindow.d((QuestionNewWindow)target, view);
                return;
            }
            case 11: {
                StudentOnlineUserWindow.c((StudentOnlineUserWindow)target, view);
                return;
            }
            case 10: {
                OnlineUserWindow.c((OnlineUserWindow)target, view);
                return;
            }
            case 9: {
                HandsUpUserListFragment.X((HandsUpUserListFragment)target, view);
                return;
            }
            case 8: {
                ReminderLayer.h((ReminderLayer)target, view);
                return;
            }
            case 7: {
                // The target for kind 7 is a bare CheckBox, handed with the view to a static
                // method on the sync container class.
                SyncContainer.a1((CheckBox)target, view);
                return;
            }
            case 6: {
                StudyRoomContainer.g((StudyRoomContainer)target, view);
                return;
            }
            case 5: {
                AgoraEduSettingComponent.b((AgoraEduSettingComponent)target, view);
                return;
            }
            case 4: {
                LoadingPadFragment.Y1((LoadingPadFragment)target, view);
                return;
            }
            case 3: {
                // Kind 3 needs no outside handler: it hides the speed view, 8 being View.GONE, and
                // only then records the click with the auto-track helper.
                int ignored = ControllerSpeedView.defaultValue;
                ((ControllerSpeedView)target).setVisibility(8);
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                // Kind 2 runs the stored playback action first and reports the click afterwards,
                // so if invoke throws, the click is not tracked.
                int ignored = ControllerBottomBar.defaultState;
                ((PlaybackActionFunction)target).invoke();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                // For kind 1 the target is a set of navigation directions, passed with the clicked
                // view to Navigation.
                Navigation.c((NavDirections)target, view);
                return;
            }
            // Case 0 has no body and falls out of the switch, so only kind 0 reaches the preview
            // dialog call below, while every other branch returns first.
            case 0: 
        }
        LiveShowCardWebViewPreviewDialog.X((LiveShowCardWebViewPreviewDialog)target, view);
    }
}
