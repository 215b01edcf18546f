package com.jalvelor.salesforceapp.masters;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachShop_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** New-client master: status tabs, CSV, the client form (Add_ApproachShop_Activity). */
public class NewClientMasterTest extends MasterSteps {

    @Test
    public void tabsSortClientsByStatusAndAnEditedClientIsSaved() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        RecyclerView clients = rows(open(home, R.id.nav_approach_master), R.id.approach_newshop_list);
        int count = clients.getAdapter().getItemCount();
        tap(home.get(), R.id.tv_remainder);
        assertEquals(1, clients.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "Sri Sai Bakery"));
        tap(home.get(), R.id.tv_inprogress);
        assertTrue(shownText(home.get(), "Hotel Annapoorna"));
        assertFalse(shownText(home.get(), "Sri Sai Bakery"));
        Add_ApproachShop_Activity form = tapRow(home.get(), R.id.approach_newshop_list, 0, R.id.lty_shopfull_details);
        assertEquals("Venkatesh", text(form, R.id.etxt_owner_name));
        tap(form, R.id.img_edit);
        type(form, R.id.etxt_shop_name, "Hotel Annapoorna Veg");
        tap(form, R.id.btn_submit_action);
        assertEquals("New Client Updated Successfully", lastToast());
        assertTrue(form.isFinishing());
        back(home);
        assertEquals(count, clients.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "Hotel Annapoorna Veg"));
    }

    @Test
    public void csvDownloadHoldsEachClientOnceAndLeavesTheTabsAsTheyWere() throws IOException {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        RecyclerView clients = rows(open(home, R.id.nav_approach_master), R.id.approach_newshop_list);
        int count = clients.getAdapter().getItemCount();
        tap(home.get(), R.id.img_download_icon);
        List<String> csv = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "Download/New Client Master.csv").toPath());
        assertEquals(count + 1, csv.size());
        tap(home.get(), R.id.tv_remainder);
        assertEquals(1, clients.getAdapter().getItemCount());
    }

    @Test
    public void clientAddedFromTheVisitScreenIsListedInProgress() {
        punchIn("101");
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        plus(home.get(), R.id.lyt_add_new_outlet);
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity visit = follow(home.get());
        tap(visit, R.id.lyt_newoutlet_nav_action);
        Add_ApproachShop_Activity form = follow(visit);
        type(form, R.id.etxt_shop_name, "Kamath Canteen");
        type(form, R.id.etxt_owner_name, "Ramdas Kamath");
        type(form, R.id.etxt_contact_no, "9845077788");
        type(form, R.id.etxt_address, "Margosa Road, Malleswaram");
        tap(form, R.id.btn_submit_action);
        assertEquals("Please select beat name", lastToast());
        pick(form, R.id.auto_beat_search, "Malleswaram");
        ((Spinner) form.findViewById(R.id.spn_shop_category)).setSelection(2);
        ((Spinner) form.findViewById(R.id.spn_shop_type)).setSelection(1);
        tap(form, R.id.btn_submit_action);
        assertEquals("New Client Added Successfully", lastToast());
        rows(open(home, R.id.nav_approach_master), R.id.approach_newshop_list);
        tap(home.get(), R.id.tv_inprogress);
        type(home.get(), R.id.search_view, "Kamath");
        assertTrue(shows(home.get(), "Kamath Canteen"));
        assertTrue(shownText(home.get(), "Karnataka > Bengaluru > Bengaluru North"));
    }
}
