package com.jalvelor.salesforceapp.masters;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddEmp_Target_Activity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Employee monthly targets and achievements: view and update, create with the rules on save; the percentages follow the values. */
public class EmployeeTargetTest extends MasterSteps {

    @Test
    public void updatedAchievementShowsItsPercentageAndIsSaved() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_target_list), R.id.target_list);
        assertTrue(shownText(home.get(), "Ravi Kumar (FC003)"));
        AddEmp_Target_Activity target = tapRow(home.get(), R.id.target_list, 0, R.id.lyt_full_details_lyt);
        assertTrue(shownText(target, "Sales value (60 / 100)"));
        assertTrue(shownText(target, "Overall Month Ach. %  : 42%"));
        tap(target, R.id.img_edit_target);
        View sales = row(target, 0);
        type(sales, R.id.etxt_achivement_count, "90000");
        assertEquals("60%", ((TextView) sales.findViewById(R.id.txt_persentage_count)).getText().toString());
        tap(target, R.id.btn_add);
        assertEquals("Target and Achievement Update Sucessfully", lastToast());
        assertTrue(target.isFinishing());
        target = tapRow(back(home), R.id.target_list, 0, R.id.lyt_full_details_lyt);
        assertEquals("90000", ((TextView) row(target, 0).findViewById(R.id.etxt_achivement_count)).getText().toString());
        assertEquals("60%", ((TextView) row(target, 0).findViewById(R.id.txt_persentage_count)).getText().toString());
        assertTrue(shownText(target, "Overall Month Ach. %  : 60%"));
        // The dashboard's "My Summary" of the executive, chosen in its filter.
        Navigation_Activity dashboard = open(home, R.id.nav_dashboard);
        tap(dashboard, R.id.img_download_icon);
        Dialog filter = ShadowDialog.getLatestDialog();
        pick((AutoCompleteTextView) filter.findViewById(R.id.auto_employeesearch_txt), "Ravi Kumar");
        filter.findViewById(R.id.txt_action_submit).performClick();
        tap(dashboard, R.id.tv_my_summary);
        assertTrue(shows(dashboard, "60.0%"));
    }

    @Test
    public void newTargetNeedsItsMandatoryTargetsAndShowsReverseAchievementInverted() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_target_list), R.id.target_list);
        tap(home.get(), R.id.img_set_icon);
        AddEmp_Target_Activity target = follow(home.get());
        thisMonth(target, R.id.tv_dateyear);
        assertEquals(new SimpleDateFormat("MMM, yyyy").format(new Date()), text(target, R.id.tv_dateyear));
        pick(target, R.id.emp_search_txt, "Priya Nair (FC004)");
        assertEquals(3, rows(target, R.id.add_emp_list).getAdapter().getItemCount());
        View returns = row(target, 2);
        type(returns, R.id.etxt_target_count, "200");
        type(returns, R.id.etxt_achivement_count, "150");
        assertEquals("133.33%", ((TextView) returns.findViewById(R.id.txt_persentage_count)).getText().toString());
        tap(target, R.id.btn_add);
        assertEquals("Please enter mandatory target - Sales value", lastToast());
        type(row(target, 0), R.id.etxt_target_count, "120000");
        type(row(target, 0), R.id.etxt_achivement_count, "30000");
        tap(target, R.id.btn_add);
        assertEquals("Target and Achievement Added Sucessfully", lastToast());
        back(home);
        assertTrue(shows(home.get(), "Priya Nair (FC004)"));
        assertTrue(shownText(home.get(), "25%"));
    }

    private static View row(AddEmp_Target_Activity target, int position) {
        RecyclerView rows = rows(target, R.id.add_emp_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View row, int field, String text) {
        ((TextView) row.findViewById(field)).setText(text);
    }
}
