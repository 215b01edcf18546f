/*
 * Renders a JSON array of meeting employees as a table whose first row is a header, and routes
 * delete taps back to the hosting AllowanceAcitivity. Each element must be an object with emp_id
 * and emp_name strings. This includes element 0, which is read before the header is drawn. Row
 * numbers come straight from the position, so the first data row is numbered 1, and
 * AllowanceAcitivity.passDataDelete receives the tapped position.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllowanceMeetingEmployeeListAdapter extends RecyclerView.Adapter<AllowanceMeetingEmployeeListAdapter.UserViewHolder>{
    private Context context;
    JSONArray allowanceMeetingJson;
    /**
     * Overwritten on every bind with the current row's values; they carry nothing from one row to
     * the next.
     */
    String employeeId, employeeName;

    public AllowanceMeetingEmployeeListAdapter(Context context, JSONArray allowanceMeetingJson) {
        this.context = context;
        this.allowanceMeetingJson = allowanceMeetingJson;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.allowance_meeting_employee_list_adapter, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            JSONObject jsonObject = allowanceMeetingJson.getJSONObject(position);
            // getString throws JSONException for a missing key, and the catch below rethrows it as
            // an unchecked RuntimeException.
            employeeId = jsonObject.getString("emp_id");
            employeeName = jsonObject.getString("emp_name");
            if (allowanceMeetingJson!=null) {
                // LinearLayout.LayoutParams takes pixels, so the delete icon is sized 50 by 50
                // pixels with no density conversion.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (50,50);
                holder.img_delete.setLayoutParams(layoutParams);
                if (position == 0) {
                    // first row acts as the table header
                    holder.txt_sno.setText("S.No");
                    holder.txt_sno.setTextColor(Color.parseColor("#ffffff"));
                    holder.txt_sno.setBackgroundColor(Color.parseColor("#593D7A"));

                    holder.txt_employee_name.setText("Employee Name");
                    holder.txt_employee_name.setTextColor(Color.parseColor("#ffffff"));
                    holder.txt_employee_name.setBackgroundColor(Color.parseColor("#593D7A"));

                    holder.txt_employee_id.setText("Employee Id");
                    holder.txt_employee_id.setTextColor(Color.parseColor("#ffffff"));
                    holder.txt_employee_id.setBackgroundColor(Color.parseColor("#593D7A"));

                    // The header swaps the delete icon for the "Action" label, and data rows do
                    // the reverse, so a recycled view always shows the right one.
                    holder.img_delete.setVisibility(View.GONE);

                    holder.txt_action.setVisibility(View.VISIBLE);
                    holder.txt_action.setText("Action");
                    holder.txt_action.setTextColor(Color.parseColor("#ffffff"));

                    holder.lyt_delete.setBackgroundColor(Color.parseColor("#593D7A"));
                }
                else {
                    // The position doubles as the serial number because row 0 is the header; for
                    // example, the element at index 3 shows S.No 3.
                    holder.txt_sno.setText(String.valueOf(position));

                    if (employeeId!=null) {
                        holder.txt_employee_id.setText(employeeId);
                    }

                    if (employeeName!=null) {
                        holder.txt_employee_name.setText(employeeName);
                    }

                    holder.txt_action.setVisibility(View.GONE);
                    holder.img_delete.setVisibility(View.VISIBLE);
                    // Only data rows set a click listener. The context must be an
                    // AllowanceAcitivity for the cast to succeed, and the position captured at
                    // bind time is what gets passed.
                    holder.lyt_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((AllowanceAcitivity)context).passDataDelete(position);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the header row too, since element 0 of the array is drawn as the header.
        return allowanceMeetingJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno,txt_employee_name,txt_employee_id,txt_action;
        LinearLayout lyt_delete;
        ImageView img_delete;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_sno = itemView.findViewById(R.id.txt_sno);
            txt_employee_name = itemView.findViewById(R.id.txt_employee_name);
            txt_employee_id = itemView.findViewById(R.id.txt_employee_id);
            lyt_delete = itemView.findViewById(R.id.lyt_delete);
            img_delete = itemView.findViewById(R.id.img_delete);
            txt_action = itemView.findViewById(R.id.txt_action);

        }
    }
}
