/*
 * Fills one card for each employee target record in a target-achievement report, mapping the
 * record's fields onto text views. RecyclerView sizes the list through getItemCount and inflates
 * cards in onCreateViewHolder, with UsersViewHolder caching eighteen text views. It then calls
 * onBindViewHolder for each position. Most fields fall back to "-" when null or empty, and
 * weightage and achievement percentages also treat "0.00" and "NaN" as missing. The month-to-date
 * target and value fall back to an empty string, while the month-to-date percentage ends up
 * showing "0.00%" when it is missing.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class TargetAchivementReportAdapter extends RecyclerView.Adapter<TargetAchivementReportAdapter.UsersViewHolder> {

    private Context context;
    /**
     * The report rows are indexed by adapter position on every bind, so the list's size must match
     * what RecyclerView was last told.
     */
    List<TargetAchivement_Model.TargetDetails_Report_Model> target_report_list;
    List<String> addresslist = new ArrayList<>();

    public TargetAchivementReportAdapter (Context context, List<TargetAchivement_Model.TargetDetails_Report_Model> target_report_list) {
        this.context = context;
        this.target_report_list = target_report_list;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the card the parent's layout params and
        // leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_targetachivementreport, parent, false);
        return new UsersViewHolder(itemView);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The serial number is one-based from the adapter position, so position 0 shows 1. It
        // follows display order, not any id in the record.
        holder.txt_sno.setText(String.valueOf(position+1));

        // Every field is written in both branches, so a recycled card never keeps a value from
        // another employee.
        if (target_report_list.get(position).getTarget_report_emp_name()!=null && !target_report_list.get(position).getTarget_report_emp_name().equals("")) {
            holder.txt_emp_name.setText(target_report_list.get(position).getTarget_report_emp_name());
        } else {
            holder.txt_emp_name.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_emp_login_id()!=null && !target_report_list.get(position).getTarget_report_emp_login_id().equals("")) {
            holder.txt_emp_id.setText(target_report_list.get(position).getTarget_report_emp_login_id());
        } else {
            holder.txt_emp_id.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_emp_desig()!=null && !target_report_list.get(position).getTarget_report_emp_desig().equals("")) {
            holder.txt_emp_designation.setText(target_report_list.get(position).getTarget_report_emp_desig());
        } else {
            holder.txt_emp_designation.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_monthyear()!=null && !target_report_list.get(position).getTarget_report_monthyear().equals("")) {
            // The raw month-year is formatted through UtilClass.IOSDateFormatMonthYear_III for
            // display, and only a null or empty value skips the call.
            holder.tv_monthyear.setText(UtilClass.IOSDateFormatMonthYear_III(target_report_list.get(position).getTarget_report_monthyear()));
        }else {
            holder.tv_monthyear.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_targetname()!=null && !target_report_list.get(position).getTarget_report_targetname().equals("")) {
            holder.tv_targettype.setText(target_report_list.get(position).getTarget_report_targetname());
        }else {
            holder.tv_targettype.setText("-");
        }

        // For weightage, null, empty, exactly "0.00" and "NaN" all show "-". These are exact
        // string matches, so another zero spelling such as "0" is shown as is.
        if (target_report_list.get(position).getTarget_report_weightage()!=null){
            if (!target_report_list.get(position).getTarget_report_weightage().equals("") && !target_report_list.get(position).getTarget_report_weightage().equals("0.00") && !target_report_list.get(position).getTarget_report_weightage().equals("NaN")) {
                holder.tv_weightage_values.setText(target_report_list.get(position).getTarget_report_weightage());
            }else {
                holder.tv_weightage_values.setText("-");
            }
        } else {
            holder.tv_weightage_values.setText("-");
        }

        // The target value uses only the null and empty check, so "0.00" is displayed here, unlike
        // for weightage.
        if (target_report_list.get(position).getTarget_report_target_value()!=null && !target_report_list.get(position).getTarget_report_target_value().equals("")) {
            holder.tv_taget_values.setText(target_report_list.get(position).getTarget_report_target_value());
        }else {
            holder.tv_taget_values.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_achivement_value()!=null && !target_report_list.get(position).getTarget_report_achivement_value().equals("")) {
            holder.tv_achivemen_value.setText(target_report_list.get(position).getTarget_report_achivement_value());
        }else {
            holder.tv_achivemen_value.setText("-");
        }

        // The view named for individual achievement shows the record's overall achievement value
        // with "%" appended, so "85.50" shows "85.50%". The same "0.00" and "NaN" filter applies
        // here.
        if (target_report_list.get(position).getTarget_report_overall_achive()!=null){
            if (!target_report_list.get(position).getTarget_report_overall_achive().equals("") && !target_report_list.get(position).getTarget_report_overall_achive().equals("0.00") && !target_report_list.get(position).getTarget_report_overall_achive().equals("NaN")) {
                holder.tv_individual_achiv.setText(target_report_list.get(position).getTarget_report_overall_achive()+"%");
            }else {
                holder.tv_individual_achiv.setText("-");
            }
        } else {
            holder.tv_individual_achiv.setText("-");
        }

        // The weighted-achievement view shows the record's individual achievement value, with the
        // same filter and the same "%" suffix.
        if (target_report_list.get(position).getTarget_report_individual_achive()!=null){
            if (!target_report_list.get(position).getTarget_report_individual_achive().equals("") && !target_report_list.get(position).getTarget_report_individual_achive().equals("0.00") && !target_report_list.get(position).getTarget_report_individual_achive().equals("NaN")) {
                holder.tv_weighted_achiv.setText(target_report_list.get(position).getTarget_report_individual_achive()+"%");
            }else {
                holder.tv_weighted_achiv.setText("-");
            }
        }else {
            holder.tv_weighted_achiv.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_comments()!=null && !target_report_list.get(position).getTarget_report_comments().equals("")) {
            holder.tv_comments.setText(target_report_list.get(position).getTarget_report_comments());
        }else {
            holder.tv_comments.setText("-");
        }

        // The state, market and zone names each show "-" when missing, independently of one
        // another.
        if (target_report_list.get(position).getTarget_report_state_name()!=null && !target_report_list.get(position).getTarget_report_state_name().equals("")) {
            holder.tv_state_name.setText(target_report_list.get(position).getTarget_report_state_name());
        }else {
            holder.tv_state_name.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_market_name()!=null && !target_report_list.get(position).getTarget_report_market_name().equals("")) {
            holder.tv_market_name.setText(target_report_list.get(position).getTarget_report_market_name());
        }else {
            holder.tv_market_name.setText("-");
        }

        if (target_report_list.get(position).getTarget_report_zone_name()!=null && !target_report_list.get(position).getTarget_report_zone_name().equals("")) {
            holder.tv_zone_name.setText(target_report_list.get(position).getTarget_report_zone_name());
        }else {
            holder.tv_zone_name.setText("-");
        }

        // Month-to-date values
        if (target_report_list.get(position).getTarget_report_monthtodate_target_value()!=null && !target_report_list.get(position).getTarget_report_monthtodate_target_value().equals("")) {
            // The month-to-date fields fall back to an empty string rather than "-", which leaves
            // the cell blank.
            holder.tv_mtd_target_value.setText(target_report_list.get(position).getTarget_report_monthtodate_target_value());
        }else {
            holder.tv_mtd_target_value.setText("");
        }

        // This shows the same achievement value as tv_achivemen_value above, not a separate
        // month-to-date field.
        if (target_report_list.get(position).getTarget_report_achivement_value()!=null && !target_report_list.get(position).getTarget_report_achivement_value().equals("")) {
            holder.tv_mtd_achived_value.setText(target_report_list.get(position).getTarget_report_achivement_value());
        }else {
            holder.tv_mtd_achived_value.setText("");
        }

        // This sets the percentage view, but the block below always writes it again, so the later
        // result is what the card finally shows.
        if (target_report_list.get(position).getTarget_report_monthtodate_achive_persentage()!=null && !target_report_list.get(position).getTarget_report_monthtodate_achive_persentage().equals("")) {
            holder.tv_mtd_achived_persentage.setText(target_report_list.get(position).getTarget_report_monthtodate_achive_persentage() + "%");
        }else {
            holder.tv_mtd_achived_persentage.setText("");
        }

        // The percentage finally shows as the value with "%", or as "0.00%" when it is null,
        // empty, "0.00" or "NaN". For example, "42.1" shows "42.1%" and "NaN" shows "0.00%".
        if (target_report_list.get(position).getTarget_report_monthtodate_achive_persentage()!=null) {
            if (!target_report_list.get(position).getTarget_report_monthtodate_achive_persentage().equals("") && !target_report_list.get(position).getTarget_report_monthtodate_achive_persentage().equals("0.00") && !target_report_list.get(position).getTarget_report_monthtodate_achive_persentage().equals("NaN")) {
                holder.tv_mtd_achived_persentage.setText(target_report_list.get(position).getTarget_report_monthtodate_achive_persentage() + "%");
            }else {
                holder.tv_mtd_achived_persentage.setText("0.00%");
            }
        }else {
            holder.tv_mtd_achived_persentage.setText("0.00%");
        }


    }

    @Override
    public int getItemCount() {
        // One card is shown for each report record.
        return target_report_list.size();
    }

    /**
     * Looks up each of the eighteen views once per inflated card, so binding only sets text.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{

        TextView txt_sno,txt_emp_name,txt_emp_id,txt_emp_designation,tv_monthyear,tv_targettype,tv_taget_values,tv_achivemen_value,tv_comments,tv_state_name,tv_market_name,tv_zone_name,tv_weightage_values,tv_individual_achiv,tv_weighted_achiv, tv_mtd_achived_persentage,tv_mtd_achived_value,tv_mtd_target_value;

        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_sno = itemView.findViewById(R.id.txt_sno);
            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_emp_id = itemView.findViewById(R.id.txt_emp_id);
            txt_emp_designation = itemView.findViewById(R.id.txt_emp_designation);
            tv_monthyear = itemView.findViewById(R.id.tv_monthyear);
            tv_targettype = itemView.findViewById(R.id.tv_targettype);
            tv_taget_values = itemView.findViewById(R.id.tv_taget_values);
            tv_achivemen_value = itemView.findViewById(R.id.tv_achivemen_value);
            tv_comments = itemView.findViewById(R.id.tv_comments);
            tv_state_name = itemView.findViewById(R.id.tv_state_name);
            tv_market_name = itemView.findViewById(R.id.tv_market_name);
            tv_zone_name = itemView.findViewById(R.id.tv_zone_name);
            tv_weightage_values = itemView.findViewById(R.id.tv_weightage_values);
            tv_individual_achiv = itemView.findViewById(R.id.tv_individual_achiv);
            tv_weighted_achiv = itemView.findViewById(R.id.tv_weighted_achiv);

            tv_mtd_achived_persentage = itemView.findViewById(R.id.tv_mtd_achived_persentage);
            tv_mtd_achived_value = itemView.findViewById(R.id.tv_mtd_achived_value);
            tv_mtd_target_value = itemView.findViewById(R.id.tv_mtd_target_value);

        }
    }


}
