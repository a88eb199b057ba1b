/*
 * Holds a PrivacyInfo and a changed mask, and when invoked with a Composer it calls one of two
 * item composables from the privacy list screen with them. The constructor's branch argument fixes
 * which one, so every invoke of an instance renders the same item type.
 */
package com.ralronex.listener.ui.privacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.listener.data.PrivacyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A branch of 0 renders PrivacyItem, and any other value renders PrivacyItemCurVersion. Both get
 * the same info and flags.
 */
public final class PrivacyListContentLambda implements Function2 {
    public final int branch;
    public final PrivacyInfo info;
    /**
     * The mask is never passed on as stored: invoke ORs in 1 and runs it through
     * updateChangedFlags first.
     */
    public final int changed;

    public PrivacyListContentLambda(PrivacyInfo privacyInfo, int changed, int branch) {
        this.branch = branch;
        this.info = privacyInfo;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or non-Integer second argument throws ClassCastException;
        // the integer itself is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.branch) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrivacyListScreenKt.PrivacyItem(this.info, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrivacyListScreenKt.PrivacyItemCurVersion(this.info, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
