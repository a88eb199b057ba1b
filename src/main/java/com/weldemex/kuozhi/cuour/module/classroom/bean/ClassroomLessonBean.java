/*
 * One class serves every level of the lesson tree, so children recurse through the same type. All
 * fields are public and have getters, and lastPlayPostion is the only field with a setter. Each
 * nested type implements Serializable too, because Java serialization of a node walks its whole
 * tree and throws NotSerializableException on any reachable object that is not serializable.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A node of a class's lesson tree: a turn (round) group, a chapter or a lesson (live, video or
 * file task). Groups hold their children in items, tasks or lesson; a lesson carries its times,
 * study state and homework state.
 */
public class ClassroomLessonBean implements Serializable {

    /**
     * The lesson's kind, carried only as a name string.
     */
    public static class Type implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A collection record of the lesson, with its own id and its media's id, both strings unlike
     * the node's int id.
     */
    public static class Collection implements Serializable {
        public String id;
        public String mediaId;

        public String getId() {
            return id;
        }

        public String getMediaId() {
            return mediaId;
        }
    }

    /**
     * Names the lesson studied last by record id, lessonId and courseId, with its title;
     * ClassroomVideoCourse uses this same type for its lastLesson.
     */
    public static class LastLessonBean implements Serializable {
        public String id;
        public String lessonId;
        public String courseId;
        public String title;

        public String getId() {
            return id;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A turn of the class with its begin and end times; its selected flag is separate from the
     * node's own selected field.
     */
    public static class TurnDataBean implements Serializable {
        public String id;
        public String name;
        public long beginTime;
        public long endTime;
        public boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isSelected() {
            return selected;
        }
    }
    /**
     * The node's id and courseId are ints, while LastLessonBean holds its ids as strings, so
     * comparing the two needs a conversion.
     */
    public int id;
    public int courseId;
    public String title;
    public String name;
    public String targetTitle;
    public String summary;
    public int summary_type;
    /**
     * startTime and endTime are longs, kept in whatever unit the server sends; nothing here
     * converts them.
     */
    public long startTime;
    public long endTime;
    public int length;
    /**
     * The time values mix types: reserveTime, replayTotalWatchTime, totalWatchTime and
     * lastReportTime are strings, while liveTotalWatchTime and lastPlayPostion are ints, so each
     * must be parsed or formatted on its own terms.
     */
    public String reserveTime;
    public String replayStatus;
    public String replayTotalWatchTime;
    public int liveTotalWatchTime;
    public String totalWatchTime;
    public String lastReportTime;
    /**
     * Has a setter, so the stored play position can be updated in place on this bean.
     */
    public int lastPlayPostion;
    /**
     * isRequired and haveCollection are int flags, not booleans.
     */
    public int isRequired;
    public int haveCollection;
    /**
     * hasHomeworkResult is a string, unlike the boolean hasHomework below it, so it is compared by
     * value rather than tested as a flag.
     */
    public String hasHomeworkResult;
    public boolean hasHomework;
    public boolean hasExtraClass;
    public boolean showLearnTime;
    public boolean fileOpen;
    public boolean lastLearn;
    public boolean selected;
    public Type type;
    public Collection collection;
    public LastLessonBean lastLesson;
    /**
     * The three child lists share this class's type; declaring them as ArrayList rather than List
     * keeps the declared type Serializable. The getters return these same list objects, not
     * copies, so a caller that changes them changes the bean.
     */
    public ArrayList<ClassroomLessonBean> items;
    public ArrayList<ClassroomLessonBean> tasks;
    public ArrayList<ClassroomLessonBean> lesson;
    public ArrayList<TurnDataBean> turns;

    public int getId() {
        return id;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getSummary() {
        return summary;
    }

    public int getSummary_type() {
        return summary_type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLength() {
        return length;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public String getReplayTotalWatchTime() {
        return replayTotalWatchTime;
    }

    public int getLiveTotalWatchTime() {
        return liveTotalWatchTime;
    }

    public String getTotalWatchTime() {
        return totalWatchTime;
    }

    public String getLastReportTime() {
        return lastReportTime;
    }

    public int getLastPlayPostion() {
        return lastPlayPostion;
    }

    /**
     * Changes only the value held in memory; nothing here sends it anywhere.
     */
    public void setLastPlayPostion(int lastPlayPostion) {
        this.lastPlayPostion = lastPlayPostion;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public int getHaveCollection() {
        return haveCollection;
    }

    public String getHasHomeworkResult() {
        return hasHomeworkResult;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }

    public boolean isShowLearnTime() {
        return showLearnTime;
    }

    public boolean isFileOpen() {
        return fileOpen;
    }

    public Type getType() {
        return type;
    }

    public Collection getCollection() {
        return collection;
    }

    public LastLessonBean getLastLesson() {
        return lastLesson;
    }

    public ArrayList<ClassroomLessonBean> getItems() {
        return items;
    }

    public ArrayList<ClassroomLessonBean> getTasks() {
        return tasks;
    }

    public ArrayList<ClassroomLessonBean> getLesson() {
        return lesson;
    }

    public ArrayList<TurnDataBean> getTurns() {
        return turns;
    }

    /** The lesson learnt last, which the file list opens on. */
    public boolean isLastLearn() {
        return lastLearn;
    }

    /** The lesson the server marks to show expanded. */
    public boolean isSelected() {
        return selected;
    }
}
