/*
 * Maps a lesson video's interactive question points to Serializable beans; each Point carries the
 * ids of its question, paper, course and lesson and the question itself.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;

import java.io.Serializable;
import java.util.List;

/**
 * The AI question points of a lesson video: when video_interact_state is 2, each point asks its
 * question at play_time seconds (is_do 2: already answered); the questions belong to the paper
 * test_paper_id.
 */
public class VideoPoints implements Serializable {

    /**
     * Serializing a Point also serializes question, so AiQuestion.Question must be Serializable
     * for this bean to pass through Java serialization.
     */
    public static class Point implements Serializable {
        public int play_time;
        public int is_do;
        public int test_question_id;
        /**
         * Each point keeps its own test_paper_id besides the one on VideoPoints, so a point can be
         * tied to its paper on its own.
         */
        public int test_paper_id;
        public int course_id;
        public int lesson_id;
        public AiQuestion.Question question;

        /**
         * play_time is a whole number of seconds, so a position in milliseconds must be divided by
         * 1000 first: 90500 ms matches play_time 90.
         */
        public int getPlay_time() {
            return play_time;
        }

        public int getIs_do() {
            return is_do;
        }

        public int getTest_question_id() {
            return test_question_id;
        }

        public int getTest_paper_id() {
            return test_paper_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public AiQuestion.Question getQuestion() {
            return question;
        }
    }
    public int video_interact_state;
    public int test_paper_id;
    public List<Point> lists;

    public int getVideo_interact_state() {
        return video_interact_state;
    }

    public int getTest_paper_id() {
        return test_paper_id;
    }

    public List<Point> getLists() {
        return lists;
    }
}
