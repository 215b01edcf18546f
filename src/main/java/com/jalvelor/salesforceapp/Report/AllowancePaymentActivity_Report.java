/*
 * Fetches an allowance payment report for one employee or all employees over a date range, shows
 * the rows in a vertical list with a totals strip, and exports the same rows to CSV. onCreate
 * blanks the filters, reads the signed-in user and the intent extras, then setPreviousReportValues
 * builds the filter and calls AllowanePaymentReportAPICall. The response callback fills
 * allowancePaymentList, which feeds the adapter, setTotalAmount and the CSV export. The export
 * reads the totals back from the on-screen labels, so it relies on setTotalAmount having run
 * first.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.AllowancePaymentReport_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllowancePaymentActivity_Report  extends AppCompatActivity {

    /**
     * Set in onCreate and used as the Context for every helper, request and file call here,
     * including from the export method and the anonymous callbacks.
     */
    public static AllowancePaymentActivity_Report ALLOWANCEPAYMENTREPORT;

    ImageView img_download,img_back;

    TextView txt_no_data,txt_submitted_amt,txt_approved_amt,txt_payment_amt,txt_return_amt,txt_outstanding_amt;

    RecyclerView recycler_allowancePaymentReport;

    /**
     * Raw array from the response. Its elements are copied into allowancePaymentList, which is
     * what the adapter, totals and CSV all read.
     */
    Allowance_Model.Allowance_payment_report[] allowancePaymentReport_Model;
    List<Allowance_Model.Allowance_payment_report> allowancePaymentList = new ArrayList<Allowance_Model.Allowance_payment_report>();

    AllowancePaymentReport_Adapter Adapter;

    String user_id,comp_id,emp_id,adminInd;

    MCompanyLogin[] user_details;

    /**
     * Raw dates come from the intent extras. The Final* versions are the converted forms sent in
     * the request, while the raw ones appear in the CSV header and file name.
     */
    String employeeId, employeeName,start_date, end_date,FinalStartDate,FinalEndDate;
    String employeeType;

    /**
     * Holds one {"emp_id": ...} object when a specific employee was chosen and stays empty for the
     * "all" case.
     */
    JSONArray EmployeeIdJson = new JSONArray();

    HorizontalScrollView lyt_main_horizontal_scrollview,lyt_total_horizontal_scrollview;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set while the scroll sync runs, so the callback that the programmatic scrollTo can trigger
     * is ignored and does not start another sync.
     */
    private boolean isScrolling = false;

    /**
     * The same listener is registered on both scroll views' tree observers, but it always copies
     * the main table's offset onto the totals row, never the other way.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!isScrolling) {
                isScrolling = true;
                // Keep the totals row scrolled in line with the main table
                int scrollX = lyt_main_horizontal_scrollview.getScrollX();
                lyt_total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALLOWANCEPAYMENTREPORT = this;
        setContentView(R.layout.activity_allowance_payment_report);

        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);

        txt_no_data = findViewById(R.id.txt_no_data);
        recycler_allowancePaymentReport = findViewById(R.id.recycler_allowancePaymentReport);

        txt_submitted_amt = findViewById(R.id.txt_submitted_amt);
        txt_approved_amt = findViewById(R.id.txt_approved_amt);
        txt_payment_amt = findViewById(R.id.txt_payment_amt);
        txt_return_amt = findViewById(R.id.txt_return_amt);
        txt_outstanding_amt = findViewById(R.id.txt_outstanding_amt);

        lyt_main_horizontal_scrollview = findViewById(R.id.lyt_main_horizontal_scrollview);
        lyt_total_horizontal_scrollview = findViewById(R.id.lyt_total_horizontal_scrollview);

        lyt_main_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        lyt_total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        LinearLayoutManager llm = new LinearLayoutManager(ALLOWANCEPAYMENTREPORT);
        llm.setOrientation(RecyclerView.VERTICAL);
        recycler_allowancePaymentReport.setLayoutManager(llm);
        // Nested scrolling is off, so the list is moved by its enclosing scroll views rather than
        // by its own fling.
        recycler_allowancePaymentReport.setNestedScrollingEnabled(false);

        // Must run before the extras are read, so a missing extra leaves an empty string and the
        // "all" default rather than an older value.
        clearstringvalues();

        user_details = UtilClass.get_user_Details(ALLOWANCEPAYMENTREPORT);

        // Only the first record of the stored login is used for the user, employee, company and
        // admin fields of the request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }

        // Bundle.get returns null for a missing key, so employeeId can still end up null here;
        // setPreviousReportValues handles that case the same as an empty id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            employeeId = (String) extras.get("emp_id");
            employeeName = (String) extras.get("emp_name");
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
        }

        setPreviousReportValues();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportAllowancePayment_CSV(allowancePaymentList);
            }
        });
    }

    /**
     * Converts the dates through UtilClass and picks the employee filter, then starts the request.
     * Empty or null dates leave the Final* fields at the empty strings set by clearstringvalues.
     */
    private void setPreviousReportValues() {
        if (start_date != null && !start_date.equals("")) {
            FinalStartDate = UtilClass.IOSDateFormat(start_date);
        }
        if (end_date != null && !end_date.equals("")) {
            FinalEndDate = UtilClass.IOSDateFormat(end_date);
        }
        // For example, employeeId "E7" gives emp_type "specific" and emp_value [{"emp_id":"E7"}].
        // A null or empty id gives "all" with an empty array.
        if (employeeId != null) {
            if (!employeeId.equals("")) {
                employeeType = "specific";
                JSONObject empjsonObj = null;
                try {
                    empjsonObj = new JSONObject();
                    empjsonObj.put("emp_id", employeeId);
                    EmployeeIdJson.put(empjsonObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                employeeType = "all";
                EmployeeIdJson = new JSONArray();
            }
        } else {
            employeeType = "all";
            EmployeeIdJson = new JSONArray();
        }
        AllowanePaymentReportAPICall();
    }

    /**
     * Shows the progress dialog, then posts the filter JSON through VolleyRequest. Both callbacks
     * dismiss the dialog, so it closes on either an error or a response.
     */
    private void AllowanePaymentReportAPICall() {
        UtilClass.showProgressDialog(ALLOWANCEPAYMENTREPORT);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            // The request carries the signed-in user's own ids and admin flag as well as the
            // employee filter, so the server can scope the rows to that user.
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("emp_type", employeeType);
            jsonObject.put("emp_value", EmployeeIdJson);
            jsonObject.put("from_date", FinalStartDate);
            jsonObject.put("to_date", FinalEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().AllowancePaymentReportRequest(ALLOWANCEPAYMENTREPORT
                , jsonObject, new InterfaceVolley<String>() {
                    @Override
                    public void notifyError(String requestType) {
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyResponse(Object data) {
                        // The request layer reports "no rows" as the Integer 0. Any other value is
                        // cast to the report array, and the download icon is shown only in that
                        // case.
                        if (data.equals(0)) {
                            txt_no_data.setVisibility(View.VISIBLE);
                            img_download.setVisibility(View.GONE);
                        } else {
                            txt_no_data.setVisibility(View.GONE);
                            img_download.setVisibility(View.VISIBLE);
                            allowancePaymentReport_Model = (Allowance_Model.Allowance_payment_report[]) data;
                            // Rows are appended to the existing list, and the adapter is then
                            // built over that same list object.
                            for (int i = 0; i < allowancePaymentReport_Model.length; i++) {
                                allowancePaymentList.add(allowancePaymentReport_Model[i]);
                            }
                            Adapter = new AllowancePaymentReport_Adapter(ALLOWANCEPAYMENTREPORT, allowancePaymentList);
                            recycler_allowancePaymentReport.setAdapter(Adapter);
                            setTotalAmount();
                        }
                        UtilClass.dismissProgressDialog();
                    }
                });

    }

    /**
     * Adds up each amount column over all rows and writes the sums into the five total labels.
     * Null or blank cells are skipped, while non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    private void setTotalAmount() {
        // With no rows the labels keep whatever text the layout gave them.
        if (allowancePaymentList != null && allowancePaymentList.size() > 0) {
            double submittedAmount = 0, approvedAmt = 0, paymentAmt = 0, returnAmt = 0, outstandingBLA = 0;
            for (int i = 0; i < allowancePaymentList.size(); i++) {
                if (allowancePaymentList.get(i).getSubmitted_value() != null && !allowancePaymentList.get(i).getSubmitted_value().trim().equals("")) {
                    submittedAmount += Double.parseDouble(allowancePaymentList.get(i).getSubmitted_value());
                }
                if (allowancePaymentList.get(i).getPayment() != null && !allowancePaymentList.get(i).getPayment().trim().equals("")) {
                    paymentAmt += Double.parseDouble(allowancePaymentList.get(i).getPayment());
                }
                if (allowancePaymentList.get(i).getReturnAmount() != null && !allowancePaymentList.get(i).getReturnAmount().trim().equals("")) {
                    returnAmt += Double.parseDouble(allowancePaymentList.get(i).getReturnAmount());
                }
                if (allowancePaymentList.get(i).getOutstanding_balance() != null && !allowancePaymentList.get(i).getOutstanding_balance().trim().equals("")) {
                    outstandingBLA += Double.parseDouble(allowancePaymentList.get(i).getOutstanding_balance());
                }
                if (allowancePaymentList.get(i).getApproval_value() != null && !allowancePaymentList.get(i).getApproval_value().trim().equals("")) {
                    approvedAmt += Double.parseDouble(allowancePaymentList.get(i).getApproval_value());
                }
            }

            // For example, submitted values "100", "" and "50.5" sum to 150.5 and display as "Rs.
            // 150.5". The same prefixed text later becomes the CSV total row.
            txt_submitted_amt.setText("Rs. " + String.valueOf(submittedAmount));
            txt_approved_amt.setText("Rs. " + String.valueOf(approvedAmt));
            txt_outstanding_amt.setText("Rs. " + String.valueOf(outstandingBLA));
            txt_payment_amt.setText("Rs. " + String.valueOf(paymentAmt));
            txt_return_amt.setText("Rs. " + String.valueOf(returnAmt));

        }
    }

    /**
     * Writes the same CSV to two files: a public Download copy and an app-specific copy. Only the
     * app-specific copy is passed to the open/share popup through a FileProvider URI. Any
     * exception is shown as a Toast.
     */
    private void ExportAllowancePayment_CSV(List<Allowance_Model.Allowance_payment_report> allowancePaymentList) {
        try {
            // requestPermissions only shows the prompt and returns, so the writing below carries
            // on before the user answers.
            verifyStoragePermissions(this);

            final String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            // The raw end date goes into the file name as is. For example, an empty end_date gives
            // "Allowance Payment Report().csv". A second export with the same end date reuses and
            // overwrites the same file.
            final String baseName = "Allowance Payment Report(" + end_date + ").csv";
            String path = baseFolder + baseName;

            File folder = new File(baseFolder);
            if (!folder.exists()) {
                folder.mkdir();
            }

            File file = new File(path);

            // App-specific external directory under Pictures. This is the file handed to
            // FileProvider in the popup.
            File direct = AllowancePaymentActivity_Report.ALLOWANCEPAYMENTREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File fileNew2 = new File(direct, baseName);

            if (!file.exists()) {
                file.createNewFile();
            }
            if (!fileNew2.exists()) {
                fileNew2.createNewFile();
            }

            if (file.exists()) {
                // FileWriter truncates any existing content, so each export replaces the previous
                // file. Both writers share the ',' separator.
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWrite2 = new CSVWriter(new FileWriter(fileNew2), ',');

                String arrStr1[] = {"Allowance Payment Report"};
                // writeAll over a one-element collection writes one line, the same as writeNext,
                // so both files get identical title, date and header lines.
                csvWrite.writeAll(Collections.singleton(arrStr1));
                csvWrite2.writeAll(Collections.singleton(arrStr1));

                String arrStr2[] = {"From Date", start_date};
                csvWrite.writeAll(Collections.singleton(arrStr2));
                csvWrite2.writeNext(arrStr2);

                String arrStr3[] = {"To Date", end_date};
                csvWrite.writeAll(Collections.singleton(arrStr3));
                csvWrite2.writeNext(arrStr3);

                // this is the Column of the table and same for Header of CSV file
                String arrStr[] = {"S.No", "Allowance Date", "Employee Name", "Place", "Submitted Amount", "Approval AMount","Payment Amount","Return Amount","Outstanding Amount","Description"};
                csvWrite.writeNext(arrStr);
                csvWrite2.writeNext(arrStr);

                // Each row starts with a 1-based serial number, and every cell passes through
                // UtilClass.CheckNull before writing.
                if (allowancePaymentList != null) {
                    for (int i = 0; i < allowancePaymentList.size(); i++) {
                        String[] s1 = {UtilClass.CheckNull(String.valueOf(i + 1)), UtilClass.CheckNull(allowancePaymentList.get(i).getAllowance_date()),
                                UtilClass.CheckNull(allowancePaymentList.get(i).getEmp_name()), UtilClass.CheckNull(allowancePaymentList.get(i).getPlace()),
                                UtilClass.CheckNull(allowancePaymentList.get(i).getSubmitted_value()), UtilClass.CheckNull(allowancePaymentList.get(i).getApproval_value()),
                                UtilClass.CheckNull(allowancePaymentList.get(i).getPayment()), UtilClass.CheckNull(allowancePaymentList.get(i).getReturnAmount()),
                                UtilClass.CheckNull(allowancePaymentList.get(i).getOutstanding_balance()), UtilClass.CheckNull(allowancePaymentList.get(i).getDescription()),};

                        csvWrite.writeNext(s1);
                        csvWrite2.writeNext(s1);
                    }
                }

                // The four empty cells keep the totals under the five amount columns (columns 5 to
                // 9), and the trailing empty cell sits under Description.
                String arrStrValue[] = {"Total", "", "", "", txt_submitted_amt.getText().toString(), txt_approved_amt.getText().toString(),txt_payment_amt.getText().toString(),txt_return_amt.getText().toString(),txt_outstanding_amt.getText().toString(), "",};
                csvWrite.writeNext(arrStrValue);
                csvWrite2.writeNext(arrStrValue);

                // Closing flushes the buffered rows. The popup below is built only after both
                // files are closed.
                csvWrite.close();
                csvWrite2.close();

                // The message names the public Download path, while the URI points at the
                // app-specific copy.
                String message = "Report has been downloaded successfully in below path\n\n/Download/" + "Allowance Payment Report(" + end_date + ").csv";
                Uri uri = FileProvider.getUriForFile(ALLOWANCEPAYMENTREPORT, "com.jalvelor.salesforceapp.fileprovider", fileNew2);
                Csv_Open_Share_PopUp open_share_popUp = new Csv_Open_Share_PopUp(AllowancePaymentActivity_Report.ALLOWANCEPAYMENTREPORT, message, uri);
                open_share_popUp.showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks only the write permission but requests both read and write. The result arrives later
     * through the activity's permission callback, not through a return value here.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Resets the filter fields to empty strings and the "all" employee type before the intent
     * extras overwrite them.
     */
    private void clearstringvalues() {
        employeeId = "";
        employeeName = "";
        start_date = "";
        end_date = "";
        FinalStartDate = "";
        FinalEndDate = "";
        employeeType = "all";
    }
}
