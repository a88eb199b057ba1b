/*
 * Manages two rolling log directories, app and sys, under one root, each with a single current
 * file and append stream. initDirs must run first to set the directory paths. rotateLogFile then
 * prunes old files, and either zips and replaces an oversized current file or picks or creates a
 * file to write. It calls openLogStream, which stores the chosen file and stream in the shared
 * public fields. LogWriteTask writes through those stream fields, and closeStream clears them
 * again.
 */
package com.hpplay.logwriter;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogStrategy {
    public String sysLogDir;
    public String appLogDir;
    /**
     * Current target file and append stream for each channel; they are null until openLogStream
     * succeeds and become null again after closeStream.
     */
    public File appLogFile, sysLogFile;
    public FileOutputStream appStream, sysStream;

    /**
     * The stream opens in append mode, so reopening an existing file keeps its content; if opening
     * fails, the fields keep their previous values.
     */
    public final void openLogStream(File logFile, boolean isApp) {
        try {
            FileOutputStream stream = new FileOutputStream(logFile, true);
            if (isApp) {
                appLogFile = logFile;
                appStream = stream;
            } else {
                sysLogFile = logFile;
                sysStream = stream;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The fields are nulled even when close throws, so the next rotateLogFile takes the branch
     * that finds or creates a file.
     */
    public final void closeStream(boolean isApp) {
        if (isApp) {
            if (appStream != null) {
                try {
                    appStream.close();
                } catch (Exception e) {
                }
            }
            appStream = null;
            appLogFile = null;
        } else {
            if (sysStream != null) {
                try {
                    sysStream.close();
                } catch (Exception e) {
                }
            }
            sysStream = null;
            sysLogFile = null;
        }
    }

    /**
     * For isApp, the directory used for pruning and new names is sysLogDir while the current file
     * and stream are appLogFile and appStream; false takes appLogDir with the sys file and stream.
     */
    public final void rotateLogFile(boolean isApp, boolean isAppDestroy) {
        //1.只保留最近的5个日志文件
        String dir = null;
        if (isApp) {
            dir = sysLogDir;
        } else {
            dir = appLogDir;
        }
        File logFile = null;
        if (isApp) {
            logFile = appLogFile;
        } else {
            logFile = sysLogFile;
        }
        FileOutputStream logStream = null;
        if (isApp) {
            logStream = appStream;
        } else {
            logStream = sysStream;
        }


        File logDir = new File(dir);
        if (logDir.exists() && logDir.isDirectory()) {
            File[] logs = logDir.listFiles();
            // Pruning starts at six entries and deletes the oldest until five remain, zip archives
            // included; for example, eight files sorted oldest first lose indexes 0 to 2.
            if (logs != null && logs.length >= 6) {
                List<File> logList = Arrays.asList(logs);
                Collections.sort(logList, new LastModifiedComparator());
                int delSize = logList.size() - 5;
                File oldLog = null;
                for (int i = 0; i < delSize; i++) {
                    oldLog = logList.get(i);
                    try {
                        oldLog.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
        //2.切换日志
        File logMailFile = null;
        String tempZipFileName;
        if (logFile != null && logStream != null) {//有正在写入的日志文件
            // 超过10MB时压缩并新建日志文件
            if (logFile.length() >= 10485760L) {
                // The archive takes the log file's name with ".txt" replaced by ".zip"; the
                // timestamp name is used only when the file name is empty.
                if (!TextUtils.isEmpty(logFile.getName())) {
                    tempZipFileName = logFile.getName().replace(".txt", ".zip");
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
                    tempZipFileName = format.format(new Date(System.currentTimeMillis()));
                }
                if (!dir.endsWith("/")) {
                    dir = dir.concat("/");
                }
                try {
                    logStream.close();
                } catch (Exception e) {
                }
                // The file is zipped without a root folder, so the archive holds one entry named
                // after the log. The text file is then deleted and a fresh timestamped file is
                // opened in its place.
                FileUtils2.zipFile(false, logFile.getAbsolutePath(), dir + tempZipFileName);
                FileUtils2.deleteFile(logFile.getAbsolutePath());
                try {
                    logStream.close();
                } catch (Exception e) {
                }
                String fileName = createLogFileName(dir);
                File tempViveLogFile = new File(fileName);
                try {
                    tempViveLogFile.createNewFile();
                } catch (IOException e) {
                }
                openLogStream(tempViveLogFile, isApp);
            } else {
                // Under the size limit the file is switched only on destroy: the current file is
                // renamed to a new timestamp and reopened for appending.
                if (isAppDestroy) {//应用退出的时候切换文件为当前文件改名
                    //切换文件
                    try {
                        logStream.close();
                    } catch (Exception e) {
                    }
                    Log.i("LogStrategy", "before path : " + logFile.getAbsolutePath());
                    logMailFile = renameToDate(logFile, createLogFileName(dir));
                    Log.i("LogStrategy", "after path : " + logMailFile.getAbsolutePath());
                    openLogStream(logMailFile, isApp);
                }
            }
        } else {//没有写入的文件
            // With no open file and stream, the newest non-zip file in dir is reused while it is
            // under 8 MB; otherwise a new timestamped file is created.
            logMailFile = null;
            File[] mailList = new File(dir).listFiles();
            if (mailList != null && mailList.length > 0) {
                List<File> list = new ArrayList<>(Arrays.asList(mailList));
                for (int i = 0; i < list.size(); i++) {
                    File delFile = list.get(i);
                    if (delFile.getName().toLowerCase(Locale.US).endsWith(".zip")) {
                        // Stepping the index back after removal keeps the loop from skipping the
                        // element that shifts into position i.
                        list.remove(i);
                        i--;
                    }
                }
                Collections.sort(list, new LastModifiedComparator());
                // Sorting is ascending by modification time, so the last element is the most
                // recently written file.
                File curFile = list.isEmpty() ? null : list.get(list.size() - 1);
                // 最新的文件小于8MB时继续写入
                if (curFile != null && curFile.length() < 8388608L) {
                    logMailFile = list.get(list.size() - 1);
                }
            }
            if (logMailFile == null) {
                // In this branch the stream can be open while the file is null, so it is closed
                // before a new file is created.
                if (logStream != null) {
                    try {
                        logStream.close();
                    } catch (Exception e) {
                    }
                }
                String fileName = createLogFileName(dir);
                logMailFile = new File(fileName);
                try {
                    logMailFile.createNewFile();
                } catch (IOException e) {
                }
            }
            // On destroy, even a reused or newly created file is renamed to the current timestamp
            // before it is opened.
            if (isAppDestroy) {
                Log.i("LogStrategy", "before path : " + logMailFile.getAbsolutePath());
                logMailFile = renameToDate(logMailFile, createLogFileName(dir));
                Log.i("LogStrategy", "after path : " + logMailFile.getAbsolutePath());
            }
            openLogStream(logMailFile, isApp);
        }
    }

    /**
     * Returns the File to use next: the new path when renameTo reports success, otherwise the
     * unchanged original. If the source is missing, an empty file is created at newPath first.
     */
    public static File renameToDate(File file, String newPath) {
        if (!file.exists()) {
            try {
                new File(newPath).createNewFile();
            } catch (IOException e) {
            }
        }
        File newFile = new File(newPath);
        boolean rename = false;
        rename = file.renameTo(new File(newPath));
        Log.i("LogStrategy", "renameToCurDate : " + rename);
        if (rename) {
            return newFile;
        } else {
            return file;
        }
    }

    /**
     * Appends "app" and "sys" to the root whether or not it ends in a slash, so "/logs" gives
     * "/logs/app". It removes the "0" and "1" subdirectories, then reports whether all three
     * directories exist or could be made; the && chain stops at the first failure.
     */
    public final boolean initDirs(String logRootPath) {
        if (logRootPath.endsWith("/")) {
            appLogDir = logRootPath.concat("app");
            sysLogDir = logRootPath.concat("sys");
        } else {
            appLogDir = logRootPath.concat("/app");
            sysLogDir = logRootPath.concat("/sys");
        }
        deleteDirectory(logRootPath.concat("/0"));
        deleteDirectory(logRootPath.concat("/1"));
        return ensureDirectory(logRootPath)
                && ensureDirectory(appLogDir)
                && ensureDirectory(sysLogDir);
    }

    /**
     * Returns true if anything already exists at the path, or if mkdirs created it along with any
     * missing parents.
     */
    public static boolean ensureDirectory(String logDir) {
        File dir = new File(logDir);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * Deletes only the direct children and then the directory itself, ignoring every exception;
     * File.delete fails on a non-empty subdirectory.
     */
    public static void deleteDirectory(String dirPath) {
        try {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                return;
            }
            File[] files = dirFile.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    files[i].delete();
                }
            }
            dirFile.delete();
        } catch (Exception e) {
        }
    }

    /**
     * The timestamp runs from year down to milliseconds with fixed-width fields, so names in one
     * directory sort chronologically as plain text.
     */
    public static String createLogFileName(String dirPath) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
        String fileName = format.format(new Date(System.currentTimeMillis())) + ".txt";
        if (dirPath.endsWith("/")) {
            return dirPath + fileName;
        } else {
            return dirPath + "/" + fileName;
        }
    }
}
