/*
 * Shows market intelligence entries held in a JSONArray as rows, in one of three modes chosen by
 * selected_key. Offer details fill the offer layout, while new-product and MRP details fill a
 * shared product-and-price layout, each from its own JSON keys. The key string switches the price
 * field between a read-only view mode and an editable mode with a delete icon. Deletes and price
 * edits are reported by casting the context to Market_Intelligent_Activity, so the adapter must be
 * built with that activity. Each bind swaps the price field's TextWatcher so text set during
 * binding is not reported as an edit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MarketIntelligence.Market_Intelligent_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketInt_Product_Adapter extends RecyclerView.Adapter<MarketInt_Product_Adapter.UsersViewHolder> {

    /**
     * The caller's JSONArray, kept by reference; the row count and each row's data come from it by
     * index.
     */
    JSONArray add_marketintpro_json = new JSONArray();
    /**
     * selected_key picks the row mode, and key equal to "viewmode" makes rows read-only. Both are
     * compared with equals on every bind, so neither may be null.
     */
    String key, selected_key;
    /**
     * Inflates rows and is cast to Market_Intelligent_Activity for the delete and price callbacks.
     */
    private Context context;


    public MarketInt_Product_Adapter(Context context, JSONArray add_marketintpro, String selected_key, String key) {

        this.context = context;
        this.add_marketintpro_json = add_marketintpro;
        this.selected_key = selected_key;
        this.key = key;
    }

    @NonNull
    @Override
    public MarketInt_Product_Adapter.UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_marketint_product, parent, false);
        return new MarketInt_Product_Adapter.UsersViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MarketInt_Product_Adapter.UsersViewHolder holder, int position) {

        // Detach the watcher left by this holder's previous bind before any setText below.
        // Otherwise loading this row's price would fire the old watcher, which reports an edit for
        // the position it was bound to.
        if (holder.price_watcher != null) {
            holder.etxt_mrp_value.removeTextChangedListener(holder.price_watcher);
        }


        // Offer mode shows the offer layout and removes the product-and-price layout with GONE. A
        // selected_key matching none of the three modes changes neither layout nor any text, so
        // the row keeps what the recycled holder last showed.
        if (selected_key.equals("Offer_Details")) {
            holder.lyt_offer_lyt.setVisibility(View.VISIBLE);
            holder.lyt_pro_price_lyt.setVisibility(View.GONE);

            try {
                // All four reads come before any setText, and getString throws JSONException on a
                // missing key. So one missing offer key leaves every offer field unset; the catch
                // only logs it.
                JSONObject jsonobject = add_marketintpro_json.getJSONObject(position);

                String val_offer_prod_name = jsonobject.getString("offer_product_name");
                String val_offer_prod_brand_name = jsonobject.getString("offer_brand_name");
                String val_offer_type = jsonobject.getString("offer_type");
                String val_offer_details = jsonobject.getString("offer_details");

                // Empty strings are still written, as empty text, which clears any value left in a
                // recycled holder.
                if (val_offer_prod_name != null) {
                    if (!val_offer_prod_name.equals("")) {
                        holder.txt_offer_product_name.setText(val_offer_prod_name);
                    } else {
                        holder.txt_offer_product_name.setText("");
                    }
                }
                if (val_offer_prod_brand_name != null) {
                    if (!val_offer_prod_brand_name.equals("")) {
                        holder.txt_offer_product_brand.setText(val_offer_prod_brand_name);
                    } else {
                        holder.txt_offer_product_brand.setText("");
                    }
                }
                if (val_offer_type != null) {
                    if (!val_offer_type.equals("")) {
                        holder.txt_offer_type.setText(val_offer_type);
                    } else {
                        holder.txt_offer_type.setText("");
                    }
                }
                if (val_offer_details != null) {
                    if (!val_offer_details.equals("")) {
                        holder.txt_offer_discription.setText(val_offer_details);
                    } else {
                        holder.txt_offer_discription.setText("");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (selected_key.equals("New_Product_Details")) {

            // New-product mode reads new_product_name, new_brand_name and new_price. For example
            // {"new_product_name":"A","new_brand_name":"B","new_price":"120"} shows A and B in the
            // text views and 120 in the editable price field.
            holder.lyt_offer_lyt.setVisibility(View.GONE);
            holder.lyt_pro_price_lyt.setVisibility(View.VISIBLE);


            try {
                JSONObject jsonobject = add_marketintpro_json.getJSONObject(position);

                String val_pro_name = jsonobject.getString("new_product_name");
                String val_brand_name = jsonobject.getString("new_brand_name");
                String val_price = jsonobject.getString("new_price");

                if (val_pro_name != null) {
                    if (!val_pro_name.equals("")) {
                        holder.txt_product_name.setText(val_pro_name);
                    } else {
                        holder.txt_product_name.setText("");
                    }
                }
                if (val_brand_name != null) {
                    if (!val_brand_name.equals("")) {
                        holder.txt_product_brand.setText(val_brand_name);
                    } else {
                        holder.txt_product_brand.setText("");
                    }
                }
                if (val_price != null) {
                    if (!val_price.equals("")) {
                        // Set while no watcher is attached, so loading the stored price does not
                        // call changeproduct_newproduct_price.
                        holder.etxt_mrp_value.setText(val_price);
                    } else {
                        holder.etxt_mrp_value.setText("");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (selected_key.equals("MRP_Product_Details")) {

            // MRP mode fills the same views as new-product mode, but from the price_product_name,
            // price_brand_name and price keys.
            holder.lyt_offer_lyt.setVisibility(View.GONE);
            holder.lyt_pro_price_lyt.setVisibility(View.VISIBLE);

            try {
                JSONObject jsonobject = add_marketintpro_json.getJSONObject(position);

                String pro_name = jsonobject.getString("price_product_name");
                String brand_name = jsonobject.getString("price_brand_name");
                String price_value = jsonobject.getString("price");

                if (pro_name != null) {
                    if (!pro_name.equals("")) {
                        holder.txt_product_name.setText(pro_name);
                    } else {
                        holder.txt_product_name.setText("");
                    }
                }
                if (brand_name != null) {
                    if (!brand_name.equals("")) {
                        holder.txt_product_brand.setText(brand_name);
                    } else {
                        holder.txt_product_brand.setText("");
                    }
                }
                if (price_value != null) {
                    if (!price_value.equals("")) {
                        holder.etxt_mrp_value.setText(price_value);
                    } else {
                        holder.etxt_mrp_value.setText("");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Records the bound position on the price field; onTextChanged reads it back.
        holder.etxt_mrp_value.setTag(position);

        // View mode makes the price read-only by blocking touch focus, greys it and hides the
        // cursor. INVISIBLE hides the delete icon but keeps its space in the layout.
        if (key.equals("viewmode")) {

            holder.etxt_mrp_value.setFocusableInTouchMode(false);
            holder.etxt_mrp_value.setTextColor(Color.GRAY);
            holder.etxt_mrp_value.setCursorVisible(false);
            holder.img_delete_value.setVisibility(View.INVISIBLE);

        } else {
            // Any other key value restores the editable state, which a recycled holder needs after
            // showing a view-mode row.
            holder.etxt_mrp_value.setFocusableInTouchMode(true);
            holder.etxt_mrp_value.setTextColor(Color.BLACK);
            holder.etxt_mrp_value.setCursorVisible(true);
            holder.img_delete_value.setVisibility(View.VISIBLE);

        }

        // A new listener replaces the previous one on each bind. It hands the bind-time position
        // to the activity: offer rows go to deleteoffer_details, product rows to
        // deleteproductbrandname with their mode string.
        holder.img_delete_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected_key.equals("Offer_Details")) {
                    ((Market_Intelligent_Activity) context).deleteoffer_details(position);
                } else if (selected_key.equals("New_Product_Details")) {
                    ((Market_Intelligent_Activity) context).deleteproductbrandname(position, "New_Product_Details");
                } else if (selected_key.equals("MRP_Product_Details")) {
                    ((Market_Intelligent_Activity) context).deleteproductbrandname(position, "MRP_Product_Details");
                }
            }
        });

        // Created fresh on each bind so it captures this row's position; only afterTextChanged
        // passes data on.
        holder.price_watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                int index = (Integer) holder.etxt_mrp_value.getTag();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text after every change, not just the edited part. Offer
                // rows report nothing because neither branch matches them.
                String position_value= holder.etxt_mrp_value.getText().toString();

                // Each mode passes its own mode string, along with the position and text, to
                // changeproduct_newproduct_price.
                if (selected_key.equals("MRP_Product_Details")) {
                    ((Market_Intelligent_Activity) context).changeproduct_newproduct_price(position, position_value, "MRP_Produ_Dctetails");
                } else if (selected_key.equals("New_Product_Details")) {
                    ((Market_Intelligent_Activity) context).changeproduct_newproduct_price(position, position_value, "New_Product_Details");
                }
            }
        };
        // Attached only after every setText above, so loading the row does not reach the activity;
        // later changes to the field do.
        holder.etxt_mrp_value.addTextChangedListener(holder.price_watcher);

    }


    @Override
    public int getItemCount() {
        // Row count equals the array length, so the array must not be null.
        return add_marketintpro_json.length();
    }

    /**
     * Holds the views of both layouts, since the mode decides which one is visible.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        ImageView img_delete_value;
        TextView txt_product_brand, txt_product_name, txt_offer_product_name, txt_offer_product_brand, txt_offer_discription, txt_offer_type;
        EditText etxt_mrp_value;
        /**
         * The watcher this holder last received, kept so the next bind can remove it.
         */
        TextWatcher price_watcher;
        LinearLayout lyt_pro_price_lyt, lyt_offer_lyt;

        public UsersViewHolder(View view) {
            super(view);

            txt_product_brand = (TextView) view.findViewById(R.id.txt_product_brand);
            etxt_mrp_value = (EditText) view.findViewById(R.id.etxt_mrp_value);
            txt_product_name = (TextView) view.findViewById(R.id.txt_product_name);

            img_delete_value = (ImageView) view.findViewById(R.id.img_delete_value);

            lyt_pro_price_lyt = (LinearLayout) view.findViewById(R.id.lyt_pro_price_lyt);
            lyt_offer_lyt = (LinearLayout) view.findViewById(R.id.lyt_offer_lyt);

            txt_offer_product_name = (TextView) view.findViewById(R.id.txt_offer_product_name);
            txt_offer_product_brand = (TextView) view.findViewById(R.id.txt_offer_product_brand);
            txt_offer_type = (TextView) view.findViewById(R.id.txt_offer_type);
            txt_offer_discription = (TextView) view.findViewById(R.id.txt_offer_discription);

        }


    }

}
