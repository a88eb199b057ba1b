/*
 * Flattens the day plan word list into rows for a multi-type list adapter. getItemType returns
 * itemType for MultiItemEntity; heading rows use create_time and word rows use the word fields.
 * Every field has a setter, so rows can be assembled in code. Unlike the chapter row class, it has
 * no meaning or learning-state field.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the day plan word list: a day heading (itemType 1) or a word (itemType 2) with its part
 * of speech, pronunciations and its switches in the list.
 */
public class DayPlanRecyclerWordBean implements MultiItemEntity, Serializable {
    public int itemType;
    public int id;
    /**
     * create_time is a String. Heading rows need it; word rows may leave it null.
     */
    public String create_time;
    public String word_name;
    public String properties;
    public List<WordPronunciation> wordsPronunciationList;
    /**
     * enable and select default to false and exist only for the list screen. DayPlanWordBookBean's
     * word records have no such fields.
     */
    public boolean enable;
    public boolean select;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public List<WordPronunciation> getWordsPronunciationList() {
        return wordsPronunciationList;
    }

    public void setWordsPronunciationList(List<WordPronunciation> wordsPronunciationList) {
        this.wordsPronunciationList = wordsPronunciationList;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
