/*
 * Runnable bound to an activity that hands the activity to one of five static methods; ids 0 to 3
 * select f3, d3, c3 and b3, and every other id goes to the group handler's c.
 */
package io.agora.classroom.common;

public final class EduClassActivityTask implements Runnable {
    public final int id;
    public final AgoraEduClassActivity activity;

    public EduClassActivityTask(AgoraEduClassActivity agoraEduClassActivity, int id) {
        this.id = id;
        this.activity = agoraEduClassActivity;
    }

    @Override
    public final void run() {
        // The default covers id 4 and any out-of-range value alike, so a mistyped id lands there
        // silently rather than failing.
        switch (this.id) {
            case 0:
                AgoraEduClassActivity.f3(this.activity);
                return;
            case 1:
                AgoraEduClassActivity.d3(this.activity);
                return;
            case 2:
                AgoraEduClassActivity.c3(this.activity);
                return;
            case 3:
                AgoraEduClassActivity.b3(this.activity);
                return;
            default:
                AgoraEduClassActivity$groupHandler$1.c(this.activity);
                return;
        }
    }
}
