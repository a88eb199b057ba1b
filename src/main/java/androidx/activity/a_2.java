/*
 * Lifecycle observer that keeps a ComponentActivity and a mode, and passes each lifecycle event
 * and its owner to a static ComponentActivity handler.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Forwards lifecycle events to one of two ComponentActivity handlers, chosen by V.
public final class a_2 implements LifecycleEventObserver {
   public final int V;
   public final ComponentActivity W;

   public a_2(ComponentActivity activity, int mode) {
      this.V = mode;
      this.W = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // Only mode 0 reaches R2. Every other value, including negative ones, falls to S2.
      switch (this.V) {
         case 0:
            ComponentActivity.R2(this.W, owner, event);
            return;
         default:
            ComponentActivity.S2(this.W, owner, event);
            return;
      }
   }
}
