/*
 * Shows product sub-types as checkbox rows built from a JSON array, with each box's state taken
 * from the object's "checkedItems" value and the box disabled when the key is "view". Toggling a
 * box reports its position and new state to the host activity chosen by screenKey:
 * Add_DistributorShop_Activity for "DistributorMaster" and Distributor_OnBoarding_Activity for
 * "DistributorOnBoarding". Any other screenKey makes toggles do nothing. The context must be the
 * activity that matches screenKey, because it is cast to that type.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Distributor_OnBoarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductSubTypeList_Adapter extends RecyclerView.Adapter<ProductSubTypeList_Adapter.UserViewHolder> {
    private Context context;
    JSONArray productSubTypeJson = new JSONArray();
    String screenKey, key;

    /**
     * Neither screenKey nor key may be null, because onBindViewHolder calls equals on both.
     */
    public ProductSubTypeList_Adapter(Context context, JSONArray productSubTypeJson, String screenKey, String key, String selectedKey) {
        this.context = context;
        this.productSubTypeJson = productSubTypeJson;
        this.screenKey = screenKey;
        this.key = key;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.product_sub_type_list_adapter, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        // Enabled state is set in both branches because a holder disabled in view mode can be
        // reused later.
        if(key.equals("view")) {
            holder.check_producttype.setEnabled(false);
        }else{
            holder.check_producttype.setEnabled(true);
        }

        // Clearing the old listener first is required. Otherwise setChecked below would fire the
        // previous bind's listener with the recycled row's position and report a change the user
        // never made.
        holder.check_producttype.setOnCheckedChangeListener(null);
        JSONObject jsonObject;
        try {
            // A missing key throws and is caught below, skipping the text and check state for this
            // row. The new listener is still attached.
            jsonObject = productSubTypeJson.getJSONObject(position);
            jsonObject.getString("product_sub_name");
            String product_sub_name = jsonObject.getString("product_sub_name");
            // Only the exact string "true" checks the box. Any other value unchecks it.
            String checkedItems = jsonObject.getString("checkedItems");

            if (product_sub_name != null) {
                holder.txt_product_subtype_name.setText(product_sub_name);
            } else {
                holder.txt_product_subtype_name.setText("");
            }

            if(checkedItems != null){
                holder.check_producttype.setChecked(checkedItems.equals("true"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attached after the state is set, so only later changes, such as a user tap, reach the
        // activity.
        holder.check_producttype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (screenKey.equals("DistributorMaster")) {
                    ((Add_DistributorShop_Activity) context).passProductSubTypeIsChecked(position, isChecked);
                }else if(screenKey.equals("DistributorOnBoarding")) {
                    ((Distributor_OnBoarding_Activity) context).updadatepassisChecked(position, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row for each element of the JSON array.
        return productSubTypeJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_subtype_name;
        CheckBox check_producttype;
        LinearLayout lyt_checkvalue;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_product_subtype_name = itemView.findViewById(R.id.txt_product_subtype_name);
            check_producttype = itemView.findViewById(R.id.check_producttype);
            lyt_checkvalue = itemView.findViewById(R.id.lyt_checkvalue);

        }
    }
}
