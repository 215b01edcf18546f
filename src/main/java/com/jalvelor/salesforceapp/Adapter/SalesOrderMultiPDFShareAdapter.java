/*
 * Lists sales orders as checkable rows for choosing which ones to share as PDFs, and reports each
 * selection change to SalesOrderMultiPdfShare_popUp.SalesorderDetails with the order id,
 * distributor id and placed-by value. A map from position to boolean keeps each row's tick across
 * view recycling. When selectedType is "all", each row starts ticked and is reported as selected
 * the first time it is bound; any other type starts every row unticked.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.CommonFilter.SalesOrderMultiPdfShare_popUp;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public class SalesOrderMultiPDFShareAdapter extends RecyclerView.Adapter<SalesOrderMultiPDFShareAdapter.UserViewHolder> {
    private List<SalesOrder_Model.salesOrderList> salesOrderList = new ArrayList<>();

    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    /**
     * Selection mode; only the exact value "all" pre-selects rows.
     */
    String selectedType;

    /**
     * Tick state per adapter position; a position missing from the map counts as unticked.
     */
    private final Map<Integer, Boolean> checkedStates = new HashMap<>();

    private final Context context;
    public SalesOrderMultiPDFShareAdapter(Activity context,List<SalesOrder_Model.salesOrderList> salesOrderList ,String selectedType) {
        this.context = context;
        this.salesOrderList=salesOrderList;
        this.selectedType=selectedType;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.sales_order_multi_pdf_share_adapter,parent,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        try{
            if(salesOrderList !=null){
                // In "all" mode a row is reported as selected on its first bind. A row rebound
                // after scrolling keeps the state the user left it in.
                holder.checkbox.setOnCheckedChangeListener(null);
                // The listener was cleared just above so the setChecked calls below do not fire
                // the listener left by the previously bound row and report that row's position.
                if(selectedType.equals("all")){
                    if(!checkedStates.containsKey(position)){
                        checkedStates.put(position, true);
                        // The containsKey guard makes this report happen once per position, so a
                        // position that is never bound is never reported.
                        SalesOrderMultiPdfShare_popUp.SalesorderDetails(context, true,salesOrderList.get(position).getSalesOrderId(), salesOrderList.get(position).getDistributorId(),salesOrderList.get(position).getSalesOrderPlacedBy());
                    }
                    holder.checkbox.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
                }else{
                    // Boolean.TRUE.equals treats a missing entry, which comes back as null, as
                    // unticked.
                    holder.checkbox.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
                }

                if(salesOrderList.get(position).getSalesOrderDate()!=null&&!salesOrderList.get(position).getSalesOrderDate().equals("")){
                    holder.txt_order_date.setText( UtilClass.IsodateformaterFullDateTime(salesOrderList.get(position).getSalesOrderDate()));
                }else {
                    holder.txt_order_date.setText("-");
                }

                if(salesOrderList.get(position).getSalesOrderNumber()!=null&&!salesOrderList.get(position).getSalesOrderNumber().equals("")){
                    holder.txt_order_no.setText( salesOrderList.get(position).getSalesOrderNumber());
                }else {
                    holder.txt_order_no.setText("-");
                }

                if(salesOrderList.get(position).getSalesOrderAmount()!=null&&!salesOrderList.get(position).getSalesOrderAmount().equals("")){
                    holder.txt_order_amount.setText( salesOrderList.get(position).getSalesOrderAmount());

                    // The raw amount is already on screen; if parseDouble throws, the outer catch
                    // leaves that raw string shown and the checkbox listener below is not attached
                    // during this bind.
                    Double amount = Double.parseDouble(salesOrderList.get(position).getSalesOrderAmount());

                    String moneyString = formatter.format(amount);

                    // The amount is not rounded here, so decimals are kept, and the prefix is "Rs
                    // " without a dot.
                    holder.txt_order_amount.setText("Rs "+moneyString.replace("₹", ""));
                }else {
                    holder.txt_order_amount.setText("-");
                }
            }

            // Stores the new state under the bind-time position and reports each toggle, ticked or
            // unticked, to the share popup.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkedStates.put(position, isChecked);
                    SalesOrderMultiPdfShare_popUp.SalesorderDetails(context, isChecked,  salesOrderList.get(position).getSalesOrderId(), salesOrderList.get(position).getDistributorId(),salesOrderList.get(position).getSalesOrderPlacedBy());

                }
            });

        }catch (Exception e){
            // Any exception during binding is only printed; the row keeps whatever was set before
            // it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return salesOrderList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView txt_order_date,txt_order_amount,txt_order_no;
        public UserViewHolder(View v) {
            super(v);

            checkbox = (CheckBox)v.findViewById(R.id.checkbox);
            txt_order_date = (TextView) v.findViewById(R.id.txt_order_date);
            txt_order_amount = (TextView) v.findViewById(R.id.txt_order_amount);
            txt_order_no = (TextView) v.findViewById(R.id.txt_order_no);

        }
    }
}
