/*
 * Fills a RecyclerView with one row per month-to-date target entry from a list of DashBoardModel
 * items, showing target name, target value, achieved value and achieved percentage.
 * onCreateViewHolder inflates a row, UsersViewHolder caches its four text views, and
 * onBindViewHolder formats the entry's strings into them. Null or empty values show "-",
 * whole-number values drop their zero decimals, and other numbers and the percentage are rounded
 * to one decimal place.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class Dashboard_Monthtodate_targer_Adapter extends RecyclerView.Adapter<Dashboard_Monthtodate_targer_Adapter.UsersViewHolder> {

    private final Activity context;
    /**
     * Held by reference from the constructor; it must not be null, and its size is the row count.
     */
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_list;

    public Dashboard_Monthtodate_targer_Adapter(Activity context, List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_list) {
        this.context = context;
        this.monthtodate_list = monthtodate_list;
    }

    @Override
    public int getItemCount() {
        return monthtodate_list.size();
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_monthtodate_target, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, final int position) {

        // A null or empty name shows "-" so the cell is never blank and never keeps a recycled
        // row's text.
        if (monthtodate_list.get(position).getMonthtodate_target_name() != null && !monthtodate_list.get(position).getMonthtodate_target_name().equals("")) {
            holder.txt_dash_targetname.setText(monthtodate_list.get(position).getMonthtodate_target_name());
        }else{
            holder.txt_dash_targetname.setText("-");
        }

        if (monthtodate_list.get(position).getMonthtodate_target_value() != null && !monthtodate_list.get(position).getMonthtodate_target_value().equals("")) {

            String target_values = monthtodate_list.get(position).getMonthtodate_target_value();
            String s = "" + target_values;
            // Splitting on a literal dot chooses the format: "1200.00" and "1200.0" show "1200",
            // "1200" has no dot and shows as given, and "1200.76" is parsed and shows "1200.8".
            // Only "0" and "00" count as zero decimals, so "1200.000" is parsed and shows
            // "1200.0".
            String[] split = s.split("\\.");
            if (split != null && split.length > 1) {

                if (split[1].equals("00") || split[1].equals("0")) {
                    String value = split[0];
                    holder.txt_dash_target_count.setText(value);
                } else {
                    // Reached only for a dotted value with other decimals; it must parse as a
                    // float, since a NumberFormatException from Float.parseFloat is not caught
                    // here. String.format uses the device's default locale, so the decimal
                    // separator may be a comma.
                    float value = Float.parseFloat(monthtodate_list.get(position).getMonthtodate_target_value());
                    holder.txt_dash_target_count.setText(String.format("%.01f", value));
                }
            } else {
                holder.txt_dash_target_count.setText(String.valueOf(monthtodate_list.get(position).getMonthtodate_target_value()));
            }
        }else{
            holder.txt_dash_target_count.setText("-");
        }

        if (monthtodate_list.get(position).getMonthtodate_achive_value() != null && !monthtodate_list.get(position).getMonthtodate_achive_value().equals("")) {

            // Same rules as the target value, e.g. "350.0" shows "350" and "350.27" shows "350.3".
            String monthtodate_achive_value = monthtodate_list.get(position).getMonthtodate_achive_value();
            String s = "" + monthtodate_achive_value;
            String[] split = s.split("\\.");
            if (split != null && split.length > 1) {

                if (split[1].equals("00") || split[1].equals("0")) {
                    String value = split[0];
                    holder.txt_dash_achivement_count.setText(value);
                } else {
                    float value = Float.parseFloat(monthtodate_list.get(position).getMonthtodate_achive_value());
                    holder.txt_dash_achivement_count.setText(String.format("%.01f", value));
                }
            } else {
                holder.txt_dash_achivement_count.setText(String.valueOf(monthtodate_list.get(position).getMonthtodate_achive_value()));
            }
        }else{
            holder.txt_dash_achivement_count.setText("-");
        }

        // The percentage is always parsed and rounded to one decimal with "%" appended, with no
        // whole-number shortcut: "85" shows "85.0%" and "85.456" shows "85.5%". It must parse as a
        // float, or NumberFormatException escapes this method.
        if (monthtodate_list.get(position).getMonthtodate_achive_persentage() != null && !monthtodate_list.get(position).getMonthtodate_achive_persentage().equals("")) {
            String old_percentage = monthtodate_list.get(position).getMonthtodate_achive_persentage();
            float new_percentage = Float.parseFloat(old_percentage);
            holder.txt_dash_persentage.setText(String.format("%.01f", new_percentage) + "%");
        }else{
            holder.txt_dash_persentage.setText("-");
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
