/*
 * Holds a test paper result and serves its questions grouped by question type. Whenever a test
 * paper is set, getItems rebuilds the stored map in the type order given by the paper's metas. It
 * also splits each material group so that every entry carries exactly one sub-item. Without a test
 * paper, getItems returns the stored map unchanged.
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExamTestpaperResultBean {

    private ArrayList<Integer> favorites;
    private LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> items;
    private int lastAnswered;
    private Testpaper testpaper;
    private PaperResult testpaperResult;

    /**
     * Expands each material group with n sub-items into n copies of that group, each holding one
     * sub-item: groups with 3 and 2 sub-items give 5 entries, and a group with no sub-items gives
     * none. Every sub-item list must be non-null.
     */
    private ArrayList<QuestionTypeSeq> getMaterialItems(ArrayList<QuestionTypeSeq> questionTypeSeqs) {
        ArrayList<QuestionTypeSeq> arrayList = new ArrayList<>();
        for (QuestionTypeSeq questionTypeSeq : questionTypeSeqs) {
            ArrayList<QuestionTypeSeq> questionTypeSeqItem = questionTypeSeq.getItems();
            for (int i = 0; i < questionTypeSeqItem.size(); i++) {
                ArrayList<QuestionTypeSeq> questionTypeSeqList = new ArrayList<>();
                questionTypeSeqList.add(questionTypeSeqItem.get(i));
                QuestionTypeSeq questionTypeSeqNew = questionTypeSeq.copy();
                questionTypeSeqNew.setItems(questionTypeSeqList);
                arrayList.add(questionTypeSeqNew);
            }
        }

        return arrayList;
    }

    public ArrayList<Integer> getFavorites() {
        return favorites;
    }

    /**
     * Builds a new map on each call, in the order of the metas sequence. Types missing from that
     * sequence are left out, and types absent from items add nothing. Keys are compared by
     * reference, and items must be non-null whenever a test paper is set.
     */
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> getItems() {
        if(testpaper != null) {
            LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> linkedHashMap = new LinkedHashMap<>();
            ArrayList<QuestionType> questionTypeSeqs = testpaper.getMetas().getQuestionTypeSeq();
            // A type repeated in the sequence is put again under the same key, so it keeps its
            // first position in the map.
            for (QuestionType questionTypeSeq : questionTypeSeqs) {
                for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
                    if (entry.getKey() == questionTypeSeq) {
                        if (questionTypeSeq == QuestionType.material) {
                            ArrayList<QuestionTypeSeq> list = getMaterialItems(entry.getValue());
                            linkedHashMap.put(questionTypeSeq,list);
                        }else {
                            linkedHashMap.put(questionTypeSeq,entry.getValue());
                        }
                    }
                }
            }

            return linkedHashMap;
        }
        return items;
    }

    public int getLastAnswered() {
        return lastAnswered;
    }

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public PaperResult getTestpaperResult() {
        return testpaperResult;
    }

    public void setFavorites(ArrayList<Integer> favorites) {
        this.favorites = favorites;
    }

    public void setItems(LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> items) {
        this.items = items;
    }

    public void setLastAnswered(int lastAnswered) {
        this.lastAnswered = lastAnswered;
    }

    public void setTestpaper(Testpaper testpaper) {
        this.testpaper = testpaper;
    }

    public void setTestpaperResult(PaperResult testpaperResult) {
        this.testpaperResult = testpaperResult;
    }
}
