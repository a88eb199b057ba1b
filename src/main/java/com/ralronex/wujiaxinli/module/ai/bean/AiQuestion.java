/*
 * Holds a question paper as public fields with getters: questionList holds the questions, and each
 * question's optionList holds its options. Every class is Serializable, so the whole paper can be
 * written out, as long as the lists used are serializable too.
 */
package com.ralronex.wujiaxinli.module.ai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of a question paper: each has its title, content, analysis and options; the right
 * option has tureAnswer 1.
 */
public class AiQuestion implements Serializable {

    /**
     * subjectType is a plain int; its values are not defined in this class.
     */
    public static class Question implements Serializable {
        public int id;
        public int subjectType;
        public String subjectTitle;
        public String subjectContent;
        public String analysisText;
        public List<Option> optionList;

        public int getId() {
            return id;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getAnalysisText() {
            return analysisText;
        }

        public List<Option> getOptionList() {
            return optionList;
        }
    }

    public static class Option implements Serializable {
        public int id;
        public String optionContent;
        /**
         * The field name is used as it stands, and the getter getTureAnswer follows it.
         */
        public int tureAnswer;

        public int getId() {
            return id;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public int getTureAnswer() {
            return tureAnswer;
        }
    }
    /**
     * Stays null when never set. The getter returns this same list, so changes to it change the
     * paper.
     */
    public List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }
}
