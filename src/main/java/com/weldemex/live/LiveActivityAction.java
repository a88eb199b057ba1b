/*
 * Wraps LiveActivity's callbacks as Kotlin Function0 objects, with one action code fixed per
 * instance. Most codes end the room through finish(), some only when keepRoomOpen is false or
 * tryShowNps() declines. Codes 7 and 11 check runtime permissions before speaking and send
 * different request codes, so the permission result can be matched to apply or speak. Code 10
 * opens the app's system details page, and codes 3, 12 and 13 act through the view model.
 */
package com.weldemex.live;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.weldemex.live.widgets.SpeakApplyButton;
import com.ralronex.common.CommonEventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of LiveActivity's no-argument callbacks, chosen by the action code. Codes 0 to 13
 * return Unit. Any other code returns the room's live view model, so callers must not assume
 * Unit.
 */
public final class LiveActivityAction implements Function0 {
    public final int action;
    public final LiveActivity activity;

    public LiveActivityAction(LiveActivity liveActivity, int action) {
        this.action = action;
        this.activity = liveActivity;
    }

    @Override
    public final Object invoke() {
        // Every Unit branch returns this same singleton.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.activity.finish();
                return unit;
            case 1:
                // The lesson parameter is posted to the shared event model before finish(), so it
                // is sent even though this activity is closing.
                CommonEventModel.INSTANCE.events.postValue(this.activity.getLessonParam());
                this.activity.finish();
                return unit;
            case 2:
                this.activity.finish();
                return unit;
            case 3:
                // The loading dialog is shown before muteAll(), and nothing in this branch
                // dismisses it.
                this.activity.getLoadDialog().show();
                this.activity.getViewModel().muteAll();
                return unit;
            case 4:
                // Codes 4 and 6 do nothing while keepRoomOpen is true.
                if (!this.activity.keepRoomOpen) {
                    this.activity.finish();
                }
                return unit;
            case 5:
                this.activity.finish();
                return unit;
            case 6:
                if (!this.activity.keepRoomOpen) {
                    this.activity.finish();
                }
                return unit;
            case 7: {
                // Ask for any missing permission before applying to speak
                String[] permissions = this.activity.getPermissions();
                // A checkSelfPermission result of 0 means granted. The loop stops at the first
                // permission that is not granted and requests the whole array, not just that one.
                // For example, with camera granted and microphone denied, both are requested and
                // no apply is sent.
                for (int index = 0; index < permissions.length; index++) {
                    if (ContextCompat.checkSelfPermission(this.activity, permissions[index]) != 0) {
                        ActivityCompat.requestPermissions(this.activity, permissions, this.activity.getApplyRequestCode());
                        return unit;
                    }
                }
                // Reached only when every permission is granted. The status moves to
                // SPEAK_APPLYING after the request is sent.
                this.activity.getViewModel().requestSpeakApply();
                this.activity.setSpeakStatus(SpeakApplyButton.Status.SPEAK_APPLYING);
                return unit;
            }
            case 8:
                // finish() runs only when tryShowNps() returns false.
                if (!this.activity.tryShowNps()) {
                    this.activity.finish();
                }
                return unit;
            case 9:
                this.activity.finish();
                return unit;
            case 10: {
                // Open this app's system settings page
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                // setAction below replaces ACTION_SETTINGS, so the intent actually opens the
                // application details page for a "package:" URI built from this app's package
                // name.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent);
                return unit;
            }
            case 11: {
                // Audio is switched on before the permission check, so it stays on even when the
                // method returns early to request permissions.
                this.activity.getViewModel().setAudioOn(true);
                // Ask for any missing permission before starting to speak
                String[] permissions = this.activity.getPermissions();
                for (int index = 0; index < permissions.length; index++) {
                    if (ContextCompat.checkSelfPermission(this.activity, permissions[index]) != 0) {
                        ActivityCompat.requestPermissions(this.activity, permissions, this.activity.getSpeakingRequestCode());
                        return unit;
                    }
                }
                this.activity.startSpeaking();
                this.activity.setSpeakStatus(SpeakApplyButton.Status.SPEAKING);
                return unit;
            }
            case 12:
                this.activity.getViewModel().setAudioOn(false);
                return unit;
            case 13:
                this.activity.getViewModel().stopSpeak();
                this.activity.setSpeakStatus(SpeakApplyButton.Status.NONE);
                return unit;
            default:
                // Any unlisted code falls here and returns a view model, not Unit.
                return this.activity.getRoomSdkManager().getLiveViewModel();
        }
    }
}
