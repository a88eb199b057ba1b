/*
 * Zero-argument Kotlin function that returns the result of a static call on its stored vocational
 * large-class activity; id 0 calls i3 and every other id calls g3.
 */
package io.agora.classroom.ui.large;

import kotlin.jvm.functions.Function0;

public final class ClassLargeVocationalFunction implements Function0 {
    public final int id;
    public final AgoraClassLargeVocationalActivity activity;

    public ClassLargeVocationalFunction(AgoraClassLargeVocationalActivity agoraClassLargeVocationalActivity, int id) {
        this.id = id;
        this.activity = agoraClassLargeVocationalActivity;
    }

    @Override
    public final Object invoke() {
        // This is the same id-to-method order as the large-class function: i3 for 0 and g3 as the
        // default.
        switch (this.id) {
            case 0:
                return AgoraClassLargeVocationalActivity.i3(this.activity);
            default:
                return AgoraClassLargeVocationalActivity.g3(this.activity);
        }
    }
}
