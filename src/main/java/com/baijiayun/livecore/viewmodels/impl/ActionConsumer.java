/*
 * RxJava consumer that sends each emitted value to one of three static handlers, passing along the
 * stored target, data and index. Kind 0 forwards a Long tick to a shape view model. Kind 1
 * forwards a ready File to a playback room, and any other kind forwards a remark model to a PPT
 * view.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Consumer that forwards to a shape, playback room or PPT view handler, chosen by {@code kind}.
 */
public final class ActionConsumer implements Consumer {
    private final int index;
    private final Object data;

    /**
     * Always builds kind 1 and pairs the room with its PBRoomData. Kind 1 needs this constructor
     * because accept casts data to PBRoomData.
     */
    public ActionConsumer(int index, final PBRoomData pBRoomData, PBRoomImpl pBRoomImpl) {
        this.kind = 1;
        this.target = pBRoomImpl;
        this.index = index;
        this.data = pBRoomData;
    }

    private final int kind;
    private final Object target;

    /**
     * Stores data as a String, so this constructor matches the casts only for kind 0 and kinds
     * other than 1.
     */
    public ActionConsumer(Object target, final String data, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value's type must fit the kind: Long for 0, File for 1 and LPRemarkInfoModel
        // otherwise. A mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                LPShapeViewModel.onShapeTick((LPShapeViewModel) this.target, (String) this.data, this.index, (Long) obj);
                break;
            case 1:
                PBRoomImpl pBRoomImpl = (PBRoomImpl) this.target;
                PBRoomData pBRoomData = (PBRoomData) this.data;
                File file = (File) obj;
                PBRoomImpl.onFileReady(pBRoomImpl, this.index, pBRoomData, file);
                break;
            default:
                PPTView.onRemarkInfo((PPTView) this.target, (String) this.data, this.index, (LPRemarkInfoModel) obj);
                break;
        }
    }
}
