/*
 * Shows distributor-wide discount schemes as rows with a scheme name, a percentage and a scheme
 * image loaded through Glide. Data comes only from the list given to the constructor, and each
 * bind fills all three views from the entry at its position. Tapping the image hands that entry's
 * photo path and scheme name to the host PurchaseOrderProductSelection, so the adapter must be
 * created with that activity as its context.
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

public class Scheme_OverallDiscount_Adapter extends RecyclerView.Adapter<Scheme_OverallDiscount_Adapter.UsersViewHolder> {

    private final Context context;
    /**
     * Held by reference to the caller's list, not copied; its size is the row count.
     */
    List<PurchaseOrderListModel.DistributorOverallDiscount> overallDiscountList;

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_scheme_name, txt_scheme_discount;
        ImageView img_scheme_photo_path;

        public UsersViewHolder(View view){
            super(view);

            txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
            txt_scheme_discount = view.findViewById(R.id.txt_scheme_discount);
            img_scheme_photo_path = view.findViewById(R.id.img_scheme_photo_path);
        }
    }

    public Scheme_OverallDiscount_Adapter(Context context, List<PurchaseOrderListModel.DistributorOverallDiscount> overallDiscountList){
        this.context = context;
        this.overallDiscountList = overallDiscountList;
    }

    @Override
    public int getItemCount() {
        return overallDiscountList.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scheme_overall_discount, parent, false);
        return new UsersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if(overallDiscountList.get(position).getSchemeName() != null && !overallDiscountList.get(position).getSchemeName().equals("")){
            holder.txt_scheme_name.setText(overallDiscountList.get(position).getSchemeName());
        }
        else {
            holder.txt_scheme_name.setText("");
        }

        // The percentage arrives as text and gets a percent sign appended, so a value of "12.5"
        // shows as "12.5%". A null or empty value clears the view.
        if(overallDiscountList.get(position).getDiscountPersentage() != null && !overallDiscountList.get(position).getDiscountPersentage().equals("")){
            holder.txt_scheme_discount.setText(overallDiscountList.get(position).getDiscountPersentage()+"%");
        }
        else {
            holder.txt_scheme_discount.setText("");
        }

        // Every path sets the image: either the loaded photo, or the ic_noproduct_image
        // placeholder when the path is null or empty. This keeps a recycled row from showing the
        // previous scheme's picture.
        if(overallDiscountList.get(position).getSchemePhotoPath() != null){
            if(!overallDiscountList.get(position).getSchemePhotoPath().equals("")){
                Glide.with(context).load(overallDiscountList.get(position).getSchemePhotoPath()).into(holder.img_scheme_photo_path);
            }
            else {
                holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
            }
        }
        else {
            holder.img_scheme_photo_path.setImageResource(R.drawable.ic_noproduct_image);
        }
        // The listener captures the bound position. The cast succeeds only when the context is a
        // PurchaseOrderProductSelection; with any other context the tap throws ClassCastException.
        holder.img_scheme_photo_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PurchaseOrderProductSelection)context).shemePhotoPathView(overallDiscountList.get(position).getSchemePhotoPath(), overallDiscountList.get(position).getSchemeName());
            }
        });
    }

}
