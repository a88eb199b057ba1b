package com.tencent.cdp;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int cdp_analytics_tag_view_activity = 0x7f0a068d;
        public static int cdp_analytics_tag_view_id = 0x7f0a068e;
        public static int cdp_analytics_tag_view_ignored = 0x7f0a068f;
        public static int cdp_analytics_tag_view_property = 0x7f0a0690;
        public static int cdp_analytics_tag_view_webview = 0x7f0a0691;
    }
}
