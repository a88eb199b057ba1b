package com.weldemex.kuozhi.cuour.module.zxing.bean;

import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;

import java.io.Serializable;

/**
 * The question a scanned question code points at, as the code scan screen receives it: one entry
 * of a paper (its type, score, question and, for a material question, its items).
 */
public class ZXingQuestionBean implements Serializable {
    public QuestionTypeSeq data;

    public QuestionTypeSeq getData() {
        return data;
    }
}
