/*
 * Wraps the hot word list in one data field.
 */
package com.ralronex.wujiaxinli.module.search.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hot search words.
 */
public class SearchHotBean implements Serializable {
    /**
     * Stays null until filled.
     */
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
