/*
 * Keeps small app state in one private SharedPreferences file. The last connected DeviceInfo is
 * stored as Gson JSON under a fixed key, and each device's auth key is stored under the device id
 * itself as its key. Readers return null when nothing is stored.
 */
package com.calvavel.powermon.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.calvavel.powermon.models.cache.DeviceInfo;

import java.nio.charset.Charset;

public class AppCache {

	private SharedPreferences prefs;

	public AppCache(Context context) {
		prefs = context.getSharedPreferences("com.powermon", Context.MODE_PRIVATE);
	}

	public DeviceInfo lastConnectedDevice() {
		Gson gson = new Gson();
		String json = prefs.getString("last_connected_device", null);
		if (json == null) {
			return null;
		}
		return gson.fromJson(json, DeviceInfo.class);
	}

	public void saveLastConnectedDevice(DeviceInfo deviceInfo) {
		Gson gson = new Gson();
		String deviceInfoJson = gson.toJson(deviceInfo);
		prefs.edit().putString("last_connected_device", deviceInfoJson).apply();
	}

	public void removeLastConnectedDevice() {
		prefs.edit().remove("last_connected_device").apply();
	}

	/**
	 * ISO-8859-1 maps each of the 256 byte values to one char and back, so authKeyForDevice
	 * returns the exact bytes stored here. commit writes synchronously, unlike apply used for the
	 * device info.
	 */
	public void storeAuthKeyForDevice(String deviceId, byte[] authKey) {
		Charset charset = Charset.forName("ISO-8859-1");
		String asString = new String(authKey, charset);
		prefs.edit().putString(deviceId, asString).commit();
	}

	public void removeAuthKeyForDevice(String deviceId) {
		prefs.edit().remove(deviceId).commit();
	}

	public byte[] authKeyForDevice(String deviceId) {
		String asString = prefs.getString(deviceId, null);
		if (asString == null) {
			return null;
		}
		Charset charset = Charset.forName("ISO-8859-1");
		return asString.getBytes(charset);
	}
}
