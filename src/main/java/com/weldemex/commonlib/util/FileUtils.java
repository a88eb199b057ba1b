package com.weldemex.commonlib.util;

import java.io.File;

/**
 * File helpers of the course app. deleteFile removes a file, or a directory with all it holds,
 * such as a video's cache folder.
 */
public class FileUtils {

    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
