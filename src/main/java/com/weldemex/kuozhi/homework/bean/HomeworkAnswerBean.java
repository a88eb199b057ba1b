package com.weldemex.kuozhi.homework.bean;

import java.util.ArrayList;

/**
 * The answer given to one question on the answer card: whether it is answered and the answer data
 * (option indexes, texts or image paths).
 */
public class HomeworkAnswerBean {
    public boolean isAnswer;
    public ArrayList data = new ArrayList();
}
