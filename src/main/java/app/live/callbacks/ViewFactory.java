/*
 * Produces, on demand, the views, bindings and actions a room screen uses, as a Function0 tied to
 * one activity and an integer kind. invoke() switches on the kind. Kinds 0, 1, 2 and 10 build new
 * views, kinds 8 and 9 fetch an existing object from the activity's room SDK manager, and kinds 3
 * to 6 run an activity action and return Unit. Kind 7 inflates and binds the room layout, and any
 * other kind returns a loading dialog. Where live and playback differ, the manager's isLive flag
 * picks the source at call time.
 */
package app.live.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.live.R;
import com.weldemex.live.RoomBaseActivity;
import com.weldemex.live.databinding.ActivityBjyRoomBinding;
import com.weldemex.live.viewmodel.RoomSdkManager;
import com.weldemex.live.viewmodel.base.AbsChatViewModel;
import com.weldemex.live.widgets.RoomTopLayout;
import com.weldemex.live.widgets.SpeakApplyButton;
import com.weldemex.live.widgets.SpeakerView;
import com.weldemex.live.widgets.SubCoursewareLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFactory
implements Function0 {
    // Selects which view, action or object invoke() produces.
    public final int kind;
    /**
     * Source of every result: the context for new views, the room SDK manager for fetched ones and
     * the receiver of actions.
     */
    public final RoomBaseActivity activity;

    public ViewFactory(RoomBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RoomBaseActivity activity = this.activity;
        // Case 0 below has no body and drops out of the switch to the live PPTView at the end,
        // while kinds above 10 or below 0 take the default loading dialog.
        switch (kind) {
            default: {
                int ignored = RoomBaseActivity.DEFAULT_FLAG;
                return LoadDialog.create(activity);
            }
            case 10: {
                return createRemoteView(activity);
            }
            case 9: {
                return createLocalView(activity);
            }
            case 8: {
                return createChatViewModel(activity);
            }
            case 7: {
                return createLayoutBinding(activity);
            }
            case 6: {
                // Kinds 3 and 6 make the same activity call and both return Unit.INSTANCE.
                return layoutToggleCourseware(activity);
            }
            case 5: {
                return layoutToggleFullscreen(activity);
            }
            case 4: {
                return layoutBack(activity);
            }
            case 3: {
                return liveViewToggleCourseware(activity);
            }
            case 2: {
                return createPlaybackView(activity);
            }
            case 1: {
                return createPlayerView(activity);
            }
            case 0: 
        }
        return createLiveView(activity);
    }

    /**
     * Each call makes a new SpeakerView and calls bindControls with false and nulls. It then sets
     * its video view from the live or playback view model chosen by isLive at this moment.
     */
    private static SpeakerView createRemoteView(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        SpeakerView speakerView = new SpeakerView(activity);
        speakerView.bindControls(false, null, null, null);
        RoomSdkManager roomSdkManager = activity.getRoomSdkManager();
        speakerView.setVideoView(roomSdkManager.isLive
                ? roomSdkManager.getLiveViewModel().getRemoteView()
                : roomSdkManager.getPlaybackViewModel().getRemoteView());
        return speakerView;
    }

    /**
     * The chat view model's holder is read at each invoke, so repeated calls return whatever it
     * holds at that time rather than a cached object.
     */
    private static AbsChatViewModel createChatViewModel(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        return (AbsChatViewModel)activity.getRoomSdkManager().chatViewModel.getValue();
    }

    /**
     * Unlike kind 10, this hands back the view model's own local view rather than wrapping it,
     * with Object as the declared type.
     */
    private static Object createLocalView(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        RoomSdkManager roomSdkManager = activity.getRoomSdkManager();
        return roomSdkManager.isLive
                ? roomSdkManager.getLiveViewModel().getLocalView()
                : roomSdkManager.getPlaybackViewModel().getLocalView();
    }

    /**
     * A fresh player view with no configuration, and nothing here attaches it to a player.
     */
    private static BJYPlayerView createPlayerView(RoomBaseActivity activity) {
        return new BJYPlayerView(activity);
    }

    private static Unit liveViewToggleCourseware(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        activity.toggleCourseware();
        return Unit.INSTANCE;
    }

    /**
     * Fresh playback PPTView with double-tap scaling turned off and the same background colour
     * resource that the live view uses.
     */
    private static com.baijiayun.playback.ppt.PPTView createPlaybackView(RoomBaseActivity activity) {
        com.baijiayun.playback.ppt.PPTView pptView = new com.baijiayun.playback.ppt.PPTView(activity);
        pptView.setDoubleTapScaleEnable(false);
        pptView.setBackgroundColor(activity.getColor(R.color.live_ppt_background));
        return pptView;
    }

    private static Unit layoutBack(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    private static Unit layoutToggleFullscreen(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        activity.toggleFullscreen();
        return Unit.INSTANCE;
    }

    private static Unit layoutToggleCourseware(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        activity.toggleCourseware();
        return Unit.INSTANCE;
    }

    /**
     * Inflates the room layout without a parent, so its root's layout params from XML are not
     * applied until it is added to a container. It then looks up each required child.
     */
    private static ActivityBjyRoomBinding createLayoutBinding(RoomBaseActivity activity) {
        int ignored = RoomBaseActivity.DEFAULT_FLAG;
        View view = activity.getLayoutInflater().inflate(R.layout.activity_bjy_room, null, false);
        int id = R.id.class_name;
        TextView className;
        ESNoViewPager contentViewPager;
        ImageView interactiveAnswer;
        FrameLayout liveTipsContainer;
        ImageView meetingTime;
        RadioGroup radioGroup;
        RoomTopLayout roomTop;
        SpeakApplyButton speakBtn;
        SubCoursewareLayout subCourseware;
        RadioButton tabChat;
        RadioButton tabSpeaker;
        RecyclerView videoPoint;
        // id is reassigned inside the && chain before each lookup, so the chain stops at the first
        // missing child with id still naming it. Example: if tab_chat is absent, class_name
        // through sub_courseware are found and id becomes R.id.tab_chat. That lookup returns null,
        // and the exception names that resource.
        if ((className = (TextView)ViewBindings.findChildViewById(view, id)) != null && (contentViewPager = (ESNoViewPager)ViewBindings.findChildViewById(view, id = R.id.content_view_pager)) != null && (interactiveAnswer = (ImageView)ViewBindings.findChildViewById(view, id = R.id.interactive_answer)) != null && (liveTipsContainer = (FrameLayout)ViewBindings.findChildViewById(view, id = R.id.live_tips_container)) != null && (meetingTime = (ImageView)ViewBindings.findChildViewById(view, id = R.id.meeting_time)) != null && (radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id = R.id.radio_group)) != null && (roomTop = (RoomTopLayout)ViewBindings.findChildViewById(view, id = R.id.room_top)) != null && (speakBtn = (SpeakApplyButton)ViewBindings.findChildViewById(view, id = R.id.speak_btn)) != null && (subCourseware = (SubCoursewareLayout)ViewBindings.findChildViewById(view, id = R.id.sub_courseware)) != null && (tabChat = (RadioButton)ViewBindings.findChildViewById(view, id = R.id.tab_chat)) != null && (tabSpeaker = (RadioButton)ViewBindings.findChildViewById(view, id = R.id.tab_speaker)) != null && (videoPoint = (RecyclerView)ViewBindings.findChildViewById(view, id = R.id.video_point)) != null) {
            return new ActivityBjyRoomBinding((ConstraintLayout)view, className, contentViewPager, interactiveAnswer, liveTipsContainer, meetingTime, radioGroup, roomTop, speakBtn, subCourseware, tabChat, tabSpeaker, videoPoint);
        }
        String resourceName = view.getResources().getResourceName(id);
        // Any missing child fails the whole binding with NullPointerException, and no partial
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The live PPTView is made non-touchable and tied to the activity's lifecycle. Its page view
     * is hidden, and it gets the shared background colour as a ColorDrawable.
     */
    private static PPTView createLiveView(RoomBaseActivity activity) {
        PPTView pptView = new PPTView(activity);
        pptView.changeTouchAble(false);
        pptView.addLifecycle(activity.getLifecycle());
        pptView.hidePageView();
        int color = activity.getColor(R.color.live_ppt_background);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        pptView.setPPTBackground(colorDrawable);
        return pptView;
    }
}
