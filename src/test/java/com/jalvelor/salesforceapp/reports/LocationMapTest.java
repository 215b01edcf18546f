package com.jalvelor.salesforceapp.reports;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A master row's map button opens Outlet_Distr_Salesman_Map on that location. The host has
 * no Play services, so the map itself never gets ready: the test runs up to the map.
 */
public class LocationMapTest extends ReportsTest {

    @Test
    public void distributorRowOpensTheMapOnItsLocation() {
        open(R.id.nav_distributor_master);
        row(home, R.id.distributor_list, "Sri Lakshmi Agencies").findViewById(R.id.img_map_location_distri).performClick();
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals("13.0035", intent.getStringExtra("selected_shop_lat"));
        assertEquals("77.5709", intent.getStringExtra("selected_shop_long"));
        assertEquals("Sri Lakshmi Agencies", intent.getStringExtra("selected_outlet_distri_emp"));
        Outlet_Distr_Salesman_Map map = next(home);
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.gmap_view) instanceof SupportMapFragment);
    }

    @Test
    public void withoutLocationPermissionTheMapStillShowsTheDistributor() {
        open(R.id.nav_distributor_master);
        row(home, R.id.distributor_list, "Sri Lakshmi Agencies").findViewById(R.id.img_map_location_distri).performClick();
        Outlet_Distr_Salesman_Map screen = next(home);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.onMapReady(map());
        assertEquals("Sri Lakshmi Agencies", ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
    }
}
