/*
 * Holds one entry with an icon, id, name, type and URL, accessed only through plain getters and
 * setters.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

public class KingListBean implements Serializable {

    private String kingIcon;
    /**
     * Boxed Integer, unlike the int ids in the other beans, so kingId and kingType stay null until
     * set, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer kingId;
    private String kingName;
    private Integer kingType;
    private String kingUrl;

    public String getKingIcon() {
        return kingIcon;
    }

    public Integer getKingId() {
        return kingId;
    }

    public String getKingName() {
        return kingName;
    }

    public Integer getKingType() {
        return kingType;
    }

    public String getKingUrl() {
        return kingUrl;
    }

    public void setKingIcon(String kingIcon) {
        this.kingIcon = kingIcon;
    }

    public void setKingId(Integer kingId) {
        this.kingId = kingId;
    }

    public void setKingName(String kingName) {
        this.kingName = kingName;
    }

    public void setKingType(Integer kingType) {
        this.kingType = kingType;
    }

    public void setKingUrl(String kingUrl) {
        this.kingUrl = kingUrl;
    }
}
