package com.jalvelor.salesforceapp.masters;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachDistri_Activity;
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

/** New-distributor master: status tabs, CSV, the form (Add_ApproachDistri_Activity). */
public class NewDistributorMasterTest extends MasterSteps {

    @Test
    public void openTabListsNewEnquiriesAndAnEditedOneIsSaved() {
        ActivityController<Navigation_Activity> home = start(MANAGER, MANAGER_PASSWORD);
        RecyclerView enquiries = rows(open(home, R.id.nav_apporach_distr_master), R.id.approach_newdistri_list);
        int count = enquiries.getAdapter().getItemCount();
        tap(home.get(), R.id.tv_open);
        assertEquals(1, enquiries.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "Nanjangud Agro Traders"));
        assertFalse(shownText(home.get(), "Whitefield Cold Chain"));
        Add_ApproachDistri_Activity form = tapRow(home.get(), R.id.approach_newdistri_list, 0, R.id.lty_newdistrfull_details);
        assertEquals("Prakash Urs", text(form, R.id.etxt_owner_name));
        tap(form, R.id.img_edit);
        type(form, R.id.etxt_company_name, "Nanjangud Agro Traders LLP");
        tap(form, R.id.btn_submit_action);
        assertEquals("New Distributor Updated Successfully", lastToast());
        assertTrue(form.isFinishing());
        back(home);
        assertEquals(count, enquiries.getAdapter().getItemCount());
        tap(home.get(), R.id.tv_open);
        assertTrue(shownText(home.get(), "Nanjangud Agro Traders LLP"));
    }

    @Test
    public void csvDownloadListsEveryEnquiryWithItsLastVisit() throws IOException {
        ActivityController<Navigation_Activity> home = start(MANAGER, MANAGER_PASSWORD);
        rows(open(home, R.id.nav_apporach_distr_master), R.id.approach_newdistri_list);
        tap(home.get(), R.id.img_download_icon);
        List<String> csv = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "Download/New Distributor Master.csv").toPath());
        assertEquals(3, csv.size());
        String[] whitefield = csv.get(1).split("\",\"");
        assertEquals("Whitefield Cold Chain", whitefield[3]);
        assertEquals("Vikram Shah", whitefield[11]);
        assertEquals("Shared the margin sheet\"", whitefield[13]);
    }
}
