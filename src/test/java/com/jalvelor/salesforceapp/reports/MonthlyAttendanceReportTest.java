package com.jalvelor.salesforceapp.reports;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Monthly attendance report: the month grid, its filter popup (MonthlyAttendanceReport_PopUp) and its CSV. */
public class MonthlyAttendanceReportTest extends ReportsTest {

    /** Ravi Kumar punched in yesterday and today; both count when they fall in this month. */
    static final int RAVI_DAYS = LocalDate.now().getDayOfMonth() > 1 ? 2 : 1;

    /**
     * Suresh Babu's leaves are approved for the 1st and 2nd of this month and from yesterday to
     * tomorrow; Anita Rao's leave is applied for the 3rd and her week off approved for the 4th.
     */
    @Test
    public void gridCountsEachEmployeesPresentDaysAndShowsTheirLeaves() {
        open(R.id.nav_monthly_attendance_report);
        assertEquals(String.valueOf(RAVI_DAYS), ((TextView) row(home, R.id.recycler_attendance_details, "Ravi Kumar").findViewById(R.id.txt_total_days)).getText().toString());
        assertEquals(5, rows(home, R.id.recycler_attendance_details));
        List<String> suresh = texts(row(home, R.id.recycler_attendance_details, "Suresh Babu").findViewById(R.id.recycler_attendance_status));
        int today = LocalDate.now().getDayOfMonth();
        assertEquals(Arrays.asList("APR-L", "APR-L", Math.abs(today - 3) <= 1 ? "APR-L" : "-"), suresh.subList(0, 3));
        assertEquals("APR-L", suresh.get(today - 1));
        assertEquals(Arrays.asList("APL-L", "WO"), texts(row(home, R.id.recycler_attendance_details, "Anita Rao").findViewById(R.id.recycler_attendance_status)).subList(2, 4));
    }

    @Test
    public void filterPopupNarrowsTheGridToTheChosenZone() {
        open(R.id.nav_monthly_attendance_report);
        click(home, R.id.img_download_icon);
        settle(1500);
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.auto_zone_name), "Bengaluru South");
        filter.findViewById(R.id.txt_submit).performClick();
        settle(1500);
        assertEquals(1, rows(home, R.id.recycler_attendance_details));
        assertTrue(shownText(home, "Priya Nair"));
    }

    @Test
    public void csvPutsEachStatusUnderItsDay() throws Exception {
        open(R.id.nav_monthly_attendance_report);
        click(home, R.id.img_plus_icon);
        String csv = file(new File(Environment.getExternalStorageDirectory(), "Download"), "Monthly Attendance Report");
        String ravi = Arrays.stream(csv.split("\n")).filter(l -> l.startsWith("\"Ravi Kumar\"")).findFirst().get().trim();
        String[] cells = ravi.substring(1, ravi.length() - 1).split("\",\"");
        int today = LocalDate.now().getDayOfMonth();
        assertEquals("P", cells[2 + today]);
        assertEquals(String.valueOf(RAVI_DAYS), cells[cells.length - 1]);
    }
}
