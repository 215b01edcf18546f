/*
 * Shows a list of receipt mismatch approval records in a RecyclerView, one inflated row per
 * record. The constructor keeps the caller's list and context. RecyclerView then calls
 * getItemCount for the row count and onCreateViewHolder to inflate a row, whose holder looks up
 * every TextView once. It calls onBindViewHolder for each visible position to fill that row from
 * the record at the same index. Each field is shown as raw text, a formatted date, a decimal
 * amount or an integer quantity through UtilClass, and falls back to "-" when the value is null or
 * an empty string.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.CommonReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.ReceiptMismatchApprovalReport;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class ReceiptMismatchAdapter extends RecyclerView.Adapter<ReceiptMismatchAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list. Its size
     * sets the row count, and adapter positions index straight into it.
     */
    List<CommonReportModel.ReceiptMismatchApprovalModel> recepitMisMatchApprovalModelList = new ArrayList<>();

    /**
     * The report screen passed in is kept only as the Context used to inflate rows. The list is
     * stored as the same object the caller holds, not a copy, so rows reflect that list's contents
     * whenever RecyclerView binds.
     */
    public ReceiptMismatchAdapter(ReceiptMismatchApprovalReport context, List<CommonReportModel.ReceiptMismatchApprovalModel> recepitMisMatchApprovalModelList) {
        this.context = context;
        this.recepitMisMatchApprovalModelList = recepitMisMatchApprovalModelList;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to RecyclerView, which adds child views itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.receipt_mismatch_approval_report_adapter, parent, false);
        // The holder resolves all of the row's TextViews in its constructor, so binding never
        // calls findViewById again.
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {
        // The serial number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.txt_sno.setText(String.valueOf(position + 1));
        // Every field follows this pattern: a null or "" value shows "-", anything else is shown.
        // Both branches always set the view, because holders are recycled across positions and a
        // view left untouched would keep the previous record's text.
        if (recepitMisMatchApprovalModelList.get(position).getDistributorName() != null && !recepitMisMatchApprovalModelList.get(position).getDistributorName().equals("")) {
            holder.txt_distributor_name.setText(recepitMisMatchApprovalModelList.get(position).getDistributorName());
        } else {
            holder.txt_distributor_name.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber() != null && !recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber().equals("")) {
            holder.txt_invoice_no.setText(recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber());
        } else {
            holder.txt_invoice_no.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getVendorName() != null && !recepitMisMatchApprovalModelList.get(position).getVendorName().equals("")) {
            holder.txt_vendor_name.setText(recepitMisMatchApprovalModelList.get(position).getVendorName());
        } else {
            holder.txt_vendor_name.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber() != null && !recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber().equals("")) {
            holder.txt_invoice_no.setText(recepitMisMatchApprovalModelList.get(position).getCompanyInvoiceNumber());
        } else {
            holder.txt_invoice_no.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getInvoiceDate() != null && !recepitMisMatchApprovalModelList.get(position).getInvoiceDate().equals("")) {
            // Dates pass through UtilClass.IsodateformaterFullDateTime. The empty check means the
            // formatter only ever receives a non-empty string.
            holder.txt_Invoice_date.setText(UtilClass.IsodateformaterFullDateTime(recepitMisMatchApprovalModelList.get(position).getInvoiceDate()));
        } else {
            holder.txt_Invoice_date.setText("-");
        }

        if (recepitMisMatchApprovalModelList.get(position).getInvoiceAmount() != null && !recepitMisMatchApprovalModelList.get(position).getInvoiceAmount().equals("")) {
            // Money values go through UtilClass.DecimalFormatAmount, while quantities further down
            // use IntegerFormatAmount instead.
            holder.txt_invoice_amount.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getInvoiceAmount()));
        } else {
            holder.txt_invoice_amount.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceDate() != null && !recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceDate().equals("")) {
            holder.txt_purchase_invoice_date.setText(UtilClass.IsodateformaterFullDateTime(recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceDate()));
        } else {
            holder.txt_purchase_invoice_date.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceNo() != null && !recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceNo().equals("")) {
            holder.txt_purchase_inv_no.setText(recepitMisMatchApprovalModelList.get(position).getPurchaseInvoiceNo());
        } else {
            holder.txt_purchase_inv_no.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getPurchaseOrderNumber() != null && !recepitMisMatchApprovalModelList.get(position).getPurchaseOrderNumber().equals("")) {
            holder.txt_purchase_no.setText(recepitMisMatchApprovalModelList.get(position).getPurchaseOrderNumber());
        } else {
            holder.txt_purchase_no.setText("-");
        }
        // The approval status indicator is shown exactly as received, with no mapping to a label.
        if (recepitMisMatchApprovalModelList.get(position).getReceiptapprovalStatusInd() != null && !recepitMisMatchApprovalModelList.get(position).getReceiptapprovalStatusInd().equals("")) {
            holder.txt_receipt_approve_status.setText(recepitMisMatchApprovalModelList.get(position).getReceiptapprovalStatusInd());
        } else {
            holder.txt_receipt_approve_status.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getRecepitDate() != null && !recepitMisMatchApprovalModelList.get(position).getRecepitDate().equals("")) {
            holder.txt_receipt_date.setText(UtilClass.IsodateformaterFullDateTime(recepitMisMatchApprovalModelList.get(position).getRecepitDate()));
        } else {
            holder.txt_receipt_date.setText("-");
        }

        // This row-level amount view shows the record's mismatch amount. The plain receipt amount
        // is bound separately to txt_item_receipt_amt below.
        if (recepitMisMatchApprovalModelList.get(position).getReceiptMismatchAmount() != null && !recepitMisMatchApprovalModelList.get(position).getReceiptMismatchAmount().equals("")) {
            holder.txt_recepit_amount.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getReceiptMismatchAmount()));
        } else {
            holder.txt_recepit_amount.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getTotalApproveAmount() != null && !recepitMisMatchApprovalModelList.get(position).getTotalApproveAmount().equals("")) {
            holder.txt_total_approv_amt.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getTotalApproveAmount()));
        } else {
            holder.txt_total_approv_amt.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getHsnCode() != null && !recepitMisMatchApprovalModelList.get(position).getHsnCode().equals("")) {
            holder.item_hsn_code.setText(recepitMisMatchApprovalModelList.get(position).getHsnCode());
        } else {
            holder.item_hsn_code.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getBrandName() != null && !recepitMisMatchApprovalModelList.get(position).getBrandName().equals("")) {
            holder.txt_brand_name.setText(recepitMisMatchApprovalModelList.get(position).getBrandName());
        } else {
            holder.txt_brand_name.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getProductName() != null && !recepitMisMatchApprovalModelList.get(position).getProductName().equals("")) {
            holder.txt_product_name.setText(recepitMisMatchApprovalModelList.get(position).getProductName());
        } else {
            holder.txt_product_name.setText("-");
        }
        // The view named for the item name is filled from the category name, not the product name,
        // which goes to txt_product_name above.
        if (recepitMisMatchApprovalModelList.get(position).getCategoryName() != null && !recepitMisMatchApprovalModelList.get(position).getCategoryName().equals("")) {
            holder.txt_item_name.setText(recepitMisMatchApprovalModelList.get(position).getCategoryName());
        } else {
            holder.txt_item_name.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getReceiveQty() != null && !recepitMisMatchApprovalModelList.get(position).getReceiveQty().equals("")) {
            // Receive, item, difference and approval quantities are formatted as integers through
            // UtilClass.IntegerFormatAmount.
            holder.item_receive_qty.setText(UtilClass.IntegerFormatAmount(recepitMisMatchApprovalModelList.get(position).getReceiveQty()));
        } else {
            holder.item_receive_qty.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getReceiptAmount() != null && !recepitMisMatchApprovalModelList.get(position).getReceiptAmount().equals("")) {
            holder.txt_item_receipt_amt.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getReceiptAmount()));
        } else {
            holder.txt_item_receipt_amt.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getItemQty() != null && !recepitMisMatchApprovalModelList.get(position).getItemQty().equals("")) {
            holder.txt_item_qty.setText(UtilClass.IntegerFormatAmount(recepitMisMatchApprovalModelList.get(position).getItemQty()));
        } else {
            holder.txt_item_qty.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getDiffQty() != null && !recepitMisMatchApprovalModelList.get(position).getDiffQty().equals("")) {
            holder.txt_item_diff_qty.setText(UtilClass.IntegerFormatAmount(recepitMisMatchApprovalModelList.get(position).getDiffQty()));
        } else {
            holder.txt_item_diff_qty.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getDiffAmount() != null && !recepitMisMatchApprovalModelList.get(position).getDiffAmount().equals("")) {
            holder.txt_item_diff_amt.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getDiffAmount()));
        } else {
            holder.txt_item_diff_amt.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getApprovalAmount() != null && !recepitMisMatchApprovalModelList.get(position).getApprovalAmount().equals("")) {
            holder.txt_approval_amt.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getApprovalAmount()));
        } else {
            holder.txt_approval_amt.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getApprovalQty() != null && !recepitMisMatchApprovalModelList.get(position).getApprovalQty().equals("")) {
            holder.txt_item_approve_qty.setText(UtilClass.IntegerFormatAmount(recepitMisMatchApprovalModelList.get(position).getApprovalQty()));
        } else {
            holder.txt_item_approve_qty.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getTotalAmount() != null && !recepitMisMatchApprovalModelList.get(position).getTotalAmount().equals("")) {
            holder.txt_item_tot_amt.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getTotalAmount()));
        } else {
            holder.txt_item_tot_amt.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getBillItemAmount() != null && !recepitMisMatchApprovalModelList.get(position).getBillItemAmount().equals("")) {
            holder.txt_item_amount.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getBillItemAmount()));
        } else {
            holder.txt_item_amount.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getBillItemDiscount() != null && !recepitMisMatchApprovalModelList.get(position).getBillItemDiscount().equals("")) {
            // The discount value is shown raw, unlike the discount amount on the next field, which
            // is passed through DecimalFormatAmount.
            holder.txt_item_disc.setText(recepitMisMatchApprovalModelList.get(position).getBillItemDiscount());
        } else {
            holder.txt_item_disc.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getBillItemDiscountAmount() != null && !recepitMisMatchApprovalModelList.get(position).getBillItemDiscountAmount().equals("")) {
            holder.item_disc_amount.setText(UtilClass.DecimalFormatAmount(recepitMisMatchApprovalModelList.get(position).getBillItemDiscountAmount()));
        } else {
            holder.item_disc_amount.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getBillItemCode() != null && !recepitMisMatchApprovalModelList.get(position).getBillItemCode().equals("")) {
            holder.txt_item_code.setText(recepitMisMatchApprovalModelList.get(position).getBillItemCode());
        } else {
            holder.txt_item_code.setText("-");
        }
        if (recepitMisMatchApprovalModelList.get(position).getMrpPrice() != null && !recepitMisMatchApprovalModelList.get(position).getMrpPrice().equals("")) {
            // MRP is shown as the raw string with no amount formatting, so it appears exactly as
            // the model holds it.
            holder.txt_item_mrp.setText(recepitMisMatchApprovalModelList.get(position).getMrpPrice());
        } else {
            holder.txt_item_mrp.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return recepitMisMatchApprovalModelList.size();
    }

    /**
     * Caches the thirty TextViews of one row so that onBindViewHolder can set them directly each
     * time the row is reused.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno, txt_distributor_name, txt_vendor_name, txt_invoice_no, txt_Invoice_date, txt_invoice_amount, txt_purchase_inv_no, txt_purchase_invoice_date, txt_purchase_no,
                txt_receipt_approve_status, txt_receipt_date, txt_recepit_amount, txt_total_approv_amt, item_hsn_code, txt_brand_name, txt_product_name,
                txt_item_name, item_receive_qty, txt_item_receipt_amt, txt_item_qty, txt_item_diff_qty, txt_item_diff_amt,
                txt_item_approve_qty, txt_approval_amt, txt_item_tot_amt, txt_item_amount, txt_item_disc, item_disc_amount, txt_item_code, txt_item_mrp;


        public UsersViewHolder(View view) {
            super(view);

            // Each id must exist in the receipt_mismatch_approval_report_adapter layout. A missing
            // id makes findViewById return null, and the matching setText in onBindViewHolder then
            // throws a NullPointerException.
            txt_sno = (TextView) view.findViewById(R.id.txt_sno);
            txt_distributor_name = (TextView) view.findViewById(R.id.txt_distributor_name);
            txt_vendor_name = (TextView) view.findViewById(R.id.txt_vendor_name);
            txt_invoice_no = (TextView) view.findViewById(R.id.txt_invoice_no);
            txt_Invoice_date = (TextView) view.findViewById(R.id.txt_Invoice_date);
            txt_invoice_amount = (TextView) view.findViewById(R.id.txt_invoice_amount);
            txt_purchase_inv_no = (TextView) view.findViewById(R.id.txt_purchase_inv_no);
            txt_purchase_invoice_date = (TextView) view.findViewById(R.id.txt_purchase_invoice_date);
            txt_purchase_no = (TextView) view.findViewById(R.id.txt_purchase_no);
            txt_receipt_approve_status = (TextView) view.findViewById(R.id.txt_receipt_approve_status);
            txt_receipt_date = (TextView) view.findViewById(R.id.txt_receipt_date);
            txt_recepit_amount = (TextView) view.findViewById(R.id.txt_recepit_amount);
            txt_total_approv_amt = (TextView) view.findViewById(R.id.txt_total_approv_amt);
            item_hsn_code = (TextView) view.findViewById(R.id.item_hsn_code);
            txt_brand_name = (TextView) view.findViewById(R.id.txt_brand_name);
            txt_product_name = (TextView) view.findViewById(R.id.txt_product_name);
            txt_item_name = (TextView) view.findViewById(R.id.txt_item_name);
            item_receive_qty = (TextView) view.findViewById(R.id.item_receive_qty);
            txt_item_receipt_amt = (TextView) view.findViewById(R.id.txt_item_receipt_amt);
            txt_item_qty = (TextView) view.findViewById(R.id.txt_item_qty);
            txt_item_diff_qty = (TextView) view.findViewById(R.id.txt_item_diff_qty);
            txt_item_diff_amt = (TextView) view.findViewById(R.id.txt_item_diff_amt);
            txt_item_approve_qty = (TextView) view.findViewById(R.id.txt_item_approve_qty);
            txt_approval_amt = (TextView) view.findViewById(R.id.txt_approval_amt);
            txt_item_tot_amt = (TextView) view.findViewById(R.id.txt_item_tot_amt);
            txt_item_amount = (TextView) view.findViewById(R.id.txt_item_amount);
            txt_item_disc = (TextView) view.findViewById(R.id.txt_item_disc);
            item_disc_amount = (TextView) view.findViewById(R.id.item_disc_amount);
            txt_item_code = (TextView) view.findViewById(R.id.txt_item_code);
            txt_item_mrp = (TextView) view.findViewById(R.id.txt_item_mrp);

        }
    }
}
