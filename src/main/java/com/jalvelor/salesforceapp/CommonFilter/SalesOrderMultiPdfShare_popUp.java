/*
 * Shows a dialog, which the user cannot cancel, for picking sales orders and then downloading one
 * combined PDF of them from the server. Selections live in the static JSON array SalesOrderJson.
 * The static SalesorderDetails adds to it or removes from it, and also keeps the select-all
 * checkbox in step with the list size. showDialog must run before SalesorderDetails, because it is
 * what sets the static checkbox. On OK, pdfFileAPIRequest posts the selection from a worker
 * thread, saves the returned bytes as a PDF in app storage and hands a FileProvider uri to
 * Csv_Open_Share_PopUp.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.IOUtils;
import com.jalvelor.salesforceapp.Adapter.SalesOrderMultiPDFShareAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderMultiPdfShare_popUp {
    TextView txt_cancel, txt_ok;
    Dialog dialog;
    /**
     * Static, so the static SalesorderDetails reaches the same activity and list; each new
     * instance replaces activity and SalesOrderList for every user of these fields.
     */
    public static Activity activity;
    String comp_id, emp_id, adminIndicator;
    MCompanyLogin[] user_details;
    /**
     * Selected orders as objects with sal_id, sal_order_place_by and dist_id, sent to the server
     * as order_list. It is emptied only when the select-all checkbox is clicked, not when a dialog
     * opens.
     */
    public static JSONArray SalesOrderJson = new JSONArray();
    public static RecyclerView recycle_sales_order_popup;
    public static SalesOrderMultiPDFShareAdapter adapter;
    public static List<SalesOrder_Model.salesOrderList> SalesOrderList = new ArrayList<>();
    public static List<Boolean> ischecked = new ArrayList<>();
    public static CheckBox checkbox;

    public SalesOrderMultiPdfShare_popUp(Activity a, List<SalesOrder_Model.salesOrderList> SalesOrderList1) {
        activity = a;
        SalesOrderList = SalesOrderList1;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps do nothing and the cancel text is the only
        // close path.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.sales_order_multi_pdf_share_popup);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txt_cancel = dialog.findViewById(R.id.txt_cancel);
        txt_ok = dialog.findViewById(R.id.txt_ok);
        checkbox = dialog.findViewById(R.id.checkbox);
        recycle_sales_order_popup = dialog.findViewById(R.id.recycle_sales_order_popup);
        user_details = UtilClass.get_user_Details(activity);
        // Listeners and the adapter are attached only when user details are found; the first
        // record supplies the employee, company and admin ids sent with the request.
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
            recycle_sales_order_popup.setLayoutManager(linearLayoutManager1);
            recycle_sales_order_popup.setNestedScrollingEnabled(false);

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            txt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pdfFileAPIRequest();
                }
            });

            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty string builds the adapter with nothing preselected and "all" builds
                    // it with every row checked; in both cases the selection array is emptied
                    // before the new adapter is set.
                    String check_all = "";
                    if (checkbox.isChecked()) {
                        check_all = "all";
                    }
                    SalesOrderJson = new JSONArray();
                    adapter = new SalesOrderMultiPDFShareAdapter(activity, SalesOrderList, check_all);
                    recycle_sales_order_popup.setAdapter(adapter);
                }
            });
            // Initial list with no row preselected.
            adapter = new SalesOrderMultiPDFShareAdapter(activity, SalesOrderList,"");
            recycle_sales_order_popup.setAdapter(adapter);
        }
    }

    /**
     * The request body uses the ids read in showDialog, so showDialog must have run first; the
     * progress dialog stays up until the worker thread dismisses it.
     */
    public void pdfFileAPIRequest() {
        try {
            UtilClass.showProgressDialogLoding(activity, "gallery");
            new Thread(new Runnable() {
                public void run() {
                    // A Looper is needed because the success path builds a Toast and a dialog on
                    // this worker thread; Looper.loop at the end then runs this thread's message
                    // queue so they can be shown.
                    Looper.prepare();
                    try {
                        URL url = new URL(VolleyRequest.serverUrl("https://salesportal.example/sales_order_multiple_pdf_app"));
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setConnectTimeout(10000);
                        conn.setRequestProperty("Content-Type", "application/json");
                        JSONObject requestojt = new JSONObject();
                        requestojt.put("key", "multi_print");
                        requestojt.put("comp_id", comp_id);
                        requestojt.put("emp_id", emp_id);
                        requestojt.put("admin_ind", adminIndicator);
                        requestojt.put("req_from_ind", "m");
                        // The whole selection array is sent as is; an empty selection is still
                        // posted.
                        requestojt.put("order_list", SalesOrderJson);

                        OutputStream os = conn.getOutputStream();
                        os.write(requestojt.toString().getBytes());
                        os.close();

                        // Only HTTP 200 is treated as a PDF; any other code shows the failure
                        // toast on the UI thread.
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = conn.getInputStream();
                            // The full response body is read into memory before anything is
                            // written.
                            byte[] pdfBytes = IOUtils.toByteArray(inputStream);
                            File pdfFile;
                            // App-specific external Pictures folder, created when it is missing.
                            File pdfDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (!pdfDir.exists()) {
                                pdfDir.mkdirs();
                            }
                            // The name only goes down to the minute, so two downloads in the same
                            // minute share a name and the second overwrites the first.
                            String FileName = UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa");

                            pdfFile = new File(pdfDir, FileName + ".pdf");
                            FileOutputStream outputStream = new FileOutputStream(pdfFile);
                            outputStream.write(pdfBytes);
                            outputStream.close();

                            toastmessage("Sales order PDF download successfully");
                            String message = "File has been downloaded successfully in below path\n\n/Download/" + FileName + ".pdf";
                            // The authority must match the app's declared FileProvider, or
                            // getUriForFile throws and the catch below shows the failure toast.
                            Uri uri = FileProvider.getUriForFile(activity, "com.jalvelor.salesforceapp.fileprovider", pdfFile);
                            new Csv_Open_Share_PopUp(activity, message, uri).showDialog("pdf");
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    toastmessage("Failed to Download!");
                                }
                            });
                        }
                        // Reached on both the success and the non-200 paths, so the progress
                        // dialog closes either way.
                        UtilClass.dismissProgressDialogLoding();
                    } catch (Exception e) {
                        // Any URL, I/O, JSON or FileProvider exception ends up here.
                        e.printStackTrace();
                        UtilClass.dismissProgressDialogLoding();
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                toastmessage("Failed to Download!");
                            }
                        });
                    }
                    Looper.loop();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checking a row appends one selection object; unchecking removes entries whose three fields
     * all match. A checked row is appended again without a duplicate check.
     */
    public static void SalesorderDetails(Context context, Boolean isChecked, String salId, String distId, String orderToPlace) {

        if (isChecked) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sal_id", salId);
                jsonObject.put("sal_order_place_by", orderToPlace);
                jsonObject.put("dist_id", distId);
                SalesOrderJson.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            for (int i = 0; i < SalesOrderJson.length(); i++) {
                try {
                    JSONObject myObject = SalesOrderJson.getJSONObject(i);
                    String saleId = myObject.getString("sal_id");
                    String salPlaceBy = myObject.getString("sal_order_place_by");
                    String distuId = myObject.getString("dist_id");
                    if (saleId.equals(salId) && salPlaceBy.equals(orderToPlace) && distuId.equals(distId)) {
                        SalesOrderJson.remove(i);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Select-all follows a count match. With 3 orders listed, a third checked row makes the
        // length 3 and ticks the box, and unchecking one drops it to 2 and clears it. setChecked
        // does not fire the click listener, so this does not reset the selection.
        if (SalesOrderJson.length() == SalesOrderList.size()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
    }


    /**
     * Inflates the custom toast layout and shows it for the long duration. The calling thread
     * needs a Looper, so background callers either prepare one or post through runOnUiThread.
     */
    public void toastmessage(String msg) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.toastmsg_actvity, activity.findViewById(R.id.toast_layout_root));
        TextView textView = view.findViewById(R.id.text);
        textView.setText(msg);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
