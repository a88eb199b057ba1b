/*
 * A Runnable that sets the visibility of the agoraEduScreenShare view, reached through the
 * component's s0 field; the action fixed at construction decides which visibility.
 */
package app.screenshare;

import com.evdedex.edu.component.teachaids.component.FCRLargeWindowContainerComponent;

// Shows (action 0) or hides (any other action) the screen-share view of the component.
public final class ScreenShareVisibilityTask implements Runnable {
    public final int action;
    public final FCRLargeWindowContainerComponent component;

    public ScreenShareVisibilityTask(FCRLargeWindowContainerComponent component, int action) {
        this.action = action;
        this.component = component;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // 0 and 8 are View.VISIBLE and View.GONE. Case 1 and the default both hide, and
                // GONE also frees the view's layout space.
                this.component.s0.agoraEduScreenShare.setVisibility(0);
                return;
            case 1:
                this.component.s0.agoraEduScreenShare.setVisibility(8);
                return;
            default:
                this.component.s0.agoraEduScreenShare.setVisibility(8);
                return;
        }
    }
}
