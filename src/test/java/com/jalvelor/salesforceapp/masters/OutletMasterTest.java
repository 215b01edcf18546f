package com.jalvelor.salesforceapp.masters;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.DataBase.DB_Master;

import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outlet master: the list online and offline, and the outlet form (Add_ExistingShop_Activity). */
public class OutletMasterTest extends MasterSteps {

    @Test
    public void editedOutletIsSavedAndTheListShowsIt() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_existing_shop_master), R.id.shopmaster_list);
        assertTrue(shownText(home.get(), "Ganesh Provision Store"));
        assertTrue(shownText(home.get(), "Karnataka > Bengaluru > Bengaluru North"));
        Add_ExistingShop_Activity form = tapRow(home.get(), R.id.shopmaster_list, 0, R.id.lyt_fullbgrnd);
        assertEquals("Ganesh", text(form, R.id.etxt_owner_name));
        assertTrue(shownText(form, "Sri Lakshmi Agencies"));
        tap(form, R.id.img_edit_outlet);
        type(form, R.id.etxt_owner_name, "Ganesh Rao");
        type(form, R.id.etxt_shop_contact, "9845040100");
        tap(form, R.id.btn_submit);
        assertEquals("Outlet Master Updated Sucessfully", lastToast());
        assertTrue(form.isFinishing());
        back(home);
        assertTrue(shownText(home.get(), "Ganesh Rao"));
    }

    @Test
    public void outletAddedFromTheDashboardPanelIsListed() {
        punchIn("101");
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        plus(home.get(), R.id.lyt_add_outlet_master);
        Add_ExistingShop_Activity form = follow(home.get());
        type(form, R.id.etxt_shop_name, "Balaji Stores");
        type(form, R.id.etxt_owner_name, "Balaji");
        type(form, R.id.etxt_shop_contact, "9845041111");
        type(form, R.id.etxt_shop_address, "8th Cross, Malleswaram");
        ((Spinner) form.findViewById(R.id.spn_shop_type)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spn_shop_category)).setSelection(1);
        tap(form, R.id.btn_submit);
        assertEquals("Please Add Distributor Name", lastToast());
        pick(form, R.id.auto_distributor_txt, "Sri Lakshmi Agencies");
        pick(form, R.id.auto_beat_txt, "Malleswaram");
        tap(form, R.id.btn_add_distributor);
        tap(form, R.id.btn_submit);
        assertEquals("Outlet Master Added Sucessfully", lastToast());
        rows(open(home, R.id.nav_existing_shop_master), R.id.shopmaster_list);
        type(home.get(), R.id.search_view_visit, "Balaji");
        assertTrue(shows(home.get(), "Balaji Stores"));
        assertFalse(shownText(home.get(), "Ganesh Provision Store"));
    }

    @Test
    public void outletAddedOfflineWithoutNetworkIsListedFromTheLocalQueue() {
        Navigation_Activity online = start(EXEC, EXEC_PASSWORD).get();
        idleUntil(() -> new DB_Master(online).getdataDistributorMaster().getCount() > 0);
        online.findViewById(R.id.lyt_lottie_network).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.etxt_switch_popup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        popup.findViewById(R.id.btn_switch_popup_ok).performClick();
        idleUntil(() -> shadowOf(online).peekNextStartedActivity() != null);
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class, shadowOf(online).getNextStartedActivity()).setup();
        ConnectivityManager network = (ConnectivityManager) home.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);

        plus(home.get(), R.id.lyt_add_outlet_master);
        Add_ExistingShop_Activity form = follow(home.get());
        type(form, R.id.etxt_shop_name, "Balaji Stores");
        type(form, R.id.etxt_owner_name, "Balaji");
        type(form, R.id.etxt_shop_contact, "9845041111");
        type(form, R.id.etxt_shop_address, "8th Cross, Malleswaram");
        ((Spinner) form.findViewById(R.id.spn_shop_type)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spn_shop_category)).setSelection(1);
        pick(form, R.id.auto_distributor_txt, "Sri Lakshmi Agencies");
        pick(form, R.id.auto_beat_txt, "Malleswaram");
        tap(form, R.id.btn_add_distributor);
        tap(form, R.id.btn_submit);
        assertEquals("Added successfully", lastToast());
        assertTrue(form.isFinishing());

        rows(open(home, R.id.nav_existing_shop_master), R.id.shopmaster_list);
        assertTrue(shownText(home.get(), "Balaji Stores"));
        assertTrue(shownText(home.get(), "Sri Lakshmi Agencies (DST201)"));
    }

    /** The outlet holds saved chiller SN401; SN501 and SN502 are added here. */
    @Test
    public void chillerBeingEditedIsTheOneUpdatedAfterAnEarlierNewChillerIsDeleted() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_existing_shop_master), R.id.shopmaster_list);
        Add_ExistingShop_Activity form = tapRow(home.get(), R.id.shopmaster_list, 0, R.id.lyt_fullbgrnd);
        tap(form, R.id.img_edit_outlet);
        for (String serial : new String[]{"SN501", "SN502"}) {
            type(form, R.id.auto_chiller_brand, "Voltas");
            type(form, R.id.auto_chiller_capacity, "300 L");
            type(form, R.id.etxt_chiller_serial, serial);
            tap(form, R.id.btn_add_chiller);
        }
        chillerRow(form, 2, R.id.img_edit);
        chillerRow(form, 1, R.id.img_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        type(form, R.id.etxt_chiller_serial, "SN503");
        tap(form, R.id.btn_add_chiller);
        assertTrue(shownText(form, "SN401"));
        assertTrue(shownText(form, "SN503"));
        assertFalse(shownText(form, "SN502"));
    }

    @Test
    public void locationAllowedAtTheFormsPromptStartsTheLocationService() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_existing_shop_master), R.id.shopmaster_list);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Add_ExistingShop_Activity form = tapRow(home.get(), R.id.shopmaster_list, 0, R.id.lyt_fullbgrnd);
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        while (shadowOf(app).getNextStartedService() != null) {
        }
        shadowOf(app).grantPermissions(request.requestedPermissions);
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GoogleService.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    static void chillerRow(Add_ExistingShop_Activity form, int position, int view) {
        RecyclerView chillers = rows(form, R.id.recycler_chiller_list);
        chillers.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        chillers.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
