package com.belnezo.jsqks.http.bean;

/**
 * A row of the Me tab's menu: its title and its local drawable id.
 */
public class KsMeContentBeanKT {

    private String title;
    private int iconRes;

    public KsMeContentBeanKT(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
