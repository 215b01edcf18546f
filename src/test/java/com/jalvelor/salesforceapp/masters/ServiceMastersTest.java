package com.jalvelor.salesforceapp.masters;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Complaint_Master_Activity;
import com.jalvelor.salesforceapp.ChillerComplaint.Add_Spare_Parts_Activity;
import com.jalvelor.salesforceapp.ChillerComplaint.Add_TypeofService_Activity;
import com.jalvelor.salesforceapp.ChillerComplaint.Service_Report_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** K2-K5 the chiller service masters (spare parts, types of service, complaint types) and the service report. */
public class ServiceMastersTest extends AdministrationSteps {

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        openAndClose(home, R.id.nav_service_type);
    }

    @Test
    public void sparePartIsAdded() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_spare_parts, "Door gasket");
        home.img_set_icon.performClick();
        Add_Spare_Parts_Activity part = next(home, Add_Spare_Parts_Activity.class);
        ((EditText) part.findViewById(R.id.etxt_spare_name)).setText("Condenser fan motor");
        part.findViewById(R.id.btn_spare_submit).performClick();
        idleUntil(part::isFinishing);
        open(home, R.id.nav_spare_parts, "Condenser fan motor");
        assertTrue(listed(home).contains("Condenser fan motor"));
    }

    @Test
    public void typeOfServiceIsAddedWithItsIncharge() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_service_type, "Installation");
        home.img_set_icon.performClick();
        Add_TypeofService_Activity type = next(home, Add_TypeofService_Activity.class);
        AutoCompleteTextView incharge = type.findViewById(R.id.auto_empname_txt);
        idleUntil(() -> incharge.getAdapter() != null);
        ((EditText) type.findViewById(R.id.etxt_service_name)).setText("Preventive maintenance");
        pick(incharge, "Priya Nair[Sales Executive][FC004]");
        type.findViewById(R.id.btn_spare_submit).performClick();
        idleUntil(type::isFinishing);
        open(home, R.id.nav_service_type, "Preventive maintenance");
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Preventive maintenance")).contains("Priya Nair"));
    }

    @Test
    public void complaintTypeIsRenamed() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_complaint_type, "Door seal broken");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Door seal broken").findViewById(R.id.lyt_full_details_lyt).performClick();
        Add_Complaint_Master_Activity complaintType = next(home, Add_Complaint_Master_Activity.class);
        complaintType.findViewById(R.id.img_edit_action).performClick();
        ((EditText) complaintType.findViewById(R.id.etxt_spare_name)).setText("Door gasket torn");
        complaintType.findViewById(R.id.btn_spare_submit).performClick();
        idleUntil(complaintType::isFinishing);
        open(home, R.id.nav_complaint_type, "Door gasket torn");
        assertFalse(listed(home).contains("Door seal broken"));
    }

    @Test
    public void serviceReportListsTheDaysComplaintsOfTheMarket() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_service_report, "Submit");
        AutoCompleteTextView market = home.findViewById(R.id.auto_marketsearch_txt);
        market.setText("Beng");
        pick(market, "Bengaluru");
        home.findViewById(R.id.btn_submit).performClick();
        Service_Report_Activity report = next(home, Service_Report_Activity.class);
        idleUntil(() -> listed(report).contains("Koramangala Super Bazaar"));
        assertTrue(listed(report).containsAll(Arrays.asList("Door seal broken", "Completed", "Vikram Shah", "Priya Nair", "300L")));
        View complaint = rowWith(report.getWindow().getDecorView(), "Koramangala Super Bazaar");
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        for (int dateId : new int[]{R.id.txt_complaint_from, R.id.txt_assign_date, R.id.txt_resolved_date}) {
            assertEquals(today, ((TextView) complaint.findViewById(dateId)).getText().toString());
        }
    }
}
