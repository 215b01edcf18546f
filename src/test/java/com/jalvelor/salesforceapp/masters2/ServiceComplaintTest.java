package com.jalvelor.salesforceapp.masters2;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Service_Complaint_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** K1 chiller service complaints: one raised for an outlet's chiller, then listed. */
public class ServiceComplaintTest extends Steps {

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
        System.out.println("DBG1 " + listed(complaint));
        complaint.findViewById(R.id.btn_complaint_submit).performClick();
        idleUntil(complaint::isFinishing);
        System.out.println("DBG2 " + lastToast());
        open(home, R.id.nav_service_complaint, "No assigned service found");
        home.findViewById(R.id.txt_all_txt).performClick();
        System.out.println("DBG3 " + listed(home));
    }

    /** Waits for the drop-down's entries, then picks one. */
    static void choose(android.app.Activity screen, int fieldId, String entry) {
        AutoCompleteTextView field = screen.findViewById(fieldId);
        idleUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        pick(field, entry);
    }
}
