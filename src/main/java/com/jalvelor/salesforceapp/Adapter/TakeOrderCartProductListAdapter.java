/*
 * Binds each cart line of a take-order screen from a JSONArray of product objects. Each row shows
 * name, brand, pack size, GST-inclusive unit price, manual discount, quantity and a line total
 * produced by UtilClass.productTotalamountCalculation. The user can type a quantity, step it with
 * plus and minus, switch between box and piece ordering, or open an options menu. Each of these
 * handlers reloads the row's JSON object by its bound position, recomputes the total and reports
 * to the hosting Visit_Outlet_TakeOrder_Activity through addCartProductValue, addSelectProductType
 * or selectedProductOptions. The price, GST and id fields are shared by all rows and are
 * overwritten by whichever row was bound or tapped last. The context passed in must be that
 * activity, because every callback casts to it.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are driven by two parallel structures: the JSON product array and the per-position
 * selected-type list, which must line up index for index.
 */
public class TakeOrderCartProductListAdapter extends RecyclerView.Adapter<TakeOrderCartProductListAdapter.UserViewHolder> {
    private final Context context;
    /**
     * One JSONObject per cart row, read by position; its length is the item count. The empty
     * initial array is replaced by the constructor argument, which is kept by reference, not
     * copied.
     */
    JSONArray cartOrderProducJson = new JSONArray();
    /**
     * Adapter-wide scratch fields, not per-row state: onBindViewHolder fills them for the row
     * being bound, and every click or text handler reloads them from the JSON before use, because
     * another row may have overwritten them in between.
     */
    String screenActionType, outletBillingPrice, productGst, unitPerBox, productCategoryId, freeIndicator
            , productCategoryName,freeProductParentCategoryId;
    /**
     * Selected order type per position, read by the quantity handlers to choose box or unit
     * pricing ("Box", "box" and "PackageType" mean box, anything else means unit) and written by
     * the box and piece taps. It must hold at least as many entries as the JSON array, since
     * get(position) is called outside any catch.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    /**
     * Last quantity parsed from the quantity field, 0 when the field is empty; the box and piece
     * taps pass it to addSelectProductType as an int.
     */
    int quntity_order = 0;
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    /**
     * Stores the caller's array and list themselves, so writes made here to the selected-type list
     * are visible to the caller.
     */
    public TakeOrderCartProductListAdapter(Context context, JSONArray json, ArrayList<String> array, String actionType){
        this.context = context;
        this.cartOrderProducJson = json;
        this.array_ProductList_Selected_Type = array;
        this.screenActionType = actionType;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.take_order_cart_product_list_adapter_activity, parent, false);
        return new TakeOrderCartProductListAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TakeOrderCartProductListAdapter.UserViewHolder holder, int position) {
        // Detaches the watcher left by this holder's previous binding before any setText below.
        // Otherwise filling in this row's quantity would fire the old watcher, which would report
        // the new text to the activity under the earlier row's position.
        holder.etxt_purchase_qty.removeTextChangedListener(holder.qtyWatcher);
        try{
            holder.etxt_purchase_qty.setTag(position);
            // Clears the shared fields so nothing from the previously bound row is carried into
            // this one.
            freeIndicator = null; productCategoryName = null; productCategoryId = null; unitPerBox = null; outletBillingPrice = null;
            productGst = null; freeProductParentCategoryId = null;
            // Every key is read with getString, which throws JSONException when a key is absent.
            // That jumps straight to the outer catch, leaving the rest of the row, including its
            // listeners, unbound.
            JSONObject userJson = cartOrderProducJson.getJSONObject(position);
            freeIndicator = userJson.getString("free_ind");
            productCategoryName = userJson.getString("category_product_name");
            productCategoryId = userJson.getString("category_id");
            String productBranstName = userJson.getString("brand_name");
            unitPerBox = userJson.getString("units_per_box");
            outletBillingPrice = userJson.getString("price");
            productGst = userJson.getString("gst");
            String unit_based_sales_order_ind = userJson.getString("unit_based_sales_order_ind");
            String package_based_sales_order_ind = userJson.getString("package_based_sales_order_ind");
            String productSelectedType = userJson.getString("product_selected_type");
            String productPurchase_qty = userJson.getString("qty");
            String freeProductParentCategoryName = userJson.getString("free_product_parent_category_name");
            freeProductParentCategoryId = userJson.getString("free_product_parent_category_id");
            String productUnitType = userJson.getString("product_unit_type");
            String productPackageType = userJson.getString("product_package_type");
            String outletSpecificManualDiscountPercentage = userJson.getString("manual_discount_percentage");
            // A non-numeric discount string throws NumberFormatException here, which is also
            // absorbed by the outer catch.
            double manualDiscount = Double.parseDouble(outletSpecificManualDiscountPercentage);

            // Free product: show the parent product and hide the unit price with GST
            if(freeIndicator != null && !freeIndicator.equals("") && !freeIndicator.equals("0")){
                // Any free_ind other than "" or "0" counts as free for this layout switch, while
                // the pricing code further down zeroes the price only when free_ind is exactly
                // "1".
                holder.txt_free_parent_name.setText(freeProductParentCategoryName);
                holder.lyt_free_for.setVisibility(View.VISIBLE);
                holder.txt_product_unitprice_gst.setVisibility(View.GONE);
            } else{
                holder.txt_free_parent_name.setText("");
                holder.lyt_free_for.setVisibility(View.GONE);
                holder.txt_product_unitprice_gst.setVisibility(View.VISIBLE);
            }
            if(productCategoryName != null){
                holder.txt_product_name.setText(productCategoryName);
            }
            if(productBranstName != null){
                holder.txt_brand_name.setText(productBranstName);
            }
            if(unitPerBox != null){
                holder.txt_count_box_pcs.setText(unitPerBox+"pcs/box");
            }
            if(outletBillingPrice != null && productGst != null){
                // GST is rounded to a whole percent before use. For example, price "100" and gst
                // "18" give 18, a tax of 18.0 and a gross of 118.0, shown with two decimals and
                // "(18%)". A gst of "12.5" rounds up to 13.
                int itemGSTPercentage = Math.round(Float.parseFloat(productGst));
                Double unitPriceGst = Double.parseDouble(outletBillingPrice);
                Double pricevalue = ((unitPriceGst * itemGSTPercentage) / 100);
                Double confirmPrice = unitPriceGst + (pricevalue);
                String discountValue1 = String.format("%.2f", confirmPrice);
                holder.txt_product_unitprice_gst.setText((char) 0x20B9+" "+discountValue1+" ("+itemGSTPercentage+"%)");
            } else if(productGst != null ){
                // Reached only when price is null but GST is not; the raw price string is shown
                // without tax.
                holder.txt_product_unitprice_gst.setText((char) 0x20B9+" "+outletBillingPrice);
            } else {
                holder.txt_product_unitprice_gst.setText((char) 0x20B9+" "+"0");
            }
            // The percentage is concatenated as a double, so "5" displays as "-5.0%"; a zero
            // discount blanks the label.
            if(manualDiscount != 0){
                holder.txt_discount_percentage.setText("-"+manualDiscount+"%");
            }else{
                holder.txt_discount_percentage.setText("");
            }
            String pcsTypeText = "Pcs";
            // A blank unit type falls back to "Pcs"; otherwise the label is upper-cased, so
            // "strip" becomes "STRIP". The package label below follows the same rule, but it is
            // not trimmed before the empty check.
            if(productUnitType != null && !productUnitType.trim().equals("")){
                pcsTypeText = productUnitType;
                pcsTypeText = pcsTypeText.toUpperCase();
            }
            holder.txt_pcs_type.setText(pcsTypeText);
            String boxTypeText = "Box";
            if(productPackageType != null && !productPackageType.equals("")){
                boxTypeText = productPackageType;
                boxTypeText = boxTypeText.toUpperCase();
            }
            holder.txt_box_type.setText(boxTypeText);
            /*Box & pcs visibility*/
            if(unit_based_sales_order_ind != null && package_based_sales_order_ind != null) {
                // The two indicator flags decide which tabs exist. Both "1" shows both tabs with
                // box highlighted. A unit flag of "0" hides the piece tab, and a package flag of
                // "0" hides the box tab. If both are "0", the package check runs last, so only the
                // piece tab stays visible.
                if (unit_based_sales_order_ind.equals("1") && package_based_sales_order_ind.equals("1")) {
                    holder.txt_box_type.setVisibility(View.VISIBLE);
                    holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                if(unit_based_sales_order_ind.equals("0")){
                    holder.txt_box_type.setVisibility(View.VISIBLE);
                    holder.txt_pcs_type.setVisibility(View.GONE);
                    // Button bg style here
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    // Button text style here
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                if(package_based_sales_order_ind.equals("0")){
                    holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    holder.txt_box_type.setVisibility(View.GONE);
                    // Button bg style here
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    // Button text style here
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else{
                // Reached only when either flag is null; both tabs are shown with box highlighted.
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);
                holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            // Pcs & Box Type set Background
            if(productSelectedType != null && !productSelectedType.equals("")) {
                // A non-empty stored selection overrides the highlight chosen from the flags. Box
                // spellings highlight box, unit spellings highlight pieces, and any other value
                // falls back to box. An empty selection keeps the flag-based highlight.
                if (productSelectedType.equals("Box") || productSelectedType.equals("box") ||
                        productSelectedType.equals("PackageType")) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else if(productSelectedType.equals("Unit") || productSelectedType.equals("Pcs") ||
                        productSelectedType.equals("unit") || productSelectedType.equals("UnitType")) {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else{
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
            if(productPurchase_qty != null && !productPurchase_qty.equals("")){
                // The watcher is detached at this point, so filling in the stored quantity does
                // not report anything back to the activity.
                holder.etxt_purchase_qty.setText(productPurchase_qty);
                // Only free_ind "1" zeroes the price, so a free line's total is computed as zero.
                if (freeIndicator.equals("1")) {
                    outletBillingPrice = "0";
                }
                if(productSelectedType.equals("Box") || productSelectedType.equals("box") ||
                        productSelectedType.equals("PackageType")){
                    // Box pricing needs units per box; with an empty units_per_box the total is
                    // computed as units instead.
                    if(unitPerBox != null && !unitPerBox.equals("")){
                        holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(productPurchase_qty, unitPerBox, productGst, outletBillingPrice, "Box"));
                    } else{
                        holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(productPurchase_qty, unitPerBox, productGst, outletBillingPrice, "Unit"));
                    }
                } else{
                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(productPurchase_qty, unitPerBox, productGst, outletBillingPrice, "Unit"));
                }
            } else{
                // With no stored quantity the field shows "0" and the total is a fixed zero
                // amount, without calling the utility.
                holder.etxt_purchase_qty.setText("0");
                holder.txt_totalprice_withgst.setText((char) 0x20B9+" "+"0.00");
            }
            /*Quantity Calculation*/
            holder.etxt_purchase_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, including the setText calls made by the plus and minus
                    // buttons. It reads the field rather than the Editable argument and uses the
                    // position captured when the row was bound.
                    String productOrder_quntity = holder.etxt_purchase_qty.getText().toString();
                    try {
                        // Reloads the shared fields because another row's binding or handler may
                        // have overwritten them since this row was bound.
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        outletBillingPrice = userJson.getString("price");
                        productGst = userJson.getString("gst");
                        unitPerBox = userJson.getString("units_per_box");
                        productCategoryId = userJson.getString("category_id");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if(freeIndicator.equals("1")){
                        outletBillingPrice = "0";
                    }
                    quntity_order = 0;
                    if(!productOrder_quntity.equals("")){
                        // An empty field counts as 0. Non-digit text, or a value beyond int range,
                        // throws NumberFormatException here, outside any catch.
                        quntity_order = Integer.parseInt(productOrder_quntity);
                    }
                    Integer pos = (Integer) holder.etxt_purchase_qty.getTag();
                    ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(position, productCategoryId, productOrder_quntity, "CartList", freeIndicator);
                    // The activity receives the raw text, so an empty field is reported as ""
                    // rather than "0". The pricing type is taken from
                    // array_ProductList_Selected_Type rather than the JSON product_selected_type,
                    // so a box or piece tap made since binding is honoured.
                    if(array_ProductList_Selected_Type.get(position).equals("Box") ||
                            array_ProductList_Selected_Type.get(position).equals("box") ||
                            array_ProductList_Selected_Type.get(position).equals("PackageType")){
                        // An empty field shows a zero total directly instead of passing "" to the
                        // utility.
                        if(!productOrder_quntity.equals("")) {
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(productOrder_quntity, unitPerBox, productGst, outletBillingPrice, "Box"));
                        }else {
                            holder.txt_totalprice_withgst.setText((char) 0x20B9+" "+"0.00");
                        }
                    } else{
                        if(!productOrder_quntity.equals("")){
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(productOrder_quntity, unitPerBox, productGst, outletBillingPrice, "Unit"));
                        } else{
                            holder.txt_totalprice_withgst.setText((char) 0x20B9+" "+"0.00");
                        }
                    }
                }
            });
            /*Box Button type click*/
            holder.txt_box_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box tap reloads the row's data, highlights the box tab, records the
                    // choice for this position, reports it to the activity with the parsed
                    // quantity, and reprices the current text as boxes.
                    String productOrder_quntity = holder.etxt_purchase_qty.getText().toString();
                    try {
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        outletBillingPrice = userJson.getString("price");
                        productGst = userJson.getString("gst");
                        unitPerBox = userJson.getString("units_per_box");
                        productCategoryId = userJson.getString("category_id");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if(freeIndicator.equals("1")){
                        outletBillingPrice = "0";
                    }
                    quntity_order = 0;
                    if(!productOrder_quntity.equals("")){
                        quntity_order = Integer.parseInt(productOrder_quntity);
                    }
                    // UI Change
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    // Storing "PackageType" makes later edits and plus or minus taps on this
                    // position price the line as boxes.
                    array_ProductList_Selected_Type.set(position, "PackageType");
                    ((Visit_Outlet_TakeOrder_Activity) context).addSelectProductType(position, productCategoryId, "PackageType", "Cart", quntity_order, freeIndicator);
                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(holder.etxt_purchase_qty.getText().toString(), unitPerBox, productGst, outletBillingPrice, "Box"));
                }
            });
            /*pcs button click*/
            holder.txt_pcs_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the box tap, recording "UnitType" so later quantity changes on this
                    // position price the line as units.
                    String productOrder_quntity = holder.etxt_purchase_qty.getText().toString();
                    try {
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        outletBillingPrice = userJson.getString("price");
                        productGst = userJson.getString("gst");
                        unitPerBox = userJson.getString("units_per_box");
                        productCategoryId = userJson.getString("category_id");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if(freeIndicator.equals("1")){
                        outletBillingPrice = "0";
                    }
                    quntity_order = 0;
                    if(!productOrder_quntity.equals("")){
                        quntity_order = Integer.parseInt(productOrder_quntity);
                    }
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    array_ProductList_Selected_Type.set(position, "UnitType");
                    ((Visit_Outlet_TakeOrder_Activity) context).addSelectProductType(position, productCategoryId, "UnitType", "Cart", quntity_order, freeIndicator);
                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(holder.etxt_purchase_qty.getText().toString(), unitPerBox, productGst, outletBillingPrice, "Unit"));
                }
            });
            /*Option menu*/
            holder.img_click_moreoption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only the id, name and free indicator are needed here; they are passed to
                        // the activity along with the bound position to drive the row's options
                        // menu.
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        productCategoryId = userJson.getString("category_id");
                        productCategoryName = userJson.getString("category_product_name");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    ((Visit_Outlet_TakeOrder_Activity) context).selectedProductOptions(position, productCategoryId, productCategoryName, freeIndicator);
                }
            });
            holder.img_click_plus_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field is treated as "0", so the first tap gives 1. The setText
                    // below fires the attached watcher, which already reports and prices the new
                    // text; this handler then reports and prices the same quantity again.
                    String productOrder_quntity = holder.etxt_purchase_qty.getText().toString();
                    try {
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        outletBillingPrice = userJson.getString("price");
                        productGst = userJson.getString("gst");
                        unitPerBox = userJson.getString("units_per_box");
                        productCategoryId = userJson.getString("category_id");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if(freeIndicator.equals("1")){
                        outletBillingPrice = "0";
                    }
                    if(productOrder_quntity.equals("")){
                        productOrder_quntity = "0";
                    }
                    if(!productOrder_quntity.equals("")){
                        // Increment the quantity by 1
                        int quantity = Integer.parseInt(productOrder_quntity);
                        // For example, "4" becomes 5, which is shown, sent to the activity as "5",
                        // and priced as 5 boxes or 5 units according to the stored selection.
                        quantity += 1;
                        // Update the EditText with the incremented quantity
                        holder.etxt_purchase_qty.setText(String.valueOf(quantity));
                        ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(position, productCategoryId, String.valueOf(quantity), "CartList", freeIndicator);
                        if(array_ProductList_Selected_Type.get(position).equals("Box") || array_ProductList_Selected_Type.get(position).equals("box") ||
                                array_ProductList_Selected_Type.get(position).equals("PackageType")) {
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(quantity), unitPerBox, productGst, outletBillingPrice, "Box"));
                        } else{
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(quantity), unitPerBox, productGst, outletBillingPrice, "Unit"));
                        }
                    }
                }
            });
            holder.img_click_minus_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same reload and free-price rule as the plus button, but the quantity is
                    // stepped down.
                    String productOrder_quntity = holder.etxt_purchase_qty.getText().toString();
                    try {
                        JSONObject userJson = cartOrderProducJson.getJSONObject(position);
                        outletBillingPrice = userJson.getString("price");
                        productGst = userJson.getString("gst");
                        unitPerBox = userJson.getString("units_per_box");
                        productCategoryId = userJson.getString("category_id");
                        freeIndicator = userJson.getString("free_ind");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    if(freeIndicator.equals("1")){
                        outletBillingPrice = "0";
                    }
                    if(productOrder_quntity.equals("")){
                        productOrder_quntity = "0";
                    }
                    if(!productOrder_quntity.equals("")){
                        // Decrement the quantity by 1
                        int quantity = Integer.parseInt(productOrder_quntity);
                        // For example, 3 becomes 2, which is shown and reported as "2". At 1 the
                        // result is 0, which clears the field and reports "" to the activity,
                        // matching what a typed empty field sends.
                        quantity -= 1;

                        // Update the EditText with the decremented quantity, or clear it when it drops to zero
                        if(quantity > 0) {
                            holder.etxt_purchase_qty.setText(String.valueOf(quantity));
                            ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(position, productCategoryId, String.valueOf(quantity), "CartList", freeIndicator);
                        } else{
                            holder.etxt_purchase_qty.setText("");
                            ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(position, productCategoryId, "", "CartList", freeIndicator);
                        }
                        // The total is priced from the decremented int, not from the field text,
                        // so after clearing, the label shows the amount the utility computes for
                        // "0".
                        if(array_ProductList_Selected_Type.get(position).equals("Box") || array_ProductList_Selected_Type.get(position).equals("box") ||
                                array_ProductList_Selected_Type.get(position).equals("PackageType")) {
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(quantity), unitPerBox, productGst, outletBillingPrice, "Box"));
                        } else{
                            holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(quantity), unitPerBox, productGst, outletBillingPrice, "Unit"));
                        }
                    }
                }
            });
        }catch(Exception e) {
            // Do nothing
        }
    }
    @Override
    public int getItemCount() {
        // The count comes from the JSON array alone; the selected-type list is indexed with the
        // same positions but is not checked against it.
        return cartOrderProducJson.length();
    }

    /**
     * Caches the row's views once per inflation so rebinding only changes their content and
     * listeners.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder{
        TextView txt_product_name, txt_brand_name, txt_product_unitprice_gst, txt_count_box_pcs, txt_box_type, txt_pcs_type, txt_totalprice_withgst
                , txt_free_parent_name, txt_discount_percentage;
        LinearLayout lyt_free_for;
        ImageView img_click_moreoption, img_click_plus_qty, img_click_minus_qty;
        EditText etxt_purchase_qty;
        /**
         * Holds the watcher currently attached to the quantity field, so the next onBindViewHolder
         * can remove it before attaching a new one for the new position.
         */
        TextWatcher qtyWatcher;
        public UserViewHolder(View view){
            super(view);
            img_click_minus_qty = (ImageView) view.findViewById(R.id.img_click_minus_qty);
            img_click_plus_qty = (ImageView) view.findViewById(R.id.img_click_plus_qty);
            img_click_moreoption = (ImageView) view.findViewById(R.id.img_click_moreoption);
            txt_product_name =  view.findViewById(R.id.txt_product_name);
            txt_brand_name =  view.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs =  view.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst =  view.findViewById(R.id.txt_product_unitprice_gst);
            txt_box_type =  view.findViewById(R.id.txt_box_type);
            txt_pcs_type =  view.findViewById(R.id.txt_pcs_type);
            etxt_purchase_qty =  view.findViewById(R.id.etxt_purchase_qty);
            txt_totalprice_withgst =  view.findViewById(R.id.txt_totalprice_withgst);
            txt_free_parent_name =  view.findViewById(R.id.txt_free_parent_name);
            txt_discount_percentage =  view.findViewById(R.id.txt_discount_percentage);
            lyt_free_for = (LinearLayout) view.findViewById(R.id.lyt_free_for);
        }
    }
}
