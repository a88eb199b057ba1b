/*
 * Holds the parsed update rules: a list of Special entries, each with its own version string,
 * enable and force flags, text and link, and one General block with the thresholds that apply
 * otherwise. It only stores values; nothing here compares versions.
 */
package com.ralronex.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote update file of a flavor: rules for single versions (specials) and for all others
 * (general: a normal and a forced update threshold).
 */
public class AppUpdateConfig {
    /**
     * A new config starts with an empty list and an empty General, and every string starts as "",
     * so the getters return no null unless a parser stores one.
     */
    private List<Special> specials = new ArrayList<>();
    private General general = new General();

    /**
     * The list itself is returned, not a copy, so changes made through it change this config.
     */
    public List<Special> getSpecials() {
        return specials;
    }

    public General getGeneral() {
        return general;
    }

    public static class Special {
        private String version = "";
        private boolean enable;
        private boolean force;
        private String description = "";
        private String downloadUrl = "";

        public String getVersion() {
            return version;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isForce() {
            return force;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }

    public static class General {
        private String downloadUrl = "";
        private String updateVersion = "";
        private String updateDes = "";
        private String forceUpdateVersion = "";
        private String forceUpdateDes = "";

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateVersion() {
            return updateVersion;
        }

        public String getUpdateDes() {
            return updateDes;
        }

        public String getForceUpdateVersion() {
            return forceUpdateVersion;
        }

        public String getForceUpdateDes() {
            return forceUpdateDes;
        }
    }
}
