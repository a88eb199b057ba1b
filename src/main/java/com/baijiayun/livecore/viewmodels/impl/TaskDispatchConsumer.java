package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.utils.LPSDKTaskQueue;
import com.baijiayun.network.model.LPShortResult;

import io.reactivex.functions.Consumer;

/**
 * The target is untyped and each branch casts it to a different class. Despite the field name, it
 * is a task queue for id 0 and a String for id 1. A target that does not match the id throws
 * ClassCastException on the first item.
 */
public final class TaskDispatchConsumer implements Consumer {
    // Selects which handler this instance forwards to.
    public final int id;
    public final Object viewModel;

    public TaskDispatchConsumer(Object target, int id) {
        this.id = id;
        this.viewModel = target;
    }

    @Override
    public final void accept(Object input) throws Exception {
        switch (id) {
            case 0:
                LPChatViewModel$1.handleTaskQueue((LPSDKTaskQueue) this.viewModel, (Long) input);
                return;
            case 1:
                LPDebugViewModel$1.handleDebugResult((String) this.viewModel, (LPShortResult) input);
                return;
            case 2:
                ((LPDebugViewModel) this.viewModel).handleDebugModel((LPResRoomDebugModel) input);
                return;
            // Reached by id 3 and any other unlisted id.
            default:
                LPQuizViewModel.handleQuizText((LPQuizViewModel) this.viewModel, (String) input);
                return;
        }
    }
}
