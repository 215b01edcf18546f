/*
 * Shows an attendance report for a date range and one employee or all employees, lets the user
 * open per-day details, export the rows to CSV and view or share a report photo. onCreate reads
 * the logged-in user and the intent extras, and setApiRequestValues turns them into request fields
 * before AttendanceReportAPI fetches rows into attendanceReportList. The download button exports
 * only that list, and AttendanceViewEditpassData swaps the main layout for a detail panel filled
 * by AttendanceViewApI. The static ATTENDANCEREPORT instance is the Context for every dialog,
 * request, file and provider call, so it must be set in onCreate before anything else runs.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvelor.salesforceapp.Adapter.AttendancePoupUpAdapter;
import com.jalvelor.salesforceapp.Adapter.AttendanceReport_adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.AttendanceReport_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceReport extends AppCompatActivity {
    /**
     * Set to the current instance in onCreate and used as the Context by every method and callback
     * in this class, including the network callbacks and FileProvider calls.
     */
    public static AttendanceReport ATTENDANCEREPORT;
    RecyclerView recycler_attendance_report, poup_receycle;
    AttendanceReport_adapter Adapter;
    TextView tv_no_data;
    ImageView img_download, img_cancel, img_back;
    LinearLayout lyt_main_attendance_report;
    HorizontalScrollView lyt_horizontal_scroll_poup;
    RelativeLayout poup_details;
    TextView txt_poup_no_data;
    /**
     * Rows from the report response are appended here; the report adapter and the CSV export both
     * read this same list, and the download button exports only when it has at least one row.
     */
    List<AttendanceReport_Model> attendanceReportList = new ArrayList<>();
    AttendanceReport_Model[] modelAttendanceReports;
    MCompanyLogin[] user_details;
    String startDate, endDate, employeeName, employeeId, employeeType;
    /**
     * Filter sent as emp_value: one {"emp_id": ...} object for a specific employee, or an empty
     * array when the report covers all employees.
     */
    JSONArray employeeIdJson = new JSONArray();
    String FinalStartDate, FinalEndDate;
    String user_id, emp_id, comp_id, adminIndicator;
    /**
     * Request code passed to requestPermissions when write access to external storage has not been
     * granted.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * FileProvider URI of the app-specific CSV copy, handed to the open/share popup after export.
     */
    Uri contentUri1 = null;
    /**
     * Bitmap downloaded for the photo dialog; the share icon reads it, so sharing does nothing
     * until a download has finished and produced a bitmap.
     */
    Bitmap img_bitmap;
    String img_path;
    AttendancePoupUpAdapter popUpAdapter;

    /**
     * Detail rows for the day opened in the popup; cleared at the start of every detail request so
     * an earlier day's rows never mix in.
     */
    List<AttendanceReport_Model.AttendancePoupModel> AttendancePoupList = new ArrayList<>();
    AttendanceReport_Model.AttendancePoupModel[] attendancePoupModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ATTENDANCEREPORT = this;
        setContentView(R.layout.attendance_report_activity);
        // Initialises the shared request singleton with this activity; later calls use the
        // no-argument getInstance().
        VolleyRequest.getInstance(ATTENDANCEREPORT);
        recycler_attendance_report = findViewById(R.id.recycler_attendance_report);
        tv_no_data = findViewById(R.id.tv_no_data);
        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);
        lyt_horizontal_scroll_poup = findViewById(R.id.lyt_horizontal_scroll_poup);
        txt_poup_no_data = findViewById(R.id.txt_poup_no_data);
        img_cancel = findViewById(R.id.img_cancel);
        poup_details = findViewById(R.id.poup_details);
        poup_receycle = findViewById(R.id.poup_receycle);
        lyt_main_attendance_report = findViewById(R.id.lyt_main_attendance_report);
        final LinearLayoutManager linearLayout = new LinearLayoutManager(ATTENDANCEREPORT);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_attendance_report.setLayoutManager(linearLayout);

        // poup recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(ATTENDANCEREPORT);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        poup_receycle.setLayoutManager(layoutManager);
        poup_receycle.setNestedScrollingEnabled(false);

        // Resets the names and dates to empty strings before the extras are read, so formatted
        // dates stay "" when no start or end date arrives.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(ATTENDANCEREPORT);
        // Only the first user record is used for the user, employee, company and admin values sent
        // with every request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        Bundle extras = getIntent().getExtras();
        // Keys missing from the extras yield null here, which setApiRequestValues treats the same
        // as a blank employee id.
        if (extras != null) {
            employeeName = (String) extras.get("emp_name");
            employeeId = (String) extras.get("emp_id");
            startDate = (String) extras.get("start_date");
            endDate = (String) extras.get("end_date");
        }

        // Starts the report request as soon as the screen is built; the list stays empty until the
        // response arrives.
        setApiRequestValues();

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (attendanceReportList != null && attendanceReportList.size() > 0) {
                    ExportAttendanceReportAPI_CSV(attendanceReportList);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Closing the detail panel restores the main report layout that AttendanceViewEditpassData
        // hid.
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poup_details.setVisibility(View.GONE);
                lyt_main_attendance_report.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Converts the raw extras into request values and then sends the report request, so it must
     * run after the extras are read.
     */
    private void setApiRequestValues() {

        /*--For Date--- */
        // IOS Format
        if (startDate != null && !startDate.trim().equals(""))
            FinalStartDate = UtilClass.IOSDateFormat(startDate);
        // A null or blank date leaves the formatted value at "" from clearstringvalues, and that
        // empty string is sent as the date.
        if (endDate != null && !endDate.trim().equals(""))
            FinalEndDate = UtilClass.IOSDateFormat(endDate);

        // For Employee values
        if (employeeId != null) {
            // A non-blank id selects "specific" and adds one {"emp_id": id} object; a blank or
            // null id selects "all" with an empty array.
            if (!employeeId.trim().equals("")) {
                employeeType = "specific";
                JSONObject singleObject = new JSONObject();
                try {
                    singleObject.put("emp_id", employeeId);
                    employeeIdJson.put(singleObject);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                employeeType = "all";
                employeeIdJson = new JSONArray();
            }
        }else {
            employeeType = "all";
            employeeIdJson = new JSONArray();
        }


        AttendanceReportAPI();
    }

    /**
     * Sends the "report" request under the attendance_report type and fills the list from the
     * response; the progress dialog shown first is dismissed on both success and error.
     */
    private void AttendanceReportAPI() {

        UtilClass.showProgressDialog(ATTENDANCEREPORT);
        JSONObject params = new JSONObject();
        try {
            params.put("key", "report");
            params.put("comp_id", comp_id);
            params.put("emp_id", emp_id);
            params.put("from_date", FinalStartDate);
            params.put("to_date", FinalEndDate);
            params.put("admin_ind", adminIndicator);
            params.put("emp_type", employeeType);
            params.put("emp_value", employeeIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().AttendanceReport_APIRequest(ATTENDANCEREPORT, "attendance_report", params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object object) {
                try {
                    // The callback reports "no data" as the integer 0 instead of an array, so that
                    // value is checked before casting to the model array.
                    if (object.equals(0)) {
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                        modelAttendanceReports = (AttendanceReport_Model[]) object;
                        if (modelAttendanceReports != null) {
                            for (int i = 0; i < modelAttendanceReports.length; i++) {
                                // Rows are appended rather than replacing the list, and a new
                                // adapter is attached over the same list after each response.
                                attendanceReportList.add(modelAttendanceReports[i]);
                            }
                            Adapter = new AttendanceReport_adapter(ATTENDANCEREPORT, attendanceReportList);
                            recycler_attendance_report.setAdapter(Adapter);
                        }
                    }
                    UtilClass.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the detail panel and hides the main layout before the request goes out, then loads the
     * day's details for the given date and employee id.
     */
    public void AttendanceViewEditpassData(int pos, String startDate, String userId) {
        // Scrolls the horizontal detail area back to its left edge so a newly opened day does not
        // keep the previous scroll position.
        lyt_horizontal_scroll_poup.scrollTo(0, 0);
        poup_details.setVisibility(View.VISIBLE);
        lyt_main_attendance_report.setVisibility(View.INVISIBLE);
        AttendanceViewApI(startDate, userId);
    }

    /**
     * Requests the "view" details for one employee on one date_time; the parameter named
     * employeeId shadows the field of the same name, so the field is left unchanged.
     */
    public void AttendanceViewApI(String startDate, String employeeId) {

        UtilClass.showProgressDialog(ATTENDANCEREPORT);
        AttendancePoupList.clear();

        JSONObject params = new JSONObject();
        try {
            params.put("key", "view");
            params.put("emp_id", employeeId);
            params.put("comp_id", comp_id);
            params.put("date_time", startDate);
            params.put("admin_ind", adminIndicator);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().AttendanceReport_APIRequest(ATTENDANCEREPORT, "attendance_details", params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object object) {
                // With no data, an adapter over the already cleared list is attached so rows from
                // the previous day disappear and the "no data" text shows.
                if (object.equals(0)) {
                    txt_poup_no_data.setVisibility(View.VISIBLE);
                    popUpAdapter = new AttendancePoupUpAdapter(ATTENDANCEREPORT, AttendancePoupList);
                    poup_receycle.setAdapter(popUpAdapter);
                } else {
                    attendancePoupModel = (AttendanceReport_Model.AttendancePoupModel[]) object;
                    for (int k = 0; k < attendancePoupModel.length; k++) {
                        AttendancePoupList.add(attendancePoupModel[k]);
                    }
                    // A response array with zero elements still shows the "no data" text.
                    if (AttendancePoupList.size() > 0) {
                        txt_poup_no_data.setVisibility(View.GONE);
                    } else {
                        txt_poup_no_data.setVisibility(View.VISIBLE);
                    }
                    popUpAdapter = new AttendancePoupUpAdapter(ATTENDANCEREPORT, AttendancePoupList);
                    poup_receycle.setAdapter(popUpAdapter);
                }
                // The panel visibility is set again here so that it shows whichever branch ran.
                poup_details.setVisibility(View.VISIBLE);
                lyt_main_attendance_report.setVisibility(View.INVISIBLE);
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Writes the same CSV content to two files: one in the shared Download folder, whose path is
     * shown to the user, and one in the app's pictures directory, which is shared through
     * FileProvider.
     */
    private void ExportAttendanceReportAPI_CSV(List<AttendanceReport_Model> attendanceReportModels) {
        try {
            verifyStoragePermissions(AttendanceReport.this);
            // The public copy is written to the Download folder under the external storage root,
            // the same path quoted in the success message.
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File fileDirectory = new File(baseDir);
            if (!fileDirectory.exists()) {
                fileDirectory.mkdir();
            }

            // The file name depends only on endDate, so an end date X gives "Attendance
            // Report(X).csv", and exporting again with the same end date rewrites that file
            // because FileWriter truncates it.
            File fis = new File(baseDir, "Attendance Report(" + endDate + ")" + ".csv");

            File fijs = new File(ATTENDANCEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Attendance Report(" + endDate + ")" + ".csv");

            if (!fis.exists()) {
                fis.createNewFile();
            }
            if (!fijs.exists()) {
                fijs.createNewFile();
            }

            if (fis.exists()) {
                CSVWriter csvWriter = new CSVWriter(new FileWriter(fis), ',');
                CSVWriter csvWriter1 = new CSVWriter(new FileWriter(fijs), ',');
                String MainHeader[] = {"Attendance Report"};
                // writeAll on a one-element collection writes a single row, the same as the
                // writeNext calls used for the second file.
                csvWriter.writeAll(Collections.singleton(MainHeader));
                csvWriter1.writeAll(Collections.singleton(MainHeader));

                String startArrays[] = {"From Date", startDate};
                csvWriter.writeAll(Collections.singleton(startArrays));
                csvWriter1.writeNext(startArrays);

                String endArray[] = {"To Date", endDate};
                csvWriter.writeAll(Collections.singleton(endArray));
                csvWriter1.writeNext(endArray);

                // There are 18 headings, which matches the 18 slots filled for every record below;
                // adding a column means changing both.
                String headings[] = new String[]{"S.No", "Date", "Employee Name", "Employee Id", "Designation", "Punch In Time", "Punch Out Time", "Punchout Type",
                        "Total Hours", "Start Odometer Value",
                        "End Odometer Value", "Total kms", "Selfie Photo", "Start Odometer Photo", "End Odometer Photo", "Leave Type", "Leave Status", "Today Plan"
                };

                csvWriter.writeNext(headings);
                csvWriter1.writeNext(headings);

                if (attendanceReportModels != null) {
                    // Write content
                    for (int i = 0; i < attendanceReportModels.size(); i++) {
                        String recordsMrActivity[] = new String[18];
                        // Serial numbers start at 1, so the first row written is "1".
                        recordsMrActivity[0] = UtilClass.CheckNull(String.valueOf(i + 1));

                        recordsMrActivity[1] = "";
                        // A missing or blank date is written as an empty cell; otherwise the date
                        // is reformatted with IOSINDDateFormat.
                        if (attendanceReportModels.get(i).getDate() != null && !attendanceReportModels.get(i).getDate().trim().equals(""))
                            recordsMrActivity[1] = UtilClass.CheckNull(UtilClass.IOSINDDateFormat(attendanceReportModels.get(i).getDate()));

                        recordsMrActivity[2] = UtilClass.CheckNull(attendanceReportModels.get(i).getEmployeeName());
                        recordsMrActivity[3] = UtilClass.CheckNull(attendanceReportModels.get(i).getEmployeeId());
                        recordsMrActivity[4] = UtilClass.CheckNull(attendanceReportModels.get(i).getEmployeeDesignation());

                        // A null or blank punch-in time becomes "-" instead of an empty cell;
                        // punch-out below follows the same rule.
                        if (attendanceReportModels.get(i).getPunchinDateTime() != null) {
                            if (!attendanceReportModels.get(i).getPunchinDateTime().trim().equals(""))
                                recordsMrActivity[5] = UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(attendanceReportModels.get(i).getPunchinDateTime()));
                            else
                                recordsMrActivity[5] = "-";
                        } else
                            recordsMrActivity[5] = "-";

                        if (attendanceReportModels.get(i).getPunchoutDateTime() != null) {
                            if (!attendanceReportModels.get(i).getPunchoutDateTime().trim().equals(""))
                                recordsMrActivity[6] = UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(attendanceReportModels.get(i).getPunchoutDateTime()));
                            else
                                recordsMrActivity[6] = "-";
                        } else
                            recordsMrActivity[6] = "-";

                        recordsMrActivity[7] = UtilClass.CheckNull(attendanceReportModels.get(i).getPunchOutType());

                        recordsMrActivity[8] = UtilClass.CheckNull(attendanceReportModels.get(i).getTotalHours());
                        recordsMrActivity[9] = UtilClass.CheckNull(attendanceReportModels.get(i).getStartOdometerValue());
                        recordsMrActivity[10] = UtilClass.CheckNull(attendanceReportModels.get(i).getEndOdometerValue());
                        recordsMrActivity[11] = UtilClass.CheckNull(attendanceReportModels.get(i).getTotalKM());
                        recordsMrActivity[12] = UtilClass.CheckNull(attendanceReportModels.get(i).getSelfiePhoto());
                        recordsMrActivity[13] = UtilClass.CheckNull(attendanceReportModels.get(i).getStartOdometerPhoto());
                        recordsMrActivity[14] = UtilClass.CheckNull(attendanceReportModels.get(i).getEndOdometerPhoto());
                        recordsMrActivity[15] = UtilClass.CheckNull(attendanceReportModels.get(i).getLeaveType());
                        recordsMrActivity[16] = UtilClass.CheckNull(attendanceReportModels.get(i).getLeaveStatus());
                        recordsMrActivity[17] = UtilClass.CheckNull(attendanceReportModels.get(i).getToadyPlan());

                        csvWriter.writeNext(recordsMrActivity);
                        csvWriter1.writeNext(recordsMrActivity);
                    }
                }

                // Both writers are closed here, which flushes their buffered rows to disk before
                // the share URI is built.
                csvWriter.close();
                csvWriter1.close();

                String messageText = "Report has been downloaded successfully in below path\n\n"
                        + "/Download/Attendance Report" + "(" + endDate + ")" + ".csv";

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws and the catch below shows the error as a toast.
                contentUri1 = FileProvider.getUriForFile(ATTENDANCEREPORT, "com.jalvelor.salesforceapp.fileprovider", fijs);
                new Csv_Open_Share_PopUp(ATTENDANCEREPORT, messageText, contentUri1).showDialog("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during export, such as a file that cannot be created or written, is
            // reported to the user with a toast, falling back to the exception text when there is
            // no message.
            toastmessage(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }


    /**
     * Shows a dialog for one photo URL; the image loads in the background after the dialog
     * appears, and photoType is not read.
     */
    public void passImageUrl(String imageUrl, String photoType) {
        final Dialog dialog = new Dialog(ATTENDANCEREPORT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_view_image);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView img_view_photo = dialog.findViewById(R.id.img_view_photo_report);
        ImageView img_close_window = dialog.findViewById(R.id.img_close_window);
        LottieAnimationView lottie_share_icon = dialog.findViewById(R.id.lottie_share_icon);

        dialog.show();

        img_close_window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        lottie_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping share before the download finishes, or after a failed download, does
                // nothing because img_bitmap is still null.
                if (img_bitmap != null) {
                    try {
                        // The bitmap is first saved as a JPEG in app storage because sharing needs
                        // a file exposed through FileProvider.
                        String str_image_path = createImageFile(img_bitmap);
                        if (str_image_path != null) {
                            sharePhoto(str_image_path);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        DownloadImage downloadImage = new DownloadImage(img_view_photo);
        downloadImage.execute(imageUrl);
    }

    /**
     * Downloads a bitmap from a URL off the main thread and shows it in the given ImageView; the
     * result is also stored in the activity's img_bitmap for sharing.
     */
    public class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        Context context;

        public DownloadImage(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            // Cleared before each download so a failed load cannot leave an earlier photo
            // available to share.
            img_bitmap = null;
            try {
                // Any exception while opening or decoding the stream is ignored, so the result
                // stays null.
                InputStream in = new URL(urldisplay).openStream();
                img_bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {

            }
            return img_bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // A null result clears the ImageView rather than keeping a previous image.
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Saves the bitmap at JPEG quality 100 to a uniquely named temp file in the app's pictures
     * directory, then returns that path and also stores it in img_path.
     */
    private String createImageFile(Bitmap inImage) throws IOException {

        // With a time of 2:05:09 PM the prefix becomes Report_view_Img<yyyyMMdd>_140509_;
        // createTempFile then adds its own unique part before ".jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "Report_view_" + "Img" + timeStamp + "_";
        File storageDir = ATTENDANCEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        try (FileOutputStream out = new FileOutputStream(image)) {
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        img_path = image.getAbsolutePath();
        return img_path;
    }

    private void sharePhoto(String photoPath) {
        final File file = new File(photoPath);
        // The file must sit under a directory the FileProvider exposes; createImageFile's pictures
        // directory is the one used here.
        Uri photoURI = FileProvider.getUriForFile(ATTENDANCEREPORT, "com.jalvelor.salesforceapp.fileprovider", file);

        // Hands the image URI to any app that accepts an ACTION_SEND image share.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        ATTENDANCEREPORT.startActivity(shareIntent);
    }

    // Clear the string values
    private void clearstringvalues() {
        employeeName = "";
        employeeId = "";
        startDate = "";
        endDate = "";
        FinalStartDate = "";
        FinalEndDate = "";
    }

    /**
     * Checks only the write permission; if it is not granted, it starts a request for both read
     * and write and returns at once without waiting for the user's answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Shows a long toast built from a custom layout inflated under toast_layout_root, with the
     * given text in its text view.
     */
    public void toastmessage(String passmessage) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(passmessage);

        Toast toast = new Toast(ATTENDANCEREPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
