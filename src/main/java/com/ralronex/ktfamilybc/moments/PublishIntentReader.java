/*
 * Lazily reads the publish screen's launch extras, one per selector, and for selector 1 creates
 * its loading dialog. The integer ids (classroom, lesson, target, turn) default to -1 when the
 * extra is absent but become null when the activity has no intent, so callers see both values.
 * Recite data, task day and circle image are null when missing.
 */
package com.ralronex.ktfamilybc.moments;

import android.content.Intent;
import android.net.Uri;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.common.provider.service.CircleType;
import com.ralronex.common.provider.service.ReciteShareData;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class PublishIntentReader implements Function0 {
    public final int selector;
    public final PublishActivity activity;

    public PublishIntentReader(PublishActivity publishActivity, int selector) {
        this.selector = selector;
        this.activity = publishActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                Intent intent = activity.getIntent();
                // No intent and an absent key both leave this null, so missing recite data yields
                // null.
                Serializable serializableExtra = intent != null ? intent.getSerializableExtra("key_recite_data") : null;
                if (serializableExtra != null) {
                    return (ReciteShareData) serializableExtra;
                }
                return null;
            case 1:
                return LoadDialog.create(activity);
            case 2:
                Intent intent2 = activity.getIntent();
                return intent2 != null ? Integer.valueOf(intent2.getIntExtra("key_classroom_id", -1)) : null;
            case 3:
                Intent intent3 = activity.getIntent();
                return intent3 != null ? Integer.valueOf(intent3.getIntExtra("key_lesson_id", -1)) : null;
            case 4:
                Intent intent4 = activity.getIntent();
                return intent4 != null ? Integer.valueOf(intent4.getIntExtra("key_target_id", -1)) : null;
            case 5:
                Intent intent5 = activity.getIntent();
                return intent5 != null ? Integer.valueOf(intent5.getIntExtra("key_turn_id", -1)) : null;
            case 6:
                Intent intent6 = activity.getIntent();
                return intent6 != null ? intent6.getStringExtra("key_task_day") : null;
            case 7:
                Intent intent7 = activity.getIntent();
                return intent7 != null ? (Uri) intent7.getParcelableExtra("key_circle_image") : null;
            default:
                Intent intent8 = activity.getIntent();
                Serializable serializableExtra2 = intent8 != null ? intent8.getSerializableExtra("key_circle_type") : null;
                if (serializableExtra2 != null) {
                    return (CircleType) serializableExtra2;
                }
                // An absent extra or intent falls back to the smile type, so this selector never
                // returns null.
                return CircleType.CIRCLE_TYPE_SMILE;
        }
    }
}
