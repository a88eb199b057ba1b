/*
 * Holds static helpers that build strings by appending to new or given StringBuilders, write them
 * to the log, and create small platform objects such as an identity Matrix, a started
 * HandlerThread and a one-entry Bundle. A takes a resource and releases it according to its
 * runtime type, passing any failure on through rethrowUnchecked without wrapping it. The helpers
 * keep no state, so they can be called in any order; those that take a StringBuilder change it in
 * place.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.HandlerThread;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class a_2 {

    /**
     * Logs prefix followed by suffix at warning level through the media3 Log under the given tag.
     */
    public static void B(String prefix, String suffix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Counts from the end: fromEnd of 1 gives the last character, while 0 or more than the length
     * throws StringIndexOutOfBoundsException.
     */
    public static char a(int fromEnd, String text) {
        return text.charAt(text.length() - fromEnd);
    }

    /**
     * The return value is just i + i2 and does not depend on the formatting; for example 3 and 4
     * give 7. A bad format throws before anything is appended.
     */
    public static int b(String str, Object[] objArr, StringBuilder sb, int i, int i2) {
        sb.append(String.format(str, objArr));
        return i + i2;
    }

    /**
     * Logs the whole builder, including text it held before, through android.util.Log rather than
     * the media3 Log used by B and D.
     */
    public static void C(StringBuilder sb, String suffix, String tag) {
        sb.append(suffix);
        android.util.Log.w(tag, sb.toString());
    }

    public static void D(int value, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static Matrix d() {
        Matrix matrix = new Matrix();
        matrix.reset();
        return matrix;
    }

    /**
     * The thread is already started on return; stopping it is left to the caller.
     */
    public static HandlerThread f(String name) {
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        return handlerThread;
    }

    /**
     * Drops dropStart leading and dropEnd trailing characters, so "abcdef" with dropEnd 1 and
     * dropStart 2 gives "cde".
     */
    public static String g(int dropEnd, int dropStart, String text) {
        return text.substring(dropStart, text.length() - dropEnd);
    }

    /**
     * For example 5 and "px" give "5px".
     */
    public static String i(int value, String suffix) {
        return value + suffix;
    }

    public static String j(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    /**
     * A File is appended as its path string.
     */
    public static String k(File file, String prefix) {
        return new StringBuilder(prefix).append(file).toString();
    }

    /**
     * A Class is appended as its toString, which begins with "class " or "interface " before the
     * name.
     */
    public static String l(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String m(Class cls, String prefix, String suffix) {
        return new StringBuilder(prefix).append(cls).append(suffix).toString();
    }

    public static String n(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String o(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String p(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Appends the tail of text from start; a start beyond its length throws
     * StringIndexOutOfBoundsException.
     */
    public static String q(StringBuilder sb, String text, int start) {
        sb.append(text.substring(start));
        return sb.toString();
    }

    /**
     * Appends to whatever sb already holds and returns its full contents, not just the new part.
     */
    public static String r(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String s(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * A null message is appended as "null".
     */
    public static String t(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder u(String str, int i, String str2, String str3, String str4) {
        return new StringBuilder(str).append(i).append(str2).append(str3).append(str4);
    }

    public static StringBuilder v(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Only changes sb: 3, 4, "x", ")" append "3x4)".
     */
    public static void w(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Debug level through android.util.Log, unlike D, which logs at warning level through media3.
     */
    public static void x(int value, String prefix, String tag) {
        android.util.Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * If both keys are equal, the second put wins and secondValue is kept.
     */
    public static void y(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Values are boxed, and any earlier entry under either key is replaced.
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    public static void z(long j, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    // Closes, shuts down or releases the given resource depending on its type.
    public static void A(AutoCloseable autoCloseable) {
        try {
            // The parameter type is AutoCloseable, so any non-null argument takes this branch;
            // null matches none of the branches and reaches the IllegalArgumentException.
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is left running, since callers cannot shut it down.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the pool ends; the first interrupt
                        // escalates to shutdownNow, and later interrupts are ignored while waiting
                        // continues.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status so callers can still see it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else {
                if (!(autoCloseable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) autoCloseable).release();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones from close included, leaves unchanged and unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same appends as w, but returns the builder's full text.
     */
    public static String h(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i).append(str).append(i2).append(str2);
        return sb.toString();
    }

    public static long c(long j, long j2, long j3, long j4) {
        // For example 2, 3, 4, 5 give 2 * 3 + 4 + 5 = 11.
        return j * j2 + j3 + j4;
    }

    public static Bundle e(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T erases to Throwable, so the cast never fails and th is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
