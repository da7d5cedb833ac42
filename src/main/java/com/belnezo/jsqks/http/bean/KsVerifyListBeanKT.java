/*
 * Describes a form of verification entries: the outer bean holds a title, a value, a required flag
 * and a list of VerifyBean rows. Each VerifyBean carries one row's key, value and title, plus
 * boolean flags, an int click type and field type, option lists, selected indexes and image URLs.
 * Getters hand back the stored objects themselves. The list is not created on demand, so it stays
 * null until setList is called.
 */
package com.belnezo.jsqks.http.bean;

import java.util.List;

public class KsVerifyListBeanKT {

    /**
     * isneed is false by default; its getter is named isIsneed because the field name already
     * starts with "is".
     */
    private boolean isneed;
    private String title;
    private String value;

    public boolean isIsneed() {
        return isneed;
    }

    public void setIsneed(boolean isneed) {
        this.isneed = isneed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Unlike KsSplashBeanKT.getContentVOList, getList creates nothing, so callers must handle
     * null.
     */
    private List<VerifyBean> list;

    public List<VerifyBean> getList() {
        return list;
    }

    public void setList(List<VerifyBean> list) {
        this.list = list;
    }

    /**
     * One row of the form; the outer bean's title, value and isneed are separate from the row
     * fields of the same names.
     */
    public static class VerifyBean {

        private String key;
        private String value;
        private String title;
        private boolean isneed;
        private boolean clickable;
        private int clicktype;
        private boolean more;
        private boolean line;
        private boolean isyzm;//是否发送验证码
        /**
         * itemlist and selIndexlist are independent; nothing checks that each selected index falls
         * inside itemlist.
         */
        private List<String> itemlist;
        private List<Integer> selIndexlist;
        /**
         * A plain array rather than a List; getImageUrllist returns this same array, so writing
         * into it changes the bean.
         */
        private String[] imageUrllist;
        private boolean identityAuthed;
        private boolean identityIdCardAuthed;
        private boolean loadImageFile;
        /**
         * fieldType and clicktype are int codes that read 0 when unset.
         */
        private int fieldType;



        public boolean isLoadImageFile() {
            return loadImageFile;
        }

        public void setLoadImageFile(boolean loadImageFile) {
            this.loadImageFile = loadImageFile;
        }

        public boolean isIdentityAuthed() {
            return identityAuthed;
        }

        public void setIdentityAuthed(boolean identityAuthed) {
            this.identityAuthed = identityAuthed;
        }

        public boolean isIdentityIdCardAuthed() {
            return identityIdCardAuthed;
        }

        public void setIdentityIdCardAuthed(boolean identityIdCardAuthed) {
            this.identityIdCardAuthed = identityIdCardAuthed;
        }

        public String[] getImageUrllist() {
            return imageUrllist;
        }

        public void setImageUrllist(String[] imageUrllist) {
            this.imageUrllist = imageUrllist;
        }


        /**
         * Returns the stored list itself; adding or removing elements through it changes this
         * bean.
         */
        public List<Integer> getSelIndexlist() {
            return selIndexlist;
        }

        public void setSelIndexlist(List<Integer> selIndexlist) {
            this.selIndexlist = selIndexlist;
        }


        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }


        public List<String> getItemlist() {
            return itemlist;
        }

        public void setItemlist(List<String> itemlist) {
            this.itemlist = itemlist;
        }

        public boolean isIsyzm() {
            return isyzm;
        }

        public void setIsyzm(boolean isyzm) {
            this.isyzm = isyzm;
        }

        public boolean isLine() {
            return line;
        }

        public void setLine(boolean line) {
            this.line = line;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public boolean isIsneed() {
            return isneed;
        }

        public void setIsneed(boolean isneed) {
            this.isneed = isneed;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isClickable() {
            return clickable;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public int getClicktype() {
            return clicktype;
        }

        public void setClicktype(int clicktype) {
            this.clicktype = clicktype;
        }

        /**
         * Last accessor pair; none of the setters in this class copy or validate their argument.
         */
        public int getFieldType() {
            return fieldType;
        }

        public void setFieldType(int fieldType) {
            this.fieldType = fieldType;
        }
    }
}
