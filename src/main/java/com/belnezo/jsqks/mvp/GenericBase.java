/*
 * Declares an empty generic class with one type parameter.
 */
package com.belnezo.jsqks.mvp;

public class GenericBase<T> {
}
