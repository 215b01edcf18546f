/*
 * Binds each product in a JSON array to an editable row of daily outlet stock quantities and keeps
 * a derived closing quantity in step with them. The constructor reads display and limit flags from
 * the first object of a second JSON array. onBindViewHolder uses those flags to show or hide
 * fields, fills the row, computes closing as opening plus supply minus damage/expiry minus sales,
 * and colours fields against the limits. Four TextWatchers per row repeat the computation on every
 * edit and report the figures to the hosting activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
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

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over a product JSON array. The context must be an Entry_Promoter_ClosingStock_Activity
 * because binding, the delete click and every watcher cast it to call back with row changes; any
 * other context fails with ClassCastException on the first bind.
 */
public class Outlet_Daily_StockAdapter extends RecyclerView.Adapter<Outlet_Daily_StockAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Product rows, one JSON object per list position, each with the string fields item_name,
     * opening_qty, supply_qty, sales_qty, closing_qty and expiry_damage_qty. The constructor
     * replaces this initial empty array with the caller's array.
     */
    JSONArray           add_productstockname_json       = new JSONArray();
    JSONArray all_Indicator_limit_json;
    /**
     * Flags and limits copied from the first indicator object. They stay null when the indicator
     * array is null or empty, and every display check below treats null or blank as off. key and
     * adminIndicator are taken from the caller instead.
     */
    String expiryDamageIndicator, supplyEnableIndicator,
            salesEnableIndicator, openingEnableIndicator, damageEnableIndicator, openingQtyIndicator, openingQtyLimt, closingQtyIndicator, closingQtyLimt, selected_key, key, adminIndicator;

    /**
     * Only index 0 of the indicator array is read, so later entries have no effect. Each getString
     * throws JSONException when its key is missing, and that is rethrown unchecked, so a partial
     * indicator object stops construction instead of leaving some flags null.
     */
    public Outlet_Daily_StockAdapter(Context context, JSONArray productList_json, String selected_key, String key, String adminIndicator,
                                     JSONArray all_Indicator_limit_json) {
        this.context                        = context;
        this.add_productstockname_json      = productList_json;
        this.selected_key                   = selected_key;
        this.key                            = key;
        this.adminIndicator                 = adminIndicator;
        this.all_Indicator_limit_json       = all_Indicator_limit_json;
        // A null or empty indicator array leaves all nine flags null. At bind, the opening, sales
        // and supply fields and the damage layout are then hidden, while the closing row stays
        // visible.
        if (all_Indicator_limit_json != null) {
            try {
                if (all_Indicator_limit_json.length() != 0) {
                    JSONObject jsonObject = all_Indicator_limit_json.getJSONObject(0);

                    expiryDamageIndicator        = jsonObject.getString("expiry_damage_qty_ind");
                    openingQtyIndicator         = jsonObject.getString("opening_qty_ind");
                    openingQtyLimt              = jsonObject.getString("opening_qty_limit");
                    closingQtyIndicator         = jsonObject.getString("closing_qty_ind");
                    closingQtyLimt              = jsonObject.getString("closing_qty_limit");
                    openingEnableIndicator      = jsonObject.getString("opening_enable_ind");
                    salesEnableIndicator        = jsonObject.getString("sales_enable_ind");
                    supplyEnableIndicator       = jsonObject.getString("supply_enable_ind");
                    damageEnableIndicator       = jsonObject.getString("expiry_damage_enable_ind");
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_daily_outletstock, parent, false);
        return new UsersViewHolder(view);
    }

    /**
     * Sets the baseline lock state for the four quantity fields and the delete icon from key.
     * "viewmode" greys them, blocks touch focus and hides the cursor; anything else restores
     * black, editable fields. INVISIBLE keeps the icon's space in the row. key must be non-null,
     * and onBindViewHolder later overrides the opening field's state again.
     */
    private void SetEditableMethod(UsersViewHolder holder) {
        if (key.equals("viewmode")) {
            holder.etxt_supply_qty.setFocusableInTouchMode(false);
            holder.etxt_supply_qty.setTextColor(Color.GRAY);
            holder.etxt_supply_qty.setCursorVisible(false);
            holder.etxt_sales_qty.setFocusableInTouchMode(false);
            holder.etxt_sales_qty.setTextColor(Color.GRAY);
            holder.etxt_sales_qty.setCursorVisible(false);
            holder.etxt_expiry_qty.setFocusableInTouchMode(false);
            holder.etxt_expiry_qty.setTextColor(Color.GRAY);
            holder.etxt_expiry_qty.setCursorVisible(false);
            holder.img_delete_stock.setVisibility(View.INVISIBLE);
            holder.etxt_opening_qty.setFocusableInTouchMode(false);
            holder.etxt_opening_qty.setTextColor(Color.GRAY);
            holder.etxt_opening_qty.setCursorVisible(false);
        } else {
            holder.etxt_supply_qty.setFocusableInTouchMode(true);
            holder.etxt_supply_qty.setTextColor(Color.BLACK);
            holder.etxt_supply_qty.setCursorVisible(true);
            holder.etxt_sales_qty.setFocusableInTouchMode(true);
            holder.etxt_sales_qty.setTextColor(Color.BLACK);
            holder.etxt_sales_qty.setCursorVisible(true);
            holder.etxt_expiry_qty.setFocusableInTouchMode(true);
            holder.etxt_expiry_qty.setTextColor(Color.BLACK);
            holder.etxt_expiry_qty.setCursorVisible(true);
            holder.img_delete_stock.setVisibility(View.VISIBLE);
            holder.etxt_opening_qty.setFocusableInTouchMode(true);
            holder.etxt_opening_qty.setTextColor(Color.BLACK);
            holder.etxt_opening_qty.setCursorVisible(true);
        }
    }

    /**
     * Adapter-wide scratch values, not per-row state. Each bind overwrites them with the row being
     * bound, and the watchers also write closing_qty, so after scrolling they hold whichever row
     * was touched last.
     */
    int     opening_qty                             = 0;
    int     supply_qty                              = 0;
    int     sales_qty                               = 0;
    int     closing_qty                             = 0;
    int     damage_expiry_qty                       = 0;

    @Override
    public void onBindViewHolder(@NonNull final UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The watchers of the row this holder showed before must come off before the setText calls
        // below. Otherwise filling in the new values would fire the old position's callbacks and
        // report these figures to the activity under the wrong index. New watchers are attached
        // only after the fields are filled, so binding itself never triggers them.
        holder.etxt_opening_qty.removeTextChangedListener(holder.openingWatcher);
        holder.etxt_supply_qty.removeTextChangedListener(holder.supplyWatcher);
        holder.etxt_sales_qty.removeTextChangedListener(holder.salesWatcher);
        holder.etxt_expiry_qty.removeTextChangedListener(holder.expiryWatcher);
        holder.etxt_supply_qty.setTag(position);
        // Runs before the indicator and value logic so that later steps can override individual
        // fields.
        SetEditableMethod(holder);

        boolean supplyEnable      = true;
        boolean salesEnable       = true;

        // Each flag is true when its indicator is null or blank, and false only when the trimmed
        // value is "0"; salesEnable is read from the opening indicator. Example: opening "0" and
        // supply "0" give false and false, which hides the closing layout. Opening null and supply
        // "0" gives true and false, which keeps it.
        salesEnable = !IsNotNullOrEmpty(openingEnableIndicator) || !openingEnableIndicator.trim().equals("0");
        supplyEnable = !IsNotNullOrEmpty(supplyEnableIndicator) || !supplyEnableIndicator.trim().equals("0");
        holder.txt_closing_qty.setVisibility(View.VISIBLE);

        // Closing quantity is hidden only when both opening and supply entry are disabled
        if (!salesEnable && !supplyEnable) {
            holder.lyt_closing_qty.setVisibility(View.GONE);
        }

        // Each field shows only for an exact "1". Unlike the check above there is no trim, so " 1
        // " passes the blank test but still hides the field, and null or blank hides it too.
        if (IsNotNullOrEmpty(openingEnableIndicator)) {
            holder.etxt_opening_qty.setVisibility(openingEnableIndicator.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            holder.etxt_opening_qty.setVisibility(View.GONE);
        }

        if (IsNotNullOrEmpty(salesEnableIndicator)) {
            holder.etxt_sales_qty.setVisibility(salesEnableIndicator.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            holder.etxt_sales_qty.setVisibility(View.GONE);
        }

        if (IsNotNullOrEmpty(supplyEnableIndicator)) {
            holder.etxt_supply_qty.setVisibility(supplyEnableIndicator.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            holder.etxt_supply_qty.setVisibility(View.GONE);
        }
        // The damage/expiry layout needs both the enable flag and the quantity flag to be exactly
        // "1". If either is null, blank or any other value, the whole layout is gone.
        if (IsNotNullOrEmpty(damageEnableIndicator) && IsNotNullOrEmpty(expiryDamageIndicator)) {
            holder.lyt_damage_expiry_qty.setVisibility(damageEnableIndicator.equals("1") && expiryDamageIndicator.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            holder.lyt_damage_expiry_qty.setVisibility(View.GONE);
        }

        try {
            // getString throws JSONException for a missing key and jumps to the catch. The row
            // then keeps whatever earlier steps set, and the activity is not sent a closing value.
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "2.5",
            // and this catch does not handle that.
            JSONObject jsonObject               = add_productstockname_json.getJSONObject(position);
            str_productstock_name               = jsonObject.getString("item_name");
            str_opening_qty                     = jsonObject.getString("opening_qty");
            str_supply_qty                      = jsonObject.getString("supply_qty");
            str_sales_qty                       = jsonObject.getString("sales_qty");
            str_closing_qty                     = jsonObject.getString("closing_qty");
            str_damage_expiry_qty               = jsonObject.getString("expiry_damage_qty");
            if (IsNotNullOrEmpty(str_productstock_name)) {
                holder.txt_product_stock_name.setText(str_productstock_name);
            } else {
                holder.txt_product_stock_name.setText("");
            }
            if (IsNotNullOrEmpty(str_opening_qty)) {

                // A stored opening of "0" is shown as an empty field but counts as 0; supply,
                // sales and damage below show "0" as it is. Every branch here makes the field
                // editable, but the admin check at the end of the method replaces that.
                if (!str_opening_qty.equals("0")) {
                    holder.etxt_opening_qty.setText(str_opening_qty);
                    opening_qty = Integer.parseInt(str_opening_qty);

                    holder.etxt_opening_qty.setFocusableInTouchMode(true);
                    holder.etxt_opening_qty.setTextColor(Color.BLACK);
                    holder.etxt_opening_qty.setCursorVisible(true);
                } else {
                    holder.etxt_opening_qty.setText("");
                    holder.etxt_opening_qty.setFocusableInTouchMode(true);
                    holder.etxt_opening_qty.setTextColor(Color.BLACK);
                    holder.etxt_opening_qty.setCursorVisible(true);
                    holder.etxt_opening_qty.setText("");
                    opening_qty = 0;
                }

            } else {
                holder.etxt_opening_qty.setText("");
                holder.etxt_opening_qty.setFocusableInTouchMode(true);
                holder.etxt_opening_qty.setTextColor(Color.BLACK);
                holder.etxt_opening_qty.setCursorVisible(true);
                holder.etxt_opening_qty.setText("");
                opening_qty = 0;
            }
            // Null or blank values clear the field and count as zero, so the closing sum still
            // works.
            if (IsNotNullOrEmpty(str_supply_qty)) {
                holder.etxt_supply_qty.setText(str_supply_qty);
                supply_qty = Integer.parseInt(str_supply_qty);
            } else {
                holder.etxt_supply_qty.setText("");
                supply_qty = 0;
            }
            if (IsNotNullOrEmpty(str_sales_qty)) {
                holder.etxt_sales_qty.setText(str_sales_qty);
                sales_qty = Integer.parseInt(str_sales_qty);
            } else {
                holder.etxt_sales_qty.setText("");
                sales_qty = 0;
            }
            if (IsNotNullOrEmpty(str_damage_expiry_qty)) {
                holder.etxt_expiry_qty.setText(str_damage_expiry_qty);
                damage_expiry_qty = Integer.parseInt(str_damage_expiry_qty);
            } else {
                holder.etxt_expiry_qty.setText("");
                damage_expiry_qty = 0;
            }

            // Closing is recomputed from the four quantities, not taken from the stored
            // closing_qty. Example: opening 10, supply 5, damage 2 and sales 4 give 10 + 5 - 2 - 4
            // = 9. The result can be negative: opening 0 and sales 3 give -3.
            closing_qty = opening_qty + supply_qty - damage_expiry_qty - sales_qty;

            // The computed value is shown in the row and then sent to the activity with this
            // position, so the activity holds the derived figure as soon as the row is bound,
            // before any edit.
            holder.txt_closing_qty.setText(String.valueOf(closing_qty));
            ((Entry_Promoter_ClosingStock_Activity)context).changeoutletclosingqty(position, holder.txt_closing_qty.getText().toString());

            // Highlighting runs only when the flag is exactly "1" and a non-blank limit exists. A
            // value at or below the limit gets edittext_corner_difference; a value above it gets
            // grey_backround_shape. Example: with limit "5", opening 3 picks the first and opening
            // 8 picks the second.
            if (IsNotNullOrEmpty(openingQtyIndicator) && openingQtyIndicator.equals("1")) {
                if (openingQtyLimt != null && !openingQtyLimt.trim().equals("")) {
                    if (opening_qty <= Integer.parseInt(openingQtyLimt)) {
                        holder.etxt_opening_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                    } else {
                        holder.etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                    }
                }
            }

            // The closing value follows the same rule. With limit "0", a closing of -3 or 0 takes
            // edittext_corner_difference and a closing of 1 takes grey_backround_shape.
            if (IsNotNullOrEmpty(closingQtyIndicator) && closingQtyIndicator.equals("1")) {
                if (closingQtyLimt != null && !closingQtyLimt.trim().equals("")) {
                    if (closing_qty <= Integer.parseInt(closingQtyLimt)) {
                        holder.txt_closing_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                    } else {
                        holder.txt_closing_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click passes the position captured at this bind to the activity's delete handler.
        holder.img_delete_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Entry_Promoter_ClosingStock_Activity)context).deletepassDataDeleteorder(position);
            }
        });

        // Each watcher re-reads all four fields, not only its own, so a change anywhere gives a
        // closing value that matches what is on screen. Storing the watcher in the holder is what
        // lets the next bind remove it.
        holder.etxt_opening_qty.addTextChangedListener(holder.openingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int openingQty                          = 0;
                int supplyQty                           = 0;
                int salesQty                            = 0;
                int expiryQty                           = 0;
                String openingQty_str                   = holder.etxt_opening_qty.getText().toString();
                String supplyQty_str                    = holder.etxt_supply_qty.getText().toString();
                String salesQty_str                     = holder.etxt_sales_qty.getText().toString();
                String expiryQty_str                    = holder.etxt_expiry_qty.getText().toString();
                try {
                    JSONObject jsonObject               = add_productstockname_json.getJSONObject(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty text counts as 0. Any text parseInt cannot read throws
                // NumberFormatException out of the callback, because no catch surrounds these
                // parses.
                if (!openingQty_str.equals("")) {
                    openingQty = Integer.parseInt(openingQty_str);
                }
                if (!supplyQty_str.equals("")) {
                    supplyQty = Integer.parseInt(supplyQty_str);
                }
                if (!salesQty_str.equals("")) {
                    salesQty = Integer.parseInt(salesQty_str);
                }
                if (!expiryQty_str.equals("")) {
                    expiryQty = Integer.parseInt(expiryQty_str);
                }
                // Same formula as at bind. Example: opening typed as 12 with supply 0, damage 1
                // and sales 3 gives closing 8.
                closing_qty     = openingQty + supplyQty - expiryQty - salesQty;

                holder.txt_closing_qty.setText(String.valueOf(closing_qty));

                // Only the opening watcher re-checks the opening limit, since only its field feeds
                // that check. It compares the parsed openingQty, so a cleared field tests 0
                // against the limit.
                if (IsNotNullOrEmpty(openingQtyIndicator) && openingQtyIndicator.equals("1")) {
                    if (IsNotNullOrEmpty(openingQtyLimt)) {
                        if (openingQty <= Integer.parseInt(openingQtyLimt)) {
                            holder.etxt_opening_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                        } else {
                            holder.etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }
                    }
                }

                if (IsNotNullOrEmpty(closingQtyIndicator) && closingQtyIndicator.equals("1")) {
                    if (IsNotNullOrEmpty(closingQtyLimt)) {
                        if (closing_qty <= Integer.parseInt(closingQtyLimt)) {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                        } else {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }
                    }
                }

                ((Entry_Promoter_ClosingStock_Activity)context).changeoutletopenigqty(position, String.valueOf(openingQty), holder.txt_closing_qty.getText().toString());

            }
        });
        // Supply edits recompute closing the same way, re-check only the closing limit, and report
        // the supply figure with the new closing text.
        holder.etxt_supply_qty.addTextChangedListener(holder.supplyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int supplyQty                           = 0;
                int openingQty                          = 0;
                int salesQty                            = 0;
                int expiryQty                           = 0;
                String supplyQty_str                    = holder.etxt_supply_qty.getText().toString();
                String openingQty_str                   = holder.etxt_opening_qty.getText().toString();
                String salesQty_str                     = holder.etxt_sales_qty.getText().toString();
                String expiryQty_str                    = holder.etxt_expiry_qty.getText().toString();
                try {
                    JSONObject jsonObject               = add_productstockname_json.getJSONObject(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!supplyQty_str.equals("")) {
                    supplyQty = Integer.parseInt(supplyQty_str);
                }
                if (!openingQty_str.equals("")) {
                    openingQty = Integer.parseInt(openingQty_str);
                }
                if (!salesQty_str.equals("")) {
                    salesQty = Integer.parseInt(salesQty_str);
                }
                if (!expiryQty_str.equals("")) {
                    expiryQty = Integer.parseInt(expiryQty_str);
                }
                closing_qty     = openingQty + supplyQty - expiryQty - salesQty;

                holder.txt_closing_qty.setText(String.valueOf(closing_qty));

                if (IsNotNullOrEmpty(closingQtyIndicator) && closingQtyIndicator.equals("1")) {
                    if (IsNotNullOrEmpty(closingQtyLimt)) {
                        if (closing_qty <= Integer.parseInt(closingQtyLimt)) {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                        } else {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }
                    }
                }

                ((Entry_Promoter_ClosingStock_Activity)context).changeoutletsupplyqty(position, String.valueOf(supplyQty), holder.txt_closing_qty.getText().toString());

            }
        });
        // Sales edits follow the same steps and go to changeoutletsalesqty. Sales is subtracted,
        // so raising sales from 4 to 6 lowers closing by 2.
        holder.etxt_sales_qty.addTextChangedListener(holder.salesWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int salesQty                    = 0;
                int supplyQty                           = 0;
                int openingQty                          = 0;
                int expiryQty                           = 0;
                String salesQty_str                     = holder.etxt_sales_qty.getText().toString();
                String supplyQty_str                    = holder.etxt_supply_qty.getText().toString();
                String openingQty_str                   = holder.etxt_opening_qty.getText().toString();
                String expiryQty_str                    = holder.etxt_expiry_qty.getText().toString();
                try {
                    JSONObject jsonObject               = add_productstockname_json.getJSONObject(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!salesQty_str.equals("")) {
                    salesQty = Integer.parseInt(salesQty_str);
                }
                if (!supplyQty_str.equals("")) {
                    supplyQty = Integer.parseInt(supplyQty_str);
                }
                if (!openingQty_str.equals("")) {
                    openingQty = Integer.parseInt(openingQty_str);
                }
                if (!expiryQty_str.equals("")) {
                    expiryQty = Integer.parseInt(expiryQty_str);
                }

                closing_qty     = openingQty + supplyQty - expiryQty - salesQty;

                holder.txt_closing_qty.setText(String.valueOf(closing_qty));

                if (IsNotNullOrEmpty(closingQtyIndicator) && closingQtyIndicator.equals("1")) {
                    if (IsNotNullOrEmpty(closingQtyLimt)) {
                        if (closing_qty <= Integer.parseInt(closingQtyLimt)) {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                        } else {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }
                    }
                }

                ((Entry_Promoter_ClosingStock_Activity)context).changeoutletsalesqty(position, String.valueOf(salesQty), holder.txt_closing_qty.getText().toString());

            }
        });

        // Damage/expiry edits are subtracted like sales. A blank field counts as 0, so clearing it
        // raises closing by the old amount.
        holder.etxt_expiry_qty.addTextChangedListener(holder.expiryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int expiryQty                           = 0;
                int salesQty                            = 0;
                int supplyQty                           = 0;
                int openingQty                                    = 0;
                String expiryQty_str                   = holder.etxt_expiry_qty.getText().toString();
                String salesQty_str                     = holder.etxt_sales_qty.getText().toString();
                String supplyQty_str                    = holder.etxt_supply_qty.getText().toString();
                String openingQty_str                   = holder.etxt_opening_qty.getText().toString();
                try {
                    JSONObject jsonObject               = add_productstockname_json.getJSONObject(position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!expiryQty_str.equals("")) {
                    expiryQty = Integer.parseInt(expiryQty_str);
                }
                if (!salesQty_str.equals("")) {
                    salesQty = Integer.parseInt(salesQty_str);
                }
                if (!supplyQty_str.equals("")) {
                    supplyQty = Integer.parseInt(supplyQty_str);
                }
                if (!openingQty_str.equals("")) {
                    openingQty = Integer.parseInt(openingQty_str);
                }

                closing_qty     = openingQty + supplyQty - expiryQty - salesQty;

                holder.txt_closing_qty.setText(String.valueOf(closing_qty));

                if (IsNotNullOrEmpty(closingQtyIndicator) && closingQtyIndicator.equals("1")) {
                    if (IsNotNullOrEmpty(closingQtyLimt)) {
                        if (closing_qty <= Integer.parseInt(closingQtyLimt)) {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                        } else {
                            holder.txt_closing_qty.setBackgroundResource(R.drawable.grey_backround_shape);
                        }
                    }
                }

                ((Entry_Promoter_ClosingStock_Activity)context).changeoutletdamageexpiryqty(position, String.valueOf(expiryQty), holder.txt_closing_qty.getText().toString());

            }
        });

        // Final say on the opening field, after SetEditableMethod and the value branches made it
        // editable. In "viewmode" it is locked; otherwise only an adminIndicator of exactly "1"
        // unlocks it, and null or any other value locks it. Supply, sales and damage keep the
        // state SetEditableMethod gave them.
        if (key.equals("viewmode")) {
            holder.etxt_opening_qty.setFocusableInTouchMode(false);
            holder.etxt_opening_qty.setTextColor(Color.GRAY);
            holder.etxt_opening_qty.setCursorVisible(false);
        } else {
            if (adminIndicator != null && adminIndicator.equals("1")) {
                holder.etxt_opening_qty.setFocusableInTouchMode(true);
                holder.etxt_opening_qty.setTextColor(Color.BLACK);
                holder.etxt_opening_qty.setCursorVisible(true);
            } else {
                holder.etxt_opening_qty.setFocusableInTouchMode(false);
                holder.etxt_opening_qty.setTextColor(Color.GRAY);
                holder.etxt_opening_qty.setCursorVisible(false);
            }
        }

    }

    /**
     * True only for a non-null string with at least one non-whitespace character, so "  " counts
     * as empty. Callers that then compare with equals("1") still see the untrimmed value.
     */
    private Boolean IsNotNullOrEmpty(String val) {

        try {

            if (val != null) {
                if (!val.trim().equals(""))
                    return true;
                else
                    return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the product array's length at the moment RecyclerView asks. The adapter
        // keeps the caller's array reference, so a null array fails here.
        return add_productstockname_json.length();
    }

    /**
     * Holds one row's views plus the four watchers currently attached to its fields. The watcher
     * references are null until the first bind assigns them.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        ImageView   img_product_delete;
        TextView    txt_productstack_count, txt_product_stock_name, txt_order_amonut, txt_closing_qty;
        ImageView   img_delete_stock;
        EditText    etxt_opening_qty, etxt_supply_qty, etxt_sales_qty, etxt_expiry_qty;
        TextWatcher openingWatcher, supplyWatcher, salesWatcher, expiryWatcher;
        LinearLayout  lyt_damage_expiry_qty, lyt_closing_qty;


        /**
         * Looks up each view once per holder. The ids must exist in adapter_daily_outletstock, or
         * the fields stay null and binding fails when it touches them.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_product_stock_name      = (TextView) itemView.findViewById(R.id.txt_product_stock_name);
            txt_order_amonut            = (TextView) itemView.findViewById(R.id.txt_order_amonut);
            img_delete_stock            = (ImageView) itemView.findViewById(R.id.img_delete_stock);
            etxt_opening_qty            = (EditText) itemView.findViewById(R.id.etxt_opening_qty);
            etxt_supply_qty             = (EditText) itemView.findViewById(R.id.etxt_supply_qty);
            etxt_sales_qty              = (EditText) itemView.findViewById(R.id.etxt_sales_qty);
            etxt_expiry_qty             = (EditText) itemView.findViewById(R.id.etxt_expiry_qty);
            txt_closing_qty             = (TextView) itemView.findViewById(R.id.txt_closing_qty);
            lyt_damage_expiry_qty       = (LinearLayout) itemView.findViewById(R.id.lyt_damage_expiry_qty);
            lyt_closing_qty             = (LinearLayout) itemView.findViewById(R.id.lyt_closing_qty);


        }
    }

    /**
     * Scratch strings for the row being bound, overwritten by every bind. Because they are fields
     * and not locals, they keep the last bound row's values between binds.
     */
    String  str_productstock_name,str_opening_qty,str_supply_qty, str_sales_qty, str_closing_qty, str_damage_expiry_qty;
}
