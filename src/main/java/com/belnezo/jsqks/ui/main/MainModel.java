/*
 * Model for the main screen, with no state or behaviour of its own.
 */
package com.belnezo.jsqks.ui.main;

import com.belnezo.jsqks.mvp.GenericBase;

public class MainModel extends GenericBase {

    public MainModel() {
    }

}
