/*
 * Builds one row per employee from a JSON array, showing the name with its id and the designation,
 * and nests a horizontal RecyclerView of per-day counts in each row. onBindViewHolder reads eight
 * string keys from the object at the row position. It turns the five count strings into lists with
 * UtilClass.deserializeArrayList and hands those lists to a new PJPNoOfDaysSubListAdapter. A
 * missing key is rethrown as a RuntimeException, so every object must carry all eight keys.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PJPNoOfDaysListAdapter extends RecyclerView.Adapter<PJPNoOfDaysListAdapter.UserViewHolder> {
    Context context;
    JSONArray dataJson = new JSONArray();
    /**
     * These five lists are reassigned on every bind, so they hold only the row bound most
     * recently; each row's sub-adapter gets its own list objects.
     */
    List<String> plannedArrayList = new ArrayList<>();
    List<String> actualPlannedArrayList = new ArrayList<>();
    List<String> unplannedArrayList = new ArrayList<>();
    List<String> missedVisitArrayList = new ArrayList<>();
    List<String> totalVisitArrayList = new ArrayList<>();



    public PJPNoOfDaysListAdapter(FragmentActivity context,JSONArray dataJson) {
        this.context = context;
        this.dataJson=dataJson;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjp_no_of_days_list_adapter, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        if (dataJson!=null) {
            try {
                JSONObject  obj = dataJson.getJSONObject(position);
                String empName= obj.getString("emp_name");
                String empId= obj.getString("emp_id");
                String designation= obj.getString("designation");
                String planned= obj.getString("planned");
                String actualPlanned= obj.getString("actual_planned");
                String unplannedVisit= obj.getString("unplanned_visit");
                String missedPlan= obj.getString("missed_plan");
                String totalVisit= obj.getString("total_visit");

                // Name and id are joined only when both are non-empty; for example, name "A" with
                // id "7" shows "A (7)". An empty name shows " - ". With an empty id, the text view
                // is not set on this bind.
                if (empId!=null && !empId.equals("")) {
                    if (empName!=null && !empName.equals("")) {
                        holder.txt_pjp_rpt_employee_name.setText(empName + " (" + empId + ")");
                    } else {
                        holder.txt_pjp_rpt_employee_name.setText(" - ");
                    }
                }

                if (designation!=null && !designation.equals("")) {
                    // Wrapped in brackets, so "Manager" shows as "[Manager]".
                    holder.txt_pjp_rpt_employee_designation.setText("[" +designation + "]");
                }else{
                    holder.txt_pjp_rpt_employee_designation.setText(" - ");
                }
                // Reset before each optional parse, so an empty count string gives an empty list
                // instead of the previous row's values.
                plannedArrayList = new ArrayList<>();
                actualPlannedArrayList = new ArrayList<>();
                unplannedArrayList = new ArrayList<>();
                missedVisitArrayList = new ArrayList<>();
                totalVisitArrayList = new ArrayList<>();

                // getString never returns null here, so only the empty check decides whether a
                // string is parsed.
                if (planned!=null && !planned.equals("")) {
                    plannedArrayList=UtilClass.deserializeArrayList(planned);
                }
                if (actualPlanned!=null && !actualPlanned.equals("")) {
                    actualPlannedArrayList=UtilClass.deserializeArrayList(actualPlanned);
                }
                if (unplannedVisit!=null && !unplannedVisit.equals("")) {
                    unplannedArrayList=UtilClass.deserializeArrayList(unplannedVisit);
                }
                if (missedPlan!=null && !missedPlan.equals("")) {
                    missedVisitArrayList=UtilClass.deserializeArrayList(missedPlan);
                }
                if (totalVisit!=null && !totalVisit.equals("")) {
                    totalVisitArrayList=UtilClass.deserializeArrayList(totalVisit);
                }

                // A new layout manager and sub-adapter are created on every bind, because each row
                // shows its own data in its own horizontal list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recycle_no_of_days_rpt_list.setLayoutManager(linearLayoutManager);
                // The lists go in the order actual planned, planned, missed, unplanned, total,
                // which differs from the parse order above. Any change to the sub-adapter's
                // parameter order must be matched in this call.
                PJPNoOfDaysSubListAdapter adapt = new PJPNoOfDaysSubListAdapter(context,actualPlannedArrayList, plannedArrayList, missedVisitArrayList, unplannedArrayList, totalVisitArrayList);
                holder.recycle_no_of_days_rpt_list.setAdapter(adapt);

            } catch (JSONException e) {
                // Rethrowing unchecked ends the bind, and the exception propagates out of
                // RecyclerView's layout pass.
                throw new RuntimeException(e);
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_pjp_rpt_employee_name,txt_pjp_rpt_employee_designation;
        RecyclerView recycle_no_of_days_rpt_list;

        public UserViewHolder(View view) {
            super(view);
            txt_pjp_rpt_employee_name = view.findViewById(R.id.txt_pjp_rpt_employee_name);
            txt_pjp_rpt_employee_designation = view.findViewById(R.id.txt_pjp_rpt_employee_designation);
            recycle_no_of_days_rpt_list = view.findViewById(R.id.recycle_no_of_days_rpt_list);
        }
    }
}
