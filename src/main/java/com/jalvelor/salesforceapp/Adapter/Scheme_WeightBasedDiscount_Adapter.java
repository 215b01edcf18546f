/*
 * Renders weight-based discount schemes, each row showing a scheme name, an image, a numbered list
 * of the product categories the scheme covers and a text table of its discount rules.
 * onBindViewHolder builds both texts by string concatenation over the entry's line items and rule
 * list. It then highlights the table header with a background colour span. Rule rows use
 * String.format padding chosen per rule type to lay out the label column against the header. A tap
 * on the image passes the photo path and scheme name to the host PurchaseOrderProductSelection,
 * which must be the adapter's context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderProductSelection;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class Scheme_WeightBasedDiscount_Adapter extends RecyclerView.Adapter<Scheme_WeightBasedDiscount_Adapter.UsersViewHolder> {

    private final Context context;
    /**
     * The caller's list, held by reference; its size is the row count.
     */
    List<PurchaseOrderListModel.DistributorWeightBasedDiscount> weightBasedDiscountList;

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_scheme_name, txt_product_details, txt_rules_details;
        ImageView img_scheme_photo_path;

        public UsersViewHolder(View view){
            super(view);

            txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
            txt_product_details = view.findViewById(R.id.txt_product_details);
            txt_rules_details = view.findViewById(R.id.txt_rules_details);
            img_scheme_photo_path = view.findViewById(R.id.img_scheme_photo_path);
        }
    }

    public Scheme_WeightBasedDiscount_Adapter(Context context, List<PurchaseOrderListModel.DistributorWeightBasedDiscount> weightBasedDiscountList){
        this.context = context;
        this.weightBasedDiscountList = weightBasedDiscountList;
    }

    @Override
    public int getItemCount() {
        return weightBasedDiscountList.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scheme_weightbased_discount, parent, false);
        return new UsersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if(weightBasedDiscountList.get(position).getSchemeName() != null && !weightBasedDiscountList.get(position).getSchemeName().equals("")){
            holder.txt_scheme_name.setText(weightBasedDiscountList.get(position).getSchemeName());
        }
        else {
            holder.txt_scheme_name.setText("");
        }

        // Every case sets the image, so a recycled row never keeps an older picture. Glide loads a
        // non-empty path, and a null or empty path shows ic_noproduct_image.
        if(weightBasedDiscountList.get(position).getPhotoPath() != null){
            if(!weightBasedDiscountList.get(position).getPhotoPath().equals("")){
                Glide.with(context).load(weightBasedDiscountList.get(position).getPhotoPath()).into(holder.img_scheme_photo_path);
            }
            else {
                holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
            }
        }
        else {
            holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
        }

        String productdata = "";

        // Each category becomes a numbered line, so items "Rice" and "Wheat" give "1. Rice" and
        // "2. Wheat", each followed by a newline. An empty item list leaves the view blank.
        for(int i=0;i < weightBasedDiscountList.get(position).getWeightBasedLineItems().size();i++){
            productdata = productdata + (i + 1) + ". " +weightBasedDiscountList.get(position).getWeightBasedLineItems().get(i).getWeightBasedProductCategoryName()+"\n";
        }
        holder.txt_product_details.setText(productdata);

        // The header pads Rule to 30 characters and Start, End and Discount to 10 each, separated
        // by single spaces. That gives a 63-character line before its newline.
        String rulesdata = String.format("%-30s %-10s %-10s %-10s","Rule","Start","End","Discount")+"\n";

        for(int j=0;j < weightBasedDiscountList.get(position).getWeightBasedLineRuleList().size();j++){

            // Rule names are matched exactly: "between" and "below" get their own layouts, and
            // every other name is shown with a (>=) suffix.
            if(weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleName().equals("between")){

                // The label gets "(>= to <)" appended before padding to 23. For example, start
                // 100, end 500 and discount 5 show "between(>= to <)", 100, 500 and 5%.
                rulesdata = rulesdata + String.format("%-23s %-10s %-10s %-15s",weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleName()+"(>= to <)",weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleStartValue(),weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleEndValue(),weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleDiscount()+"%")+"\n";
            }
            else if(weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleName().equals("below")){

                // A start value of "0" is shown as blank
                String a = " ";
                if(!weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleStartValue().equals("0")){
                    a = weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleStartValue();
                }
                // Each rule type pads its label to its own width: 23 for between, 33 for below and
                // 30 otherwise. The discount column is padded to 15 rather than the header's 10.
                rulesdata = rulesdata + String.format("%-33s %-10s %-10s %-15s",weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleName()+"(<)",a,weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleEndValue(),weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleDiscount()+"%")+"\n";

            }
            else {

                // An end value of "0" is shown as blank
                String b = " ";
                if(!weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleEndValue().equals("0")){
                    b = weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleEndValue();
                }

                // Example: a rule named "above" with start 1000, end "0" and discount 8 gives a
                // row with "above(>=)", 1000, a blank end column and 8%.
                rulesdata = rulesdata + String.format("%-30s %-10s %-10s %-15s",weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleName()+"(>=)",weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleStartValue(),b,weightBasedDiscountList.get(position).getWeightBasedLineRuleList().get(j).getWeightBasedRuleDiscount()+"%")+"\n";
            }
        }

        // Highlight the header row
        Spannable spanText = new SpannableString(rulesdata);
        // The span runs from offset 0 to 61 of the text, which starts with the 63-character
        // header. Widening or reordering the header columns changes what is highlighted.
        spanText.setSpan(new BackgroundColorSpan(Color.parseColor("#FFA726")), 0, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txt_rules_details.setText(spanText);

        // The listener reads the list at the position captured when the row was bound. The cast
        // fails with ClassCastException unless the context is PurchaseOrderProductSelection.
        holder.img_scheme_photo_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PurchaseOrderProductSelection)context).shemePhotoPathView(weightBasedDiscountList.get(position).getPhotoPath(), weightBasedDiscountList.get(position).getSchemeName());
            }
        });


    }

}
