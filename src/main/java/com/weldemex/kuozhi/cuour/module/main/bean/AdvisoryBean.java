/*
 * Holds the three home-page consultation entries as a nested structure: the outer bean carries one
 * Consultations, which carries one Detail each for the article, open-course and free-course entry,
 * and each Detail pairs an image with a text.
 */
package com.weldemex.kuozhi.cuour.module.main.bean;

/**
 * Consultation entries of the home page: image and text of the news, open course and free course
 * entries.
 */
public class AdvisoryBean {
    /**
     * Null until set; every getter below returns its field unchanged, so a missing entry reaches
     * callers as null.
     */
    public Consultations consultations;

    public Consultations getConsultations() {
        return consultations;
    }

    public static class Consultations {
        public Detail articleDetail;
        public Detail openCourseDetail;
        public Detail freeCourseDetail;

        public Detail getArticleDetail() {
            return articleDetail;
        }

        public Detail getOpenCourseDetail() {
            return openCourseDetail;
        }

        public Detail getFreeCourseDetail() {
            return freeCourseDetail;
        }
    }

    public static class Detail {
        public String consultImg;
        public String consultText;

        public String getConsultImg() {
            return consultImg;
        }

        public String getConsultText() {
            return consultText;
        }
    }
}
