/*
 * Defers a call on a PlayerWrapper$1 with two int arguments until the Runnable runs. The selector
 * chooses which of two static helpers receives them.
 */
package androidx.media3.session;

public final class x2_2 implements Runnable {
    // Selects which listener body this runnable runs.
    public final int V;
    public final PlayerWrapper$1 W;
    public final int X;
    public final int Y;

    /**
     * The selector is the last argument; the middle two ints pass through unchanged as X and Y.
     */
    public x2_2(PlayerWrapper$1 target, int i, int i2, int i3) {
        this.V = i3;
        this.W = target;
        this.X = i;
        this.Y = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.V) {
            case 0:
                PlayerWrapper$1.b(this.W, this.X, this.Y);
                break;
            default:
                PlayerWrapper$1.a(this.W, this.X, this.Y);
                break;
        }
    }
}
