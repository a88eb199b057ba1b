/*
 * Lazily supplies the plan-setting screen's loading dialog and its launch extras: the shortened
 * notice time, the class id and the turn id. Both ids default to -1 whether the extra or the whole
 * intent is missing, so they are never null.
 */
package com.ralronex.ktfamilybc.moments;

import android.content.Intent;

import com.weldemex.commonlib.view.dialog.LoadDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SetPlanIntentReader implements Function0 {
    public final int selector;
    public final SetPlanActivity activity;

    public SetPlanIntentReader(SetPlanActivity setPlanActivity, int selector) {
        this.selector = selector;
        this.activity = setPlanActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        switch (selector) {
            case 0:
                return LoadDialog.create(activity);
            case 1:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    str = intent.getStringExtra("key_notice_time");
                } else {
                    str = null;
                }
                if (str == null) {
                    // Null passes straight through when the intent or the extra is missing.
                    return str;
                }
                // Keep only the first two ":"-separated parts of the time
                List parts = StringsKt.split(str, new String[]{":"}, false, 0);
                // A value without a colon splits into one part and is returned unchanged.
                // "08:30:00" becomes "08:30", and "08:30" stays "08:30".
                if (parts.size() < 2) {
                    return str;
                }
                return parts.get(0) + ":" + parts.get(1);
            case 2:
                Intent intent2 = activity.getIntent();
                return Integer.valueOf(intent2 != null ? intent2.getIntExtra("key_class_id", -1) : -1);
            default:
                Intent intent3 = activity.getIntent();
                return Integer.valueOf(intent3 != null ? intent3.getIntExtra("key_turn_id", -1) : -1);
        }
    }
}
