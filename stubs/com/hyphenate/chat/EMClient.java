// Stand-in for the Hyphenate (Easemob) IM client. No IM server can be reached: this client keeps the
// session in memory (options, signed-in user and token) and answers at once: a token sign-in after
// init succeeds and tells the connection listeners; sign-out and token renewal change the session.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    static final int ERROR_GENERAL = 1;
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_INVALID_USER = 101;

    private static final EMClient instance = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private String currentUser;
    private String token;
    private boolean loggedIn;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /**
     * Hyphenate's client signs in with its IM server asynchronously, but this stub accepts any
     * non-empty token and calls the listeners and the callback on the caller's thread before it
     * returns.
     */
    public void loginWithToken(String userName, String token, EMCallBack callback) {
        synchronized (this) {
            if (options == null) {
                callback.onError(ERROR_GENERAL, "the client is not initialized");
                return;
            }
            if (userName == null || userName.isEmpty() || token == null || token.isEmpty()) {
                callback.onError(ERROR_INVALID_USER, "user name and token are required");
                return;
            }
            currentUser = userName;
            this.token = token;
            loggedIn = true;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void renewToken(String newToken, EMCallBack callback) {
        synchronized (this) {
            if (!loggedIn) {
                callback.onError(ERROR_NOT_LOGGED_IN, "user is not logged in");
                return;
            }
            token = newToken;
        }
        callback.onSuccess();
    }

    /**
     * Unlike Hyphenate's logout, this stub tells no server: it clears the session in memory and
     * reports success at once.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            if (unbindToken) {
                pushManager.deviceToken = null;
            }
            loggedIn = false;
            currentUser = null;
            token = null;
        }
        callback.onSuccess();
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
