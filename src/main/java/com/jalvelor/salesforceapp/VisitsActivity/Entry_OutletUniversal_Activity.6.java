package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    LoginChiller_Model.LoginOutletUniverseChillerCapcity[] LoginChillerBrandCapacity;
    java.lang.String Str_Check_Ambient_YesNo;
    java.lang.String Str_Check_Beverages_YesNo;
    java.lang.String Str_Check_Competition_YesNo;
    java.lang.String Str_Check_Competitors_Ambient_YesNo;
    java.lang.String Str_Check_Competitors_Beverages_YesNo;
    java.lang.String Str_Check_Competitors_DailyNeeds_YesNo;
    java.lang.String Str_Check_Competitors_Fresh_YesNo;
    java.lang.String Str_Check_Competitors_Frozen_YesNo;
    java.lang.String Str_Check_Competitors_Icecream_YesNo;
    java.lang.String Str_Check_DailyNeeds_YesNo;
    java.lang.String Str_Check_Fresh_YesNo;
    java.lang.String Str_Check_Frozen_Chiller_YesNo;
    java.lang.String Str_Check_Frozen_YesNo;
    java.lang.String Str_Check_GST_YesNo;
    java.lang.String Str_Check_Glass_Branding_YesNo;
    java.lang.String Str_Check_High_Visibility_Nameboard_YesNo;
    java.lang.String Str_Check_High_Wakin_YesNo;
    java.lang.String Str_Check_Main_Residentia_YesNo;
    java.lang.String Str_Check_NearMMD_Product_YesNo;
    java.lang.String Str_Check_Normel_Chiller_YesNo;
    java.lang.String Str_Check_Pop_YesNo;
    java.lang.String Str_Check_Shop_Branding_YesNo;
    java.lang.String Str_Check_Standy_Board_YesNo;
    java.lang.String Str_address;
    java.lang.String Str_areaName;
    java.lang.String Str_create_date;
    java.lang.String Str_employeeName;
    java.lang.String Str_img_outlename;
    java.lang.String Str_updatevalues;
    java.lang.String accuracy_gps;
    java.lang.String accuracy_gps_lat;
    java.lang.String accuracy_gps_long;
    java.lang.String accuracy_lat;
    java.lang.String accuracy_long;
    java.lang.String accuracy_network;
    java.lang.String accuracy_network_lat;
    java.lang.String accuracy_network_long;
    ArrayAdapter adapter_forzenChiller;
    ArrayAdapter adapter_normalChiller;
    java.lang.String comp_id;
    java.lang.String emp_id;
    java.lang.String emp_login_id;
    java.lang.String emp_name;
    java.lang.String encodedBase64Image_Four;
    java.lang.String encodedBase64Image_One;
    java.lang.String encodedBase64Image_Three;
    java.lang.String encodedBase64Image_Two;
    ImageView img_edit_view;
    LinearLayout lyt_frozen_size;
    LinearLayout lyt_gst_no_lyt;
    LinearLayout lyt_normal_chiller_size;
    java.lang.String photoPath;
    java.lang.String selected_create_emp_id;
    java.lang.String selected_universal_id;
    Spinner spn_frozen_chiller_size;
    Spinner spn_normal_chiller_size;
    java.lang.String str_Area_Id;
    java.lang.String str_Area_Name;
    java.lang.String str_Area_Type;
    java.lang.String str_Cameraview;
    java.lang.String str_District_Id;
    java.lang.String str_District_Name;
    java.lang.String str_Frozen_Chiller_Capcity;
    java.lang.String str_GST_YesNo;
    java.lang.String str_Market_Id;
    java.lang.String str_Market_Name;
    java.lang.String str_Normel_Chiller_Capcity;
    java.lang.String str_OutletSubCategoryId;
    java.lang.String str_Taluk_Id;
    java.lang.String str_Taluk_Name;
    java.lang.String str_auto_search_view;
    java.lang.String str_key;
    java.lang.String str_latlong_array_count;
    java.lang.String str_outlet_empcount;
    java.lang.String str_outlet_size;
    java.lang.String str_selectimage;
    MCompanyLogin[] user_details;
    java.lang.String user_id;
    List<java.lang.String> chillerbrand_capacity = new ArrayList<>();
    List<java.lang.String> array_outletemployeecount = new ArrayList<>();
    List<java.lang.String> array_outletsize = new ArrayList<>();
    int printPhotoTaskCount = 0;
    Random generator_image = new Random();

    // Waits until all pending photo tasks are done, checking again every 250 ms.
    private void PostVisitCreation() {
        // While photo tasks are still pending, this method posts itself again on the current
        // thread's Handler. Nothing else in the method runs until the count is zero or below.
        if(printPhotoTaskCount>0)
        {
            try {
                Handler handler = new Handler();
                handler.postDelayed(this::PostVisitCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // The toast, the dialog dismissal and the upload request all run before finish(),
            // while the activity is still alive.
            toastmessage("Outlet Universal Added Successfully");
            UtilClass.dismissProgressDialog();
            photouploadapirequest();
            finish();
        }
    }



    // Draws the given texts onto a copy of the bitmap and saves it to the media store.
    public Uri getURLBitmapUri(Bitmap bitmap, java.lang.String str_line_one, java.lang.String str_line_three, java.lang.String str_line_two, java.lang.String str_corner_lower, java.lang.String str_corner_upper, Context inContext) {
        Bitmap bitmap_new = Bitmap.createBitmap(bitmap);
        // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 mutable copy. The
        // caller's bitmap is left unchanged.
        Bitmap bitmap_new_one = bitmap_new.copy(Bitmap.Config.ARGB_8888, true);
        int img_width = bitmap_new_one.getWidth();
        int img_height = bitmap_new_one.getHeight();


        int fontsizeSuperLarge = 22;
        // Width is checked before height, so a 640-wide image gets size 17 even when it is taller
        // than 1000 px. Any other image over 1000 px tall gets 70, and everything else gets 22.
        if(img_width == 640){
            fontsizeSuperLarge = 17;
        }
        else if(img_height > 1000){
            fontsizeSuperLarge = 70;
        }

        // Every Canvas below wraps bitmap_new_one, so all five texts land on the same image.
        Canvas canvas_logo = new Canvas(bitmap_new_one);
        Paint paint_logo = new Paint();
        paint_logo.setColor(Color.WHITE);
        paint_logo.setTextSize(fontsizeSuperLarge);
        paint_logo.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_two = new Canvas(bitmap_new_one);
        Paint paint_two = new Paint();
        paint_two.setColor(Color.WHITE);
        paint_two.setTextSize(fontsizeSuperLarge);
        paint_two.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_three = new Canvas(bitmap_new_one);
        Paint paint_three = new Paint();
        paint_three.setColor(Color.WHITE);
        paint_three.setTextSize(fontsizeSuperLarge);
        paint_three.setTextAlign(Paint.Align.LEFT);

        Paint paint_four = new Paint();
        paint_four.setTextSize(fontsizeSuperLarge);
        paint_four.setColor(Color.WHITE);
        paint_four.setStyle(Paint.Style.FILL);
        Rect rect_upper = new Rect();
        // paint_four is used only to measure the text, never to draw it. str_corner_upper must not
        // be null, because its length() is read here.
        paint_four.getTextBounds(str_corner_upper, 0, str_corner_upper.length(), rect_upper);
        float textWidth_upper = rect_upper.width();
        // The measured width plus a 10 px margin right-aligns the corner text. For example, a 300
        // px wide label on a 1080 px image starts at x = 1080 - 310 = 770.
        textWidth_upper = textWidth_upper + 10;


        Canvas canvas_five = new Canvas(bitmap_new_one);
        Paint paint_five = new Paint();
        paint_five.setColor(Color.WHITE);
        paint_five.setTextSize(fontsizeSuperLarge);
        paint_five.setTextAlign(Paint.Align.LEFT);


        Paint paint_six = new Paint();
        paint_six.setTextSize(fontsizeSuperLarge);
        paint_six.setColor(Color.WHITE);
        paint_six.setStyle(Paint.Style.FILL);
        Rect rect_lower = new Rect();
        // paint_six only measures the text, and str_corner_lower must not be null.
        paint_six.getTextBounds(str_corner_lower, 0, str_corner_lower.length(), rect_lower);
        float textWidth_lower = rect_lower.width();
        // The same 10 px right margin is used for the lower corner label, so both corner lines end
        // at the same x.
        textWidth_lower = textWidth_lower + 10;


        Canvas canvas_seven = new Canvas(bitmap_new_one);
        Paint paint_seven = new Paint();
        paint_seven.setColor(Color.WHITE);
        paint_seven.setTextSize(fontsizeSuperLarge);
        paint_seven.setTextAlign(Paint.Align.LEFT);






        // The large layout is chosen by the font size, so it applies only when the height rule
        // picked 70. The y values are text baselines: left lines sit 120 px apart at size 70 and
        // 25 px apart at the smaller sizes.
        if(fontsizeSuperLarge == 70){
            canvas_logo.drawText(str_line_one, 50, 130, paint_logo);
            canvas_two.drawText(str_line_two, 50, 250, paint_two);
            canvas_three.drawText(str_line_three, 50, 370, paint_three);
            canvas_five.drawText(str_corner_upper, (float) img_width -textWidth_upper,(float)img_height-200, paint_five);
            canvas_seven.drawText(str_corner_lower, (float) img_width -textWidth_lower,(float)img_height-100, paint_seven);
        }
        else{
            canvas_logo.drawText(str_line_one, 10, 20, paint_logo);
            canvas_two.drawText(str_line_two, 10, 45, paint_two);
            canvas_three.drawText(str_line_three, 10, 70, paint_three);
            canvas_five.drawText(str_corner_upper, (float) img_width -textWidth_upper,(float)img_height-45, paint_five);
            canvas_seven.drawText(str_corner_lower, (float) img_width -textWidth_lower,(float)img_height-20, paint_seven);
        }
        // The name suffix is a random int from 0 to 4999, so two saved images can get the same
        // display name.
        java.lang.String st = "OutletUniversal"+ "-" + generator_image.nextInt(5000) + ".jpg";

        java.lang.String uriPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap_new_one, st, null);

        return Uri.parse(uriPath);
    }

    private boolean isValidMobile(java.lang.String mobile) {
        // Accepts lengths 10 to 13 inclusive. The pattern rejects only input made entirely of
        // letters, so digits mixed with '+', spaces or letters pass if the length fits. A null
        // mobile throws.
        return !Pattern.matches("[a-zA-Z]+", mobile) && mobile.length() >= 10 && mobile.length() <= 13;
    }

    public void setDefaultPerporties(){


        lyt_gst_no_lyt.setVisibility(View.GONE);
        lyt_normal_chiller_size.setVisibility(View.GONE);
        lyt_frozen_size.setVisibility(View.GONE);
        img_edit_view.setVisibility(View.INVISIBLE);



        // Every field is reset to an empty string rather than null, so each call starts from the
        // same blank state.
        Str_Check_Fresh_YesNo="";
        Str_Check_Frozen_YesNo="";
        Str_Check_Ambient_YesNo="";
        Str_Check_Beverages_YesNo="";
        Str_Check_DailyNeeds_YesNo="";
        Str_Check_Competitors_Fresh_YesNo="";
        Str_Check_Competitors_Frozen_YesNo="";
        Str_Check_Competitors_Ambient_YesNo="";
        Str_Check_Competitors_Beverages_YesNo="";
        Str_Check_Competitors_DailyNeeds_YesNo="";
        Str_Check_Competitors_Icecream_YesNo="";
        Str_Check_Normel_Chiller_YesNo="";
        Str_Check_Frozen_Chiller_YesNo="";
        Str_Check_NearMMD_Product_YesNo="";
        Str_Check_Competition_YesNo="";
        Str_Check_High_Wakin_YesNo="";
        Str_Check_Main_Residentia_YesNo="";
        Str_Check_Pop_YesNo="";
        Str_Check_Standy_Board_YesNo="";
        Str_Check_Glass_Branding_YesNo="";
        Str_Check_High_Visibility_Nameboard_YesNo="";
        Str_Check_Shop_Branding_YesNo="";


        accuracy_lat="";
        accuracy_long="";
        str_Market_Id="";
        str_Market_Name="";
        str_District_Id="";
        str_District_Name="";
        str_Taluk_Id="";
        str_Taluk_Name="";
        str_Area_Id="";
        str_Area_Name="";
        str_Area_Type="";
        str_OutletSubCategoryId="";


        str_Normel_Chiller_Capcity="";
        str_Frozen_Chiller_Capcity="";
        Str_Check_GST_YesNo="";
        str_selectimage="";
        str_Cameraview="";
         photoPath="";
         encodedBase64Image_One="";
         encodedBase64Image_Two="";
         encodedBase64Image_Three="";
         encodedBase64Image_Four="";

        str_outlet_size="";
        str_outlet_empcount="";
        str_GST_YesNo="";
        selected_universal_id="";
        str_key="";
        selected_create_emp_id="";
        str_auto_search_view="";
        Str_updatevalues="";
        Str_address="";
        Str_areaName="";
        Str_employeeName="";
        Str_create_date="";
        Str_img_outlename="";




        // ENTRYOUTLETUNIVERSALACTIVITY must be assigned before this runs, because it is the
        // Context for every lookup and adapter here. Only the first user record is read. When it
        // is null, the id fields keep their previous values.
        user_details= UtilClass.get_user_Details(ENTRYOUTLETUNIVERSALACTIVITY);
        if(user_details!=null) {
            user_id=user_details[0].getUser_id();
            emp_id=user_details[0].getEmp_uniqu_id();
            comp_id=user_details[0].getCompny_id();
            emp_name=user_details[0].getComp_user_name();
            emp_login_id=user_details[0].getUser_log_id();
        }

        LoginChillerBrandCapacity= UtilClass.getsave_login_outletuniverse_chiller(ENTRYOUTLETUNIVERSALACTIVITY);

        // The list is cleared first, so repeated calls do not stack capacity entries. If the
        // stored capacities are null, neither spinner gets an adapter.
        chillerbrand_capacity.clear();
        if (LoginChillerBrandCapacity != null) {
            // Index 0 is a prompt, so spinner position i maps to LoginChillerBrandCapacity[i - 1].
            // For example, capacity 150 shows as "150 L".
            chillerbrand_capacity.add("---Select Capacity---");
            for (int i = 0; i < LoginChillerBrandCapacity.length; i++) {
                chillerbrand_capacity.add(LoginChillerBrandCapacity[i].getChillerCapacity()+" L");
            }
            adapter_normalChiller = new ArrayAdapter<java.lang.String>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, chillerbrand_capacity);
            adapter_normalChiller.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_normal_chiller_size.setAdapter(adapter_normalChiller);

            // Both spinners use the same list object, so any change to chillerbrand_capacity shows
            // up in both.
            adapter_forzenChiller = new ArrayAdapter<java.lang.String>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, chillerbrand_capacity);
            adapter_forzenChiller.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_frozen_chiller_size.setAdapter(adapter_forzenChiller);
        }


        // Unlike chillerbrand_capacity, this list and array_outletsize are not cleared first, so
        // each call appends another full set.
        array_outletemployeecount.add("--Select Employee Count--");
        array_outletemployeecount.add("1");
        array_outletemployeecount.add("2-4");
        array_outletemployeecount.add("5-7");
        array_outletemployeecount.add("8-10");
        array_outletemployeecount.add("More than 10");


        array_outletsize.add("--Select Outlet Size--");
        array_outletsize.add("Very Small");
        array_outletsize.add("Small");
        array_outletsize.add("Medium");
        array_outletsize.add("Large");
        array_outletsize.add("Very Large");

        setareaSearchText();

    }


    public void toastmessage(java.lang.String msg){
        LayoutInflater inflater = getLayoutInflater();

        // The inflated view is used only as the custom toast body, shown with LENGTH_LONG.
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(msg);


        Toast toast = new Toast(ENTRYOUTLETUNIVERSALACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

























    public void getLocation() {

        // The location service starts only when both fine and coarse location are granted.
        // Otherwise only fine location is requested, with request code 1.
        if (ContextCompat.checkSelfPermission(ENTRYOUTLETUNIVERSALACTIVITY,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(ENTRYOUTLETUNIVERSALACTIVITY,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            Intent i = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, GoogleService.class);
            startService(i);

        } else {
            ActivityCompat.requestPermissions(ENTRYOUTLETUNIVERSALACTIVITY, new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }



    }





    // Deletes the image files whose paths are stored in preferences.
    public void deletelocalsaveimageuri(){
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // With the empty default, new JSONArray("") throws. The exception is caught and
            // nothing is deleted.
            java.lang.String jsonString = sharedPreferences.getString("storeimageFilePath", "");
            try {
                JSONArray jArray = new JSONArray(jsonString);
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject oneObject = jArray.getJSONObject(i);
                        // An entry without "imageFilePath" throws. That stops the loop, so the
                        // files after it stay on disk and the preferences are not cleared.
                        java.lang.String imageFilePath = oneObject.getString("imageFilePath");
                        if (imageFilePath != null) {
                            File file = new File(imageFilePath);
                            // Paths that no longer exist are skipped. The result of delete() is
                            // not checked.
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    // The preferences are cleared only after every entry was processed and the
                    // array was non-empty.
                    UtilClass.clearPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "storeimageuri");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    // Picks the most accurate stored location overall, for GPS and for network providers.
    public  void getCurrentLocation(){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // "default value" is not valid JSON, so a missing list throws in the parser below.
        // accuracy_lat then keeps its previous value, and both provider groups fall back to "0".
        java.lang.String jsonString = sharedPreferences.getString("locationlist", "default value");

        JSONArray jsonArray_gps_location=new JSONArray();
        JSONArray jsonArray_network_location=new JSONArray();

        try {
            JSONArray jArray = new JSONArray(jsonString);
            // The count is recorded before the emptiness check, so an empty list records "0".
            str_latlong_array_count=java.lang.String.valueOf(jArray.length());
            if (jArray.length() > 0) {
                Float Str_accuracy_float=0.0f;
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject oneObject = jArray.getJSONObject(i);
                    java.lang.String Str_provider=oneObject.getString("provider");
                    if (i == 0) {
                        accuracy_lat = oneObject.getString("latitude");
                        accuracy_long = oneObject.getString("longitude");
                        Str_accuracy_float=Float.parseFloat(oneObject.getString("accuracy"));
                    } else {
                        // A lower accuracy value wins, and ties keep the earlier entry. For
                        // example, accuracies 25, 8, 12 select the 8 m entry.
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_float) {
                            Str_accuracy_float=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_lat = oneObject.getString("latitude");
                            accuracy_long = oneObject.getString("longitude");
                        }
                    }

                    // Any provider other than "gps" is grouped as network, including an unknown
                    // one.
                    if(Str_provider.equals("gps")){
                        jsonArray_gps_location.put(oneObject);
                    }else{
                        jsonArray_network_location.put(oneObject);
                    }

                }

            }
            else{
                // "0.0" here is the marker the last-known fallback below tests for.
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(jsonArray_gps_location.length()>0){
            Float Str_accuracy_gps=0.0f;
            for (int i = 0; i < jsonArray_gps_location.length(); i++) {
                try {
                    JSONObject oneObject = jsonArray_gps_location.getJSONObject(i);

                    if (i == 0) {
                        Str_accuracy_gps=Float.parseFloat(oneObject.getString("accuracy"));
                        accuracy_gps_lat = oneObject.getString("latitude");
                        accuracy_gps_long = oneObject.getString("longitude");
                        accuracy_gps= java.lang.String.valueOf(Str_accuracy_gps);
                    } else {
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_gps) {
                            Str_accuracy_gps=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_gps_lat = oneObject.getString("latitude");
                            accuracy_gps_long = oneObject.getString("longitude");
                            accuracy_gps= java.lang.String.valueOf(Str_accuracy_gps);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // With no gps entries the coordinates are "0" but the accuracy is "0.0", so the two
            // formats differ.
            accuracy_gps_lat="0";
            accuracy_gps_long="0";
            accuracy_gps= java.lang.String.valueOf(0.0f);
        }


        if(jsonArray_network_location.length()>0){
            Float Str_accuracy_network=0.0f;
            for (int i = 0; i < jsonArray_network_location.length(); i++) {
                try {
                    JSONObject oneObject = jsonArray_network_location.getJSONObject(i);

                    if (i == 0) {
                        Str_accuracy_network=Float.parseFloat(oneObject.getString("accuracy"));
                        accuracy_network_lat = oneObject.getString("latitude");
                        accuracy_network_long = oneObject.getString("longitude");
                        accuracy_network= java.lang.String.valueOf(Str_accuracy_network);
                    } else {
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_network) {
                            Str_accuracy_network=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_network_lat = oneObject.getString("latitude");
                            accuracy_network_long = oneObject.getString("longitude");
                            accuracy_network= java.lang.String.valueOf(Str_accuracy_network);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // With no network entries the same "0" and "0.0" defaults apply as for gps.
            accuracy_network_lat="0";
            accuracy_network_long="0";
            accuracy_network= java.lang.String.valueOf(0.0f);
        }



        // Falls back to the last known location when no fix is stored.
        if(accuracy_lat==null || accuracy_lat.equals("0.0")){
            accuracy_lat=sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long=sharedPreferences.getString("last_known_location_lng", "");
        }
    }


}
