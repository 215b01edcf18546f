package com.jalvelor.salesforceapp.VisitsActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Activity for entering a visit to an existing outlet. It keeps the visit's form, order, stock,
 * collection, return and photo data in fields so that onSaveInstanceState can write them to the
 * bundle.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    Uri uri_photo1;
    Uri uri_photo2;
    Uri uri_photo3;
    Uri uri_photo4;
    Uri uri_photo5;
    Bitmap rotatebitmap1;
    Bitmap rotatebitmap2;
    Bitmap rotatebitmap3;
    Bitmap rotatebitmap4;
    Bitmap rotatebitmap5;

    java.lang.String str_emp_name_id, str_photo_cap_datetime;
    Boolean isOutletMasterNav;
    Boolean isVistsOrderPaymentType;

    int photo1_count, photo2_count, photo3_count, photo4_count, photo5_count;

    java.lang.String outletPriceGroupId,outletOrderTypeValue, distributor_name, outlet_name,
            supplyIndicator, outletVisitPhoto1Indicator, outletVisitPhoto2Indicator, outletVisitPhoto3Indicator,
            outletVisitPhoto4Indicator, outletVisitPhoto5Indicator, returnIndicator, currentStockIndicator,
            beat_id, str_show_total_amount, accuracy_lat, accuracy_long, accuracy_gps_lat, accuracy_gps_long,
            accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network, outlet_id,
            str_latlong_array_count, priceGroupType, salesOrderOldAmount, orderPaymentType, outletMasterAddress;

    java.lang.String  outletselect_key, generalVisitOnlyIndicator, selectOutletType, orderDistributorName,
            orderDistributorId, photopath1, photopath2, photopath3, photopath4, photopath5,
            takeOrderIndicator;

    double discountAmount, discountPersentage, schemeBasedPromotionalDiscountAmount, schemeBasedPromotionalDiscountPercentage;

    List<java.lang.String> generalVisitReasonList = new ArrayList<>();
    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();

    AutoCompleteTextView auto_visit_reason_txt;

    com.jalvelor.salesforceapp.Model.LoginChiller_Model.LoginProductList[] LoginProductList_stock;
    ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4, img_collection;

    ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four, progressBar_collection;

    JSONArray add_currentstock_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();
    JSONArray tempCartProductJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();

    TextView tv_shops_address, txt_promtional_discount_percentage, txt_total_discount_amount, tv_total_order_amt;

    List<java.lang.String> array_paymentDate = new ArrayList<>();
    List<java.lang.String> array_paymentMethod = new ArrayList<>();

    List<java.lang.String> array_returnProductName = new ArrayList<>();

    CheckBox check_collection;
    EditText etxt_supply_amount, etxt_compliance;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The writes run in order inside one try block, so an exception at any put stops every key
        // after it from being stored. Code that reads this bundle has to tolerate missing keys.
        try {
            outState.putString("str_emp_name_id", str_emp_name_id);
            outState.putString("distributor_name", distributor_name);
            outState.putString("outlet_name", outlet_name);
            outState.putString("outlet_id", outlet_id);
            outState.putString("outletPriceGroupId", outletPriceGroupId);
            outState.putString("beat_id", beat_id);

            outState.putString("accuracy_lat", accuracy_lat);
            outState.putString("accuracy_long", accuracy_long);

            outState.putString("accuracy_gps_lat", accuracy_gps_lat);
            outState.putString("accuracy_gps_long", accuracy_gps_long);
            outState.putString("accuracy_gps", accuracy_gps);

            outState.putString("accuracy_network_lat", accuracy_network_lat);
            outState.putString("accuracy_network_long", accuracy_network_long);
            outState.putString("accuracy_network", accuracy_network);

            outState.putString("str_latlong_array_count", str_latlong_array_count);

            outState.putString("outletMasterAddress", outletMasterAddress);
            outState.putString("priceGroupType", priceGroupType);

            outState.putString("selectOutletType", selectOutletType);

            outState.putString("outletselect_key", outletselect_key);

            outState.putString("supplyIndicator", supplyIndicator);
            // Reads the live view text, so the views must already be bound when state is saved. A
            // null view ends the saving here.
            outState.putString("etxt_supply_amount", etxt_supply_amount.getText().toString());

            outState.putString("generalVisitOnlyIndicator", generalVisitOnlyIndicator);

            // The cast succeeds only while the field holds an ArrayList, as its initializer sets.
            // Assigning another List type throws ClassCastException, and the catch swallows it
            // along with the remaining keys.
            outState.putStringArrayList("generalVisitReasonList", (ArrayList<java.lang.String>) generalVisitReasonList);
            outState.putString("etxt_compliance", etxt_compliance.getText().toString());
            outState.putString("auto_visit_reason_txt", auto_visit_reason_txt.getText().toString());

            outState.putString("takeOrderIndicator", takeOrderIndicator);

            outState.putString("outletOrderTypeValue", outletOrderTypeValue);

            // JSONArray is not a bundle type, so it is stored as its JSON text and must be parsed
            // back with new JSONArray(String) on restore.
            outState.putString("cardProductsJson", java.lang.String.valueOf(cardProductsJson));
            outState.putString("tempCartProductJson", java.lang.String.valueOf(tempCartProductJson));

            outState.putString("str_show_total_amount", str_show_total_amount);

            outState.putString("orderDistributorName", orderDistributorName);
            outState.putString("orderDistributorId", orderDistributorId);

            outState.putString("txt_total_discount_amount", txt_total_discount_amount.getText().toString());
            outState.putString("tv_total_order_amt", tv_total_order_amt.getText().toString());
            outState.putString("txt_promtional_discount_percentage", txt_promtional_discount_percentage.getText().toString());

            outState.putString("defaultCardProductsJson", java.lang.String.valueOf(defaultCardProductsJson));

            outState.putString("orderPaymentType", orderPaymentType);

            outState.putDouble("discountPersentage", discountPersentage);
            outState.putDouble("schemeBasedPromotionalDiscountPercentage", schemeBasedPromotionalDiscountPercentage);

            outState.putDouble("discountAmount", discountAmount);
            outState.putDouble("schemeBasedPromotionalDiscountAmount", schemeBasedPromotionalDiscountAmount);

            outState.putString("salesOrderOldAmount", salesOrderOldAmount);
            // putBoolean takes a primitive, so a null isVistsOrderPaymentType throws on unboxing
            // and skips all the keys below.
            outState.putBoolean("isVistsOrderPaymentType", isVistsOrderPaymentType);

            outState.putString("outletVisitPhoto1Indicator", outletVisitPhoto1Indicator);
            outState.putString("outletVisitPhoto2Indicator", outletVisitPhoto2Indicator);
            outState.putString("outletVisitPhoto3Indicator", outletVisitPhoto3Indicator);
            outState.putString("outletVisitPhoto4Indicator", outletVisitPhoto4Indicator);
            outState.putString("outletVisitPhoto5Indicator", outletVisitPhoto5Indicator);

            outState.putString("currentStockIndicator", currentStockIndicator);

            outState.putString("add_currentstock_json", java.lang.String.valueOf(add_currentstock_json));

            // ArrayList is Serializable, but the bundle can only be parceled if every
            // LoginProductList element is serializable as well.
            outState.putSerializable("currentStockProductLists", (Serializable) currentStockProductLists);

            outState.putString("model", java.lang.String.valueOf(LoginProductList_stock));

            //checkbox value save
            if (check_collection.isChecked()) {
                outState.putString("check_collection", "1");
            } else {
                outState.putString("check_collection", "0");
            }

            outState.putStringArrayList("array_paymentDate", (ArrayList<java.lang.String>) array_paymentDate);
            outState.putStringArrayList("array_paymentMethod", (ArrayList<java.lang.String>) array_paymentMethod);
            outState.putString("collectionJson", java.lang.String.valueOf(collectionJson));
            outState.putString("returnIndicator", returnIndicator);

            outState.putStringArrayList("array_returnProductName", (ArrayList<java.lang.String>) array_returnProductName);
            outState.putString("returnProductJson", java.lang.String.valueOf(returnProductJson));

            // The counts are stored with putInt, so they restore as 0 when the key is absent.
            outState.putInt("photo1_count", photo1_count);
            outState.putInt("photo2_count", photo2_count);
            outState.putInt("photo3_count", photo3_count);
            outState.putInt("photo4_count", photo4_count);
            outState.putInt("photo5_count", photo5_count);

            // A missing preference (null) becomes "" so each photopath key always holds a non-null
            // string. This also overwrites the photopath fields as a side effect of saving.
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null) != null) {
                photopath1 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null);
            } else {
                photopath1 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null) != null) {
                photopath2 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null);
            } else {
                photopath2 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null) != null) {
                photopath3 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null);
            } else {
                photopath3 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null) != null) {
                photopath4 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null);
            } else {
                photopath4 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null) != null) {
                photopath5 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null);
            } else {
                photopath5 = "";
            }

            outState.putString("photopath1", photopath1);
            outState.putString("photopath2", photopath2);
            outState.putString("photopath3", photopath3);
            outState.putString("photopath4", photopath4);
            outState.putString("photopath5", photopath5);

        } catch (
                Exception ex) {


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check avoids unboxing a Boolean that was never assigned.
        if (isOutletMasterNav != null && isOutletMasterNav) {
            outletMasterListRefreshOnResume();
        }
        // Reset after the check, so the outlet-master refresh runs once per return from that
        // navigation and not on every resume.
        isOutletMasterNav = false;

    }


    /**
     * Downloads one outlet photo off the UI thread. The index "1" to "4" targets the shop photo
     * slots, and "5" targets the collection image and progress bar.
     */
    private class DownloadImageTask extends AsyncTask<java.lang.String, Void, Bitmap> {

        java.lang.String localPhotoIndex;

        public DownloadImageTask(java.lang.String photoIndex) {
            this.localPhotoIndex = photoIndex;
        }

        @Override
        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                // BitmapFactory.decodeStream returns null when the bytes cannot be decoded as an
                // image.
                mIcon11 = BitmapFactory.decodeStream(in);

                Uri tempUri = getURLBitmapUri(mIcon11, outlet_name,
                        str_photo_cap_datetime, tv_shops_address.getText().toString(), distributor_name,
                        str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT, localPhotoIndex);

                // The bitmap and its Uri are stored together per slot, so later use of a slot sees
                // a matching pair.
                if (localPhotoIndex == "1") {
                    rotatebitmap1 = mIcon11;
                    uri_photo1 = tempUri;
                } else if (localPhotoIndex == "2") {
                    rotatebitmap2 = mIcon11;
                    uri_photo2 = tempUri;
                } else if (localPhotoIndex == "3") {
                    rotatebitmap3 = mIcon11;
                    uri_photo3 = tempUri;
                } else if (localPhotoIndex == "4") {
                    rotatebitmap4 = mIcon11;
                    uri_photo4 = tempUri;
                } else if (localPhotoIndex == "5") {
                    rotatebitmap5 = mIcon11;
                    uri_photo5 = tempUri;
                }

                deleteWhatappSharePhoto();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;

        }

        @Override
        protected void onPostExecute(Bitmap result) {

            if (localPhotoIndex == "1") {
                img_shopphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "2") {
                img_shopphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "3") {
                img_shopphoto3.setImageBitmap(result);
                progressBar_three.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "4") {
                img_shopphoto4.setImageBitmap(result);
                progressBar_four.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "5") {
                img_collection.setImageBitmap(result);
                progressBar_collection.setVisibility(View.INVISIBLE);

            }
        }
    }

}
