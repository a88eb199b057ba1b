/*
 * Watches the evaluation input. Only afterTextChanged acts: after every edit it passes the input,
 * the "/100" suffix and the count label to helper calls.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class NPSClassroomTeacherDialog$6 implements TextWatcher {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$6(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * TextWatcher requires this hook and onTextChanged, and both are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // refresh the counter label
        androidx.media3.extractor.mkv.b.t(androidx.media3.extractor.mkv.b.f(dialog.evaluateInput), "/100", dialog.contentCountText);
    }
}
