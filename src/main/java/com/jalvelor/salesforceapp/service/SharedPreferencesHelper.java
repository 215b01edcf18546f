package com.jalvelor.salesforceapp.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Forwards changes to the default shared preferences to one SharedPreferencesListener. Keep this
 * helper referenced while registered, because SharedPreferences holds its listeners only weakly.
 */
public class SharedPreferencesHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences sharedPreferences;
    private SharedPreferencesListener listener;

    public SharedPreferencesHelper(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Setting a new listener replaces the old one. Registering again has no further effect.
     */
    public void setSharedPreferencesListener(SharedPreferencesListener listener) {
        this.listener = listener;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public void removeSharedPreferencesListener() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        listener = null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (listener != null) {
            Object newValue = null;
            // When the key was removed, newValue stays null.
            if (sharedPreferences.contains(key)) {
                // If the SharedPreferences contains the key, retrieve the value using getAll()
                Object value = sharedPreferences.getAll().get(key);
                newValue = value;
            }
            listener.onSharedPreferencesChanged(key, newValue);
        }
    }
}
