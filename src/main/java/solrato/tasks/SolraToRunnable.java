/*
 * Defers one of two ConsumerAdapter calls to whatever runs this Runnable, with the variant fixed
 * at construction choosing the call.
 */
package solrato.tasks;

import solrato.ConsumerAdapter;

public final class SolraToRunnable implements Runnable {
    // Selects which call run() makes
    public final int variant;
    public final ConsumerAdapter verifier;

    public SolraToRunnable(ConsumerAdapter consumerAdapter, int variant) {
        this.variant = variant;
        this.verifier = consumerAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.verifier.handle();
                return;
            default:
                // Every nonzero variant passes the held adapter to the static method rather than
                // calling handle().
                ConsumerAdapter.handleDeferred(this.verifier);
                return;
        }
    }
}
