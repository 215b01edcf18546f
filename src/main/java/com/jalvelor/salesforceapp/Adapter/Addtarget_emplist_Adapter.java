/*
 * Binds one editable row per employee target from a JSON array and reports each edit back to
 * AddEmp_Target_Activity. onBindViewHolder fills the target name, target and achievement counts,
 * achievement percentage and comment from the row's object. Adapter-wide flags then decide which
 * fields stay editable. Per-row text watchers recompute the percentage live and forward the new
 * text with the row position to the activity, and the delete icon asks the activity to drop that
 * position. The context passed in must be an AddEmp_Target_Activity, because every callback casts
 * it to that type.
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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.ProductAddedList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddEmp_Target_Activity;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Addtarget_emplist_Adapter extends RecyclerView.Adapter<Addtarget_emplist_Adapter.UsersViewHolder> {
    List<ProductAddedList> productAddedList;
    private final Context context;
    /**
     * Row data, one JSONObject per row. The constructor stores the caller's array reference
     * directly, so the row count and bound values follow whatever the activity puts in that same
     * array.
     */
    JSONArray add_stockname_json = new JSONArray();
    /**
     * Adapter-wide switches that apply to every row. The three *_ind values are compared with "1".
     * str_key selects the display mode: "view" locks all inputs, and "view_mtd_values" also swaps
     * in month-to-date figures. All four are dereferenced during binding, so none may be null.
     */
    String str_target_appovel_ind, str_achievement_appovel_ind,str_admin_ind,str_key;

    public Addtarget_emplist_Adapter(Context context,
                                     JSONArray add_stockname_json, String str_target_appovel_ind, String str_achievement_appovel_ind,String str_admin_ind,String str_key) {
        this.context = context;
        this.add_stockname_json = add_stockname_json;
        this.str_target_appovel_ind = str_target_appovel_ind;
        this.str_achievement_appovel_ind = str_achievement_appovel_ind;
        this.str_admin_ind = str_admin_ind;
        this.str_key = str_key;
    }
    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The inflated layout must contain every view id looked up in UsersViewHolder.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_addtarget_emp_list, parent, false);

        return new UsersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {
        // Watchers from an earlier bind still hold that bind's position. They are detached before
        // the setText calls below so that filling a reused holder does not push this row's values
        // into the previous row through the activity callbacks.
        holder.etxt_target_count.removeTextChangedListener(holder.targetWatcher);
        holder.etxt_achivement_count.removeTextChangedListener(holder.achivementWatcher);
        holder.etxt_reason.removeTextChangedListener(holder.reasonWatcher);


        try {
            // On the row object, getString throws JSONException for a missing key. The catch then
            // skips the rest of the view setup for this row, but the click listener and watchers
            // after the try block are still attached.
            JSONObject productListObj = this.add_stockname_json.getJSONObject(position);
            String txt_target_name = productListObj.getString("target_name");
            String etxt_target_count = productListObj.getString("target_value");
            String etxt_achivement_count = productListObj.getString("achivement_value");
            String etxt_reason = productListObj.getString("individual_achivement");
            String etxt_comments = productListObj.getString("comments");
            String str_weightage = productListObj.getString("weightage");
            String str_mtd_target_value = productListObj.getString("month_to_date_target_value");
            String str_mtd_achivement_per = productListObj.getString("month_to_date_achivement_per");
            String str_mtd_achivement_weightage = productListObj.getString("month_to_date_achivement_weightage_per");
            String str_mtd_target_count = productListObj.getString("month_to_date_target");
            String str_mandatory_ind = productListObj.getString("tset_mandatory_target_ind");
            // Only the exact value "1" shows the mandatory flag. INVISIBLE rather than GONE keeps
            // the flag's space, so rows stay aligned.
            if(str_mandatory_ind != null){
                if(str_mandatory_ind.equals("1")){
                    holder.img_mandatory_flag.setVisibility(View.VISIBLE);
                }else{
                    holder.img_mandatory_flag.setVisibility(View.INVISIBLE);
                }
            }else{
                holder.img_mandatory_flag.setVisibility(View.INVISIBLE);
            }
            if(txt_target_name != null){
                if(!txt_target_name.equals("")){
                    if(str_weightage != null){
                        // A weightage that is blank or zero leaves the bare name. Otherwise it is
                        // rounded to a whole number and appended, so "Sales" with weightage
                        // "40.00" reads "Sales (40 / 100)".
                        if(!str_weightage.equals("") && !str_weightage.equals("0") && !str_weightage.equals("0.00")){
                            String ps = String.format("%.0f", Double.valueOf(str_weightage));
                            holder.txt_target_name.setText(txt_target_name + " ("+ ps + " / 100"+")");
                        }else{
                            holder.txt_target_name.setText(txt_target_name);
                        }
                    }else{
                        holder.txt_target_name.setText(txt_target_name);
                    }
                }else{
                    holder.txt_target_name.setText("");
                }
            }else{
                holder.txt_target_name.setText("");
            }

            if(etxt_target_count != null){
                if(!etxt_target_count.equals("")){
                    holder.etxt_target_count.setText(etxt_target_count);
                }else{
                    holder.etxt_target_count.setText("");
                }
            }else{
                holder.etxt_target_count.setText("");
            }
            if(etxt_achivement_count != null){
                if(!etxt_achivement_count.equals("")){
                    holder.etxt_achivement_count.setText(etxt_achivement_count);
                }else{
                    holder.etxt_achivement_count.setText("");
                }
            }else{
                holder.etxt_achivement_count.setText("");
            }
            if(etxt_reason != null){
                // individual_achivement is shown as the stored percentage. "", "0.00" and "NaN"
                // leave the label empty instead of showing "0.00%" or "NaN%".
                if(!etxt_reason.equals("") && !etxt_reason.equals("0.00") && !etxt_reason.equals("NaN")){
                    holder.txt_persentage_count.setText(etxt_reason+"%");
                }else{
                    holder.txt_persentage_count.setText("");
                }
            }else{
                holder.txt_persentage_count.setText("");
            }
            if(etxt_comments != null){
                if(!etxt_comments.equals("")){
                    holder.etxt_reason.setText(etxt_comments);
                }else{
                    holder.etxt_reason.setText("");
                }
            }else{
                holder.etxt_reason.setText("");
            }

            // Month-to-date mode overwrites the percentage and target count set just above. A
            // blank, "0.00" or "NaN" month-to-date percentage shows "0%" here rather than an empty
            // label.
            if(str_key.equals("view_mtd_values")){
                if(!str_mtd_achivement_per.equals("") && !str_mtd_achivement_per.equals("0.00") && !str_mtd_achivement_per.equals("NaN")){
                    holder.txt_persentage_count.setText(str_mtd_achivement_per+"%");
                }else{
                    holder.txt_persentage_count.setText("0%");
                }
                if(str_mtd_target_value != null){
                    if(!str_mtd_target_value.equals("")){
                        holder.etxt_target_count.setText(str_mtd_target_value);
                    }else{
                        holder.etxt_target_count.setText("");
                    }
                }else{
                    holder.etxt_target_count.setText("");
                }
            }

            // With target approval set, the target field is greyed and stops taking focus on
            // touch. An achievement of exactly "0" is cleared so the field appears empty rather
            // than showing zero.
            if (str_target_appovel_ind.equals("1")) {
                holder.etxt_target_count.setFocusableInTouchMode(false);
                holder.etxt_target_count.setTextColor(Color.GRAY);
                holder.etxt_target_count.setBackgroundResource(R.drawable.cancel_bgrnd);
                holder.etxt_target_count.setVisibility(View.VISIBLE);
                if(etxt_achivement_count != null){
                    if(etxt_achivement_count.equals("0")){
                        holder.etxt_achivement_count.setText("");
                    }
                }

                holder.txt_persentage_count.setVisibility(View.VISIBLE);
            }
            // Achievement approval locks both the achievement count and the comment field.
            if (str_achievement_appovel_ind.equals("1")) {
                holder.etxt_achivement_count.setFocusableInTouchMode(false);
                holder.etxt_achivement_count.setTextColor(Color.GRAY);
                holder.etxt_achivement_count.setBackgroundResource(R.drawable.cancel_bgrnd);
                holder.etxt_achivement_count.setVisibility(View.VISIBLE);

                holder.etxt_reason.setFocusableInTouchMode(false);
                holder.etxt_reason.setTextColor(Color.GRAY);
            }

            // This runs after both approval checks, so an admin gets the target and achievement
            // fields back as editable even when approved. The comment field stays as the approval
            // check left it.
            if(str_admin_ind.equals("1")){
                holder.etxt_achivement_count.setFocusableInTouchMode(true);
                holder.etxt_achivement_count.setTextColor(Color.BLACK);
                holder.etxt_achivement_count.setBackgroundResource(R.drawable.edittext_product_set);
                holder.etxt_target_count.setFocusableInTouchMode(true);
                holder.etxt_target_count.setTextColor(Color.BLACK);
                holder.etxt_target_count.setBackgroundResource(R.drawable.edittext_product_set);
            }
            // The view modes are applied last, so they override the admin re-enable above and
            // leave all three inputs read-only whatever the other flags say.
            if(str_key.equals("view") || str_key.equals("view_mtd_values")){
                holder.etxt_target_count.setFocusableInTouchMode(false);
                holder.etxt_target_count.setTextColor(Color.GRAY);
                holder.etxt_target_count.setBackgroundResource(R.drawable.cancel_bgrnd);

                holder.etxt_achivement_count.setFocusableInTouchMode(false);
                holder.etxt_achivement_count.setTextColor(Color.GRAY);
                holder.etxt_achivement_count.setBackgroundResource(R.drawable.cancel_bgrnd);

                holder.etxt_reason.setFocusableInTouchMode(false);
                holder.etxt_reason.setTextColor(Color.GRAY);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        // The listener passes the bind-time position to the activity, which owns removal from the
        // data.
        holder.img_delete_distr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AddEmp_Target_Activity) context).removeProductStatck(
                        position);
            }
        });
        // Watchers are attached only after all setText calls, so binding itself fires no
        // callbacks. Each watcher reads both fields, so a change to either one refreshes the
        // percentage.
        holder.etxt_target_count.addTextChangedListener(holder.targetWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                String str_target_count = holder.etxt_target_count.getText().toString();
                String str_achivement_count = holder.etxt_achivement_count.getText().toString();

                // The reverse flag is re-read from the row on every keystroke. If the key is
                // missing it stays null and the normal achievement-over-target ratio below is
                // used.
                String str_reverse_target_ind = null;
                try {
                    JSONObject productListObj = add_stockname_json.getJSONObject(position);
                    str_reverse_target_ind = productListObj.getString("tset_reverse_target_ind");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(str_reverse_target_ind != null){
                    if(str_reverse_target_ind.equals("1")){
                        // Reverse targets divide target by achievement, so target 80 with
                        // achievement 100 gives 80%. Either field blank shows "0%". An achievement
                        // of 0 yields an infinite double, which DecimalFormat renders as the
                        // infinity sign.
                        if(str_achivement_count != null && !str_achivement_count.equals("")){
                            if(!str_target_count.equals("")){
                                double double_str_achivement_count = Double.valueOf(str_achivement_count);
                                double Percentatage = (Double.valueOf(str_target_count) / double_str_achivement_count) * 100;
                                // "##.##" keeps at most two decimals and drops trailing zeros.
                                // 2/3*100 shows "66.67" and 75.0 shows "75".
                                DecimalFormat format = new DecimalFormat("##.##");
                                String str_Percentatage = format.format(Percentatage);
                                holder.txt_persentage_count.setText(str_Percentatage + "%");
                            }else{
                                holder.txt_persentage_count.setText("0%");
                            }
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }else{
                        // Normal ratio: achievement 45 over target 60 gives 75%. Double.valueOf
                        // expects numeric text in both fields.
                        if(str_achivement_count != null && !str_achivement_count.equals("")){
                            if(!str_target_count.equals("")){
                                double double_str_target_count = Double.valueOf(str_target_count);
                                double Percentatage = (Double.valueOf(str_achivement_count) / double_str_target_count) * 100;
                                DecimalFormat format = new DecimalFormat("##.##");
                                String str_Percentatage = format.format(Percentatage);
                                holder.txt_persentage_count.setText(str_Percentatage + "%");
                            }else{
                                holder.txt_persentage_count.setText("0%");
                            }
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }
                }else{
                    if(str_achivement_count != null && !str_achivement_count.equals("")){
                        if(!str_target_count.equals("")){
                            double double_str_target_count = Double.valueOf(str_target_count);
                            double Percentatage = (Double.valueOf(str_achivement_count) / double_str_target_count) * 100;
                            DecimalFormat format = new DecimalFormat("##.##");
                            String str_Percentatage = format.format(Percentatage);
                            holder.txt_persentage_count.setText(str_Percentatage + "%");
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }else{
                        holder.txt_persentage_count.setText("0%");
                    }
                }
                ((AddEmp_Target_Activity) context).change_targetcount(position, str_target_count);
            }
        });
        // Mirrors the target watcher's percentage logic so the label is the same whichever field
        // was edited last. It reports only the achievement text to the activity.
        holder.etxt_achivement_count.addTextChangedListener(holder.achivementWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                String str_achivement_count = holder.etxt_achivement_count.getText().toString();
                String str_target_count = holder.etxt_target_count.getText().toString();
                String str_reverse_target_ind = null;
                try {
                    JSONObject productListObj = add_stockname_json.getJSONObject(position);
                    str_reverse_target_ind = productListObj.getString("tset_reverse_target_ind");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(str_reverse_target_ind != null){
                    if(str_reverse_target_ind.equals("1")){
                        if(str_achivement_count != null && !str_achivement_count.equals("")){
                            if(!str_target_count.equals("")){
                                double double_str_achivement_count = Double.valueOf(str_achivement_count);
                                double Percentatage = (Double.valueOf(str_target_count) / double_str_achivement_count) * 100;
                                DecimalFormat format = new DecimalFormat("##.##");
                                String str_Percentatage = format.format(Percentatage);
                                holder.txt_persentage_count.setText(str_Percentatage + "%");
                            }else{
                                holder.txt_persentage_count.setText("0%");
                            }
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }else{
                        if(str_achivement_count != null && !str_achivement_count.equals("")){
                            if(!str_target_count.equals("")){
                                double double_str_target_count = Double.valueOf(str_target_count);
                                double Percentatage = (Double.valueOf(str_achivement_count) / double_str_target_count) * 100;
                                DecimalFormat format = new DecimalFormat("##.##");
                                String str_Percentatage = format.format(Percentatage);
                                holder.txt_persentage_count.setText(str_Percentatage + "%");
                            }else{
                                holder.txt_persentage_count.setText("0%");
                            }
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }
                }else{
                    if(str_achivement_count != null && !str_achivement_count.equals("")){
                        if(!str_target_count.equals("")){
                            double double_str_target_count = Double.valueOf(str_target_count);
                            double Percentatage = (Double.valueOf(str_achivement_count) / double_str_target_count) * 100;
                            DecimalFormat format = new DecimalFormat("##.##");
                            String str_Percentatage = format.format(Percentatage);
                            holder.txt_persentage_count.setText(str_Percentatage + "%");
                        }else{
                            holder.txt_persentage_count.setText("0%");
                        }
                    }else{
                        holder.txt_persentage_count.setText("0%");
                    }
                }
                ((AddEmp_Target_Activity) context).change_achivementcount(position, str_achivement_count);
            }
        });
        // The comment field is forwarded to the activity as typed, with no percentage update.
        holder.etxt_reason.addTextChangedListener(holder.reasonWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                String str_reason_count = holder.etxt_reason.getText().toString();
                ((AddEmp_Target_Activity) context).change_reasontext(position, str_reason_count);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared array on each call, so it reflects rows the activity
        // has added or removed once the adapter is notified.
        return this.add_stockname_json.length();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_target_name;
        TextView txt_emp_name;
        TextView txt_month_year,txt_persentage_count;
        EditText etxt_target_count,etxt_achivement_count,etxt_reason;
        ImageView img_delete_distr,img_mandatory_flag;
        LinearLayout lyt_achivementcount_lyt,lyt_targetcount_lyt,lyt_reson_lyt;
        /**
         * Holds the watchers attached at the last bind so onBindViewHolder can remove exactly
         * those instances before rebinding.
         */
        TextWatcher targetWatcher,achivementWatcher,reasonWatcher;

        public UsersViewHolder(View view) {
            super(view);
            txt_target_name = view.findViewById(R.id.txt_target_name);
            txt_emp_name = view.findViewById(R.id.txt_emp_name);
            txt_month_year = view.findViewById(R.id.txt_month_year);
            etxt_target_count = view.findViewById(R.id.etxt_target_count);
            etxt_achivement_count = view.findViewById(R.id.etxt_achivement_count);
            etxt_reason = view.findViewById(R.id.etxt_reason);
            img_delete_distr = view.findViewById(R.id.img_delete_distr);
            lyt_achivementcount_lyt = view.findViewById(R.id.lyt_achivementcount_lyt);
            lyt_targetcount_lyt = view.findViewById(R.id.lyt_targetcount_lyt);
            lyt_reson_lyt = view.findViewById(R.id.lyt_reson_lyt);
            txt_persentage_count = view.findViewById(R.id.txt_persentage_count);
            img_mandatory_flag = view.findViewById(R.id.img_mandatory_flag);
        }
    }
}
