/*
 * Shows a list of payment collection records from a JSONArray, one JSON object per row, with
 * method, date, amount, reference number, cheque date, bank name and a delete icon. The
 * constructor's key and screenKey apply to the whole list: key decides whether the delete icon
 * shows, and screenKey decides which of two visit entry activities gets delete clicks with the row
 * position. A row whose pymt_status_ind is "1" shows its status label, hides delete and draws the
 * amount struck through in red. Each bind first restores the amount and status styling captured
 * when the holder was made, since holders are reused.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionList_OutletVisit_Adapter extends RecyclerView.Adapter<CollectionList_OutletVisit_Adapter.UserViewHolder> {
    private Context context;
    /**
     * "view" hides the delete icon in every row; any other value shows it unless the row's status
     * is "1".
     */
    String key="";
    /**
     * "outletVisit" or "distributorVisit" picks the activity that receives delete clicks; any
     * other value makes the icon do nothing.
     */
    String screenKey="";
    JSONArray collectionJson;
    /**
     * Groups the integer part with commas and keeps at most two fraction digits, dropping trailing
     * zeros, so 1500.5 becomes "1,500.5" and 1500 becomes "1,500".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");

    public CollectionList_OutletVisit_Adapter(Context context, final JSONArray collectionJson, String key, String screenKey) {
        this.context = context;
        this.collectionJson = collectionJson;
        this.key=key;
        this.screenKey=screenKey;
    }

    @Override
    public CollectionList_OutletVisit_Adapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.collection_list_outletvisit_adapter, parent, false);
        return new CollectionList_OutletVisit_Adapter.UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CollectionList_OutletVisit_Adapter.UserViewHolder holder, final int position) {
        // This check runs before the status check, so a status of "1" further down can still hide
        // the icon when not in view mode.
        if(key.equals("view")){
            holder.img_mapping_delete.setVisibility(View.GONE);
        }else {
            holder.img_mapping_delete.setVisibility(View.VISIBLE);
        }
        // Without these resets, the status label and red struck-through amount from a status "1"
        // row would carry over to the next row bound to this reused holder.
        holder.txt_payment_status.setVisibility(holder.defaultStatusVisibility);
        holder.txt_payment_amount.setBackground(holder.defaultAmountBackground);
        holder.txt_payment_amount.setTextColor(holder.defaultAmountColors);

        try {
            // getString throws when a key is absent; the catch below then ends binding for this
            // row at that point, so later fields and the delete listener are not set.
            JSONObject collectionjsonobject = collectionJson.getJSONObject(position);
            String pymt_actualdate = collectionjsonobject.getString("pymt_actual_date");
            String pymt_amount = collectionjsonobject.getString("pymt_amount");
            String pymt_method = collectionjsonobject.getString("pymt_method");
            String pymt_reference_no = collectionjsonobject.getString("pymt_reference_no");
            String pymt_cheque_no = collectionjsonobject.getString("pymt_cheque_date");
            String pymt_bank_name = collectionjsonobject.getString("pymt_bank_name");
            String pymt_status_ind = collectionjsonobject.getString("pymt_status_ind");

            // Only the exact string "1" changes the row; any other value keeps the defaults
            // restored above.
            if (pymt_status_ind != null && !pymt_status_ind.equals("") ) {
                if(pymt_status_ind.equals("1")){
                    holder.img_mapping_delete.setVisibility(View.GONE);
                    holder.txt_payment_status.setVisibility(View.VISIBLE);
                    holder.txt_payment_amount.setBackgroundResource(R.drawable.strike_through);
                    holder.txt_payment_amount.setTextColor(Color.parseColor("#F60B0B"));
                }
            }

            if (pymt_method != null && !pymt_method.equals("")) {
                holder.txt_payment_method.setText(pymt_method);

                // Method names are compared case-insensitively, so "Cheque" and "CHEQUE" both show
                // the cheque date and bank rows.
                if(pymt_method.toLowerCase(Locale.ROOT).equals("cheque")){
                    holder.lyt_cheque_date.setVisibility(View.VISIBLE);
                    holder.lyt_bank_name.setVisibility(View.VISIBLE);
                }else {
                    holder.lyt_cheque_date.setVisibility(View.GONE);
                    holder.lyt_bank_name.setVisibility(View.GONE);
                }

                // The reference row is hidden only for cash with a blank or whitespace reference;
                // every other method shows it, reading "-" when the reference is empty.
                if(pymt_method.toLowerCase(Locale.ROOT).equals("cash")){
                    if(pymt_reference_no!=null && !pymt_reference_no.trim().equals("")){
                        holder.lyt_referenceNo.setVisibility(View.VISIBLE);
                    }else {
                        holder.lyt_referenceNo.setVisibility(View.GONE);
                    }
                }else {
                    holder.lyt_referenceNo.setVisibility(View.VISIBLE);
                }
            }else {
                holder.txt_payment_method.setText("-");            }

            if (pymt_actualdate != null && !pymt_actualdate.equals("")) {
                holder.txt_payment_date.setText(UtilClass.IOSINDDateFormat(pymt_actualdate));
            }else {
                holder.txt_payment_date.setText("-");

            }

            // For example "2500" is parsed and shown as "Rs. 2,500"; an empty amount shows "Rs.
            // 0.00" without going through the formatter.
            if (pymt_amount != null && !pymt_amount.equals("")) {
                double val = Double.parseDouble(pymt_amount);
                String formatvalue = formatter.format(val);
                holder.txt_payment_amount.setText("Rs. " + formatvalue);
            }else {
                holder.txt_payment_amount.setText("Rs. 0.00");
            }

            if (pymt_reference_no != null && !pymt_reference_no.equals("")) {
                holder.txt_reference_no.setText(pymt_reference_no);
            }else {
                holder.txt_reference_no.setText("-");
            }

            // pymt_cheque_no holds the pymt_cheque_date field and is converted with the same date
            // helper as the payment date.
            if (pymt_cheque_no != null && !pymt_cheque_no.equals("")) {
                holder.txt_cheque_date.setText(UtilClass.IOSINDDateFormat(pymt_cheque_no));
            }else {
                holder.txt_cheque_date.setText("-");
            }

            if (pymt_bank_name != null && !pymt_bank_name.equals("")) {
                holder.txt_bank_name.setText(pymt_bank_name);
            }else {
                holder.txt_bank_name.setText("-");
            }

            // The listener captures this bind's position and passes it to the host's
            // deleteCollectionList, so the context must be an instance of the activity that
            // screenKey names or the cast throws.
            holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(screenKey.equals("outletVisit")){
                        ((Entry_Visit_Outlet_Activity)context).deleteCollectionList(position);
                    }else if(screenKey.equals("distributorVisit")) {
                        ((Entery_VisitDistributor_Activity)context).deleteCollectionList(position);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return collectionJson.length();
    }

    /**
     * Besides the row views, keeps the amount text colors, amount background and status visibility
     * from the freshly inflated layout, which every bind restores.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_payment_method,txt_payment_date,txt_payment_amount,txt_cheque_date,txt_bank_name,txt_reference_no,txt_payment_status;
        ImageView img_mapping_delete;
        LinearLayout lyt_cheque_date,lyt_bank_name,lyt_referenceNo;
        ColorStateList defaultAmountColors;
        Drawable defaultAmountBackground;
        int defaultStatusVisibility;
        public UserViewHolder(View view) {
            super(view);

            txt_payment_method = (TextView) view.findViewById(R.id.txt_payment_method);
            txt_payment_date =  (TextView) view.findViewById(R.id.txt_payment_date);
            txt_payment_amount =  (TextView) view.findViewById(R.id.txt_payment_amount);
            txt_cheque_date = (TextView) view.findViewById(R.id.txt_cheque_date);
            txt_bank_name = (TextView) view.findViewById(R.id.txt_bank_name);
            txt_reference_no = (TextView) view.findViewById(R.id.txt_reference_no);
            img_mapping_delete = view.findViewById(R.id.img_mapping_delete);
            lyt_cheque_date = view.findViewById(R.id.lyt_cheque_date);
            lyt_bank_name = view.findViewById(R.id.lyt_bank_name);
            lyt_referenceNo = view.findViewById(R.id.lyt_referenceNo);
            txt_payment_status =  (TextView) view.findViewById(R.id.txt_payment_status);
            defaultAmountColors = txt_payment_amount.getTextColors();
            defaultAmountBackground = txt_payment_amount.getBackground();
            defaultStatusVisibility = txt_payment_status.getVisibility();
        }
    }
}
