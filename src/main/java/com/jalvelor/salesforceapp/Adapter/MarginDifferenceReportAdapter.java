/*
 * Shows a margin difference report as a scrolling list, one row per MarginDifferenceReportModel,
 * each laid out from margin_difference_report_adapter. RecyclerView inflates a row through
 * onCreateViewHolder, whose UserViewHolder looks up all seventeen text views once, then calls
 * onBindViewHolder to fill them for a position. Binding numbers rows from 1 and shows "-" for any
 * null or empty field. It passes the date through UtilClass and renders the six money fields with
 * an Indian-locale currency formatter. The list given to the constructor is kept as is and sized
 * by getItemCount, so it must not be null.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MarginDifferenceReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.MarginDifferenceReport_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MarginDifferenceReportAdapter extends RecyclerView.Adapter<MarginDifferenceReportAdapter.UserViewHolder> {
    /**
     * Rows to show; the constructor replaces this empty default with the caller's own list, so
     * changes the caller makes to that list appear once the adapter is notified.
     */
    List<MarginDifferenceReportModel> marginDifferenceList = new ArrayList<>();

    /**
     * Shared by every bind; the en-IN currency instance formats a parsed amount with grouping, two
     * decimals and its own rupee sign, which onBindViewHolder strips and re-adds followed by a
     * space.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en","IN"));

    /**
     * Used only to obtain a LayoutInflater when rows are created.
     */
    private Context context;

    /**
     * Takes the report activity as context; the rows list is kept as given, not copied, and
     * entryBy is not kept.
     */
    public MarginDifferenceReportAdapter(MarginDifferenceReport_Activity context, List<MarginDifferenceReportModel> marginDifferenceList, String entryBy) {
        this.context=context;
        this.marginDifferenceList = marginDifferenceList;

    }

    @Override
    public MarginDifferenceReportAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.margin_difference_report_adapter, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(MarginDifferenceReportAdapter.UserViewHolder holder, int position) {
        // Any exception while binding, such as a money field that Double.parseDouble cannot read,
        // is caught and logged. The fields after the failing one then keep whatever this recycled
        // holder showed for an earlier row.
        try {
            // A null list leaves the row unbound. Otherwise every field below is written, so a
            // recycled holder only keeps an earlier row's text when an exception cuts binding
            // short.
            if (marginDifferenceList != null) {
                // Use integer positions directly
                holder.sno.setText(String.valueOf(position + 1)); // Sequential number

                // Non-empty dates go through UtilClass.IsodateformaterFullDate before display;
                // null or empty dates show "-" like the other fields here.
                if (marginDifferenceList.get(position).getDate() != null && !marginDifferenceList.get(position).getDate().equals("")) {
                    String formattedDate = UtilClass.IsodateformaterFullDate(marginDifferenceList.get(position).getDate());
                    holder.txt_date.setText(formattedDate);
                } else {
                    holder.txt_date.setText("-");
                }

                // Set text for each TextView with null checks
                if (marginDifferenceList.get(position).getDistributorName() != null && !marginDifferenceList.get(position).getDistributorName().equals("")) {
                    holder.txt_distributor_name.setText(marginDifferenceList.get(position).getDistributorName());
                } else {
                    holder.txt_distributor_name.setText("-");
                }

                if (marginDifferenceList.get(position).getDistributorCode() != null && !marginDifferenceList.get(position).getDistributorCode().equals("")) {
                    holder.txt_distributor_code.setText(marginDifferenceList.get(position).getDistributorCode());
                } else {
                    holder.txt_distributor_code.setText("-");
                }

                if (marginDifferenceList.get(position).getItemCode() != null && !marginDifferenceList.get(position).getItemCode().equals("")) {
                    holder.txt_item_code.setText(marginDifferenceList.get(position).getItemCode());
                } else {
                    holder.txt_item_code.setText("-");
                }
                if (marginDifferenceList.get(position).getInvoiceNumber() != null && !marginDifferenceList.get(position).getInvoiceNumber().equals("")) {
                    holder.txt_invoice_no.setText(marginDifferenceList.get(position).getInvoiceNumber());
                } else {
                    holder.txt_invoice_no.setText("-");
                }
                if (marginDifferenceList.get(position).getBeatName() != null && !marginDifferenceList.get(position).getBeatName().equals("")) {
                    holder.txt_beat_name.setText(marginDifferenceList.get(position).getBeatName());
                } else {
                    holder.txt_beat_name.setText("-");
                }

                if (marginDifferenceList.get(position).getShopName() != null && !marginDifferenceList.get(position).getShopName().equals("")) {
                    holder.txt_Shop_name.setText(marginDifferenceList.get(position).getShopName());
                } else {
                    holder.txt_Shop_name.setText("-");
                }

                if (marginDifferenceList.get(position).getShopCode() != null && !marginDifferenceList.get(position).getShopCode().equals("")) {
                    // The model's shop code is shown in the outlet code view.
                    holder.txt_Outlet_code.setText(marginDifferenceList.get(position).getShopCode());
                } else {
                    holder.txt_Outlet_code.setText("-");
                }
                if (marginDifferenceList.get(position).getProductName() != null && !marginDifferenceList.get(position).getProductName().equals("")) {
                    holder.txt_product.setText(marginDifferenceList.get(position).getProductName());
                } else {
                    holder.txt_product.setText("-");
                }


                // The empty check runs on the untrimmed quantity, so a value of only spaces passes
                // it and is shown as empty text rather than "-".
                if (marginDifferenceList.get(position).getQty() != null && !marginDifferenceList.get(position).getQty().equals("")) {
                    holder.txt_qty.setText(marginDifferenceList.get(position).getQty().trim());
                } else {
                    holder.txt_qty.setText("-");
                }
                if (marginDifferenceList.get(position).getBaseSellingPrice() != null && !marginDifferenceList.get(position).getBaseSellingPrice().equals("")) {
                    // Worked example: "1234.5" parses to 1234.5 and formats as the rupee sign
                    // followed by 1,234.50. The replace drops that sign and "₹ " is prepended,
                    // giving "₹ 1,234.50". A non-numeric string throws here and ends binding
                    // through the outer catch.
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getBaseSellingPrice());
                    String amount = formatter.format(price);
                    holder.txt_base_selling_price.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_base_selling_price.setText("-");
                }
                if (marginDifferenceList.get(position).getActualSellingPrice() != null && !marginDifferenceList.get(position).getActualSellingPrice().equals("")) {
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getActualSellingPrice());
                    String amount = formatter.format(price);
                    holder.txt_actual_selling_price.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_actual_selling_price.setText("-");
                }
                // The price difference and the three value fields below go through the same parse,
                // format and re-prefix steps.
                if (marginDifferenceList.get(position).getDifferencePrice() != null && !marginDifferenceList.get(position).getDifferencePrice().equals("")) {
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getDifferencePrice());
                    String amount = formatter.format(price);
                    holder.txt_difference_selling_price.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_difference_selling_price.setText("-");
                }

                if (marginDifferenceList.get(position).getBaseSellingValue() != null && !marginDifferenceList.get(position).getBaseSellingValue().equals("")) {
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getBaseSellingValue());
                    String amount = formatter.format(price);
                    holder.txt_base_selling_value.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_base_selling_value.setText("-");
                }
                if (marginDifferenceList.get(position).getActualSellingValue() != null && !marginDifferenceList.get(position).getActualSellingValue().equals("")) {
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getActualSellingValue());
                    String amount = formatter.format(price);
                    holder.txt_actual_selling_value.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_actual_selling_value.setText("-");
                }
                if (marginDifferenceList.get(position).getDifferenceValue() != null && !marginDifferenceList.get(position).getDifferenceValue().equals("")) {
                    Double price = Double.parseDouble(marginDifferenceList.get(position).getDifferenceValue());
                    String amount = formatter.format(price);
                    holder.txt_difference_value.setText("₹ " + amount.replace("₹", ""));
                } else {
                    holder.txt_difference_value.setText("-");
                }





            }
        } catch (Exception e) {
            // Failures are only logged; the row stays on screen with partly bound data.
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        // Row count is the list size; a null list passed to the constructor makes this throw.
        return marginDifferenceList.size();
    }

    /**
     * Keeps the row's text views so binding avoids repeated findViewById lookups. Each id must
     * exist in margin_difference_report_adapter, or the field stays null and binding it throws
     * into the catch.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        // Define TextViews for each element in your list item layout
        TextView sno, txt_distributor_name, txt_distributor_code, txt_date, txt_item_code, txt_invoice_no,txt_beat_name,txt_Shop_name,txt_Outlet_code,
                txt_product,txt_qty,txt_base_selling_price,txt_actual_selling_price,txt_difference_selling_price,txt_base_selling_value,
                txt_actual_selling_value,txt_difference_value;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            sno = itemView.findViewById(R.id.sno);
            txt_distributor_name = itemView.findViewById(R.id.txt_distributor_name);
            txt_distributor_code = itemView.findViewById(R.id.txt_distributor_code);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_item_code = itemView.findViewById(R.id.txt_item_code);
            txt_invoice_no = itemView.findViewById(R.id.txt_invoice_no);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            txt_Shop_name = itemView.findViewById(R.id.txt_Shop_name);
            txt_Outlet_code = itemView.findViewById(R.id.txt_Outlet_code);

            txt_product = itemView.findViewById(R.id.txt_product);
            txt_qty = itemView.findViewById(R.id.txt_qty);
            txt_base_selling_price = itemView.findViewById(R.id.txt_base_selling_price);
            txt_actual_selling_price = itemView.findViewById(R.id.txt_actual_selling_price);
            txt_difference_selling_price = itemView.findViewById(R.id.txt_difference_selling_price);
            txt_base_selling_value = itemView.findViewById(R.id.txt_base_selling_value);
            txt_actual_selling_value = itemView.findViewById(R.id.txt_actual_selling_value);
            txt_difference_value = itemView.findViewById(R.id.txt_difference_value);
        }
    }

}
