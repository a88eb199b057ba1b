/*
 * Declares a class holding only an empty nested Callback interface.
 */
package com.weldemex.videoplayer.util;

public class FileUtils {

    public interface Callback {
    }
}
