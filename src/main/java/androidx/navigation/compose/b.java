/*
 * Function1 that stores a snapshot list, a back stack entry and a DialogNavigator, and on invoke
 * passes them with the received DisposableEffectScope to DialogHostKt$DialogHost$1$2.a, returning
 * that call's result.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    public final SnapshotStateList V;
    public final NavBackStackEntry W;
    public final DialogNavigator X;

    public b(DialogNavigator dialogNavigator, NavBackStackEntry navBackStackEntry, SnapshotStateList snapshotStateList) {
        this.V = snapshotStateList;
        this.W = navBackStackEntry;
        this.X = dialogNavigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        DialogNavigator dialogNavigator = this.X;
        // p1 must be a DisposableEffectScope; any other type fails the cast with
        // ClassCastException before the call is made.
        return DialogHostKt$DialogHost$1$2.a(this.V, this.W, dialogNavigator, (DisposableEffectScope) p1);
    }
}
