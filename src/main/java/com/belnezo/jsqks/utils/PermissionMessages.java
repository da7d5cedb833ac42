/*
 * Maps an Android permission name to an explanation string from resources. Any permission without
 * an entry gives null.
 */
package com.belnezo.jsqks.utils;

import android.Manifest;

import com.belnezo.jsqks.R;

import java.util.HashMap;
import java.util.Map;

public class PermissionMessages {

    public static String getPermissionDescription(String permission) {
        // The map is rebuilt and every string is read from resources again on each call.
        // ResourceUtils must already have its app context set.
        Map<String, String> descs = new HashMap<>();
        descs.put(Manifest.permission.CAMERA, ResourceUtils.getString(R.string.kt_camera_relevant_kj));
        // Read and write variants share one message, so the storage, contacts, location and SMS
        // pairs each resolve to the same text.
        descs.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ResourceUtils.getString(R.string.kt_external_storage_relevant_kj));
        descs.put(Manifest.permission.READ_EXTERNAL_STORAGE, ResourceUtils.getString(R.string.kt_external_storage_relevant_kj));
        descs.put(Manifest.permission.READ_CONTACTS, ResourceUtils.getString(R.string.kt_contact_relevant_kj));
        descs.put(Manifest.permission.WRITE_CONTACTS, ResourceUtils.getString(R.string.kt_contact_relevant_kj));
        descs.put(Manifest.permission.ACCESS_COARSE_LOCATION, ResourceUtils.getString(R.string.kt_access_location_relevant_kj));
        descs.put(Manifest.permission.ACCESS_FINE_LOCATION, ResourceUtils.getString(R.string.kt_access_location_relevant_kj));
        descs.put(Manifest.permission.READ_SMS, ResourceUtils.getString(R.string.kt_receeive_sms_relevant_kj));
        descs.put(Manifest.permission.RECEIVE_SMS, ResourceUtils.getString(R.string.kt_receeive_sms_relevant_kj));
        descs.put(Manifest.permission.READ_PHONE_STATE, ResourceUtils.getString(R.string.kt_read_phone_state_relevant_kj));
        return descs.get(permission);
    }
}
