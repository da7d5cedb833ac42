package com.belnezo.jsqks.http.bean;

/**
 * The latest app version: version is the build number compared with the installed one.
 */
public class KsInfoGuestAppVersionLatestKT {
    private String versionName;
    private int version;
    private int needUpdate;
    private String versionContent;
    private String versionUrl;

    public String getVersionName() {
        return versionName;
    }

    public int getVersion() {
        return version;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionUrl() {
        return versionUrl;
    }
}
