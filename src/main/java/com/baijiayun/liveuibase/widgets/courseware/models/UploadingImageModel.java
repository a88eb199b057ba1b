/*
 * An Image-type chat message for a picture still being uploaded. It carries its sender, uses the
 * local file path as its URL, takes its timestamp when the object is created and keeps a status
 * that the caller sets. All other message fields are empty, null or false.
 */
package com.baijiayun.liveuibase.widgets.courseware.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An image of one's own that is still being uploaded, shown in the chat from its local file:
 * status 0 while it uploads, 1 when the upload failed.
 */
public class UploadingImageModel implements IMessageModel {
    private final String url;
    private final IUserModel from;
    /**
     * Set once when the model is built and never changed, so the message keeps the time the upload
     * started.
     */
    private final Date timestamp = new Date();
    private int status;

    public UploadingImageModel(String url, IUserModel from) {
        this.url = url;
        this.from = from;
    }

    @Override
    public String getId() {
        // Id and content are empty strings rather than null, so callers that treat them as text
        // get no null.
        return "";
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getTo() {
        // With no recipient here, no recipient user and isPrivateChat false, the message reads as
        // a public one.
        return null;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return LPConstants.MessageType.Image;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    /** The local path of the image. */
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public LPMessageModel.LPMessageData getData() {
        return null;
    }

    @Override
    public IMessageModel getReference() {
        return null;
    }

    @Override
    public List<IUserModel> getAtUserList() {
        return Collections.emptyList();
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * The status starts at 0 because that is the int default. Nothing checks the value, so any int
     * set here is returned by getStatus.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getWallState() {
        return 0;
    }
}
