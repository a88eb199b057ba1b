/*
 * Holds the teacher list's filter options as four ChoiceOpt lists: sort, gender, price and
 * first-level tags. Each option can carry its own second-level list in twoTagList. isSelect is the
 * only value with a setter, so the current choice is all a caller changes after loading.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The filter choices of the teacher list: sort, gender, price and the two-level field tags; a
 * choice marked isSelect 1 is the one in use.
 */
public class FilterCondition implements Serializable {

    public static class ChoiceOpt implements Serializable {
        public int id;
        public String tagName;
        public int isSelect;
        public List<ChoiceOpt> twoTagList;

        public int getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        /**
         * Sets only this option. Its siblings keep their own isSelect, so switching a choice also
         * means resetting the previously chosen one.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public List<ChoiceOpt> getTwoTagList() {
            return twoTagList;
        }
    }
    public List<ChoiceOpt> sortChoice;
    public List<ChoiceOpt> genderChoice;
    public List<ChoiceOpt> priceChoice;
    public List<ChoiceOpt> oneTagList;

    public List<ChoiceOpt> getSortChoice() {
        return sortChoice;
    }

    public List<ChoiceOpt> getGenderChoice() {
        return genderChoice;
    }

    public List<ChoiceOpt> getPriceChoice() {
        return priceChoice;
    }

    public List<ChoiceOpt> getOneTagList() {
        return oneTagList;
    }
}
