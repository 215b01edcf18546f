/*
 * Shows a searchable list of products for an outlet visit, one row per product, and passes each
 * row's edits to Visit_Outlet_CurrentStock_Activity, which must be the context given to the
 * constructor because every listener casts it to that type. Rows come from product_list_olt_vst,
 * which ValueFilter replaces with a subset of the full FilterList matched on category name. Each
 * bind fills the labels, computes a price with GST, styles the unit and package selectors from the
 * row's sales order indicators and attaches listeners for quantity, unit or package choice and
 * stock moving type. Those listeners find the row's slot in array_ProductList_Qty by looking up
 * its category name in array_ProductList_item_name, write the field text there and call the
 * activity.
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
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_CurrentStock_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitProductItemListAdapter extends RecyclerView.Adapter<VisitProductItemListAdapter.UserViewHolder> {

    private final Context context;
    /**
     * Text last read from a quantity field in afterTextChanged; one field shared by every row, so
     * it only holds the most recent edit.
     */
    String str_order;
    int quntity_order = 0;
    /**
     * Gates both filter steps: when false, performFiltering returns empty results and
     * publishResults leaves the shown list alone.
     */
    boolean isfiltered = true;
    /**
     * Only the value "1" shows the stock moving dropdown on each row; null or anything else hides
     * it.
     */
    String currentStockMovingIndicator;
    /**
     * Rebuilt on every bind where the indicator is "1"; the dropdown's item click reads the
     * selected text back from it.
     */
    ArrayAdapter stockMovingTypeAdapter;
    /**
     * The list the rows are drawn from; positions index into it, and the filter swaps in a new
     * list here.
     */
    List<LoginChiller_Model.LoginProductList> product_list_olt_vst = new ArrayList<>();
    /**
     * The full list the filter always searches; it starts as the same reference as
     * product_list_olt_vst, so narrowing and widening both start from every product.
     */
    List<LoginChiller_Model.LoginProductList> FilterList = new ArrayList<>();
    /**
     * Parallel to array_ProductList_item_name: the quantity for a category name sits at the same
     * index as that name.
     */
    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name = new ArrayList<>();
    String[] stockMovingTypeArray = {"Fast moving", "Slow moving", "Not moving"};
    private ValueFilter valueFilter;

    /**
     * The caller's lists are stored by reference, so the set() calls in the listeners change the
     * caller's own quantity list. getFilter() builds the filter here so it exists before any
     * search.
     */
    public VisitProductItemListAdapter(Context context, List<LoginChiller_Model.LoginProductList> product_list_olt_vst,
                                       ArrayList<String> array_ProductList_Qty, ArrayList<String> array_ProductList_item_name,
                                       String currentStockMovingIndicator) {
        this.context = context;
        this.product_list_olt_vst = product_list_olt_vst;
        this.FilterList = product_list_olt_vst;
        this.array_ProductList_item_name = array_ProductList_item_name;
        this.array_ProductList_Qty = array_ProductList_Qty;
        this.currentStockMovingIndicator = currentStockMovingIndicator;
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering only matching products get rows.
        return product_list_olt_vst.size();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_visit_product_item_list, parent, false);
        return new UserViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        try {

            // Records the bound position on the field; afterTextChanged reads it back to find the
            // row's product.
            holder.etxt_qty.setTag(position);

            // Removes any transformation the layout set on the field, so typed characters show as
            // entered.
            holder.etxt_qty.setTransformationMethod(null);
            // A new TextWatcher is added on every bind and never removed; keeping this holder out
            // of reuse stops one row's watchers from firing on a view rebound to another row.
            holder.setIsRecyclable(false);

            if (product_list_olt_vst != null) {

                // stock moving type visible and gone code

                if (currentStockMovingIndicator != null) {
                    if (currentStockMovingIndicator.equals("1")) {
                        // The three options give the same list every time, so overwriting the
                        // shared field per bind does not change what the item click at the end of
                        // the bind reads.
                        stockMovingTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stockMovingTypeArray);
                        holder.auto_stock_moving_txt.setAdapter(stockMovingTypeAdapter);
                    } else {
                        holder.lyt_stock_moving.setVisibility(View.GONE);
                    }
                } else {
                    holder.lyt_stock_moving.setVisibility(View.GONE);
                }

                // Returning false lets the field still handle the touch normally after the
                // dropdown opens, so focus and typing keep working.
                holder.auto_stock_moving_txt.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        holder.auto_stock_moving_txt.showDropDown();
                        return false;
                    }
                });

                // Blank category or product names show "-" rather than an empty label.
                if (product_list_olt_vst.get(position).getProduct_category_name() == null || product_list_olt_vst.get(position).getProduct_category_name().equals("")) {
                    holder.txt_category_name.setText("-");
                } else {
                    holder.txt_category_name.setText(product_list_olt_vst.get(position).getProduct_category_name());
                }
                if (product_list_olt_vst.get(position).getProduct_name() == null || product_list_olt_vst.get(position).getProduct_name().equals("")) {
                    holder.txt_product_name.setText("-");
                } else {
                    holder.txt_product_name.setText(product_list_olt_vst.get(position).getProduct_name());
                }

                // These defaults feed only the unit-in-package text below; the unit check is not
                // trimmed while the package check is.
                String unit_type = "PCS";
                String package_type = "BOX";
                if (product_list_olt_vst.get(position).getProductUnitType() != null && !product_list_olt_vst.get(position).getProductUnitType().equals("")) {
                    unit_type = product_list_olt_vst.get(position).getProductUnitType();
                }
                if (product_list_olt_vst.get(position).getProductPackageType() != null && !product_list_olt_vst.get(position).getProductPackageType().trim().equals("")) {
                    package_type = product_list_olt_vst.get(position).getProductPackageType();
                }

                if (product_list_olt_vst.get(position).getProductUnitInPackage() == null || product_list_olt_vst.get(position).getProductUnitInPackage().equals("")) {
                    holder.txt_unit_in_package.setText("-");

                } else {
                    // Values are joined with no space, e.g. unit-in-package "12" with no unit or
                    // package type gives "12PCS/BOX".
                    holder.txt_unit_in_package.setText(product_list_olt_vst.get(position).getProductUnitInPackage() + unit_type + "/" + package_type);

                }

                if (product_list_olt_vst.get(position).getProduct_outlet_bill_pri() == null || product_list_olt_vst.get(position).getProduct_outlet_bill_pri().equals("")) {
                    holder.txt_price_and_gst.setText("-");
                } else {
                    if (product_list_olt_vst.get(position).getProduct_gst() != null && !product_list_olt_vst.get(position).getProduct_gst().equals("")) {
                        // GST is rounded to a whole percent before use, e.g. price "100" and GST
                        // "12.5" round to 13, so the rate is 13.0 and the label reads "₹
                        // 113.00(13%)"; GST "18" gives "₹ 118.00(18%)".
                        int gst = Math.round(Float.valueOf(product_list_olt_vst.get(position).getProduct_gst()));
                        Double product_outlet_bill_pri = Double.parseDouble(product_list_olt_vst.get(position).getProduct_outlet_bill_pri());
                        Double gst_rate =  (product_outlet_bill_pri * gst) / 100;
                        Double finalPrice =  product_outlet_bill_pri + gst_rate ;
                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings.
                        holder.txt_price_and_gst.setText("\u20b9"+" "+String.format("%.2f",finalPrice)+"(" + String.valueOf(gst) + "%)");

                    } else {
                        // Without GST the raw price string is shown as stored, with no currency
                        // sign or rounding.
                        holder.txt_price_and_gst.setText(product_list_olt_vst.get(position).getProduct_outlet_bill_pri());
                    }
                }
                if (product_list_olt_vst.get(position).getEnter_qty() != null) {
                    // A stored "0" is treated like no quantity: the field is left blank and keeps
                    // its layout background.
                    if (!product_list_olt_vst.get(position).getEnter_qty().equals("") && !product_list_olt_vst.get(position).getEnter_qty().equals("0")) {
                        holder.etxt_qty.setText(product_list_olt_vst.get(position).getEnter_qty());
                        holder.etxt_qty.setBackgroundResource(R.drawable.tab_onwork);
                    } else {
                        holder.etxt_qty.setText("");

                    }
                } else {
                    holder.etxt_qty.setText("");
                }


                // These four branches reduce to two independent fallbacks: the unit label shows
                // the unit type or "PCS" when blank, and the package label shows the package type
                // or "BOX" when blank.
                if (product_list_olt_vst.get(position).getProductUnitType() != null && !product_list_olt_vst.get(position).getProductUnitType().trim().equals("")) {
                    if (product_list_olt_vst.get(position).getProductPackageType() != null && !product_list_olt_vst.get(position).getProductPackageType().trim().equals("")) {

                        holder.txt_unit_type.setText(product_list_olt_vst.get(position).getProductUnitType());
                        holder.txt_package_type.setText(product_list_olt_vst.get(position).getProductPackageType());

                    } else {
                        holder.txt_unit_type.setText(product_list_olt_vst.get(position).getProductUnitType());
                        holder.txt_package_type.setText("BOX");
                    }

                } else if (product_list_olt_vst.get(position).getProductPackageType() != null && !product_list_olt_vst.get(position).getProductPackageType().trim().equals("")) {

                    if (product_list_olt_vst.get(position).getProductUnitType() != null && !product_list_olt_vst.get(position).getProductUnitType().trim().equals("")) {

                        holder.txt_unit_type.setText(product_list_olt_vst.get(position).getProductUnitType());
                        holder.txt_package_type.setText(product_list_olt_vst.get(position).getProductPackageType());

                    } else {

                        holder.txt_unit_type.setText("PCS");
                        holder.txt_package_type.setText(product_list_olt_vst.get(position).getProductPackageType());
                    }
                } else {

                    holder.txt_unit_type.setText("PCS");
                    holder.txt_package_type.setText("BOX");
                }

                // Indicator "1" means that form can be ordered; with both allowed, unit starts
                // selected (white text, left pill) and package unselected.
                if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1") && product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("1")) {
                    holder.txt_unit_type.setVisibility(View.VISIBLE);
                    holder.txt_package_type.setVisibility(View.VISIBLE);

                    holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                    holder.txt_package_type.setTextColor(Color.parseColor("#593D7A"));
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);

                }


                // The two single-option blocks run in order, so when both indicators are "0" the
                // second one wins: unit is hidden, package is shown, then package is hidden and
                // unit shown as a full pill.
                if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("0")) {
                    holder.txt_unit_type.setVisibility(View.GONE);
                    holder.txt_package_type.setVisibility(View.VISIBLE);

                    holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                }

                if (product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("0")) {
                    holder.txt_package_type.setVisibility(View.GONE);
                    holder.txt_unit_type.setVisibility(View.VISIBLE);

                    holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                }

                // A saved selection overrides the default styling above; a null or empty value
                // leaves the indicator-based styling as it is.
                if (product_list_olt_vst.get(position).getProductSelectedType() != null && !product_list_olt_vst.get(position).getProductSelectedType().equals("")) {

                    // Only "unitType" selects the unit form; any other non-empty value takes the
                    // package branch below.
                    if (product_list_olt_vst.get(position).getProductSelectedType().equals("unitType")) {

                        if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1") && product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("1")) {
                            holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_package_type.setTextColor(Color.parseColor("#593D7A"));
                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                        } else if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1")) {

                            holder.txt_unit_type.setVisibility(View.VISIBLE);
                            holder.txt_package_type.setVisibility(View.GONE);

                            holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                        } else {

                            holder.txt_unit_type.setVisibility(View.GONE);
                            holder.txt_package_type.setVisibility(View.VISIBLE);

                            holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                        }

                    } else {

                        // Package selected with both forms allowed: package gets the white
                        // selected right pill, unit the unselected left shape.
                        if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1") && product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("1")) {
                            holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_unit_type.setTextColor(Color.parseColor("#593D7A"));
                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                        } else if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1")) {

                            holder.txt_unit_type.setVisibility(View.VISIBLE);
                            holder.txt_package_type.setVisibility(View.GONE);

                            holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                        } else {

                            holder.txt_unit_type.setVisibility(View.GONE);
                            holder.txt_package_type.setVisibility(View.VISIBLE);

                            holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                        }
                    }
                }
            }

            // show the current stock moving type
            if (product_list_olt_vst.get(position).getCurrentStockMovingType() != null && !product_list_olt_vst.get(position).getCurrentStockMovingType().trim().isEmpty()) {
                holder.auto_stock_moving_txt.setText(product_list_olt_vst.get(position).getCurrentStockMovingType());
            }

            // Attached after the stored quantity is written into the field, so filling the field
            // during bind does not send a cart update.
            holder.etxt_qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count,int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        str_order = holder.etxt_qty.getText().toString();
                        // quntity_order is shared by all rows. It holds the last quantity typed in
                        // any row.
                        quntity_order = 0;

                        if (!str_order.equals("")) {
                            // Non-digit text or a value beyond the int range throws here; the
                            // catch below then logs it and skips both the background change and
                            // the cart update.
                            quntity_order = Integer.parseInt(str_order);
                        }

                        // Runs after onTextChanged, so for a quantity above zero this replaces the
                        // grey background set there; "0" and empty text end grey.
                        if (quntity_order > 0) {
                            holder.etxt_qty.setBackgroundResource(R.drawable.tab_onwork);
                        } else {
                            holder.etxt_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }

                        Integer pos = (Integer) holder.etxt_qty.getTag();


                        // Rows are matched to quantity slots by category name rather than
                        // position, so slots stay correct after filtering changes positions; a
                        // repeated name always resolves to its first entry, and -1 means the name
                        // is not listed.
                        int index = array_ProductList_item_name.indexOf(product_list_olt_vst.get(pos).getProduct_category_name());
                        // Example: "5" is stored at the slot and sent to the activity; "" or "0"
                        // sends an empty quantity, even when index is -1. "00" passes this check
                        // and is stored as typed.
                        if (index >= 0 && !str_order.equals("") && !str_order.equals("0")) {

                            array_ProductList_Qty.set(index, str_order);
                            ((Visit_Outlet_CurrentStock_Activity) context).addCartProductValue(index, str_order, "ProductList",
                                    product_list_olt_vst.get(position).getProduct_category_id(),product_list_olt_vst.get(position).getCurrentStockMovingType());
                        } else {

                            ((Visit_Outlet_CurrentStock_Activity) context).addCartProductValue(index, "",
                                    "ProductList", product_list_olt_vst.get(position).getProduct_category_id(),product_list_olt_vst.get(position).getCurrentStockMovingType());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Runs before afterTextChanged for the same edit, so this grey background only
                    // lasts until afterTextChanged styles the field.
                    if (!holder.etxt_qty.getText().toString().equals("")) {
                        holder.etxt_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                    }
                }
            });

            // Clicking the unit label re-styles the pair; when only one form is allowed, that form
            // is styled selected no matter which label was tapped.
            holder.txt_unit_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1") && product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("1")) {
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                        holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                        holder.txt_package_type.setTextColor(Color.parseColor("#593D7A"));

                    } else if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1")) {
                        holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                    } else {
                        holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                    }

                    // Same name-based lookup as the quantity watcher; nothing is sent to the
                    // activity when the name is not found.
                    int index = array_ProductList_item_name.indexOf(product_list_olt_vst.get(position).getProduct_category_name());

                    if (index >= 0) {

                        // The live field text is written into the slot, even when empty, and
                        // rowQuantity turns it into a number for the activity, so a blank field
                        // sends 0.
                        array_ProductList_Qty.set(index, holder.etxt_qty.getText().toString());

                        ((Visit_Outlet_CurrentStock_Activity) context).addSelectProductType(index, array_ProductList_Qty, "unitType",
                                "ProductList", rowQuantity(holder.etxt_qty),product_list_olt_vst.get(position).getProduct_category_id(),product_list_olt_vst.get(position).getCurrentStockMovingType());

                    }

                }
            });

            // Mirrors the unit click but sends "packageType"; with both forms allowed, package
            // gets the selected right pill and unit the unselected left shape.
            holder.txt_package_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1") && product_list_olt_vst.get(position).getProductPackageSalesOrderIndicator().equals("1")) {
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                        holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                        holder.txt_unit_type.setTextColor(Color.parseColor("#593D7A"));

                    } else if (product_list_olt_vst.get(position).getProductUnitSalesOrderIndicator().equals("1")) {
                        holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                    } else {
                        holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                    }

                    int index = array_ProductList_item_name.indexOf(product_list_olt_vst.get(position).getProduct_category_name());

                    if (index >= 0) {

                        array_ProductList_Qty.set(index, holder.etxt_qty.getText().toString());

                        ((Visit_Outlet_CurrentStock_Activity) context).addSelectProductType(index, array_ProductList_Qty, "packageType",
                                "ProductList", rowQuantity(holder.etxt_qty),product_list_olt_vst.get(position).getProduct_category_id(),product_list_olt_vst.get(position).getCurrentStockMovingType());

                    }
                }
            });

            holder.auto_stock_moving_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {

                    // position1 indexes the three options, so selected_name is one of the strings
                    // in stockMovingTypeArray.
                    String selected_name = stockMovingTypeAdapter.getItem(position1).toString();
                    int index = array_ProductList_item_name.indexOf(product_list_olt_vst.get(position).getProduct_category_name());

                    if (index >= 0) {

                        // The slot gets the live field text, but the activity call passes the
                        // model's stored quantity and selected type, which can differ from what
                        // the field currently shows.
                        array_ProductList_Qty.set(index, holder.etxt_qty.getText().toString());

                        ((Visit_Outlet_CurrentStock_Activity) context).setCurrentStockMovingTypeValue(index, product_list_olt_vst.get(position).getProduct_category_id(), selected_name,product_list_olt_vst.get(position).getEnter_qty(),product_list_olt_vst.get(position).getProductSelectedType(),array_ProductList_Qty);

                    }
                }
            });

        } catch (Exception e) {
            // Any exception during bind is logged and ends the bind, so the steps and listeners
            // after the failing line are not set up for that row.
            e.printStackTrace();
        }

    }

    /**
     * Builds the filter once and returns the same instance on later calls; the constructor's call
     * makes sure it exists.
     */
    public Filter getFilter() {

        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    /**
     * Returns 0 for empty text and also for text parseInt rejects, such as letters or a number
     * beyond the int range, so callers always get a number.
     */
    private int rowQuantity(EditText field) {
        try {
            String text = field.getText().toString();
            return text.equals("") ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Holds the views of one row, looked up once from the inflated adapter_visit_product_item_list
     * layout.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_category_name, txt_product_name, txt_price_and_gst, txt_unit_type, txt_package_type, txt_unit_in_package;
        EditText etxt_qty;
        AutoCompleteTextView auto_stock_moving_txt;
        LinearLayout lyt_stock_moving;


        public UserViewHolder(View v) {
            super(v);
            txt_category_name = v.findViewById(R.id.txt_category_name);
            txt_product_name = v.findViewById(R.id.txt_product_name);
            txt_unit_type = v.findViewById(R.id.txt_unit_type);
            txt_package_type = v.findViewById(R.id.txt_package_type);

            txt_price_and_gst = v.findViewById(R.id.txt_price_and_gst);
            txt_unit_in_package = v.findViewById(R.id.txt_unit_in_package);

            etxt_qty = v.findViewById(R.id.etxt_qty);
            auto_stock_moving_txt = v.findViewById(R.id.auto_stock_moving_txt);
            lyt_stock_moving = v.findViewById(R.id.lyt_stock_moving);
        }
    }

    /**
     * Case-insensitive search on category name; it always searches FilterList and its result
     * replaces the shown list.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Left with its defaults when isfiltered is false; publishResults then ignores it.
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<LoginChiller_Model.LoginProductList> filterList = new ArrayList<>();
                    // Starts from the full list on each query, so deleting characters brings rows
                    // back.
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Products with a null category name never match a non-empty query.
                        if ((FilterList.get(i).getProduct_category_name() != null)){

                            // Substring match in lower case using the default locale, e.g. query
                            // "tea" matches category "Green Tea".
                            if (FilterList.get(i).getProduct_category_name().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))
                            {
                                LoginChiller_Model.LoginProductList user_model = FilterList.get(i);
                                filterList.add(user_model);
                            }
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // An empty or null query returns FilterList itself, so the shown list goes
                    // back to every product.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the list the rows and listeners read from; getItemCount follows the new
                // size.
                product_list_olt_vst = (List<LoginChiller_Model.LoginProductList>) results.values;
                // Rebinds every row, since the filtered list can change any position.
                notifyDataSetChanged();
            }
        }
    }
}
