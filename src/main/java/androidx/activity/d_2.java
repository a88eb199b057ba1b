/*
 * Lifecycle observer that binds a back-pressed dispatcher to a ComponentActivity. It hands both,
 * with each event and its owner, to the static ComponentActivity.O2.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Forwards lifecycle events together with the back-pressed dispatcher to ComponentActivity.
public final class d_2 implements LifecycleEventObserver{
    public final OnBackPressedDispatcher V;
    public final ComponentActivity W;

   public d_2(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
      this.V = dispatcher;
      this.W = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // The dispatcher is passed first, ahead of the activity.
      ComponentActivity.O2(this.V, this.W, owner, event);
   }
}
