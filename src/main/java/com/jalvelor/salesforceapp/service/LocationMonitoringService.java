package com.jalvelor.salesforceapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

/**
 * Started and stopped by MainActivity. It hands the tracking job on to LocationService (fixes
 * stored in DB_LiveLocation and uploaded) when that is not already running, and on stop ends
 * LocationService only if it was the one that started it, so tracking begun by the punch-in flow
 * is left alone.
 */
public class LocationMonitoringService extends Service {

    private boolean startedLocationService = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!UtilClass.isMyServiceRunning(LocationService.class, this)) {
            // LocationService puts itself in the foreground as soon as it is created.
            ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
            startedLocationService = true;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (startedLocationService) {
            stopService(new Intent(this, LocationService.class));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
