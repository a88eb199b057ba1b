/*
 * Holds only a kind code and no captured state. Each call casts its single argument to the type
 * that kind expects and returns the result of one static method. Kinds 0 to 7 are named, and every
 * other value, negatives included, sends the argument to ScrollState as an int.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/** Single-argument callback selected by {@link #V}. */
public final class x implements Function1 {
    public final int V;

    public x(final int kind) {
        this.V = kind;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.V;
        Object result = null;
        switch (kind) {
            case 0: {
                result = ImageKt$Image$1$1.a((Placeable.PlacementScope)argument);
                break;
            }
            case 1: {
                // The cast requires a boxed Long, so an Integer here throws ClassCastException
                // rather than widening.
                result = MagnifierNode$onAttach$1.a((Long)argument);
                break;
            }
            case 2: {
                // Kinds 2 to 4 use the same class and differ by argument type: SurfaceView,
                // Context and TextureView.
                result = AndroidExternalSurface_androidKt.b((SurfaceView)argument);
                break;
            }
            case 3: {
                result = AndroidExternalSurface_androidKt.c((Context)argument);
                break;
            }
            case 4: {
                result = AndroidExternalSurface_androidKt.f((TextureView)argument);
                break;
            }
            case 5: {
                result = BorderKt.b((ContentDrawScope)argument);
                break;
            }
            case 6: {
                result = OverscrollKt.a((CompositionLocalAccessorScope)argument);
                break;
            }
            case 7: {
                result = ProgressSemanticsKt.b((SemanticsPropertyReceiver)argument);
                break;
            }
            default: {
                // The (int) cast unboxes through Integer, so null throws NullPointerException and
                // a Long throws ClassCastException.
                result = ScrollState.c((int)argument);
                break;
            }
        }
        return result;
    }
}
