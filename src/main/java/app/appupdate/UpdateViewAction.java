/*
 * Bundles four update-screen actions into one Kotlin Function0, and the kind fixed at construction
 * picks which one runs on invoke. Kinds 0 and 1 only read a value from the activity and return it.
 * Kind 2 and every other kind write text into the activity's X view and return Unit.
 */
package app.appupdate;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import ui.UpdateAppActivity;

public final class UpdateViewAction implements Function0<Object> {
    public final int kind;

    public final UpdateAppActivity activity;

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;

        // contentView stays null unless X is a TextView, so a null or non-text X quietly skips the
        // text update instead of failing.
        TextView contentView = null;
        View view;
        switch (kind) {

            case 0: {
                int ignored = UpdateAppActivity.c0;
                return activity.Z.getValue().e;
            }
            case 1: {
                int ignored = UpdateAppActivity.c0;
                return activity.Z.getValue().f;
            }
            case 2:
                view = activity.X;
                if (view instanceof TextView) {
                    contentView = (TextView) view;
                }
                if (contentView != null) {
                    contentView.setText(activity.Y2().g);
                }
                // Only kind 2 can reach a3; the default branch sets text but never checks c_3.
                if (activity.Z2().c_3) {
                    activity.a3(true);
                }
                return u;
            // Any kind other than 0, 1 or 2 lands here, negatives included.
            default:
                view = activity.X;
                if (view instanceof TextView) {
                    contentView = (TextView) view;
                }
                if (contentView != null) {
                    contentView.setText(activity.Y2().c);
                }
                return u;

        }



    }

    public UpdateViewAction(UpdateAppActivity activity, int kind) {
        super();
        this.kind = kind;

        this.activity = activity;
    }
}
