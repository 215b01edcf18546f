package com.jalvelor.salesforceapp.service;

/**
 * Receives the changed key and its current value, or null when the key was removed.
 */
public interface SharedPreferencesListener {
    void onSharedPreferencesChanged(String key, Object newValue);
}
