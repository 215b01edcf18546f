/*
 * Binds the purchase-order cart lines to RecyclerView rows. Each row shows the product's name,
 * brand, pack size, unit price, discount and line total, and lets the user change the quantity by
 * typing or with plus and minus, switch between Box and Unit, pick a line reason or remove the
 * line. Every change is sent back to the hosting context, cast to PurchaseOrderProductSelection,
 * keyed by the bound position and the line's category id. The per-row unit choice is also kept in
 * the shared array_ProductList_Selected_Type list. Flags passed to the constructor control the GST
 * percent label, view/update mode, the remove button and dumping-quantity locking.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderProductSelection;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per entry of orderProductList. All row state is rebuilt in onBindViewHolder, because
 * holders are recycled between positions.
 */
public class PurchaseOrderCartProductListAdapter extends RecyclerView.Adapter<PurchaseOrderCartProductListAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * The caller's list itself, not a copy. getItemCount and every handler read it by the position
     * captured at bind time.
     */
    List<PurchaseOrderListModel.CardPurchaseOrderProduct> orderProductList;
    /**
     * Parallel to orderProductList by index and shared with the caller. It holds "Box"/"box" or
     * "Unit" per row. The Box/Unit tab clicks write to it, and the quantity watcher and the plus
     * and minus handlers read it to pick the total calculation mode.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    String screenActionType,orderPlacedType,poGSTShowIndicator,poDumpingQtyIndicator;
    /**
     * Set by the reason dropdown's click handler and then passed straight to updateLineItemReason.
     * These fields are shared by all rows, so they only hold the last selection made.
     */
    String rejectReasonId,rejectReasonName;
    /**
     * Replaced on every bind. Each instance wraps the same poRejectReasonList, so a lookup by
     * index in any row's dropdown sees the same items.
     */
    ArrayAdapter rejectReasonAdapter;
    List<PurchaseOrderListModel.PurchaseRejectReasonModel> poRejectReasonModel = new ArrayList<>();
    /**
     * Display strings for the reason dropdown: "--Select--" followed by every non-blank reject
     * reason. It is filled only when row 0 binds, and other rows reuse its contents.
     */
    List<String> poRejectReasonList = new ArrayList<>();
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));


    /**
     * Stores references only. The context must be a PurchaseOrderProductSelection, because
     * handlers cast it. array_ProductList_Selected_Type needs an entry at every index of
     * orderProductList, since it is read and written by position.
     */
    public PurchaseOrderCartProductListAdapter(Context context, List<PurchaseOrderListModel.CardPurchaseOrderProduct> orderProductList, ArrayList<String> array_ProductList_Selected_Type, String screenActionType, String orderPlacedType,String poGSTShowIndicator, List<PurchaseOrderListModel.PurchaseRejectReasonModel> poRejectReasonModel,String poDumpingQtyIndicator) {
        this.context = context;
        this.orderProductList = orderProductList;
        this.array_ProductList_Selected_Type = array_ProductList_Selected_Type;
        this.screenActionType = screenActionType;
        this.orderPlacedType = orderPlacedType;
        this.poGSTShowIndicator = poGSTShowIndicator;
        this.poRejectReasonModel = poRejectReasonModel;
        this.poDumpingQtyIndicator = poDumpingQtyIndicator;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_cart_product, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {
        // Detaches the watcher left by this holder's previous bind. Otherwise the setText calls
        // below would be reported as user edits against the row this holder showed before.
        holder.etxt_purchase_qty.removeTextChangedListener(holder.qtyWatcher);

        try {
            // Stores the bound position on the quantity field; the watcher reads it back into
            // position1.
            holder.etxt_purchase_qty.setTag(position);

            if (orderProductList.get(position).getProductCategoryItemName() != null) {
                holder.txt_product_name.setText(orderProductList.get(position).getProductCategoryItemName());
            }
            if (orderProductList.get(position).getBrandName() != null) {
                holder.txt_brand_name.setText(orderProductList.get(position).getBrandName());
            }

            if (orderProductList.get(position).getNoOfUnitPerBox() != null) {
                holder.txt_count_box_pcs.setText(orderProductList.get(position).getNoOfUnitPerBox() + "pcs/box");
            }

            // The GST-inclusive price is shown only when both price and GST are present; GST is
            // rounded to a whole percent first. For example, price "100" and GST "18.0" give 18
            // and 118.0, displayed as "₹ 118.00 (18%)" when poGSTShowIndicator is "1". GST "12.5"
            // rounds to 13.
            if (orderProductList.get(position).getDistributorBillingPrice() != null && orderProductList.get(position).getProductGST() != null) {

                int int_gst = Math.round(Float.parseFloat(orderProductList.get(position).getProductGST()));

                Double distributor_actual_price = Double.parseDouble(orderProductList.get(position).getDistributorBillingPrice());

                Double gstamount_double = distributor_actual_price * int_gst / 100;

                Double final_price = distributor_actual_price + gstamount_double;

                // Only the exact value "1" adds the percent suffix. Null, blank or any other value
                // shows just the price.
                if (poGSTShowIndicator != null && !poGSTShowIndicator.trim().equals("")) {
                    if (poGSTShowIndicator.equals("1")) {
                        holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f",final_price) + " (" + String.valueOf(int_gst) + "%)");
                    } else {
                        holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f",final_price));
                    }
                } else {
                    holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f",final_price));
                }
            } else if (orderProductList.get(position).getDistributorBillingPrice() != null) {
                // With no GST, the raw price string is shown unformatted after the rupee sign.
                holder.txt_product_unitprice_gst.setText("₹ " + orderProductList.get(position).getDistributorBillingPrice());
            } else {
                holder.txt_product_unitprice_gst.setText("₹ 0");
            }

            // A non-empty discount is shown as "-" plus the stored text plus "%". Parsing it first
            // means a non-numeric value throws into the outer catch, which stops binding the rest
            // of this row.
            if (orderProductList.get(position).getDiscountPersentage() != null && !orderProductList.get(position).getDiscountPersentage().equals("")) {
                double dobDiscount = Double.parseDouble(orderProductList.get(position).getDiscountPersentage());
                holder.txt_totalprice_discount.setText("-" + orderProductList.get(position).getDiscountPersentage() + "%");
                holder.txt_totalprice_discount.setVisibility(View.VISIBLE);

            } else {
                holder.txt_totalprice_discount.setText("");
                // INVISIBLE rather than GONE keeps the row layout the same whether or not a
                // discount is shown.
                holder.txt_totalprice_discount.setVisibility(View.INVISIBLE);
            }

            // Product UOM decides which tabs are offered. "Box" shows only the Box tab,
            // "Pcs"/"Unit"/"unit" shows only the Pcs tab, and null, empty or any other value shows
            // both with Box highlighted.
            if (orderProductList.get(position).getProductUOM() != null) {
                if (orderProductList.get(position).getProductUOM().equals("")) {
                    holder.txt_box_type.setVisibility(View.VISIBLE);
                    holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                } else {
                    if (orderProductList.get(position).getProductUOM().equals("Box")) {
                        holder.txt_box_type.setVisibility(View.VISIBLE);
                        holder.txt_pcs_type.setVisibility(View.GONE);
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));

                    } else if (orderProductList.get(position).getProductUOM().equals("Pcs") || orderProductList.get(position).getProductUOM().equals("Unit") || orderProductList.get(position).getProductUOM().equals("unit")) {
                        holder.txt_pcs_type.setVisibility(View.VISIBLE);
                        holder.txt_box_type.setVisibility(View.GONE);
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));

                    } else {
                        holder.txt_box_type.setVisibility(View.VISIBLE);
                        holder.txt_pcs_type.setVisibility(View.VISIBLE);
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                }
            } else {
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);
                holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            // The user's selected type then overrides only the highlight, not visibility. Anything
            // other than Box or Unit/Pcs variants falls back to Box highlighted. A null selection
            // leaves the highlight set by the UOM step.
            if (orderProductList.get(position).getSelectProductType() != null) {
                if (orderProductList.get(position).getSelectProductType().equals("Box") || orderProductList.get(position).getSelectProductType().equals("box")) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else if (orderProductList.get(position).getSelectProductType().equals("Unit") || orderProductList.get(position).getSelectProductType().equals("Pcs") || orderProductList.get(position).getSelectProductType().equals("unit")) {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }

            }

            // Restores the saved quantity and its total. Box mode is used only when units per box
            // is known; otherwise the total is computed as Unit even if Box is selected.
            if (orderProductList.get(position).getEnterQty() != null && !orderProductList.get(position).getEnterQty().equals("")) {
                holder.etxt_purchase_qty.setText(orderProductList.get(position).getEnterQty());

                if (orderProductList.get(position).getSelectProductType().equals("Box") || orderProductList.get(position).getSelectProductType().equals("box")) {
                    if (orderProductList.get(position).getNoOfUnitPerBox() != null && !orderProductList.get(position).getNoOfUnitPerBox().equals("")) {
                        holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(orderProductList.get(position).getEnterQty(), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Box"));

                    } else {
                        holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(orderProductList.get(position).getEnterQty(), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                    }
                } else {
                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(orderProductList.get(position).getEnterQty(), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                }
            } else {
                // With no saved quantity, the field shows "0" and the total shows "₹ 0.00".
                holder.etxt_purchase_qty.setText("0");
                holder.txt_totalprice_withgst.setText("₹ 0.00");
            }

            //If find free product
            holder.lyt_free_for.setVisibility(View.GONE);
            holder.txt_product_unitprice_gst.setVisibility(View.VISIBLE);
            if (orderProductList.get(position).getFreeIndicator() != null && orderProductList.get(position).getFreeIndicator().equals("1")) {
                holder.lyt_free_for.setVisibility(View.VISIBLE);
                holder.txt_product_unitprice_gst.setVisibility(View.GONE);

                if (orderProductList.get(position).getFreeProdcuctParentCategoryName() != null) {
                    holder.txt_free_parent_name.setText(orderProductList.get(position).getFreeProdcuctParentCategoryName());
                }

            }

            //EditText
            holder.etxt_purchase_qty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Any failure here, such as non-numeric text or an out-of-range index, is
                    // swallowed, leaving the total as it was.
                    try {

                        // The raw text is reported to addCartProductValue even when empty, so
                        // clearing the field sends "" rather than "0".
                        String dobEntrecount = holder.etxt_purchase_qty.getText().toString();
                        Integer int_entrecount = 0;
                        if (!dobEntrecount.equals("")) {
                            int_entrecount = Integer.parseInt(dobEntrecount);
                        }

                        Integer position1 = (Integer) holder.etxt_purchase_qty.getTag();
                        ((PurchaseOrderProductSelection) context).addCartProductValue(position, orderProductList.get(position).getCategoryId(), dobEntrecount, orderProductList.get(position).getFreeIndicator(), "CartList");

                        // Reads the unit choice from the shared list, not from the model, so a tab
                        // click in this row takes effect without a rebind.
                        if (array_ProductList_Selected_Type.get(position).equals("Box") || array_ProductList_Selected_Type.get(position).equals("box")) {
                            if (!dobEntrecount.equals("")) {

                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(dobEntrecount, orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Box"));
                            } else {
                                holder.txt_totalprice_withgst.setText("₹ 0.00");
                            }

                        } else {
                            if (!dobEntrecount.equals("")) {

                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(dobEntrecount, orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                            } else {
                                holder.txt_totalprice_withgst.setText("₹ 0.00");
                            }
                        }

                    } catch (Exception ex) {

                    }
                }
            });

            // In "viewupdate" mode the previously approved quantity is shown unless it is null or
            // "0", and the reason dropdown is made visible. Any other mode hides both. A null mode
            // changes neither.
            if (screenActionType != null) {
                if (screenActionType.equals("viewupdate")) {
                    if (orderProductList.get(position).getEnterApproveQty() != null && !orderProductList.get(position).getEnterApproveQty().equals("0")) {
                        holder.lyt_pervious_qty.setVisibility(View.VISIBLE);
                        holder.txt_previous_qty.setText(orderProductList.get(position).getEnterApproveQty());
                    } else {
                        holder.txt_previous_qty.setText("");
                        holder.lyt_pervious_qty.setVisibility(View.INVISIBLE);
                    }
                    holder.auto_approval_reason.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_pervious_qty.setVisibility(View.INVISIBLE);
                    holder.auto_approval_reason.setVisibility(View.GONE);
                }
            }

            //Reason Adapter
            if(position == 0){
                if (poRejectReasonModel != null && poRejectReasonModel.size() > 0) {
                    poRejectReasonList.clear();
                    poRejectReasonList.add("--Select--");
                    for (int k = 0; k < poRejectReasonModel.size(); k++) {
                        if(poRejectReasonModel.get(k).getRejectReason() != null && !poRejectReasonModel.get(k).getRejectReason().trim().isEmpty()){
                            poRejectReasonList.add(poRejectReasonModel.get(k).getRejectReason());
                        }
                    }

                }
            }

            rejectReasonAdapter = new ArrayAdapter<String>(context, R.layout.autocompleted_dropdown, poRejectReasonList);
            holder.auto_approval_reason.setAdapter(rejectReasonAdapter);
            // Cleared before the saved reason is applied, so a recycled holder does not show the
            // previous row's reason.
            holder.auto_approval_reason.setText("");

            if (orderProductList.get(position).getLineItemReasonName() != null && !orderProductList.get(position).getLineItemReasonName().trim().equals("")) {
                holder.auto_approval_reason.setText(orderProductList.get(position).getLineItemReasonName());
            }

            // Opens the full suggestion list on any touch without requiring typed text. Returning
            // false lets the field still handle the touch normally.
            holder.auto_approval_reason.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    holder.auto_approval_reason.showDropDown();
                    return false;
                }
            });

            holder.auto_approval_reason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Reason ids are found by matching the name against the model list, and the
                    // first match wins. Choosing "--Select--" clears both id and name to "" before
                    // reporting.
                    rejectReasonName = rejectReasonAdapter.getItem(i).toString();

                    if(!rejectReasonName.trim().equals("--Select--")){
                        for (int k = 0; k < poRejectReasonModel.size(); k++) {
                            if(poRejectReasonModel.get(k).getRejectReason().equals(rejectReasonName)){
                                rejectReasonId = poRejectReasonModel.get(k).getApproveRejectReasonId();
                                break;
                            }
                        }

                    }else{
                        rejectReasonId = "";
                        rejectReasonName = "";
                    }

                    ((PurchaseOrderProductSelection) context).updateLineItemReason(position, orderProductList.get(position).getCategoryId(), rejectReasonId, rejectReasonName, "Cart");

                }
            });

            // Highlights Box, records "Box" in the shared list, reports it, and recomputes the
            // total from the current field text in Box mode.
            holder.txt_box_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    array_ProductList_Selected_Type.set(position, "Box");

                    ((PurchaseOrderProductSelection) context).addSelectProductType(position, orderProductList.get(position).getCategoryId(), "Box", "Cart");

                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(holder.etxt_purchase_qty.getText().toString(), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Box"));
                }
            });

            // The Pcs tab is stored and reported as "Unit", which is one of the spellings the rest
            // of this adapter treats as piece mode.
            holder.txt_pcs_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    array_ProductList_Selected_Type.set(position, "Unit");
                    ((PurchaseOrderProductSelection) context).addSelectProductType(position, orderProductList.get(position).getCategoryId(), "Unit", "Cart");
                    holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(holder.etxt_purchase_qty.getText().toString(), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                }
            });


            // The remove button passes the row's position, category id, name and free indicator to
            // the activity, which owns the removal.
            holder.img_click_moreoption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PurchaseOrderProductSelection) context).removeSelectedProduct(position, orderProductList.get(position).getCategoryId(),orderProductList.get(position).getProductCategoryItemName(), orderProductList.get(position).getFreeIndicator());
                }
            });

            // Empty text counts as 0, so the first tap gives 1. setText here also triggers
            // qtyWatcher, which reports the same new value again before this handler reports it
            // itself.
            holder.img_click_plus_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try{
                        String dobEntrecount = holder.etxt_purchase_qty.getText().toString();
                        if (dobEntrecount.equals("")) {
                            dobEntrecount = "0";
                        }

                        if (!dobEntrecount.equals("")) {
                            Integer int_entrecount_free = Integer.parseInt(dobEntrecount);
                            int_entrecount_free = int_entrecount_free + 1;
                            holder.etxt_purchase_qty.setText(String.valueOf(int_entrecount_free));

                            ((PurchaseOrderProductSelection) context).addCartProductValue(position, orderProductList.get(position).getCategoryId(), String.valueOf(int_entrecount_free), orderProductList.get(position).getFreeIndicator(), "CartList");

                            if (array_ProductList_Selected_Type.get(position).equals("Box") || array_ProductList_Selected_Type.get(position).equals("box")) {
                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(int_entrecount_free), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Box"));
                            } else {
                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(int_entrecount_free), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                            }
                        }
                    }catch(Exception ex){

                    }

                }
            });

            // Decrements, and clears the field when the result is not above zero. For example, "1"
            // becomes "" and "" is reported. The total is still computed from the decremented
            // number, 0 in that example.
            holder.img_click_minus_qty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        String dobEntrecount = holder.etxt_purchase_qty.getText().toString();
                        if (dobEntrecount.equals("")) {
                            dobEntrecount = "0";
                        }

                        if (!dobEntrecount.equals("")) {
                            Integer int_entrecount_free = Integer.parseInt(dobEntrecount);
                            int_entrecount_free = int_entrecount_free - 1;
                            if (int_entrecount_free > 0) {
                                holder.etxt_purchase_qty.setText(String.valueOf(int_entrecount_free));
                                ((PurchaseOrderProductSelection) context).addCartProductValue(position, orderProductList.get(position).getCategoryId(), String.valueOf(int_entrecount_free), orderProductList.get(position).getFreeIndicator(), "CartList");
                            } else {
                                holder.etxt_purchase_qty.setText("");
                                ((PurchaseOrderProductSelection) context).addCartProductValue(position, orderProductList.get(position).getCategoryId(), "", orderProductList.get(position).getFreeIndicator(), "CartList");
                            }

                            if (array_ProductList_Selected_Type.get(position).equals("Box") || array_ProductList_Selected_Type.get(position).equals("box")) {
                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(int_entrecount_free), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Box"));
                            } else {
                                holder.txt_totalprice_withgst.setText(UtilClass.productTotalamountCalculation(String.valueOf(int_entrecount_free), orderProductList.get(position).getNoOfUnitPerBox(), orderProductList.get(position).getProductGST(), orderProductList.get(position).getDistributorBillingPrice(), "Unit"));
                            }
                        }
                    }catch(Exception ex){

                    }

                }
            });

            // The remove button is shown when there is no order type or the type is "comp_order",
            // and hidden for any other type. The dumping block below may hide it again.
            if(orderPlacedType != null){
                if(orderPlacedType.equals("comp_order")){
                    holder.img_click_moreoption.setVisibility(View.VISIBLE);
                }else{
                    holder.img_click_moreoption.setVisibility(View.INVISIBLE);
                }
            }else{
                holder.img_click_moreoption.setVisibility(View.VISIBLE);
            }

            //PO Dumping Quantity
            holder.img_click_minus_qty.setClickable(true);
            holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.txt_box_type.setClickable(true);
            holder.txt_box_type.setEnabled(true);
            holder.txt_pcs_type.setClickable(true);
            holder.txt_pcs_type.setEnabled(true);

            // When dumping is enabled and this line is a dumping line, the row is tinted, minus
            // and the unit tabs are disabled, and removal is hidden. Plus and typing stay
            // available.
            if(poDumpingQtyIndicator != null && poDumpingQtyIndicator.trim().equals("1")){
                if(orderProductList.get(position).getDumpingQtyIndicator() != null && !orderProductList.get(position).getDumpingQtyIndicator().equals("") && orderProductList.get(position).getDumpingQtyIndicator().trim().equals("1")){
                    holder.img_click_minus_qty.setClickable(false);
                    holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#F4DCF7"));
                    holder.img_click_moreoption.setVisibility(View.INVISIBLE);
                    holder.txt_box_type.setClickable(false);
                    holder.txt_box_type.setEnabled(false);
                    holder.txt_pcs_type.setClickable(false);
                    holder.txt_pcs_type.setEnabled(false);

                    // A dumping line shows its planning quantity unless the entered quantity is
                    // larger. For example, planning "5" with entered "8" shows 8, and with entered
                    // "3" shows 5. Because the watcher is already attached, these setText calls
                    // report the shown value to the activity.
                    if(orderProductList.get(position).getPlanningQty() != null && !orderProductList.get(position).getPlanningQty().trim().equals("") && !orderProductList.get(position).getPlanningQty().trim().equals("0")){
                        holder.etxt_purchase_qty.setText(orderProductList.get(position).getPlanningQty());
                        int intPlanningQty = Integer.parseInt(orderProductList.get(position).getPlanningQty());
                        if(orderProductList.get(position).getEnterQty() != null && !orderProductList.get(position).getEnterQty().trim().equals("")){
                            if(Integer.parseInt(orderProductList.get(position).getEnterQty()) > intPlanningQty){
                                holder.etxt_purchase_qty.setText(orderProductList.get(position).getEnterQty());
                            }
                        }

                    }

                }
            }

        } catch (Exception e) {
            // Any exception ends binding for this row at that point, so later fields and listeners
            // stay as the recycled holder left them.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list, so the row count follows whatever the caller has put into it.
        return orderProductList.size();
    }


    /**
     * Looks up each row's views once per inflated layout so binds can reuse them.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        ImageView img_click_minus_qty,img_click_plus_qty,img_click_moreoption;
        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_box_type, txt_pcs_type, txt_totalprice_withgst,txt_previous_qty,
                txt_free_parent_name,txt_totalprice_discount;
        EditText etxt_purchase_qty;
        /**
         * The watcher attached by the latest bind. onBindViewHolder removes it first so a rebound
         * row does not keep a listener for its old position.
         */
        TextWatcher qtyWatcher;
        LinearLayout lyt_pervious_qty,lyt_free_for;
        AutoCompleteTextView auto_approval_reason;
        LinearLayout lyt_full_lyt;

        public UsersViewHolder(View itemView) {
            super(itemView);

            img_click_minus_qty = itemView.findViewById(R.id.img_click_minus_qty);
            img_click_plus_qty = itemView.findViewById(R.id.img_click_plus_qty);
            img_click_moreoption = itemView.findViewById(R.id.img_click_moreoption);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_box_type = itemView.findViewById(R.id.txt_box_type);
            txt_pcs_type = itemView.findViewById(R.id.txt_pcs_type);
            txt_totalprice_withgst = itemView.findViewById(R.id.txt_totalprice_withgst);
            txt_previous_qty = itemView.findViewById(R.id.txt_previous_qty);
            txt_free_parent_name = itemView.findViewById(R.id.txt_free_parent_name);
            txt_totalprice_discount = itemView.findViewById(R.id.txt_totalprice_discount);

            lyt_pervious_qty = itemView.findViewById(R.id.lyt_pervious_qty);
            lyt_free_for = itemView.findViewById(R.id.lyt_free_for);

            etxt_purchase_qty = itemView.findViewById(R.id.etxt_purchase_qty);
            auto_approval_reason = itemView.findViewById(R.id.auto_approval_reason);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);

        }
    }

}
