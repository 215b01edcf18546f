package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Distributor visit screen: prepares distributor stock rows, checks the location before saving,
 * submits add or update requests, uploads visit photos and loads an existing visit.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    java.lang.String str_mobile_type, str_distr_visited_id, selectedkey, distributor_id, selected_visited_id, Str_updatevalues, encodedBase64Image_One, encodedBase64Image_Two;
    java.lang.String accuracy_lat, accuracy_long, accuracy_gps_lat, accuracy_gps_long, accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network, str_latlong_array_count, generalVisitIndicator;
    java.lang.String offlineFeatureEnableIndicator, adminIndicator;
    java.lang.String str_ClientMaster_Lat, str_ClientMaster_Long;
    java.lang.String comp_id, emp_id, user_id, str_emp_login_state_id, str_emp_login_state_name;
    Boolean viewModeOnlineTab;
    boolean networkIsOnline = false;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;
    VisitedDistributorModel.VisitedDistributorDetails[] visited_dis_details;
    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedCurrentStockList;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedReturnList;
    List<java.lang.String> array_stockname = new ArrayList<>();
    List<java.lang.String> array_CurrentStockProductCategoryId = new ArrayList<>();
    JSONArray add_stockname_json = new JSONArray(), add_returnName_json = new JSONArray(), collectionJson = new JSONArray();
    LinearLayout lyt_visit_distr_lyt;
    TextView tv_total_curnt_amt;
    Button botton_submit;
    CheckBox check_collection;
    EditText etxt_complaince;
    MDistributorMasterView.MDistributorDetails[] MDistributorDetailsView;
    MDistributorMasterView.MDistributorPoductDetails[] MDistributorStockList;
    /**
     * Takes the distributor's map location and builds one editable stock row per product category,
     * filling defaults for any missing unit or package values.
     */
    private void setDistributorMasterAndPrePopulate() {
        if (MDistributorDetailsView != null) {
            // The master location is taken only when both coordinates are present, non-empty and
            // not "0.0". Otherwise str_ClientMaster_Lat and str_ClientMaster_Long keep their
            // earlier values, which may be null and would skip the distance check.
            if (MDistributorDetailsView[0].getGeoFenceMapLatitude() != null && MDistributorDetailsView[0].getGeoFenceMapLongitude() != null) {
                if (!MDistributorDetailsView[0].getGeoFenceMapLatitude().equals("") && !MDistributorDetailsView[0].getGeoFenceMapLongitude().equals("")) {
                    if (!MDistributorDetailsView[0].getGeoFenceMapLatitude().equals("0.0") && !MDistributorDetailsView[0].getGeoFenceMapLongitude().equals("0.0")) {
                        str_ClientMaster_Lat = MDistributorDetailsView[0].getGeoFenceMapLatitude();
                        str_ClientMaster_Long = MDistributorDetailsView[0].getGeoFenceMapLongitude();
                    }
                }
            }
        }
        if (MDistributorStockList != null && MDistributorStockList.length > 0) {
            for (int i = 0; i < MDistributorStockList.length; i++) {
                JSONObject add_stockname_jsonObject = new JSONObject();
                try {
                    // One row per product category
                    if (!array_CurrentStockProductCategoryId.contains(MDistributorStockList[i].getProductCategoryId())) {

                        // A later product in a category that already has a row is skipped, so the
                        // row keeps the id, name, gst and price of the first product listed for
                        // that category.
                        add_stockname_jsonObject.put("product_id", MDistributorStockList[i].getProductId());
                        add_stockname_jsonObject.put("product_name", MDistributorStockList[i].getProductName());
                        add_stockname_jsonObject.put("stock_category_id", MDistributorStockList[i].getProductCategoryId());
                        add_stockname_jsonObject.put("category_product_name", MDistributorStockList[i].getProductCategoryName());
                        add_stockname_jsonObject.put("gst", MDistributorStockList[i].getGst());
                        // Quantities start empty and amounts start at "0" until the user fills
                        // them in.
                        add_stockname_jsonObject.put("product_count", "0");
                        add_stockname_jsonObject.put("unit_qty", "");
                        add_stockname_jsonObject.put("package_qty", "");
                        add_stockname_jsonObject.put("total_qty", "");
                        add_stockname_jsonObject.put("product_type", "good");
                        add_stockname_jsonObject.put("price", MDistributorStockList[i].getDistributorBillingPrice());
                        add_stockname_jsonObject.put("total_amount", "0");

                        // A null or blank unit type falls back to "PCS", and the package fields
                        // below fall back to "BOX" and 1 unit per package.
                        if (MDistributorStockList[i].getProductUnitType() != null) {
                            if (!MDistributorStockList[i].getProductUnitType().trim().equals("")) {
                                add_stockname_jsonObject.put("unit_type", MDistributorStockList[i].getProductUnitType());
                            } else {
                                add_stockname_jsonObject.put("unit_type", "PCS");
                            }
                        } else {
                            add_stockname_jsonObject.put("unit_type", "PCS");
                        }
                        if (MDistributorStockList[i].getProductPackageType() != null) {
                            if (!MDistributorStockList[i].getProductPackageType().trim().equals("")) {
                                add_stockname_jsonObject.put("product_package_type", MDistributorStockList[i].getProductPackageType());
                            } else {
                                add_stockname_jsonObject.put("product_package_type", "BOX");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_package_type", "BOX");
                        }
                        if (MDistributorStockList[i].getProductUnitInPackage() != null) {
                            if (!MDistributorStockList[i].getProductUnitInPackage().trim().equals("")) {
                                add_stockname_jsonObject.put("product_unit_in_package", MDistributorStockList[i].getProductUnitInPackage());
                            } else {
                                add_stockname_jsonObject.put("product_unit_in_package", "1");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_unit_in_package", "1");
                        }
                        if (MDistributorStockList[i].getProductPurchasePackageIndicator() != null) {
                            if (!MDistributorStockList[i].getProductPurchasePackageIndicator().equals("")) {
                                add_stockname_jsonObject.put("package_based_purchase_order_ind", MDistributorStockList[i].getProductPurchasePackageIndicator());
                            } else {
                                add_stockname_jsonObject.put("package_based_purchase_order_ind", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("package_based_purchase_order_ind", "0");
                        }
                        if (MDistributorStockList[i].getProductSelectedType() != null) {
                            if (!MDistributorStockList[i].getProductSelectedType().equals("")) {
                                add_stockname_jsonObject.put("product_selected_type", MDistributorStockList[i].getProductSelectedType());
                            } else {
                                add_stockname_jsonObject.put("product_selected_type", "unitType");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_selected_type", "unitType");
                        }
                        if (MDistributorStockList[i].getProductPurchaseUnitIndicator() != null) {
                            if (!MDistributorStockList[i].getProductPurchaseUnitIndicator().equals("")) {
                                add_stockname_jsonObject.put("unit_based_purchase_order_ind", MDistributorStockList[i].getProductPurchaseUnitIndicator());
                            } else {
                                add_stockname_jsonObject.put("unit_based_purchase_order_ind", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("unit_based_purchase_order_ind", "0");
                        }
                        // Unlike the unit type, package type and unit-in-package fields above, the
                        // indicator, selected-type and net-weight values are not trimmed. A value
                        // made only of spaces is kept as it is and does not fall back to the
                        // default.
                        if (MDistributorStockList[i].getProductUnitNetWeight() != null) {
                            if (!MDistributorStockList[i].getProductUnitNetWeight().equals("")) {
                                add_stockname_jsonObject.put("product_net_weight", MDistributorStockList[i].getProductUnitNetWeight());
                            } else {
                                add_stockname_jsonObject.put("product_net_weight", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_net_weight", "0");
                        }
                        add_stockname_jsonObject.put("total_net_weight", "0");

                        add_stockname_jsonObject.put("product_unit_type", "");
                        // The row, its category name and its category id are appended together, so
                        // position i in each list refers to the same category.
                        add_stockname_json.put(add_stockname_jsonObject);
                        array_stockname.add(MDistributorStockList[i].getProductCategoryName());
                        array_CurrentStockProductCategoryId.add(MDistributorStockList[i].getProductCategoryId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The total label is reset only when there is at least one master product.
            tv_total_curnt_amt.setText("Rs." + "0");
        }
        viewresponsevalues();
        // The saved stock count is cleared after the rows are rebuilt.
        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_stockcount", "");
    }

    /**
     * Checks that the user is near the distributor's stored location, then submits with apiKey
     * ("add" or another key that is sent as an update).
     */
    public void masterLocationGpsLocationValidation(final java.lang.String apiKey) {
        if (str_ClientMaster_Lat != null && accuracy_lat != null) {
            if (!str_ClientMaster_Lat.equals("") && !accuracy_lat.equals("")) {
                if (!str_ClientMaster_Lat.equals("0.0") && !accuracy_lat.equals("0.0")) {
                    double str_ClientLatDouble = Double.parseDouble(str_ClientMaster_Lat);
                    double str_ClientLongDouble = Double.parseDouble(str_ClientMaster_Long);
                    double accuracyLatDouble = Double.parseDouble(accuracy_lat);
                    double accuracyLongDouble = Double.parseDouble(accuracy_long);
                    // The empty provider name is fine because these Location objects are used only
                    // to measure distance.
                    Location outletLocation = new Location("");
                    outletLocation.setLatitude(str_ClientLatDouble);
                    outletLocation.setLongitude(str_ClientLongDouble);
                    Location currentLocation = new Location("");
                    currentLocation.setLatitude(accuracyLatDouble);
                    currentLocation.setLongitude(accuracyLongDouble);
                    float distance = outletLocation.distanceTo(currentLocation);
                    // Ask for confirmation when the visit is more than 250 m away from the outlet
                    if (distance > 250) {
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
                        alertDialog.setTitle(Html.fromHtml("<font color='#e02424'>" + "Alert" + "</font>"));
                        alertDialog.setMessage("Your current location and outlet location are different. Do you still want to proceed?");
                        alertDialog.setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        addUpdateVisitAPIRequest(apiKey);
                                    }
                                });

                        // Choosing NO only closes the dialog. No request is sent, and the user
                        // stays on the form.
                        alertDialog.setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        alertDialog.show();
                    } else {
                        addUpdateVisitAPIRequest(apiKey);
                    }

                } else {
                    addUpdateVisitAPIRequest(apiKey);
                }
            } else {
                addUpdateVisitAPIRequest(apiKey);
            }
        } else {
            addUpdateVisitAPIRequest(apiKey);
        }
    }

    /**
     * Sends the visit online, or stores it in the offline database. Offline storage happens when
     * the network is down, or when the offline feature is "1" and the user is not an admin. In
     * that second case, adminIndicator must be non-null. Any key other than "add" is sent as
     * "update".
     */
    public void addUpdateVisitAPIRequest(final java.lang.String apiRequestKey) {
        // networkIsOnline true means network is online
        if (networkIsOnline == true) {
            // If offlineFeatureEnableIndicator !=1 means normal online request implemented
            if (offlineFeatureEnableIndicator != null) {
                // If offlineFeatureEnableIndicator =1 means store the data in offline data base
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    // In this branch the form is hidden and the progress dialog is shown before
                    // the save runs.
                    UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    lyt_visit_distr_lyt.setVisibility(View.GONE);
                    if (viewModeOnlineTab != null) {
                        if (viewModeOnlineTab == true) {
                            // In view mode the data already existed in the visit so we have to send it as update
                            distributoraddlAPICall("update");
                        } else {
                            // The short delay lets the progress dialog and the hidden form be
                            // shown before the offline save runs on this same thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    offlineDataBaseAddUpdate(apiRequestKey);
                                }
                            }, 50);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                offlineDataBaseAddUpdate(apiRequestKey);
                            }
                        }, 50);
                    }
                } else {
                    // Normal Online request
                    if (apiRequestKey.equals("add")) {
                        distributoraddlAPICall("add");
                    } else {
                        distributoraddlAPICall("update");
                    }
                }
            } else {
                if (apiRequestKey.equals("add")) {
                    distributoraddlAPICall("add");
                } else {
                    distributoraddlAPICall("update");
                }
            }
        } else {
            // With no network, the visit always goes to the offline database, whatever the mode.
            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    offlineDataBaseAddUpdate(apiRequestKey);
                }
            }, 50);
        }
    }

    private void distributoraddlAPICall(final java.lang.String key) {
        java.lang.String visitDate = "";
        // The visit time is the device's local clock, formatted as yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        visitDate = dateFormat.format(new Date());
        UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
        JSONObject distributor_visit_request_jsonObject = new JSONObject();
        try {
            distributor_visit_request_jsonObject.put("key", key);
            distributor_visit_request_jsonObject.put("comp_id", comp_id);
            distributor_visit_request_jsonObject.put("user_id", user_id);
            distributor_visit_request_jsonObject.put("emp_id", emp_id);
            distributor_visit_request_jsonObject.put("visit_distributor_id", distributor_id);
            distributor_visit_request_jsonObject.put("dist_visit_dt", visitDate);
            distributor_visit_request_jsonObject.put("dist_last_order_date", "");
            distributor_visit_request_jsonObject.put("dist_last_delivery_dt", "");
            // Single quotes are removed from the remarks, so "don't" is sent as "dont".
            distributor_visit_request_jsonObject.put("dist_comments", etxt_complaince.getText().toString().replace("'", ""));
            distributor_visit_request_jsonObject.put("dist_lat", accuracy_lat);
            distributor_visit_request_jsonObject.put("dist_long", accuracy_long);
            distributor_visit_request_jsonObject.put("visit_photo_path1", "");
            distributor_visit_request_jsonObject.put("visit_photo_path2", "");
            distributor_visit_request_jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            distributor_visit_request_jsonObject.put("visit_gps_long", accuracy_gps_long);
            distributor_visit_request_jsonObject.put("visit_gps_accuracy", accuracy_gps);
            distributor_visit_request_jsonObject.put("visit_network_lat", accuracy_network_lat);
            distributor_visit_request_jsonObject.put("visit_network_long", accuracy_network_long);
            distributor_visit_request_jsonObject.put("visit_network_accuracy", accuracy_network);
            // This is the number of location fixes collected for this visit, sent as recorded.
            distributor_visit_request_jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            distributor_visit_request_jsonObject.put("visit_mobile_type", str_mobile_type);
            distributor_visit_request_jsonObject.put("general_visit_ind", generalVisitIndicator);

            JSONArray dist_stock_list_jsonArray = new JSONArray();
            // Only rows whose total_qty is neither empty nor exactly "0" are sent. Rows that were
            // prepared but never filled in keep their empty total_qty and are dropped. A value
            // such as "0.0" is not equal to "0", so it would still be sent.
            for (int i = 0; i < add_stockname_json.length(); i++) {
                JSONObject jsonobj = add_stockname_json.getJSONObject(i);
                if (!jsonobj.optString("total_qty").equals("") && !jsonobj.optString("total_qty").equals("0")) {
                    dist_stock_list_jsonArray.put(jsonobj);
                }
            }
            distributor_visit_request_jsonObject.put("dist_stock_list", dist_stock_list_jsonArray);

            JSONArray dist_return_list_jsonArray = new JSONArray();
            // The return value adds each row's total_amount after rounding it to a whole number,
            // so 10.4 plus 10.4 gives 10 + 10 = 20, not the 21 that rounding 20.8 would give. Rows
            // with an empty or "0" quantity still count here, even though they are left out of
            // dist_return_list.
            int total_amount = 0;
            for (int i = 0; i < add_returnName_json.length(); i++) {
                JSONObject jsonobj = add_returnName_json.getJSONObject(i);
                if (!jsonobj.optString("total_qty").equals("") && !jsonobj.optString("total_qty").equals("0")) {
                    dist_return_list_jsonArray.put(jsonobj);
                }
                if (!jsonobj.optString("total_amount").trim().equals("")) {
                    total_amount = total_amount + Math.round(Float.parseFloat(jsonobj.optString("total_amount")));
                }
            }

            distributor_visit_request_jsonObject.put("dist_return_list", dist_return_list_jsonArray);
            // dist_return_value is a whole number because each amount is rounded before it is
            // summed.
            distributor_visit_request_jsonObject.put("dist_return_value", total_amount);

            int collection_total_amount = 0;
            if (check_collection.isChecked()) {

                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jsonobj = collectionJson.getJSONObject(i);
                    // Each payment amount is rounded to a whole number before it is added, in the
                    // same way as the return total.
                    if (!jsonobj.optString("pymt_amount").trim().equals("")) {
                        collection_total_amount = collection_total_amount + Math.round(Float.parseFloat(jsonobj.optString("pymt_amount")));
                    }
                }
            } else {
                // Unchecking collection replaces the stored collection entries with an empty
                // array, so they are not sent and cannot come back by checking the box again.
                // collection_value is then 0.
                collectionJson = new JSONArray();
            }

            distributor_visit_request_jsonObject.put("collection_list", collectionJson);
            distributor_visit_request_jsonObject.put("collection_value", collection_total_amount);
            // visit_id is added only in view mode, which is when an existing visit is being
            // changed. selectedkey must be non-null.
            if (selectedkey.equals("view")) {
                distributor_visit_request_jsonObject.put("visit_id", selected_visited_id);
            }
            distributor_visit_request_jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTDISTRIBUTOR_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitDistributorJsonAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, key, distributor_visit_request_jsonObject, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                // A reply of "1" means the save succeeded. The visit id for the photo upload is
                // read from the "shop_visit_id" preference after the save.
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Distributor Visit Added Sucessfully");
                        botton_submit.setEnabled(true);
                        botton_submit.setClickable(true);
                        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                        str_distr_visited_id = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "shop_visit_id", null);
                        // The photo upload is started before the screen closes, and its result is
                        // not checked.
                        photouploadapirequest();
                        finish();

                    } else {

                        toastmessage("Distributor Visit Update Sucessfully");
                        botton_submit.setEnabled(true);
                        botton_submit.setClickable(true);
                        Str_updatevalues = "";
                        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                        str_distr_visited_id = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "shop_visit_id", null);
                        photouploadapirequest();
                        finish();
                    }
                    UtilClass.dismissProgressDialog();
                } else {
                    botton_submit.setEnabled(true);
                    botton_submit.setClickable(true);
                    // On failure, the text comes from the "message" preference. If that preference
                    // is missing, String.valueOf shows the word "null".
                    java.lang.String msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "message", null);
                    toastmessage(java.lang.String.valueOf(msg));
                    // Clearing the load status means a failed save is not reported as saved or
                    // updated.
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "");
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });

    }

    /**
     * Sends both encoded photos in one request, tied to the visit id that was saved. Either photo
     * value may be null if it was never set.
     */
    public void photouploadapirequest() {
        HashMap<java.lang.String, java.lang.String> distributoruploadParams = new HashMap<java.lang.String, java.lang.String>();
        distributoruploadParams.put("comp_id", comp_id);
        distributoruploadParams.put("emp_id", emp_id);
        distributoruploadParams.put("dist_visit_id", str_distr_visited_id);
        distributoruploadParams.put("visit_photo_path1", encodedBase64Image_One);
        distributoruploadParams.put("visit_photo_path2", encodedBase64Image_Two);

        VolleyRequest.getInstance().distrvisitphotouploadrequest(ENTRYVISTDISTRIBUTOR_CONTEXT,
                "browse", distributoruploadParams, new InterfaceVolley<java.lang.String>() {
                    @Override
                    public void notifyResponse(Object response) {

                    }

                    @Override
                    public void notifyError(java.lang.String error) {

                    }
                });
    }

    /**
     * Loads an existing visit. Clearing the stock rows and names first means the rows built from
     * the reply do not stack on earlier ones.
     */
    public void visitedDistributorViewAPICall() {
        HashMap<java.lang.String, java.lang.String> shopParams = new HashMap<java.lang.String, java.lang.String>();
        shopParams.put("key", "view");
        shopParams.put("visit_id", selected_visited_id);
        shopParams.put("emp_id", emp_id);
        shopParams.put("comp_id", comp_id);
        shopParams.put("state_id", str_emp_login_state_id);
        shopParams.put("state_name", str_emp_login_state_name);
        add_stockname_json = new JSONArray(new ArrayList());
        array_stockname.clear();
        VolleyRequest.getInstance().distributorsubAPICall(Entery_VisitDistributor_Activity.this, "view", shopParams, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                // A reply equal to the Integer 0 means there is no visit. Any other reply is
                // treated as the details array.
                if (response.equals(0)) {
                    toastmessage("Please Enter Distributor Details");
                } else {
                    visited_dis_details = (VisitedDistributorModel.VisitedDistributorDetails[]) response;
                    // The stock, return, collection and info lists are read from preferences that
                    // the view request stores, so they must be read after the reply arrives.
                    visitedCurrentStockList=UtilClass.getsave_distrbutorstockdetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visitedReturnList=UtilClass.getsave_distrbutorsreturndetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visitedShopCollectionDetails=UtilClass.getsave_shop_visit_collection_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visited_dis_info=UtilClass.getsave_distrbutorinfodetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    setVisitedValuesFromResponse();
                    viewresponsevalues();
                }
                UtilClass.dismissProgressDialog();
                // The current stock products are requested whether or not a visit was found.
                currentStockProductAPIRequest();
            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }

}
