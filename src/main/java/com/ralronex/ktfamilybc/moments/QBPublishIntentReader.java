/*
 * Reads QBPublishActivity's launch extras lazily, like the plain publish reader but with shifted
 * selectors. 0 creates the loading dialog, 1 to 4 read integer ids, 5 reads the task day, 6 reads
 * the circle type, and any other value reads the total study count.
 */
package com.ralronex.ktfamilybc.moments;

import android.content.Intent;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.common.provider.service.CircleType;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class QBPublishIntentReader implements Function0 {
    public final int selector;
    public final QBPublishActivity activity;

    public QBPublishIntentReader(QBPublishActivity qBPublishActivity, int selector) {
        this.selector = selector;
        this.activity = qBPublishActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LoadDialog.create(activity);
            case 1:
                Intent intent = activity.getIntent();
                // Ids default to -1 for a missing extra and become null when the activity has no
                // intent.
                return intent != null ? Integer.valueOf(intent.getIntExtra("key_classroom_id", -1)) : null;
            case 2:
                Intent intent2 = activity.getIntent();
                return intent2 != null ? Integer.valueOf(intent2.getIntExtra("key_lesson_id", -1)) : null;
            case 3:
                Intent intent3 = activity.getIntent();
                return intent3 != null ? Integer.valueOf(intent3.getIntExtra("key_target_id", -1)) : null;
            case 4:
                Intent intent4 = activity.getIntent();
                return intent4 != null ? Integer.valueOf(intent4.getIntExtra("key_turn_id", -1)) : null;
            case 5:
                Intent intent5 = activity.getIntent();
                return intent5 != null ? intent5.getStringExtra("key_task_day") : null;
            case 6:
                Intent intent6 = activity.getIntent();
                Serializable serializableExtra = intent6 != null ? intent6.getSerializableExtra("key_circle_type") : null;
                // With no extra or no intent the type falls back to CIRCLE_TYPE_SMILE, so this
                // result is never null.
                return serializableExtra != null ? (CircleType) serializableExtra : CircleType.CIRCLE_TYPE_SMILE;
            default:
                Intent intent7 = activity.getIntent();
                // Unlike the ids, the total study count defaults to 0 in both cases, so it is
                // never null.
                return intent7 != null ? Integer.valueOf(intent7.getIntExtra("key_total_study", 0)) : 0;
        }
    }
}
