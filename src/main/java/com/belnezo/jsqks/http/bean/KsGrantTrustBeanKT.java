package com.belnezo.jsqks.http.bean;

/**
 * An item of KsGrantTrustFieldRespVOKT's grant-trust list; nothing reads its fields.
 */
public class KsGrantTrustBeanKT {
}
