/*
 * Three-argument Kotlin function that unpacks an int code, an event and a string, passes them with
 * a stored activity to one of four static handlers picked by id, and returns that handler's
 * result.
 */
package io.agora.classroom.common;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;

import kotlin.jvm.functions.Function3;

public final class EduClassEventFunction implements Function3 {
    public final int id;
    public final AgoraEduClassActivity activity;

    public EduClassEventFunction(AgoraEduClassActivity agoraEduClassActivity, int id) {
        this.id = id;
        this.activity = agoraEduClassActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // This runs before the switch for every id, so a null first argument throws
        // NullPointerException and a non-Integer throws ClassCastException.
        int intValue = ((Integer) p1).intValue();
        // A null event or string passes these casts and reaches the handler as null.
        AgoraEduEvent agoraEduEvent = (AgoraEduEvent) p2;
        String str = (String) p3;
        // Ids 0 and 1 go to the activity itself, 2 to the group handler's a, and any other id to
        // its e.
        switch (this.id) {
            case 0:
                return AgoraEduClassActivity.e3(this.activity, intValue, agoraEduEvent, str);
            case 1:
                return AgoraEduClassActivity.a3(this.activity, intValue, agoraEduEvent, str);
            case 2:
                return AgoraEduClassActivity$groupHandler$1.a(this.activity, intValue, agoraEduEvent, str);
            default:
                return AgoraEduClassActivity$groupHandler$1.e(this.activity, intValue, agoraEduEvent, str);
        }
    }
}
