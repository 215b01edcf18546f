package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ImageView img_shopphoto1,img_shopphoto2;
    RecyclerView stock_list,recycler_return_procut_list;
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    TextView tv_total_curnt_amt,txt_total_return_amount,txt_comments;

    EditText etxt_complaince;

    /**
     * generalVisitIndicator holds "1" for a visit-only entry and "0" otherwise.
     */
    java.lang.String distributor_id,generalVisitIndicator,returnMrpPriceEnableIndicator;
    java.lang.String str_mandatory_ind,selectedkey;
    Boolean iscamera_selection,isdistri_distributiontype,isdistri_mandatory_ind;
    // IMAGE GALERY
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();
    List<java.lang.String> gallery_img_array=new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_name_array=new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_vdate_array=new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_lat_array=new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_long_array=new ArrayList<java.lang.String>();

    // RETURN PRODUCT
    List<java.lang.String> array_stockname=new ArrayList<java.lang.String>();
    /**
     * array_returnname and array_stockname mirror add_returnName_json and add_stockname_json by
     * index, one name per row.
     */
    List<java.lang.String> array_returnname=new ArrayList<java.lang.String>();
    JSONArray add_stockname_json = new JSONArray();

    JSONArray add_returnName_json = new JSONArray();
    // CHECKBOX
    CheckBox check_currentstock,check_return,check_collection,check_visit_only;
    // VISIT ENTERY LAYOUT
   LinearLayout lyt_stock_layout;

    //ADAPTER
    ProductStack_Adapter AdapterStack;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    // CAMERA
    private static int MY_CAMERA_PERMISSION_CODE = 100;

    // Progress
    ProgressBar progressBar,progressBar_two;
    TextView tv_dis_address,tv_state_market_zone;

    // VISITED DISTRIBUTOR DETAILS
    VisitedDistributorModel.VisitedDistributorDetails[] visited_dis_details;

    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;

    MDistributorMasterView.MDistributorDetails []MDistributorDetailsView;

    /**
     * Lets the user choose between removing one row and clearing the whole list. removeKey
     * "return" targets the return list, and any other value targets the stock list. position is
     * used only by "Remove".
     */
    public void removeCurrentStock(int position,final java.lang.String removeKey){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        java.lang.String[] animals = {"Remove", "Remove All"};
        builder.setItems(animals, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // "Remove"
                        removeOneProduct(position,removeKey);
                        break;
                    case 1: // "Remove All"
                        removeAllOneProduct(removeKey);
                        break;

                }
            }
        });
        // Cancel only dismisses the dialog.
        builder.setNegativeButton( Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * Asks for confirmation before removing the row at position. These dialogs are built from
     * ENTRYVISTDISTRIBUTOR_CONTEXT, so that field must already be set.
     */
    public void removeOneProduct(final int position, final java.lang.String removeKey){

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle( Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(removeKey.equals("return")) {

                            // array_returnname and add_returnName_json are kept index-parallel, so
                            // the same position is removed from both.
                            array_returnname.remove(position);
                            add_returnName_json.remove(position);

                            // The adapter is rebuilt on the current array rather than notified of
                            // the removal.
                            ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "",returnMrpPriceEnableIndicator);
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                            // The total is recomputed from every remaining row rather than by
                            // subtracting the removed one, so it always matches the list. An empty
                            // list formats a total of 0.
                            int total_value=0;
                            for(int i=0;i<add_returnName_json.length();i++){
                                JSONObject object_total_amt = null;
                                try {
                                    object_total_amt = add_returnName_json.getJSONObject(i);
                                    // Each row is rounded before it is added, so the total is a
                                    // whole number and may differ from rounding the exact sum. For
                                    // example, 10.4 + 10.4 gives 10 + 10 = 20, not 21. Only
                                    // JSONException is caught here, so a missing or non-numeric
                                    // total_amount is not absorbed by this catch.
                                    total_value = total_value + Math.round(Float.parseFloat(object_total_amt.optString("total_amount")));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            FormatAmount(txt_total_return_amount,total_value);

                        }else{

                            array_stockname.remove(position);
                            add_stockname_json.remove(position);

                            AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT,add_stockname_json,"");
                            stock_list.setAdapter(AdapterStack);

                            int total_value=0;
                            for(int i=0;i<add_stockname_json.length();i++){
                                JSONObject object_total_amt = null;
                                try {
                                    object_total_amt = add_stockname_json.getJSONObject(i);
                                    total_value = total_value +  Math.round(Float.parseFloat(object_total_amt.optString("total_amount")));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            FormatAmount(tv_total_curnt_amt,total_value);

                        }

                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }


    /**
     * Asks for confirmation before emptying the list chosen by removeKey.
     */
    public void removeAllOneProduct(final java.lang.String removeKey){


        android.app.AlertDialog.Builder builder = new  android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle( Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
        builder.setMessage("Do you want to remove all product from the list?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(removeKey.equals("return")) {

                            array_returnname.clear();
                            // A new JSONArray replaces the old one, and the adapter is rebuilt on
                            // it. Any other holder of the old array keeps the removed rows.
                            add_returnName_json = new JSONArray();
                            ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "",returnMrpPriceEnableIndicator);
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                            // Clearing all rows blanks the total text instead of formatting zero,
                            // unlike removing the last row one at a time.
                            txt_total_return_amount.setText("");
                            
                        }else{

                            array_stockname.clear();
                            add_stockname_json = new JSONArray();
                            AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT,add_stockname_json,"");
                            stock_list.setAdapter(AdapterStack);
                            tv_total_curnt_amt.setText("");
                            
                        }
                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();

    }

    /**
     * Stores the quantities and amount entered for one row, so the totals loops read the latest
     * values.
     */
    public void setEnterQty(int position,java.lang.String unit_qty ,java.lang.String package_qty,java.lang.String total_qty,java.lang.String total_net_weight_qty,java.lang.String total_amount,java.lang.String type,java.lang.String mrp_price_amount){
        if(type.equals("return")){
            // Updates the row at position in the return list. Any other type updates the stock
            // list. An out-of-range position throws JSONException, which is printed, and nothing
            // changes.
            JSONObject setAttonjsonObject = null;
            try {
                setAttonjsonObject = add_returnName_json.getJSONObject(position);
                setAttonjsonObject.put("unit_qty", unit_qty);
                setAttonjsonObject.put("package_qty", package_qty);
                setAttonjsonObject.put("total_qty", total_qty);
                setAttonjsonObject.put("total_net_weight", total_net_weight_qty);
                // Commas are stripped so the totals loops can parse the amount with
                // Float.parseFloat. For example, "1,250.60" is stored as "1250.60" and then counts
                // as 1251.
                setAttonjsonObject.put("total_amount", total_amount.replace(",", ""));
                // Only return rows carry mrp_price. Stock rows get the same fields without it.
                setAttonjsonObject.put("mrp_price", mrp_price_amount);
                // Writes the edited row back at the same position, so the row count is unchanged.
                add_returnName_json.put(position, setAttonjsonObject);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{

            JSONObject setAttonjsonObject = null;
            try {
                setAttonjsonObject = add_stockname_json.getJSONObject(position);
                setAttonjsonObject.put("unit_qty", unit_qty);
                setAttonjsonObject.put("package_qty", package_qty);
                setAttonjsonObject.put("total_qty", total_qty);
                setAttonjsonObject.put("total_net_weight", total_net_weight_qty);
                setAttonjsonObject.put("total_amount", total_amount.replace(",",""));
                add_stockname_json.put(position, setAttonjsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Downloads one image off the main thread and shows it in the given view. A failed or
     * undecodable download passes null, which clears the image.
     */
    private class DownloadImageTask extends AsyncTask<java.lang.String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                progressBar.setVisibility(View.INVISIBLE);
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as DownloadImageTask but tied to progressBar_two, so the two photos hide their own
     * progress bars.
     */
    private class DownloadImageTask_two extends AsyncTask<java.lang.String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask_two(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar_two.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                progressBar_two.setVisibility(View.INVISIBLE);
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_two.setVisibility(View.INVISIBLE);
        }
    }

    public void viewresponsevalues(){
        // "view" fills the screen from the visited-distributor arrays. Any other key uses
        // MDistributorDetailsView. In each case the array used must hold at least one element.
        if(selectedkey.equals("view")) {
            if(visited_dis_details[0].getVsdis_comments()!=null && !visited_dis_details[0].getVsdis_comments().trim().equals("")) {
                etxt_complaince.setText(visited_dis_details[0].getVsdis_comments());
            }else{
                etxt_complaince.setText("");
            }
            java.lang.String comp_name="";
            if(visited_dis_info[0].getVsdis_info_comp_name()!=null){
                comp_name=visited_dis_info[0].getVsdis_info_comp_name();
            }

            // Each photo is loaded into its own image view with its own progress bar. Each photo
            // also appends one entry to every gallery list, keeping them aligned.
            if(visited_dis_details[0].getVsdis_photo_one()!=null && !visited_dis_details[0].getVsdis_photo_one().trim().equals("")) {
                img_shopphoto1.setImageDrawable(null);
                progressBar.setVisibility(View.VISIBLE);
                new DownloadImageTask(img_shopphoto1)
                        .execute(visited_dis_details[0].getVsdis_photo_one());
                gallery_img_array.add(visited_dis_details[0].getVsdis_photo_one());
                gallery_img_name_array.add(comp_name);
                gallery_lat_array.add(visited_dis_details[0].getVsdis_lat());
                gallery_long_array.add(visited_dis_details[0].getVsdis_long());
                // An empty date is still added when the visit id is missing, so
                // gallery_img_vdate_array stays the same length as gallery_img_array for the loop
                // below.
                if(visited_dis_details[0].getVsdis_visit_id()!=null){
                    if(!visited_dis_details[0].getVsdis_visit_id().equals("")){
                        // The visit id, not a separate date field, is what gets passed to the date
                        // formatter here.
                        gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(visited_dis_details[0].getVsdis_visit_id()));
                    }else{
                        gallery_img_vdate_array.add("");
                    }
                }else{
                    gallery_img_vdate_array.add("");
                }

            }
            if(visited_dis_details[0].getVsdis_photo_two()!=null && !visited_dis_details[0].getVsdis_photo_two().trim().equals("")) {
                img_shopphoto2.setImageDrawable(null);
                progressBar_two.setVisibility(View.VISIBLE);
                new DownloadImageTask_two(img_shopphoto2)
                        .execute(visited_dis_details[0].getVsdis_photo_two());
                gallery_img_array.add(visited_dis_details[0].getVsdis_photo_two());
                gallery_img_name_array.add(comp_name);
                gallery_lat_array.add(visited_dis_details[0].getVsdis_lat());
                gallery_long_array.add(visited_dis_details[0].getVsdis_long());
                if(visited_dis_details[0].getVsdis_visit_id()!=null){
                    if(!visited_dis_details[0].getVsdis_visit_id().equals("")){
                        gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(visited_dis_details[0].getVsdis_visit_id()));
                    }else{
                        gallery_img_vdate_array.add("");
                    }
                }else{
                    gallery_img_vdate_array.add("");
                }

            }
            if(visited_dis_info[0].getVsdis_info_address()!=null ){
                tv_dis_address.setText(visited_dis_info[0].getVsdis_info_address());
            }else{
                tv_dis_address.setText("-");
            }
            // The five gallery lists are index-parallel and are never cleared here, so calling
            // this again re-adds the earlier entries to data as duplicates.
            if(gallery_img_array.size()>0) {
                for (int i = 0; i < gallery_img_array.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setName(gallery_img_name_array.get(i));
                    imageModel.setUrl(gallery_img_array.get(i));
                    imageModel.setDatetime(gallery_img_vdate_array.get(i));
                    imageModel.setAddress_lat(gallery_lat_array.get(i));
                    imageModel.setAddress_long(gallery_long_array.get(i));
                    data.add(imageModel);
                }
            }
            // The State > Market > Zone path is shown only when all three names are present.
            // Otherwise "-" is shown.
            if( visited_dis_details[0].getDistributor_visit_state_name()!=null && visited_dis_details[0].getDistributor_visit_market_name()!=null &&  visited_dis_details[0].getDistributor_visit_zone_name()!=null ) {
                tv_state_market_zone.setText(visited_dis_details[0].getDistributor_visit_state_name()+" > "+visited_dis_details[0].getDistributor_visit_market_name()+" > "+visited_dis_details[0].getDistributor_visit_zone_name());
            }else{
                tv_state_market_zone.setText("-");
            }
            // A general visit indicator of "1" means visit only. The stock layout is hidden and
            // comments are marked required with an asterisk. Any other value, including null or
            // empty, gives "0".
            if( visited_dis_details[0].getGeneralVisitIndicator()!=null && !visited_dis_details[0].getGeneralVisitIndicator().equals("") ) {
                if(visited_dis_details[0].getGeneralVisitIndicator().equals("1")) {
                    check_currentstock.setChecked(false);
                    check_visit_only.setChecked(true);
                    check_collection.setChecked(false);
                    check_return.setChecked(false);
                    lyt_stock_layout.setVisibility(View.GONE);
                    txt_comments.setText("Comments *");
                    generalVisitIndicator ="1";
                    isdistri_distributiontype=true;
                }else{
                    check_visit_only.setChecked(false);
                    txt_comments.setText("Comments");
                    generalVisitIndicator ="0";
                    isdistri_distributiontype=false;
                }
            }else{
                check_visit_only.setChecked(false);
                txt_comments.setText("Comments");
                generalVisitIndicator ="0";
                isdistri_distributiontype=false;
            }

        }else{

            if( MDistributorDetailsView[0].getMdistri_state_name()!=null && MDistributorDetailsView[0].getMdistri_market_name()!=null &&  MDistributorDetailsView[0].getMdistri_zone_name()!=null ) {
                tv_state_market_zone.setText(MDistributorDetailsView[0].getMdistri_state_name()+" > "+MDistributorDetailsView[0].getMdistri_market_name()+" > "+MDistributorDetailsView[0].getMdistri_zone_name());
            }else{
                tv_state_market_zone.setText("-");
            }
            if(MDistributorDetailsView[0].getMdistri_address()!=null ){
                tv_dis_address.setText(MDistributorDetailsView[0].getMdistri_address());
            }else{
                tv_dis_address.setText("-");
            }

            // An indicator of "0", or a missing or empty one, means the distributor details need
            // updating, and the user is prompted. Any other value counts as complete.
            if(MDistributorDetailsView[0].getMdistri_mandatory_ind()!=null && !MDistributorDetailsView[0].getMdistri_mandatory_ind().equals("")){
                str_mandatory_ind=MDistributorDetailsView[0].getMdistri_mandatory_ind();
                if(str_mandatory_ind.equals( "0")) {
                    mandatory_alertmsg();
                    isdistri_mandatory_ind=false;
                }else{
                    isdistri_mandatory_ind=true;
                }
            }else{
                isdistri_mandatory_ind=false;
                mandatory_alertmsg();
            }
          
        }

    }
    /**
     * Pressing OK starts the camera permission check and then resets iscamera_selection to false.
     */
    public void photo_alertmsg(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
        builder.setMessage("Please take only products photo. Distributor office photo is not required.");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkpermissioncamera();
                        iscamera_selection=false;
                    }
                });

        builder.show();
    }

    /**
     * Sends the user to the distributor screen in "view" mode for distributor_id. An empty id
     * shows a toast instead.
     */
    public void mandatory_alertmsg(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Update Distributor Details</font>"));
        builder.setMessage("Please update distributor details before entering visit details.");
        builder.setPositiveButton("UPDATE",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(!distributor_id.equals("")){
                            Intent i = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Add_DistributorShop_Activity.class);
                            i.putExtra("selected_distributor_id",distributor_id);
                            i.putExtra("key","view");
                            startActivity(i);
                            // iscamera_selection is set to true only when the update screen is
                            // actually opened.
                            iscamera_selection=true;
                        }else{
                            toastmessage("Please Select Distributor Name");
                        }

                    }
                });

        builder.show();
    }
    public void checkpermissioncamera(){
        // At SDK 23 and below the camera opens without a permission check. Above that, CAMERA is
        // requested first if it is not already granted.
        if ( Build.VERSION.SDK_INT <= 23) {
            cameraOpen();
        }
        else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new java.lang.String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CAMERA is requested with this code, so only the first result is checked.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // an interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        }
    }

}
