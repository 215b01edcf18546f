/*
 * Shows an outlet return report for the date range, zone and distributor filters passed in the
 * launching intent, and exports it as CSV. In onCreate the activity reads the filters and the
 * logged-in user, then posts them in one JSON request through the VolleyRequest singleton. The
 * response rows fill a list that is shared by the RecyclerView adapter and the CSV export, and a
 * summing pass fills the on-screen totals. The export reuses those running totals as its footer
 * row. A scroll listener copies the first header scroller's horizontal offset onto the second
 * scroller so the two stay aligned.
 */
package com.jalvelor.salesforceapp.Report;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.OutletReturnReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OutletReturnDetailsModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that holds the report rows and running totals for a single filter selection, fetched
 * once during onCreate.
 */
public class OutletReturnReport extends AppCompatActivity {

    /**
     * Set to the current instance in onCreate and used as the Context for utilities, the adapter,
     * the request and FileProvider, so it is null until the first onCreate runs.
     */
    public static  OutletReturnReport OUTLETRETURNACTIVITY;
    ImageView img_download,img_back;
    RecyclerView Recycle_outlet_return;
    String empId, compId,rootPath;
    MCompanyLogin [] userdetails;
    OutletReturnReportAdapter outletReturnAdapter;
    /**
     * The date and time strings are reset to empty by clearstringvalues before the intent extras
     * overwrite them. FinalStartDate and FinalEndDate are the converted values that go into the
     * request.
     */
    String adminInd,fromDate, toDate, start_time, end_time,selectedPageName,FinalStartDate, FinalEndDate,zoneType, distributorType;
    File file,docfile;
    TextView txt_order_quantity,txt_total_net_weight,txt_amount_with_out_gst,txt_amount_with_gst,tv_no_data,txt_return_price;
    OutletReturnDetailsModel.outletReturnModel[] outletReturnModel;
    List<OutletReturnDetailsModel.outletReturnModel> outLetReturnList = new ArrayList<>();
    /**
     * Running totals that start at zero and are only ever added to by addvalue. The CSV footer
     * reads them too, so an export made before the response arrives writes zeros.
     */
    Double total_net_weight= 0.00,mount_with_out_gst= 0.00,amount_with_gst= 0.00;
    int orderQuanity=0;
    /**
     * Content URI for the app-private CSV copy, created with FileProvider so the open/share popup
     * can hand the file to other apps.
     */
    Uri contentUri1 = null;
    HorizontalScrollView horizontalScrollView1,horizontalScrollView2;
    private boolean isScrolling = false;
    LinearLayout linearLayout;
    JSONArray zoneValue ,distributorValue;


    {
        // Default to empty arrays so the request always carries array values, even when the intent
        // has no extras.
        zoneValue = new JSONArray();
        distributorValue = new JSONArray();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_return_activity_report);

        OUTLETRETURNACTIVITY = this;

        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);
        Recycle_outlet_return = findViewById(R.id.Recycle_outlet_return);
        txt_order_quantity = findViewById(R.id.txt_retrun_quantity);
        txt_total_net_weight = findViewById(R.id.txt_total_net_weight);
        txt_amount_with_out_gst = findViewById(R.id.txt_amount_with_out_gst);
        txt_amount_with_gst = findViewById(R.id.txt_amount_with_gst);
        horizontalScrollView1 = findViewById(R.id.horizontalScrollView1);
        horizontalScrollView2 = findViewById(R.id.horizontalScrollView2);
        tv_no_data = findViewById(R.id.tv_no_data);
        txt_return_price = findViewById(R.id.txt_return_price);
        linearLayout = findViewById(R.id.sss);
        // Both scrollers register the same listener on their tree observers, so a scroll in either
        // view triggers the offset sync.
        horizontalScrollView1.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        horizontalScrollView2.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        // When no user details are returned, empId, compId and adminInd stay null. org.json drops
        // keys whose value is null, so emp_id and comp_id would then be missing from the request.
        userdetails = UtilClass.get_user_Details(OUTLETRETURNACTIVITY);
        if(userdetails != null){
            empId = userdetails[0].getEmp_uniqu_id();
            compId = userdetails[0].getCompny_id();
            adminInd = userdetails[0].getComp_user_admin_ind();
        }

        // Runs before the extras are read, so without extras both joined date-time strings below
        // become a single space instead of "null null".
        clearstringvalues();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromDate =  (String) bundle.get("start_date");
            toDate = (String) bundle.get("end_date") ;
            start_time = (String) bundle.get("start_time");
            end_time = (String) bundle.get("end_Time");
            zoneType = (String) bundle.get("zone_type");
            distributorType = (String) bundle.get("dist_type");
            try {
                // The zone_value and dist_value extras must be JSON array text. A parse failure is
                // rethrown unchecked and ends onCreate.
                zoneValue = new JSONArray((String)bundle.get("zone_value"));
                distributorValue = new JSONArray((String) bundle.get("dist_value") );
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            selectedPageName = (String) bundle.get("selectedpage");
        }


        // A date extra and its time extra are joined with one space, then converted by
        // ISTtoTwentyFourHours into the from_date and to_date sent to the server.
        String start_date_time = fromDate + " " + start_time;
        String end_date_time = toDate + " " + end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(start_date_time);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(end_date_time);

        LinearLayoutManager layoutManager = new LinearLayoutManager(OUTLETRETURNACTIVITY);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Recycle_outlet_return.setLayoutManager(layoutManager);

        // The singleton is created here with a context before OutletReturnApI calls the
        // no-argument getInstance().
        VolleyRequest.getInstance(OUTLETRETURNACTIVITY);
        OutletReturnApI();

        img_download.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Exports whatever the shared list holds right now; if the response has not
                // arrived yet, only the title, date and header rows plus a zero footer are
                // written.
                ExportOutletReturnAPI_CSV(outLetReturnList);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                onBackPressed();
            }
        });
    }

    /**
     * Writes identical rows to two files: one in the public Download folder and one in the app's
     * external Pictures directory. Only the second file is shared through the popup. Both file
     * names embed toDate in parentheses, so a later export for the same end date overwrites the
     * earlier file.
     */
    private void ExportOutletReturnAPI_CSV(List<OutletReturnDetailsModel.outletReturnModel> outLetReturnList) {
        try {
            // The permission request is asynchronous, so this call returns before the user answers
            // the prompt.
            verifyStoragePermissions(OutletReturnReport.this);
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";

            File rootDir = new File(rootPath);
            if (!rootDir.exists()) {
                rootDir.mkdir();
            }

            // This public copy is the path reported to the user in the success message.
            file = new File(rootPath, "Outlet Return Report("+ toDate +").csv");

            File rootPath1 = OUTLETRETURNACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            docfile = new File(rootPath1, "Outlet Return Report("+ toDate +").csv");

            // Create the file if it does not exist
            if (!file.exists()) {
                file.createNewFile();
            }

            if (!docfile.exists()) {
                docfile.delete();
                docfile.createNewFile();
            }

            // Both writers are opened only when the private copy exists, and each FileWriter
            // truncates its file. Any exception below goes to the catch block and is shown as a
            // toast.
            if (docfile.exists()) {
                CSVWriter excelcsvWriter = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWriter = new CSVWriter(new FileWriter(docfile), ',');

                String title[] = {"Outlet Return Report"};

                // Writing a singleton collection with writeAll emits exactly one row, the same
                // result as writeNext.
                excelcsvWriter.writeAll(Collections.singleton(title));
                csvWriter.writeAll(Collections.singleton(title));

                String fromdateCsv[] = {"From Date", fromDate};
                excelcsvWriter.writeAll(Collections.singleton(fromdateCsv));
                csvWriter.writeNext(fromdateCsv);

                String todateCsv[] = {"To Date", toDate};
                excelcsvWriter.writeAll(Collections.singleton(todateCsv));
                csvWriter.writeNext(todateCsv);

                // Nineteen columns. The footer row below must keep this width so that each total
                // lands under its own header.
                String[] columnHeader = {"S.No", "Date", "Employee Name", "Employee Id","Employee Designation",
                        "Distributor Name", "Distributor Company Code", "Beat Name", "Outlet Name",
                        "Item Code", "Product Name", "Product Category","Return Quantity",
                        "Qty in UOM", "Return Price", "Total Net Weight","Amount Without Gst", "Amount With Gst","Return Type"};

                excelcsvWriter.writeNext(columnHeader);
                csvWriter.writeNext(columnHeader);

                if (outLetReturnList != null) {
                    for (int i = 0; i < outLetReturnList.size(); i++) {
                        // The serial number is the one-based loop index, so the first row gets
                        // "1". Date goes through Isodateformater1, and every cell goes through
                        // CheckNull before it is written.
                        String[] data = {
                                UtilClass.CheckNull(String.valueOf((i + 1))),
                                UtilClass.CheckNull(UtilClass.Isodateformater1(outLetReturnList.get(i).getDate())),
                                UtilClass.CheckNull(outLetReturnList.get(i).getEmployeeName()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getEmployeeId()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getEmployeeDesignation()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getDistributorName()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getCompanyCode()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getBeatName()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getOutletReturnName()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getItemCode()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getProductName()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getProductCategory()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getOrderQty()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getOrderUOM()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getReturnPrice()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getTotalNetWeight()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getAmountWithOutGst()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getAmountWithGst()),
                                UtilClass.CheckNull(outLetReturnList.get(i).getReturnType())
                        };
                        excelcsvWriter.writeNext(data);
                        csvWriter.writeNext(data);
                    }
                }

                new DecimalFormat("0.00");

                // Footer positions match the header: "Total" at index 0, return quantity at index
                // 12 under "Return Quantity", then net weight, amount without GST and amount with
                // GST at indexes 15 to 17. Index 18 is left blank.
                String[] footerTotal = {
                        UtilClass.CheckNull("Total"), "","","","","","","","",
                        "","","",UtilClass.CheckNull(String.valueOf(orderQuanity)),"","",
                        UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(total_net_weight))),
                        UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(mount_with_out_gst))),
                        UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(amount_with_gst))),""};

                excelcsvWriter.writeNext(footerTotal);
                csvWriter.writeNext(footerTotal);

                // Closing flushes both writers, so this has to happen before the URI is built and
                // the popup can open the file.
                excelcsvWriter.close();
                csvWriter.close();

                String  s = "Report has been downloaded successfully in below path\n\n" +
                        "/Download/" + "Outlet Return Report("+ toDate +").csv";
                // The authority string must match the FileProvider declared for the app, and
                // docfile must lie inside a path that provider exposes. Otherwise getUriForFile
                // throws and the catch block shows the error.
                contentUri1 = FileProvider.getUriForFile(OUTLETRETURNACTIVITY, "com.jalvelor.salesforceapp.fileprovider",docfile);
                new Csv_Open_Share_PopUp(OUTLETRETURNACTIVITY,s,contentUri1).showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends one request that carries the company, employee, converted date range and both filter
     * type/value pairs. The result arrives asynchronously through InterfaceVolley.
     */
    public void OutletReturnApI(){
        UtilClass.showProgressDialog(OUTLETRETURNACTIVITY);

        JSONObject jsonValue = new JSONObject();
        try {
            jsonValue.put("comp_id",compId);
            jsonValue.put("emp_id", empId);
            jsonValue.put("from_date",FinalStartDate);
            jsonValue.put("to_date",FinalEndDate);
            jsonValue.put("zone_type",zoneType);
            jsonValue.put("zone_value",zoneValue);
            jsonValue.put("dist_type",distributorType);
            jsonValue.put("dist_value",distributorValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().OutletReturnVolley(OUTLETRETURNACTIVITY, jsonValue, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The callback signals "no rows" by passing the integer 0. Any other response is
                // cast to the model array, so a different type would raise a ClassCastException
                // here.
                if (response.equals(0)) {
                    UtilClass.dismissProgressDialogLoding();
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    outletReturnModel = (OutletReturnDetailsModel.outletReturnModel[]) response;
                    // Rows are appended to the same list the export reads, so the screen and the
                    // CSV show the same data.
                    for (int i = 0; i < outletReturnModel.length; i++) {
                        outLetReturnList.add(outletReturnModel[i]);
                    }
                    outletReturnAdapter = new OutletReturnReportAdapter(OUTLETRETURNACTIVITY, outLetReturnList);
                    Recycle_outlet_return.setAdapter(outletReturnAdapter);

                    // Totals are computed only on the success path. The empty and error paths
                    // leave them at zero.
                    addvalue();
                }
                // Reached in both branches. The empty branch also dismisses the loading dialog
                // first.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error, both dialogs are dismissed and the no-data label keeps whatever
                // visibility it already had.
                UtilClass.dismissProgressDialog();
                UtilClass.dismissProgressDialogLoding();
            }
        });
    }

    /**
     * Walks the last response array and adds each non-empty numeric field to the running totals.
     * For example, quantities "3", "" and "5" add 8, because the empty value is skipped. A
     * quantity such as "2.5" makes Integer.parseInt throw a NumberFormatException out of the
     * response callback.
     */
    private void addvalue() {
        for (int i = 0; i < outletReturnModel.length; i++) {

            if (outletReturnModel[i].getOrderQty() != null && !outletReturnModel[i].getOrderQty().equals("")) {
                orderQuanity += Integer.parseInt(outletReturnModel[i].getOrderQty());
            }
            if (outletReturnModel[i].getTotalNetWeight() != null && !outletReturnModel[i].getTotalNetWeight().equals("")) {
                total_net_weight += Double.parseDouble(outletReturnModel[i].getTotalNetWeight());
            }
            if (outletReturnModel[i].getAmountWithOutGst() != null && !outletReturnModel[i].getAmountWithOutGst().equals("")) {
                mount_with_out_gst += Double.parseDouble(outletReturnModel[i].getAmountWithOutGst());
            }
            if (outletReturnModel[i].getAmountWithGst() != null && !outletReturnModel[i].getAmountWithGst().equals("")) {
                amount_with_gst += Double.parseDouble(outletReturnModel[i].getAmountWithGst());
            }
        }

        txt_order_quantity.setText(String.valueOf(orderQuanity));
        txt_total_net_weight.setText(UtilClass.DecimalFormatAmount(String.valueOf(total_net_weight)));
        // Money totals are formatted with DecimalFormatAmount and prefixed with the rupee sign.
        // The quantity total is shown as a plain integer.
        txt_amount_with_gst.setText("₹ " + UtilClass.DecimalFormatAmount(String.valueOf(amount_with_gst)));
        txt_amount_with_out_gst.setText("₹ " + UtilClass.DecimalFormatAmount(String.valueOf(mount_with_out_gst)));
    }

    /**
     * Only the date and time strings are cleared here. The zone and distributor fields and the
     * totals are left unchanged.
     */
    private void clearstringvalues() {
        fromDate = "";
        toDate = "";
        FinalStartDate = "";
        FinalEndDate = "";
        start_time = "";
        end_time = "";
    }

    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. If it is not granted, both permissions are requested,
     * and the result arrives later in the activity's permission callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * The flag keeps the sync from running inside itself while the scrollTo call it makes is still
     * executing.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!isScrolling) {
                isScrolling = true;
                syncHorizontalScrollViews();
                isScrolling = false;
            }
        }
    };

    /**
     * The offset always flows from the first scroller to the second, whichever view moved, and the
     * vertical offset is pinned to 0.
     */
    private void syncHorizontalScrollViews() {
        int scrollX = horizontalScrollView1.getScrollX();
        horizontalScrollView2.scrollTo(scrollX, 0);
    }
}
