package com.jalvelor.salesforceapp.visits;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V2a: taking an order from the outlet visit (Visit_Outlet_TakeOrder_Activity), with its schemes. */
public class TakeOrderTest extends VisitsTest {

    /** Opens the order screen of a new visit at Sagar Bakery, with the order distributor picked. */
    static Visit_Outlet_TakeOrder_Activity orderScreen(Entry_Visit_Outlet_Activity visit) {
        chooseOutlet(visit, "Sri Lakshmi Agencies", "Malleswaram", "Sagar Bakery");
        visit.findViewById(R.id.check_order).performClick();
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies(DST201)");
        pick(visit.findViewById(R.id.distri_order_paymenttype_txt), "Credit");
        visit.findViewById(R.id.lyt_order_add_action).performClick();
        Visit_Outlet_TakeOrder_Activity order = next(visit, Visit_Outlet_TakeOrder_Activity.class);
        settle();
        order.findViewById(R.id.lyt_addproduct).performClick();
        settle();
        return order;
    }

    /** Types a quantity against the product in this row of the product list. */
    static void quantity(Visit_Outlet_TakeOrder_Activity order, int row, String qty) {
        RecyclerView products = order.findViewById(R.id.recycle_product_list);
        products.scrollToPosition(row);
        settle();
        ((EditText) products.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.etxt_purchase_qty)).setText(qty);
    }

    @Test
    public void orderedProductsBecomeTheVisitsOrderAndAreStored() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        quantity(order, 0, "12");
        order.findViewById(R.id.img_done_product).performClick();
        settle();
        assertTrue(shownText(order, "₹ 321.30"));
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();

        assertTrue(order.isFinishing());
        assertTrue(shownText(visit, "₹ 321.30"));
        assertEquals("321.00", ((TextView) visit.findViewById(R.id.tv_total_order_amt)).getText().toString());
        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        JsonObject stored = storedOutletVisit(UtilClass.getPreferences(visit, "shop_visit_id", null));
        JsonObject totals = stored.getAsJsonArray("shop_details").get(0).getAsJsonObject();
        assertEquals("321.00", totals.get("visit_order_value").getAsString());
        assertEquals("1", totals.get("visit_order_ind").getAsString());
        assertEquals("12", totals.get("visit_order_qty").getAsString());
        JsonObject line = stored.getAsJsonArray("shop_order_list").get(0).getAsJsonObject();
        assertEquals("Toned Milk 500 ml", line.get("category_product_name").getAsString());
        assertEquals("12", line.get("qty").getAsString());
        assertEquals("321.30", line.get("total_amount").getAsString());
    }

    @Test
    public void schemesAddTheFreeProductAndTheOfferAndWeightDiscounts() {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(home(EXEC, EXEC_PASSWORD));
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        quantity(order, 0, "12");
        quantity(order, 1, "12");
        quantity(order, 4, "12");
        order.findViewById(R.id.img_done_product).performClick();
        settle();
        assertEquals("APPLY SCHEME", ((TextView) order.findViewById(R.id.btn_submit_action)).getText().toString());
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();

        assertTrue(order.isFinishing());
        RecyclerView lines = visit.findViewById(R.id.order_list);
        assertEquals(4, lines.getAdapter().getItemCount());
        assertTrue(shownText(visit, "Curd 400 g"));
        // 5% of 12 x 17.50 on the juice and 3% of 12 x 62 on the 12 kg of full cream milk.
        assertEquals("32.82", ((TextView) visit.findViewById(R.id.txt_total_discount_amount)).getText().toString());
    }

    @Test
    public void aCartQuantityEditedUnderABrandFilterStaysWithItsProduct() {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(home(EXEC, EXEC_PASSWORD));
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        quantity(order, 4, "10");
        order.findViewById(R.id.img_done_product).performClick();
        settle();
        order.findViewById(R.id.lyt_addproduct).performClick();
        pick(order.findViewById(R.id.auto_brand_search_txt), "Fieldco Beverages");
        order.findViewById(R.id.img_product_back).performClick();
        RecyclerView cart = order.findViewById(R.id.recycle_addcart_product);
        ((EditText) cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_purchase_qty)).setText("5");
        order.findViewById(R.id.lyt_addproduct).performClick();
        order.findViewById(R.id.img_done_product).performClick();
        settle();

        List<String> lines = texts(cart);
        assertFalse(lines.contains("Toned Milk 500 ml"));
        assertTrue(lines.contains("Mango Juice 200 ml"));
        // 5 Mango Juice at 17.50 with 12% GST.
        assertTrue(lines.contains("₹ 98.00"));
    }

    @Test
    public void addingProductsAfterAPromotionalDiscountDropsItAndKeepsTheBeat() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        quantity(order, 0, "12");
        order.findViewById(R.id.img_done_product).performClick();
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();
        visit.findViewById(R.id.img_promotional_edit_action).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etxt_discount_persentage)).setText("2");
        answer(DialogInterface.BUTTON_POSITIVE);

        visit.findViewById(R.id.lyt_order_add_action).performClick();
        assertTrue(shownText(visit, "You are using promotional discount facility. Currently using the add more products button will remove the promotional discount value. You can using the promotional discount again if you want."));
        answer(DialogInterface.BUTTON_NEGATIVE);
        Intent again = shadowOf(visit).getNextStartedActivity();
        assertEquals(Visit_Outlet_TakeOrder_Activity.class.getName(), again.getComponent().getClassName());
        assertEquals("301", again.getStringExtra("beatId"));
    }
}
