package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Activity that handles distributor visit entry: loads saved distributor visit data from the
 * local database into the screen, fills the stock, return and collection lists, sets up product
 * search suggestions, and loads distributor images in the background.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ProductStack_Adapter AdapterStack;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;

    /**
     * ImageModel entries for the visit photos, filled by OfflineDistributorVisitView.
     */
    ArrayList<ImageModel> data = new ArrayList<>();


    /**
     * Used as Context, adapter owner and click listener, so it must be set before any loader
     * method runs.
     */
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;


    DB_DistributorVisit dataBaseDistributorVisit;
    DB_Master dataBaseMaster;
    String emp_id,emp_name,user_id, comp_id, distributor_name, distributor_id, selected_visited_id, generalVisitIndicator, str_ClientMaster_Lat,
            str_ClientMaster_Long, photoPath1, photoPath2, str_mobile_type, distributorContactNumber, str_latlong_array_count, returnMrpPriceEnableIndicator;
    String accuracy_gps,accuracy_gps_lat,accuracy_gps_long,accuracy_lat,accuracy_long,accuracy_network,accuracy_network_lat,accuracy_network_long;
    Boolean isdistri_distributiontype;
    AutoCompleteTextView distri_search_txt;
    AutoCompleteTextView stock_search_txt;
    AutoCompleteTextView auto_return_product_search;
    ArrayAdapter autosearch_supply_count;
    ArrayAdapter returnProductAdapter;

    CardView cardview_return_lyt;
    CheckBox check_collection;
    CheckBox check_currentstock;
    CheckBox check_return;
    CheckBox check_visit_only;
    RecyclerView collection_list;
    RecyclerView recycler_return_procut_list;
    RecyclerView stock_list;
    ImageView img_shopphoto1;
    ImageView img_shopphoto2;
    LinearLayout lyt_collection;
    LinearLayout lyt_stock_layout;
    ProgressBar progressBar;
    ProgressBar progressBar_two;
    TextView tv_dis_address;
    TextView tv_state_market_zone;

    EditText etxt_complaince;
    TextView txt_comments;

    List<String> array_stockname = new ArrayList<>();
    /**
     * These lists run in parallel: index i in each describes the same product row, and
     * OfflineCurrentStockProductList fills them together.
     */
    List<String> autotext_product_list_id = new ArrayList<>();
    List<String> autotext_product_list_name = new ArrayList<>();
    List<String> autotext_product_category_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_product_name_cate_name = new ArrayList<>();
    List<String> autotext_product_outlet_price = new ArrayList<>();
    List<String> autotext_product_gst = new ArrayList<>();
    List<String> autotext_product_unit_type = new ArrayList<>();
    List<String> autotext_product_package_type = new ArrayList<>();
    List<String> autotext_product_unitper_package_count = new ArrayList<>();
    List<String> autotext_package_based_order_ind = new ArrayList<>();
    List<String> autotext_unit_based_order_ind = new ArrayList<>();
    List<String> autotext_product_unit_netweight = new ArrayList<>();
    /**
     * Name and payment lists are filled from the saved JSON lists and are not cleared on reload.
     */
    List<String> array_returnname = new ArrayList<>();
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();
    JSONArray add_stockname_json = new JSONArray();
    JSONArray add_returnName_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();

    /**
     * Fills the screen from the saved visit whose mobile_unique_trans_id equals
     * selected_visited_id. Each JSON list is parsed in its own try, so a bad stock list does not
     * stop the return or collection lists from loading.
     */
    private void OfflineDistributorVisitView() {
        try {
            Cursor data_d = dataBaseDistributorVisit.getDataDistributorVisit();
            if (data_d.getCount() != 0) {
                while (data_d.moveToNext()) {
                    String mobileUniqueTransaction_id = data_d.getString(data_d.getColumnIndex("mobile_unique_trans_id"));
                    // Every row with this transaction id is applied. Scalar fields and views end
                    // up with the last match, while the name, payment and photo lists gain entries
                    // from each match. selected_visited_id must be non-null, or the outer catch
                    // ends the load silently.
                    if (selected_visited_id.equals(mobileUniqueTransaction_id)) {
                        emp_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("emp_id")));
                        emp_name = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("emp_name")));
                        comp_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("comp_id")));
                        user_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("user_id")));
                        tv_state_market_zone.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_state_market_zone"))));
                        tv_dis_address.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_address"))));
                        distributorContactNumber = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_contact")));
                        str_ClientMaster_Lat = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("master_lat")));
                        str_ClientMaster_Long = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("master_long")));
                        distributor_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_id")));
                        distributor_name = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_name")));
                        distri_search_txt.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_name"))));
                        etxt_complaince.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_comments"))));

                        accuracy_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_lat")));
                        accuracy_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_long")));
                        accuracy_gps_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_lat")));
                        accuracy_gps_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_long")));
                        accuracy_gps=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_accuracy")));
                        accuracy_network_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_lat")));
                        accuracy_network_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_long")));
                        accuracy_network=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_accuracy")));
                        str_latlong_array_count=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_total_loc_points")));
                        str_mobile_type=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_mobile_type")));


                        generalVisitIndicator = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("general_visit_ind")));
                        // "1" marks a visit-only entry, so the other three sections are hidden and
                        // unchecked.
                        if (generalVisitIndicator.equals("1")) {
                            check_visit_only.setChecked(true);
                            check_currentstock.setChecked(false);
                            check_collection.setChecked(false);
                            check_return.setChecked(false);
                            lyt_stock_layout.setVisibility(View.GONE);
                            lyt_collection.setVisibility(View.GONE);
                            cardview_return_lyt.setVisibility(View.GONE);
                            txt_comments.setText("Comments" + " *");
                            isdistri_distributiontype = true;

                        }
                        try {
                            String currentstock = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_stock_list")));
                            // This runs after the visit-only block. A non-empty stock list
                            // therefore checks its box, clears isdistri_distributiontype and shows
                            // the stock section again, even when general_visit_ind is "1". If the
                            // column is not a JSON array (an empty string included), the
                            // JSONException is swallowed and add_stockname_json keeps its earlier
                            // value.
                            add_stockname_json = new JSONArray(currentstock);
                            if (add_stockname_json.length() > 0) {
                                check_currentstock.setChecked(true);
                                isdistri_distributiontype = false;
                                lyt_stock_layout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < add_stockname_json.length(); i++) {
                                    JSONObject obj2 = add_stockname_json.getJSONObject(i);
                                    array_stockname.add(obj2.getString("category_product_name"));
                                }
                                AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "view");
                                stock_list.setAdapter(AdapterStack);
                            }
                        } catch (JSONException e) {

                        }


                        try {
                            String returnStrList = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_return_list")));
                            // The parse rule is the same as for the stock list. Like the other two
                            // list blocks, this one only turns its section on and never off.
                            add_returnName_json = new JSONArray(returnStrList);
                            if (add_returnName_json.length() > 0) {
                                check_return.setChecked(true);
                                cardview_return_lyt.setVisibility(View.VISIBLE);
                                for (int i = 0; i < add_returnName_json.length(); i++) {
                                    JSONObject obj2 = add_returnName_json.getJSONObject(i);
                                    array_returnname.add(obj2.getString("category_product_name"));
                                }

                                // returnMrpPriceEnableIndicator is passed as currently held; this
                                // method does not set it.
                                ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "view",returnMrpPriceEnableIndicator);
                                recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                            }

                        } catch (JSONException e) {

                        }


                        try {
                            String collectionList = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("collection_list")));
                            // The date and method lists are filled per element in the same order,
                            // so index i of both refers to the same payment.
                            collectionJson = new JSONArray(collectionList);
                            if (collectionJson.length() > 0) {
                                check_collection.setChecked(true);
                                lyt_collection.setVisibility(View.VISIBLE);
                                for (int i = 0; i < collectionJson.length(); i++) {
                                    JSONObject obj2 = collectionJson.getJSONObject(i);
                                    array_paymentDate.add(obj2.getString("pymt_actual_date"));
                                    array_paymentMethod.add(obj2.getString("pymt_method"));
                                }

                                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "view", "distributorVisit");
                                collection_list.setAdapter(CollectionListAdapter);

                            }

                        } catch (JSONException e) {

                        }


                        String get_date, date_change, date_final;

                        try {
                            get_date = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt")));
                            // A blank or missing visit date gives the photos an empty timestamp
                            // instead of a converted one.
                            if (get_date != null && !UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt"))).equals("")) {
                                date_change = UtilClass.ISTtoTwentyFourHoursToTwelveHours(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt"))));
                                date_final = date_change;
                            } else {
                                date_final = "";
                            }
                            // The photo paths are read without CheckNullOffline, so null is
                            // possible and is checked along with "".
                            photoPath1 = data_d.getString(data_d.getColumnIndex("visit_photo_path1"));
                            photoPath2 = data_d.getString(data_d.getColumnIndex("visit_photo_path2"));

                            // Each present photo is shown and also added to data with the visit's
                            // employee, distributor, date and dist_lat/dist_long, photo 1 first.
                            // An exception while decoding photo 1 skips photo 2 as well, since
                            // both share one try.
                            if (photoPath1 != null && !photoPath1.equals("")) {
                                img_shopphoto1.setImageBitmap(UtilClass.decodeToRotate(photoPath1));
                                ImageModel imageModel = new ImageModel();
                                imageModel.setName(emp_name);
                                imageModel.setUrl(photoPath1);
                                imageModel.setDatetime(date_final);
                                imageModel.setAddress_lat(accuracy_lat);
                                imageModel.setAddress_long(accuracy_long);
                                imageModel.setDistr_name(distributor_name);
                                data.add(imageModel);

                            }
                            if (photoPath2 != null && !photoPath2.equals("")) {
                                img_shopphoto2.setImageBitmap(UtilClass.decodeToRotate(photoPath2));
                                ImageModel imageModel = new ImageModel();
                                imageModel.setName(emp_name);
                                imageModel.setUrl(photoPath2);
                                imageModel.setDatetime(date_final);
                                imageModel.setAddress_lat(accuracy_lat);
                                imageModel.setAddress_long(accuracy_long);
                                imageModel.setDistr_name(distributor_name);
                                data.add(imageModel);

                            }
                        } catch (Exception o) {

                        }
                    }
                }
                // Reached only when the cursor has rows; the empty case shows a toast instead.
                UtilClass.dismissProgressDialog();

            } else {
                toastmessage("Distributor Visit Detail is not Available");
            }
        } catch (Exception ae) {

        }

    }

    /**
     * Opens the dialer for distributorContactNumber, or shows a toast when it is empty or blank.
     */
    private void ContactNumberGetOffline() {
        if (distributorContactNumber != null && !distributorContactNumber.trim().equals("")) {
            // Only the first comma-separated number is dialled, e.g. "111,222" opens the dialer
            // with 111. A value made only of commas, such as ",,", splits to an empty array, so
            // nothing opens and no toast is shown.
            String number[] = distributorContactNumber.split(",");
            if (number != null && number.length > 0) {
                // ACTION_DIAL fills in the dialer and leaves placing the call to the user.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + number[0]));
                startActivity(callIntent);
            }
        } else {
            toastmessage("No Contact Number Available");
        }


    }



    /**
     * Applies the billing contact and address from the login distributor master for
     * distributor_id. Any exception, such as a null id on an entry, stops the loop and is ignored.
     */
    private void distributorDetailsGetLoginForOffline() {
        try {
            if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                    // distributor_id must already be set. The loop does not stop at a match, so
                    // the last entry with this id wins, and its values overwrite whatever contact
                    // and address were set before.
                    if (LoginDistributorMaster_Details[i].getLogin_distri_mas_id().equals(distributor_id)) {
                        tv_state_market_zone.setVisibility(View.GONE);
                        // A null billing contact becomes "", which ContactNumberGetOffline treats
                        // as no number.
                        if (LoginDistributorMaster_Details[i].getDistBillingContactNo() != null) {
                            distributorContactNumber = LoginDistributorMaster_Details[i].getDistBillingContactNo();
                        } else {
                            distributorContactNumber = "";
                        }

                        if (LoginDistributorMaster_Details[i].getDistBillingAddress1() != null && !LoginDistributorMaster_Details[i].getDistBillingAddress1().trim().isEmpty()) {
                            tv_dis_address.setText(LoginDistributorMaster_Details[i].getDistBillingAddress1());
                        } else if (LoginDistributorMaster_Details[i].getDistBillingAddress2() != null && !LoginDistributorMaster_Details[i].getDistBillingAddress2().trim().isEmpty()) {
                            tv_dis_address.setText(LoginDistributorMaster_Details[i].getDistBillingAddress2());
                        }
                    }
                }
            }
        } catch (Exception o) {

        }
    }



    /**
     * Rebuilds the product suggestion data for the current distributor from the local price list.
     * The thirteen lists are cleared and then appended together per matching row, so one index
     * refers to the same product in every list. Add or remove a column in all of them at once.
     */
    private void OfflineCurrentStockProductList() {
        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_unit_type.clear();
        autotext_product_package_type.clear();
        autotext_package_based_order_ind.clear();
        autotext_product_unitper_package_count.clear();
        autotext_unit_based_order_ind.clear();
        autotext_product_unit_netweight.clear();
        String distributorId = "";

        dataBaseMaster = new DB_Master(ENTRYVISTDISTRIBUTOR_CONTEXT);
        Cursor data_common2 = dataBaseMaster.getdataDistributorPriceProductList();//get record from offline db

        if (data_common2.getCount() != 0) {
            while (data_common2.moveToNext()) {
                distributorId = data_common2.getString(data_common2.getColumnIndex("dist_id"));
                // Rows for other distributors are skipped. With no matching rows, both dropdowns
                // are empty.
                if (distributorId.equals(distributor_id)) {
                    autotext_product_list_id.add(data_common2.getString(data_common2.getColumnIndex("product_id")));
                    autotext_product_list_name.add(data_common2.getString(data_common2.getColumnIndex("product_name")));
                    autotext_product_category_list_id.add(data_common2.getString(data_common2.getColumnIndex("category_id")));
                    autotext_product_category_list_name.add(data_common2.getString(data_common2.getColumnIndex("category_product_name")));
                    autotext_product_name_cate_name.add(data_common2.getString(data_common2.getColumnIndex("category_product_name_concat")));
                    autotext_product_outlet_price.add(data_common2.getString(data_common2.getColumnIndex("outlet_billing_price")));
                    autotext_product_gst.add(data_common2.getString(data_common2.getColumnIndex("gst")));
                    autotext_product_unit_type.add(data_common2.getString(data_common2.getColumnIndex("category_product_unit_type")));
                    autotext_product_package_type.add(data_common2.getString(data_common2.getColumnIndex("category_product_package_type")));
                    autotext_product_unitper_package_count.add(data_common2.getString(data_common2.getColumnIndex("category_product_unit_in_package")));
                    autotext_package_based_order_ind.add(data_common2.getString(data_common2.getColumnIndex("category_purchase_package_type_enable_ind")));
                    autotext_unit_based_order_ind.add(data_common2.getString(data_common2.getColumnIndex("category_purchase_unit_type_enable_ind")));
                    autotext_product_unit_netweight.add(data_common2.getString(data_common2.getColumnIndex("category_unit_type_net_weight")));
                }
            }
        }

        // Both search fields show category_product_name and share the activity as click listener,
        // so the handler has to tell the two fields apart.
        autosearch_supply_count = new ArrayAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
        stock_search_txt.setAdapter(autosearch_supply_count);
        stock_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);

        returnProductAdapter = new ArrayAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
        auto_return_product_search.setAdapter(returnProductAdapter);
        auto_return_product_search.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);

    }



    /**
     * Fetches one image from a URL off the main thread and shows it in the given view; only
     * urls[0] is used. On any failure the result is null, so onPostExecute clears the image.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new java.net.URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                progressBar.setVisibility(View.INVISIBLE);

            }
            return mIcon11;
        }

        /**
         * Runs on the main thread and hides progressBar whether or not a bitmap was decoded.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as DownloadImageTask, but tied to progressBar_two.
     */
    private class DownloadImageTask_two extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask_two(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new java.net.URL(urldisplay).openStream();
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


}
