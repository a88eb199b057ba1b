package com.weldemex.kuozhi.cuour.module.main.bean;

/**
 * App style of a sort (category): the theme decides the home page type and which tabs show.
 */
public class MainTabConfig {
    public Style style;

    public Style getStyle() {
        return style;
    }

    public static class Style {
        public Theme theme;

        public Theme getTheme() {
            return theme;
        }
    }

    public static class Theme {
        public int index;
        public int studyCenter;
        public Object notice;
        public Object my;

        public int getIndex() {
            return index;
        }

        public int getStudyCenter() {
            return studyCenter;
        }

        public Object getNotice() {
            return notice;
        }

        public Object getMy() {
            return my;
        }
    }
}
