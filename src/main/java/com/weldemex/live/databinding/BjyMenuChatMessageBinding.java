/*
 * Implements ViewBinding without holding any views, and getRoot returns null, so callers get no
 * view from it.
 */
package com.weldemex.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BjyMenuChatMessageBinding implements ViewBinding {
    @Nullable
    @Override
    public final View getRoot() {
        return null;
    }

}
