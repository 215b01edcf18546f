/*
 * Binds onboarding and offboarding approval history entries to rows that show approval level,
 * date, approver, form type and status. The screen key passed to the constructor chooses how
 * approval level codes are shortened: distributor onboarding maps its finance approver and mis
 * levels, and every other screen maps hr and mis. Each field falls back to blank text when its
 * value is missing.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class OnOffBoardingHistoryAdapter extends RecyclerView.Adapter<OnOffBoardingHistoryAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Compared with distributorOnBoard on every bind to pick which set of approval level
     * abbreviations applies.
     */
    String screenKey;

    /**
     * Rows are bound straight from this list, which is held by reference and never filtered.
     */
    List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onoffboardinghistory;

    public OnOffBoardingHistoryAdapter(Context ctx,  List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onoffboardinghistory,String screen_key){
        this.context=ctx;
        this.onoffboardinghistory=onoffboardinghistory;
        this.screenKey=screen_key;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_onoffboarding_history, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {
        // Any exception during binding is caught and dropped. Fields set before the failure keep
        // their new text, and the rest keep whatever the recycled row last held.
        try {
             if (onoffboardinghistory.get(position).getApprovalLevel() != null) {
                 // Level codes are matched exactly and case-sensitively; for example, mis becomes
                 // MIS on either screen, while an unmapped level such as manager is shown
                 // unchanged.
                 if(screenKey.equals("distributorOnBoard"))
                 {
                     if ((onoffboardinghistory.get(position).getApprovalLevel()).equals("fianace approver")) {
                         holder.txt_approval_level.setText("FA");
                     } else if ((onoffboardinghistory.get(position).getApprovalLevel()).equals("mis")) {
                         holder.txt_approval_level.setText("MIS");
                     } else {
                         holder.txt_approval_level.setText(onoffboardinghistory.get(position).getApprovalLevel());
                     }
                 }
                 else {
                     if ((onoffboardinghistory.get(position).getApprovalLevel()).equals("hr")) {
                         holder.txt_approval_level.setText("HR");
                     } else if ((onoffboardinghistory.get(position).getApprovalLevel()).equals("mis")) {
                         holder.txt_approval_level.setText("MIS");
                     } else {
                         holder.txt_approval_level.setText(onoffboardinghistory.get(position).getApprovalLevel());
                     }
                 }

            }
            else
             {
                holder.txt_approval_level.setText("");
            }

            // An empty submitted date is blanked rather than passed to the formatter; any other
            // value is shown as a full date and time.
            if (onoffboardinghistory.get(position).getSubmittedDate() != null) {
                if ((onoffboardinghistory.get(position).getSubmittedDate()).equals("")) {
                    holder.txt_approval_date.setText("");
                } else {
                    holder.txt_approval_date.setText(UtilClass.IsodateformaterFullDateTime(onoffboardinghistory.get(position).getSubmittedDate()));
                }
            } else {
                holder.txt_approval_date.setText("");
            }

            // Approver name, form type and status are shown as they are; empty strings pass
            // through, and only null is replaced with blank text.
            if (onoffboardinghistory.get(position).getEmployeeName() != null) {
                holder.txt_approved_by.setText(onoffboardinghistory.get(position).getEmployeeName());
            } else {
                holder.txt_approved_by.setText("");
            }
            if (onoffboardinghistory.get(position).getFormType() != null) {
                holder.txt_form_type.setText(onoffboardinghistory.get(position).getFormType());
            } else {
                holder.txt_form_type.setText("");
            }

            if (onoffboardinghistory.get(position).getStatus() != null) {
                holder.txt_status.setText(onoffboardinghistory.get(position).getStatus());
            } else {
                holder.txt_status.setText("");
            }

        }
        catch (Exception e)
        {
        }
    }


    @Override
    public int getItemCount() {
        // Assumes the list given to the constructor is non-null, since size is called on it
        // directly.
        return onoffboardinghistory.size();
    }

    /**
     * Holds the five text views of one history row, looked up once when the row is inflated.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_approval_level,txt_form_type,txt_approval_date,txt_status,txt_approved_by;

        public UsersViewHolder(View view) {
            super(view);
             txt_approval_level = (TextView)view.findViewById(R.id.txt_approval_level);
            txt_form_type = (TextView)view.findViewById(R.id.txt_form_type);
            txt_approval_date = (TextView)view.findViewById(R.id.txt_approval_date);
            txt_status = (TextView)view.findViewById(R.id.txt_status);
            txt_approved_by=(TextView)view.findViewById(R.id.txt_approved_by);

        }
    }



}
