/*
 * Builds a title and a chat entry in code, then enters the room. When the launch succeeds, it sets
 * the title and subscribes to the class-end stream, and the class-end event picks the report by
 * role. The activity also serves as IRouter: getSubjectByKey makes one serialized subject per key
 * on first request, and the student's report dialog listens on DismissStudyReportDialog to close
 * itself. Two disposables hold these subscriptions, and onDestroy releases them. messageDraft
 * carries unsent text from one send fragment to the next.
 */
package com.baijiayun.groupclassui.global;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.chat.GroupMessageSendFragment;
import com.baijiayun.groupclassui.studyreport.StudyReportActivity;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogFragment;
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogPresenter;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.liveuibase.base.LiveRoomActivity;

import java.util.EnumMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The group-class room that InteractiveClassUI.enterRoom opens: it enters the room it was handed,
 * shows the room's title, sends chat through GroupMessageSendFragment (keeping an unsent draft) and,
 * once the class ends, shows the study report: a teacher or assistant gets the class's reports
 * (StudyReportActivity, which takes the room from IntentDataHolder under "liveroom"), a student the
 * link to their own (StudyReportDialogFragment). The room's events are subjects by EventKey.
 */
public class GroupClassActivity extends LiveRoomActivity implements IRouter {
    /**
     * Filled in from the room info once the launch succeeds; empty until then.
     */
    private TextView titleView;
    private Disposable classEndDisposable;
    /**
     * Starts empty, so the first send fragment opens blank.
     */
    private String messageDraft = "";
    /**
     * One subject per key, created on first request and kept for the activity's life.
     */
    private final Map<EventKey, Subject<Object>> subjects = new EnumMap<>(EventKey.class);
    /**
     * Subscription that closes the student's report dialog; replaced whenever a new dialog is
     * shown.
     */
    private Disposable dismissStudyReportDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        content.addView(titleView);
        TextView chatEntry = new TextView(this);
        chatEntry.setId(R.id.bjy_group_chat_entry);
        chatEntry.setText(R.string.bjy_group_chat_entry);
        chatEntry.setOnClickListener(v -> showMessageSend());
        content.addView(chatEntry);
        setContentView(content);
        // Runs after setContentView, since the launch callback writes into titleView.
        enterRoom();
    }

    private void showMessageSend() {
        GroupMessageSendFragment fragment = new GroupMessageSendFragment();
        // Each tap makes a new fragment, so the draft is handed in to restore text typed earlier.
        fragment.setMessage(messageDraft);
        fragment.setMessageCallBack(new GroupMessageSendFragment.MessageSendCallBack() {
            @Override
            public void onSendPicture() {
            }

            @Override
            public void onSendMessage(String msg) {
                // Cleared before sending, so the next fragment opens empty; with no room yet the
                // message is dropped, not kept.
                messageDraft = "";
                if (getLiveRoom() != null) {
                    getLiveRoom().getChatVM().sendMessage(msg);
                }
            }

            @Override
            public void onSendEmoji() {
            }

            @Override
            public void onMessageEdited(String msg) {
                // Each edit is saved, so closing the fragment without sending keeps the text.
                messageDraft = msg;
            }
        });
        showDialogFragment(fragment);
    }

    @Override
    public void enterRoom() {
        // Without a sign-in model there is no room to enter, so the screen closes.
        if (getSignEnterRoomModel() == null) {
            finish();
            return;
        }
        getRouterViewModel().setLiveRoom(LiveSDK.enterRoom(this, getSignEnterRoomModel(), new LPRoomStatusListener() {
            @Override
            public void onLaunchSteps(int step, int totalStep) {
            }

            @Override
            public void onLaunchError(LPError error) {
                handleLaunchError(error);
            }

            @Override
            public void onLaunchSuccess(LiveRoom liveRoom) {
                titleView.setText(liveRoom.getRoomInfo().title);
                // Drops any earlier class-end subscription, so a second launch success leaves one
                // listener, not two.
                RxUtils.dispose(classEndDisposable);
                classEndDisposable = liveRoom.getObservableOfClassEnd()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(end -> onClassEnd());
            }

            @Override
            public void onLivingError(LPError error) {
                handleLivingError(error);
            }

            @Override
            public void onQuitRoom() {
            }
        }));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Subject<T> getSubjectByKey(EventKey key) {
        Subject<Object> subject = subjects.get(key);
        if (subject == null) {
            // toSerialized lets events be pushed from different threads without overlapping onNext
            // calls.
            subject = PublishSubject.create().toSerialized();
            subjects.put(key, subject);
        }
        // Unchecked cast: every user of a key must agree on its element type, e.g.
        // DismissStudyReportDialog is read as Boolean.
        return (Subject<T>) (Subject<?>) subject;
    }

    @Override
    protected void onClassEnd() {
        if (getLiveRoom().isTeacherOrAssistant()) {
            // Stored before startActivity so the report screen finds the room when it starts.
            IntentDataHolder.getInstance().putData("liveroom", getLiveRoom());
            startActivity(new Intent(this, StudyReportActivity.class));
        } else {
            showStudyReportDialog();
        }
    }

    private void showStudyReportDialog() {
        StudyReportDialogFragment dialog = new StudyReportDialogFragment();
        // setPresenter runs before the dialog is shown, because the view takes the room from the
        // presenter at init.
        StudyReportDialogPresenter presenter = new StudyReportDialogPresenter(dialog, this);
        presenter.setRouter(this);
        dialog.setPresenter(presenter);
        // Showing the dialog again replaces the old dismiss subscription instead of adding a
        // second one.
        RxUtils.dispose(dismissStudyReportDisposable);
        dismissStudyReportDisposable = this.<Boolean>getSubjectByKey(EventKey.DismissStudyReportDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dismiss -> {
                    // Allowing state loss lets the dismiss go through even after the activity's
                    // state has been saved.
                    dialog.dismissAllowingStateLoss();
                    presenter.destroy();
                });
        showDialogFragment(dialog);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the room through onRoomExit instead of the default finish.
        onRoomExit();
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions end here, so no event reaches the activity after it is destroyed.
        RxUtils.dispose(classEndDisposable);
        RxUtils.dispose(dismissStudyReportDisposable);
        super.onDestroy();
    }
}
