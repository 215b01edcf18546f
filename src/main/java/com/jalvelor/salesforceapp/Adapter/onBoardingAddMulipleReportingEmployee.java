/*
 * Lists reporting employees held in a JSONArray, one row per object, showing its emp_name and a
 * delete icon whose visibility depends on the HR indicator and selectedKey. A tap on delete calls
 * back into Employee_Onboarding_Activity with the row position, so the context passed in must be
 * that activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class onBoardingAddMulipleReportingEmployee extends RecyclerView.Adapter<onBoardingAddMulipleReportingEmployee.UserViewHolder> {

    private Context context;
    /**
     * Rows to show. The constructor replaces this with the caller's array, and getItemCount reads
     * its length.
     */
    JSONArray add_reporingEmployee_json = new JSONArray();

    String onOffBoardEmployeeEnableIndicator;
    String onOffBoardHrEnableIndicator;
    String onOffBoardMISEnableIndicator;
    String selectedKey;

    public onBoardingAddMulipleReportingEmployee(Context onboarding_Activity, JSONArray add_reporingEmployee_json, String onOffBoardEmployeeEnableIndicator,
                                                 String onOffBoardHrEnableIndicator,
                                                 String onOffBoardMISEnableIndicator,
                                                 String selectedKey) {

        context = onboarding_Activity;
        this.add_reporingEmployee_json = add_reporingEmployee_json;
        this.onOffBoardEmployeeEnableIndicator = onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator = onOffBoardHrEnableIndicator;
        this.onOffBoardMISEnableIndicator = onOffBoardMISEnableIndicator;
        this.selectedKey = selectedKey;

    }


    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_onboarding_multiple_employee, parent, false);
        return new UserViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // A missing object or emp_name throws JSONException, which is printed. The name view
            // then keeps its previous text, and the icon logic below still runs.
            JSONObject jsonObject = add_reporingEmployee_json.getJSONObject(position);
            String employeename = jsonObject.getString("emp_name");
            holder.txt_emp_name.setText(employeename);



        } catch (Exception e) {
            e.printStackTrace();
        }


        // HR indicator "1" hides delete. Otherwise the icon shows only when selectedKey is empty
        // or "add", so a key such as "edit" hides it.
        if (onOffBoardHrEnableIndicator.equals("1")) {
            holder.img_empname_delete.setVisibility(View.GONE);

        } else {

            if (selectedKey.equals("") || selectedKey.equals("add")) {
                holder.img_empname_delete.setVisibility(View.VISIBLE);
            } else {
                holder.img_empname_delete.setVisibility(View.GONE);
            }
        }

        // Passes the bind-time position to deletepassmappedreportingpersonname. The cast throws
        // ClassCastException if the context is any other type. The listener is replaced on every
        // bind.
        holder.img_empname_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Employee_Onboarding_Activity) context).deletepassmappedreportingpersonname(position);

            }
        });


    }


    @Override
    public int getItemCount() {
        return add_reporingEmployee_json.length();
    }


    /**
     * Holds the name text and delete icon, looked up once per inflated row.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_emp_name;
        ImageView img_empname_delete;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_emp_name = itemView.findViewById(R.id.emp_name_txt);
            img_empname_delete = itemView.findViewById(R.id.img_empname_delete);

        }
    }
}
