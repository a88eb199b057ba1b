/*
 * Holds a response whose incorrectType part gives one int count per question type, with a field
 * for each of the seven QuestionType names. The outer bean only wraps that part and returns it
 * through getIncorrectType, which is null until it is set.
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;

/**
 * How many wrong (or favourite) questions the user has of each question type.
 */
public class ExamMyQuestionTypeBean implements Serializable {

    /**
     * Each count is an int that defaults to 0, so a type whose field is never set reads as no
     * questions.
     */
    public static class IncorrectType implements Serializable {
        public int single_choice;
        public int choice;
        public int uncertain_choice;
        public int determine;
        public int fill;
        public int essay;
        public int material;

        public int getSingle_choice() {
            return single_choice;
        }

        public int getChoice() {
            return choice;
        }

        public int getUncertain_choice() {
            return uncertain_choice;
        }

        public int getDetermine() {
            return determine;
        }

        public int getFill() {
            return fill;
        }

        public int getEssay() {
            return essay;
        }

        public int getMaterial() {
            return material;
        }
    }
    public IncorrectType incorrectType;

    public IncorrectType getIncorrectType() {
        return incorrectType;
    }
}
