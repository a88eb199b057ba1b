package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAddModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;

import io.reactivex.functions.Consumer;

/**
 * Forwards each item to one LPDocListViewModel handler chosen by id. Documents and homework have
 * separate ids for add (11, 1), delete (2, 3) and full list (4, 5). These must not be swapped even
 * where handlers look alike, since the input types differ and the casts would throw.
 */
public final class DocListConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    public final LPDocListViewModel viewModel;

    public DocListConsumer(LPDocListViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) {
        // A wrong id fails with ClassCastException only when an item arrives. Ids whose input
        // types match fail silently instead, by running the wrong handler.
        switch (id) {
            case 0:
                LPDocListViewModel.handleBroadcast(this.viewModel, (LPBroadcastModel) input);
                return;
            case 1:
                LPDocListViewModel.handleHomeworkAdd(this.viewModel, (LPResHomeworkAddModel) input);
                return;
            case 2:
                LPDocListViewModel.handleDocDel(this.viewModel, (LPResRoomDocDelModel) input);
                return;
            case 3:
                LPDocListViewModel.handleHomeworkDel(this.viewModel, (LPResHomeworkDelModel) input);
                return;
            case 4:
                LPDocListViewModel.handleDocAll(this.viewModel, (LPResRoomDocAllModel) input);
                return;
            case 5:
                LPDocListViewModel.handleHomeworkAll(this.viewModel, (LPResHomeworkAllModel) input);
                return;
            case 6:
                LPDocListViewModel.handleJson(this.viewModel, (LPJsonModel) input);
                return;
            case 7:
                LPDocListViewModel.handleDocUpdate(this.viewModel, (LPResRoomDocUpdateModel) input);
                return;
            case 8:
                LPDocListViewModel.handleStudentPptAuth(this.viewModel, (LPResRoomStudentPPTAuthModel) input);
                return;
            case 9:
                // Takes the same LPRoomDocPageModel as the default branch. Ids 9 and 12 differ
                // only in which handler runs.
                LPDocListViewModel.handleDocPage(this.viewModel, (LPRoomDocPageModel) input);
                return;
            case 10:
                LPDocListViewModel.handlePageChange(this.viewModel, (LPResRoomPageChangeModel) input);
                return;
            case 11:
                LPDocListViewModel.handleDocAdd(this.viewModel, (LPResRoomDocAddModel) input);
                return;
            // Covers id 12 and every unlisted id, so an out-of-range id still needs an
            // LPRoomDocPageModel input.
            default:
                LPDocListViewModel.processDocPage(this.viewModel, (LPRoomDocPageModel) input);
                return;
        }
    }
}
