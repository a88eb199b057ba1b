/*
 * Runnable that shows or hides the full-size and close buttons on every web view widget held by a
 * container component. It walks the component's widget map, keeps only FcrWebViewWidget entries,
 * and reaches each button through the widget's content V and its view binding, skipping quietly
 * wherever a link in that chain is null. Mode 0 makes both buttons visible; any other mode removes
 * them from layout.
 */
package app.webview;

import android.view.View;

import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.evdedex.edu.component.teachaids.webviewwidget.FcrWebViewWidget;

import io.agora.agoraeducore.extensions.widgets.AgoraBaseWidget;
import io.agora.agoraeduuikit.databinding.FcrWebviewWidgetContentBinding;

import java.util.Map;

public final class WebViewButtonVisibility implements Runnable {
    public final int mode;
    public final FcrWebViewContainerComponent component;

    public WebViewButtonVisibility(FcrWebViewContainerComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public void run() {
        // Mode 0 shows the full-size and close buttons of every web view widget, other modes hide them
        switch (mode) {
            case 0:
                // Widgets are read from getWidgetsMap when the runnable executes, so only widgets
                // present at that moment are affected.
                for (Map.Entry<String, AgoraBaseWidget> entry : component.getWidgetsMap().entrySet()) {
                    AgoraBaseWidget widget = entry.getValue();
                    // Entries of other widget types become null here and are skipped without
                    // error.
                    FcrWebViewWidget webViewWidget = widget instanceof FcrWebViewWidget ? (FcrWebViewWidget) widget : null;
                    if (webViewWidget != null) {
                        // Content, binding and button can each be null, and any null ends the
                        // update for this button only.
                        FcrWebViewWidget.FcrWebViewContent content = webViewWidget.V;
                        if (content != null) {
                            FcrWebviewWidgetContentBinding binding = content.getBinding();
                            if (binding != null) {
                                View view = binding.btnFullSize;
                                if (view != null) {
                                    // VISIBLE restores a button hidden by an earlier non-zero run.
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // The entry is looked up and checked again for the close button, so a missing
                    // full-size button does not keep the close button from being shown.
                    AgoraBaseWidget widget2 = entry.getValue();
                    FcrWebViewWidget webViewWidget2 = widget2 instanceof FcrWebViewWidget ? (FcrWebViewWidget) widget2 : null;
                    if (webViewWidget2 != null) {
                        FcrWebViewWidget.FcrWebViewContent content = webViewWidget2.V;
                        if (content != null) {
                            FcrWebviewWidgetContentBinding binding2 = content.getBinding();
                            if (binding2 != null) {
                                View view = binding2.btnClose;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;
            // Reached for every mode other than 0, with the same two lookups as the branch above.
            default:
                for (Map.Entry<String, AgoraBaseWidget> entry : component.getWidgetsMap().entrySet()) {
                    AgoraBaseWidget widget = entry.getValue();
                    FcrWebViewWidget webViewWidget = widget instanceof FcrWebViewWidget ? (FcrWebViewWidget) widget : null;
                    if (webViewWidget != null) {
                        FcrWebViewWidget.FcrWebViewContent content = webViewWidget.V;
                        if (content != null) {
                            FcrWebviewWidgetContentBinding binding = content.getBinding();
                            if (binding != null) {
                                View view = binding.btnFullSize;
                                if (view != null) {
                                    // GONE rather than INVISIBLE, so the hidden button also gives
                                    // up its layout space.
                                    view.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    AgoraBaseWidget widget2 = entry.getValue();
                    FcrWebViewWidget webViewWidget2 = widget2 instanceof FcrWebViewWidget ? (FcrWebViewWidget) widget2 : null;
                    if (webViewWidget2 != null) {
                        FcrWebViewWidget.FcrWebViewContent content = webViewWidget2.V;
                        if (content != null) {
                            FcrWebviewWidgetContentBinding binding2 = content.getBinding();
                            if (binding2 != null) {
                                // Hidden independently of the full-size button, behind the same
                                // null checks.
                                View view = binding2.btnClose;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
