/*
 * Runnable that calls one of two static methods on a stored activity, chosen by an id fixed at
 * construction: id 0 runs Z2, and any other id runs Y2.
 */
package io.agora.classroom.common;

public final class BaseClassActivityTask implements Runnable {
    public final int id;
    public final AgoraBaseClassActivity activity;

    public BaseClassActivityTask(AgoraBaseClassActivity agoraBaseClassActivity, int id) {
        this.id = id;
        this.activity = agoraBaseClassActivity;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so 1, -1 or 7 all reach the default branch.
        switch (this.id) {
            case 0:
                AgoraBaseClassActivity.Z2(this.activity);
                return;
            default:
                AgoraBaseClassActivity.Y2(this.activity);
                return;
        }
    }
}
