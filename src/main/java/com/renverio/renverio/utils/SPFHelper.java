/*
 * Wraps one SharedPreferences file with typed get and put methods. Each method first checks
 * whether preferences is set. If it is not, getters return a fixed fallback field and putters
 * return false; otherwise the call goes to the platform. Putters commit synchronously and report
 * whether the write reached storage, whereas clear2 applies asynchronously and returns nothing.
 */
package com.renverio.renverio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * SharedPreference文件操作辅助类
 */
public class SPFHelper {

    public final String emptyString = "";
    public final Float defaultFloat = 0.0f;
    public final Integer defaultInteger = 0;
    public final Boolean defaultBoolean = false;
    public final Long defaultLong = 0L;

    public SharedPreferences preferences = null;

    public SPFHelper(Context context) {
        this(context, null);
    }

    /**
     * @param fileName file name
     */
    public SPFHelper(Context context, String fileName) {
        // A null or empty fileName falls back to the "RenveRio" file, so both constructors share it.
        if (TextUtils.isEmpty(fileName)) {
            preferences = context.getSharedPreferences("RenveRio", Context.MODE_PRIVATE);
        } else {
            preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * When preferences is null, the result is defaultInteger (0), not the caller's defaultValue.
     * The caller's value is used only when preferences exists but the key is absent. The same
     * pattern holds for getLong, getBoolean and getString.
     */
    public Integer getInt(String key, Integer defaultValue) {
        if (preferences == null)
            return defaultInteger;
        // The Integer defaultValue is unboxed to int here, so a null default throws a
        // NullPointerException.
        return preferences.getInt(key, defaultValue);
    }

    public boolean putInt2(String key, Integer value) {
        if (preferences == null)
            return false;
        // Each putter builds a fresh editor for one key. commit blocks until the write finishes
        // and returns false if it fails.
        return preferences.edit().putInt(key, value).commit();
    }

    public Long getLong(String key, Long defaultValue) {
        if (preferences == null)
            return defaultLong;
        return preferences.getLong(key, defaultValue);
    }

    public boolean putLong2(String key, Long value) {
        if (preferences == null)
            return false;
        return preferences.edit().putLong(key, value).commit();
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        if (preferences == null)
            return defaultBoolean;
        return preferences.getBoolean(key, defaultValue);
    }


    public boolean putBoolean2(String key, Boolean value) {
        if (preferences == null)
            return false;
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        if (preferences == null)
            return emptyString;
        return preferences.getString(key, defaultValue);
    }

    public boolean putString2(String key, String value) {
        if (preferences == null)
            return false;
        return preferences.edit().putString(key, value).commit();
    }

    /**
     * Unlike the other getters, the fallback here when preferences is null is null itself rather
     * than a default field.
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        if (preferences == null)
            return null;
        return preferences.getStringSet(key, defaultValue);
    }

    public boolean putStringSet2(String key, Set<String> value) {
        if (preferences == null)
            return false;
        return preferences.edit().putStringSet(key, value).commit();
    }

    /**
     * Removes every key in the file. apply returns at once and writes in the background, so the
     * caller gets no success result.
     */
    public void clear2() {
        preferences.edit().clear().apply();
    }

}
