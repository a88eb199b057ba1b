/*
 * Runnable that does no work; running it throws a NullPointerException.
 */
package com.weldemex.kuozhi.cuour.common;

class BitmapUtils$1$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
