package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;

/**
 * For ids 0 and 1, data must be an LPCloudFileModel. For any other id it must be a String path. A
 * mismatch throws ClassCastException only when onChangeDirResponse runs, not at construction.
 */
public final class CloudFileDirListener implements LPCloudFileViewModel.IOnChangeDirResponseListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final Object data;
    public final LPCloudFileViewModel viewModel;

    public CloudFileDirListener(LPCloudFileViewModel viewModel, Object data, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final void onChangeDirResponse() {
        switch (id) {
            case 0: {
                LPCloudFileModel fileModel = (LPCloudFileModel) data;
                LPCloudFileViewModel.handleCloudFile(viewModel, fileModel);
                return;
            }
            case 1: {
                LPCloudFileModel fileModel = (LPCloudFileModel) data;
                LPCloudFileViewModel.processCloudFile(viewModel, fileModel);
                return;
            }
            // Reached by id 2 and any other unlisted id.
            default: {
                String path = (String) data;
                LPCloudFileViewModel.handleCloudFilePath(viewModel, path);
                return;
            }
        }
    }
}
