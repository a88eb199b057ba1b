/*
 * Public-field holder for one stream's bandwidth, name, index and url; toString formats bandwidth,
 * name and url, then hands index and the closing text to ComposeHelpers.
 */
package com.weldemex.videoplayer.media;

import app.compose.ComposeHelpers;

public class M3U8Stream {
    public long bandwidth;
    public String name;
    public int index;
    public String url;

    @Override
    public final String toString() {
        return ComposeHelpers.appendLongThenString(new StringBuilder("M3U8Stream{bandwidth=").append(bandwidth).append(", name='").append(name)
                .append("', url='").append(url).append("', index='"), "'}", index);
    }
}
