/*
 * Routes values from several PPT streams into LPPPTViewModel handlers through one RxJava Consumer.
 * The kind fixed at construction picks both the handler and the cast: a raw List for 0, a page
 * change for 1, an Integer page number for 2, and LPRoomDocPageModel for 3 and any other kind.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer that delegates to the LPPPTViewModel handler selected by {@code kind}.
 */
public final class PPTEventConsumer implements Consumer {
    private final int kind;
    private final LPPPTViewModel viewModel;

    public PPTEventConsumer(LPPPTViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 3 and the default share a value type, so mixing them up compiles and runs the wrong
        // handler without any cast error.
        switch (this.kind) {
            case 0:
                LPPPTViewModel.onDocList(this.viewModel, (List) obj);
                break;
            case 1:
                LPPPTViewModel.onPageChange(this.viewModel, (LPResRoomPageChangeModel) obj);
                break;
            case 2:
                LPPPTViewModel.onPageNumber(this.viewModel, (Integer) obj);
                break;
            case 3:
                LPPPTViewModel.onDocPage(this.viewModel, (LPRoomDocPageModel) obj);
                break;
            default:
                LPPPTViewModel.onDocPageUpdate(this.viewModel, (LPRoomDocPageModel) obj);
                break;
        }
    }
}
