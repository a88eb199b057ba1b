/*
 * Runnable that passes a stored lifecycle manager and context pool to one of two static methods;
 * id 0 calls b and any other id calls a.
 */
package io.agora.classroom.presenter;

import io.agora.agoraeducore.core.context.EduContextPool;

public final class MediaDeviceLifeCycleTask implements Runnable {
    public final int id;
    public final MediaDeviceLifeCycleManager manager;
    public final EduContextPool pool;

    public MediaDeviceLifeCycleTask(MediaDeviceLifeCycleManager mediaDeviceLifeCycleManager, EduContextPool eduContextPool, int id) {
        this.id = id;
        this.manager = mediaDeviceLifeCycleManager;
        this.pool = eduContextPool;
    }

    @Override
    public final void run() {
        // Both calls receive the same pool reference that was given to the constructor, not one
        // looked up at run time.
        switch (this.id) {
            case 0:
                MediaDeviceLifeCycleManager.b(this.manager, this.pool);
                return;
            default:
                MediaDeviceLifeCycleManager.a(this.manager, this.pool);
                return;
        }
    }
}
