package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;

import io.reactivex.functions.Predicate;

/**
 * Only id 0 checks debug models. Every other id treats the view model as an LPShapeViewModel, so
 * the view model passed must be an LPDebugViewModel for id 0 and an LPShapeViewModel otherwise.
 */
public final class DebugShapePredicate implements Predicate {
    // Selects which check this instance performs.
    public final int id;
    public final LPBaseViewModel viewModel;

    public DebugShapePredicate(LPBaseViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object input) {
        switch (id) {
            case 0:
                return LPDebugViewModel.filterDebugModel((LPDebugViewModel) viewModel, (LPResRoomDebugModel) input);
        }
        return LPShapeViewModel.filterShapeMultiple((LPShapeViewModel) viewModel, (LPResRoomShapeMultipleModel) input);
    }
}
