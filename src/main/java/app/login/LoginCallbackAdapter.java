/*
 * Bridges the separate cancel and success login callbacks to a single OnLoginListener by passing
 * that listener to the matching static QBMainProvider notifier.
 */
package app.login;

import com.ralronex.common.provider.QBMainProvider;
import com.ralronex.common.provider.service.OnLoginCancelListener;
import com.ralronex.common.provider.service.OnLoginListener;
import com.ralronex.common.provider.service.OnLoginSuccessListener;

public final class LoginCallbackAdapter implements OnLoginCancelListener, OnLoginSuccessListener {
    public final OnLoginListener listener;

    public LoginCallbackAdapter(OnLoginListener onLoginListener) {
        this.listener = onLoginListener;
    }

    @Override // com.ralronex.common.provider.service.OnLoginCancelListener
    public final void onCancel() {
        // Both callbacks forward the same stored listener, so one adapter instance can be
        // registered for both events.
        QBMainProvider.notifyLoginCancelled(this.listener);
    }

    @Override // com.ralronex.common.provider.service.OnLoginSuccessListener
    public final void onLoginSuccess() {
        QBMainProvider.notifyLoginSucceeded(this.listener);
    }
}
