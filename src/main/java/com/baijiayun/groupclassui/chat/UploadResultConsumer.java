/*
 * Pairs the success and error callbacks of an image upload with the UploadingImageModel being
 * uploaded, so the presenter learns which pending image each result belongs to. Code 0 expects an
 * LPUploadDocModel item and any other code a Throwable. Both branches pass the presenter, the
 * model and the cast item.
 */
package com.baijiayun.groupclassui.chat;

import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel;

import io.reactivex.functions.Consumer;

/**
 * Type 0 handles a finished image upload, any other type handles the upload error.
 */
public final class UploadResultConsumer implements Consumer {
    public final int type;
    public final ChatPresenter presenter;
    public final UploadingImageModel model;

    public UploadResultConsumer(ChatPresenter chatPresenter, UploadingImageModel uploadingImageModel, int type) {
        this.type = type;
        this.presenter = chatPresenter;
        this.model = uploadingImageModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                ChatPresenter.onImageUploaded(this.presenter, this.model, (LPUploadDocModel) obj);
                return;
            default:
                ChatPresenter.onImageUploadFailed(this.presenter, this.model, (Throwable) obj);
                return;
        }
    }
}
