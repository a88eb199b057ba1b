package com.baijiahulian.common.permission;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {}

        public static int permission_tips_background = 2131233853;
        public static int port_permission_tips_background = 2131233893;
    }

    public static final class id {
        private id() {}

        public static int iconImageView = 2131366552;
        public static int messageTextView = 2131368959;
        public static int titleTextView = 2131372689;
    }

    public static final class layout {
        private layout() {}

        public static int permissions_tips_dialog = 2131560606;
        public static int port_permissions_tips_dialog = 2131560619;
    }
}
