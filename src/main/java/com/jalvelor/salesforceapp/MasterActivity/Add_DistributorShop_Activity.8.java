package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.Adapter.DistributorCode_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_EmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.service.GoogleService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {

    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;

    java.lang.String str_distributor_joindate;

    RecyclerView recycler_distributor_code;
    DistributorCode_Adapter distributorCodeAdapter;

    RecyclerView recycler_zone_employee_list;
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;

    JSONArray add_productsubType_Json = new JSONArray();

    JSONArray add_distri_code_Json = new JSONArray();
    JSONArray add_mappingzone_employee_json = new JSONArray();

    MDistributorMasterView.MDistributorDetails[] distmaster_details;

    TextView tv_sign_date;
    java.lang.String Str_updatevalues, photoPath;
    java.lang.String str_latlong_array_count;
    java.lang.String accuracy_lat, accuracy_long, accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long;
    java.lang.String accuracy_gps, accuracy_network;

    java.lang.String str_sign_date;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Calendar startCalendar = new GregorianCalendar();
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    DatePickerDialog.OnDateSetListener DatePickeStartDate;

    List<java.lang.String> gallery_img_lat_array = new ArrayList<>();
    List<java.lang.String> gallery_img_long_array = new ArrayList<>();
    List<java.lang.String> array_distriCode = new ArrayList<>();
    List<java.lang.String> array_zonename = new ArrayList<>();

    List<java.lang.String> array_employee_uniqueid = new ArrayList<>();

    byte[] imageBytes;
    java.lang.String encodedBase64Image;
    java.lang.String encodedBase64Image2;
    java.lang.String str_selectphone;

    TextView txt_joining_date;
    DatePickerDialog.OnDateSetListener DatePickeStartDateJoining;

    RelativeLayout lyt_map_lyt;
    boolean isMapViewBackClick = false;

    public void setaddresstextinShareImg() {
        // One entry is always appended to each list, "" when the value is null or empty, so both
        // lists stay the same length. distmaster_details must hold at least one element.
        if (this.distmaster_details[0].getMdistri_lat() != null) {
            if (!this.distmaster_details[0].getMdistri_lat().equals("")) {
                this.gallery_img_lat_array.add(this.distmaster_details[0].getMdistri_lat());
            } else {
                this.gallery_img_lat_array.add("");
            }
        } else {
            this.gallery_img_lat_array.add("");
        }
        if (this.distmaster_details[0].getMdistri_long() != null) {
            if (!this.distmaster_details[0].getMdistri_long().equals("")) {
                this.gallery_img_long_array.add(this.distmaster_details[0].getMdistri_long());
            } else {
                this.gallery_img_long_array.add("");
            }
        } else {
            this.gallery_img_long_array.add("");
        }
    }

    public void deleteDistributorCode(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
        //Building dialog
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the selected distributor Code");

        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The JSON list and array_distriCode are parallel, so both must drop the
                        // same index. The position is the one captured when the dialog was built.
                        add_distri_code_Json.remove(position);
                        array_distriCode.remove(position);
                        // The adapter is rebuilt instead of notified, so the list is redrawn from
                        // add_distri_code_Json.
                        distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "");
                        recycler_distributor_code.setAdapter(distributorCodeAdapter);
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }

    public void deletePassDataEmployeeMapping(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
        //Building dialog
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the selected Employee");

        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // These three lists share one index per mapping and must be removed from
                        // together to stay aligned.
                        array_zonename.remove(position);
                        array_employee_uniqueid.remove(position);
                        add_mappingzone_employee_json.remove(position);
                        employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "add");
                        recycler_zone_employee_list.setAdapter(employeeMappingAdapter);
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }

    public void passProductSubTypeIsChecked(int position, boolean isChecked) {
        try {
            JSONObject jsonObj = this.add_productsubType_Json.getJSONObject(position);
            // The flag is stored as the text "true" or "false", not as a JSON boolean. A position
            // outside the array throws JSONException, which is only logged.
            jsonObj.put("checkedItems", java.lang.String.valueOf(isChecked));
            add_productsubType_Json.put(position, jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Opens the camera directly, or asks for the camera permission first
    public void checkpermissioncamera() {
        // On SDK 23 and below the camera opens without a runtime permission check.
        if (23 >= Build.VERSION.SDK_INT) {
            cameraOpen();
        } else if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Code 100 is the one matched in onRequestPermissionsResult.
            requestPermissions(new java.lang.String[]{android.Manifest.permission.CAMERA}, 100);
        } else {
            cameraOpen();
        }
    }

    // Creates a temp file for the photo and launches the camera to write into it
    public void cameraOpen() {

        File storageDir = ADDDISTRIBUTOR_CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File file = File.createTempFile(
                    "photo"
                    /* prefix */,
                    ".jpg"
                    /* suffix */,
                    storageDir
                    /* directory */
            );
            // The path is kept so the capture result can read the file the camera writes.
            photoPath = file.getAbsolutePath();

            // This authority must match the FileProvider authority declared for the app, or
            // getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(ADDDISTRIBUTOR_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", file);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            cameraActivityResultLauncher.launch(takePictureIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    // Result of the camera permission request; opens the camera when it was granted
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull java.lang.String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //PackageManager: PERMISSION_GRANTED = 0 and PERMISSION_DENIED = -1
        //request code 100 is the one used for the camera permission request
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        }
    }


    public void convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        imageBytes = baos.toByteArray();
        // "one" fills the first image slot; any other value fills the second. str_selectphone must
        // be set before this runs.
        if (str_selectphone.equals("one")) {
            // Base64.DEFAULT wraps the output with line breaks.
            encodedBase64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } else {
            encodedBase64Image2 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
    }

    @Override
    public void onBackPressed() {

        // While the map overlay is open, back only hides it and does not leave the page.
        if (!isMapViewBackClick) {

            // In update mode, leaving asks for confirmation first. Otherwise back behaves
            // normally.
            if (Str_updatevalues.equals("updatevalues")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
                //Building dialog
                builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
                builder.setMessage("Are you sure want to exit this page?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                builder.show();
            } else {
                super.onBackPressed();
            }
        } else {
            isMapViewBackClick = false;
            lyt_map_lyt.setVisibility(View.GONE);
        }


    }

    public void getLocation_1() {
        // Either fine or coarse location is enough to start the service. Only fine location is
        // requested when neither has been granted.
        if ((ContextCompat.checkSelfPermission(ADDDISTRIBUTOR_CONTEXT, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(ADDDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            startService(new Intent(ADDDISTRIBUTOR_CONTEXT, GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(ADDDISTRIBUTOR_CONTEXT, new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    // Picks the most accurate stored location overall, for gps and for network
    public void getCurrentLocation() {

        Float get_accuracy_lat = 0.0F;
        // A stored location entry with a smaller accuracy value is treated as better, and strict
        // less-than keeps the earlier entry on a tie. With accuracies 12.0, 5.5 and 8.0, the 5.5
        // entry wins.
        Float get_accuracy_gps = 0.0F;
        Float get_accuracy_network = 0.0F;

        JSONArray gps_array = new JSONArray();
        JSONArray network_array = new JSONArray();

        JSONArray json = null;
        SharedPreferences nextplan_sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default text is not valid JSON, so a missing key throws JSONException. Then none of
        // the overall, gps or network values are set here, and str_latlong_array_count keeps its
        // previous value.
        java.lang.String existingJSONArrayString = nextplan_sharedpreferences.getString("locationlist", "default value");

        try {
            json = new JSONArray(existingJSONArrayString);
            str_latlong_array_count = java.lang.String.valueOf(json.length());
            if (json.length() > 0) {
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object = json.getJSONObject(i);
                    java.lang.String provider = object.getString("provider");

                    if (i == 0) {
                        accuracy_lat = object.getString("latitude");
                        accuracy_long = object.getString("longitude");
                        get_accuracy_lat = Float.parseFloat(object.getString("accuracy"));
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_lat) {
                            get_accuracy_lat = Float.parseFloat(object.getString("accuracy"));
                            accuracy_lat = object.getString("latitude");
                            accuracy_long = object.getString("longitude");
                        }
                    }
                    // Any provider other than "gps" counts as network, so the two lists together
                    // always hold every entry of the array.
                    if (provider.equals("gps")) {
                        gps_array.put(object);
                    } else {
                        network_array.put(object);
                    }

                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (gps_array.length() > 0) {
            for (int j = 0; j < gps_array.length(); j++) {
                try {
                    JSONObject object = gps_array.getJSONObject(j);
                    if (j == 0) {
                        get_accuracy_gps = Float.parseFloat(object.getString("accuracy"));
                        accuracy_gps_lat = object.getString("latitude");
                        accuracy_gps_long = object.getString("longitude");
                        accuracy_gps = java.lang.String.valueOf(get_accuracy_gps);
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_gps) {
                            get_accuracy_gps = Float.parseFloat(object.getString("accuracy"));
                            accuracy_gps_lat = object.getString("latitude");
                            accuracy_gps_long = object.getString("longitude");
                            accuracy_gps = java.lang.String.valueOf(get_accuracy_gps);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // No gps entries gives "0" coordinates and an accuracy of "0.0", the text of the 0.0F
            // start value. The network branch below does the same.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = java.lang.String.valueOf(get_accuracy_gps);
        }


        if (network_array.length() > 0) {
            for (int k = 0; k < network_array.length(); k++) {
                try {
                    JSONObject object = network_array.getJSONObject(k);
                    if (k == 0) {
                        get_accuracy_network = Float.parseFloat(object.getString("accuracy"));
                        accuracy_network_lat = object.getString("latitude");
                        accuracy_network_long = object.getString("longitude");
                        accuracy_network = java.lang.String.valueOf(get_accuracy_network);
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_network) {
                            get_accuracy_network = Float.parseFloat(object.getString("accuracy"));
                            accuracy_network_lat = object.getString("latitude");
                            accuracy_network_long = object.getString("longitude");
                            accuracy_network = java.lang.String.valueOf(get_accuracy_network);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = java.lang.String.valueOf(get_accuracy_network);
        }

        // Fall back to the last known location
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = nextplan_sharedpreferences.getString("last_known_location_lat", "");
            accuracy_long = nextplan_sharedpreferences.getString("last_known_location_lng", "");
        }

    }

    private void DateTimePickers() {
        tv_sign_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                java.lang.String str;
                str = tv_sign_date.getText().toString();

                // If the text does not parse as dd-MM-yyyy, dt stays at now and the picker opens
                // on today.
                Date dt = new Date();
                try {
                    dt = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(dt);
                DatePickerDialog dialog = new DatePickerDialog(ADDDISTRIBUTOR_CONTEXT, DatePickeStartDate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                // Future dates cannot be picked.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // The listener is assigned after the click handler is registered but before any click can
        // run, so the dialog never receives a null listener.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, like Calendar.MONTH, so it goes in unchanged. Both
                // pickers share startCalendar, and its time of day is left as it was.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Date FirstDate = startCalendar.getTime();
                // The same day is shown as dd-MM-yyyy but kept as yyyy-MM-dd for str_sign_date.
                java.lang.String selectedDate = dateFormat.format(FirstDate);
                tv_sign_date.setText(selectedDate);
                str_sign_date = dateFormat_Date.format(FirstDate);
            }
        };
    }

    private void DateTimePickersJoining() {
        txt_joining_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                java.lang.String str;
                str = txt_joining_date.getText().toString();

                // An unparseable joining date opens the picker on today.
                Date dt = new Date();
                try {
                    dt = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(dt);
                DatePickerDialog dialog = new DatePickerDialog(ADDDISTRIBUTOR_CONTEXT, DatePickeStartDateJoining, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        DatePickeStartDateJoining = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Date FirstDate = startCalendar.getTime();
                java.lang.String selectedDate = dateFormat.format(FirstDate);
                txt_joining_date.setText(selectedDate);
                // The joining date is kept as yyyy-MM-dd while the text view shows dd-MM-yyyy.
                str_distributor_joindate = dateFormat_Date.format(FirstDate);
            }
        };
    }
}
