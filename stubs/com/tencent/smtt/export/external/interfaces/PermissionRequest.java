// Stand-in for the X5 (TBS) web view SDK, handed on to android.webkit: a page's request for a resource
// such as the microphone.
package com.tencent.smtt.export.external.interfaces;

public class PermissionRequest {
    private final android.webkit.PermissionRequest request;

    public PermissionRequest(android.webkit.PermissionRequest request) {
        this.request = request;
    }

    public String[] getResources() {
        return request.getResources();
    }

    public void grant(String[] resources) {
        request.grant(resources);
    }

    public void deny() {
        request.deny();
    }
}
