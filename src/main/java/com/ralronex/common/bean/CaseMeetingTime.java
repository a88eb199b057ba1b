/*
 * Data holder for reservable time slots. canReserveTimes is a count, and lists holds the
 * ReserveData entries. Each entry has an id, parent course and lesson ids, start and end times as
 * longs, a reservation number, a state code and a time string.
 */
package com.ralronex.common.bean;

import java.util.List;

public class CaseMeetingTime {


    /**
     * A plain int, so it reads 0 when never set.
     */
    private int canReserveTimes;


    /**
     * Null until set; getLists returns the stored list itself, so callers share and can change it.
     */
    private List<ReserveData> lists;

    public int getCanReserveTimes() {
        return canReserveTimes;
    }

    public List<ReserveData> getLists() {
        return lists;
    }

    public void setCanReserveTimes(int canReserveTimes) {
        this.canReserveTimes = canReserveTimes;
    }

    public void setLists(List<ReserveData> lists) {
        this.lists = lists;
    }

    /**
     * A static nested class, so slots can be built without an enclosing CaseMeetingTime.
     */
    public static class ReserveData {
        /**
         * end_time and start_time default to 0, and nothing here checks that the start precedes
         * the end.
         */
        private long end_time;

        private int id;

        private String parent_course_id;

        private String parent_lesson_id;

        private int reservation_number;

        /**
         * Kept as a raw int state code that this class does not interpret.
         */
        private int reserveState;

        private String reserveTime;

        private long start_time;

        public long getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getParent_course_id() {
            return parent_course_id;
        }

        public String getParent_lesson_id() {
            return parent_lesson_id;
        }

        public int getReservation_number() {
            return reservation_number;
        }

        public int getReserveState() {
            return reserveState;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParent_course_id(String parent_course_id) {
            this.parent_course_id = parent_course_id;
        }

        public void setParent_lesson_id(String parent_lesson_id) {
            this.parent_lesson_id = parent_lesson_id;
        }

        public void setReservation_number(int reservation_number) {
            this.reservation_number = reservation_number;
        }

        public void setReserveState(int reserveState) {
            this.reserveState = reserveState;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }

}
