/*
 * Reads an HLS master playlist line by line into a list of M3U8Stream entries, pairing each
 * stream-info tag with the next URL line, and strips query strings from URLs.
 */
package com.weldemex.videoplayer.util;

import com.weldemex.videoplayer.media.M3U8Stream;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3U8Util {
    /**
     * PROGRAM-ID, BANDWIDTH and NAME must appear in this order, or the
     * line is not treated as a stream. Quotes around NAME are optional, and only word characters
     * are captured.
     */
    public static final Pattern STREAM_INF_PATTERN = Pattern.compile("#EXT-X-STREAM-INF:PROGRAM-ID=(\\d+),BANDWIDTH=(\\d+),NAME=\"?(\\w+)\"?", Pattern.DOTALL);

    /**
     * Returns the part before the first '?', e.g. 'a/b.m3u8?t=1' gives 'a/b.m3u8'; null, a URL
     * without '?', or one ending in a bare '?' comes back as is, because split drops the empty
     * tail.
     */
    public static String stripQuery(String url) {
        String[] parts;
        return (url == null || !url.contains("?") || (parts = url.split("\\?")) == null || parts.length <= 1) ? url : parts[0];
    }

    public static ArrayList<M3U8Stream> parseMasterPlaylist(String baseUrl, BufferedReader reader) {
        ArrayList<M3U8Stream> streams = new ArrayList<>();
        try {
            M3U8Stream stream = null;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                Matcher matcher = STREAM_INF_PATTERN.matcher(line);
                // find accepts the tag anywhere in the line. Each match starts a new entry that is
                // added at once, so a tag with no URL line after it leaves an entry without a url.
                // A bandwidth above int range throws and ends parsing.
                if (matcher.find()) {
                    stream = new M3U8Stream();
                    stream.bandwidth = Integer.parseInt(matcher.group(2));
                    stream.name = matcher.group(3);
                    streams.add(stream);
                    continue;
                }
                if (stream != null && !line.trim().isEmpty() && !line.startsWith("#")) {
                    if (!line.startsWith("http://") && !line.startsWith("https://")) {
                        line = baseUrl + "/" + line;
                    }
                    stream.url = line;
                    // Cleared so later URL lines cannot overwrite this entry's url.
                    stream = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return streams;
    }
}
