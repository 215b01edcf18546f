/*
 * Lists product-level scheme offers, each row showing the product category with its brand, the
 * scheme name, a generated offer sentence and a scheme image. onBindViewHolder builds the sentence
 * from the scheme category. Entries whose trimmed category is "discount" read as a
 * quantity-for-percentage deal, and any other category reads as a buy-and-get-free deal. The image
 * is loaded by Glide or replaced with a placeholder. A tap passes the photo path and scheme name
 * to the host PurchaseOrderProductSelection, which must be the context given to the constructor.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class Scheme_ProductOfferDiscount_Adapter extends RecyclerView.Adapter<Scheme_ProductOfferDiscount_Adapter.UsersViewHolder> {

    private final Context context;
    /**
     * The caller's list, used by reference; the row count and every bind read from it.
     */
    List<PurchaseOrderListModel.DistributorSchemeOffers> productSchemeOfferList;

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_category_name, txt_scheme_name, txt_scheme_discription;
        ImageView img_scheme_photo_path;

        public UsersViewHolder(View view){
            super(view);

            txt_product_category_name = view.findViewById(R.id.txt_product_category_name);
            txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
            txt_scheme_discription = view.findViewById(R.id.txt_scheme_discription);
            img_scheme_photo_path = view.findViewById(R.id.img_scheme_photo_path);
        }
    }

    public Scheme_ProductOfferDiscount_Adapter(Context context, List<PurchaseOrderListModel.DistributorSchemeOffers> productSchemeOfferList){
        this.context = context;
        this.productSchemeOfferList = productSchemeOfferList;
    }

    @Override
    public int getItemCount() {
        return productSchemeOfferList.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scheme_product_offer_discount, parent, false);
        return new UsersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if(productSchemeOfferList.get(position).getSchemeName() != null && !productSchemeOfferList.get(position).getSchemeName().equals("")){
            holder.txt_scheme_name.setText(productSchemeOfferList.get(position).getSchemeName());
        }
        else {
            holder.txt_scheme_name.setText("");
        }

        // A brand, when present, is appended in parentheses with no space: category "Soaps" and
        // brand "Herbal" give "Soaps(Herbal)". A null brand leaves the category alone, and a null
        // or empty category clears the view.
        if(productSchemeOfferList.get(position).getProductCategoryName() != null && !productSchemeOfferList.get(position).getProductCategoryName().equals("")){
            if(productSchemeOfferList.get(position).getBrandName() != null) {
                holder.txt_product_category_name.setText(productSchemeOfferList.get(position).getProductCategoryName() + "(" + productSchemeOfferList.get(position).getBrandName() + ")");
            }
            else {
                holder.txt_product_category_name.setText(productSchemeOfferList.get(position).getProductCategoryName());
            }
        }
        else {
            holder.txt_product_category_name.setText("");
        }

        if(productSchemeOfferList.get(position).getSchemeCategory() != null) {

            // The match is on the trimmed value and is case-sensitive. " discount " selects this
            // branch, while "Discount" falls to the free-item branch.
            if (productSchemeOfferList.get(position).getSchemeCategory().trim().equals("discount")) {

                // Both the limit quantity and the percentage are needed; for example, 10 and 5
                // produce "Buy 10 Get Discount 5%".
                if (productSchemeOfferList.get(position).getLimitQty() != null && productSchemeOfferList.get(position).getDiscountPersentage() != null) {
                     holder.txt_scheme_discription.setText("Buy " + productSchemeOfferList.get(position).getLimitQty() + " Get Discount " + productSchemeOfferList.get(position).getDiscountPersentage() + "%");
                }
                else {
                    holder.txt_scheme_discription.setText("");
                }
            }
            else {

                // The free-item sentence needs the main category, brand and limit quantity, plus
                // the add-on item name, add-on brand and add-on quantity. The two brands are
                // checked but not printed, so 10 Soaps with 2 Shampoo add-ons reads "Buy 10 Soaps
                // and Get 2 Shampoo Free".
                if (productSchemeOfferList.get(position).getProductCategoryName() != null && productSchemeOfferList.get(position).getBrandName() != null && productSchemeOfferList.get(position).getLimitQty() != null) {

                    if (productSchemeOfferList.get(position).getAddOnProductItemName() != null && productSchemeOfferList.get(position).getAddOnBrandName() != null && productSchemeOfferList.get(position).getAddOnQty() != null) {

                        holder.txt_scheme_discription.setText("Buy " + productSchemeOfferList.get(position).getLimitQty() + " " + productSchemeOfferList.get(position).getProductCategoryName() + " and Get " + productSchemeOfferList.get(position).getAddOnQty() + " " + productSchemeOfferList.get(position).getAddOnProductItemName() + " Free");

                    } else {
                        holder.txt_scheme_discription.setText("");
                    }
                }
            }
        }

        // A null or empty photo path shows the ic_noproduct_image placeholder; otherwise Glide
        // loads the path into the image view.
        if(productSchemeOfferList.get(position).getPhotoPath() != null){
            if(!productSchemeOfferList.get(position).getPhotoPath().equals("")){
                Glide.with(context).load(productSchemeOfferList.get(position).getPhotoPath()).into(holder.img_scheme_photo_path);
            }
            else {
                holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
            }
        }
        else {
            holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
        }
        // Uses the position captured at bind time. The context cast requires the host activity to
        // be PurchaseOrderProductSelection.
        holder.img_scheme_photo_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PurchaseOrderProductSelection)context).shemePhotoPathView(productSchemeOfferList.get(position).getPhotoPath(), productSchemeOfferList.get(position).getSchemeName());
            }
        });

    }

}
