/*
 * Runnable that either hands a group id to the component's static b helper (mode 0) or, for any
 * other mode, tears down the web view widget stored under that id. Teardown calls f, drops the
 * widget from the map, unregisters its sync-frame observer, posts container work to the UI thread,
 * clears the id from s0 and releases the widget.
 */
package app.webview;

import android.view.ViewGroup;

import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.baijiayun.liveuibase.toolbox.browser.SwitchRunnable;

import io.agora.agoraeducore.core.context.EduContextPool;
import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;
import io.agora.agoraeducore.extensions.widgets.AgoraWidgetContext;

public final class WebViewWidgetRemover implements Runnable {

    public final int mode;
    public final FcrWebViewContainerComponent component;
    public final String groupId;

    public WebViewWidgetRemover(FcrWebViewContainerComponent fcrWebViewContainerComponent, String groupId, int mode) {
        this.mode = mode;
        this.component = fcrWebViewContainerComponent;
        this.groupId = groupId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String groupId = this.groupId;
        FcrWebViewContainerComponent component = this.component;
        switch (this.mode) {
            case 0:
                FcrWebViewContainerComponent.b(component, groupId);
                return;
            default: {
                // Remove the widget, stop observing its sync frames and detach its container
                component.f(groupId, false);
                // remove returns null when no widget is stored under groupId, which skips the
                // container and release steps below.
                AgoraBaseWidget widget = component.getWidgetsMap().remove(groupId);
                EduContextPool eduContext = component.getEduContext();
                if (eduContext != null) {
                    AgoraWidgetContext widgetContext = eduContext.widgetContext();
                    if (widgetContext != null) {
                        widgetContext.removeWidgetSyncFrameObserver(component, groupId);
                    }
                }
                if (widget != null) {
                    ViewGroup container = widget.getContainer();
                    if (container != null) {
                        component.runOnUIThread(new SwitchRunnable(component, container, 21));
                        // The s0 entry is cleared only when the widget had a container, while
                        // release below runs either way.
                        component.s0.remove(groupId);
                    }
                    widget.release();
                }
                return;
            }
        }
    }
}
