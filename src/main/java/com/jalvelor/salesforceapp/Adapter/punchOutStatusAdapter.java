/*
 * Lists attendance punch records from an array of punchoutStatusAttendanceDetails, one row each,
 * showing punch-in and punch-out times, punch-out type and total hours. Times pass through
 * UtilClass.Isotimeformaterfull before display, while the other values are shown as given. Any
 * field that is null or only whitespace shows "-", and a null array gives no rows.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Punchout_Status_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

public class punchOutStatusAdapter extends RecyclerView.Adapter<punchOutStatusAdapter.UserViewHolder> {
    Context context;
    /**
     * Array backing the list. It may be null, which getItemCount treats as empty.
     */
    Punchout_Status_Model.punchoutStatusAttendanceDetails[] attendaceDetailsModel;

    public punchOutStatusAdapter(Context context, Punchout_Status_Model.punchoutStatusAttendanceDetails[] attendaceDetailsModel) {
        this.context = context;
        this.attendaceDetailsModel = attendaceDetailsModel;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.punch_out_status_adapter, parent, false);

        return new punchOutStatusAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if (attendaceDetailsModel != null) {
            // Any exception while filling the row is discarded without logging, leaving the
            // remaining fields with whatever text their views already held.
            try {

                // Each field is checked for null and for being only whitespace before it is used.
                if (attendaceDetailsModel[position].getPunchInTime() != null &&
                        !attendaceDetailsModel[position].getPunchInTime().trim().isEmpty()) {
                    // Only non-blank punch times reach the formatter; blank ones show "-" without
                    // calling it.
                    holder.txt_punchin_time.setText(UtilClass.Isotimeformaterfull(attendaceDetailsModel[position].getPunchInTime()));
                } else {
                    holder.txt_punchin_time.setText("-");
                }

                if (attendaceDetailsModel[position].getPunchOutTime() != null &&
                        !attendaceDetailsModel[position].getPunchOutTime().trim().isEmpty()) {
                    holder.txt_punchout_time.setText(UtilClass.Isotimeformaterfull(attendaceDetailsModel[position].getPunchOutTime()));
                } else {
                    holder.txt_punchout_time.setText("-");
                }

                if (attendaceDetailsModel[position].getPunchOutType() != null &&
                        !attendaceDetailsModel[position].getPunchOutType().trim().isEmpty()) {
                    // Punch-out type and total hours are displayed as received, without
                    // formatting.
                    holder.txt_punchout_type.setText(attendaceDetailsModel[position].getPunchOutType());
                } else {
                    holder.txt_punchout_type.setText("-");
                }

                if (attendaceDetailsModel[position].getTotalHours() != null &&
                    !attendaceDetailsModel[position].getTotalHours().trim().isEmpty()) {
                    holder.txt_punchout_hrs.setText(attendaceDetailsModel[position].getTotalHours());
                } else {
                    holder.txt_punchout_hrs.setText("-");
                }


            } catch (Exception e) {
            }

        }



    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null array, so onBindViewHolder is never called in that case.
        return attendaceDetailsModel == null ? 0 : attendaceDetailsModel.length;
    }

    /**
     * Caches the four text views of one inflated row.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView  txt_punchin_time, txt_punchout_time,
                txt_punchout_type,txt_punchout_hrs;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_punchin_time = itemView.findViewById(R.id.txt_punchin_time);
            txt_punchout_time = itemView.findViewById(R.id.txt_punchout_time);
            txt_punchout_type = itemView.findViewById(R.id.txt_punchout_type);
            txt_punchout_hrs=itemView.findViewById(R.id.txt_punchout_hrs);
        }
    }

}
