package com.jalvelor.salesforceapp.masters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Spinner;

import com.jalvelor.salesforceapp.MasterActivity.Add_OfficeMaster_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Office master: list, view and edit; add from the office visit screen. */
public class OfficeMasterTest extends MasterSteps {

    @Test
    public void editedOfficeIsSavedAndTheListShowsIt() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_office_master), R.id.officemaster_list);
        assertTrue(shownText(home.get(), "Mysuru Depot"));
        Add_OfficeMaster_Activity office = tapRow(home.get(), R.id.officemaster_list, 0, R.id.lyt_fullbgrnd);
        assertEquals("Bengaluru Regional Office", text(office, R.id.etxt_office_name));
        assertEquals("Regional office", ((Spinner) office.findViewById(R.id.spn_office_type)).getSelectedItem());
        tap(office, R.id.img_edit);
        type(office, R.id.etxt_phone_no, "080412");
        tap(office, R.id.btn_submit_action);
        assertEquals("Please enter valid office phone number", lastToast());
        type(office, R.id.etxt_phone_no, "08041239999");
        tap(office, R.id.btn_submit_action);
        assertEquals("Office Master Update Successfully", lastToast());
        back(home);
        assertTrue(shownText(home.get(), "08041239999"));
    }

    @Test
    public void officeAddedFromTheOfficeVisitScreenIsListed() {
        punchIn("101");
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        plus(home.get(), R.id.lyt_add_office_visit_admin);
        Activity visit = follow(home.get());
        tap(visit, R.id.add_office_action);
        Add_OfficeMaster_Activity office = follow(visit);
        assertFalse(office.findViewById(R.id.img_edit).isShown());
        type(office, R.id.etxt_office_name, "Hubballi Sales Office");
        ((Spinner) office.findViewById(R.id.spn_office_type)).setSelection(3);
        type(office, R.id.etxt_phone_no, "08362223344");
        type(office, R.id.etxt_office_address, "Vidyanagar, Hubballi");
        tap(office, R.id.btn_submit_action);
        assertEquals("Office Master Added Successfully", lastToast());
        rows(open(home, R.id.nav_office_master), R.id.officemaster_list);
        type(home.get(), R.id.search_view_officename, "Hubballi");
        assertTrue(shows(home.get(), "Head office"));
    }

    @Test
    public void failedListRequestDoesNotLeaveTheScreenBlocked() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        serverDown(() -> open(home, R.id.nav_office_master));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
