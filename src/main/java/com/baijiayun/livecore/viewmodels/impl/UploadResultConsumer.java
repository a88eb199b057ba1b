package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPUploadHomeworkModel;
import com.baijiayun.livecore.models.livereward.LPRewardModel;
import com.baijiayun.livecore.models.livereward.LPRewardResultModel;
import com.baijiayun.network.model.ProgressModel;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Pairs a view model and an extra value, both captured at construction, with each emitted item.
 * Both are cast per id, so the constructor arguments must match the id's expected types. Otherwise
 * accept throws ClassCastException on the first item, not at construction.
 */
public final class UploadResultConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    /**
     * Declared as the base type. The concrete subclass required depends on id: cloud file for 0–1,
     * doc list for 2–4, global for 5–6, live show otherwise.
     */
    public final LPBaseViewModel viewModel;
    public final Object value;

    public UploadResultConsumer(LPBaseViewModel viewModel, Object value, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final void accept(Object input) {
        switch (id) {
            case 0:
                LPCloudFileViewModel.handleCloudFileImage((LPCloudFileViewModel) this.viewModel, (LPCloudFileModel) this.value, (LPDocumentImageModel) input);
                return;
            case 1:
                // The input is forwarded uncast, so any item type reaches the handler. Case 3 does
                // the same.
                LPCloudFileViewModel.handleCloudFileResult((LPCloudFileViewModel) this.viewModel, (String) this.value, input);
                return;
            case 2:
                LPDocListViewModel.handleUploadDocImage((LPDocListViewModel) this.viewModel, (LPUploadDocModel) this.value, (LPDocumentImageModel) input);
                return;
            case 3:
                LPDocListViewModel.handleDocResult((LPDocListViewModel) this.viewModel, (String) this.value, input);
                return;
            case 4:
                LPDocListViewModel.handleUploadHomeworkImage((LPDocListViewModel) this.viewModel, (LPUploadHomeworkModel) this.value, (LPDocumentImageModel) input);
                return;
            case 5:
                LPGlobalViewModel.handleInteractionAward((LPGlobalViewModel) this.viewModel, (LPInteractionAwardModel) this.value, (Long) input);
                return;
            case 6:
                LPGlobalViewModel.handleFileProgress((LPGlobalViewModel) this.viewModel, (File) this.value, (ProgressModel) input);
                return;
            // Covers id 7 and any other unlisted id.
            default:
                LPLiveShowViewModel.handleRewardResult((LPLiveShowViewModel) this.viewModel, (LPRewardModel) this.value, (LPRewardResultModel) input);
                return;
        }
    }
}
