package com.jalvelor.salesforceapp.reports;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PhotoGallery.Gallery_Activity;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.PhotoView;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.RoutePlayBack_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Route playback (the host lacks the Play services app, so the test hands the screen a map, as
 * the map fragment would, and onMapReady sends the playback request), and the photo gallery
 * with its photo viewer.
 */
public class PlaybackGalleryTest extends ReportSteps {

    @Test
    public void playbackOfTheChosenEmployeeListsEachActivityBetweenTheChosenTimesWithItsTypeAndDeviation() {
        Navigation_Activity home = open(R.id.nav_visit_routeplayback);
        assertEquals("Activity Playback", text(home, R.id.text_header_title));
        pick(home.findViewById(R.id.employee_search_txt), "Ravi Kumar (FC003)");
        // All of today: the end time starts at the time now.
        pickTime(home, R.id.tv_endtime1, 23, 59);
        RoutePlayBack_Activity playback = follow(home, R.id.btn_submit, RoutePlayBack_Activity.class);
        Intent asked = playback.getIntent();
        assertEquals("103", asked.getStringExtra("emp_unique_id"));
        assertEquals("00:00 AM", asked.getStringExtra("start_time"));
        assertEquals(asked.getStringExtra("start_date"), asked.getStringExtra("end_date"));
        assertNotNull(playback.getSupportFragmentManager().findFragmentById(R.id.map_playback_main));
        assertActivities(playback, "punchin", "officevisit", "shopvisit", "shopvisit", "newshopvisit", "meeting", "distvisit");
        assertTrue(row(playback, R.id.activityreport_list, 2).containsAll(Arrays.asList("Ganesh Provision Store", "No")));

        // Yesterday 10:00 AM to today 11:00 AM: yesterday's 09:10 punch-in and today's later activities stay out.
        pickDate(home, R.id.tv_strtdate1, 1);
        pickTime(home, R.id.tv_strttime1, 10, 0);
        pickTime(home, R.id.tv_endtime1, 11, 0);
        assertActivities(follow(home, R.id.btn_submit, RoutePlayBack_Activity.class), "shopvisit", "punchout", "punchin", "officevisit", "shopvisit");

        // Yesterday's outlet visit was made some 2 km from Fresh Mart: a deviation.
        pickDay(home, 1);
        RoutePlayBack_Activity yesterday = follow(home, R.id.btn_submit, RoutePlayBack_Activity.class);
        assertActivities(yesterday, "punchin", "shopvisit", "punchout");
        assertTrue(row(yesterday, R.id.activityreport_list, 1).containsAll(Arrays.asList("Fresh Mart", "Yes")));
    }

    @Test
    public void uncheckingOneActivityTypeLeavesTheOtherTypesListed() {
        RoutePlayBack_Activity playback = todaysPlaybackOfRavi();
        playback.onMapReady(map());
        settle();
        tap(playback, R.id.img_filter);
        tap(playback, R.id.checkbox_meeting);
        tap(playback, R.id.txt_action_submit);
        tap(playback, R.id.img_tableview);
        assertEquals(6, rows(playback, R.id.activityreport_list));
        assertFalse(list(playback, R.id.activityreport_list).contains("meeting"));
    }

    @Test
    public void playbackStartsAtTheFirstActivity() {
        RoutePlayBack_Activity playback = todaysPlaybackOfRavi();
        playback.onMapReady(map());
        settle();
        tap(playback, R.id.img_tableview);
        String first = ((TextView) rowView(playback, R.id.activityreport_list, 0).findViewById(R.id.txt_date)).getText().toString();
        tap(playback, R.id.img_map_view);
        // The first tap opens the player, the second starts it.
        playback.findViewById(R.id.img_play).performClick();
        playback.findViewById(R.id.img_play).performClick();
        assertEquals(first, text(playback, R.id.txt_date_and_time));
    }

    @Test
    public void failedPlaybackRequestDoesNotLeaveTheScreenBlocked() {
        RoutePlayBack_Activity playback = todaysPlaybackOfRavi();
        serverDown(() -> {
            playback.onMapReady(map());
            settle();
        });
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    private static RoutePlayBack_Activity todaysPlaybackOfRavi() {
        Navigation_Activity home = open(R.id.nav_visit_routeplayback);
        pick(home.findViewById(R.id.employee_search_txt), "Ravi Kumar (FC003)");
        pickTime(home, R.id.tv_endtime1, 23, 59);
        return follow(home, R.id.btn_submit, RoutePlayBack_Activity.class);
    }

    /** Readies the screen's map, opens its table and checks each row's activity type, in order. */
    private static void assertActivities(RoutePlayBack_Activity playback, String... types) {
        playback.onMapReady(map());
        settle();
        tap(playback, R.id.img_tableview);
        assertEquals(types.length, rows(playback, R.id.activityreport_list));
        for (int i = 0; i < types.length; i++) {
            assertTrue(row(playback, R.id.activityreport_list, i).contains(types[i]));
        }
    }

    @Test
    public void playbackWithoutAnEmployeeIsRefused() {
        Navigation_Activity home = open(R.id.nav_visit_routeplayback);
        tap(home, R.id.btn_submit);
        assertEquals("Please Select Employee Name", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void galleryShowsEachPhotoOfTheDayAndTheViewerItsVisitOrSaysADayHasNone() {
        Navigation_Activity home = open(R.id.nav_gallery_master);
        assertEquals("Photo Gallery", text(home, R.id.text_header_title));
        select(home, R.id.spn_state_spn, "Karnataka");
        pickDay(home, 2);
        Gallery_Activity gallery = follow(home, R.id.btn_submit, Gallery_Activity.class);
        assertEquals("Outlet Photo", text(gallery, R.id.tv_header));
        assertEquals(2, rows(gallery, R.id.mRecyclerView));

        rowView(gallery, R.id.mRecyclerView, 1).findViewById(R.id.item_img).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Photoviewer_Activity.class.getName(), open.getComponent().getClassName());
        Photoviewer_Activity viewer = Robolectric.buildActivity(Photoviewer_Activity.class, open).setup().get();
        settle();
        assertEquals("Fresh Mart", text(viewer, R.id.tv_image_name));
        assertTrue(text(viewer, R.id.tv_employee_name).startsWith("Ravi Kumar"));
        ViewPager pager = viewer.findViewById(R.id.mViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0) instanceof PhotoView);

        pickDay(home, 1);
        Gallery_Activity withoutPhotos = follow(home, R.id.btn_submit, Gallery_Activity.class);
        assertEquals("No Photo Available", lastToast());
        assertTrue(withoutPhotos.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void aShareWhoseImageCannotBeFetchedSaysSoAndDoesNotLeaveTheScreenBlocked() {
        // The image lies where nothing answers.
        sharePhoto("http://127.0.0.1:1/photo.jpg");
        assertEquals("Unable to share the image. Please try again.", lastToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    /** Opens the photo viewer online on an outlet photo with its image at this URL, taps share and waits for its message. */
    private static void sharePhoto(String url) {
        ImageModel photo = new ImageModel();
        photo.setName("Fresh Mart");
        photo.setUrl(url);
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "STATUS", "Online");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Photoviewer_Activity.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(Collections.singletonList(photo)))
                .putExtra("select_type", "shop");
        Robolectric.buildActivity(Photoviewer_Activity.class, open).setup().get().findViewById(R.id.img_share).performClick();
        idleUntil(() -> lastToast() != null);
    }

    @Test
    public void galleryWithoutAStateIsRefused() {
        Navigation_Activity home = open(R.id.nav_gallery_master);
        tap(home, R.id.btn_submit);
        assertEquals("Please Select State Name", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFailedGalleryRequestDoesNotLeaveTheScreenBlocked() {
        Navigation_Activity home = open(R.id.nav_gallery_master);
        select(home, R.id.spn_state_spn, "Karnataka");
        serverDown(() -> follow(home, R.id.btn_submit, Gallery_Activity.class));
        assertEquals("No Data Available", lastToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
