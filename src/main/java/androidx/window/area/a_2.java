/*
 * Packages one of four deferred actions as a Runnable so it can be queued and run later. The mode
 * in V picks the branch in run(): the first constructor fixes it at 0, the second at 1, and the
 * third takes it from the caller. The ints W and X and the object slots Y and Z carry each
 * branch's arguments, and run() casts Y and Z back to the types that branch expects. A caller of
 * the third constructor must therefore pass objects that match its mode, or run() throws
 * ClassCastException.
 */
package androidx.window.area;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.agora.agoraeduuikit.component.toast.AgoraUIToast;

import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCListener;

public final class a_2 implements Runnable {
    // Selects which body run() executes.
    public final int V;
    public final int W;
    public final int X;
    public final Object Y;
    public final Object Z;

    public a_2(int i, int j, WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer consumer,
            WindowAreaControllerImpl impl) {
        this.V = 0;
        this.W = i;
        this.X = j;
        this.Y = consumer;
        this.Z = impl;
    }

    public a_2(ViewGroup.LayoutParams params, View view, int i, int j) {
        this.V = 1;
        this.Y = params;
        this.Z = view;
        this.W = i;
        this.X = j;
    }

    /**
     * Mode 2 expects a Context first and a String second; mode 3 or any value other than 0, 1 and
     * 2 reaches the default branch and expects a BRTCImpl and a video frame listener.
     */
    public a_2(Object first, int i, int j, int mode, Object second) {
        this.V = mode;
        this.Y = first;
        this.W = i;
        this.X = j;
        this.Z = second;
    }

    @Override
    public final void run() {
        switch (this.V) {
            case 0:
                {
                    WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer consumer = (WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer) this.Y;
                    WindowAreaControllerImpl impl = (WindowAreaControllerImpl) this.Z;
                    WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer.a(this.W, this.X, consumer, impl);
                    return;
                }
            case 1:
                {
                    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) this.Y;
                    View view = (View) this.Z;
                    // Worked example: height 100, inset 24 and old inset 0 give a height of 124
                    // and 24 more pixels of top padding; a new inset smaller than the old one
                    // shrinks both.
                    int height = view.getHeight();
                    int inset = this.W;
                    int oldInset = this.X;
                    // Grow the view and its top padding by the inset difference.
                    params.height = height + inset - oldInset;
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + inset - oldInset, view.getPaddingRight(),
                            view.getPaddingBottom());
                    // Changing params.height alone does not notify the view; passing the params
                    // back through setLayoutParams applies the new height.
                    view.setLayoutParams(params);
                    return;
                }
            case 2:
                {
                    Context context = (Context) this.Y;
                    String text = (String) this.Z;
                    AgoraUIToast.c(context, this.W, this.X, text);
                    return;
                }
            // Every mode other than 0, 1 and 2 lands here, including modes passed to the third
            // constructor.
            default:
                {
                    BRTCImpl impl = (BRTCImpl) this.Y;
                    BRTCListener.BRTCVideoFrameListener listener = (BRTCListener.BRTCVideoFrameListener) this.Z;
                    BRTCImpl.r0(impl, this.W, this.X, listener);
                    return;
                }
        }
    }
}
