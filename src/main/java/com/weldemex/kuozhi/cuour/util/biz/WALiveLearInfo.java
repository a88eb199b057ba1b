package com.weldemex.kuozhi.cuour.util.biz;

/**
 * One live class's room details for a study log entry (see LearnLogHelper.addLog).
 */
public class WALiveLearInfo {
    public final String schoolName;
    public final String region;
    public final String roomId;
    public final String userUuid;
    public final String extLiveId;

    public WALiveLearInfo(String schoolName, String region, String roomId, String userUuid, String extLiveId) {
        this.schoolName = schoolName;
        this.region = region;
        this.roomId = roomId;
        this.userUuid = userUuid;
        this.extLiveId = extLiveId;
    }
}
