package com.jalvelor.salesforceapp.masters;

import android.widget.EditText;
import android.widget.Spinner;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Service_Complaint_Activity;
import com.jalvelor.salesforceapp.ChillerComplaint.Service_Complaint_Update_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K1 chiller service complaints: one raised for an outlet's chiller and listed; one assigned to an engineer; the list loaded twice at once. */
public class ServiceComplaintTest extends AdministrationSteps {

    @Test
    public void complaintIsRaisedForAnOutletsChiller() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_service_complaint, "No assigned service found");
        home.img_set_icon.performClick();
        Add_Service_Complaint_Activity complaint = next(home, Add_Service_Complaint_Activity.class);
        idleUntil(() -> dialogOf(complaint) == null);
        pick(complaint.findViewById(R.id.auto_marketsearch_txt), "Bengaluru North");
        choose(complaint, R.id.auto_distrisearch_txt, "Sri Lakshmi Agencies");
        choose(complaint, R.id.auto_beatsearch_txt, "Malleswaram");
        choose(complaint, R.id.auto_Outletsearch_txt, "Ganesh Provision Store");
        idleUntil(() -> text(complaint, R.id.tv_chiller_serial_no).equals("SN401"));
        ((EditText) complaint.findViewById(R.id.ext_phone_num1)).setText("9845040100");
        ((Spinner) complaint.findViewById(R.id.spn_servicetype)).setSelection(1);
        choose(complaint, R.id.auto_complaintsearch_txt, "Not cooling");
        complaint.findViewById(R.id.txt_complaint_date).performClick();
        acceptDate();
        complaint.findViewById(R.id.btn_complaint_submit).performClick();
        idleUntil(complaint::isFinishing);
        assertEquals("Complaint Added Successfully", lastToast());
        open(home, R.id.nav_service_complaint, "No assigned service found");
        home.findViewById(R.id.txt_all_txt).performClick();
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Not cooling")).contains("Ganesh Provision Store"));
    }

    @Test
    public void requestedComplaintIsAssignedToAnEngineer() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_service_complaint, "No assigned service found");
        home.findViewById(R.id.txt_all_txt).performClick();
        rowWith(home.findViewById(R.id.nav_host_fragment), "Chiller not cooling").findViewById(R.id.lyt_full_details_lyt).performClick();
        Service_Complaint_Update_Activity complaint = next(home, Service_Complaint_Update_Activity.class);
        idleUntil(() -> listed(complaint).contains("Ganesh Provision Store"));
        choose(complaint, R.id.employee_search_txt, "Priya Nair[Sales Executive]");
        complaint.findViewById(R.id.btn_complaint_submit).performClick();
        idleUntil(complaint::isFinishing);
        open(home, R.id.nav_service_complaint, "Ganesh Provision Store");
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Chiller not cooling")).containsAll(Arrays.asList("Assigned", "Priya Nair")));
    }

    @Test
    public void listLoadedTwiceAtOnceShowsEachComplaintOnce() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        idleUntil(() -> answered());
        open(home.get(), R.id.nav_service_complaint, "No assigned service found");
        // A saved complaint leaves this flag set, so each return to the list reloads it: here two
        // returns before the first answer.
        UtilClass.savePreferences(home.get(), "complaint_loadstatus", "complaint_saveupdate");
        home.pause().resume().pause().resume();
        idleUntil(() -> answered());
        home.get().findViewById(R.id.txt_all_txt).performClick();
        assertEquals(1, Collections.frequency(listed(home.get()), "Chiller not cooling"));
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        openAndClose(home, R.id.nav_service_complaint);
    }
}
