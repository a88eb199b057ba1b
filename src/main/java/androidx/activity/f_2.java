/*
 * Deferred-call holder: one Runnable class packs a mode, two object arguments and one int. When
 * run executes, it casts the objects to the types needed by the branch that the mode picks. The
 * objects are stored in W and Y and the int in X, and each branch passes them to a static helper
 * in the order that helper takes. Nothing is computed here, so the caller must pair each mode with
 * arguments of the right types, or the cast in run throws ClassCastException.
 */
package androidx.activity;

import android.content.IntentSender;
import android.graphics.Bitmap;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.ppt.smallblackboard.SmallBlackboardPagerAdapter;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.hyphenate.easeim.modules.view.viewholder.ChatRowViewHolder;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;

// Runs one of several actions taking two objects and an int, chosen by V.
public final class f_2 implements Runnable {
   /**
    * Selects the branch in run. Values above 13 and values below 0 all reach the default branch.
    */
   public final int V;
   public final Object W;
   public final Object Y;
   public final int X;

   /**
    * Fixes the mode at 12, so run calls BRTCCoreService.b with the int first and the two strings
    * after it. For example, new f_2(3, a, b) runs BRTCCoreService.b(3, a, b).
    */
   public f_2(int value, String s, String s2) {
      this.V = 12;
      this.X = value;
      this.W = s;
      this.Y = s2;
   }

   @Override
   public final void run() {
      switch (this.V) {
         case 0:
            ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) this.W, this.X, (ActivityResultContract.SynchronousResult) this.Y);
            return;
         case 1:
            ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) this.W, this.X, (IntentSender.SendIntentException) this.Y);
            return;
         case 2:
            ListenerSet.a((CopyOnWriteArraySet) this.W, this.X, (ListenerSet.Event) this.Y);
            return;
         case 3:
            DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.W, (DrmSessionEventListener) this.Y, this.X);
            return;
         case 4:
            DeviceProfileWriter.a((DeviceProfileWriter) this.W, this.X, this.Y);
            return;
         case 5:
            // Reads the dispatcher's fields a and b before the listener call, then passes them
            // with X to the listener's s.
            com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.W;
            com.google.android.exoplayer2.drm.DrmSessionEventListener drmSessionEventListener = (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.Y;
            int i = eventDispatcher.a;
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.b;
            // getClass throws NullPointerException on a null listener before s is reached.
            drmSessionEventListener.getClass();
            drmSessionEventListener.s(i, mediaPeriodId, this.X);
            return;
         case 6:
            ChatRowViewHolder.ChatCallback.b((ChatRowViewHolder) this.W, this.X, (String) this.Y);
            return;
         case 7:
            BRTCImpl.A0((BRTCImpl) this.W, (String) this.Y, this.X);
            return;
         case 8:
            BRTCImpl.o1((BRTCImpl) this.W, (Bitmap) this.Y, this.X);
            return;
         case 9:
            // Unlike the branches around it, this one passes the int first.
            BRTCImpl.I0(this.X, (BRTCImpl) this.W, (BRTCVideoView) this.Y);
            return;
         case 10:
            BRTCImpl.t((BRTCImpl) this.W, this.X, (BRTCAudioEffectManager.BRTCMusicPlayObserver) this.Y);
            return;
         case 11:
            BRTCCoreService.c((String) this.W, (BRTCCoreLogLevel) this.Y, this.X);
            return;
         case 12:
            BRTCCoreService.b(this.X, (String) this.W, (String) this.Y);
            return;
         case 13:
            PPTView.n((PPTView) this.W, (String) this.Y, this.X);
            return;
         default:
            SmallBlackboardPagerAdapter.a((SmallBlackboardPagerAdapter) this.W, (WhiteboardView) this.Y, this.X);
      }
   }

   /**
    * Takes object, int, object, mode. The next constructor takes object, object, int, mode. Both
    * fill the same fields, so only the parameter order differs.
    */
   public f_2(Object obj, int i, Object obj2, int i2) {
      this.V = i2;
      this.W = obj;
      this.X = i;
      this.Y = obj2;
   }

   public f_2(Object obj, Object obj2, int i, int i2) {
      this.V = i2;
      this.W = obj;
      this.Y = obj2;
      this.X = i;
   }
}
