package com.jalvelor.salesforceapp.reports;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.Marker;
import com.jalvelor.salesforceapp.MapviewOutletDistr.MapView_Outlet_Distri_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.MarketInfraReport_Activity;
import com.jalvelor.salesforceapp.Report.Visit_FrequencyReport_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Market infrastructure report, visit frequency report and outlet / distributor map (its outlets
 * are asked for once the map is ready, which needs the Play services app the host lacks: a test
 * hands the screen a stand-in map).
 */
public class MarketFrequencyMapTest extends ReportSteps {

    @Test
    public void marketInfraReportCountsDistributorsOutletsAndEmployeesByDesignationOfTheChosenZone() {
        Navigation_Activity home = open(R.id.nav_marketinfra_report);
        assertEquals("Market Infra Report", text(home, R.id.text_header_title));
        MarketInfraReport_Activity report = follow(home, R.id.btn_submit, MarketInfraReport_Activity.class);
        assertEquals("All", report.getIntent().getStringExtra("zone_name"));
        assertEquals("4", text(report, R.id.tv_total_distr_count));
        assertEquals("7", text(report, R.id.tv_total_outlet_count));
        assertEquals("5", text(report, R.id.tv_total_emp_count));
        assertEquals("CLASS A (3)", text(report, R.id.tv_cls_a_txt));
        assertTrue(list(report, R.id.recy_designation_list).containsAll(Arrays.asList("Sales Executive", "2", "Promoter", "1")));
        // Chennai Fresh Supply supplies institutions; Anna Nagar Daily Needs has no class.
        assertEquals("Institution (1)", text(report, R.id.tv_ip_txt));
        assertEquals("Other (1)", text(report, R.id.tv_cls_other_txt));
        // Three retail (general trade) distributors; the pies: MT, GT, IP, other and classes A, B, C, other.
        assertEquals("General Trade (3)", text(report, R.id.tv_gt_txt));
        assertEquals("Modern Trade (0)", text(report, R.id.tv_mt_txt));
        PieChart trade = report.findViewById(R.id.pieChart1), classes = report.findViewById(R.id.pieChart2);
        assertEquals(Arrays.asList(0f, 3f, 1f, 0f), trade.getData().getDataSet().getEntries().stream().map(PieEntry::getValue).collect(Collectors.toList()));
        assertEquals(Arrays.asList(3f, 2f, 1f, 1f), classes.getData().getDataSet().getEntries().stream().map(PieEntry::getValue).collect(Collectors.toList()));

        choose(home, R.id.auto_zone_name, "Bengaluru South");
        MarketInfraReport_Activity south = follow(home, R.id.btn_submit, MarketInfraReport_Activity.class);
        assertEquals("1", text(south, R.id.tv_total_distr_count));
        assertEquals("2", text(south, R.id.tv_total_outlet_count));
        assertEquals("1", text(south, R.id.tv_total_emp_count));
        assertEquals("Institution (0)", text(south, R.id.tv_ip_txt));
        assertEquals(Arrays.asList("Sales Executive", "1"), list(south, R.id.recy_designation_list));

        // Both Bengaluru zones, then Sri Lakshmi Agencies (Vikram, Ravi), then its Rajajinagar beat (Ravi).
        choose(home, R.id.auto_zone_name, "Bengaluru North");
        choose(home, R.id.auto_distributor_name, "Sri Lakshmi Agencies");
        MarketInfraReport_Activity distributor = follow(home, R.id.btn_submit, MarketInfraReport_Activity.class);
        assertEquals("2", text(distributor, R.id.tv_total_emp_count));
        assertEquals(Arrays.asList("Sales Manager", "1", "Sales Executive", "1"), list(distributor, R.id.recy_designation_list));
        choose(home, R.id.auto_beat_name, "Rajajinagar");
        MarketInfraReport_Activity beat = follow(home, R.id.btn_submit, MarketInfraReport_Activity.class);
        assertEquals("1", text(beat, R.id.tv_total_emp_count));
        assertEquals(Arrays.asList("Sales Executive", "1"), list(beat, R.id.recy_designation_list));
    }

    @Test
    public void visitFrequencyReportCountsTheOutletsAndDistributorsOfTheZoneByTheirVisits() {
        Navigation_Activity home = open(R.id.nav_visitfrequence_report);
        assertEquals("Visit Frequency Report", text(home, R.id.text_header_title));
        Visit_FrequencyReport_Activity report = follow(home, R.id.btn_submit, Visit_FrequencyReport_Activity.class);
        assertEquals("7", text(report, R.id.tv_outlet_cunt));
        assertEquals("4", text(report, R.id.tv_no_visit_cunt));
        assertEquals("3", text(report, R.id.tv_1visit_cunt));
        assertEquals("4", text(report, R.id.tv_distr_cunt));
        assertEquals("1", text(report, R.id.tv_1visit_cunt_dis));

        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        Visit_FrequencyReport_Activity market = follow(home, R.id.btn_submit, Visit_FrequencyReport_Activity.class);
        assertEquals("5", text(market, R.id.tv_outlet_cunt));
        assertEquals("2", text(market, R.id.tv_distr_cunt));
        select(home, R.id.spn_zone_spn, "Bengaluru North");
        pickDate(home, R.id.tv_strtdate1, 2);
        Visit_FrequencyReport_Activity north = follow(home, R.id.btn_submit, Visit_FrequencyReport_Activity.class);
        // Ganesh Provision Store and Sagar Bakery were visited today, Fresh Mart yesterday and two days ago.
        assertEquals("3", text(north, R.id.tv_outlet_cunt));
        assertEquals("0", text(north, R.id.tv_no_visit_cunt));
        assertEquals("2", text(north, R.id.tv_1visit_cunt));
        assertEquals("1", text(north, R.id.tv_23visit_cunt));
        assertEquals("1", text(north, R.id.tv_distr_cunt));
    }

    @Test
    public void mapOfAStatesOutletsOrDistributorsOpensTheMapScreen() {
        Navigation_Activity home = open(R.id.nav_map_view);
        assertEquals("Map View", text(home, R.id.text_header_title));
        select(home, R.id.spn_state_spn, "Karnataka");
        MapView_Outlet_Distri_Activity outlets = follow(home, R.id.btn_submit, MapView_Outlet_Distri_Activity.class);
        assertEquals("Outlet List", text(outlets, R.id.tv_header));
        Intent asked = outlets.getIntent();
        assertEquals("shop", asked.getStringExtra("select_key"));
        assertEquals("1", asked.getStringExtra("level1"));
        assertEquals("all", asked.getStringExtra("level2"));

        tap(home, R.id.tv_distribuor);
        select(home, R.id.spn_state_spn, "Tamil Nadu");
        MapView_Outlet_Distri_Activity distributors = follow(home, R.id.btn_submit, MapView_Outlet_Distri_Activity.class);
        assertEquals("Distributor List", text(distributors, R.id.tv_header));
        assertEquals("2", distributors.getIntent().getStringExtra("level1"));
    }

    @Test
    public void aFailedLocationRequestOfTheMapTellsTheUser() {
        MapView_Outlet_Distri_Activity outlets = karnatakaOutlets();
        serverDown(() -> {
            outlets.onMapReady(map());
            settle();
        });
        assertEquals("Unable to load the locations. Please try again.", lastToast());
    }

    @Test
    public void aFailedDetailRequestOfATappedOutletClosesItsSheetWithAMessage() throws ReflectiveOperationException {
        MapView_Outlet_Distri_Activity outlets = karnatakaOutlets();
        GoogleMap.OnMarkerClickListener markers = readyMap(outlets);
        serverDown(() -> {
            markers.onMarkerClick(marker("403"));
            settle();
        });
        assertEquals("Unable to load the details. Please try again.", lastToast());
        assertFalse(outlets.findViewById(R.id.load_Imageview).isShown());
        assertFalse(outlets.findViewById(R.id.reltvie_bottom_lyt).isShown());
    }

    private static MapView_Outlet_Distri_Activity karnatakaOutlets() {
        Navigation_Activity home = open(R.id.nav_map_view);
        select(home, R.id.spn_state_spn, "Karnataka");
        return follow(home, R.id.btn_submit, MapView_Outlet_Distri_Activity.class);
    }

    /**
     * Readies the screen's map, as onMapReady does with the stand-in map, and its outlets; answers
     * the marker listener the screen set on the map.
     */
    private static GoogleMap.OnMarkerClickListener readyMap(MapView_Outlet_Distri_Activity screen) throws ReflectiveOperationException {
        Field delegate = GoogleMap.class.getDeclaredField("zza");
        delegate.setAccessible(true);
        Object standIn = delegate.get(map());
        Object[] set = new Object[1];
        screen.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setOnMarkerClickListener")) {
                        set[0] = args[0];
                    }
                    return method.invoke(standIn, args);
                })));
        settle();
        for (Field field : set[0].getClass().getDeclaredFields()) {
            if (field.getType() == GoogleMap.OnMarkerClickListener.class) {
                field.setAccessible(true);
                return (GoogleMap.OnMarkerClickListener) field.get(set[0]);
            }
        }
        throw new AssertionError("no marker listener");
    }

    /** A marker of the map with this title (an outlet's id, as the screen titles its markers). */
    private static Marker marker(String title) {
        return new Marker((zzx) Proxy.newProxyInstance(zzx.class.getClassLoader(), new Class<?>[]{zzx.class},
                (proxy, method, args) -> method.getReturnType() == String.class ? title : null));
    }

    @Test
    public void leavingTheMapBeforeItsMarketsAnswerIsQuiet() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        idleUntil(() -> answered());
        drawer(home.get(), R.id.nav_map_view);
        settle();
        // Karnataka's markets are asked for, and the app is left before they answer.
        ((Spinner) home.get().findViewById(R.id.spn_state_spn)).setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop().destroy();
        idleUntil(() -> answered());
    }

    @Test
    public void aStateChangedBeforeItsMarketsAnswerListsTheMarketsOnce() {
        Navigation_Activity home = open(R.id.nav_map_view);
        Spinner state = home.findViewById(R.id.spn_state_spn);
        // Karnataka, then Tamil Nadu before Karnataka's markets are in.
        state.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        state.setSelection(2, false);
        settle();
        Spinner market = home.findViewById(R.id.spn_market_spn);
        int all = 0;
        for (int i = 0; i < market.getCount(); i++) {
            all += "All".equals(market.getItemAtPosition(i)) ? 1 : 0;
        }
        assertEquals(1, all);
    }

    @Test
    public void anOutletWithoutALatitudeDoesNotStopTheMapLoadingItsOutlets() {
        server("shop_master_api_01/", "action=add&key=add&comp_id=1&emp_id=102&shop_name=Lakeview+Stores&shop_code=OUT408&shop_beat_id=304&shop_lat=&shop_long=&shop_chiller_ind=0");
        try {
            Navigation_Activity home = open(R.id.nav_map_view);
            select(home, R.id.spn_state_spn, "Karnataka");
            MapView_Outlet_Distri_Activity outlets = follow(home, R.id.btn_submit, MapView_Outlet_Distri_Activity.class);
            outlets.onMapReady(map());
            settle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
            }
        } finally {
            // The other tests count the seed outlets.
            server("__reset", "");
        }
    }
}
