package com.jalvelor.salesforceapp.visits;

import android.app.Dialog;
import android.content.DialogInterface;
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

import static com.jalvelor.salesforceapp.visits.TakeOrderTest.orderScreen;
import static com.jalvelor.salesforceapp.visits.TakeOrderTest.quantity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order arithmetic the visit rests on, as the order and visit screens apply it
 * (UtilClass.productTotalamountCalculationSO, totalPcsQty, totalPcsNetWeight,
 * totalManualDiscountAmount): boxes counted in pieces, GST on top, line discounts before GST.
 */
public class OrderTotalsTest extends VisitsTest {

    @Test
    public void boxesAreCountedInPiecesForAmountWeightAndQuantity() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        RecyclerView products = order.findViewById(R.id.recycle_product_list);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_box_type).performClick();
        quantity(order, 0, "2");
        order.findViewById(R.id.img_done_product).performClick();
        settle();
        // 2 boxes of 24 Toned Milk at 25.50, with 5% GST.
        assertTrue(shownText(order, "₹ 1,285.20"));
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();
        assertEquals("1285.00", ((TextView) visit.findViewById(R.id.tv_total_order_amt)).getText().toString());

        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        JsonObject line = storedOutletVisit(UtilClass.getPreferences(visit, "shop_visit_id", null))
                .getAsJsonArray("shop_order_list").get(0).getAsJsonObject();
        assertEquals("48", line.get("total_qty").getAsString());
        assertEquals("1285.20", line.get("total_amount").getAsString());
        assertEquals("24", line.get("total_net_weight").getAsString());
    }

    @Test
    public void aLineDiscountIsTakenOnThePriceBeforeGst() throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(punchedInAdmin());
        Visit_Outlet_TakeOrder_Activity order = orderScreen(visit);
        quantity(order, 4, "10");
        order.findViewById(R.id.img_done_product).performClick();
        settle();
        RecyclerView cart = order.findViewById(R.id.recycle_addcart_product);
        cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_click_moreoption).performClick();
        choose(1);
        Dialog discount = ShadowDialog.getLatestDialog();
        ((EditText) discount.findViewById(R.id.etxt_discount_persentage)).setText("10");
        assertEquals("1.75", ((TextView) discount.findViewById(R.id.txt_discount_amount)).getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();

        // 10% of 10 Mango Juice at 17.50; the line keeps its 12% GST total of 196.00.
        assertEquals("17.50", ((TextView) visit.findViewById(R.id.txt_total_discount_amount)).getText().toString());
        assertTrue(shownText(visit, "₹ 196.00"));
    }
}
