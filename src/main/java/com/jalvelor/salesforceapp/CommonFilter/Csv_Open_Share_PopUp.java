/*
 * Builds a popup that offers to share or open an exported file given as a content Uri, showing the
 * file path as its description. showDialog has to run before toastmessage, since the install
 * checks and the toast both use the dialog it creates. Sharing targets one of two messaging
 * package names, or a chooser when both are installed. Opening starts a viewer whose MIME type
 * follows the screen key passed to showDialog.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.R;

public class Csv_Open_Share_PopUp {
    Activity activity;
    Dialog dialog;
    /**
     * Set on each showDialog call from the package checks and read by the share handler.
     */
    boolean whatapp_installed, whatapp_buiness_installed;
    TextView txt_description, txt_csv_share_action, txt_csv_open_action;
    LinearLayout lyt_cross_btn_lyt;
    String filepath;
    /**
     * The content Uri is what gets shared and opened; filepath is only displayed.
     */
    Uri contentUri1;

    /**
     * FragmentActivity is an Activity, so both constructors store the same three values.
     */
    public Csv_Open_Share_PopUp(FragmentActivity activity, String file_path, Uri contentUri) {
        this.activity = activity;
        this.filepath = file_path;
        this.contentUri1 = contentUri;
    }

    public Csv_Open_Share_PopUp(Activity activity, String file_path,Uri contentUri) {
        this.activity = activity;
        this.filepath = file_path;
        this.contentUri1 = contentUri;
    }


    public void showDialog(String screen_key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only the cross button
        // or a completed action dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pop_up_csv_open_share);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_description = (TextView) dialog.findViewById(R.id.txt_description);
        txt_csv_share_action = (TextView) dialog.findViewById(R.id.txt_csv_share_action);
        txt_csv_open_action = (TextView) dialog.findViewById(R.id.txt_csv_open_action);

        lyt_cross_btn_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_cross_btn_lyt);
        String whatsappPackageName = "com.whatsapp";
        String WhatsupBusinessPackageName="com.whatsapp.w4b";
        // Runs after the dialog exists because appInstalledOrNot reads the package manager through
        // the dialog's context.
        whatapp_installed = appInstalledOrNot(whatsappPackageName);
        whatapp_buiness_installed=appInstalledOrNot(WhatsupBusinessPackageName);
        if (filepath!=null){
            txt_description.setText(filepath);
        }
        lyt_cross_btn_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txt_csv_share_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/csv/xls");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri1);
                // Both installed: a chooser lets the user pick; exactly one: the intent is pinned
                // to that package; neither: a toast is shown. The dialog is dismissed in every
                // case.
                if ((whatapp_installed && whatapp_buiness_installed)) {
                    dialog.getContext().startActivity(Intent.createChooser(shareIntent, "Share"));

                }
                else if (whatapp_installed) {
                    shareIntent.setPackage("com.whatsapp");
                    dialog.getContext().startActivity(shareIntent);

                } else if (whatapp_buiness_installed){
                    shareIntent.setPackage("com.whatsapp.w4b");
                    dialog.getContext().startActivity(shareIntent);

                }
                else  {
                    // toastmessage inflates through the dialog, so it runs before the dismiss
                    // below.
                    toastmessage("Please install WhatsApp to share photos.");
            }
                dialog.dismiss();
        }
        });

        txt_csv_open_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screen_key "pdf" and "xls" select matching MIME types; null or any other key
                // opens the file as text/csv. Each viewer intent grants read access to the Uri.
                try{
                if (screen_key!=null){
                    if (screen_key.equals("pdf")){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(contentUri1, "application/pdf");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        dialog.getContext().startActivity(intent);
                        dialog.dismiss();

                    }
                    else if (screen_key.equals("xls")){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(contentUri1, "application/vnd.ms-excel");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        dialog.getContext().startActivity(intent);
                        dialog.dismiss();

                    }
                    else {
                         openCsvFile();
                    }

                }
                else {
                openCsvFile();
                }
                }catch (Exception e){

                }

            }
        });

        dialog.show();
    }

    private void openCsvFile() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri1, "text/csv");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }

    private boolean appInstalledOrNot(String packageName) {

        PackageManager pm = dialog.getContext().getPackageManager();

        boolean app_installed = false;
        try {
            // Only whether the lookup succeeds matters: success marks the package installed,
            // NameNotFoundException marks it absent.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    public void toastmessage(String description) {
        /*To display a custom toast message*/
        LayoutInflater inflater = dialog.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) dialog.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(description);
        Toast toast = new Toast(dialog.getContext()) ;

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
