// Stand-in for the live-class SDK's model LPMessageReferenceModel: a plain value.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public class LPMessageReferenceModel {
    public IMessageModel referenceModel;

    /** The sender of the quoted message. */
    public IUserModel getFrom() { return referenceModel == null ? null : referenceModel.getFrom(); }
}
