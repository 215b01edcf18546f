/*
 * Renders a JSON array of chiller records as rows showing the serial number and QR code, with "-"
 * for blank values, plus a verification indicator. A row with a blank chiller_verification value
 * shows a Lottie animation. Tapping it asks the hosting Entry_Visit_Outlet_Activity to start QR
 * scanning for that row's position. A row with any non-blank value shows a verified image instead.
 * The Context passed in must be that activity, because the click handler casts it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChillerValidationAdapter extends RecyclerView.Adapter<ChillerValidationAdapter.UserViewHolder> {

    Context context;
    /**
     * The default empty array is always overwritten by the constructor, and the row count comes
     * from the caller's array.
     */
    JSONArray chillerDetailsJson=new JSONArray();

    public ChillerValidationAdapter(Context context, JSONArray chillerDetailsJson) {
        this.context=context;
        this.chillerDetailsJson=chillerDetailsJson;
    }

    @NonNull
    @Override
    public ChillerValidationAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.chiller_validation_adapter,parent,false);
        return new ChillerValidationAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChillerValidationAdapter.UserViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Any exception is silently swallowed. The row then keeps
            // whatever its recycled views showed. A missing key reads as blank.
            JSONObject jsonObject=chillerDetailsJson.getJSONObject(position);

            String serial_no=jsonObject.optString("chil_serial_no", "");
            String qr_code=jsonObject.optString("chil_qrcode", "");
            String verification=jsonObject.optString("chiller_verification", "");

            // Whitespace-only values count as blank and display "-", the same rule used for the QR
            // code below.
            if(serial_no == null || serial_no.trim().isEmpty()){
                holder.txt_serial_no.setText("-");
            } else{
                holder.txt_serial_no.setText(serial_no);
            }

            if(qr_code == null || qr_code.trim().isEmpty()){
                holder.txt_qr_code.setText("-");
            } else{
                holder.txt_qr_code.setText(qr_code);
            }

            // Any non-blank value counts as verified, whatever its content. The two views are
            // always set opposite to each other, so a recycled row never shows both.
            if(verification == null || verification.trim().isEmpty()){
                holder.lottie_qr_code.setVisibility(View.VISIBLE);
                holder.img_verified.setVisibility(View.GONE);
            } else{
                holder.lottie_qr_code.setVisibility(View.GONE);
                holder.img_verified.setVisibility(View.VISIBLE);
            }


            // The listener is attached even on verified rows, where the animation is hidden. It
            // passes the bind-time position to the activity.
            holder.lottie_qr_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Entry_Visit_Outlet_Activity)context).QrCodescanningMethod(position);
                }
            });

        } catch (Exception e) {}
    }

    @Override
    public int getItemCount() {
        // The row count is the array length read on each call.
        return chillerDetailsJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_serial_no,txt_qr_code;
        LottieAnimationView lottie_qr_code;
        ImageView img_verified;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_serial_no = itemView.findViewById(R.id.txt_serial_no);
            txt_qr_code = itemView.findViewById(R.id.txt_qr_code);
            lottie_qr_code = itemView.findViewById(R.id.lottie_qr_code);
            img_verified = itemView.findViewById(R.id.img_verified);
        }
    }
}
