// Stand-in for what the Agora Flexible Classroom reports when a class ends: the room, the school
// (when the classroom service names one) and the time spent in class, in seconds.
package io.agora.classroom.sdk;

public class StartEntity {
    public final String mRoomId;
    public final String mSchoolName;
    public final long totalTime;

    public StartEntity(String roomId, String schoolName, long totalTime) {
        this.mRoomId = roomId;
        this.mSchoolName = schoolName;
        this.totalTime = totalTime;
    }
}
