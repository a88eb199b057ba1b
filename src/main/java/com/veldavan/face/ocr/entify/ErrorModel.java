/*
 * Plain data holder for an error. The one-argument constructor fills only errorMessage; every
 * other field, and every field after the no-argument constructor, stays null.
 */
package com.veldavan.face.ocr.entify;

import elnedor.FilterPredicate;

public class ErrorModel {
    public String errorCode;
    public String errorDetail;
    public FilterPredicate errorInfo;
    public String errorMessage;
    public String errorSource;
    public String errorTitle;
    public String errorType;

    public ErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorModel() {
    }
}
