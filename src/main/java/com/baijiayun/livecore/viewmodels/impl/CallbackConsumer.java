package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.listener.OnCountDownListener;
import com.baijiayun.livecore.models.file.cloudfile.LPResCloudFileAllModel;

import io.reactivex.functions.Consumer;

/**
 * Id 0 handles a cloud-file listing. Any other id treats the input as a Throwable, the argument an
 * onError consumer receives, and treats the captured values as a String and a count-down listener.
 */
public final class CallbackConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    public final Object arg;
    public final Object listener;
    public final LPBaseViewModel viewModel;

    /**
     * arg and listener are untyped. Their required types depend on the id and are only checked
     * when accept runs.
     */
    public CallbackConsumer(LPBaseViewModel viewModel, Object arg, Object listener, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.arg = arg;
        this.listener = listener;
    }

    @Override
    public final void accept(Object input) {
        switch (id) {
            case 0:
                LPCloudFileViewModel.handleCloudFileAll((LPCloudFileViewModel) this.viewModel, (LPCloudFileViewModel.ReqDirData) this.arg, (LPCloudFileViewModel.IOnChangeDirResponseListener) this.listener, (LPResCloudFileAllModel) input);
                return;
            default:
                LPStudyRoomViewModel.handleCountDownError((LPStudyRoomViewModel) viewModel, (String) this.arg, (OnCountDownListener) this.listener, (Throwable) input);
                return;
        }
    }
}
