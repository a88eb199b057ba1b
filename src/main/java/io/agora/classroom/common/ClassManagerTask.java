/*
 * Runnable that passes its stored manager to one static method picked by a construction-time id: 0
 * calls e, 1 calls m, and anything else calls c.
 */
package io.agora.classroom.common;

public final class ClassManagerTask implements Runnable {
    public final int id;
    public final AgoraEduClassManager manager;

    public ClassManagerTask(AgoraEduClassManager agoraEduClassManager, int id) {
        this.id = id;
        this.manager = agoraEduClassManager;
    }

    @Override
    public final void run() {
        // Both fields are final, so a given instance makes the same call every time it runs.
        switch (this.id) {
            case 0:
                AgoraEduClassManager.e(this.manager);
                return;
            case 1:
                AgoraEduClassManager.m(this.manager);
                return;
            default:
                AgoraEduClassManager.c(this.manager);
                return;
        }
    }
}
