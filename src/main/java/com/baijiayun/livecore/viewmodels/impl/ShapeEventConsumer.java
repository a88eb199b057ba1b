/*
 * Feeds whiteboard shape streams into LPShapeViewModel handlers through one RxJava Consumer. The
 * kind chosen at construction fixes both the handler and the model type. Kind 0 takes a room
 * model, 1 and 2 a multiple shape model, 3 to 5 a single shape model, and any other kind a repaint
 * model.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResBdsRepaintModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;

import io.reactivex.functions.Consumer;

/**
 * Consumer that delegates to the LPShapeViewModel handler selected by {@code kind}.
 */
public final class ShapeEventConsumer implements Consumer {
    private final int kind;
    private final LPShapeViewModel viewModel;

    public ShapeEventConsumer(LPShapeViewModel lPShapeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = lPShapeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 1 and 2 share a value type, as do kinds 3 to 5, so mixing them up calls the wrong
        // handler with no cast error. Only kind 0 and the default fail on a cast when fed the
        // wrong stream.
        switch (this.kind) {
            case 0:
                LPShapeViewModel.onRoomModel(this.viewModel, (LPResRoomModel) obj);
                break;
            case 1:
                LPShapeViewModel.onShapeMultiple(this.viewModel, (LPResRoomShapeMultipleModel) obj);
                break;
            case 2:
                LPShapeViewModel.onShapeMultipleUpdate(this.viewModel, (LPResRoomShapeMultipleModel) obj);
                break;
            case 3:
                LPShapeViewModel.onShapeSingle(this.viewModel, (LPResRoomShapeSingleModel) obj);
                break;
            case 4:
                LPShapeViewModel.onShapeSingleUpdate(this.viewModel, (LPResRoomShapeSingleModel) obj);
                break;
            case 5:
                LPShapeViewModel.onShapeSingleChange(this.viewModel, (LPResRoomShapeSingleModel) obj);
                break;
            default:
                LPShapeViewModel.onBdsRepaint(this.viewModel, (LPResBdsRepaintModel) obj);
                break;
        }
    }
}
