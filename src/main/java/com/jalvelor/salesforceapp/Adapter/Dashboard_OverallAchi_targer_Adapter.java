/*
 * Displays one row per JSON object of overall target data in a RecyclerView: target name, target
 * value, achieved value and individual achievement percentage. onCreateViewHolder inflates a row,
 * UsersViewHolder caches its four text views, and onBindViewHolder reads and formats the object at
 * the row's position. Null or empty values leave cells blank, whole numbers drop their zero
 * decimals, and other numbers and the percentage show one decimal place. A JSONException while
 * reading a row is caught and logged.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard_OverallAchi_targer_Adapter extends RecyclerView.Adapter<Dashboard_OverallAchi_targer_Adapter.UsersViewHolder> {

    private final Activity context;
    /**
     * Replaced in the constructor by the caller's array, held by reference; its length is the row
     * count.
     */
    JSONArray add_overall_target_json = new JSONArray();

    public Dashboard_OverallAchi_targer_Adapter(Activity context, JSONArray add_overall_target_json) {
        this.context = context;
        this.add_overall_target_json = add_overall_target_json;
    }

    @Override
    public int getItemCount() {
        return add_overall_target_json.length();
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_overall_achiv_target, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, final int position) {

        try {

            // All four keys are read before any setText, so a missing key throws before the views
            // change and the catch leaves this row showing a recycled holder's old text.
            JSONObject user_data = add_overall_target_json.getJSONObject(position);

            String target_name = user_data.getString("target_name");
            String target_value = user_data.getString("target_value");
            String achivement_value = user_data.getString("achivement_value");
            // A JSON null becomes a Java null here so the percentage cell is cleared instead of
            // the value being parsed; get still throws JSONException when the key is absent, which
            // the catch below handles.
            String individual_achivement = user_data.get("individual_achivement") == JSONObject.NULL ? null : user_data.getString("individual_achivement");

            // Clearing on null or empty is needed because holders are reused; without it a reused
            // row would keep the previous target's name.
            if (target_name != null) {
                if (!target_name.equals("")) {
                    holder.txt_dash_overall_targetname.setText(target_name);
                } else {
                    holder.txt_dash_overall_targetname.setText("");
                }
            } else {
                holder.txt_dash_overall_targetname.setText("");
            }

            if (target_value != null) {
                if (!target_value.equals("")) {

                    String s = "" + target_value;
                    // The decimals choose the format: "800.00" shows "800", "800" shows as given,
                    // and "800.76" is parsed and shows "800.8". Only "0" and "00" count as zero
                    // decimals, so "800.000" shows "800.0".
                    String[] split = s.split("\\.");
                    if (split != null && split.length > 1) {

                        if (split[1].equals("00") || split[1].equals("0")) {
                            String value = split[0];
                            holder.txt_dash_overall_target_count.setText(value);
                        } else {
                            // Must parse as a float, since NumberFormatException is not caught
                            // here; the default locale decides the decimal separator.
                            float value = Float.parseFloat(target_value);
                            holder.txt_dash_overall_target_count.setText(String.format("%.01f", value));
                        }
                    } else {
                        holder.txt_dash_overall_target_count.setText(target_value);
                    }
                } else {
                    holder.txt_dash_overall_target_count.setText("");
                }
            } else {
                holder.txt_dash_overall_target_count.setText("");
            }
            if (achivement_value != null) {
                if (!achivement_value.equals("")) {


                    // Same rules as the target value, e.g. "640.0" shows "640" and "640.44" shows
                    // "640.4".
                    String s = "" + achivement_value;
                    String[] split = s.split("\\.");
                    if (split != null && split.length > 1) {

                        if (split[1].equals("00") || split[1].equals("0")) {
                            String value = split[0];
                            holder.txt_dash_overall_achivement_count.setText(value);
                        } else {
                            float value = Float.parseFloat(achivement_value);
                            holder.txt_dash_overall_achivement_count.setText(String.format("%.01f", value));
                        }
                    } else {
                        holder.txt_dash_overall_achivement_count.setText(String.valueOf(achivement_value));
                    }
                } else {
                    holder.txt_dash_overall_achivement_count.setText("");
                }
            } else {
                holder.txt_dash_overall_achivement_count.setText("");
            }

            if (individual_achivement != null) {
                // Empty, "0.00" and "NaN" leave the cell blank rather than showing "0.0%" or
                // "NaN%"; other spellings of zero, such as "0", still parse and show "0.0%", and
                // "64.27" shows "64.3%".
                if (!individual_achivement.equals("") && !individual_achivement.equals("0.00") && !individual_achivement.equals("NaN") ) {
                    String old_percentage = individual_achivement;
                    float new_percentage = Float.parseFloat(old_percentage);
                    holder.txt_dash_overall_persentage.setText(String.format("%.01f", new_percentage) + "%");
                } else {
                    holder.txt_dash_overall_persentage.setText("");
                }
            } else {
                holder.txt_dash_overall_persentage.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_dash_overall_targetname, txt_dash_overall_target_count, txt_dash_overall_achivement_count, txt_dash_overall_persentage;

        /**
         * Looks up the four text views once per holder, so each bind only sets text.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_dash_overall_targetname = (TextView) itemView.findViewById(R.id.txt_dash_overall_targetname);
            txt_dash_overall_target_count = (TextView) itemView.findViewById(R.id.txt_dash_overall_target_count);
            txt_dash_overall_achivement_count = (TextView) itemView.findViewById(R.id.txt_dash_overall_achivement_count);
            txt_dash_overall_persentage = (TextView) itemView.findViewById(R.id.txt_dash_overall_persentage);

        }
    }
}
