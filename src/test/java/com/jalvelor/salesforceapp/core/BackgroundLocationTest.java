package com.jalvelor.salesforceapp.core;

import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.jalvelor.salesforceapp.DataBase.DB_LiveLocation;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.LocationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background location: LocationService keeps each fix in DB_LiveLocation and uploads them. */
public class BackgroundLocationTest extends CoreSteps {

    @Test
    public void punchedInExecutivesFixIsKeptUploadedAndShownInTheManagersTeamList() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Intent[] start = new Intent[1];
        until(() -> (start[0] = started(LocationService.class)) != null);
        LocationService service = Robolectric.buildService(LocationService.class, start[0]).create().startCommand(0, 1).get();
        Notification running = shadowOf(service).getLastForegroundNotification();
        assertNotNull(running.extras.getString(Notification.EXTRA_TITLE));

        // The fused location provider (Play services, which the host lacks) hands the service a fix.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(13.01);
        location.setLongitude(77.56);
        Field callback = LocationService.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        SimpleDateFormat minute = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        String before = minute.format(new Date());
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
        String after = minute.format(new Date());
        until(() -> new DB_LiveLocation(home).getLiveLatLongData().getCount() == 0);

        Navigation_Activity team = TeamTest.team();
        RecyclerView list = team.findViewById(R.id.list_punchinoutreport);
        List<String> row = texts(LeaveTest.row(list, "Ravi Kumar (FC003)"));
        assertTrue(row.contains(before) || row.contains(after));
    }

    /** The newest start request for this service (the system has not run it yet). */
    static Intent started(Class<?> service) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent().getClassName().equals(service.getName())) {
                found = next;
            }
        }
        return found;
    }
}
