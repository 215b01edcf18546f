/*
 * Shows a non-cancelable prompt about background location, worded according to the
 * "background_permission" preference, and on allow forwards the approval to the dashboard or
 * attendance fragment chosen by the key. Cancelling stores "Cancelled" in that preference, so the
 * next showing uses the secondary header, content and Yes/No labels, while allowing leaves the
 * preference unchanged.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

public class LocationPermissionPopUp {

    Activity activity;
    Dialog dialog;
    MaterialCardView crdv_allow,crdv_cancel;
    TextView tv_permission_header,tv_permission_content,tv_allow,tv_cancel;


    public LocationPermissionPopUp(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * key picks the fragment that receives the approval, "dashboard" or "attendance"; with any
     * other key allow only dismisses.
     */
    public void ShowDialog(String key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_location_permission);

        dialog.getWindow().getAttributes().verticalMargin = 0.0F;
        dialog.getWindow().getAttributes().horizontalMargin = 0.0F;

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_permission_gradient);

        // The views exist once setContentView has run, so looking them up after show still finds
        // them.
        dialog.show();

        crdv_allow = dialog.findViewById(R.id.crdv_allow);
        crdv_cancel = dialog.findViewById(R.id.crdv_cancel);

        tv_permission_header = dialog.findViewById(R.id.tv_permission_header);
        tv_permission_content = dialog.findViewById(R.id.tv_permission_content);

        tv_allow = dialog.findViewById(R.id.tv_allow);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);

        // Three cases: null or empty shows the primary texts with Ok/Cancel, "Cancelled" shows the
        // secondary texts with Yes/No, and any other stored value keeps the layout's own texts.
        String get_current_perimission = UtilClass.getPreferences(activity,"background_permission",null);

        // header change
        if(get_current_perimission==null || get_current_perimission.equals("")) {
            //first time
            tv_permission_header.setText(R.string.Background_location_permission_primary_header);
            tv_permission_content.setText(R.string.Background_location_permission_primary_content);

            tv_allow.setText("Ok");
            tv_cancel.setText("Cancel");
        }else{
            if(get_current_perimission.equals("Cancelled")) {
                tv_permission_header.setText(R.string.Background_location_permission_secondary_header);
                tv_permission_content.setText(R.string.Background_location_permission_secondary_content);

                tv_allow.setText("Yes");
                tv_cancel.setText("No");
            }
        }

        crdv_allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finally dismisses the dialog even if the fragment call throws, though the
                // exception still leaves the click handler.
                try{

                    if(key.equals("dashboard"))
                        DashBoardFragment.getInstance().BackGroundPermissionApproved();
                    else if(key.equals("attendance"))
                        AttendanceFragment.getInstance().BackGroundPermissionApproved();

                }finally {
                    dialog.dismiss();
                }
            }
        });

        crdv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.savePreferences(activity,"background_permission","Cancelled");
                dialog.dismiss();
            }
        });

    }
}
