/*
 * Shows a shop visit report as a scrolling list, one row per MShopVisitReport, in the
 * adapter_reportshopvisit layout. Each row's holder looks up its nine TextViews once, and
 * onBindViewHolder copies that item's fields into them, writing "-" for any field that is null or
 * empty. Beat names are re-cased to an initial capital, and the two date fields go through
 * UtilClass date formatters. The list is read live by both getItemCount and binding, so it decides
 * the row count and content on every pass.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MShopVisitReport;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class Report_ShopVisitAdapter extends RecyclerView.Adapter<Report_ShopVisitAdapter.UsersViewHolder> {

    private final Activity context;
    /**
     * Kept by reference rather than copied, so the caller's later edits to this list show up once
     * the adapter is notified of them.
     */
    List<MShopVisitReport> shop_visit_List;

    public Report_ShopVisitAdapter(Activity context, List<MShopVisitReport> shop_visit_List) {
        this.context = context;
        this.shop_visit_List = shop_visit_List;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here with a NullPointerException on the
        // first layout pass.
        return shop_visit_List.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is passed only so the layout params from the XML are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_reportshopvisit, parent, false);

        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // Every field below follows the same rule: null or exactly "" shows "-". A whitespace-only
        // value counts as present and is shown as blanks, because nothing is trimmed.
        if (shop_visit_List.get(position).getVisit_emp_id() != null && !shop_visit_List.get(position).getVisit_emp_id().equals("")) {
            holder.tv_employee.setText(shop_visit_List.get(position).getVisit_emp_id());
        } else {
            holder.tv_employee.setText("-");
        }

        if (shop_visit_List.get(position).getVisit_emp_name() != null && !shop_visit_List.get(position).getVisit_emp_name().equals("")) {
            holder.tv_namee.setText(shop_visit_List.get(position).getVisit_emp_name());
        } else {
            holder.tv_namee.setText("-");
        }

        if (shop_visit_List.get(position).getVisit_beat_name() != null && !shop_visit_List.get(position).getVisit_beat_name().equals("")) {
            // Upper-cases the first character and lower-cases the rest, for example "NORTH ZONE"
            // becomes "North zone" and "a" becomes "A". The non-empty check above keeps
            // substring(0, 1) from throwing.
            String beat_name = shop_visit_List.get(position).getVisit_beat_name().substring(0, 1).toUpperCase() + shop_visit_List.get(position).getVisit_beat_name().substring(1).toLowerCase();
            holder.tv_beatname.setText(beat_name);
        } else {
            holder.tv_beatname.setText("-");
        }

        if (shop_visit_List.get(position).getVisit_shp_name() != null && !shop_visit_List.get(position).getVisit_shp_name().equals("")) {
            holder.tv_shpname.setText(shop_visit_List.get(position).getVisit_shp_name());
        } else {
            holder.tv_shpname.setText("-");
        }

        if (shop_visit_List.get(position).getVisit_shop_adres() != null && !shop_visit_List.get(position).getVisit_shop_adres().equals("")) {
            holder.tv_adres.setText(shop_visit_List.get(position).getVisit_shop_adres());
        } else {
            holder.tv_adres.setText("-");
        }

        if (shop_visit_List.get(position).getVisit_shop_adres() != null && !shop_visit_List.get(position).getVisit_shop_adres().equals("")) {
            holder.tv_adres.setText(shop_visit_List.get(position).getVisit_shop_adres());
        } else {
            holder.tv_adres.setText("-");
        }

        if (shop_visit_List.get(position).getShop_date_time() != null && !shop_visit_List.get(position).getShop_date_time().equals("")) {
            // The visit timestamp uses UtilClass's full date-time formatter, while the last
            // delivery date below uses the date-only one.
            holder.tv_shpvisit.setText(UtilClass.IsodateformaterFullDateTime(shop_visit_List.get(position).getShop_date_time()));
        } else {
            holder.tv_shpvisit.setText("-");
        }
        if (shop_visit_List.get(position).getVisit_lst_delivrydate() != null && !shop_visit_List.get(position).getVisit_lst_delivrydate().equals("")) {
            holder.tv_last_delivrdate.setText(UtilClass.Isodateformater(shop_visit_List.get(position).getVisit_lst_delivrydate()));
        } else {
            holder.tv_last_delivrdate.setText("-");
        }
        if (shop_visit_List.get(position).getVisit_lst_delivryamount() != null && !shop_visit_List.get(position).getVisit_lst_delivryamount().equals("")) {
            // The amount is shown exactly as received, with no currency or number formatting.
            holder.tv_amount.setText(shop_visit_List.get(position).getVisit_lst_delivryamount());
        } else {
            holder.tv_amount.setText("-");
        }
        if (shop_visit_List.get(position).getVisit_comments() != null && !shop_visit_List.get(position).getVisit_comments().equals("")) {
            holder.tv_compliient.setText(shop_visit_List.get(position).getVisit_comments());
        } else {
            holder.tv_compliient.setText("-");
        }
    }


    /**
     * Caches the row's views so each bind reuses them instead of searching the view tree again.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_employee;
        TextView tv_namee;
        TextView tv_beatname;
        TextView tv_shpname;
        TextView tv_adres;
        TextView tv_shpvisit;
        TextView tv_last_delivrdate;
        TextView tv_amount;
        TextView tv_compliient;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);


            // Each id must exist in adapter_reportshopvisit; otherwise findViewById returns null
            // and the first setText on that field throws during binding.
            tv_employee = itemView.findViewById(R.id.tv_employee);
            tv_namee = itemView.findViewById(R.id.tv_namee);
            tv_beatname = itemView.findViewById(R.id.tv_beatname);
            tv_shpname = itemView.findViewById(R.id.tv_shpname);
            tv_adres = itemView.findViewById(R.id.tv_adres);
            tv_shpvisit = itemView.findViewById(R.id.tv_shpvisit);
            tv_last_delivrdate = itemView.findViewById(R.id.tv_last_delivrdate);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_compliient = itemView.findViewById(R.id.tv_compliient);
        }


    }
}
