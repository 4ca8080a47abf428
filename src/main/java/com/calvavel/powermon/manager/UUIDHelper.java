/*
 * Maps each GATT service and characteristic to its UUID for the connected firmware. Each method
 * reads a default string resource and a v2 resource, picks the v2 one when the firmware revision
 * is at least FirmwareVersion.VERSION_180, and parses it with UUID.fromString.
 */
package com.calvavel.powermon.manager;

import android.content.Context;

import com.calvavel.powermon.R;
import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.utils.FirmwareVersion;

import java.util.UUID;

public class UUIDHelper {

    /**
     * Both strings are read even when only one is used. A resource that is not a UUID string makes
     * UUID.fromString throw IllegalArgumentException.
     */
    public static UUID serviceUUID(Context context, Versioning versioning) {
        String defUUID = context.getString(R.string.dcpm_service_uuid);
        // A revision equal to VERSION_180 already takes the v2 UUID; any lower revision keeps the
        // default.
        String retUUID = versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_180 ? context.getString(R.string.dcpm_service_uuid_v2) : defUUID;
        return UUID.fromString(retUUID);
    }

    public static UUID monitorUUID(Context context, Versioning versioning) {
        String defUUID = context.getString(R.string.dcpm_monitor_char_uuid);
        String retUUID = versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_180 ? context.getString(R.string.dcpm_monitor_char_uuid_v2) : defUUID;
        return UUID.fromString(retUUID);
    }

    public static UUID dataUUID(Context context, Versioning versioning) {
        String defUUID = context.getString(R.string.dcpm_data_char_uuid);
        String retUUID = versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_180 ? context.getString(R.string.dcpm_data_char_uuid_v2) : defUUID;
        return UUID.fromString(retUUID);
    }

    public static UUID requestResponseUUID(Context context, Versioning versioning) {
        String defUUID = context.getString(R.string.dcpm_request_response_char_uuid);
        String retUUID = versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_180 ? context.getString(R.string.dcpm_request_response_char_uuid_v2) : defUUID;
        return UUID.fromString(retUUID);
    }

    public static UUID alarmUUID(Context context, Versioning versioning) {
        String defUUID = context.getString(R.string.dcpm_alarm_char_uuid);
        String retUUID = versioning.getFirmwareRevision() >= FirmwareVersion.VERSION_180 ? context.getString(R.string.dcpm_alarm_char_uuid_v2) : defUUID;
        return UUID.fromString(retUUID);
    }
}
