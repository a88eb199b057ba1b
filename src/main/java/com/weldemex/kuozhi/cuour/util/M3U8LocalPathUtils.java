/*
 * Returns a per-user download directory, creating it if needed, at GSVideoDownload under the
 * external files dir, then videos, user id, a fixed host segment and url. The url is appended as
 * given, so any slashes in it add nested levels.
 */
package com.weldemex.kuozhi.cuour.util;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerKT;

import java.io.File;

public class M3U8LocalPathUtils {
    public static File getLocalDir(String url)
    {
        StringBuffer mPath=new StringBuffer("/videos/");
        mPath.append(UserManagerKT.getUserId()).append("/").append("www.media-site.example").append("/")
                .append(url);
        File dir= ApplicationProvider.app.getExternalFilesDir("GSVideoDownload");
        File file=new File(dir.getAbsolutePath()+mPath);
        file.mkdirs();
        return file;
    }
}
