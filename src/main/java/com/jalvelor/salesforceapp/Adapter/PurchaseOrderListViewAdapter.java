/*
 * Binds a list of purchase orders to RecyclerView rows, turning each order's text fields into
 * display strings, status colours and source icons, and opens a details screen when a row is
 * tapped. Two list references are kept: FilterList holds the list given at construction and
 * purchaseOrder_List holds the rows on screen, and both start as the same list. The nested filter
 * builds a sub-list from FilterList by distributor name or code, swaps it into purchaseOrder_List
 * and refreshes every row, so the item count and binding read the filtered rows. Amounts pass
 * through an Indian English currency format and get a rupee sign as prefix.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseOrderFragment;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDetailsActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderListViewAdapter extends RecyclerView.Adapter<PurchaseOrderListViewAdapter.UsersViewHolder> {

    /**
     * Used to inflate rows, build the error dialog and start the details activity, so it must be a
     * context that can show dialogs and start activities.
     */
    private Context context;
    /**
     * The rows on screen; publishResults replaces this reference with each filter result, and
     * getItemCount and onBindViewHolder read only this list.
     */
    List<PurchaseOrderListModel.PurchaseOrder_List> purchaseOrder_List;
    /**
     * The unfiltered source list that every filter pass searches, so narrowing the search never
     * loses orders that an earlier pass left out.
     */
    List<PurchaseOrderListModel.PurchaseOrder_List> FilterList;

    PurchaseOrderFragment fragment;

    private ValueFilter valueFilter;
    /**
     * Gates both filter steps: while false, performFiltering returns empty results and
     * publishResults leaves the rows unchanged.
     */
    boolean isfiltered = true;
    /**
     * One shared formatter, used only from onBindViewHolder, whose rupee symbol is stripped and
     * re-added with a following space at each use.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    /**
     * Both list fields point at the same list at first, so the rows show every order until a
     * filter result replaces purchaseOrder_List.
     */
    public PurchaseOrderListViewAdapter(Context context, List<PurchaseOrderListModel.PurchaseOrder_List> purchaseOrder_List, PurchaseOrderFragment fragment) {
        this.context = context;
        this.purchaseOrder_List = purchaseOrder_List;
        this.fragment = fragment;
        this.FilterList = purchaseOrder_List;
        // Creates the filter in advance; the returned instance is discarded here, and later
        // getFilter calls get the same instance back.
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list and not FilterList.
        return purchaseOrder_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent lets the
        // layout's own width and height rules apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_view, parent, false);
        return new UsersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final UsersViewHolder viewHolder, final int position) {
        // A fade-in runs on every bind, so rows also fade in again when they are recycled into
        // view while scrolling.
        Animation animation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), android.R.anim.fade_in);
        viewHolder.itemView.startAnimation(animation);

        // A null name shows "-" even if a code exists; with a non-blank code the text reads as
        // Name(Code), for example "Ravi Traders(D12)".
        if(purchaseOrder_List.get(position).getDistributorName()!=null){
            if(purchaseOrder_List.get(position).getDistributorCode()!=null && !purchaseOrder_List.get(position).getDistributorCode().trim().equals("")){
                viewHolder.txt_distributor_name.setText(purchaseOrder_List.get(position).getDistributorName()+"("+purchaseOrder_List.get(position).getDistributorCode()+")");
            }else{
                viewHolder.txt_distributor_name.setText(purchaseOrder_List.get(position).getDistributorName());
            }
        }else{
            viewHolder.txt_distributor_name.setText("-");
        }

        String tempPOId ="";
        // The order id is only a suffix in brackets and is left out when null or blank.
        if(purchaseOrder_List.get(position).getPoOrderId()!=null && !purchaseOrder_List.get(position).getPoOrderId().trim().equals("")){
            tempPOId = "(" +purchaseOrder_List.get(position).getPoOrderId() + ")";
        }
        // Needs both base and sequence; for example base "PO", sequence "12" and id "A7" give
        // "PO-12(A7)", while a missing base or sequence blanks the field even if an id exists.
        if(purchaseOrder_List.get(position).getOrderBase()!=null && purchaseOrder_List.get(position).getOrderSequenceNo()!=null){
            viewHolder.txt_po_sequence_no.setText(purchaseOrder_List.get(position).getOrderBase() + "-" +purchaseOrder_List.get(position).getOrderSequenceNo() + tempPOId);
        }else{
            viewHolder.txt_po_sequence_no.setText("");
        }

        if(purchaseOrder_List.get(position).getOrderTotalAmount()!=null){
            // The amount string must parse as a double or parseDouble throws
            // NumberFormatException; for 1500 the formatter gives "₹1,500.00", the replace leaves
            // "1,500.00" and the text becomes "₹ 1,500.00".
            Double amount = Double.parseDouble(purchaseOrder_List.get(position).getOrderTotalAmount());
            String amountVal = formatter.format(amount);
            viewHolder.txt_po_total_amount.setText(
                    "\u20B9 " + amountVal.replace("₹", ""));
        }else{
            viewHolder.txt_po_total_amount.setText("");
        }

        // Both null and empty dates blank the field; a non-blank product sub type name is added in
        // brackets after the formatted date.
        if(purchaseOrder_List.get(position).getOrderDateTime()!=null &&
                !purchaseOrder_List.get(position).getOrderDateTime().equals("")){
            if(purchaseOrder_List.get(position).getProductSubTypeName()!=null && !purchaseOrder_List.get(position).getProductSubTypeName().trim().equals("")){
                viewHolder.txt_po_datetime.setText(UtilClass.IsodateformaterFullDateTime(purchaseOrder_List.get(position).getOrderDateTime())+"("+purchaseOrder_List.get(position).getProductSubTypeName()+")");
            }else{
                viewHolder.txt_po_datetime.setText(UtilClass.IsodateformaterFullDateTime(purchaseOrder_List.get(position).getOrderDateTime()));
            }
        }else{
            viewHolder.txt_po_datetime.setText("");
        }

        // The number "0" counts as no ERP order, so it blanks the label just as null does.
        if(purchaseOrder_List.get(position).getAdmonkOrderNo()!=null &&
                !purchaseOrder_List.get(position).getAdmonkOrderNo().equals("0")){
            viewHolder.txt_admonk_id.setText("ERP Order#:"+purchaseOrder_List.get(position).getAdmonkOrderNo() + " ");
        }else{
            viewHolder.txt_admonk_id.setText("");
        }

        if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName()!=null){
            viewHolder.txt_po_status.setText(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName());
            // Status names are compared in lower case under Locale.ROOT, so "Approved" and
            // "APPROVED" match alike; all three rejected states share one colour, and any unknown
            // status gets the fallback colour.
            if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("submitted")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#496ac4"));
            }else if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("asm approved")
                    || purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("approved")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#37b837"));
            }else if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("asm rejected")
                    || purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("rejected")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#e34444"));
            }else if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("ho inprogress")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#4802c9"));
            }else if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("ho approved")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#d42ad1"));
            }else if(purchaseOrder_List.get(position).getPurchaseOrderApproveStatusName().toLowerCase(Locale.ROOT).equals("ho rejected")){
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#e34444"));
            }else{
                viewHolder.txt_po_status.setTextColor(Color.parseColor("#8250e6"));
            }
        }else{
            viewHolder.txt_po_status.setText("");
        }

        // Only an exact, case-sensitive "m" picks the mobile icon; any other non-null value picks
        // the web icon.
        if(purchaseOrder_List.get(position).getRequestFromIndicator()!=null){
            if(purchaseOrder_List.get(position).getRequestFromIndicator().equals("m")){
                viewHolder.img_request_from.setImageResource(R.drawable.ic_request_from_mobile);
            }else{
                viewHolder.img_request_from.setImageResource(R.drawable.ic_request_from_web);
            }
        }

        // Only "dist_order" is labelled as a distributor order; every other non-null value is
        // labelled as a company order.
        if(purchaseOrder_List.get(position).getOrderPlaceBy()!=null){
            if(purchaseOrder_List.get(position).getOrderPlaceBy().equals("dist_order")){
                viewHolder.txt_order_place_by.setText("Dist Order");
            }else{
                viewHolder.txt_order_place_by.setText("Comp Order");
            }
        }else{
            viewHolder.txt_order_place_by.setText("");
        }

        // Only the string "1" means approval is required; null and every other value show it as
        // not required.
        if(purchaseOrder_List.get(position).getPoApprovalEnableIndicator()!=null){
            if(purchaseOrder_List.get(position).getPoApprovalEnableIndicator().equals("1")){
                viewHolder.txt_po_approval_enable.setText("PO Approval Required");
            }else {
                viewHolder.txt_po_approval_enable.setText("PO Approval Not Required");
            }
        }else{
            viewHolder.txt_po_approval_enable.setText("PO Approval Not Required");
        }

        // The source is trimmed but matched with case, so "Excel" falls through to the generic
        // icon; "distomatic" and "dist" share one icon.
        if(purchaseOrder_List.get(position).getPoOrderSource()!=null){
            if(purchaseOrder_List.get(position).getPoOrderSource().trim().equals("salesmatic")){
                viewHolder.img_order_source.setImageResource(R.drawable.ic_notification_icon);
            }else if(purchaseOrder_List.get(position).getPoOrderSource().trim().equals("distomatic") || purchaseOrder_List.get(position).getPoOrderSource().trim().equals("dist")){
                viewHolder.img_order_source.setImageResource(R.drawable.ic_distomatic);
            }else if(purchaseOrder_List.get(position).getPoOrderSource().trim().equals("excel")){
                viewHolder.img_order_source.setImageResource(R.drawable.ic_po_excel);
            }else if(purchaseOrder_List.get(position).getPoOrderSource().trim().equals("mt")){
                viewHolder.img_order_source.setImageResource(R.drawable.ic_po_moden_tradres);
            }else {
                viewHolder.img_order_source.setImageResource(R.drawable.ic_po_more);
            }
        }else{
            viewHolder.img_order_source.setImageResource(R.drawable.ic_po_more);
        }

        // The error icon is hidden at the start of every bind, and no branch below makes it
        // visible again.
        viewHolder.img_admonk_error_message.setVisibility(View.GONE);
        if(purchaseOrder_List.get(position).getAdmonkStatus()!=null && !purchaseOrder_List.get(position).getAdmonkStatus().trim().equals("")){
            // A status of "inprogess", in any case and with surrounding spaces, is shown as
            // "Inprogress"; any other status is shown as it came in.
            if(purchaseOrder_List.get(position).getAdmonkStatus().toLowerCase(Locale.ROOT).trim().equals("inprogess")){
                viewHolder.txt_po_admonk_status.setText("Inprogress");
            }else{
                viewHolder.txt_po_admonk_status.setText(purchaseOrder_List.get(position).getAdmonkStatus());
            }

            // The colour check lower-cases and trims again, so " Error " still gets the error
            // colour while its text keeps the raw value.
            if(purchaseOrder_List.get(position).getAdmonkStatus().toLowerCase(Locale.ROOT).trim().equals("success")){
                viewHolder.txt_po_admonk_status.setTextColor(Color.parseColor("#6d1feb"));
            }else if(purchaseOrder_List.get(position).getAdmonkStatus().toLowerCase(Locale.ROOT).trim().equals("error")){
                viewHolder.txt_po_admonk_status.setTextColor(Color.parseColor("#e34444"));
            }else if(purchaseOrder_List.get(position).getAdmonkStatus().toLowerCase(Locale.ROOT).trim().equals("waiting")){
                viewHolder.txt_po_admonk_status.setTextColor(Color.parseColor("#35b8e0"));
            }else{
                viewHolder.txt_po_admonk_status.setTextColor(Color.parseColor("#496ac4"));
            }

        }else{
            viewHolder.img_admonk_error_message.setVisibility(View.GONE);
            viewHolder.txt_po_admonk_status.setText("-");
        }

        // Views are recycled, so the section is hidden first; without this, a row with no approver
        // could keep a section that an earlier row made visible.
        viewHolder.lyt_approval_details.setVisibility(View.GONE);
        if(purchaseOrder_List.get(position).getPoApprovedBy()!=null && !purchaseOrder_List.get(position).getPoApprovedBy().trim().equals("")){
            viewHolder.lyt_approval_details.setVisibility(View.VISIBLE);
            viewHolder.txt_approved_by.setText(purchaseOrder_List.get(position).getPoApprovedBy());
        }else{
            viewHolder.txt_approved_by.setText("");
        }

        // Same hide-then-show reset as the approval section, keyed on a non-blank route name.
        viewHolder.lyt_route_details.setVisibility(View.GONE);
        if(purchaseOrder_List.get(position).getRouteName()!=null && !purchaseOrder_List.get(position).getRouteName().trim().equals("")){
            viewHolder.lyt_route_details.setVisibility(View.VISIBLE);
            viewHolder.txt_route_name.setText(purchaseOrder_List.get(position).getRouteName());
        }else{
            viewHolder.txt_route_name.setText("");
        }

        // A blank difference amount is skipped before parsing, so it cannot reach parseDouble, and
        // the colour is reset to black for recycled rows.
        if(purchaseOrder_List.get(position).getDifferenceAmount()!=null && !purchaseOrder_List.get(position).getDifferenceAmount().trim().equals("")){
            Double amount = Double.parseDouble(purchaseOrder_List.get(position).getDifferenceAmount());
            String differenceAmount = formatter.format(amount);
            viewHolder.txt_approval_po_different_amount.setText(
                    "\u20B9 " + differenceAmount.replace("₹", ""));
            // The colour is chosen from the raw string, not the parsed value: any "-" picks the
            // negative colour, only the exact text "0.00" picks black, so "0" or "0.0" get the
            // positive colour.
            if(purchaseOrder_List.get(position).getDifferenceAmount().contains("-")){
                viewHolder.txt_approval_po_different_amount.setTextColor(Color.parseColor("#D32F2F"));
            }else{
                if(purchaseOrder_List.get(position).getDifferenceAmount().equals("0.00")){
                    viewHolder.txt_approval_po_different_amount.setTextColor(Color.parseColor("#000000"));
                }else{
                    viewHolder.txt_approval_po_different_amount.setTextColor(Color.parseColor("#43A047"));
                }
            }
        }else{
            viewHolder.txt_approval_po_different_amount.setText("");
            viewHolder.txt_approval_po_different_amount.setTextColor(Color.parseColor("#000000"));
        }

        // Same parse-and-prefix formatting as the order total; a non-numeric value makes
        // parseDouble throw.
        if(purchaseOrder_List.get(position).getApprovedPOTotalAmount()!=null && !purchaseOrder_List.get(position).getApprovedPOTotalAmount().trim().equals("")){
            Double amount = Double.parseDouble(purchaseOrder_List.get(position).getApprovedPOTotalAmount());
            String approvedAmount = formatter.format(amount);
            viewHolder.txt_approval_po_total_amount.setText(
                    "\u20B9 " + approvedAmount.replace("₹", ""));
        }else{
            viewHolder.txt_approval_po_total_amount.setText("");
        }

        //Error message popup
        viewHolder.img_admonk_error_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each tap, so it shows the error message of the order bound to this row
                // at that moment.
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Integration Error</font>"));
                // The message is read from the list when the dialog opens, not copied at bind
                // time.
                alertDialog.setMessage(purchaseOrder_List.get(position).getAdmonkErrorMessage());
                // The only button just closes the dialog.
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        });

        // A tap anywhere on the row's outer layout opens the details screen for this order.
        viewHolder.lyt_full_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PurchaseOrderDetailsActivity.class);
                // The details screen receives the order's unique id and distributor id under these
                // two extra keys; the keys must match what that screen reads.
                i.putExtra("purchaseOrdeInvoiceId",purchaseOrder_List.get(position).getPoUniqueId());
                i.putExtra("purchaseOrdeDitributorId",purchaseOrder_List.get(position).getDistributorId());
                context.startActivity(i);
            }
        });
    }

    /**
     * Looks up every child view once, when a row is inflated, so binding only sets values and
     * never searches the view tree again.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        ImageView img_request_from,img_admonk_error_message;
        TextView txt_distributor_name,txt_po_status,txt_po_sequence_no,txt_po_total_amount,txt_po_datetime,txt_admonk_id,txt_order_place_by,txt_po_approval_enable,txt_po_admonk_status;
        TextView txt_approved_by,txt_approval_po_total_amount;
        ImageView img_order_source;
        TextView txt_route_name;
        TextView txt_approval_po_different_amount;
        LinearLayout lyt_full_lyt,lyt_approval_details,lyt_route_details;

        public UsersViewHolder(View itemView) {
            super(itemView);

            img_request_from = itemView.findViewById(R.id.img_request_from);
            img_admonk_error_message = itemView.findViewById(R.id.img_admonk_error_message);
            txt_distributor_name = itemView.findViewById(R.id.txt_distributor_name);
            txt_po_status = itemView.findViewById(R.id.txt_po_status);
            txt_po_sequence_no = itemView.findViewById(R.id.txt_po_sequence_no);
            txt_po_total_amount = itemView.findViewById(R.id.txt_po_total_amount);
            txt_po_datetime = itemView.findViewById(R.id.txt_po_datetime);
            txt_admonk_id = itemView.findViewById(R.id.txt_admonk_id);
            txt_order_place_by = itemView.findViewById(R.id.txt_order_place_by);
            txt_po_approval_enable = itemView.findViewById(R.id.txt_po_approval_enable);
            txt_po_admonk_status = itemView.findViewById(R.id.txt_po_admonk_status);
            txt_approved_by = itemView.findViewById(R.id.txt_approved_by);
            txt_approval_po_total_amount = itemView.findViewById(R.id.txt_approval_po_total_amount);
            img_order_source = itemView.findViewById(R.id.img_order_source);
            txt_route_name = itemView.findViewById(R.id.txt_route_name);
            txt_approval_po_different_amount = itemView.findViewById(R.id.txt_approval_po_different_amount);

            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
            lyt_approval_details = itemView.findViewById(R.id.lyt_approval_details);
            lyt_route_details = itemView.findViewById(R.id.lyt_route_details);
        }
    }

    /**
     * Creates the filter lazily and then returns the same instance, so every caller shares one
     * filter and one stream of results.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, so
     * the list swap and the refresh happen where views may be touched.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Without this flag, results keep their defaults: zero count and null values.
            if (isfiltered) {
                // A null or empty constraint returns the whole source list, which clears any
                // earlier narrowing.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<PurchaseOrderListModel.PurchaseOrder_List> filterList = new ArrayList<>();
                    // Always scans FilterList, so each new constraint starts from all orders
                    // rather than from the last result.
                    for (int i = 0; i < FilterList.size(); i++) {
                        if(FilterList.get(i).getDistributorName()!=null){
                            // Only the distributor name is lower-cased, with the default locale,
                            // while the constraint is used as passed in; the code is tried only
                            // when the name fails, so an order is added at most once, and orders
                            // with a null name are never matched.
                            if (FilterList.get(i).getDistributorName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                                filterList.add(FilterList.get(i));
                            }else if(FilterList.get(i).getDistributorCode()!=null && FilterList.get(i).getDistributorCode().toLowerCase(Locale.getDefault()).contains(constraint)) {
                                filterList.add(FilterList.get(i));
                            }
                        }
                    }
                    // The result is a new list, so later edits to it do not touch FilterList.
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // Hands back the source list itself, so after this purchaseOrder_List and
                    // FilterList are again the same list.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // The unchecked cast holds because performFiltering only ever puts a list of
                // orders in values; the full refresh then rebinds every visible row.
                purchaseOrder_List = (List<PurchaseOrderListModel.PurchaseOrder_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
