/*
 * Runnable that forwards a stored list-video component and a boolean flag to one of two static
 * presenter methods; id 0 uses the class video presenter's a and any other id uses the vocational
 * presenter's b.
 */
package io.agora.classroom.presenter;

import com.evdedex.edu.component.AgoraEduListVideoComponent;

import io.agora.classroom.vocational.AgoraVocationalClassVideoPresenter;

public final class VideoPresenterTask implements Runnable {
    public final int id;
    public final AgoraEduListVideoComponent component;
    public final boolean flag;

    public VideoPresenterTask(AgoraEduListVideoComponent agoraEduListVideoComponent, boolean flag, int id) {
        this.id = id;
        this.component = agoraEduListVideoComponent;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The flag is passed through unchanged; this class neither reads nor alters it.
        switch (this.id) {
            case 0:
                AgoraClassVideoPresenter.a(this.component, this.flag);
                return;
            default:
                AgoraVocationalClassVideoPresenter.b(this.component, this.flag);
                return;
        }
    }
}
