/*
 * Holds a back stack entry, a list and a flag captured at creation, and hands each lifecycle
 * event, with the source owner, to DialogHostKt.c together with them.
 */
package androidx.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

// Forwards lifecycle events of a dialog's back stack entry to DialogHostKt.
public final class a_2 implements LifecycleEventObserver {
    public final boolean V;
    public final List W;
    public final NavBackStackEntry X;

    /**
     * Argument order differs from field order: visible goes to V, backStack to W and entry to X.
     */
    public a_2(NavBackStackEntry entry, List backStack, boolean visible) {
        this.V = visible;
        this.W = backStack;
        this.X = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        DialogHostKt.c(this.V, this.W, this.X, source, event);
    }
}
