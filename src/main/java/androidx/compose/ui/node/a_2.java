/*
 * Orders pairs of objects in one of many ways, chosen once by the int V passed to the constructor.
 * Each compare call switches on V, casts both arguments to the type that case expects and returns
 * the sign given by a static comparison method elsewhere; two cases compare inline by fields and
 * three use plain compareTo. The caller must pick a V that matches the element type, since a
 * mismatch throws ClassCastException on the first compare. V values 0 to 20 select a specific
 * case, and every other value, negatives included, falls to the default whiteboard-shape
 * comparison.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.models.courseware.LPCoursewareModel;
import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareFileAdapter;
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog;
import com.baijiayun.playback.bean.models.LPQuestionPullResItem;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean;
import com.baijiayun.playback.ppt.WhiteboardView;
import com.baijiayun.playback.util.RoomOutlineUtil;
import com.baijiayun.videoplayer.i0;
import com.baijiayun.videoplayer.i1;
import com.baijiayun.videoplayer.o0_2;
import com.baijiayun.videoplayer.p;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.ralronex.ktfamilybc.api.ClassTodayLive;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;

public final class a_2 implements Comparator {
    /**
     * Final, so one instance always applies the same ordering, which sorting needs for a
     * consistent result.
     */
    public final int V;

    public a_2(int i) {
        this.V = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Only the int chosen at construction matters here; the two arguments are never inspected
        // before the cast for their case.
        switch (this.V) {
            case 0:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 1:
                return LayoutIntrinsics.a((Pair) obj, (Pair) obj2);
            case 2:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 3:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 4:
                return com.aliyun.emas.apm.crash.internal.persistence.a_2.d((File) obj, (File) obj2);
            case 5:
                return com.aliyun.emas.apm.crash.internal.persistence.a_2.c((File) obj, (File) obj2);
            case 6:
                return SyncContainer.j1((PPTWindow) obj, (PPTWindow) obj2);
            case 7:
                return MessageSendFragment.R2((Map.Entry) obj, (Map.Entry) obj2);
            case 8:
                return BaseCourseWareFileAdapter.a((LPCoursewareModel) obj, (LPCoursewareModel) obj2);
            case 9:
                return BaseCourseWareFileAdapter.b((LPCoursewareModel) obj, (LPCoursewareModel) obj2);
            case 10:
                return BluetoothDeviceDialog.I0((LPBleDevice) obj, (LPBleDevice) obj2);
            case 11:
                return RoomOutlineUtil.a((RoomOutlineListBean.RoomOutlineData) obj, (RoomOutlineListBean.RoomOutlineData) obj2);
            case 12: {
                BaseUrl baseUrl = (BaseUrl) obj;
                BaseUrl baseUrl2 = (BaseUrl) obj2;
                // Orders by field c first; for example c values 1 and 2 give a negative result
                // without looking at b.
                int compare = Integer.compare(baseUrl.c, baseUrl2.c);
                // Only when the c values tie does the natural order of field b decide.
                return compare == 0 ? baseUrl.b.compareTo(baseUrl2.b) : compare;
            }
            case 13:
                // Lexicographic String order; a null argument throws NullPointerException from the
                // cast-and-call.
                return ((String) obj).compareTo((String) obj2);
            case 14: {
                ClassTodayLive live = (ClassTodayLive) obj;
                ClassTodayLive live2 = (ClassTodayLive) obj2;
                // Earlier start time sorts first: start times 2000 and 5000 give -3000, so the
                // first item comes before the second.
                return (int) (live.getStartTime() - live2.getStartTime());
            }
            case 15:
                // Natural ordering of any Comparable; the raw cast means mixed element types fail
                // only inside compareTo at runtime.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 16:
                return WhiteboardView.a((p) obj, (p) obj2);
            case 17:
                return i0.c((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 18:
                return i0.a((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 19:
                return i0.b((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 20:
                return o0_2.a((i1) obj, (i1) obj2);
            default:
                // Reached for any V above 20 or below 0, not just 21.
                return com.baijiayun.livecore.ppt.whiteboard.WhiteboardView.c((DoodleShape) obj, (DoodleShape) obj2);
        }
    }
}
