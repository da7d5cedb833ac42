/*
 * Empty model type extending GenericBase; it declares no members.
 */
package com.belnezo.jsqks.ui.home;

import com.belnezo.jsqks.mvp.GenericBase;

public class HomeModel extends GenericBase {
}
