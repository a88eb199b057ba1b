package com.weldemex.kuozhi.cuour.module.editphone.bean;

/**
 * Result of the signed-in user check: whether the nickname must be changed ("0" = yes), the
 * current nickname, the content-check error to show, and whether the user has an MBA course.
 */
public class CheckUserBean {
    public String isNeedChangeNickname;
    public String nickname;
    public String shumeiError;
    public boolean hasMba;

    public String getIsNeedChangeNickname() {
        return isNeedChangeNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShumeiError() {
        return shumeiError;
    }

    public boolean getHasMba() {
        return hasMba;
    }
}
