/*
 * Rebuilds one of two composables with arguments saved at creation, as a Compose restart lambda
 * that is called with a Composer and an Integer. The kind field picks the target, and the stored
 * flags are passed through updateChangedFlags on every call.
 */
package com.ralronex.listener.ui.achievement;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.ListenerHomePageDetail;
import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AchievementContentLambda implements Function2 {
    public final int flags;
    public final int kind;
    /**
     * Holds a Bitmap when kind is 0 and a ListenerHomePageDetail otherwise; the wrong type for the
     * kind makes the cast in invoke throw ClassCastException.
     */
    public final Object payload;
    public final float size;

    public AchievementContentLambda(Object obj, float f, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.size = f;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        float f = this.size;
        Object obj3 = this.payload;
        // Only kind 0 draws the certificate card, and any other value draws the title content.
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest bit of the saved flags before updateChangedFlags sees
                // them, so flags 6 become 7.
                MyAchievementsScreenKt.certificateCard(bitmap, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                ListenerHomePageDetail listenerHomePageDetail = (ListenerHomePageDetail) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListenerHomePageScreenKt.titleContent(listenerHomePageDetail, f, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
