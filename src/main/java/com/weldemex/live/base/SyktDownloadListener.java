/*
 * Callback base for download events keyed by room id; every method is an empty default, so
 * subclasses override only what they need.
 */
package com.weldemex.live.base;

public abstract class SyktDownloadListener {

    public void onDownloadStarted(String key) {
    }

    public void onDownloadProgress(int progress, String key) {
    }

    public void onDownloadFinished(String key, String filePath) {
    }

    public void onDownloadFailed(String key, int errorId) {
    }

    public void onDownloadPaused(String key) {
    }
}
