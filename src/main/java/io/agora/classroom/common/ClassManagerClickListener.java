/*
 * Click listener that forwards each click, with the clicked view, to one of three static methods
 * on a stored manager; the id set at construction picks h, l or k.
 */
package io.agora.classroom.common;

import android.view.View;

public final class ClassManagerClickListener implements View.OnClickListener {
    public final int id;
    public final AgoraEduClassManager manager;

    public ClassManagerClickListener(AgoraEduClassManager agoraEduClassManager, int id) {
        this.id = id;
        this.manager = agoraEduClassManager;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 are matched; every other value, such as 2 or -1, goes to k.
        switch (this.id) {
            case 0:
                // The clicked view is passed on unchanged along with the manager.
                AgoraEduClassManager.h(this.manager, view);
                return;
            case 1:
                AgoraEduClassManager.l(this.manager, view);
                return;
            default:
                AgoraEduClassManager.k(this.manager, view);
                return;
        }
    }
}
