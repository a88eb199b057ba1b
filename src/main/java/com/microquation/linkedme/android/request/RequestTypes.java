/*
 * Treats only open and install requests as session requests, checked by runtime type.
 */
package com.microquation.linkedme.android.request;

import com.microquation.linkedme.android.request.base.RequestBase;

public final class RequestTypes {
    public static boolean isSessionRequest(RequestBase request) {
        return (request instanceof OpenRequest
                || request instanceof InstallRequest);
    }
}
