/*
 * Copies an input stream into a file after creating the file's parent directories.
 * writeFileFromStream calls ensureParentDir, copies the data in 1 KB chunks, then closes both
 * streams through closeQuietly, which discards close errors.
 */
package com.weldemex.kuozhi.cuour.util;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileIOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ex) {
            // ignore
        }
    }

    public static void ensureParentDir(String mPath)
    {
        String mParentPath = mPath;
        if (!TextUtils.isEmpty(mPath))
        {
            // For "/a/b/c.mp4" this yields "/a/b". A path with no separator, or whose only
            // separator is at index 0, yields an empty parent and returns without creating
            // anything.
            int mIdx = mPath.lastIndexOf(File.separator);

            mParentPath = (mIdx == -1 ? "" : mPath.substring(0, mIdx));
        }
        if (mParentPath == null || mParentPath.length() == 0)
            return;
        File mFile = new File(mParentPath);
        if (mFile.exists() && mFile.isDirectory())
        {

        } else
        {
            mFile.mkdirs();
        }
    }

    public static boolean writeFileFromStream(File file, InputStream inputStream) {
        FileOutputStream os = null;
        try {
            ensureParentDir(file.getAbsolutePath());
            // Truncates any existing file. The finally block also closes the caller's input
            // stream, so the caller cannot reuse it.
            os = new FileOutputStream(file, false/*append*/);
            byte data[] = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(data)) != -1) {
                os.write(data, 0, length);
            }
            os.flush();
            return true;
        } catch (Exception e) {
            // Any exception yields false, and a partly written file may remain.
            return false;
        } finally {
            closeQuietly(os);
            closeQuietly(inputStream);
        }
    }
}
