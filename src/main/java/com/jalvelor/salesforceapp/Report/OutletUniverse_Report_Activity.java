package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.Report_OutletUniversalAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Outlet universe report: the outlet universe surveys taken in the period and zone, district or
 * area DateSelection_OutletUniverse_Report passes ("filter_level" names the deepest level chosen,
 * "" for all), as a table that exports as CSV.
 */
public class OutletUniverse_Report_Activity extends AppCompatActivity {

    public OutletUniverse_Report_Activity OUTLETUNIVERSEREPORT;
    RecyclerView recycler_outlet_universe;
    TextView tv_no_data;
    ImageView img_back, img_download;
    MCompanyLogin[] user_details;
    String emp_id, comp_id, start_date, end_date, start_time, end_time, zoneId, districtId, areaId, filterLevel;
    List<AreaMasterModel.OutletUniversalReport> outletUniversalReportList = new ArrayList<>();
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outletuniverse_report);
        OUTLETUNIVERSEREPORT = this;
        VolleyRequest.getInstance(OUTLETUNIVERSEREPORT);

        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        tv_no_data = findViewById(R.id.tv_no_data);
        recycler_outlet_universe = findViewById(R.id.recycler_outlet_universe);
        recycler_outlet_universe.setLayoutManager(new LinearLayoutManager(OUTLETUNIVERSEREPORT));

        user_details = UtilClass.get_user_Details(OUTLETUNIVERSEREPORT);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        start_date = end_date = start_time = end_time = zoneId = districtId = areaId = filterLevel = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            start_date = UtilClass.CheckNull((String) extras.get("start_date"));
            end_date = UtilClass.CheckNull((String) extras.get("end_date"));
            start_time = UtilClass.CheckNull((String) extras.get("start_time"));
            end_time = UtilClass.CheckNull((String) extras.get("end_Time"));
            zoneId = UtilClass.CheckNull((String) extras.get("zone_id"));
            districtId = UtilClass.CheckNull((String) extras.get("district_id"));
            areaId = UtilClass.CheckNull((String) extras.get("area_id"));
            filterLevel = UtilClass.CheckNull((String) extras.get("filter_level"));
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportCsvOutletUniverseReport();
            }
        });

        outletUniverseReportAPI();
    }

    private void outletUniverseReportAPI() {
        UtilClass.showProgressDialog(OUTLETUNIVERSEREPORT);
        outletUniversalReportList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "report");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        // The picked day and time ("dd-MM-yyyy hh:mm aa") go out as "yyyy-MM-dd HH:mm:ss".
        params.put("from_date", UtilClass.ISTtoTwentyFourHours(start_date + " " + start_time));
        params.put("to_date", UtilClass.ISTtoTwentyFourHours(end_date + " " + end_time));
        params.put("filter_level", filterLevel);
        params.put("zone_id", zoneId);
        params.put("district_id", districtId);
        params.put("area_id", areaId);
        VolleyRequest.getInstance().outletUniversalReportAPICall(OUTLETUNIVERSEREPORT, "report", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    outletUniversalReportList.addAll(Arrays.asList((AreaMasterModel.OutletUniversalReport[]) response));
                }
                tv_no_data.setVisibility(outletUniversalReportList.isEmpty() ? View.VISIBLE : View.GONE);
                recycler_outlet_universe.setAdapter(new Report_OutletUniversalAdapter(OUTLETUNIVERSEREPORT, outletUniversalReportList));
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /** The yes/no columns hold "1" for yes, as Report_OutletUniversalAdapter shows them. */
    private static String yesNo(String value) {
        return "1".equals(value) ? "YES" : "NO";
    }

    private void ExportCsvOutletUniverseReport() {
        try {
            verifyStoragePermissions(OUTLETUNIVERSEREPORT);
            String name = "Outlet Universe Report(" + UtilClass.CurrentDateTime("dd-MM-yyyy hh-mm aa") + ").csv";
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
            if (!folder.exists()) {
                folder.mkdir();
            }
            // The Download copy is for the user to find; the app's own copy is the one shared.
            File file = new File(folder, name);
            File shareFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
            CSVWriter csvWriteShare = new CSVWriter(new FileWriter(shareFile), ',');
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"Outlet Universe Report"});
            rows.add(new String[]{"From Date", start_date + " " + start_time, "To Date", end_date + " " + end_time});
            rows.add(new String[]{"Date", "Employee Name", "Employee Id", "Designation", "Zone", "District", "Area", "Outlet Name",
                    "Outlet Sub Category", "Contact Person", "Contact Number", "Pincode", "GST Number", "Placement Fresh",
                    "Placement Frozen", "Placement Ambient", "Placement Beverages", "Placement Daily Needs", "Normal Chiller",
                    "Frozen Chiller", "Product Availability", "Competition Parlours", "FNV Store", "Residential Packet",
                    "Outlet Size", "Employee Count", "Visibility Name Board", "Glass Branding", "POP Pasted", "Standee Board",
                    "In Shop Branding", "Competitors Fresh", "Competitors Frozen", "Competitors Ambient",
                    "Competitors Beverages", "Competitors Daily Needs", "Competitors Ice Cream"});
            for (AreaMasterModel.OutletUniversalReport row : outletUniversalReportList) {
                rows.add(new String[]{UtilClass.IsodateformaterFullDateTime(row.getCreateDateTime()), UtilClass.CheckNull(row.getEmployeeName()),
                        UtilClass.CheckNull(row.getEmployeeLoginId()), UtilClass.CheckNull(row.getEmployeeDesignation()),
                        UtilClass.CheckNull(row.getZoneName()), UtilClass.CheckNull(row.getDistrictName()), UtilClass.CheckNull(row.getAreaName()),
                        UtilClass.CheckNull(row.getOutletName()), UtilClass.CheckNull(row.getOutletSubCategory()),
                        UtilClass.CheckNull(row.getContactPerson()), UtilClass.CheckNull(row.getContactNumber()),
                        UtilClass.CheckNull(row.getAreaPincode()), UtilClass.CheckNull(row.getOutletGST()),
                        yesNo(row.getPlacementStatusFresh()), yesNo(row.getPlacementStatusFrozen()), yesNo(row.getPlacementStatusAmient()),
                        yesNo(row.getPlacementStatusBeverages()), yesNo(row.getPlacementStatusDailyNeeds()),
                        UtilClass.CheckNull(row.getNormalChiller()), UtilClass.CheckNull(row.getFrozenChiller()),
                        yesNo(row.getProductAvailability()), yesNo(row.getCompetitionParlours()), yesNo(row.getFnvStore()),
                        yesNo(row.getResidentialPacket()), UtilClass.CheckNull(row.getOutletSize()),
                        UtilClass.CheckNull(row.getOutletEmployeeCount()), yesNo(row.getVisibilityNameboard()),
                        yesNo(row.getGlassBranding()), yesNo(row.getPopPasted()), yesNo(row.getStandeeBoard()),
                        yesNo(row.getOutletBranding()), yesNo(row.getCompetitorsFresh()), yesNo(row.getCompetitorsFrozen()),
                        yesNo(row.getCompetitorsAmbinent()), yesNo(row.getCompetitorsBeverages()),
                        yesNo(row.getCompetitorsDailyNeeds()), yesNo(row.getCompetitorsIceCream())});
            }
            csvWrite.writeAll(rows);
            csvWriteShare.writeAll(rows);
            csvWrite.close();
            csvWriteShare.close();
            Uri contentUri = FileProvider.getUriForFile(OUTLETUNIVERSEREPORT, "com.jalvelor.salesforceapp.fileprovider", shareFile);
            new Csv_Open_Share_PopUp(OUTLETUNIVERSEREPORT, "Report has been downloaded successfully in below path\n\n/Download/" + name, contentUri).showDialog("");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(OUTLETUNIVERSEREPORT, "Unable to export the report. Please allow storage access and try again.", Toast.LENGTH_LONG).show();
        }
    }

    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
