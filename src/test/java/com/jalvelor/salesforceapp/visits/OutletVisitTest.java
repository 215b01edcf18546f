package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_CurrentStock_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording, viewing and editing an outlet visit (Entry_Visit_Outlet_Activity). */
public class OutletVisitTest extends VisitsTest {

    /** Scans a chiller's QR code through the form's scanner, answering with this code. */
    static void scan(Entry_Visit_Outlet_Activity visit, String code) {
        RecyclerView chillers = visit.findViewById(R.id.recycler_chiller_list);
        chillers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lottie_qr_code).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(visit).getNextStartedActivityForResult();
        shadowOf(visit).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        settle();
    }

    @Test
    public void visitOnlyWithReasonPhotoAndCheckedChillerIsStored() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        chooseOutlet(visit, "Sri Lakshmi Agencies", "Malleswaram", "Ganesh Provision Store");
        visit.findViewById(R.id.check_visit_only).performClick();
        settle();
        pick(visit.findViewById(R.id.auto_visit_reason_txt), "Shop closed");
        photo(visit, R.id.img_shopphoto1);

        visit.findViewById(R.id.btn_submit_action).performClick();
        assertEquals("Please Verify Chiller QR Code For SN401 (Chiller Serial Number)", lastToast());
        scan(visit, "QR999");
        assertEquals("Scanned QR Code does not Match for Chiller Serial NumberSN401", lastToast());
        scan(visit, "QR401");
        assertEquals("Verified Successfully", lastToast());
        visit.findViewById(R.id.btn_submit_action).performClick();
        idleUntil(() -> "Outlet Visit Added Successfully".equals(lastToast()));

        assertEquals("Outlet Visit Added Successfully", lastToast());
        JsonObject stored = storedOutletVisit(UtilClass.getPreferences(visit, "shop_visit_id", null))
                .getAsJsonArray("shop_details").get(0).getAsJsonObject();
        assertEquals("Ganesh Provision Store", stored.get("visit_shop_name").getAsString());
        assertEquals("Shop closed", stored.get("visit_reason_name").getAsString());
        assertFalse(stored.get("visit_photo_path1").getAsString().isEmpty());
    }

    @Test
    public void aPhotoTaskEndingWhileTheNextPhotoIsTakenStillLetsTheVisitSave() throws Exception {
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        Runnable runHeld = () -> {
            while (!held.isEmpty()) {
                held.remove(0).run();
                shadowOf(Looper.getMainLooper()).idle();
            }
        };
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        chooseOutlet(visit, "Sri Lakshmi Agencies", "Malleswaram", "Sagar Bakery");
        visit.findViewById(R.id.check_visit_only).performClick();
        settle();
        pick(visit.findViewById(R.id.auto_visit_reason_txt), "Shop closed");
        photo(visit, R.id.img_shopphoto1);
        // The first photo's task ends while the camera is open for the second.
        photo(visit, R.id.img_shopphoto2, runHeld);
        runHeld.run();

        visit.findViewById(R.id.btn_submit_action).performClick();
        idleUntil(() -> "Outlet Visit Added Successfully".equals(lastToast()));
        assertEquals("Outlet Visit Added Successfully", lastToast());
    }

    @Test
    public void aListedVisitShowsItsOrderAndCollectionAndSavesAnEdit() throws Exception {
        Entry_Visit_Outlet_Activity visit = firstListedVisit(home(ADMIN, ADMIN_PASSWORD), R.id.nav_visit_existing_shops, R.id.visit_existingshop_list, Entry_Visit_Outlet_Activity.class);
        for (String shown : new String[]{"Ganesh Provision Store", "Toned Milk 500 ml", "₹ 765.00", "Mango Juice 200 ml", "Rs. 500"}) {
            assertTrue(shown, shownText(visit, shown));
        }

        visit.findViewById(R.id.img_edit_visit_dis).performClick();
        ((EditText) visit.findViewById(R.id.etxt_compliance)).setText("Owner asked for a second chiller");
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        assertEquals("Outlet Visit Updated Successfully", lastToast());
        JsonObject stored = storedOutletVisit("1").getAsJsonArray("shop_details").get(0).getAsJsonObject();
        assertEquals("Owner asked for a second chiller", stored.get("visit_comments").getAsString());
    }

    /** A counted line edited on the form goes back to the stock screen once. */
    @Test
    public void editedStockLineGoesBackToTheStockScreenOnce() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        countFiveOfTheFirstProduct(visit);

        RecyclerView counted = visit.findViewById(R.id.currentstock_list);
        ((EditText) counted.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_order_count)).setText("7");
        visit.findViewById(R.id.lyt_currentstock_add_action).performClick();
        assertEquals(1, ((List<?>) shadowOf(visit).getNextStartedActivity().getSerializableExtra("LIST")).size());
    }

    @Test
    public void currentStockCollectionAndReturnAreStoredWithTheVisit() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        Visit_Outlet_CurrentStock_Activity stock = countFiveOfTheFirstProduct(visit);
        assertTrue(stock.isFinishing());
        assertTrue(shownText(visit, "₹ 133.88"));

        collectionReturnAndSupply(visit);
        assertEquals("Rs.67", ((TextView) visit.findViewById(R.id.txt_total_return_amount)).getText().toString());

        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        JsonObject stored = storedOutletVisit(UtilClass.getPreferences(visit, "shop_visit_id", null));
        JsonObject counted = stored.getAsJsonArray("shop_stock_list").get(0).getAsJsonObject();
        assertEquals("Toned Milk 500 ml", counted.get("category_product_name").getAsString());
        assertEquals("5", counted.get("qty").getAsString());
        assertEquals("250", stored.getAsJsonArray("collection_list").get(0).getAsJsonObject().get("pymt_amount").getAsString());
        JsonObject returned = stored.getAsJsonArray("sales_return_list").get(0).getAsJsonObject();
        assertEquals("Curd 400 g", returned.get("category_product_name").getAsString());
        assertEquals("Damage", returned.get("product_return_type").getAsString());
        JsonObject totals = stored.getAsJsonArray("shop_details").get(0).getAsJsonObject();
        assertEquals("300", totals.get("visit_supply_value").getAsString());
        assertEquals("250", totals.get("visit_collection_amount").getAsString());
        assertEquals("67.20", totals.get("visit_return_amount").getAsString());
        assertEquals("1", totals.get("visit_supply_ind").getAsString());
        assertEquals("1", totals.get("visit_collection_ind").getAsString());
    }

    /** Counts five of the stock screen's first product for Sagar Bakery and takes them to the form. */
    private static Visit_Outlet_CurrentStock_Activity countFiveOfTheFirstProduct(Entry_Visit_Outlet_Activity visit) {
        chooseOutlet(visit, "Sri Lakshmi Agencies", "Malleswaram", "Sagar Bakery");
        visit.findViewById(R.id.check_currentstock).performClick();
        visit.findViewById(R.id.lyt_currentstock_add_action).performClick();
        Visit_Outlet_CurrentStock_Activity stock = next(visit, Visit_Outlet_CurrentStock_Activity.class);
        RecyclerView rows = stock.findViewById(R.id.recycle_product_item_list);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_qty)).setText("5");
        stock.findViewById(R.id.img_select_product).performClick();
        settle();
        return stock;
    }
}
