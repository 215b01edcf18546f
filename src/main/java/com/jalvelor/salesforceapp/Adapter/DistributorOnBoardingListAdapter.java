/*
 * Binds a list of distributor onboarding records to rows showing company name, a state > market >
 * zone path, code, type, owner and a coloured status, and opens Distributor_OnBoarding_Activity in
 * view mode when a row is tapped. A Filter narrows the rows by company name. filterList keeps the
 * list given to the constructor, while distributor_list is the list the rows read, and each filter
 * result replaces it. performFiltering builds the subset, and publishResults swaps that subset in
 * and redraws.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Distributor_OnBoarding_Activity;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DistributorOnBoardingListAdapter extends RecyclerView.Adapter<DistributorOnBoardingListAdapter.UserViewHolder> {

    Context context;
    /**
     * Rows currently shown. It starts as the constructor's list and is replaced by each published
     * filter result, so every position passed to the binder indexes this list.
     */
    List<DistributorOnBoarding_Model.OnbaordingList>distributor_list;
    ValueFilter valueFilter;
    /**
     * Full list, assigned only in the constructor. Filtering always searches it, so a longer query
     * after a shorter one still starts from every record.
     */
    List<DistributorOnBoarding_Model.OnbaordingList>filterList;
    String distributorOnBoardingIndicator;
    /**
     * Gates both filter phases. When it is false, performFiltering returns empty results and
     * publishResults leaves the shown list unchanged.
     */
    boolean isfiltered=true;


    public DistributorOnBoardingListAdapter(FragmentActivity fragmentActivity, List<DistributorOnBoarding_Model.OnbaordingList> distributor_list_input,String distributorOnBoarding_indicator) {
        this.context=fragmentActivity;
        this.distributor_list=distributor_list_input;
        // Both fields start as the same list object that the caller passed in.
        filterList=distributor_list;
        this.distributorOnBoardingIndicator=distributorOnBoarding_indicator;
        // Creates the filter up front. getFilter builds it once and returns that same instance on
        // later calls.
        getFilter();
    }

    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }


    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            if (isfiltered) {

                // A null or empty constraint returns the whole list, which restores every row.
                if (constraint != null && constraint.length() > 0) {

                    ArrayList<DistributorOnBoarding_Model.OnbaordingList> filteredList = new ArrayList<>();
                    for (int i = 0; i < filterList.size(); i++) {

                        // Only the company name is lowercased, not the constraint, so a match
                        // needs the constraint in lower case: "ab" matches "ABC Traders" but "AB"
                        // does not. Records with a null company name never match.
                        if (filterList.get(i).getCompanyName()!= null &&filterList.get(i).getCompanyName().toLowerCase(Locale.getDefault()).contains(constraint)) {

                            filteredList.add(filterList.get(i));
                        }
                    }
                    results.count = filteredList.size();
                    results.values = filteredList;

                } else {
                    results.count = filterList.size()
                    ;
                    results.values = filterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // The cast relies on performFiltering always storing a List of records in values
                // whenever isfiltered is true.
                distributor_list = (List<DistributorOnBoarding_Model.OnbaordingList>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View listItem = LayoutInflater.from(context).inflate(R.layout.adapter_distributor_onboarding_list, parent, false);
        DistributorOnBoardingListAdapter.UserViewHolder rcv = new DistributorOnBoardingListAdapter.UserViewHolder(listItem);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull DistributorOnBoardingListAdapter.UserViewHolder holder, int position) {
        // Each bind replays the fade-in, including on rows that are recycled while scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        try {

            // Null or whitespace-only text falls back to "-". The same rule applies to code, type
            // and owner below.
            if (distributor_list.get(position).getCompanyName()!=null&&!distributor_list.get(position).getCompanyName().trim().equals("")){
                holder.txt_distributor_name.setText(distributor_list.get(position).getCompanyName());
            }else {
                holder.txt_distributor_name.setText("-");
            }

            // All three names must be non-null, or the whole line shows "-". For example, state
            // "A", market "B" and zone "C" give "A > B > C".
            if (distributor_list.get(position).getStateName()!=null&&distributor_list.get(position).getMarketName()!=null&&distributor_list.get(position).getZoneName()!=null){
                holder.txt_statemarketzone.setText(distributor_list.get(position).getStateName()+" > "+distributor_list.get(position).getMarketName()+" > "+distributor_list.get(position).getZoneName());
            }else {
                holder.txt_statemarketzone.setText("-");
            }

            if (distributor_list.get(position).getDistributorCode()!=null&&!distributor_list.get(position).getDistributorCode().trim().equals("")){
                holder.txt_distributor_code.setText(distributor_list.get(position).getDistributorCode());
            }else {
                holder.txt_distributor_code.setText("-");
            }

            if (distributor_list.get(position).getDistributorType()!=null&&!distributor_list.get(position).getDistributorType().trim().equals("")){
                holder.txt_distributor_type.setText(distributor_list.get(position).getDistributorType());
            }else {
                holder.txt_distributor_type.setText("-");
            }

            if (distributor_list.get(position).getOwnerName()!=null&&!distributor_list.get(position).getOwnerName().trim().equals("")){
                holder.txt_owner_name.setText(distributor_list.get(position).getOwnerName());
            }else {
                holder.txt_owner_name.setText("-");
            }

            if (distributor_list.get(position).getStatus()!=null&&!distributor_list.get(position).getStatus().trim().equals("")){
                holder.txt_status.setText(distributor_list.get(position).getStatus());
                // Matching is exact and case-sensitive. The three cancelled or rejected statuses
                // share one colour, "SM Submitted" and "FA Approved" each get their own, and any
                // other non-empty status gets a fourth.
                if (distributor_list.get(position).getStatus().equals("SM Cancelled")|| distributor_list.get(position).getStatus().equals("FA Rejected") || distributor_list.get(position).getStatus().equals("MIS Rejected") ){
                    holder.txt_status.setTextColor(Color.parseColor("#ff0000"));
                }else if (distributor_list.get(position).getStatus().equals("SM Submitted")){
                    holder.txt_status.setTextColor(Color.parseColor("#593D7A"));
                }else if (distributor_list.get(position).getStatus().equals("FA Approved")){
                    holder.txt_status.setTextColor(Color.parseColor("#FFA40A"));
                }
                else {
                    holder.txt_status.setTextColor(Color.parseColor("#02bf0a"));
                }
            }else {
                // A blank status leaves the label empty rather than showing "-".
                holder.txt_status.setText("");
            }



            // A tap sends the record id, the fixed mode "view" and the indicator given to the
            // constructor to the onboarding screen, reading the record at the position from this
            // bind.
            holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,Distributor_OnBoarding_Activity.class);
                    intent.putExtra("distributorOnBoarding_id",distributor_list.get(position).getId());
                    intent.putExtra("key","view");
                    intent.putExtra("onboarding_indcator",distributorOnBoardingIndicator);
                    context.startActivity(intent);
                }
            });


        }catch (Exception e){
            // Exceptions during binding are logged and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the latest published filter result, not the full list.
        return distributor_list.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_distributor_code,txt_distributor_name,txt_distributor_type,txt_owner_name,txt_statemarketzone,txt_status;
        LinearLayout lyt_full_details_lyt;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_distributor_code=(TextView)itemView.findViewById(R.id.txt_distributor_code);
            txt_distributor_name=(TextView)itemView.findViewById(R.id.txt_distributor_name);
            txt_distributor_type=(TextView)itemView.findViewById(R.id.txt_distributor_type);
            txt_statemarketzone=(TextView)itemView.findViewById(R.id.txt_statemarketzone);
            txt_status=(TextView)itemView.findViewById(R.id.txt_status);
            txt_owner_name=(TextView)itemView.findViewById(R.id.txt_owner_name);
            lyt_full_details_lyt=(LinearLayout)itemView.findViewById(R.id.lyt_full_details_lyt);

        }
    }
}
