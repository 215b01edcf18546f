/*
 * Shows outlet return report rows in a RecyclerView, one row per entry of the list passed to the
 * constructor. onCreateViewHolder inflates the row layout, the UserViewHolder constructor looks up
 * each TextView once, and onBindViewHolder copies the fields of the entry at the given position
 * into those views. Each text field is checked for null and for the empty string, and a dash is
 * shown in its place. The date, weight and amount fields go through UtilClass formatters first.
 * The adapter keeps the caller's list reference rather than its own copy, so later changes to that
 * list show once the adapter is notified.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.OutletReturnDetailsModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class OutletReturnReportAdapter extends RecyclerView.Adapter<OutletReturnReportAdapter.UserViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, but the constructor always replaces it with the caller's list,
     * which may be null.
     */
    List<OutletReturnDetailsModel.outletReturnModel> outLetReturnList=new ArrayList<>();

    /**
     * Keeps the context for inflating rows and the list reference; nothing is rendered until
     * RecyclerView asks for holders and binds them.
     */
    public OutletReturnReportAdapter(Context context, List<OutletReturnDetailsModel.outletReturnModel> outLetReturnList) {
        this.context = context;
        this.outLetReturnList = outLetReturnList;
    }

    @Override
    public OutletReturnReportAdapter.UserViewHolder onCreateViewHolder(ViewGroup parant, int viewtype) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.outlet_return_report_adapter,parant,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OutletReturnReportAdapter.UserViewHolder holder, int position) {
        // Any exception thrown while binding is printed and swallowed; views set before the
        // failure keep their new text, and the rest keep whatever a recycled row last showed.
        try{
            // A null list leaves every view of the row untouched.
            if(outLetReturnList!=null) {
                // The serial number is 1-based: position 0 shows "1" and position 9 shows "10".
                holder.txt_sno.setText(String.valueOf(position + 1));
                // Every field follows the same rule: a non-null, non-empty string is shown,
                // otherwise a dash; a value made only of spaces counts as non-empty and is shown
                // as it is.
                if (outLetReturnList.get(position).getEmployeeName() != null && !outLetReturnList.get(position).getEmployeeName().equals("")) {
                    holder.txt_employee_name.setText(outLetReturnList.get(position).getEmployeeName());
                } else {
                    holder.txt_employee_name.setText("-");
                }
                if (outLetReturnList.get(position).getEmployeeId() != null && !outLetReturnList.get(position).getEmployeeId().equals("")) {
                    holder.txt_emp_id.setText(outLetReturnList.get(position).getEmployeeId());
                } else {
                    holder.txt_emp_id.setText("-");
                }
                if (outLetReturnList.get(position).getEmployeeDesignation() != null && !outLetReturnList.get(position).getEmployeeDesignation().equals("")) {
                    holder.txt_employee_designation.setText(outLetReturnList.get(position).getEmployeeDesignation());
                } else {
                    holder.txt_employee_designation.setText("-");
                }
                if (outLetReturnList.get(position).getDistributorName() != null && !outLetReturnList.get(position).getDistributorName().equals("")) {
                    holder.txt_distributor_name.setText(outLetReturnList.get(position).getDistributorName());
                } else {
                    holder.txt_distributor_name.setText("-");
                }
                if (outLetReturnList.get(position).getCompanyCode() != null && !outLetReturnList.get(position).getCompanyCode().equals("")) {
                    // The distributor code view is filled from the company code field of the
                    // entry.
                    holder.txt_distributor_code.setText(outLetReturnList.get(position).getCompanyCode());
                } else {
                    holder.txt_distributor_code.setText("-");
                }
                if (outLetReturnList.get(position).getDate() != null && !outLetReturnList.get(position).getDate().equals("")) {
                    // The raw date string goes to UtilClass.Isodateformater and its result is
                    // displayed; the empty check runs first, so the formatter only receives
                    // non-empty text.
                    holder.txt_date.setText(UtilClass.Isodateformater(outLetReturnList.get(position).getDate()));
                } else {
                    holder.txt_date.setText("-");
                }
                if (outLetReturnList.get(position).getBeatName() != null && !outLetReturnList.get(position).getBeatName().equals("")) {
                    holder.txt_beat_name.setText(outLetReturnList.get(position).getBeatName());
                } else {
                    holder.txt_beat_name.setText("-");
                }
                if (outLetReturnList.get(position).getOutletReturnName() != null && !outLetReturnList.get(position).getOutletReturnName().equals("")) {
                    holder.txt_outlet_retuen_name.setText(outLetReturnList.get(position).getOutletReturnName());
                } else {
                    holder.txt_outlet_retuen_name.setText("-");
                }
                if (outLetReturnList.get(position).getProductCategory() != null && !outLetReturnList.get(position).getProductCategory().equals("")) {
                    holder.txt_product_category.setText(outLetReturnList.get(position).getProductCategory());
                } else {
                    holder.txt_product_category.setText("-");
                }
                if (outLetReturnList.get(position).getProductName() != null && !outLetReturnList.get(position).getProductName().equals("")) {
                    holder.txt_product_name.setText(outLetReturnList.get(position).getProductName());
                } else {
                    // A missing product name leaves this view blank instead of showing a dash.
                    holder.txt_product_name.setText("");
                }
                if (outLetReturnList.get(position).getItemCode() != null && !outLetReturnList.get(position).getItemCode().equals("")) {
                    holder.txt_item_code.setText(outLetReturnList.get(position).getItemCode());
                } else {
                    holder.txt_item_code.setText("-");
                }
                if (outLetReturnList.get(position).getOrderQty() != null && !outLetReturnList.get(position).getOrderQty().equals("")) {
                    // The order quantity is written into the view that the holder looked up by the
                    // return quantity id.
                    holder.txt_order_quantity.setText(outLetReturnList.get(position).getOrderQty());
                } else {
                    holder.txt_order_quantity.setText("-");
                }
                if (outLetReturnList.get(position).getOrderUOM() != null && !outLetReturnList.get(position).getOrderUOM().equals("")) {
                    // The view named for quantity in unit shows the order unit of measure.
                    holder.txt_qty_in_unit.setText(outLetReturnList.get(position).getOrderUOM());
                } else {
                    holder.txt_qty_in_unit.setText("-");
                }
                if (outLetReturnList.get(position).getTotalNetWeight() != null && !outLetReturnList.get(position).getTotalNetWeight().equals("")) {
                    // Weight and both amount fields are shown through
                    // UtilClass.DecimalFormatAmount, while the return price further down is
                    // displayed exactly as received.
                    holder.txt_total_net_weight.setText(UtilClass.DecimalFormatAmount(outLetReturnList.get(position).getTotalNetWeight()));
                } else {
                    holder.txt_total_net_weight.setText("-");
                }
                if (outLetReturnList.get(position).getAmountWithGst() != null && !outLetReturnList.get(position).getAmountWithGst().equals("")) {
                    holder.txt_amount_with_gst.setText(UtilClass.DecimalFormatAmount(outLetReturnList.get(position).getAmountWithGst()));
                } else {
                    holder.txt_amount_with_gst.setText("-");
                }
                if (outLetReturnList.get(position).getAmountWithOutGst() != null && !outLetReturnList.get(position).getAmountWithOutGst().equals("")) {
                    holder.txt_amount_with_out_gst.setText(UtilClass.DecimalFormatAmount(outLetReturnList.get(position).getAmountWithOutGst()));
                } else {
                    holder.txt_amount_with_out_gst.setText("-");
                }
                if (outLetReturnList.get(position).getReturnType() != null && !outLetReturnList.get(position).getReturnType().equals("")) {
                    holder.txt_visit_return_type.setText(outLetReturnList.get(position).getReturnType());
                } else {
                    holder.txt_visit_return_type.setText("-");
                }
                if (outLetReturnList.get(position).getReturnPrice() != null && !outLetReturnList.get(position).getReturnPrice().equals("")) {
                    holder.txt_return_price.setText(outLetReturnList.get(position).getReturnPrice());
                } else {
                    holder.txt_return_price.setText("-");
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();}

    }

    @Override
    public int getItemCount() {
        // The item count is the size of the list given to the constructor, so bound positions run
        // from 0 to that size minus 1.
        return outLetReturnList.size();
    }
    /**
     * Holds one row's TextViews so each is found once per inflated view rather than on every bind.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView  txt_sno,txt_employee_name,txt_emp_id,txt_employee_designation,txt_date,txt_distributor_name,txt_distributor_code,txt_beat_name,txt_outlet_retuen_name,txt_product_category,txt_item_code,
                  txt_product_name,txt_qty_in_unit,txt_total_net_weight,txt_amount_with_out_gst,txt_amount_with_gst,txt_return_price,txt_supply_quanity,txt_order_quantity,txt_visit_return_type;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each lookup is cast to TextView, so a view with a matching id but of another type
            // would throw here when the row is created.
            txt_sno=(TextView)itemView.findViewById(R.id.txt_sno);
            txt_emp_id=(TextView)itemView.findViewById(R.id.txt_employee_id);
            txt_employee_name=(TextView)itemView.findViewById(R.id.txt_employee_name);
            txt_employee_designation=(TextView)itemView.findViewById(R.id.txt_employee_designation);
            txt_date=(TextView)itemView.findViewById(R.id.txt_date);
            txt_distributor_name=(TextView)itemView.findViewById(R.id.txt_distributor_name);
            txt_distributor_code=(TextView)itemView.findViewById(R.id.txt_distributor_code);
            txt_beat_name=(TextView)itemView.findViewById(R.id.txt_beat_name);
            txt_outlet_retuen_name=(TextView)itemView.findViewById(R.id.txt_outlet_retuen_name);
            txt_product_category=(TextView)itemView.findViewById(R.id.txt_product_category);
            txt_item_code=(TextView)itemView.findViewById(R.id.txt_item_code);
            txt_product_name=(TextView)itemView.findViewById(R.id.txt_product_name);
            // Field names and layout ids differ here: txt_order_quantity points at the return
            // quantity id, just as txt_emp_id above points at the employee id view.
            txt_order_quantity=(TextView)itemView.findViewById(R.id.txt_retrun_quantity);
            txt_qty_in_unit=(TextView)itemView.findViewById(R.id.txt_qty_in_unit);
            txt_total_net_weight=(TextView)itemView.findViewById(R.id.txt_total_net_weight);
            txt_amount_with_out_gst=(TextView)itemView.findViewById(R.id.txt_amount_with_out_gst);
            txt_amount_with_gst=(TextView)itemView.findViewById(R.id.txt_amount_with_gst);
            txt_visit_return_type=(TextView)itemView.findViewById(R.id.txt_visit_return_type);
            txt_return_price=(TextView)itemView.findViewById(R.id.txt_return_price);



        }
    }
}
