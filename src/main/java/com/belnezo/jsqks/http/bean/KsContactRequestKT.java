/*
 * Holds two contacts, each as name, phone and relation Strings. They are set all at once through
 * the constructor and can be changed one by one through setters; nothing is checked or formatted.
 */
package com.belnezo.jsqks.http.bean;

public class KsContactRequestKT {

    private String contactor1Name;
    private String contactor1Phone;
    private String contactor1Relation;
    private String contactor2Name;
    private String contactor2Phone;
    private String contactor2Relation;

    /**
     * The only constructor, so there is no no-argument form. All six parameters are Strings, taken
     * as name, phone and relation for contact 1 and then for contact 2, so swapped arguments still
     * compile.
     */
    public KsContactRequestKT(String contactor1Name, String contactor1Phone, String contactor1Relation, String contactor2Name, String contactor2Phone, String contactor2Relation) {
        this.contactor1Name = contactor1Name;
        this.contactor1Phone = contactor1Phone;
        this.contactor1Relation = contactor1Relation;
        this.contactor2Name = contactor2Name;
        this.contactor2Phone = contactor2Phone;
        this.contactor2Relation = contactor2Relation;
    }

    public String getContactor1Name() {
        return contactor1Name;
    }

    /**
     * These setters return void, unlike the chaining setters of the request classes beside it, and
     * they store null or empty values as given.
     */
    public void setContactor1Name(String contactor1Name) {
        this.contactor1Name = contactor1Name;
    }

    public String getContactor1Phone() {
        return contactor1Phone;
    }

    public void setContactor1Phone(String contactor1Phone) {
        this.contactor1Phone = contactor1Phone;
    }

    public String getContactor1Relation() {
        return contactor1Relation;
    }

    public void setContactor1Relation(String contactor1Relation) {
        this.contactor1Relation = contactor1Relation;
    }

    public String getContactor2Name() {
        return contactor2Name;
    }

    public void setContactor2Name(String contactor2Name) {
        this.contactor2Name = contactor2Name;
    }

    public String getContactor2Phone() {
        return contactor2Phone;
    }

    public void setContactor2Phone(String contactor2Phone) {
        this.contactor2Phone = contactor2Phone;
    }

    public String getContactor2Relation() {
        return contactor2Relation;
    }

    public void setContactor2Relation(String contactor2Relation) {
        this.contactor2Relation = contactor2Relation;
    }
}
