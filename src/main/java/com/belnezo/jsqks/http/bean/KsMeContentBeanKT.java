package com.belnezo.jsqks.http.bean;

/**
 * A row of the Me tab's menu: its title and its local drawable id.
 */
public class KsMeContentBeanKT {

    private String title;
    private int imageUrl;

    public KsMeContentBeanKT(String title, int imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
