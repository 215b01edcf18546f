package com.jalvelor.salesforceapp.masters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.SalesOrderHistory.Outlet_SalesOrder_History_Activity;
import com.jalvelor.salesforceapp.SalesOrderHistory.SalesOrderViewDeatils_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S1 outlet sales orders: an order's details, then its supply update. */
public class SalesOrderTest extends AdministrationSteps {

    @Test
    public void orderIsShownAndMarkedSupplied() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_outlet_sales_order, "Ganesh Provision Store");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Ganesh Provision Store").findViewById(R.id.lyt_full_details_lyt).performClick();
        SalesOrderViewDeatils_Activity order = next(home, SalesOrderViewDeatils_Activity.class);
        idleUntil(() -> listed(order).contains("Toned Milk 500 ml"));
        order.findViewById(R.id.btn_update_supply).performClick();
        order.findViewById(R.id.txt_supply_date_reciept).performClick();
        acceptDate();
        choose(order, R.id.auto_supply_status_txt, "Supplied");
        String[] supplied = {"30", "8"};
        for (int i = 0; i < supplied.length; i++) {
            View item = row(order.findViewById(R.id.recycler_supply_productlist), i);
            ((CheckBox) item.findViewById(R.id.product_checkbox)).setChecked(true);
            ((EditText) item.findViewById(R.id.etxt_supply_qty)).setText(supplied[i]);
        }
        order.findViewById(R.id.btn_supply_submit).performClick();
        idleUntil(order::isFinishing);
        open(home, R.id.nav_outlet_sales_order, "Supplied");
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Ganesh Provision Store")).contains("Supplied"));
    }

    /** The list reloads after an order's update; coming back twice before it answers shows each order once. */
    @Test
    public void overlappingReloadsShowEachOrderOnce() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        idleUntil(AppTest::answered);
        open(home.get(), R.id.nav_outlet_sales_order, "Ganesh Provision Store");
        RecyclerView orders = home.get().findViewById(R.id.recy_salesorder_list);
        int count = orders.getAdapter().getItemCount();
        UtilClass.savePreferences(home.get(), "salesorder_loadstatus", "save_update");
        home.pause().resume().pause().resume();
        idleUntil(AppTest::answered);
        assertEquals(count, orders.getAdapter().getItemCount());
    }

    @Test
    public void tickedOrdersAreSharedAsOnePdf() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_outlet_sales_order, "Ganesh Provision Store");
        home.findViewById(R.id.lyt_pdf_share).performClick();
        Dialog share = dialogOf(home);
        View ganesh = rowWith(share.findViewById(R.id.recycle_sales_order_popup), "Rs 1,250.00");
        ((CheckBox) ganesh.findViewById(R.id.checkbox)).setChecked(true);
        share.findViewById(R.id.txt_ok).performClick();
        File folder = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        idleUntil(() -> folder.list() != null && folder.list().length > 0 && new File(folder, folder.list()[0]).length() > 0);
        // The download thread ends by closing its progress dialog; nothing of it is left to run after that.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
        String pdf = new String(Files.readAllBytes(new File(folder, folder.list()[0]).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Ganesh Provision Store"));
        assertFalse(pdf.contains("Jayanagar Milk Point"));
    }

    @Test
    public void callIconOfAnOrderThatDidNotLoadSaysThereIsNoNumber() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_outlet_sales_order, "Ganesh Provision Store");
        serverDown(() -> {
            rowWith(home.findViewById(R.id.nav_host_fragment), "Ganesh Provision Store").findViewById(R.id.lyt_full_details_lyt).performClick();
            SalesOrderViewDeatils_Activity order = next(home, SalesOrderViewDeatils_Activity.class);
            idleUntil(() -> answered());
            order.findViewById(R.id.img_call_action).performClick();
        });
        assertEquals("No Contact Number Available", lastToast());
    }

    @Test
    public void failedOrderPdfDownloadClosesItsDialogAndSaysSo() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_outlet_sales_order, "Ganesh Provision Store");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Ganesh Provision Store").findViewById(R.id.lyt_full_details_lyt).performClick();
        SalesOrderViewDeatils_Activity order = next(home, SalesOrderViewDeatils_Activity.class);
        idleUntil(() -> listed(order).contains("Toned Milk 500 ml"));
        serverDown(() -> {
            order.findViewById(R.id.btn_share).performClick();
            idleUntil(() -> "Failed to Download!".equals(lastToast()));
        });
        assertEquals("Failed to Download!", lastToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void outletVisitOpensTheOutletsOrderHistory() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_visit_existing_shops, "Ganesh Provision Store");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Ganesh Provision Store").findViewById(R.id.lyt_full_details_lyt).performClick();
        Entry_Visit_Outlet_Activity visit = next(home, Entry_Visit_Outlet_Activity.class);
        idleUntil(() -> listed(visit).contains("Toned Milk 500 ml"));
        visit.findViewById(R.id.lyt_outlet_order).performClick();
        Outlet_SalesOrder_History_Activity history = next(visit, Outlet_SalesOrder_History_Activity.class);
        idleUntil(() -> listed(history).contains("Ganesh Provision Store"));
        rowWith(history.getWindow().getDecorView(), "Ganesh Provision Store").findViewById(R.id.lyt_full_details_lyt).performClick();
        SalesOrderViewDeatils_Activity order = next(history, SalesOrderViewDeatils_Activity.class);
        idleUntil(() -> listed(order).contains("Mango Juice 200 ml"));
    }
}
