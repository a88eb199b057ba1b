// Stand-in for the live-class SDK's study room view model (reached as LiveRoom.getStudyRoomVM()).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;

/**
 * Every value here is only what a setter last stored; the defaults are false and SelfStudy.
 */
public class StudyRoomVM {
    private boolean studyRoom;
    private boolean tutorMode;
    private boolean discussMode;
    private LPConstants.StudyRoomMode studyRoomMode = LPConstants.StudyRoomMode.SelfStudy;

    public boolean isStudyRoom() { return studyRoom; }
    public void setStudyRoom(boolean studyRoom) { this.studyRoom = studyRoom; }
    public boolean enableTutorMode() { return tutorMode; }
    public boolean enableDiscussMode() { return discussMode; }
    public void setEnabledModes(boolean tutor, boolean discuss) { tutorMode = tutor; discussMode = discuss; }
    public LPConstants.StudyRoomMode getStudyRoomMode() { return studyRoomMode; }
    public void setStudyRoomMode(LPConstants.StudyRoomMode mode) { studyRoomMode = mode; }
}
