package androidx.core.view.inputmethod;

import android.view.View;

import com.ralronex.common.provider.service.OnLoginListener;

/**
 * Login result of a goods entrance click (kind 1 the goods page, kind 2 the order page): after a
 * successful login the clicked view is clicked again, which now opens its page.
 */
public final class a_2 implements OnLoginListener {
    public final View view;
    public final int kind;

    public a_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLoginResult(boolean success) {
        if (success && view != null) {
            view.performClick();
        }
    }
}
