package com.jalvelor.salesforceapp.core;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitExistingShopFragment;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import static com.jalvelor.salesforceapp.core.HubTest.hosted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard and its tiles, its filter, the quick-add panel, release notes, the update check. */
public class DashboardTest extends AppTest {

    @Test
    public void dashboardShowsTheTeamsCountsAndATileWithVisitsOpensItsList() {
        // Today Vikram approves Priya's order as area manager and Ravi enters an open new-distributor enquiry.
        server("sal_purchase_order_api/", "action=update&comp_id=1&emp_id=102&pur_id=2&pur_approve_status=ASM+Approved&pur_approve_ind=1");
        server("sal_new_distributor_master_api/", "action=add&comp_id=1&emp_id=103&distributor_company_name=Hebbal+Foods&status=open");
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Total(5)"));
        assertEquals("3", text(home, R.id.tv_mang_voutlet));
        assertEquals("1", text(home, R.id.tv_mang_vdistrbutor));
        assertEquals("3", text(home, R.id.txt_total_onwork_emp));
        assertEquals("1", text(home, R.id.txt_mang_approved_po));
        assertEquals("1", text(home, R.id.tv_mang_dist_open_count));
        // Suresh's approved leave, applied days ago, runs from yesterday to tomorrow.
        assertEquals("1", text(home, R.id.txt_total_leave_emp));
        home.findViewById(R.id.tv_my_summary).performClick();
        assertEquals("0", text(home, R.id.tv_mang_voutlet));
        // The month's target on "My Summary" is the user's own; Ravi's is not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(shownText(home, "Sales value"));
        home.findViewById(R.id.lyt_outlet_visit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hosted(home) instanceof DashBoardFragment);
        home.findViewById(R.id.tv_team_summary).performClick();
        assertEquals("3", text(home, R.id.tv_mang_voutlet));
        home.findViewById(R.id.lyt_outlet_visit).performClick();
        idleUntil(() -> shownText(home, "Jayanagar Milk Point"));
        assertTrue(hosted(home) instanceof VisitExistingShopFragment);
        assertTrue(shownText(home, "Ganesh Provision Store"));
    }

    @Test
    public void filterByEmployeeOrZoneAndDesignationReloadsTheDashboardWithTheirCounts() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Total(5)"));
        Dialog filter = openFilter(home);
        pick(filter, R.id.auto_zonenamesearch_txt, "Bengaluru South");
        pick(filter, R.id.auto_designationsearch_txt, "Sales Executive");
        pick(filter, R.id.auto_employeesearch_txt, "Priya Nair");
        filter.findViewById(R.id.txt_action_submit).performClick();
        idleUntil(() -> text(home, R.id.tv_mang_voutlet).equals("1"));
        assertFalse(filter.isShowing());
        assertEquals("1", text(home, R.id.tv_mang_voutlet));
        assertEquals("0", text(home, R.id.tv_mang_vdistrbutor));
        assertEquals("3", text(home, R.id.txt_total_outlets));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getString("commonfilterlist", "").contains("\"employee_id\":\"104\""));

        // Zone and designation alone, over three days: Ravi, his four outlet visits and the
        // outlets of his two distributors.
        Dialog again = openFilter(home);
        pick(again, R.id.auto_zonenamesearch_txt, "Bengaluru North");
        pick(again, R.id.auto_designationsearch_txt, "Sales Executive");
        date(again, R.id.txt_fromdate, -2);
        again.findViewById(R.id.txt_action_submit).performClick();
        idleUntil(AppTest::answered);
        assertEquals("4", text(home, R.id.tv_mang_voutlet));
        assertEquals("1", text(home, R.id.txt_total_onwork_emp));
        assertEquals("4", text(home, R.id.txt_total_outlets));
    }

    @Test
    public void filterRefusesAnEndDateBeforeTheStartDate() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Total(5)"));
        Dialog filter = openFilter(home);
        date(filter, R.id.txt_todate, -1);
        filter.findViewById(R.id.txt_action_submit).performClick();
        assertTrue(shownText(home, "FROM DateTime should be less than TO DateTime"));
        assertTrue(filter.isShowing());
    }

    @Test
    public void quickAddPanelOpensAnEntryScreenOfTheDay() {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        idleUntil(() -> "Masters Sync Successfully".equals(lastToast()) && text(home, R.id.tv_salesperson_status).startsWith("Punched-In"));
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        assertTrue(home.findViewById(R.id.lyt_allmenu_lyt).isShown());
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        assertEquals(Entry_Visit_Outlet_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.findViewById(R.id.lyt_allmenu_lyt).isShown());
    }

    @Test
    public void quickAddPanelStaysClosedUntilPunchIn() {
        Navigation_Activity admin = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(admin, "Total(5)"));
        admin.findViewById(R.id.rly_shortcut_nagivation).performClick();
        assertEquals("Please punch-in to add today activity", lastToast());
        assertFalse(admin.findViewById(R.id.lyt_allmenu_lyt).isShown());
    }

    @Test
    public void releaseNotesShowOncePerLoadUntilTheUserHidesThem() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Purchase orders can be shared as PDF."));
        Dialog notes = ShadowDialog.getLatestDialog();
        notes.findViewById(R.id.txt_ok).performClick();
        openFilter(home).findViewById(R.id.txt_action_submit).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != notes && shownText(home, "Purchase orders can be shared as PDF."));
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recyclerView_content)).getAdapter().getItemCount());
        again.findViewById(R.id.txt_hide).performClick();
        idleUntil(() -> !again.isShowing());
        assertEquals("Release notes will not be shown again", ShadowToast.getTextOfLatestToast());
        openFilter(home).findViewById(R.id.txt_action_submit).performClick();
        idleUntil(() -> shownText(home, "Total(5)"));
        assertFalse(shownText(home, "Purchase orders can be shared as PDF."));
    }

    @Test
    public void updateCheckFindsNoPlayStoreOnTheHostAndStartsNoUpdate() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Total(5)"));
        assertNull(shadowOf(home).getLastIntentSenderRequest());
        assertTrue(hosted(home) instanceof DashBoardFragment);
        assertFalse(shownText(home, "An update has just been downloaded."));
    }

    /** Taps the toolbar's filter icon; answers the filter popup once its lists have loaded. */
    static Dialog openFilter(Navigation_Activity home) {
        home.findViewById(R.id.img_download_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        idleUntilOffered(filter.findViewById(R.id.auto_employeesearch_txt), "All");
        return filter;
    }

    /**
     * Types a name into a search field and taps it in the list the field offers; a zone or a
     * designation then waits for the employee list it reloads.
     */
    static void pick(Dialog dialog, int id, String name) {
        AutoCompleteTextView field = dialog.findViewById(id);
        AutoCompleteTextView employees = dialog.findViewById(R.id.auto_employeesearch_txt);
        ListAdapter before = employees.getAdapter();
        field.setText(name);
        idleUntilOffered(field, name);
        int i = 0;
        while (!name.equals(field.getAdapter().getItem(i))) {
            i++;
        }
        field.getOnItemClickListener().onItemClick(null, field, i, i);
        if (field != employees) {
            idleUntil(() -> employees.getAdapter() != before);
        }
    }

    /** Taps a date field of the dialog and sets its date picker to this many days from today. */
    static void date(Dialog dialog, int id, int days) {
        dialog.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Navigation_Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
