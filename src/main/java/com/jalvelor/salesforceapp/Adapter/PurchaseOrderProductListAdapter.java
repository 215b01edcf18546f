/*
 * Shows purchase-order products in a RecyclerView list, one row per product with name, brand, pack
 * size, price with GST, stock, a Box/Pcs unit toggle and a quantity field. Edits and taps in a row
 * are reported to the hosting PurchaseOrderProductSelection screen. Each row is matched to an
 * index in the caller's parallel name and quantity lists by product name, not by row position. A
 * Filter narrows the shown rows by item name or code, using the list given to the constructor as
 * the unfiltered source. The page-selection type and three indicator strings given at construction
 * decide which controls appear and whether a row's quantity is locked.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderProductSelection;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are bound from orderProductList, which the filter replaces. The context must be a
 * PurchaseOrderProductSelection, because every user callback casts it to that type.
 */
public class PurchaseOrderProductListAdapter extends RecyclerView.Adapter<PurchaseOrderProductListAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * The list currently on screen. It starts as the constructor's list and is replaced by
     * publishResults with each filter result; both getItemCount and onBindViewHolder read it.
     */
    List<PurchaseOrderListModel.PurchaseOrderProduct> orderProductList;
    /**
     * Quantity strings kept parallel to array_ProductList_item_name. The text watcher writes an
     * entered quantity at the index where the row's name is found. The initializer here is
     * replaced by the constructor argument, so the caller's own list object receives those writes.
     */
    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name;
    /**
     * "FreeProductSelection" as pageSelectionType hides the quantity controls and enables card
     * taps. productUOMSelectionTypeIndicator "1" makes Box the default highlighted tab, and any
     * other value makes Pcs the default. poGSTShowIndicator "1" appends the percentage to the
     * price. poDumpingQtyIndicator "1" allows rows to be locked.
     */
    String pageSelectionType,productUOMSelectionTypeIndicator,poGSTShowIndicator,poDumpingQtyIndicator;

    public PurchaseOrderProductListAdapter(Context context, List<PurchaseOrderListModel.PurchaseOrderProduct> orderProductList,
                                           ArrayList<String> array_ProductList_Qty, ArrayList<String> array_ProductList_item_name,
                                           String pageSelectionType,String productUOMSelectionTypeIndicator,String poGSTShowIndicator,
                                           String poDumpingQtyIndicator) {
        this.context = context;
        this.orderProductList = orderProductList;
        // FilterList holds the same list object and is the source for every search. Because
        // publishResults replaces only orderProductList, an empty search brings back the full
        // list.
        this.FilterList = orderProductList;
        this.array_ProductList_Qty = array_ProductList_Qty;
        this.array_ProductList_item_name = array_ProductList_item_name;
        this.pageSelectionType = pageSelectionType;
        this.productUOMSelectionTypeIndicator = productUOMSelectionTypeIndicator;
        this.poGSTShowIndicator = poGSTShowIndicator;
        this.poDumpingQtyIndicator = poDumpingQtyIndicator;
        // Creates the ValueFilter now and discards the return value; later getFilter calls return
        // this same instance.
        getFilter();

    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_product, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // Any exception in the bind, such as a non-numeric GST or quantity string, stops binding
        // the rest of this row and is only printed. Views not yet reached keep whatever a previous
        // bind set.
        try {

            if (pageSelectionType.equals("FreeProductSelection")) {
                holder.lyt_qty_selection_lyt.setVisibility(View.GONE);
            } else {
                holder.lyt_qty_selection_lyt.setVisibility(View.VISIBLE);
            }

            // The tag is written before the watcher below is attached, so afterTextChanged reads
            // the position from this bind.
            holder.etxt_purchase_qty.setTag(position);

            String ProductCategoryItemCodeCode = "";
            // The code is appended in parentheses only when it is non-blank, with no space before
            // it. For example, name "Soap" with code "S12" is shown as "Soap(S12)".
            if (orderProductList.get(position).getProductCategoryItemCode() != null
                    && !orderProductList.get(position).getProductCategoryItemCode().trim().equals("")) {
                ProductCategoryItemCodeCode = "(" + orderProductList.get(position).getProductCategoryItemCode() + ")";
            }

            if (orderProductList.get(position).getProductCategoryItemName() != null) {
                holder.txt_product_name.setText(orderProductList.get(position).getProductCategoryItemName()+ProductCategoryItemCodeCode);
            }

            if (orderProductList.get(position).getBrandName() != null) {
                holder.txt_brand_name.setText(orderProductList.get(position).getBrandName());
            }

            if (orderProductList.get(position).getNoOfUnitPerBox() != null) {
                // For example, a value of "12" is shown as "12pcs/box".
                holder.txt_count_box_pcs.setText(orderProductList.get(position).getNoOfUnitPerBox() + "pcs/box");
            }

            // getScheme_offer must return a non-null list. When it has any entries, the offer icon
            // is shown and the strip switches to the alternate background color.
            if (orderProductList.get(position).getScheme_offer().size() > 0) {
                holder.img_product_offer.setVisibility(View.VISIBLE);
                holder.lyt_offer_color_lyt.setBackgroundColor(Color.parseColor("#F8F2FF"));
            } else {
                holder.img_product_offer.setVisibility(View.GONE);
                holder.lyt_offer_color_lyt.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // The GST percentage is rounded to a whole number before it is applied. For example,
            // price "100" with GST "18.4" rounds to 18, adds 18.0 and shows "118.00 (18%)" when
            // the indicator is "1". With GST "12.5", Math.round gives 13.
            if (orderProductList.get(position).getDistributorBillingPrice() != null && orderProductList.get(position).getProductGST() != null) {
                int gst_val = Math.round(Float.parseFloat(orderProductList.get(position).getProductGST()));
                Double dbprice = Double.parseDouble(orderProductList.get(position).getDistributorBillingPrice());
                Double gst_sub_price = ((dbprice * gst_val)) / (double) 100;
                Double gst_added_price = dbprice + gst_sub_price;

                // A null or blank indicator is treated the same as any value other than "1": the
                // price is shown without the percentage.
                if(poGSTShowIndicator!=null && !poGSTShowIndicator.trim().equals("")) {
                   if(poGSTShowIndicator.equals("1")){
                       holder.txt_product_unitprice_gst.setText("\u20B9 " + String.format("%.2f", gst_added_price)+" ("+String.valueOf(gst_val)+"%)");
                   } else{
                       holder.txt_product_unitprice_gst.setText("\u20B9 " + String.format("%.2f", gst_added_price));
                   }
                }else{
                    holder.txt_product_unitprice_gst.setText("\u20B9 " + String.format("%.2f", gst_added_price));
                }

            } else if (orderProductList.get(position).getProductGST() != null) {
                holder.txt_product_unitprice_gst.setText("\u20B9 " + orderProductList.get(position).getDistributorBillingPrice());
            } else {
                // This branch runs whenever GST is null, whatever the billing price is.
                holder.txt_product_unitprice_gst.setText("\u20B9 0");
            }

            if (orderProductList.get(position).getProductQty() != null) {

                // For positive stock only the text color is set here. The text itself comes from
                // the remaining-quantity block below.
                if (Integer.parseInt(orderProductList.get(position).getProductQty()) > 0) {
                    holder.txt_available_qty.setTextColor(Color.parseColor("#3BA140"));
                } else {
                    // For zero or negative stock the plain quantity is shown in the warning color.
                    // The block below can still overwrite this text when both remaining values are
                    // non-null.
                    holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getProductQty());
                    holder.txt_available_qty.setTextColor(Color.parseColor("#D32F2F"));
                }

                // The breakdown is built from string comparisons with "0", so a value like "00"
                // counts as non-zero. For example, qty "5", box "2" and pcs "3" give "Ava.Qty : 5
                // (2B+3P)". Box "2" with pcs "0" gives "(2B)", and both "0" give the plain
                // quantity.
                if (orderProductList.get(position).getRemaningQTYInBox() != null && orderProductList.get(position).getRemaningQTYInPcs() != null) {
                    if (!orderProductList.get(position).getRemaningQTYInBox().equals("0") && !orderProductList.get(position).getRemaningQTYInPcs().equals("0")) {
                        holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getProductQty() + " (" + orderProductList.get(position).getRemaningQTYInBox() + "B+" + orderProductList.get(position).getRemaningQTYInPcs() + "P)");
                    } else if (!orderProductList.get(position).getRemaningQTYInBox().equals("0")) {
                        holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getProductQty() + " (" + orderProductList.get(position).getRemaningQTYInBox() + "B)");
                    } else if (!orderProductList.get(position).getRemaningQTYInPcs().equals("0")) {
                        holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getProductQty() + " (" + orderProductList.get(position).getRemaningQTYInPcs() + "P)");
                    } else {
                        holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getProductQty());
                    }
                }
            } else {
                holder.txt_available_qty.setText("Ava.Qty :0");
            }
    
           // This block decides which tabs are visible. A null, empty or unrecognized UOM shows
           // both tabs, with the default highlight taken from the indicator. "Box" shows only the
           // Box tab, and "Pcs" or "Unit" shows only the Pcs tab. These comparisons are
           // case-sensitive.
           if(orderProductList.get(position).getProductUOM()!=null){
               
            if (orderProductList.get(position).getProductUOM().equals("")) {
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    if(UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")) {
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    } else{
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    }
            } else if (orderProductList.get(position).getProductUOM().equals("Box")) {
                // Only the visible tab is styled here; the hidden tab keeps its previous
                // background.
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.GONE);
                holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (orderProductList.get(position).getProductUOM().equals("Pcs") || orderProductList.get(position).getProductUOM().equals("Unit")) {
                holder.txt_pcs_type.setVisibility(View.VISIBLE);
                holder.txt_box_type.setVisibility(View.GONE);
                holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    if(UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")) {
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    } else{
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
               }
           } else{
               
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);

                if(UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else{
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                }

        }
    
            // A saved selection changes only which tab is highlighted, never which tabs are
            // visible. Lowercase spellings are also accepted here. Any other non-null value falls
            // back to the indicator default, and a null value leaves the highlight set by the UOM
            // block.
            if (orderProductList.get(position).getSelectProductType() != null) {
                if (orderProductList.get(position).getSelectProductType().equals("Box") || orderProductList.get(position).getSelectProductType().equals("box")) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else if (orderProductList.get(position).getSelectProductType().equals("Unit") || orderProductList.get(position).getSelectProductType().equals("Pcs") ||
                        orderProductList.get(position).getSelectProductType().equals("unit") || orderProductList.get(position).getSelectProductType().equals("pcs")) {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else{
                    if(UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")) {
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    } else{
                        holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                        holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }
                }
            }

            // Glide loads the image only for a non-empty path; a null or empty path shows the
            // placeholder drawable.
            if (orderProductList.get(position).getProductPhotoPath() != null) {
                if (!orderProductList.get(position).getProductPhotoPath().equals("")) {
                    Glide.with(context).load(orderProductList.get(position).getProductPhotoPath()).into(holder.img_product_image);
                } else {
                    holder.img_product_image.setImageResource(R.drawable.ic_noproduct_image);
                }
            } else {
                holder.img_product_image.setImageResource(R.drawable.ic_noproduct_image);
            }

            // The saved entered quantity is restored into the field with the filled background. A
            // null or empty value clears the field so a reused holder does not keep another row's
            // text.
            if (orderProductList.get(position).getEnterQty() != null) {
                if (!orderProductList.get(position).getEnterQty().equals("")) {
                    holder.etxt_purchase_qty.setText(orderProductList.get(position).getEnterQty());
                    holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));

                } else {
                    holder.etxt_purchase_qty.setText("");
                    holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                }
            } else {
                holder.etxt_purchase_qty.setText("");
                holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
            }

            // Reports each edit of the quantity field to the hosting screen and recolors the
            // field.
            holder.etxt_purchase_qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field's current text rather than s. An empty field counts as 0;
                    // other text goes through Integer.parseInt.
                    String EnterQty = holder.etxt_purchase_qty.getText().toString();
                    int qty = 0;

                    if (!EnterQty.equals("")) {
                        qty = Integer.parseInt(EnterQty);
                    }

                    if (qty > 0) {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));
                    } else {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                    }
                    // the tag holds the row this view is currently bound to
                    int current_vh_position = (int) holder.etxt_purchase_qty.getTag();
                    // The row position refers to the possibly filtered list, so the index into the
                    // parallel lists is found by product name. If two products share a name, the
                    // first match is used.
                    int foundAt = array_ProductList_item_name.indexOf(orderProductList.get(current_vh_position).getProductCategoryItemName());
                    if (foundAt >= 0) {
                        // array_ProductList_Qty is written only for a non-empty entry other than
                        // "0". For "" or "0", and also when the name is not found (foundAt -1),
                        // only the callback is made, with an empty quantity.
                        if (!EnterQty.equals("") && !EnterQty.equals("0")) {
                            array_ProductList_Qty.set(foundAt, EnterQty);
                            ((PurchaseOrderProductSelection) context).addCartProductValue(foundAt,orderProductList.get(current_vh_position).getCategoryId(), EnterQty, orderProductList.get(current_vh_position).getFreeIndicator(), "ProductList");
                        } else {
                            ((PurchaseOrderProductSelection) context).addCartProductValue(foundAt,orderProductList.get(current_vh_position).getCategoryId(), "", orderProductList.get(current_vh_position).getFreeIndicator(), "ProductList");
                        }
                    } else {
                        ((PurchaseOrderProductSelection) context).addCartProductValue(foundAt,orderProductList.get(current_vh_position).getCategoryId(), "", orderProductList.get(current_vh_position).getFreeIndicator(), "ProductList");
                    }

                }

            });

            // A Box tap highlights the tab locally, then reports "Box" for the matched index. It
            // uses the position captured when this listener was attached, and reports nothing if
            // the name is not found.
            holder.txt_box_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    int current_vh_position = position;
                    int foundAt = array_ProductList_item_name.indexOf(orderProductList.get(current_vh_position).getProductCategoryItemName());
                    if (foundAt >= 0) {
                        ((PurchaseOrderProductSelection) context).addSelectProductType(foundAt, "", "Box", "ProductList");
                    }
                }
            });

            // A Pcs tap reports "Unit", which is one of the values the saved-selection check above
            // accepts for the Pcs tab.
            holder.txt_pcs_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    int current_vh_position = position;
                    int foundAt = array_ProductList_item_name.indexOf(orderProductList.get(current_vh_position).getProductCategoryItemName());
                    if (foundAt >= 0) {
                        ((PurchaseOrderProductSelection) context).addSelectProductType(foundAt, "", "Unit", "ProductList");
                    }
                }
            });

            // Tapping the offer icon asks the host to show the scheme table for the matched index.
            holder.img_product_offer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current_vh_position = position;
                    int foundAt = array_ProductList_item_name.indexOf(orderProductList.get(current_vh_position).getProductCategoryItemName());
                    if (foundAt >= 0) {
                        ((PurchaseOrderProductSelection) context).showSchemeTable(foundAt);
                    }
                }
            });


            // A card tap has an effect only in FreeProductSelection mode, where it passes the
            // matched index and the row's category id to the host.
            holder.card_full_view_lyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (pageSelectionType.equals("FreeProductSelection")) {
                        int current_vh_position = position;
                        int foundAt = array_ProductList_item_name.indexOf(orderProductList.get(current_vh_position).getProductCategoryItemName());
                        if (foundAt >= 0) {
                            ((PurchaseOrderProductSelection) context).applyFreeProductLineLevel(foundAt, orderProductList.get(current_vh_position).getCategoryId());
                        }
                    }

                }
            });


            // These controls are re-enabled on every bind because holders are reused. Without
            // this, a row locked by the block below would leave a later row locked too.
            holder.etxt_purchase_qty.setFocusableInTouchMode(true);
            holder.etxt_purchase_qty.setCursorVisible(true);
            holder.etxt_purchase_qty.setEnabled(true);

            holder.txt_box_type.setClickable(true);
            holder.txt_box_type.setEnabled(true);

            holder.txt_pcs_type.setClickable(true);
            holder.txt_pcs_type.setEnabled(true);


            // A row is locked only when both the adapter-level and row-level indicators, after
            // trimming, equal "1".
            if (poDumpingQtyIndicator != null && poDumpingQtyIndicator.trim().equals("1")) {
                if (orderProductList.get(position).getDumpingQtyIndicator() != null && orderProductList.get(position).getDumpingQtyIndicator().trim().equals("1")) {

                    if (orderProductList.get(position).getPlanningQty() != null && !orderProductList.get(position).getPlanningQty().trim().equals("")
                            && !orderProductList.get(position).getPlanningQty().trim().equals("0")) {

                        // This setText runs after the watcher is attached, so afterTextChanged
                        // reports the planning quantity to the host as the entered quantity.
                        holder.etxt_purchase_qty.setText(orderProductList.get(position).getPlanningQty());
                    }
                    holder.etxt_purchase_qty.setFocusableInTouchMode(false);
                    holder.etxt_purchase_qty.setCursorVisible(false);
                    holder.etxt_purchase_qty.setEnabled(false);

                    holder.txt_box_type.setClickable(false);
                    holder.txt_box_type.setEnabled(false);

                    holder.txt_pcs_type.setClickable(false);
                    holder.txt_pcs_type.setEnabled(false);

                    // In this branch the planning quantity must be numeric; otherwise parseInt
                    // throws and the catch ends the bind.
                    int PlaningQty = Integer.parseInt(orderProductList.get(position).getPlanningQty());
                    if (orderProductList.get(position).getEnterQty() != null && !orderProductList.get(position).getEnterQty().trim().equals("")) {
                        int EnterQty = Integer.parseInt(orderProductList.get(position).getEnterQty());
                        // The larger of the two quantities is shown. For example, planning 10 with
                        // entered 12 shows 12, while entered 8 leaves 10 in the field.
                        if (EnterQty > PlaningQty) {
                            holder.etxt_purchase_qty.setText(orderProductList.get(position).getEnterQty());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search only the matching rows are counted.
        return orderProductList.size();
    }

    /**
     * Looks up each row's views once so that binds reuse them.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        ImageView img_product_image, img_product_offer;
        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_available_qty, txt_box_type, txt_pcs_type;
        EditText etxt_purchase_qty;
        LinearLayout lyt_qty_selection_lyt, lyt_full_lyt, lyt_offer_color_lyt;
        MaterialCardView card_full_view_lyt;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            img_product_image = itemView.findViewById(R.id.img_product_image);
            img_product_offer = itemView.findViewById(R.id.img_product_offer);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_available_qty = itemView.findViewById(R.id.txt_available_qty);
            txt_box_type = itemView.findViewById(R.id.txt_box_type);
            txt_pcs_type = itemView.findViewById(R.id.txt_pcs_type);
            etxt_purchase_qty = itemView.findViewById(R.id.etxt_purchase_qty);
            lyt_qty_selection_lyt = itemView.findViewById(R.id.lyt_qty_selection_lyt);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
            lyt_offer_color_lyt = itemView.findViewById(R.id.lyt_offer_color_lyt);
            card_full_view_lyt = itemView.findViewById(R.id.card_full_view_lyt);

        }
    }

    /**
     * The unfiltered source for searches; performFiltering reads it, and publishResults does not
     * reassign it.
     */
    List<PurchaseOrderListModel.PurchaseOrderProduct> FilterList;
    private ValueFilter valueFilter;
    /**
     * performFiltering and publishResults both do nothing unless this is true.
     */
    boolean isfiltered=true;

    /**
     * Created on first call; every later call returns the same instance.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    boolean isOnTextChanged = false;

    /**
     * The Android Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if(isfiltered) {

                // The match is a case-insensitive substring test. For example, "ab" matches a
                // product named "Tabs 10".
                if (constraint != null && constraint.length() > 0) {
                    String search = constraint.toString().toLowerCase(Locale.getDefault());
                    ArrayList<PurchaseOrderListModel.PurchaseOrderProduct> filterList = new ArrayList<>();

                    for (int i = 0; i < FilterList.size(); i++) {
                        // Items with a null name are skipped even if their code would match. The
                        // code is checked only when the name fails, so no item is added twice.
                        if (FilterList.get(i).getProductCategoryItemName() != null) {
                            if (FilterList.get(i).getProductCategoryItemName().toLowerCase(Locale.getDefault()).
                                    contains(search)) {
                                filterList.add(FilterList.get(i));

                            } else if(FilterList.get(i).getProductCategoryItemCode()!=null
                                    && FilterList.get(i).getProductCategoryItemCode().toLowerCase(Locale.getDefault()).
                                    contains(search)) {
                                filterList.add(FilterList.get(i));
                            }
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty constraint returns the full source list.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if(isfiltered) {
                // Only the displayed list is replaced; notifyDataSetChanged then rebinds every
                // row.
                orderProductList = (List<PurchaseOrderListModel.PurchaseOrderProduct>) results.values;
                notifyDataSetChanged();
            }

        }
    }



}
