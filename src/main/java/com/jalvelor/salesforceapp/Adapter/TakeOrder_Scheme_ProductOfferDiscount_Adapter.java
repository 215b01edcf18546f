/*
 * Renders each scheme in an order screen's list as a card that shows the scheme name and a
 * numbered text description built from the scheme's items. RecyclerView gets the row count from
 * getItemCount and inflates a card in onCreateViewHolder, where UsersViewHolder caches its text
 * views. It then calls onBindViewHolder for each visible position, which reads the shared list
 * afresh every time. A scheme whose category is "offer" is described with buy-X-get-Y-free lines,
 * and every other category with buy-X-get-percent-discount lines.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;
import java.util.Locale;

public class TakeOrder_Scheme_ProductOfferDiscount_Adapter extends RecyclerView.Adapter<TakeOrder_Scheme_ProductOfferDiscount_Adapter.UsersViewHolder> {

    private final Context context;
    /**
     * The adapter keeps a reference to the caller's list and reads it on every bind, so the
     * caller's later changes show once RecyclerView is notified.
     */
    List<VisitedShopModel.SchemeInformation> productSchemeOfferList;

    public TakeOrder_Scheme_ProductOfferDiscount_Adapter (Context context, List<VisitedShopModel.SchemeInformation> productSchemeOfferList ) {
        this.context = context;
        this.productSchemeOfferList = productSchemeOfferList;
    }

    @Override
    public int getItemCount() {
        // Each scheme in the list becomes exactly one card.
        return productSchemeOfferList.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the card the parent's layout params, while
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_takeorder_scheme_product_offer_discount, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            // A null name and an empty name both clear the view, so a recycled card never keeps
            // the previous scheme's name.
            if (productSchemeOfferList.get(position).getSchemeName() != null && !productSchemeOfferList.get(position).getSchemeName().equals("")) {
                holder.txt_scheme_name.setText(productSchemeOfferList.get(position).getSchemeName());
            } else {
                holder.txt_scheme_name.setText("");
            }

            // The description is built only when the scheme has at least one item; otherwise it is cleared.
            if (productSchemeOfferList.get(position).getSchemeItemList().size() > 0) {

            // One numbered paragraph is added here for each item that qualifies; if no item
            // qualifies the string stays empty and the description is blanked.
            String ss="";

            // The match ignores surrounding spaces and case, so " Offer " counts. A null category
            // throws here, and the catch below rethrows it.
            if (productSchemeOfferList.get(position).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("offer")) {
                for (int j = 0; j < productSchemeOfferList.get(position).getSchemeItemList().size(); j++) {
                    // An item missing any of these four values is skipped, but numbering still
                    // uses the list index, so if the second of three items is skipped the lines
                    // read 1 and 3.
                    if(productSchemeOfferList.get(position).getSchemeItemList().get(j).getPrimaryProductCategoryName()!=null&&
                            productSchemeOfferList.get(position).getSchemeItemList().get(j).getPrimaryProductQty()!=null&&
                            productSchemeOfferList.get(position).getSchemeItemList().get(j).getAddOnQty()!=null&&
                            productSchemeOfferList.get(position).getSchemeItemList().get(j).getAddOnProductCategoryName()!=null){
                        String primaryProductCategoryName=productSchemeOfferList.get(position).getSchemeItemList().get(j).getPrimaryProductCategoryName();
                        // Example: quantity 2, category Soap and add-on 1 Shampoo give "  1.   Buy
                        // 2 Soap Get 1 Shampoo Free" followed by a blank line.
                        ss=ss+"  "+(j+1)+".   "+"Buy "+productSchemeOfferList.get(position).getSchemeItemList().get(j).getPrimaryProductQty()+" "+primaryProductCategoryName+" Get "+
                                productSchemeOfferList.get(position).getSchemeItemList().get(j).getAddOnQty()+" "+productSchemeOfferList.get(position).getSchemeItemList().get(j).getAddOnProductCategoryName()+" Free"+"\n\n";
                    }
                }
            } else {
                for (int i = 0; i < productSchemeOfferList.get(position).getSchemeItemList().size(); i++) {
                    // Only the primary category, quantity and discount are required here; the
                    // add-on values play no part in this branch.
                    if(productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProductCategoryName()!=null&&
                            productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProductQty()!=null&&
                            productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProdcuctDiscount()!=null){
                        String primaryProductCategoryName=productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProductCategoryName();
                        // Example: quantity 5, category Soap and discount 10 give "  1.   Buy 5
                        // Soap Get 10% Discount" followed by a blank line.
                        ss=ss+"  "+(i+1)+".   "+"Buy "+productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProductQty()+" "+primaryProductCategoryName+" Get "+
                                productSchemeOfferList.get(position).getSchemeItemList().get(i).getPrimaryProdcuctDiscount()+"% Discount"+"\n\n";
                    }
                }
            }
            holder.txt_scheme_discription.setText(ss);
        } else {
            // This clears any description a recycled card may still carry from another scheme.
            holder.txt_scheme_discription.setText("");
        }
        } catch (Exception e) {
            // Any failure while binding, such as a null item list or category, surfaces as an
            // unchecked RuntimeException that carries the original exception as its cause.
            throw new RuntimeException(e);
        }

    }

    /**
     * Looks up the card's text views once per inflated card, so binding only sets text.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{
        TextView txt_product_category_name,txt_scheme_name,txt_scheme_discription;

        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_product_category_name=itemView.findViewById(R.id.txt_product_category_name);
            txt_scheme_name=itemView.findViewById(R.id.txt_scheme_name);
            txt_scheme_discription=itemView.findViewById(R.id.txt_scheme_discription);
        }
    }

}
