/*
 * Shows a report list of new-shop visit records, one row per record, in a RecyclerView. The holder
 * looks up its eight TextViews once when a row layout is inflated, and each bind fills them from
 * the record at the given position. Text fields that are null or empty are shown as a dash. The
 * beat name is re-cased, and the visit and reminder dates are reformatted through UtilClass.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MNewShopVisitDetails;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class Report_NewShopVisitAdapter extends RecyclerView.Adapter<Report_NewShopVisitAdapter.UsersViewHolder> {
    private final Activity context;
    /**
     * This is the caller's list itself, not a copy, so it must not be null. If the caller changes
     * it, the adapter must be notified before rows reflect the change.
     */
    List<MNewShopVisitDetails> new_shop_List;

    public Report_NewShopVisitAdapter(Activity context, List<MNewShopVisitDetails> new_shop_List) {
        this.context = context;
        this.new_shop_List = new_shop_List;
    }

    @Override
    public int getItemCount() {
        return new_shop_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View itemview = LayoutInflater.from(context).inflate(R.layout.adapter_reportnewshopvisit, parent, false);
        return new UsersViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(Report_NewShopVisitAdapter.UsersViewHolder holder, int i) {

        // The empty check compares against "" only, so a whitespace-only value is shown as is
        // rather than as a dash.
        if (new_shop_List.get(i).getNewshop_emp_id() != null && !new_shop_List.get(i).getNewshop_emp_id().equals("")) {
            holder.tv_employe.setText(new_shop_List.get(i).getNewshop_emp_id());
        } else {
            holder.tv_employe.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_emp_name() != null && !new_shop_List.get(i).getNewshop_emp_name().equals("")) {

            holder.tv_name.setText(new_shop_List.get(i).getNewshop_emp_name());
        } else {
            holder.tv_name.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_name() != null && !new_shop_List.get(i).getNewshop_name().equals("")) {
            holder.tv_shop_name.setText(new_shop_List.get(i).getNewshop_name());
        } else {
            holder.tv_shop_name.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_beat_name() != null && !new_shop_List.get(i).getNewshop_beat_name().equals("")) {
            // The earlier check guarantees at least one character, so substring(0, 1) is in range.
            // For example, "NORTH zone" becomes "North zone", and a single character "n" becomes
            // "N" plus "".
            String beat_name = new_shop_List.get(i).getNewshop_beat_name().substring(0, 1).toUpperCase()
                    + new_shop_List.get(i).getNewshop_beat_name().substring(1).toLowerCase();
            holder.tv_beat_name.setText(beat_name);
        } else {
            holder.tv_beat_name.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_adress() != null && !new_shop_List.get(i).getNewshop_adress().equals("")) {
            holder.tv_shop_adres.setText(new_shop_List.get(i).getNewshop_adress());
        } else {
            holder.tv_shop_adres.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_visit_datetime() != null && !new_shop_List.get(i).getNewshop_visit_datetime().equals("")) {
            // The visit time goes through the full date-time formatter, while the reminder below
            // uses the date-only one.
            holder.tv_visit_date.setText(UtilClass.IsodateformaterFullDateTime(new_shop_List.get(i).getNewshop_visit_datetime()));
        } else {
            holder.tv_visit_date.setText("-");
        }

        if (new_shop_List.get(i).getNewshop_remainder_date() != null && !new_shop_List.get(i).getNewshop_remainder_date().equals("")) {
            holder.tv_reminder_date.setText(UtilClass.Isodateformater(new_shop_List.get(i).getNewshop_remainder_date()));
        } else {
            // An absent reminder leaves the cell blank instead of showing a dash like the other
            // fields.
            holder.tv_reminder_date.setText("");
        }
        // Only null is tested here, so an empty status renders as empty text, not "-".
        if (new_shop_List.get(i).getNewshop_visit_status() != null) {
            holder.tv_status.setText(new_shop_List.get(i).getNewshop_visit_status());
        } else {
            holder.tv_status.setText("-");
        }
    }


    /**
     * Caching the views here means each bind only sets text and never repeats findViewById.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView tv_employe, tv_name, tv_shop_name, tv_beat_name, tv_shop_adres, tv_visit_date, tv_reminder_date, tv_status;

        public UsersViewHolder(View view) {
            super(view);

            tv_employe = (TextView) view.findViewById(R.id.tv_employe);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            tv_beat_name = (TextView) view.findViewById(R.id.tv_beat_name);
            tv_shop_adres = (TextView) view.findViewById(R.id.tv_shop_adres);
            tv_visit_date = (TextView) view.findViewById(R.id.tv_visit_date);
            tv_reminder_date = (TextView) view.findViewById(R.id.tv_reminder_date);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
