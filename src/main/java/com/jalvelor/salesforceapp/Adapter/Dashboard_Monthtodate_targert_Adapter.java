/*
 * Shows one row per JSON object of month-to-date target data in a RecyclerView: target name,
 * month-to-date target value, achieved value and achieved percentage. onCreateViewHolder inflates
 * a row, UsersViewHolder caches its four text views, and onBindViewHolder reads the object at the
 * row's position and formats it. Null or empty names and values leave the cell blank, whole
 * numbers drop their zero decimals, other numbers round to one decimal, and the percentage falls
 * back to "0.0%". A key missing from an object is caught and logged rather than ending the bind
 * with an uncaught error.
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

public class Dashboard_Monthtodate_targert_Adapter extends RecyclerView.Adapter<Dashboard_Monthtodate_targert_Adapter.UsersViewHolder> {

    private final Activity context;

    /**
     * Replaced by the constructor with the caller's array, kept by reference; its length is the
     * row count.
     */
    JSONArray add_mtd_overall_target_json = new JSONArray();

    public Dashboard_Monthtodate_targert_Adapter(Activity context, JSONArray add_mtd_overall_target_json) {
        this.context = context;
        this.add_mtd_overall_target_json = add_mtd_overall_target_json;
    }


    @Override
    public int getItemCount() {
        return add_mtd_overall_target_json.length();
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dash_monthtodate_target, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        try {
            // getString throws JSONException when a key is absent; all four reads come before any
            // setText, so the catch leaves this row's views showing whatever the recycled holder
            // last displayed.
            JSONObject user_data = add_mtd_overall_target_json.getJSONObject(position);

            String target_name = user_data.getString("target_name");
            String achivement_value = user_data.getString("achivement_value");
            String month_to_date_target_value = user_data.getString("month_to_date_target_value");
            String month_to_date_achivement_per = user_data.getString("month_to_date_achivement_per");


            // Null and empty both set the cell explicitly, because holders are reused and would
            // otherwise keep an earlier row's name.
            if (target_name != null) {
                if (!target_name.equals("")) {
                    holder.txt_dash_targetname.setText(target_name);
                } else {
                    holder.txt_dash_targetname.setText("");
                }
            } else {
                holder.txt_dash_targetname.setText("");
            }
            if (month_to_date_target_value != null) {
                if (!month_to_date_target_value.equals("")) {

                    String s = "" + month_to_date_target_value;
                    // The text after the first dot chooses the format: "5000.00" shows "5000",
                    // "5000" has no dot and shows unchanged, and "5000.5" is parsed and shows
                    // "5000.5". Only "0" and "00" count as whole, so "5000.000" is parsed and
                    // shows "5000.0".
                    String[] split = s.split("\\.");
                    if (split != null && split.length > 1) {

                        if (split[1].equals("00") || split[1].equals("0")) {
                            String value = split[0];
                            holder.txt_dash_target_count.setText(value);
                        } else {
                            // Reached only for a dotted value with other decimals; it must parse
                            // as a float, because the catch handles only JSONException and a
                            // NumberFormatException escapes. String.format follows the default
                            // locale, so the separator may be a comma.
                            float value = Float.parseFloat(month_to_date_target_value);
                            holder.txt_dash_target_count.setText(String.format("%.01f", value));
                        }
                    } else {
                        holder.txt_dash_target_count.setText(month_to_date_target_value);
                    }
                } else {
                    holder.txt_dash_target_count.setText("");
                }
            } else {
                holder.txt_dash_target_count.setText("");
            }
            if (achivement_value != null) {
                if (!achivement_value.equals("")) {

                    // Same rules as the target value: "120.0" shows "120" and "120.46" shows
                    // "120.5".
                    String s = "" + achivement_value;
                    String[] split = s.split("\\.");
                    if (split != null && split.length > 1) {

                        if (split[1].equals("00") || split[1].equals("0")) {
                            String value = split[0];
                            holder.txt_dash_achivement_count.setText(value);
                        } else {
                            float value = Float.parseFloat(achivement_value);
                            holder.txt_dash_achivement_count.setText(String.format("%.01f", value));
                        }
                    } else {
                        holder.txt_dash_achivement_count.setText(String.valueOf(achivement_value));
                    }
                } else {
                    holder.txt_dash_achivement_count.setText("");
                }
            } else {
                holder.txt_dash_achivement_count.setText("");
            }
            if (month_to_date_achivement_per != null) {
                // "NaN" is excluded because Float.parseFloat accepts it and the row would read
                // "NaN%". Empty, "0.00", "NaN" and a JSON null ("null") all show "0.0%". Other
                // spellings of zero, such as "0", are parsed and also give "0.0%".
                if (!month_to_date_achivement_per.equals("") && !month_to_date_achivement_per.equals("0.00")  && !month_to_date_achivement_per.equals("NaN") && !month_to_date_achivement_per.equals("null") ) {
                    String old_percentage = month_to_date_achivement_per;
                    // Every value reaching here is rounded to one decimal and given a "%", e.g.
                    // "72.349" shows "72.3%"; text that isn't a number throws
                    // NumberFormatException, which is not caught.
                    float new_percentage = Float.parseFloat(old_percentage);
                    holder.txt_dash_persentage.setText(String.format("%.01f", new_percentage) + "%");
                } else {
                    holder.txt_dash_persentage.setText("0.0%");
                }
            } else {
                holder.txt_dash_persentage.setText("0.0%");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_dash_targetname, txt_dash_target_count, txt_dash_achivement_count, txt_dash_persentage;

        /**
         * Looks up the four text views once per holder, so each bind only sets text.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_dash_targetname = (TextView) itemView.findViewById(R.id.txt_dash_targetname);
            txt_dash_target_count = (TextView) itemView.findViewById(R.id.txt_dash_target_count);
            txt_dash_achivement_count = (TextView) itemView.findViewById(R.id.txt_dash_achivement_count);
            txt_dash_persentage = (TextView) itemView.findViewById(R.id.txt_dash_persentage);

        }
    }
}
