/*
 * Holds a trust-grant field response made of two identity flags, a list of KsGrantTrustBeanKT
 * items and an isBen flag, filled through one of two constructors and then read or changed through
 * plain accessors. The three-argument constructor leaves isBen at its initializer value of true,
 * while the four-argument one overwrites it with the passed value.
 */
package com.belnezo.jsqks.http.bean;

import java.util.List;

public class KsGrantTrustFieldRespVOKT {

    private boolean                isBen = true;
    private boolean                identityAuthed;
    private boolean                identityIdCardAuthed;
    /**
     * Stored and returned as the same list reference the caller passed, so later changes through
     * either side show up in both, and a null argument is kept as null.
     */
    private List<KsGrantTrustBeanKT> grantTrustFieldList;

    public KsGrantTrustFieldRespVOKT(boolean identityAuthed, boolean identityIdCardAuthed, List<KsGrantTrustBeanKT> grantTrustFieldList) {
        this.identityAuthed = identityAuthed;
        this.identityIdCardAuthed = identityIdCardAuthed;
        this.grantTrustFieldList = grantTrustFieldList;
    }

    public KsGrantTrustFieldRespVOKT(boolean identityAuthed, boolean identityIdCardAuthed, List<KsGrantTrustBeanKT> grantTrustFieldList, boolean isBen) {
        this.identityAuthed = identityAuthed;
        this.identityIdCardAuthed = identityIdCardAuthed;
        this.grantTrustFieldList = grantTrustFieldList;
        this.isBen = isBen;
    }

    /**
     * Because the accessor is named isBen, JavaBeans-style introspection derives the property name
     * ben from it, not isBen.
     */
    public boolean isBen() {
        return isBen;
    }

    public void setBen(boolean ben) {
        isBen = ben;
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

    public List<KsGrantTrustBeanKT> getGrantTrustFieldList() {
        return grantTrustFieldList;
    }

    public void setGrantTrustFieldList(List<KsGrantTrustBeanKT> grantTrustFieldList) {
        this.grantTrustFieldList = grantTrustFieldList;
    }
}
