/*
 * Binds each product of a take-order list into a row with its name, brand, pack size,
 * GST-inclusive price, stock, a unit/package toggle and a quantity box, and passes edits to the
 * hosting take-order activity. Rows are bound from orderProductList, which the Filter replaces
 * with a name-matched subset of the full list kept in FilterList. A quantity edit or toggle tap
 * finds the product's index in the caller's item-name list by name. It then updates the parallel
 * quantity list and calls the activity's cart methods with that index. Listeners cast the context
 * to Visit_Outlet_TakeOrder_Activity, so the adapter works only when created with that activity as
 * its context.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TakeOrderProductListAdapter extends RecyclerView.Adapter<TakeOrderProductListAdapter.UserViewHolder>
{
    private final Context context;
    /**
     * Created lazily by getFilter. The constructor calls getFilter, so this is set before any
     * filtering.
     */
    private ValueFilter valueFilter;
    /**
     * Gates both filter phases. When false, performFiltering returns empty results and
     * publishResults leaves the displayed list as it is.
     */
    boolean isfiltered = true;
    /**
     * The list rows are bound from and counted from. Filtering replaces it, so a row position
     * indexes this list, not the full one.
     */
    List<VisitedShopModel.LoginProductList> orderProductList;
    /**
     * The full product list. The constructor points it at the same object as orderProductList, so
     * an empty filter constraint brings every product back.
     */
    List<VisitedShopModel.LoginProductList> FilterList;
    /**
     * Parallel to array_ProductList_item_name: the quantity at index i belongs to the item named
     * at index i. The constructor replaces this initial empty list with the caller's own list,
     * which the quantity watcher writes into.
     */
    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name;
    /**
     * Shared scratch value for every row's listeners. Each listener resets it to 0 and reparses it
     * before use, so no value carries over from another row.
     */
    int quntity_order = 0;
    /**
     * Only the value "1", after trimming, makes the available-quantity line visible.
     */
    String distInventoryQtyShowIndicator;

    public TakeOrderProductListAdapter(
            Context context,
            List<VisitedShopModel.LoginProductList> orderProductList,
            ArrayList<String> array_ProductList_Qty,
            ArrayList<String> array_ProductList_item_name,
            String distInventoryQtyShowIndicator
    )
    {
        this.context = context;
        this.orderProductList = orderProductList;
        this.FilterList = orderProductList;
        this.array_ProductList_Qty = array_ProductList_Qty;
        this.array_ProductList_item_name = array_ProductList_item_name;
        this.distInventoryQtyShowIndicator = distInventoryQtyShowIndicator;

        // Called for its side effect of creating valueFilter; the returned filter is discarded
        // here.
        getFilter();
    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.take_order_product_list_adapter, viewGroup, false);
        return new UserViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position)
    {
        try
        {
            // The tag holds the position of the latest bind. The text watcher reads the row
            // through the tag, so a reused holder reports its current product.
            holder.etxt_purchase_qty.setTag(position);

            if (orderProductList.get(position).getProduct_category_name() != null)
            {
                holder.txt_product_name.setText(orderProductList.get(position).getProduct_category_name());
            }
            if (orderProductList.get(position).getBrandName() != null)
            {
                holder.txt_brand_name.setText(orderProductList.get(position).getBrandName());
            }

            if (orderProductList.get(position).getProduct_unit_per_box() != null)
            {
                holder.txt_count_box_pcs.setText(orderProductList.get(position).getProduct_unit_per_box() + "pcs/box");
            }

            // Stock counts only when it is non-null, non-empty and not "0". For example, "12"
            // shows green "Ava.Qty : 12", while null, "" or "0" shows red "Ava.Qty : 0".
            if (orderProductList.get(position).getAvailableQty() != null && !orderProductList.get(position).getAvailableQty().equals("") && !orderProductList.get(position).getAvailableQty().equals("0")){
                holder.txt_available_qty.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.txt_available_qty.setText("Ava.Qty : " + orderProductList.get(position).getAvailableQty());
            } else {
                holder.txt_available_qty.setTextColor(context.getResources().getColor(R.color.newdarkred));
                holder.txt_available_qty.setText("Ava.Qty : 0");
            }

            // Hidden first on every bind because a recycled holder may still be VISIBLE from an
            // earlier row.
            holder.txt_available_qty.setVisibility(View.GONE);
            if (distInventoryQtyShowIndicator != null && distInventoryQtyShowIndicator.trim().equals("1")){
                holder.txt_available_qty.setVisibility(View.VISIBLE);
            }

            // GST is rounded to a whole percent before use. Price "100" with GST "17.6" gives rate
            // 18 and bill_amt 18.0, shown as "₹ 118.00 (18%)". A non-numeric value throws, and the
            // outer catch skips the rest of this row's binding.
            if (orderProductList.get(position).getProduct_outlet_bill_pri() != null && orderProductList.get(position).getProduct_gst() != null)
            {
                int rate_gst = Math.round(Float.parseFloat(orderProductList.get(position).getProduct_gst()));

                Double pri_product = Double.parseDouble(orderProductList.get(position).getProduct_outlet_bill_pri());

                Double bill_amt = pri_product * rate_gst / 100;

                Double product_price = pri_product + bill_amt;

                holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", product_price) + " (" + String.valueOf(rate_gst) + "%)");
            }
            else if (orderProductList.get(position).getProduct_outlet_bill_pri() != null)
            {
                holder.txt_product_unitprice_gst.setText("₹ " + orderProductList.get(position).getProduct_outlet_bill_pri());
            }
            else
            {
                holder.txt_product_unitprice_gst.setText("₹ 0");
            }

            // Defaults to the labels "Pcs" and "Box"; otherwise the product's own label is shown
            // in upper case.
            String ProductUnitType = "Pcs";
            if (orderProductList.get(position).getProductUnitType() != null && !orderProductList.get(position).getProductUnitType().trim().equals(""))
            {
                ProductUnitType = orderProductList.get(position).getProductUnitType().toUpperCase();
            }
            holder.txt_pcs_type.setText(ProductUnitType);

            String ProductPackageType = "Box";
            if (orderProductList.get(position).getProductPackageType() != null && !orderProductList.get(position).getProductPackageType().trim().equals(""))
            {
                ProductPackageType = orderProductList.get(position).getProductPackageType().toUpperCase();
            }
            holder.txt_box_type.setText(ProductPackageType);

            // Three independent checks: both indicators "1" shows both toggles with unit selected;
            // unit "0" shows only package; package "0" shows only unit. If both are "0", the
            // package check runs last, leaving only the unit toggle visible.
            if (orderProductList.get(position).getProductUnitSalesOrderIndicator() != null && orderProductList.get(position).getProductPackageSalesOrderIndicator() != null)
            {
                if (orderProductList.get(position).getProductUnitSalesOrderIndicator().equals("1") && orderProductList.get(position).getProductPackageSalesOrderIndicator().equals("1"))
                {
                    holder.txt_box_type.setVisibility(View.VISIBLE);
                    holder.txt_pcs_type.setVisibility(View.VISIBLE);

                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }

                if (orderProductList.get(position).getProductUnitSalesOrderIndicator().equals("0"))
                {
                    holder.txt_box_type.setVisibility(View.VISIBLE);
                    holder.txt_pcs_type.setVisibility(View.GONE);

                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
                if (orderProductList.get(position).getProductPackageSalesOrderIndicator().equals("0"))
                {
                    holder.txt_pcs_type.setVisibility(View.VISIBLE);
                    holder.txt_box_type.setVisibility(View.GONE);

                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            else
            {
                // When either indicator is missing, both toggles are shown with package
                // highlighted.
                holder.txt_box_type.setVisibility(View.VISIBLE);
                holder.txt_pcs_type.setVisibility(View.VISIBLE);

                holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            // A stored selection overrides the highlight chosen above but not visibility. "Box",
            // "box" or "PackageType" selects package, the listed unit spellings select unit, and
            // any other non-blank value falls back to package.
            if (orderProductList.get(position).getProductSelectedType() != null && !orderProductList.get(position).getProductSelectedType().trim().equals(""))
            {
                if (orderProductList.get(position).getProductSelectedType().equals("Box") || orderProductList.get(position).getProductSelectedType().equals("box") || orderProductList.get(position).getProductSelectedType().equals("PackageType"))
                {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                else if (orderProductList.get(position).getProductSelectedType().equals("Unit") || orderProductList.get(position).getProductSelectedType().equals("Pcs") || orderProductList.get(position).getProductSelectedType().equals("unit") || orderProductList.get(position).getProductSelectedType().equals("pcs") || orderProductList.get(position).getProductSelectedType().equals("UnitType"))
                {
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                else
                {
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }

            // A non-empty stored quantity is shown on a green background. Null or empty clears the
            // box to grey explicitly, because a reused holder may still hold another row's text.
            if (orderProductList.get(position).getEnter_qty() != null)
            {
                if (!orderProductList.get(position).getEnter_qty().equals(""))
                {
                    holder.etxt_purchase_qty.setText(orderProductList.get(position).getEnter_qty());
                    holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));
                }
                else
                {
                    holder.etxt_purchase_qty.setText("");
                    holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                }
            }
            else
            {
                holder.etxt_purchase_qty.setText("");
                holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
            }

            // Each keystroke reparses the box, recolours it and reports the new quantity for the
            // product at the tagged position.
            holder.etxt_purchase_qty.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Reads the EditText rather than s. An empty box counts as quantity 0.
                    String qty = holder.etxt_purchase_qty.getText().toString();
                    quntity_order = 0;
                    if (!qty.equals(""))
                    {
                        quntity_order = Integer.parseInt(qty);
                    }

                    if (quntity_order > 0)
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));
                    }
                    else
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                    }

                    // The position comes from the tag, not the captured parameter. The index is
                    // the first entry in the caller's name list that equals this product's name,
                    // or -1 if none does.
                    Integer pos = (Integer) holder.etxt_purchase_qty.getTag();
                    int index = array_ProductList_item_name.indexOf(orderProductList.get(pos).getProduct_category_name());
                    // A known name with a quantity other than "" or "0" is written into the
                    // quantity list and sent to the activity. For example, "5" at index 3 sets
                    // array_ProductList_Qty[3] to "5" and calls addCartProductValue(3, id, "5",
                    // ...). Otherwise the activity gets an empty quantity with the index as found
                    // (possibly -1), and the quantity list is left unchanged.
                    if (index >= 0 && !qty.equals("") && !qty.equals("0"))
                    {
                        array_ProductList_Qty.set(index, qty);
                        ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(index, orderProductList.get(pos).getProduct_category_id(), qty, "ProductList", "0");
                    }
                    else
                    {
                        ((Visit_Outlet_TakeOrder_Activity) context).addCartProductValue(index, orderProductList.get(pos).getProduct_category_id(), "", "ProductList", "0");
                    }
                }
            });

            // Tapping the package toggle recolours the quantity box from its current text and
            // highlights package. If the product's name is in the name list, it also reports
            // "PackageType" with the parsed quantity.
            holder.txt_box_type.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    String qty = holder.etxt_purchase_qty.getText().toString();

                    quntity_order = 0;
                    if (!qty.equals(""))
                    {
                        quntity_order = Integer.parseInt(qty);
                    }

                    if (quntity_order > 0)
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));
                    }
                    else
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                    }

                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    // Uses the position captured at bind time, unlike the text watcher, which
                    // reads the tag.
                    int index = array_ProductList_item_name.indexOf(orderProductList.get(position).getProduct_category_name());

                    if (index >= 0)
                    {
                        ((Visit_Outlet_TakeOrder_Activity) context).addSelectProductType(index, orderProductList.get(position).getProduct_category_id(), "PackageType", "ProductList", quntity_order, "0");
                    }
                }
            });

            // Mirrors the package toggle but selects the unit toggle and reports "UnitType".
            holder.txt_pcs_type.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    String qty = holder.etxt_purchase_qty.getText().toString();
                    quntity_order = 0;
                    if (!qty.equals(""))
                    {
                        quntity_order = Integer.parseInt(qty);
                    }
                    if (quntity_order > 0)
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#c7ffd1"));
                    }
                    else
                    {
                        holder.etxt_purchase_qty.setBackgroundColor(Color.parseColor("#d9d8d8"));
                    }

                    holder.txt_pcs_type.setBackgroundResource(R.drawable.tab_select);
                    holder.txt_box_type.setBackgroundResource(R.drawable.tab_unselect);
                    holder.txt_pcs_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_box_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    // A product whose name is absent from the name list gets the new highlight but
                    // no call to the activity.
                    int index = array_ProductList_item_name.indexOf(orderProductList.get(position).getProduct_category_name());
                    if (index >= 0)
                    {
                        ((Visit_Outlet_TakeOrder_Activity) context).addSelectProductType(index, orderProductList.get(position).getProduct_category_id(), "UnitType", "ProductList", quntity_order, "0");
                    }
                }
            });

        }
        catch (Exception e)
        {
            // Any exception during binding is printed, and the row keeps whatever was set before
            // the failing step.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts the currently filtered list, not the full one.
        return orderProductList.size();
    }

    /**
     * Looks up the row's views once so that binding can reuse them.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_box_type, txt_pcs_type, txt_available_qty;
        EditText etxt_purchase_qty;

        public UserViewHolder(View itemView)
        {
            super(itemView);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_box_type = itemView.findViewById(R.id.txt_box_type);
            txt_pcs_type = itemView.findViewById(R.id.txt_pcs_type);
            etxt_purchase_qty = itemView.findViewById(R.id.etxt_purchase_qty);
            txt_available_qty = itemView.findViewById(R.id.txt_available_qty);
        }
    }

    /**
     * Returns one shared filter instance for the adapter's lifetime.
     */
    public Filter getFilter()
    {
        if (valueFilter == null)
        {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Following Android's Filter contract, performFiltering runs on a worker thread and
     * publishResults runs on the UI thread.
     */
    private class ValueFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            // With isfiltered false, results has no values and publishResults ignores it.
            if (isfiltered)
            {
                if (constraint != null && constraint.length() > 0)
                {
                    List<VisitedShopModel.LoginProductList> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++)
                    {
                        // The product name is lowercased with the default locale but the
                        // constraint is not, so matching ignores case only for lowercase input.
                        // "soap" matches "Soap Bar", but "Soap" does not.
                        if ((FilterList.get(i).getProduct_category_name() != null) && FilterList.get(i).getProduct_category_name().toLowerCase(Locale.getDefault()).contains(constraint))
                        {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                }
                else
                {
                    // A null or empty constraint returns the full list object itself, not a copy.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            if (isfiltered)
            {
                // After this, row positions refer to the filtered list. The parallel name and
                // quantity lists are therefore reached by name lookup, not by position.
                orderProductList = (List<VisitedShopModel.LoginProductList>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
