/*
 * Runs once the class-info request ends by completing or failing, and calls the view's showError
 * with an empty string.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.presenter;


import io.reactivex.functions.Action;

class DownloadLivePresenter$2 implements Action {
    public final DownloadLivePresenter presenter;

    public DownloadLivePresenter$2(DownloadLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.showError("");
    }
}
