package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;

/**
 * The user's attempt at a paper: its id, the paper, the status ("doing", "finished", "reviewing"
 * ...), the seconds used, score, right and answered counts, the finished fraction and whether it
 * is open-book.
 */
public class PaperResult implements Serializable {
    public int id;
    public int testId;
    public String status;
    public String usedTime;
    public double score;
    public int rightItemCount;
    public Integer itemCount;
    public String finishPercent;
    public int isOpenBook;

    public int getId() {
        return id;
    }

    public int getTestId() {
        return testId;
    }

    public String getStatus() {
        return status;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public double getScore() {
        return score;
    }

    public int getRightItemCount() {
        return rightItemCount;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public String getFinishPercent() {
        return finishPercent;
    }

    public int getIsOpenBook() {
        return isOpenBook;
    }
}
