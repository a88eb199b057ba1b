/*
 * Runnable that passes its stored one-to-one activity to i3 when id is 0, and to the room
 * handler's a for any other id.
 */
package io.agora.classroom.ui;

public final class Class1V1ActivityTask implements Runnable {
    public final int id;
    public final AgoraClass1V1Activity activity;

    public Class1V1ActivityTask(AgoraClass1V1Activity agoraClass1V1Activity, int id) {
        this.id = id;
        this.activity = agoraClass1V1Activity;
    }

    @Override
    public final void run() {
        // Nothing is returned or caught here, so an exception from either call propagates to
        // whoever runs the task.
        switch (this.id) {
            case 0:
                AgoraClass1V1Activity.i3(this.activity);
                return;
            default:
                AgoraClass1V1Activity$roomHandler$1.a(this.activity);
                return;
        }
    }
}
