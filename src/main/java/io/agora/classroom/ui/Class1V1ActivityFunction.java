/*
 * Zero-argument Kotlin function that returns the result of a static call on its stored one-to-one
 * activity: g3 for id 0, h3 for every other id.
 */
package io.agora.classroom.ui;

import kotlin.jvm.functions.Function0;

public final class Class1V1ActivityFunction implements Function0 {
    public final int id;
    public final AgoraClass1V1Activity activity;

    public Class1V1ActivityFunction(AgoraClass1V1Activity agoraClass1V1Activity, int id) {
        this.id = id;
        this.activity = agoraClass1V1Activity;
    }

    @Override
    public final Object invoke() {
        // The returned Object is exactly what the chosen method returns, with no conversion.
        switch (this.id) {
            case 0:
                return AgoraClass1V1Activity.g3(this.activity);
            default:
                return AgoraClass1V1Activity.h3(this.activity);
        }
    }
}
