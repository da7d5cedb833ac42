package me.jessyan.autosize;

import android.content.Context;

/**
 * Stand-in for the AndroidAutoSize library (not served by any registry). The library adapts
 * densities to the manifest's design_width_in_dp meta-data; this app's manifest declares none,
 * so the library leaves densities as they are, and so does this stand-in.
 */
public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
    }
}
