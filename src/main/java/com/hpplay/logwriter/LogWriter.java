/*
 * Keeps one lazily created shared instance, using double-checked locking on a volatile field. Its
 * one operation zips the current task's log directory, root folder included, into an archive at
 * the given path, and does nothing while logTask is unset.
 */
package com.hpplay.logwriter;

public class LogWriter {
    public static volatile LogWriter instance;
    public LogWriteTask logTask;

    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    public final void writeLog(String logDir) {
        LogWriteTask task = this.logTask;
        if (task != null) {
            FileUtils2.zipFile(true, task.logDir, logDir);
        }
    }
}
