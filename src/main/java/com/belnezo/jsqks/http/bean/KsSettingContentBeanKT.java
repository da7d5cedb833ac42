package com.belnezo.jsqks.http.bean;

/**
 * A row of the settings list: title, local drawable id, right-hand text, and whether the row
 * shows that text instead of an arrow.
 */
public class KsSettingContentBeanKT {

    private String title;
    private int iconRes;
    private String content;
    private boolean isContent;

    public KsSettingContentBeanKT(String title, int iconRes, String content, boolean isContent) {
        this.title = title;
        this.iconRes = iconRes;
        this.content = content;
        this.isContent = isContent;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContent() {
        return content;
    }

    public boolean isContent() {
        return isContent;
    }
}
