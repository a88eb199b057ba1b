/*
 * Gathers the four text fields of a feedback submission, each a String with a getter and setter
 * and no checks, so any of them may be null or empty.
 */
package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * Feedback to send: its kind, text, the uploaded pictures (comma-joined) and a contact.
 */
public class FeedbackRequestBean implements Serializable {
    /**
     * A String here, unlike the int kind codes in the order request beans.
     */
    public String type;
    public String opinion;
    /**
     * Callers join the picture addresses before setImage, and this class neither splits nor checks
     * them.
     */
    public String image;
    public String contact;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
