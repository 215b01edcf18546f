package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visit entry screen for an outlet. Before a visit is saved, it checks the distance to the outlet
 * and routes the save either to the server or to local storage.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    DB_Master dataBaseMaster;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    Boolean networkIsOnline;
    Boolean isVistsOrderOutletLocation;

    // volley Request Methods Local JSON Array
    JSONArray add_currentstock_json = new JSONArray();
    /**
     * Indexed in step with array_paymentDate and array_paymentMethod; any deletion must touch all
     * three.
     */
    JSONArray collectionJson = new JSONArray();



    /**
     * outletOrderTypeValue "3" bypasses the location check; "1" or "2" is written after the check.
     */
    String adminIndicator,comp_id, emp_id,outletOrderTypeValue;
    String outletMasterLatitude,outletMasterLongitude;
    String accuracy_lat,accuracy_long;
    /**
     * Set by masterLocationGpsLocationValidation and read by
     * outletLocationOrderLoactionValidation.
     */
    float distanceInMeters;

    Boolean viewModeOnline;

    //General Visit Reason List
    VisitedShopModel.VisitShopGeneralVisitList[] visitShopGeneralVisitModel;
    List<String> generalVisitReasonList = new ArrayList<>();
    List<String> generalVisitReasonIdList = new ArrayList<>();
    AutoCompleteTextView auto_visit_reason_txt;

    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();

    int length;


    String offlineFeatureEnableIndicator;
    LoginChiller_Model.LoginProductList[] LoginProductList_stock;

    // payment Location Variable Method
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();


    /**
     * Records the selection for one current-stock row in the JSON array, then copies the same
     * values onto every product of the given category.
     */
    public void orderCurrentStockSelectedType(int position, String total_amount, String type_selected, String qty_enable, String Weight_enable, String product_category, String enter_qty, String moving_type) {
        try {
            // A position outside the array or a non-object entry throws JSONException. That is
            // caught below, and the model loop still runs.
            JSONObject jsonObject = add_currentstock_json.getJSONObject(position);

            jsonObject.put("product_selected_type", type_selected);
            jsonObject.put("total_qty", qty_enable);
            // Commas are stripped only in the JSON copy, so "1,250.50" becomes "1250.50". The
            // model below keeps the amount exactly as passed.
            jsonObject.put("total_amount", total_amount.replace(",", ""));
            jsonObject.put("total_net_weight", Weight_enable);
            jsonObject.put("product_stock_moving_type", moving_type);

            add_currentstock_json.put(position, jsonObject);

            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObject1 = add_currentstock_json.getJSONObject(i);
                if (!jsonObject1.optString("total_amount").equals("")) {
                    Math.round(Float.parseFloat(jsonObject1.optString("total_amount")));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /* Todays order add current stock list in model class*/
        try {
            for (int i = 0; i < LoginProductList_stock.length; i++) {
                String pos = LoginProductList_stock[i].getProduct_category_id();
                // Products with an empty category id never match. A null category id or a null
                // product array ends the loop through the catch below.
                if (!pos.equals("")) {
                    if (pos.equals(product_category)) {
                        LoginChiller_Model.LoginProductList productList = LoginProductList_stock[i];
                        productList.setTotal_qty(qty_enable);
                        productList.setEnter_qty(enter_qty);
                        productList.setTotal_amount(total_amount);
                        productList.setTotal_net_weight(Weight_enable);
                        productList.setProductSelectedType(type_selected);
                        productList.setCurrentStockMovingType(moving_type);

                        // Matching products are appended on every call, and this list is not
                        // cleared here, so selecting the same category twice adds the same object
                        // again.
                        currentStockProductLists.add(productList);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    RecyclerView collection_list;
    public void deleteCollectionList(int position) {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        mBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        mBuilder.setMessage("Are you sure you want to delete the collection amount");
        mBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Remove the collection entry at this position
                array_paymentMethod.remove(position);
                array_paymentDate.remove(position);
                collectionJson.remove(position);
                // Recyclerview create using Adapter
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                collection_list.setAdapter(CollectionListAdapter);

            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        mBuilder.show();

    }

    String selectedkey;
/*-------------------------------------------------Oulet Location Validation------------------------------------------------------------*/

    public void masterLocationGpsLocationValidation(String key) {

        // Order type "3" skips the location check entirely.
        if (outletOrderTypeValue.equals("3")) {
            addUpdateVisitAPIRequest(key);
        } else {
            if (outletMasterLatitude!=null && accuracy_lat!=null){
                // Empty or "0.0" coordinates count as unknown, and the visit is then sent without
                // any distance check. Only the latitude strings are tested here; the longitude
                // strings are parsed as they are.
                if (!outletMasterLatitude.equals("") && !accuracy_lat.equals("") && !outletMasterLatitude.equals("0.0") && !accuracy_lat.equals("0.0")) {

                    // A non-numeric string throws NumberFormatException here, and nothing in this
                    // method catches it.
                    double outletLat = Double.parseDouble(outletMasterLatitude);
                    double outletLong = Double.parseDouble(outletMasterLongitude);


                    double currentLat = Double.parseDouble(accuracy_lat);
                    double currentLong = Double.parseDouble(accuracy_long);

                    Location loc1 = new Location("");
                    loc1.setLatitude(outletLat);
                    loc1.setLongitude(outletLong);

                    Location loc2 = new Location("");
                    loc2.setLatitude(currentLat);
                    loc2.setLongitude(currentLong);

                    // The result is in meters. It is kept in the field because the next method
                    // reads it from there rather than taking a parameter.
                    distanceInMeters = loc1.distanceTo(loc2);

                    outletLocationOrderLoactionValidation(key);


                } else {
                    addUpdateVisitAPIRequest(key);
                }



            }else {
                addUpdateVisitAPIRequest(key);
            }

        }

    }

    private void outletLocationOrderLoactionValidation(String key) {

        if (isVistsOrderOutletLocation) {
            // The visit is blocked only when this flag is set. Exactly 250 m still counts as the
            // outlet location, so 250.0 m passes while 250.4 m shows the alert and nothing is
            // sent.
            if (distanceInMeters > 250) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                builder.setTitle(Html.fromHtml("<font color='#e02424'>Alert</font>"));
                builder.setMessage("Your current location and outlet location are different. So did not process your request");
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            } else {
                addUpdateVisitAPIRequest(key);
            }
        } else {
            // Without the flag the visit is always sent. The distance only decides whether it is
            // tagged "1" (different location) or "2" (same location).
            if (distanceInMeters > 250) {
                outletOrderTypeValue = "1"; // Contains to Outlet Visit Locaton Different Order
            } else {
                outletOrderTypeValue = "2";// Contains to Outlet Visit Locaton Same Order
            }
            addUpdateVisitAPIRequest(key);
        }
    }




    LinearLayout lyt_visit_outlet_cncel;

    public void addUpdateVisitAPIRequest(String key) {

        // Both indicators are Boolean objects unboxed in the conditions, so a null value throws
        // NullPointerException. Without network the visit always goes to local storage, for add
        // and update keys alike.
        if (networkIsOnline) {
            if (offlineFeatureEnableIndicator != null) {// Offline feature indicator is configured
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    lyt_visit_outlet_cncel.setVisibility(View.GONE);

                    // A null view mode is handled like online view mode and goes to local storage.
                    // Only an explicit false calls the update API, whatever the key.
                    if (viewModeOnline != null) {
                        if (!viewModeOnline) {
                            visitShopUpdateAPICall("update");
                        } else {
                            // Posting with a short delay lets the progress dialog appear before
                            // the database work starts, which still runs on this thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    offlineDataBaseAddUpdate(key);
                                }
                            }, 50);
                        }

                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                offlineDataBaseAddUpdate(key);
                            }
                        }, 50);
                    }

                } else { // Not offline storage
                    // Any key other than "add_01" is sent as an update.
                    if (key.equals("add_01")) {
                        visitShopAddAPICall("add_01");
                    } else {
                        visitShopUpdateAPICall("update");
                    }
                }
            } else { // Not offline storage
                if (key.equals("add_01")) {
                    visitShopAddAPICall("add_01");
                } else {
                    visitShopUpdateAPICall("update");
                }
            }

        } else {// if internet is offline automatically go offline database storage process

            /* --------------------------------------Go to Else MEthod(Offline Storage Process)-----------------------------------------------*/

            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    offlineDataBaseAddUpdate(key);
                }
            }, 50);
        }
    }


    /**
     * This parameter shadows the field of the same name, so the caller decides which source is
     * used.
     */
    private void GeneralVisitListAPICall(Boolean networkIsOnline) {
        if (networkIsOnline) {

            // Both lists are cleared first so a reload does not duplicate reasons. If the request
            // fails they stay empty.
            generalVisitReasonList.clear();
            generalVisitReasonIdList.clear();
            selectedkey.equals("view");

            JSONObject RequestParam = new JSONObject();
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject param = new JSONObject();
                param.put("status_ind", "1");
                jsonArray.put(param);

                // Asks only for reasons whose status_ind is "1".
                RequestParam.put("key", "list");
                RequestParam.put("comp_id", comp_id);
                RequestParam.put("emp_id", emp_id);
                RequestParam.put("status_type", "specific");
                RequestParam.put("status_value", jsonArray);
            } catch (JSONException e) {
            }

            VolleyRequest.getInstance().GeneralVisitListVolleyRequest(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "general_visit", RequestParam, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // A response equal to 0 means no reasons are configured; otherwise it is the
                    // reason array.
                    if (response.equals(0)) {
                        toastmessage("General Visit Reason Not Configure. So, Please Contact to Admin");
                    } else {
                        visitShopGeneralVisitModel = (VisitedShopModel.VisitShopGeneralVisitList[]) response;
                        // Entries without a reason are skipped together with their id, so both
                        // lists keep the same index for each reason.
                        for (int i = 0; i < visitShopGeneralVisitModel.length; i++) {
                            if (visitShopGeneralVisitModel[i].getReason()!=null){
                                generalVisitReasonList.add(visitShopGeneralVisitModel[i].getReason());
                                generalVisitReasonIdList.add(visitShopGeneralVisitModel[i].getGeneralVisitId());
                            }

                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_spinner_dropdown_item, generalVisitReasonList);
                        auto_visit_reason_txt.setAdapter(adapter);
                    }

                }

                @Override
                public void notifyError(String error) {

                }
            });


        } else {
            generalVisitReasonList.clear();
            generalVisitReasonIdList.clear();
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor dataGeneralVisit = dataBaseMaster.getdataGeneralVisitReasonList();
            if (dataGeneralVisit.getCount() == 0) {
                toastmessage("General Visit Reason Not Configure. So, Please Contact to Admin");
            } else {
                while (dataGeneralVisit.moveToNext()) {
                    // Offline rows are filtered on an empty id instead. A row with an id but no
                    // reason therefore still adds a null reason.
                    if (dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")) != null && !dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")).equals("")) {
                        generalVisitReasonIdList.add(dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")));
                        generalVisitReasonList.add(dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("reason")));
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_spinner_dropdown_item, generalVisitReasonList);
                auto_visit_reason_txt.setAdapter(adapter);
            }


        }
    }

    // Base64 Encoding Method Function
    String photopath1;
    String photopath2;
    String photopath3;
    String photopath4;
    String photopath5;
    String encodedBase64Image_One;
    String encodedBase64Image_Two;
    String encodedBase64Image_Three;
    String encodedBase64Image_Four;
    String encodedBase64Image_Five;


    /**
     * Reads up to five saved photo paths and encodes each one as Base64. A missing path or an
     * undecodable photo leaves an empty string for that slot.
     */
    private void Base64encodingMethod() {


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

        // Bitmap decoded
        Bitmap f0 = UtilClass.decodeToRotate(photopath1);
        Bitmap f1 = UtilClass.decodeToRotate(photopath2);
        Bitmap f2 = UtilClass.decodeToRotate(photopath3);
        Bitmap f3 = UtilClass.decodeToRotate(photopath4);
        Bitmap f4 = UtilClass.decodeToRotate(photopath5);

        // Base64 Encoding
        if (f0 != null) {
            // Base64.DEFAULT inserts line breaks in its output, and the encoded strings keep them.
            encodedBase64Image_One = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f0)), Base64.DEFAULT);
        } else {
            encodedBase64Image_One = "";
        }

        if (f1 != null) {
            encodedBase64Image_Two = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f1)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Two = "";

        }

        if (f2 != null) {
            encodedBase64Image_Three = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f2)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Three = "";
        }

        if (f3 != null) {
            encodedBase64Image_Four = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f3)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Four = "";
        }

        if (f4 != null) {
            encodedBase64Image_Five = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f4)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Five = "";
        }

    }


}
