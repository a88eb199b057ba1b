/*
 * Runnable holding a ComponentActivity and a mode. Mode 0 runs
 * ComponentActivity$onBackPressedDispatcher$2.b, and every other mode runs ComponentActivity.Q2,
 * each with the activity.
 */
package androidx.activity;

// Runs one of two ComponentActivity actions, chosen by V.
public final class g_2 implements Runnable {
   public final int V;
   public final ComponentActivity W;

   public g_2(ComponentActivity activity, int mode) {
      this.V = mode;
      this.W = activity;
   }

   @Override
   public final void run() {
      switch (this.V) {
         case 0:
            ComponentActivity$onBackPressedDispatcher$2.b(this.W);
            return;
         default:
            ComponentActivity.Q2(this.W);
      }
   }
}
