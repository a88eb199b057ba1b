package com.hyphenate.chat;

/**
 * Helper class for accessing resources (raw resource files, layouts and ids) in code.
 */
public final class R {

    private R() { };

    public static final class raw {

        private raw(){}

        public static int keep = 2131886098;
    }

    public static final class layout {

        private layout(){}

        //define the notify layout name at here.
        public static int em_simple_notification = 2131559136;
    }

    public static final class id {

        private id(){}

        //notification control.
        public static int em_bigview_TextView = 2131364841;
        public static int em_bigview_imageView = 2131364842;
        public static int em_notification_content = 2131364843;
        public static int em_notification_date = 2131364844;
        public static int em_notification_icon = 2131364845;
        public static int em_notification_style = 2131364846;
        public static int em_notification_title = 2131364847;
    }
}
