/*
 * Maps its parent's Bundle-taking initView onto a no-argument initView. It keeps one callback slot
 * for permission answers: requestPermission fills the slot, and onRequestPermissionsResult reads
 * it. A second request made before the first answer arrives replaces the first callback.
 */
package com.belnezo.jsqks.mvp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * MVP activity that hosts fragments (Fragmentation's loadMultipleRootFragment, showHideFragment,
 * findFragment) and asks for runtime permissions on request code 256.
 */
public abstract class KsBaseMvpFragmentActivityKT extends KsBaseMvpActivityKT {

    /**
     * A single slot that is not cleared after an answer, so it still holds the last callback.
     */
    private PermissionCallback permissionCallback;

    public abstract void initView();

    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Returns true for an empty array, because there is nothing to check.
     */
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer comes back through onRequestPermissionsResult and, when callback is not null,
     * through it.
     */
    public void requestPermission(String[] permissions, PermissionCallback callback) {
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, 256);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 256 || permissionCallback == null) {
            return;
        }
        // Starts false when grantResults is empty, which Android reports for an interrupted
        // request, so that case counts as denied. For [GRANTED, DENIED] the result is true, then
        // true, then false.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionCallback.onPermissionGranted();
        } else {
            permissionCallback.onPermissionDenied();
        }
    }
}
