package com.weldemex.kuozhi.homework.bean;

import java.io.Serializable;

/**
 * The user's result on one homework question: the homework result it belongs to, its status
 * ("right", "noAnswer" ...), the saved answer and, for essay images, the image domain.
 */
public class HomeworkItemResultBean implements Serializable {
    public int homeworkResultId;
    public String status;
    public Object answer;
    public String answerImgDomain;

    public int getHomeworkResultId() {
        return homeworkResultId;
    }

    public String getStatus() {
        return status;
    }

    public Object getAnswer() {
        return answer;
    }

    public String getAnswerImgDomain() {
        return answerImgDomain;
    }
}
