/*
 * Background task started by VideoPlayerFragment.playM3u8Url for a remote .m3u8 URI.
 * doInBackground downloads the playlist, without its query string, into an app-private file and
 * returns that file's path, or null. onPostExecute parses the file as a master playlist relative
 * to the video's directory and hands any variants to the controller. It then starts playback of
 * the chosen variant, or of the original URI when none were parsed.
 */
package com.weldemex.videoplayer.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.util.M3U8Util;
import com.ralronex.common.utils.DigestUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

class VideoPlayerFragment$2 extends AsyncTask {

    public final VideoPlayerFragment fragment;
    public final Uri uri;

    public VideoPlayerFragment$2(VideoPlayerFragment videoPlayerFragment, Uri uri1) {
        super();
        fragment = videoPlayerFragment;
        uri = uri1;
    }

    // Downloads the playlist into a temp file and returns the local path
    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        // Skips the download when the fragment is gone or the task was cancelled by a newer
        // playM3u8Url call or by onDestroyView.
        if (fragment.isDetached() || isCancelled() || fragment.getContext() == null) {
            return null;
        }
        Context context = fragment.getContext();
        String videoUrl = urls[0].toString();
        HttpURLConnection connection = null;
        byte[] buffer;
        int bytesRead;
        try {
            URL url = new URL(M3U8Util.stripQuery(videoUrl));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept", "application/vnd.weldemex.v2+json");
            File cacheDir = context.getDir("temp_file_dir", Context.MODE_PRIVATE);
            // The file is named by the MD5 of the full URL, query included, so requesting the same
            // URL again overwrites the same file.
            String fileName = DigestUtils.md5String(videoUrl);
            File outputFile = new File(cacheDir, fileName);
            try (OutputStream os = new FileOutputStream(outputFile);
                 InputStream is = connection.getInputStream()) {
                buffer = new byte[1024];
                while ((bytesRead = is.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }
                os.flush();
            }

            // Reached only after the whole body was copied; any failure in opening, reading or
            // writing falls through to the null return.
            return outputFile.getAbsolutePath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object localUri1) {
        String localUri = (String) localUri1;
        String uriStr;
        List streamList;
        // Null or empty means the download failed, so the user gets the retry/exit dialog instead
        // of playback.
        if (TextUtils.isEmpty(localUri)) {
            fragment.showPlayError("\u65E0\u6CD5\u627E\u5230\u89C6\u9891\u6587\u4EF6\uFF0C\u8BF7\u5220\u9664\u540E\u91CD\u65B0\u52A0\u5165\u4E0B\u8F7D");
            return;
        }
        uriStr = fragment.videoUri.toString();
        if (!TextUtils.equals("/", uriStr)) {
            if (uriStr.endsWith("/")) {
                uriStr = androidx.constraintlayout.motion.widget.a_2.g(1, 0, uriStr);
            }
            int lastIndex = uriStr.lastIndexOf('/');
            if (lastIndex > 0) {
                uriStr = uriStr.substring(0, lastIndex);
            } else if (lastIndex == 0) {
                uriStr = "/";
            }
        }

        streamList = new ArrayList();
        BufferedReader reader = null;
        try {
            FileInputStream is = new FileInputStream(localUri);
            reader = new BufferedReader(new InputStreamReader(is));
            streamList = M3U8Util.parseMasterPlaylist(uriStr, reader);
        } catch (Exception e) {
            // an unreadable playlist falls back to the original uri below
        }
        // An empty list, from a playlist with no variants or from a read error, means the original
        // URI is played directly.
        if (streamList.isEmpty()) {
            fragment.startPlayback(uri.toString());
        } else {
            fragment.controllerView.setM3U8StreamList(streamList);
            // Plays the controller's current stream if it has one once the list is set, otherwise
            // the last entry of the list.
            fragment.startPlayback(fragment.controllerView.getCurrentM3U8Stream() == null ? ((M3U8Stream) (streamList.get(streamList.size() - 1))).url : fragment.controllerView.getCurrentM3U8Stream().url);
        }
    }

}
