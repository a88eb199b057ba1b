// Stand-in for Umeng Share's SHARE_MEDIA: the share targets that the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
