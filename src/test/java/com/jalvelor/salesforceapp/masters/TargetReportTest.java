package com.jalvelor.salesforceapp.masters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.AutoCompleteTextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.TargetAchivement_Report_Activity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Target achievement report: a market's employees, this month's targets of all employees with their percentages, their totals and the CSV. */
public class TargetReportTest extends MasterSteps {

    @Test
    public void reportTotalsTheMonthsTargetsAndDownloadsThem() throws IOException {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        Navigation_Activity selection = open(home, R.id.nav_target_report);
        tap(selection, R.id.btn_submit);
        assertEquals("Please select market name", lastToast());
        pick(selection, R.id.auto_marketsearch_txt, "Mysuru");
        AutoCompleteTextView employees = selection.findViewById(R.id.auto_empsearch_txt);
        idleUntilOffered(employees, "Suresh Babu (105)");
        assertFalse(offered(employees).contains("Ravi Kumar (103)"));
        pick(selection, R.id.auto_marketsearch_txt, "ALL");
        pick(selection, R.id.auto_empsearch_txt, "ALL");
        thisMonth(selection, R.id.tv_strtdate1);
        thisMonth(selection, R.id.tv_enddate1);
        assertEquals(new SimpleDateFormat("MMM, yyyy").format(new Date()), text(selection, R.id.tv_strtdate1));
        tap(selection, R.id.btn_submit);
        TargetAchivement_Report_Activity report = follow(selection);
        assertTrue(shownText(report, "Sales value"));
        assertEquals("1,50,000.00", text(report, R.id.txt_taget_values));
        assertEquals("63,000.00", text(report, R.id.txt_achivemen_value));
        assertEquals("60.00", text(report, R.id.txt_weightage_values));
        assertTrue(shownText(report, "Karnataka") && shownText(report, "Bengaluru") && shownText(report, "Bengaluru North"));

        tap(report, R.id.img_download);
        String month = new SimpleDateFormat("MMM, yyyy").format(new Date());
        List<String> csv = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "Download/Target Achievement Report(" + month + ").csv").toPath());
        assertEquals(3, csv.size());
        assertTrue(csv.get(1).startsWith("\"1\",\"Ravi Kumar\",\"FC003\""));
        assertTrue(csv.get(1).contains("\"150000\",\"63000\",\"42%\",\"25.20%\""));
        assertTrue(csv.get(1).endsWith("\"Karnataka\",\"Bengaluru\",\"Bengaluru North\""));
        assertTrue(csv.get(2).startsWith("\"Total\""));
    }

    @Test
    public void failedReportRequestDoesNotLeaveTheScreenBlocked() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        Navigation_Activity selection = open(home, R.id.nav_target_report);
        pick(selection, R.id.auto_marketsearch_txt, "ALL");
        pick(selection, R.id.auto_empsearch_txt, "ALL");
        thisMonth(selection, R.id.tv_strtdate1);
        thisMonth(selection, R.id.tv_enddate1);
        tap(selection, R.id.btn_submit);
        serverDown(() -> follow(selection));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
