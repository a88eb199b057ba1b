/*
 * Zero-argument Kotlin function that returns what a static method yields for its stored
 * large-class activity, calling i3 for id 0 and g3 for all other ids.
 */
package io.agora.classroom.ui;

import kotlin.jvm.functions.Function0;

public final class ClassLargeActivityFunction implements Function0 {
    public final int id;
    public final AgoraClassLargeActivity activity;

    public ClassLargeActivityFunction(AgoraClassLargeActivity agoraClassLargeActivity, int id) {
        this.id = id;
        this.activity = agoraClassLargeActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 maps to i3, not g3; the default also covers ids such as 1 or -1.
        switch (this.id) {
            case 0:
                return AgoraClassLargeActivity.i3(this.activity);
            default:
                return AgoraClassLargeActivity.g3(this.activity);
        }
    }
}
