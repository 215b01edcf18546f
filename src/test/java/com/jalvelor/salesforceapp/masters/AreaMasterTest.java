package com.jalvelor.salesforceapp.masters;

import android.widget.Spinner;

import com.jalvelor.salesforceapp.MasterActivity.Add_ApprochArea_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area master: list, add, view and update an area. */
public class AreaMasterTest extends MasterSteps {

    @Test
    public void addedAreaIsListedUnderItsZoneAndDistrict() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_area_master), R.id.area_list);
        tap(home.get(), R.id.img_set_icon);
        Add_ApprochArea_Activity area = follow(home.get());
        pick(area, R.id.zonename_search_txt, "Bengaluru North");
        pick(area, R.id.district_name_search_txt, "Bengaluru Urban");
        type(area, R.id.etxt_area_name_txt, "Sadashivanagar");
        ((Spinner) area.findViewById(R.id.spn_area_type)).setSelection(2);
        tap(area, R.id.btn_submit_action);
        assertEquals("Please select population", lastToast());
        tap(area, R.id.radioHigh);
        tap(area, R.id.btn_submit_action);
        assertEquals("Area Added Successfully", lastToast());
        back(home);
        type(home.get(), R.id.search_view_area, "Sadashiv");
        assertTrue(shows(home.get(), "SADASHIVANAGAR"));
        assertTrue(shownText(home.get(), "Commercial"));
    }

    @Test
    public void updatedAreaIsListedUnderItsNewName() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_area_master), R.id.area_list);
        Add_ApprochArea_Activity area = tapRow(home.get(), R.id.area_list, 0, R.id.lyt_update);
        assertEquals("Malleswaram", text(area, R.id.etxt_area_name_txt));
        tap(area, R.id.img_edit_view);
        tap(area, R.id.radioMedium);
        type(area, R.id.etxt_area_name_txt, "Malleswaram West");
        tap(area, R.id.btn_submit_action);
        assertEquals("Area Updated Successfully", lastToast());
        back(home);
        assertTrue(shownText(home.get(), "MALLESWARAM WEST"));
    }
}
