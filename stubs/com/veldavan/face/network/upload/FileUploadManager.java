/*
 * Stand-in for the OSS upload service of the verify flow: no storage server can be reached here.
 * It keeps the files it is given, in memory, and reports each as stored, then the finished batch,
 * as the service does.
 */
package com.veldavan.face.network.upload;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileUploadManager {
    private static FileUploadManager instance;

    /** Stored files by name. */
    public final Map<String, byte[]> stored = new LinkedHashMap<>();
    private final Map<String, byte[]> pending = new LinkedHashMap<>();

    /** Hears the progress of one upload batch. */
    public interface IUploadListener {
        void onErrorMessage(String[] messages);

        /** uploaded and total count of the batch, its id, and the stored file names. */
        void onFinish(int uploaded, int total, String batchId, String[] fileNames);

        boolean onUploadError(int index, String bucket, String fileName, String errorMessage, String errorCode);

        boolean onUploadSuccess(int index, String bucket, String fileName, String url);
    }

    public static synchronized FileUploadManager getInstance() {
        if (instance == null) {
            instance = new FileUploadManager();
        }
        return instance;
    }

    public void addUploadFile(String fileName, byte[] data) {
        pending.put(fileName, data);
    }

    public void startUpload(String batchId, IUploadListener listener) {
        String[] names = pending.keySet().toArray(new String[0]);
        int index = 0;
        for (String name : names) {
            stored.put(name, pending.get(name));
            listener.onUploadSuccess(index++, "local", name, "local://" + name);
        }
        pending.clear();
        listener.onFinish(names.length, names.length, batchId, names);
    }
}
