/*
 * Kotlin one-argument function object whose branch is fixed when it is constructed. Each call
 * casts its argument to the type that branch needs and returns the helper's result unchanged. The
 * branches cover JSON builder setup, animation vectors and scopes, transition state,
 * value-to-vector conversions, drag-and-drop and lazy-list placement. Function1 is untyped here,
 * so the caller must give each instance arguments of its branch's type, or the cast throws
 * ClassCastException.
 */
package app.compose2;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.ralronex.listener.data.api.NetworkClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

// Single-argument function that dispatches to one of several helpers, chosen by mode.
public final class ComposeInvokeFunction implements Function1 {
   /**
    * Set once, so a single instance runs the same branch on every invoke call.
    */
   public final int mode;

   public ComposeInvokeFunction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object obj) {
      // Example: new ComposeInvokeFunction(11).invoke(dp) casts dp to Dp and returns
      // VectorConvertersKt.k(dp).
      switch (this.mode) {
         case 0:
            // Hands the JSON builder to NetworkClient.configureJson and returns whatever that
            // returns.
            return NetworkClient.configureJson((JsonBuilder) obj);
         case 1:
            return AnimationKt.b((AnimationVector) obj);
         case 2:
            return AnimationKt.a((AnimationVector) obj);
         case 3:
            // Modes 3 to 5 all take an AnimationScope but call three different helpers.
            return SuspendAnimationKt.h((AnimationScope) obj);
         case 4:
            return SuspendAnimationKt.c((AnimationScope) obj);
         case 5:
            return SuspendAnimationKt.e((AnimationScope) obj);
         case 6:
            return TransitionKt.g((SeekableTransitionState) obj);
         case 7:
            return TransitionKt.f((Function0) obj);
         case 8:
            // Modes 8 to 25 go to VectorConvertersKt, with one helper per argument type. The types
            // are Float, Integer, Dp, DpOffset, Size, Offset, IntOffset, IntSize and Rect, plus
            // one-, two- and four-dimensional AnimationVectors.
            return VectorConvertersKt.d((Float) obj);
         case 9:
            return VectorConvertersKt.c((Integer) obj);
         case 10:
            return VectorConvertersKt.o((AnimationVector1D) obj);
         case 11:
            return VectorConvertersKt.k((Dp) obj);
         case 12:
            return VectorConvertersKt.i((AnimationVector1D) obj);
         case 13:
            return VectorConvertersKt.l((DpOffset) obj);
         case 14:
            return VectorConvertersKt.g((AnimationVector2D) obj);
         case 15:
            return VectorConvertersKt.h((Size) obj);
         case 16:
            return VectorConvertersKt.j((AnimationVector2D) obj);
         case 17:
            return VectorConvertersKt.b((Offset) obj);
         case 18:
            return VectorConvertersKt.a((AnimationVector2D) obj);
         case 19:
            return VectorConvertersKt.q((IntOffset) obj);
         case 20:
            return VectorConvertersKt.p((AnimationVector2D) obj);
         case 21:
            return VectorConvertersKt.e((IntSize) obj);
         case 22:
            return VectorConvertersKt.r((AnimationVector2D) obj);
         case 23:
            return VectorConvertersKt.f((Rect) obj);
         case 24:
            return VectorConvertersKt.n((AnimationVector4D) obj);
         case 25:
            return VectorConvertersKt.m((AnimationVector1D) obj);
         case 26:
            // Modes 26 and 27 serve drag-and-drop: one receives a DragAndDropEvent, the other a
            // ContentDrawScope.
            return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) obj);
         case 27:
            return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
         case 28:
            return LazyListMeasureKt.a((Placeable.PlacementScope) obj);
         // Any mode outside 0 to 28, including negative ones, lands here and needs an Integer
         // argument.
         default:
            return LazyListScope.a((Integer) obj);
      }
   }
}
