/*
 * handle maps a request path to a file under files/m3u8/userId and resolves it to its canonical
 * form. It answers only when the result is an existing file strictly inside that folder, sending
 * CacheServer.writeHeader's header and then the bytes. userId and context are read on every call,
 * so both must be set before the first request.
 */
package com.weldemex.kuozhi.cuour.util.service.handler;

import android.content.Context;

import com.weldemex.kuozhi.cuour.util.server.CacheServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the user's downloaded lessons (M3U8DownService writes them to files/m3u8/userId/lessonId):
 * /playlist/{lessonId}.m3u8 is the lesson's local playlist, and the segment paths that it lists are
 * served from the same folder.
 */
public class FileHandler implements CacheServer.Handler {
    public int userId;
    public Context context;

    @Override
    public boolean handle(String path, OutputStream out) throws IOException {
        File root = new File(context.getFilesDir(), "m3u8/" + userId).getCanonicalFile();
        File file;
        if (path.startsWith("/playlist/") && path.endsWith(".m3u8")) {
            // Example: /playlist/42.m3u8 gives lessonId 42 and the file 42/index.m3u8 under root;
            // the text in between is not checked to be a number.
            String lessonId = path.substring("/playlist/".length(), path.length() - ".m3u8".length());
            file = new File(root, lessonId + "/index.m3u8");
        } else {
            // Any other path is taken as an absolute file path, which matches the absolute segment
            // paths that M3U8DownService writes into index.m3u8.
            file = new File(path);
        }
        file = file.getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator)) {
            return false;
        }
        String type = file.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
        CacheServer.writeHeader(out, 200, "OK", type, file.length());
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
