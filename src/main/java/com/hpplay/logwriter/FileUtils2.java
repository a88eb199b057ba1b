/*
 * Builds zip archives from a single file or a whole directory tree, and deletes files recursively.
 * zipFile opens the output stream and passes the source's parent path and name to addToZip.
 * addToZip recurses through directories and gives every descendant the first directory's path as a
 * fixed root, so entry names stay relative to it. Any exception while zipping is swallowed, which
 * can leave a partial archive on disk.
 */
package com.hpplay.logwriter;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils2 {

    public static void zipFile(boolean withRootDir, String srcFileString, String zipFileString) {
        ZipOutputStream outZip = null;
        try {
            //创建ZIP
            outZip = new ZipOutputStream(new FileOutputStream(zipFileString));
            //创建文件
            File file = new File(srcFileString);
            //压缩
            addToZip(withRootDir, file.getParent() + File.separator, file.getName(), outZip);
            //完成和关闭
            outZip.flush();
            outZip.finish();
            outZip.close();
        } catch (Exception e) {
        } finally {
            if (outZip != null) {
                try {
                    outZip.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Public entry point that starts with no root, so the path of this first call becomes the base
     * for entry names.
     */
    public static void addToZip(boolean withRootDir, String path, String srcFileString, ZipOutputStream outZip) throws IOException {
        addToZip(withRootDir, null, path, srcFileString, outZip);
    }

    private static void addToZip(boolean withRootDir, String rootPath, String path, String srcFileString, ZipOutputStream outZip) throws IOException {
        File file = new File(path + srcFileString);
        // On the top-level call rootPath is null, so base equals path and the entry name is just
        // the file name; for example, path "/a/" and name "logs" give the entry "logs".
        String base = rootPath != null ? rootPath : path;
        String entryName = path.substring(base.length()) + srcFileString;
        if (withRootDir) {
            // With withRootDir the entry gets the last segment of the root path as a prefix,
            // e.g. root path "/a/logs/" gives "logs/x.txt" and "logs/sub/x.txt".
            String[] paths = base.split("/");
            entryName = paths[paths.length - 1] + File.separator + entryName;
        }
        if (file.isFile()) {
            //压缩文件
            ZipEntry zipEntry = new ZipEntry(entryName);
            // The input stream is opened before putNextEntry and closed in finally, so a failed
            // write does not keep the file handle open.
            FileInputStream inputStream = new FileInputStream(file);
            try {
                outZip.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    outZip.write(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }
            outZip.closeEntry();
        } else {
            //压缩目录
            String fileList[] = file.list();
            // File.list() returns null when the path is not a readable directory, so such a path
            // adds no entry at all.
            if (fileList != null) {
                //如果是空目录则创建一个entry
                if (fileList.length <= 0) {
                    // An empty top-level directory uses its bare name and a nested one uses its
                    // relative entry name; both end with a separator so the entry is a directory.
                    ZipEntry zipEntry = new ZipEntry((rootPath != null ? entryName : srcFileString) + File.separator);
                    outZip.putNextEntry(zipEntry);
                    outZip.closeEntry();
                }
                //如果是目录则递归压缩目录内的文件
                for (int index = 0; index < fileList.length; index++) {
                    // Children get the first-level directory as rootPath. For example, zipping
                    // "/a/logs" passes root "/a/logs/", so "/a/logs/sub/x.txt" becomes
                    // "sub/x.txt", or "logs/sub/x.txt" with withRootDir.
                    addToZip(withRootDir, rootPath != null ? rootPath : path + srcFileString + "/", path + srcFileString + "/", fileList[index], outZip);
                }
            }
        }
    }

    /**
     * Deletes regular files at or under the path; a directory is only recursed into and is not
     * itself deleted.
     */
    public static void deleteFile(String filePath) {
        Log.i("FileUtils", "deleteFile");
        File file = new File(filePath);
        File[] files;
        if (file.isDirectory()) {
            files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i].getAbsolutePath());
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
