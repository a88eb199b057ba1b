// Stand-in for the live-class SDK's constants (com.baijiayun.livebase.context.LPConstants):
// the enums and values that the app's room code reads.
package com.baijiayun.livebase.context;

public class LPConstants {
    /**
     * The room web host, indexed by the deploy type (LiveSDK.getDeployType().getType()). The live
     * service is not part of this build, so every entry points at this machine.
     */
    public static final String[] HOSTS_WEB = {"http://localhost/", "http://localhost/", "http://localhost/"};
    public static final String leLinkAppId = "";
    public static final String leLinkAppSecret = "";

    public enum LPUserType {
        Student(0), Teacher(1), Assistant(2), Visitor(3);
        private final int type;
        LPUserType(int type) { this.type = type; }
        public int getType() { return type; }
        public static LPUserType from(int type) {
            for (LPUserType t : values()) if (t.type == type) return t;
            return Student;
        }
    }

    public enum LPEndType { PC_Client, PC_H5, PC_HTML, PC_MAC_Client, iOS, Android }

    public enum LPAspectRatio { Fit, Fill }

    public enum LPVideoViewType { SURFACE_VIEW, TEXTURE_VIEW }

    public enum LPResolutionType {
        LOW(320, 240), HIGH(640, 480), _360(640, 360), _540(960, 540), _720(1280, 720), _1080(1920, 1080);
        private final int width;
        private final int height;
        LPResolutionType(int width, int height) { this.width = width; this.height = height; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    public enum LPRoomType { Single, Multi, SmallGroup, NewSmallGroup, OneOnOne, DoubleTeachers }

    public enum LPMediaType { Video, Audio }

    public enum MessageType { Text, Emoji, EmojiWithName, Image, Reward }

    public enum MediaSourceType {
        MainCamera(0), MainScreenShare(1), ExtCamera(2), ExtScreenShare(3), Media(4), ExtMedia(5);
        private final int value;
        MediaSourceType(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum MediaNetworkQuality { EXCELLENT, GOOD, BAD, TERRIBLE }

    public enum LPCloudVideoStatus { NOT_PLAY, PLAYING, PAUSE }

    public enum CouponType { DISCOUNT, FULFIL_REDUCE, IMMEDIATELY_REDUCE, REDEEM, VERIFICATION }

    public enum ComponentType {
        Answerer("answerer"), Responder("responder");
        private final String componentType;
        ComponentType(String componentType) { this.componentType = componentType; }
        public String getComponentType() { return componentType; }
    }

    public enum LPForbidChatType { TYPE_ALL, TYPE_GROUP }

    public enum LPPKStatus { PK_START, PK_VOTE, PK_END }

    public enum LPPPTShowWay { SHOW_COVERED, SHOW_FULL_SCREEN }

    public enum LPScreenShareState { START, STOP, ERROR }

    public enum LPShareType { WECHAT, WECHAT_MOMENTS, COPY_LINK }

    public enum LiveSoldCountType { ROOM_SALE_COUNT, TOTAL_SALE_COUNT }

    public enum PPTEditMode { Normal, ShapeMode }

    public enum PPTViewType { STATIC, ANIM }

    public enum RoomLayoutMode { SPEAKER, GALLERY }

    public enum ShapeType { Doodle, Text }

    public enum StudyRoomMode { SelfStudy, Discuss, Tutor }

    public enum TemplateType { CLASSIC, VIDEO, DOUBLE_CAMERA, LIVE_WALL }

    public enum ZXYBConnectStatus { CONNECT_STATUS_UNKOWN, CONNECT_STATUS_CONNECTING, CONNECT_STATUS_SUCCESS, CONNECT_STATUS_FAIL, CONNECT_STATUS_SLEEP }

    public enum ZXYBConnectType { TYPE_BLE, TYPE_USB, TYPE_SERIALPORT }
}
