/*
 * Zero-argument Kotlin function that returns the result of a static call on its stored small-class
 * activity; id 0 selects i3 and any other id selects h3.
 */
package io.agora.classroom.ui;

import kotlin.jvm.functions.Function0;

public final class ClassSmallActivityFunction implements Function0 {
    public final int id;
    public final AgoraClassSmallActivity activity;

    public ClassSmallActivityFunction(AgoraClassSmallActivity agoraClassSmallActivity, int id) {
        this.id = id;
        this.activity = agoraClassSmallActivity;
    }

    @Override
    public final Object invoke() {
        // The activity reference is fixed at construction, so each invoke acts on that same
        // instance.
        switch (this.id) {
            case 0:
                return AgoraClassSmallActivity.i3(this.activity);
            default:
                return AgoraClassSmallActivity.h3(this.activity);
        }
    }
}
