/*
 * Shows a non-cancelable dialog for choosing between Online and Offline network mode. Tapping the
 * text field opens a chooser list, and the picked mode is written into the field. OK stores the
 * field's trimmed text under the STATUS preference and passes the same text to the dashboard
 * fragment's NetworkMode; Cancel closes without saving.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

public class NetworkSwitchPopUp {

    EditText etxt_switch_popup;
    Button btn_switch_popup_ok,btn_switch_popup_cancel;
    Activity activity;
    Dialog dialog;
    String status;

    /**
     * status prefills the field when it is neither null nor empty.
     */
    public NetworkSwitchPopUp(Activity activity,String status) {
        this.activity = activity;
        this.status = status;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.network_switch_popup);
        // Full width with height fitted to the content, set after setContentView.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        etxt_switch_popup = dialog.findViewById(R.id.etxt_switch_popup);
        btn_switch_popup_ok = dialog.findViewById(R.id.btn_switch_popup_ok);
        btn_switch_popup_cancel = dialog.findViewById(R.id.btn_switch_popup_cancel);


        if (status!=null && !status.equals("")){
            etxt_switch_popup.setText(status);
        }


        btn_switch_popup_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_switch_popup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the key before the new value is written to it.
                UtilClass.clearPreferences(activity, "STATUS");
                UtilClass.savePreferences(activity, "STATUS", etxt_switch_popup.getText().toString().trim());
                // Passes the dashboard the same trimmed text that was just saved.
                DashBoardFragment.getInstance().NetworkMode(etxt_switch_popup.getText().toString().trim());
                dialog.dismiss();
            }
        });


        // The field is filled through the chooser, which opens on tap.
        etxt_switch_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetworkModeChooser();
            }
        });

        dialog.show();
    }



    /**
     * Opens a list of the two modes; picking one copies it into the field of the main dialog,
     * which stays open.
     */
    public void showNetworkModeChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Html.fromHtml("<font color='#000000'>Select Model</font>"));
        final String[] modes = {"Online", "Offline"};
        builder.setItems(modes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into modes. Any other index leaves the field unchanged.
                switch (which) {
                    case 0:
                        SetTextInEditText(modes[0]);
                        break;
                    case 1:
                        SetTextInEditText(modes[1]);
                        break;
                }
            }
        });
        // The empty handler lets the Cancel button close the chooser and leaves the field
        // unchanged.
        builder.setNegativeButton(Html.fromHtml("<font color='#5e35b1'>Cancel</font>"), (dialog, which) -> {
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Writes the picked mode into the field; the value is saved only when OK is pressed.
     */
    private void SetTextInEditText( String mode) {
        etxt_switch_popup.setText(mode);
    }
}
