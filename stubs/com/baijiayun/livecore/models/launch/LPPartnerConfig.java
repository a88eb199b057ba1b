// Stand-in for the live-class SDK's partner (account) switches (reached as LiveRoom.getPartnerConfig()).
package com.baijiayun.livecore.models.launch;

public class LPPartnerConfig {
    public int PPTAnimationDisable;
    public String customerDefaultExceptionMessage;
    public boolean enableAutoCloseOldPresenterMedia;
    public boolean enableBeauty;
    public boolean enableControlCouponEntry;
    public boolean enableControlHiddenCouponUncalimedList;
    public boolean enableHideOtherStudentVideo;
    public boolean enableLiveSellInteractionGift;
    public boolean enableLiveSellInteractionLike;
    public boolean enableLiveSellrecommendProductPopup;
    public boolean enableOpenWebPageWithIframe;
    public boolean enableProductLinkClickDataReport;
    public boolean enableSellLiveStudentSpeak;
    public boolean enableShowLuckybagCache;
    public boolean enableShowOthersAward;
    public boolean enableShowPPTWithAssistCameraOn;
    public boolean enableSpeakUseDiscussTemplate;
    public boolean enableStudentOperateWebpage;
    public boolean enableSwitchMirrorMode;
    public boolean enableVideoPreviewBeforeClass;
    public int hideBJYSupportMessage;
    public boolean hideFunctionXunlong;
    public int inviteSpeakType;
    public boolean isEnableChatTranslation;
    public boolean isH5TemplateInPPTMajor;
    public int isVideoMain;
    public String largeClassLiveBackgroundUrl;
    public int liveChatShowGroupName;
    public int liveCustomWebpagePosition;
    public int liveCustomWebpagePositionPortrait;
    public int liveCustomWebpageSize;
    public int liveCustomWebpageSizePortrait;
    public int liveDefaultMixTemplate;
    public int liveDisableGrantStudentBrush;
    public boolean liveEnableUseHandWritingBoard;
    public String productCustomRename;
    public String productSpeakBtnText;
    public boolean support720p;
    public String toolboxOpenUrlTemplateWebpage;
}
