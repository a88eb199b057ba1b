/*
 * Runnable that hands its stored hosting activity to one of three static methods chosen by id: 0
 * runs k3, 1 runs i3, and all other values run l3.
 */
package io.agora.classroom.ui.large;

public final class ClassLargeHostingTask implements Runnable {
    public final int id;
    public final AgoraClassLargeHostingActivity activity;

    public ClassLargeHostingTask(AgoraClassLargeHostingActivity agoraClassLargeHostingActivity, int id) {
        this.id = id;
        this.activity = agoraClassLargeHostingActivity;
    }

    @Override
    public final void run() {
        // The switch is evaluated on every run, but id is final, so repeated runs always repeat
        // the same call.
        switch (this.id) {
            case 0:
                AgoraClassLargeHostingActivity.k3(this.activity);
                return;
            case 1:
                AgoraClassLargeHostingActivity.i3(this.activity);
                return;
            default:
                AgoraClassLargeHostingActivity.l3(this.activity);
                return;
        }
    }
}
