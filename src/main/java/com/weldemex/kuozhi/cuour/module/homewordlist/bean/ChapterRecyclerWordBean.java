/*
 * Flattens the chapter word list into rows for a multi-type list adapter. getItemType, which
 * MultiItemEntity requires, returns itemType so the adapter can choose a heading layout or a word
 * layout. Heading rows use chapter_name and word rows use the word fields. Every field has a
 * setter, so rows can be assembled in code and not only parsed.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the chapter word list: a chapter heading (itemType 1) or a word (itemType 2) with its
 * meaning, part of speech, pronunciations, learning state and its switches in the list.
 */
public class ChapterRecyclerWordBean implements MultiItemEntity, Serializable {
    public int itemType;
    public int id;
    public String chapter_name;
    public String word_name;
    public String name;
    public String properties;
    /**
     * Pronunciations come as a list, so a word can have more than one.
     */
    public List<WordPronunciation> wordsPronunciationList;
    /**
     * is_learning is an int learning state, not a boolean.
     */
    public int is_learning;
    /**
     * enable and select are list switches with no counterpart in ChapterWordBookBean's word
     * records. Both default to false until set.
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

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getIs_learning() {
        return is_learning;
    }

    public void setIs_learning(int is_learning) {
        this.is_learning = is_learning;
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
