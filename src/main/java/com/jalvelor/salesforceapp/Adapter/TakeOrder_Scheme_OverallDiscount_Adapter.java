/*
 * Shows each overall-discount scheme as a row with its name and one "Discount : value" line per
 * scheme item that has a non-blank primary discount. Rows are bound straight from the list passed
 * to the constructor. Any exception while binding is rethrown unchecked instead of being
 * swallowed.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class TakeOrder_Scheme_OverallDiscount_Adapter extends RecyclerView.Adapter<TakeOrder_Scheme_OverallDiscount_Adapter.UsersViewHolder>
{
    private final Context context;
    /**
     * Kept as the caller's own list object, so the caller's later changes appear once the adapter
     * is notified.
     */
    List<VisitedShopModel.SchemeInformation> overallDiscountList;

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView
                txt_scheme_name
                ,txt_scheme_discount

                ;
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_scheme_name =itemView.findViewById(R.id.txt_scheme_name);
            txt_scheme_discount =itemView.findViewById(R.id.txt_scheme_discount);

        }
    }

    public TakeOrder_Scheme_OverallDiscount_Adapter(Context context, List<VisitedShopModel.SchemeInformation> overallDiscountList){
        this.context = context;
        this.overallDiscountList = overallDiscountList;

    }

    @Override
    public int getItemCount() {
        return overallDiscountList.size();
    }

    @Override
    public TakeOrder_Scheme_OverallDiscount_Adapter.UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_takeorder_scheme_overall_discount, viewGroup, false);
        return new TakeOrder_Scheme_OverallDiscount_Adapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position){

        try{

            // A null or empty name is cleared explicitly, because a reused holder may still show
            // another scheme's name.
            if (overallDiscountList.get(position).getSchemeName() != null && !overallDiscountList.get(position).getSchemeName().equals("")){
                holder.txt_scheme_name.setText(overallDiscountList.get(position).getSchemeName());
            } else {
                holder.txt_scheme_name.setText("");
            }

            String discount = "";
            // Builds the discount text line by line. Items with discounts "5%" and "" yield the
            // single line " Discount               : 5%" plus a newline. A null item list throws
            // here and is rethrown below.
            if (overallDiscountList.get(position).getSchemeItemList().size()>0){
                for (int i=0;i<overallDiscountList.get(position).getSchemeItemList().size();i++){
                    if (overallDiscountList.get(position).getSchemeItemList().get(i).getPrimaryProdcuctDiscount() != null && !overallDiscountList.get(position).getSchemeItemList().get(i).getPrimaryProdcuctDiscount().trim().equals("")){
                        discount = discount + " Discount               : "+overallDiscountList.get(position).getSchemeItemList().get(i).getPrimaryProdcuctDiscount() + "\n";
                    }
                }
            }
            holder.txt_scheme_discount.setText(discount);
        }catch (Exception e){
            // Wraps any binding failure in a RuntimeException, so the failure propagates instead
            // of leaving a half-filled row.
            throw new RuntimeException(e);
        }
    }
}
