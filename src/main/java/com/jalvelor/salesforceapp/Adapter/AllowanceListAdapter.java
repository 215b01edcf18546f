/*
 * Shows one card per monthly allowance summary, with employee name, month, claimed and approved
 * amounts and a coloured status, and lets the list be narrowed by employee name. The adapter keeps
 * two references. filterList holds the full list given at construction and is what ValueFilter
 * searches. allowanceMonthlyList is what binding and getItemCount read, and each published filter
 * result replaces it. Tapping a card opens AllowanceDetailsList for that month and employee.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceDetailsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllowanceListAdapter extends RecyclerView.Adapter<AllowanceListAdapter.UserViewHolder> {

	private Context context;
	List<Allowance_Model.AllowanceList>allowanceMonthlyList;
	/**
	 * Starts as the same list object as allowanceMonthlyList and is not reassigned in this class,
	 * so it stays the unfiltered source for each search.
	 */
	List<Allowance_Model.AllowanceList>filterList;
	/**
	 * Gate for both filter steps: when false, performFiltering returns empty results and
	 * publishResults leaves the displayed list untouched.
	 */
	boolean isfiltered=true;
	ValueFilter valueFilter;

	public AllowanceListAdapter(FragmentActivity context, List<Allowance_Model.AllowanceList>allowanceMonthlyList) {

		this.context = context;
		this.allowanceMonthlyList = allowanceMonthlyList;
		this.filterList = allowanceMonthlyList;
		// Creates the single ValueFilter up front; later getFilter calls return that same
		// instance.
		getFilter();
	}

	public Filter getFilter() {
		if(valueFilter==null) {
			valueFilter = new ValueFilter();
		}
		return valueFilter;
	}

	private class ValueFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			if (isfiltered) {
				if (constraint != null && constraint.length() > 0) {
					List<Allowance_Model.AllowanceList> filteredList = new ArrayList<>();
					String query = constraint.toString().toLowerCase(Locale.getDefault());

					// keep entries whose employee name contains the search text
					for (int i = 0; i < filterList.size(); i++) {
						// The match is a case-insensitive substring test in the default locale,
						// and entries with a null name never match. Example: query "RA" becomes
						// "ra", which keeps "Ravi" and "Prakash" but drops "Sunil".
						if (( filterList.get(i).getEmployeeName() != null ) && filterList.get(i).getEmployeeName().toLowerCase(Locale.getDefault()).contains(query)) {

							Allowance_Model.AllowanceList employeeList = filterList.get(i);
							filteredList.add(employeeList);
						}
					}
					results.count = filteredList.size();
					results.values = filteredList;
				} else {
					results.count = filterList.size();
					results.values = filterList;
				}
			}
			return results;

		}

		@SuppressLint("NotifyDataSetChanged")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			if (isfiltered) {
				// Runs on the UI thread. Swapping the list and refreshing everything makes
				// getItemCount and binding work on the filtered entries.
				allowanceMonthlyList = (List<Allowance_Model.AllowanceList>) results.values;
				notifyDataSetChanged();
			}
		}

	}


	@SuppressLint("InflateParams")
	@NonNull
	@Override
	public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		View view= LayoutInflater.from(context).inflate(R.layout.adapter_allowance_list, parent, false);
		return new UserViewHolder(view);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

		// Any exception while binding is printed and swallowed, so a bad entry leaves its card
		// partly filled instead of stopping the list.
		try {

			if (allowanceMonthlyList != null) {

				if (allowanceMonthlyList.get(position).getEmployeeName() != null && !allowanceMonthlyList.get(position).getEmployeeName().trim().equals("")) {
					holder.txt_employee_name.setText(allowanceMonthlyList.get(position).getEmployeeName());
				} else {
					holder.txt_employee_name.setText("-");
				}

				if (allowanceMonthlyList.get(position).getMonthOff() != null) {
					if (!allowanceMonthlyList.get(position).getMonthOff().equals("")){
						holder.txt_month.setText(allowanceMonthlyList.get(position).getMonthOff());
					}
					else {
						holder.txt_month.setText("-");
					}
				}
				else  {
					holder.txt_month.setText("-");
				}

				if (allowanceMonthlyList.get(position).getTotalAmount() != null) {
					// Amounts are shown as received, only prefixed with "₹ "; no parsing or
					// grouping is done here, unlike the detail list.
					if (!allowanceMonthlyList.get(position).getTotalAmount().equals(""))
						holder.txt_claim_amount.setText("₹ "+allowanceMonthlyList.get(position).getTotalAmount());
					else {
						holder.txt_claim_amount.setText("-");
					}
				}
				else {
					holder.txt_claim_amount.setText("-");
				}

				if (allowanceMonthlyList.get(position).getApprovalAmount() != null) {
					if (!allowanceMonthlyList.get(position).getApprovalAmount().equals(""))
						holder.txt_approved_amount.setText("₹ "+allowanceMonthlyList.get(position).getApprovalAmount());
					else {
						holder.txt_approved_amount.setText("-");
					}
				}
				else {
					holder.txt_approved_amount.setText("-");
				}

				if (allowanceMonthlyList.get(position).getStatus() != null) {

					if (!allowanceMonthlyList.get(position).getStatus()
							.equals("")) {
						// Same status colours as the detail list: rejected red, approved green and
						// any other value blue, matched case-insensitively.
						if (allowanceMonthlyList.get(position).getStatus().
								toLowerCase(Locale.ROOT).equals("rejected")){
							holder.txt_status.setTextColor(Color.parseColor("#F60B0B"));
							holder.txt_status.setText(allowanceMonthlyList.get(position).getStatus());
						}
						else if (allowanceMonthlyList.get(position).getStatus().
								toLowerCase(Locale.ROOT).equals("approved")){
							holder.txt_status.setTextColor(Color.parseColor("#09BB15"));
							holder.txt_status.setText(allowanceMonthlyList.get(position).getStatus());
						}
						else {
							holder.txt_status.setTextColor(Color.parseColor("#0000ff"));
							holder.txt_status.setText(allowanceMonthlyList.get(position).getStatus());
						}
					}
					else {
						holder.txt_status.setText("-");
					}
				}
				else {
					holder.txt_status.setText("-");
				}



				// Passes the entry's month and employee id as month_off and selected_empid, the
				// pair AllowanceDetailsList is opened with.
				holder.lyt_allowance_List.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent=new Intent(context, AllowanceDetailsList.class);
						intent.putExtra("month_off",allowanceMonthlyList.get(position).getMonthOff());
						intent.putExtra("selected_empid",allowanceMonthlyList.get(position).getEmpId());
						context.startActivity(intent);
					}
				});
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return allowanceMonthlyList.size();
	}

	/**
	 * Holds the card views, found once per inflated card from adapter_allowance_list.
	 */
	public class UserViewHolder extends RecyclerView.ViewHolder {

		TextView txt_month,txt_employee_name,txt_claim_amount,txt_approved_amount,
				txt_status;

		MaterialCardView lyt_allowance_List;

		public UserViewHolder(@NonNull View itemView) {
			super(itemView);

			txt_month=itemView.findViewById(R.id.txt_month);
			txt_status=itemView.findViewById(R.id.txt_status);
			txt_employee_name=itemView.findViewById(R.id.txt_employee_name);
			txt_claim_amount=itemView.findViewById(R.id.txt_claim_amount);
			txt_approved_amount=itemView.findViewById(R.id.txt_approved_amount);
			lyt_allowance_List=itemView.findViewById(R.id.lyt_allowance_List);
		}
	}
}
