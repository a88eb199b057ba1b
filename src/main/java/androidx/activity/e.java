/*
 * Runnable whose target type depends on its mode. W is cast only when run executes, so a target of
 * the wrong type for its mode throws ClassCastException.
 */
package androidx.activity;

// Runs one of three fully-drawn related actions on W, chosen by V.
public final class e implements Runnable {
   public final int V;
   public final Object W;

   public e(Object target, int mode) {
      this.V = mode;
      this.W = target;
   }

   @Override
   public final void run() {
      switch (this.V) {
         case 0:
            ComponentActivity.ReportFullyDrawnExecutorImpl.a((ComponentActivity.ReportFullyDrawnExecutorImpl) this.W);
            return;

         case 1:
            ComponentDialog.a((ComponentDialog) this.W);
            return;

         // Any mode other than 0 or 1 reaches FullyDrawnReporter.
         default:
            FullyDrawnReporter.a((FullyDrawnReporter) this.W);
      }
   }
}
