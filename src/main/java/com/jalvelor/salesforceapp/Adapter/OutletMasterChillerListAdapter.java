/*
 * Shows each chiller entry of a shop, held as a JSONArray of JSON objects, as one row of the
 * chiller list, and hands row actions back to the hosting activity. getItemCount reads the array
 * length, onCreateViewHolder inflates the row layout, and onBindViewHolder reads eight string keys
 * from the object at that position into the holder's views, tints the row by its status and wires
 * the edit and delete icons. The adapter stores the caller's array itself rather than a copy, so
 * changes the activity makes to it show up on the next bind.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is to show list data store in shop chiller holder place bind
 * respective details store in holder.
 */
public class OutletMasterChillerListAdapter extends RecyclerView.Adapter<OutletMasterChillerListAdapter.UsersViewHolder> {

    /**
     * Used to inflate rows and, on icon clicks, cast to Add_ExistingShop_Activity, so it must be
     * that activity.
     */
    private Context context;

    /**
     * Must not be null, since getItemCount calls length() on it; the initial empty array is
     * replaced by the constructor argument.
     */
    JSONArray add_chiller_json_new = new JSONArray();
    /**
     * Mode key: "view" (after trimming) hides the edit and delete icons, any other non-null value
     * shows them, and null leaves their visibility untouched.
     */
    private String key;

    public OutletMasterChillerListAdapter(Context context, JSONArray add_chiller_json_new, String key) {
        this.context = context;
        this.add_chiller_json_new = add_chiller_json_new;
        this.key = key;
    }

    @Override
    public int getItemCount() {
        // One row per array element; an empty array shows no rows.
        return add_chiller_json_new.length();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_outletmaster_chiller_name, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {
        if (key != null) {
            if (key.trim().equals("view")) {
                // INVISIBLE rather than GONE keeps the icons' space, so the row layout does not
                // shift between modes.
                holder.img_delete.setVisibility(View.INVISIBLE);
                holder.img_edit.setVisibility(View.INVISIBLE);
            } else {
                holder.img_delete.setVisibility(View.VISIBLE);
                holder.img_edit.setVisibility(View.VISIBLE);
            }
        }

        try {
            // getJSONObject and each getString throw JSONException if the element or key is
            // missing, and the catch then skips every remaining text update for this row; the
            // click listeners below are still attached.
            JSONObject object = add_chiller_json_new.getJSONObject(position);
            String chil_brand, chil_capacity, chil_type, chil_supplied_date, chil_serial_no, chil_reason;
            String status_ind, chil_qrcode;
            chil_brand = object.getString("chil_brand");
            chil_capacity = object.getString("chil_capacity");
            chil_type = object.getString("chil_type");
            chil_supplied_date = object.getString("chil_supplied_date");
            chil_serial_no = object.getString("chil_serial_no");
            chil_reason = object.getString("chil_reason");
            status_ind = object.getString("status_ind");
            chil_qrcode = object.getString("chil_qrcode");

            // Null or empty values show "-"; brand, capacity, type, reason and QR code are
            // compared untrimmed, so a value of only spaces is shown as is, while supplied date
            // and serial number are trimmed first.
            if (chil_brand != null && !chil_brand.equals("")) {
                holder.txt_chiller_make.setText(chil_brand);
            } else {
                holder.txt_chiller_make.setText("-");
            }
            if (chil_capacity != null && !chil_capacity.equals("")) {
                holder.txt_chiller_capacity.setText(chil_capacity);
            } else {
                holder.txt_chiller_capacity.setText("-");
            }
            if (chil_type != null && !chil_type.equals("")) {
                holder.txt_chiller_type.setText(chil_type);
            } else {
                holder.txt_chiller_type.setText("-");
            }
            if (chil_supplied_date != null && !chil_supplied_date.trim().equals("")) {
                // Non-blank dates are shown as UtilClass.IOSINDDateFormat returns them, never as
                // the raw string.
                String Iosinddateformat = UtilClass.IOSINDDateFormat(chil_supplied_date);
                holder.txt_supplied_date.setText(Iosinddateformat);
            } else {
                holder.txt_supplied_date.setText("-");
            }
            if (chil_serial_no != null && !chil_serial_no.trim().equals("")) {
                holder.txt_serial_no.setText(chil_serial_no);
            } else {
                holder.txt_serial_no.setText("-");
            }
            if (chil_reason != null && !chil_reason.equals("")) {
                holder.txt_reason.setText(chil_reason);
            } else {
                holder.txt_reason.setText("-");
            }
            // Only a status of "1" (after trimming) gets the first background color; any other
            // value, including null, gets the second.
            if (status_ind != null) {
                if (status_ind.trim().equals("1")) {
                    holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#d9ffe0"));
                } else {
                    holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#ffd4d4"));
                }
            } else {
                holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#ffd4d4"));
            }

            if (chil_qrcode != null && !chil_qrcode.equals("")) {
                holder.txt_qr_code.setText(chil_qrcode);
            } else {
                holder.txt_qr_code.setText("-");
            }


        } catch (Exception e) {
            // Parse failures are only printed; the row keeps whatever values were set before the
            // failure.
            e.printStackTrace();
        }

        /* Passes the clicked position and action to the hosting activity */
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Add_ExistingShop_Activity) context).deletepassDataChiller(position, "delete");

            }
        });

        // Both icons call the same activity method with the position captured at bind time and an
        // action string, "delete" or "edit".
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Add_ExistingShop_Activity) context).deletepassDataChiller(position, "edit");

            }
        });


    }

    /**
     * Caches the row's views once per inflated row so each bind skips findViewById.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_chiller_make;
        TextView txt_chiller_capacity;
        TextView txt_chiller_type;
        TextView txt_supplied_date;
        ImageView img_delete;
        LinearLayout lyt_full_lyt;
        TextView txt_serial_no;
        TextView txt_qr_code;
        TextView txt_reason;
        ImageView img_edit;

        /**
         * Each id must exist in adapter_outletmaster_chiller_name, otherwise findViewById returns
         * null and binding that field throws.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_chiller_make = itemView.findViewById(R.id.txt_chiller_make);
            txt_chiller_capacity = itemView.findViewById(R.id.txt_chiller_capacity);
            txt_chiller_type = itemView.findViewById(R.id.txt_chiller_type);
            txt_supplied_date = itemView.findViewById(R.id.txt_supplied_date);
            txt_serial_no = itemView.findViewById(R.id.txt_serial_no);
            txt_qr_code = itemView.findViewById(R.id.txt_qr_code);
            img_delete = itemView.findViewById(R.id.img_delete);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
            txt_reason = itemView.findViewById(R.id.txt_reason);
            img_edit = itemView.findViewById(R.id.img_edit);


        }
    }
}
