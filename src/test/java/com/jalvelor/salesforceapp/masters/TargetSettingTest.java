package com.jalvelor.salesforceapp.masters;

import android.content.DialogInterface;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddTargetNameAdmin_Activity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Target names (admin): add names, make one inactive, delete one. */
public class TargetSettingTest extends MasterSteps {

    @Test
    public void addedTargetNamesAreListedActive() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_target_setting), R.id.targetnameadmin_list);
        tap(home.get(), R.id.img_set_icon);
        AddTargetNameAdmin_Activity names = follow(home.get());
        type(names, R.id.ext_targetname, "Outlet coverage");
        type(names, R.id.etxt_weightage, "120");
        tap(names, R.id.check_mandator_yes);
        tap(names, R.id.check_reverse_yes);
        tap(names, R.id.txt_add_targetname);
        assertEquals("Please enter maximum weightage count 100", lastToast());
        type(names, R.id.etxt_weightage, "20");
        tap(names, R.id.txt_add_targetname);
        type(names, R.id.ext_targetname, "New outlets");
        type(names, R.id.etxt_weightage, "10");
        tap(names, R.id.check_mandator_no);
        tap(names, R.id.check_reverse_yes);
        tap(names, R.id.txt_add_targetname);
        tap(names, R.id.btn_add);
        assertEquals("Target Name Added Sucessfully", lastToast());
        back(home);
        assertTrue(shows(home.get(), "Outlet coverage (20/100)"));
        assertTrue(shownText(home.get(), "New outlets (10/100)"));
    }

    @Test
    public void inactivatedNameMovesToTheInactiveTabAndADeletedOneLeaves() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_target_setting), R.id.targetnameadmin_list);
        AddTargetNameAdmin_Activity name = tapRow(home.get(), R.id.targetnameadmin_list, 1, R.id.lyt_targetname);
        assertEquals("Productive calls", text(name, R.id.ext_targetname));
        tap(name, R.id.img_edit_target);
        tap(name, R.id.switch_active);
        tap(name, R.id.btn_add);
        assertEquals("Target Name Update Sucessfully", lastToast());
        back(home);
        assertFalse(shownText(home.get(), "Productive calls (40/100)"));
        tap(home.get(), R.id.txt_inactive_txt);
        assertTrue(shownText(home.get(), "Productive calls (40/100)"));

        tap(home.get(), R.id.txt_active_txt);
        rows(home.get(), R.id.targetnameadmin_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_delete_lyt).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        settle();
        assertEquals("Target and Achievement Name Delete Sucessfully", lastToast());
        assertFalse(shownText(home.get(), "Sales value (60/100)"));
    }
}
