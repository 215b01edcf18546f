/*
 * Shows the spare parts of a complaint from a JSON array, one row per object with name, quantity
 * and amount. The key passed at construction switches between a read-only look, with greyed values
 * and a hidden delete icon, and an editable one. Tapping delete hands the row's position back to
 * the hosting Service_Complaint_Update_Activity through deletepassDataDeletesparename. The adapter
 * must therefore be created with that activity as its context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.ChillerComplaint.Service_Complaint_Update_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintSapreAdapter extends RecyclerView.Adapter<ComplaintSapreAdapter.UsersViewHolder> {
    private Context context;


    /**
     * Held by reference; getItemCount reads its length on each call, so rows follow changes made
     * to the array once the adapter is notified.
     */
    JSONArray add_sparename_json;

    JSONArray sel_comboname= new JSONArray();

    String selected_key,key;



    public ComplaintSapreAdapter(Context context,  JSONArray add_sparename_json,String selected_key,String key) {

        this.context = context;
        this.add_sparename_json = add_sparename_json;



        this.selected_key = selected_key;
        this.key = key;
    }


    @Override
    public ComplaintSapreAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_complaint_spare, parent, false);
        return new ComplaintSapreAdapter.UsersViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return add_sparename_json.length();

    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // key must be non-null, since equals is called on it. "viewmode" greys quantity and price
        // and hides delete; any other value shows them in black.
        if(key.equals("viewmode")){

            holder.txt_spare_count.setTextColor(Color.GRAY);
            holder.etxt_spare_price.setTextColor(Color.GRAY);
            // INVISIBLE keeps the icon's space, so rows line up the same in both modes, and an
            // invisible view receives no taps.
            holder.img_delete_value.setVisibility(View.INVISIBLE);

        }
        else {


            holder.txt_spare_count.setTextColor(Color.BLACK);
            holder.etxt_spare_price.setTextColor(Color.BLACK);
            holder.img_delete_value.setVisibility(View.VISIBLE);

        }





        try {
            JSONObject object = null;

            // A missing key makes getString throw; the exception is printed and the row keeps
            // whatever text was set before the failure.
            object = add_sparename_json.getJSONObject(position);
            String spare_part_name_value = object.getString("spare_part_name");
            String spare_part_qty_value = object.getString("spare_part_qty");
            String spare_amount = object.getString("spare_amount");




            if(spare_part_name_value !=null){
                if(!spare_part_name_value.equals("")){
                holder.txt_spare_name.setText(spare_part_name_value);
                }
                else{
                    holder.txt_spare_name.setText("");
                }
            }
            else{
                holder.txt_spare_name.setText("");
            }


            if(spare_part_qty_value !=null){
                if(!spare_part_qty_value.equals("")){
                holder.txt_spare_count.setText(spare_part_qty_value);
            }

                else{
                    holder.txt_spare_count.setText("");
                }
            }
            else{
                holder.txt_spare_count.setText("");
            }



            // The amount is shown raw after "Rs.", without the AmountFormat step used for
            // competitor prices, so "250" shows "Rs.250"; an empty amount shows "Rs.0".
            if(spare_amount !=null){
                if(!spare_amount.equals("")){
                    holder.etxt_spare_price.setText("Rs." + spare_amount);
                }

                else{
                    holder.etxt_spare_price.setText("Rs." +"0");
                }
            }
            else{
                holder.etxt_spare_price.setText("Rs." +"0");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The context must be a Service_Complaint_Update_Activity or the cast inside throws; the
        // index passed is the position captured at bind time.
        holder.img_delete_value.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((Service_Complaint_Update_Activity)context).deletepassDataDeletesparename(position);
            }
        });



    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_spare_name,txt_spare_count,etxt_spare_price;
        ImageView img_delete_value;



        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_spare_name = (TextView)itemView.findViewById(R.id.txt_spare_name);
            img_delete_value = (ImageView) itemView.findViewById(R.id.img_delete_value);
            txt_spare_count = (TextView)itemView.findViewById(R.id.txt_spare_count);
            etxt_spare_price = (TextView)itemView.findViewById(R.id.etxt_spare_price);


        }
    }
}
