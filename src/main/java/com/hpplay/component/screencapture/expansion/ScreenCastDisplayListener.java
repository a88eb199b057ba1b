/*
 * Follows DisplayManager events for one tracked display id. The first display added while nothing
 * is tracked becomes the tracked one. A change to it rebuilds the ExpansionScreen on that display
 * when the controller is in expansion mode, and its removal clears tracking and dismisses the
 * screen. The controller and activity are held through weak references, and every handler returns
 * early once the controller is gone. When monitoring outside expansion mode and a newly added
 * display cannot be fetched, error 120105116 is reported and the encoder is reset.
 */
package com.hpplay.component.screencapture.expansion;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.ScreenController;

import java.lang.ref.WeakReference;

@TargetApi(17)
public class ScreenCastDisplayListener implements DisplayManager.DisplayListener {

    public boolean monitoring;
    /**
     * Activity used as the context for each new ExpansionScreen.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<ScreenController> controllerRef;
    public View view;
    public ExpansionScreen expansionScreen;
    public boolean hasCurrentDisplay;
    /**
     * -1 means no display is tracked; onDisplayAdded adopts a new id only in that state.
     */
    public int currentDisplayId;
    /**
     * Attached to every ExpansionScreen created here.
     */
    public DialogInterface.OnShowListener showListener;

    /**
     * When true, onDisplayChanged does nothing for the tracked display.
     */
    public boolean ignoreChanges;

    /**
     * Hides the screen but keeps the object; releaseExpansionScreen also frees it.
     */
    public void dismissExpansionScreen() {
        try {
            if (expansionScreen != null && expansionScreen.isShowing()) {
                expansionScreen.dismiss();
            }
        } catch (Exception e) {
            CLog.i("ScreenCastDisplayListener",e);
        }
    }

    /**
     * Logs and returns null when the reference is unset or the controller has been collected.
     */
    public ScreenController getController() {
        if (controllerRef == null) {
            CLog.f("ScreenCastDisplayListener", "getReference Reference is null");
            return null;
        }
        ScreenController controller = controllerRef.get();
        if (controller == null) {
            CLog.f("ScreenCastDisplayListener", " getReference screenCast is null");
            return null;
        }
        CLog.f("ScreenCastDisplayListener", "screenCast not null");
        return controller;
    }

    public void releaseExpansionScreen() {
        try {
            CLog.f("ScreenCastDisplayListener",">>> release");
            if (expansionScreen != null) {
                expansionScreen.release();
                expansionScreen = null;
            }
        } catch (Exception e) {
            CLog.i("ScreenCastDisplayListener", e);
        }
    }


    @Override
    public void onDisplayAdded(int displayId) {
        if (getController() == null) {
            return;
        }
        CLog.f("ScreenCastDisplayListener", "onDisplayAdded id=" + displayId + " " + hasCurrentDisplay + " mCurrentDisplayId: " + currentDisplayId+" isMonitor"+monitoring);
        Display display = getController().displayManager.getDisplay(displayId);
        // Reports the error only when not in expansion mode, while monitoring, and when the
        // display lookup returns null.
        if (!getController().expansionScreen && monitoring && display == null) {
            CLog.f("ScreenCastDisplayListener", "display is not got ");
            getController().reportError(120105116, "display preempt");
            getController().resetEncoder();
        } else {
            CLog.f("ScreenCastDisplayListener", "current display name " );
        }

        // Both conditions must hold, so an id already being tracked is never replaced here.
        if (!hasCurrentDisplay && currentDisplayId == -1) {
            hasCurrentDisplay = true;
            currentDisplayId = displayId;
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        CLog.f("ScreenCastDisplayListener", "onDisplayChanged id=" + displayId + "  " + currentDisplayId);
        if (getController() == null || currentDisplayId != displayId) {
            return;
        }
        if (ignoreChanges) return;
        // Dismisses and frees the old presentation before a new one is built on the changed
        // display.
        dismissExpansionScreen();
        releaseExpansionScreen();
        ScreenController controller = getController();
        if (controller == null) {
            CLog.f("ScreenCastDisplayListener", "showExpansionScreen screenController is null");
            return;
        }
        try {
            if (controller.expansionScreen && currentDisplayId != -1) {
                Display display = controller.displayManager.getDisplay(currentDisplayId);
                if (display == null) {
                    CLog.f("ScreenCastDisplayListener", "showExpansionScreen display is null mCurrentDisplayId:" + currentDisplayId);
                } else {

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    CLog.f("ScreenCastDisplayListener", "display w-h:" + displayMetrics.widthPixels + " " + displayMetrics.heightPixels);
                    // Built even if the activity is finishing; in that case it is just not shown.
                    expansionScreen = new ExpansionScreen(activityRef.get(), display, view);
                    expansionScreen.setOnShowListener(showListener);
                    if (activityRef.get() != null && !activityRef.get().isDestroyed() && !activityRef.get().isFinishing()) {
                        CLog.f("ScreenCastDisplayListener", "showExpansionScreen -> show");
                        expansionScreen.show();
                    } else {
                        CLog.f("ScreenCastDisplayListener", "showExpansionScreen fail: activity is finish");
                    }
                }
            } else {
                CLog.f("ScreenCastDisplayListener", "showExpansionScreen isExpansionScreen:" + controller.expansionScreen + " mCurrentDisplayId:" + currentDisplayId);
            }
        } catch (Exception e) {
            CLog.i("ScreenCastDisplayListener", e);
            // Limits the reset to two: a generation of 0 or 1 is incremented and the encoder
            // reset; at 2 the exception is only logged.
            if (controller.projectionGeneration < 2) {
                controller.projectionGeneration += 1;
                controller.resetEncoder();
            }
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        CLog.f("ScreenCastDisplayListener", "onDisplayRemoved id=" + displayId);
        if (getController() == null || currentDisplayId != displayId) {
            return;
        }
        // Stops tracking and only dismisses the screen; the object stays until the next change
        // releases it.
        hasCurrentDisplay = false;
        currentDisplayId = -1;
        dismissExpansionScreen();
    }
}
