/*
 * Holds one browse-history entry as read-only values. With no constructor and no setters, every
 * field keeps its default (0 or null) unless something outside the class fills it directly, such
 * as a JSON deserializer.
 */
package com.belnezo.jsqks.http.bean;

/**
 * One product the user opened, as listed by the browse history.
 */
public class KsColumnHistoryKT {
    /**
     * An int rather than an Integer, so an entry whose id was never filled reads as 0, not null.
     */
    private int contentId;
    private String contentTitle;
    private String iconUrl;
    private String linkUrl;
    private String labelContent;
    private int maxAmount;
    private int detailSwitch;
    private long updateTime;

    public int getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLabelContent() {
        return labelContent;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getDetailSwitch() {
        return detailSwitch;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
