package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;

/**
 * A recorded pronunciation of a word.
 */
public class WordPronunciation implements Serializable {
    public String voice_file_url;

    public String getVoice_file_url() {
        return voice_file_url;
    }
}
