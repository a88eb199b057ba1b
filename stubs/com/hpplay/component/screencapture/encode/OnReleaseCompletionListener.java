// Stand-in for the cast SDK's release callback: told when a renderer or encoder has let go of its resources.
package com.hpplay.component.screencapture.encode;

public interface OnReleaseCompletionListener {
    void onComplete();
}
