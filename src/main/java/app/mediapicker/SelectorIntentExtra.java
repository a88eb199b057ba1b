/*
 * Reads one integer setting from the picker activity's launch intent, chosen by the extra given at
 * construction. Extra 0 gives the maximum selection count, extra 1 the crop width, and any other
 * value the crop height. Each call to invoke reads the intent again, so it returns what the
 * activity's current intent holds.
 */
package app.mediapicker;

import android.content.Intent;

import com.ralronex.common.mediaselector.PictureSelectorActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectorIntentExtra implements Function0 {
    public final int extra;
    public final PictureSelectorActivity activity;

    public SelectorIntentExtra(PictureSelectorActivity activity, int extra) {
        this.extra = extra;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A missing extra or a null intent gives 1 for the count and 0 for either crop size. For
        // example, extra 5 reaches the default branch and returns the crop height, or 0 if there
        // is no intent.
        switch (this.extra) {
            case 0: {
                Function1 resultCallback = PictureSelectorActivity.Companion.getResultCallback();
                Intent intent = activity.getIntent();
                return intent != null ? intent.getIntExtra("max_select_count", 1) : 1;
            }
            case 1: {
                Function1 resultCallback = PictureSelectorActivity.Companion.getResultCallback();
                Intent intent = activity.getIntent();
                return intent != null ? intent.getIntExtra("crop_width", 0) : 0;
            }
            default: {
                Function1 resultCallback = PictureSelectorActivity.Companion.getResultCallback();
                Intent intent = activity.getIntent();
                return intent != null ? intent.getIntExtra("crop_height", 0) : 0;
            }
        }
    }
}
