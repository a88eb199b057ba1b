/*
 * Holds one home banner entry: its own icons, banner URL and id, plus every jump field and the URL
 * fallback inherited from JumpableData, which also makes it Serializable.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

public class BannerListBean extends JumpableData {

    private String bannerIcon;
    private String bannerUrl;
    private String icon;
    private int id;


    public String getBannerIcon() {
        return bannerIcon;
    }

    /**
     * Returns only the bannerUrl field, which is separate from the inherited getUrl fallback.
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }


}
