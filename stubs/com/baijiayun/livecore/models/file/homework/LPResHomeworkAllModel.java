// Stand-in for the live-class SDK's homework list message (com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel).
package com.baijiayun.livecore.models.file.homework;

import java.util.ArrayList;
import java.util.List;

public class LPResHomeworkAllModel {
    public List<Object> homeworkList = new ArrayList<>();

    public LPResHomeworkAllModel copy() {
        LPResHomeworkAllModel c = new LPResHomeworkAllModel();
        c.homeworkList.addAll(homeworkList);
        return c;
    }
}
