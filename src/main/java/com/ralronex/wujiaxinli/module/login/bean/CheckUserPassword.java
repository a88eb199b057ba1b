/*
 * Holds two flags about a user's password, whether none is set and whether it is weak; both start
 * false until set.
 */
package com.ralronex.wujiaxinli.module.login.bean;

public class CheckUserPassword {

    private boolean unsetPassword;
    private boolean weakPassword;

    public boolean isUnsetPassword() {
        return unsetPassword;
    }

    public boolean isWeakPassword() {
        return weakPassword;
    }

    public void setUnsetPassword(boolean unsetPassword) {
        this.unsetPassword = unsetPassword;
    }

    public void setWeakPassword(boolean weakPassword) {
        this.weakPassword = weakPassword;
    }
}
