/*
 * Runnable that passes its stored mix-stream activity to i3 when id is 0 and to j3 for every other
 * id.
 */
package io.agora.classroom.ui.large;

public final class ClassLargeMixStreamTask implements Runnable {
    public final int id;
    public final AgoraClassLargeMixStreamActivity activity;

    public ClassLargeMixStreamTask(AgoraClassLargeMixStreamActivity agoraClassLargeMixStreamActivity, int id) {
        this.id = id;
        this.activity = agoraClassLargeMixStreamActivity;
    }

    @Override
    public final void run() {
        // Any id besides 0, including negative values, reaches j3, so only 0 selects the first
        // branch.
        switch (this.id) {
            case 0:
                AgoraClassLargeMixStreamActivity.i3(this.activity);
                return;
            default:
                AgoraClassLargeMixStreamActivity.j3(this.activity);
                return;
        }
    }
}
