/*
 * Runs a staged download of master data for a list of selected distributors and shows its progress
 * in a dialog that the user cannot cancel. ShowDialog opens the dialog, reads the logged-in user's
 * ids and sends the first request. Each later request is sent only from the success path of the
 * step before it, so the stages run strictly in order: distributors, beats with GST states,
 * outlets, general visit reasons, shop price groups, brands, schemes, inventory items, promoter
 * outlets and distributor product prices. Each network callback keeps its response array in a
 * field, and a matching database step clears stored rows for every listed distributor, inserts the
 * new rows, raises the progress bar and sends the next request. Each failure path passes a stage
 * key to checkBoxFailedMethod, which marks that checkbox and all later ones as failed and closes
 * the dialog; only the visit reason and brand stages skip ahead when their fetch fails.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance is built for one sync run from the activity and the distributor list. ShowDialog
 * must be called once to start it, because the view fields, the user ids and the database helper
 * are first assigned there.
 */
public class PopupMasterSync {
    Activity activity;
    Dialog dialog;
    /**
     * The selected distributors, sent as dist_list in most requests and read again, element by
     * element, for each entry's dist_id when stored rows are cleared. The constructor replaces
     * this initial empty array with its argument.
     */
    JSONArray distributorSyncJson = new JSONArray();


    /**
     * These are looked up in ShowDialog and stay null until it runs, so every method that touches
     * them depends on ShowDialog having been called first.
     */
    TextView txt_information, txt_count_of_total, txt_progress;
    ProgressBar progress_bar;
    /**
     * There is one checkbox per visible stage. Success swaps in the tick selector drawable and
     * failure swaps in the untick selector, and both paths set the box checked, so the drawable,
     * not the checked state, shows the result.
     */
    CheckBox check_distributor_master, check_beat_master, check_outlet_master, check_shop_price_group, check_scheme_list,
            check_inventory_master;
    MCompanyLogin[] userDetails;
    /**
     * These come from the first stored user record and are sent with each request. They stay null
     * when no user details are stored.
     */
    String empId, compId, adminInd;
    /**
     * Each fetch stores its response here so that the delete-and-insert method called after it can
     * read the array without it being passed as an argument.
     */
    DB_MasterModel.offlineDistributorMaster[] offlineDistributorMaster;
    DB_MasterModel.offlineBeatMaster[] offlineBeateMaster;
    DB_MasterModel.offlineOutletMaster[] offlineOutletMaster;
    DB_MasterModel.OfflineOutletMappingDistributorList[] offlineOutletMappingDistributorListModel;
    DB_MasterModel.shopPriceGroup[] shopPriceGroup;
    DB_MasterModel.schemeList[] schemeListModel;
    LoginChiller_Model.POBrandList_Details[] brandDetails;
    DB_MasterModel.inventoryItemList[] inventoryItemListModel;
    /**
     * The product price request fills this field, but the array is inserted only after the
     * promoter outlet list has been fetched and stored, so it is held across that extra request.
     */
    LoginChiller_Model.LoginProductList[] distributorProductPriceList;
    VisitedShopModel.VisitShopGeneralVisitList[] visitShopGeneralVisitModel;
    /**
     * The database helper. Most delete-and-insert steps replace it with a new instance before use,
     * and promoterTypeBaseOutletList uses whichever instance the previous step assigned.
     */
    DB_Master master;
    /**
     * The GST state list is fetched as part of the beat stage and written in the same step as the
     * beats.
     */
    Outlet_Category_Model.OutletGstStateList[] OutletGstStateModel;

    /**
     * Only stores its arguments. Nothing is shown or fetched until ShowDialog is called.
     */
    public PopupMasterSync(Activity activity, JSONArray distributorSyncJson) {
        this.activity = activity;
        this.distributorSyncJson = distributorSyncJson;
    }


    /**
     * Builds the dialog, resets the progress display and sends the distributor request. The rest
     * of the chain runs from network callbacks, so this method returns before any data has been
     * synced.
     */
    public void ShowDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be closed by back press or by an outside touch. It closes only through
        // a delayed dismiss posted at the end of a success or failure path.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_master_sync);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.popup_corner_radius);

        // The margin is 15 percent of the screen width, but the division by 100 is integer
        // division. A 1080 px width gives 1080 / 100 = 10, times 15 = 150, so the dialog is 930 px
        // wide rather than the exact 85 percent, 918 px.
        int _lastWidth = ((Integer.valueOf(UtilClass.getDisplaySize(activity, "width")) / 100) * 15);
        int width = Integer.valueOf(UtilClass.getDisplaySize(activity, "width")) - _lastWidth;

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

        txt_information = dialog.findViewById(R.id.txt_information);
        txt_count_of_total = dialog.findViewById(R.id.txt_count_of_total);
        progress_bar = dialog.findViewById(R.id.progress_bar);
        txt_progress = dialog.findViewById(R.id.txt_progress);
        check_distributor_master = dialog.findViewById(R.id.check_distributor_master);
        check_beat_master = dialog.findViewById(R.id.check_beat_master);
        check_outlet_master = dialog.findViewById(R.id.check_outlet_master);
        check_shop_price_group = dialog.findViewById(R.id.check_shop_price_group);
        check_scheme_list = dialog.findViewById(R.id.check_scheme_list);
        check_inventory_master = dialog.findViewById(R.id.check_inventory_master);

        // Progress starts at 0 percent. Only the first stage's label says it is syncing; later
        // labels change to syncing as each earlier stage completes.
        progress_bar.setProgress(0);
        txt_progress.setText(String.valueOf(0) + "%");
        check_distributor_master.setText(" Distributor Master Syncing..");
        check_beat_master.setText(" Beat Master");
        check_outlet_master.setText(" Outlet Master");
        check_shop_price_group.setText(" Shop Price Group");
        check_scheme_list.setText(" Scheme & Offers");

        // The dialog is shown before the user lookup and the first request, so the progress view
        // is visible while the distributor fetch runs.
        dialog.show();

        // Only index 0 is read, so a non-null result must hold at least one record. With a null
        // result the ids stay null, and org.json drops a key whose value is null, so JSON requests
        // then go out without those fields.
        userDetails = UtilClass.get_user_Details(activity);
        if (userDetails != null) {
            empId = userDetails[0].getEmp_uniqu_id();
            compId = userDetails[0].getCompny_id();
            adminInd = userDetails[0].getComp_user_admin_ind();
        }
        master = new DB_Master(activity);
        // This only starts the chain. Every later stage is triggered from the callbacks and
        // database steps below.
        OfflineDistributorMasterAPICall();
    }


    /* distributor master api call */
    private void OfflineDistributorMasterAPICall() {
        // The body holds a key naming the list, the company and employee ids, and the selected
        // distributors. A failure while building it is only printed, and the request is still
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "distributor_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        // The stage tag given to the shared request helper is also the preference key that is
        // cleared below when the server answers 0.
        volleyRequest.MasterSyncingVolleyRequest(activity, "distributorMaster", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 counts as failure. Any other response is cast
                // to the distributor array.
                if (response.equals(0)) {
                    // Only this path clears the stored distributorMaster preference; the network
                    // error path below does not.
                    UtilClass.clearPreferences(activity, "distributorMaster");
                    toastmessage("Distributor Master Syncing Failed");
                    checkBoxFailedMethod("distributorMaster");
                } else {
                    offlineDistributorMaster = (DB_MasterModel.offlineDistributorMaster[]) response;
                    // The beat request is sent by the delete-and-insert step when the insert
                    // succeeds, not by this callback.
                    DistributorMasterDeleteInsert();

                }
            }

            @Override
            public void notifyError(String error) {
                // A failure at the first stage marks all six checkboxes as failed.
                toastmessage("Distributor Master Syncing Failed");
                checkBoxFailedMethod("distributorMaster");
            }
        });
    }

    /* beat master api calling*/
    private void OfflineBeatMasterAPICall() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body as the distributor request, differing only in the list key.
            jsonObject.put("key", "beat_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "beatMaster", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    checkBoxFailedMethod("beatMaster");
                    toastmessage("Beat Master Syncing Failed");
                } else {
                    offlineBeateMaster = (DB_MasterModel.offlineBeatMaster[]) response;
                    // The beats are not written yet. The GST state list is fetched first so that
                    // both tables are written together in beatMasterDeleteInsert.
                    GstStateListAPICall();

                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Beat Master Syncing Failed");
                checkBoxFailedMethod("beatMaster");
            }
        });
    }

    /* gst state list api call, part of the beat master sync */
    private void GstStateListAPICall() {
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        // This request takes no body. A GST failure is reported against the beat checkbox because
        // both belong to the same stage.
        volleyRequest.GstStateListVolleyRequest(activity, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    checkBoxFailedMethod("beatMaster");
                    toastmessage("Beat Master Syncing Failed");
                } else {
                    OutletGstStateModel = (Outlet_Category_Model.OutletGstStateList[]) response;
                    beatMasterDeleteInsert();
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Beat Master Syncing Failed");
                checkBoxFailedMethod("beatMaster");
            }
        });
    }


    /* outlet master api call */
    private void OfflineOutletMaster() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body as the distributor request, with the outlet list key.
            jsonObject.put("key", "outlet_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "outletMaster", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Outlet Master Syncing Failed");
                    checkBoxFailedMethod("outletMaster");
                } else {
                    // The outlet-to-distributor mapping is read from stored preferences, not from
                    // this response, and is written alongside the outlets.
                    offlineOutletMappingDistributorListModel = UtilClass.getsave_OfflineOutletMappingDistributorListdetails(activity);
                    offlineOutletMaster = (DB_MasterModel.offlineOutletMaster[]) response;
                    outletMasterDeleteInsert();
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Outlet Master Syncing Failed");
                checkBoxFailedMethod("outletMaster");
            }
        });
    }

    /**
     * Fetches general visit reasons filtered by status_ind 1 under status_type specific. This
     * stage has no checkbox or progress step, and a 0 response or a network error moves straight
     * on to the shop price group request.
     */
    private void GeneralVisitListAPICall() {
        JSONObject request = new JSONObject();
        JSONObject request1 = new JSONObject();
        JSONArray other_get_data = new JSONArray();
        try {
            request1.put("status_ind", "1");
            request.put("key", "list");
            request.put("comp_id", compId);
            request.put("emp_id", empId);
            other_get_data.put(request1);
            request.put("status_type", "specific");
            request.put("status_value", other_get_data);

        } catch (JSONException e) {

        }

        // Any JSON error above is ignored, and the request goes out with whatever fields had been
        // added.
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.GeneralVisitListVolleyRequest(activity, "general_visit", request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    OfflineShopPriceGroupList();
                } else {
                    visitShopGeneralVisitModel = (VisitedShopModel.VisitShopGeneralVisitList[]) response;
                    // On success the shop price group request is sent by the insert step, not by
                    // this callback.
                    generalVisitDeleteInsert();
                }
            }

            @Override
            public void notifyError(String error) {
                OfflineShopPriceGroupList();
            }
        });
    }

    /* shop price group api call */
    private void OfflineShopPriceGroupList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "shop_price_group_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            // From this stage on, the body also carries admin_ind.
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "shopPriceGroupList", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Shop Price Group Syncing Failed");
                    checkBoxFailedMethod("shopPriceGroupList");
                } else {
                    shopPriceGroup = (DB_MasterModel.shopPriceGroup[]) response;
                    // The brand and scheme requests follow from the insert step when it succeeds.
                    shopPriceGroupDeleteInsert();

                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Shop Price Group Syncing Failed");
                checkBoxFailedMethod("shopPriceGroupList");
            }
        });
    }

    /*brandListAPIRequest*/
    private void brandListAPIRequest() {
        // These are sent as form parameters holding only the key and the company id, so the brand
        // list is not limited to the selected distributors.
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "vendor_based_brand_list");
        params.put("comp_id", compId);
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.purchaseOrderBrandListDetails(activity, "vendor_based_brand_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Brands are optional. A response equal to the string 0, or a network error, goes
                // on to the scheme request without touching the brand table.
                if (response.equals("0")) {
                    OfflineSchemeListAPI();
                } else {

                    brandDetails = (LoginChiller_Model.POBrandList_Details[]) response;
                    // Unlike a failed fetch, a failed brand insert stops the chain as a scheme
                    // failure.
                    brandListDeleteInsert();
                }
            }

            @Override
            public void notifyError(String error) {
                OfflineSchemeListAPI();
            }
        });
    }


    /* scheme list api call */
    private void OfflineSchemeListAPI() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "scheme_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "schemeList", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A 0 response marks the shop price group checkbox and every later one, while a
                // cast failure or a network error marks from the scheme checkbox onward.
                if (response.equals(0)) {
                    toastmessage("Scheme List Syncing Failed");
                    checkBoxFailedMethod("shopPriceGroupList");
                } else {
                    // The cast sits inside the try, so a response of another type is reported as a
                    // scheme failure instead of escaping the callback.
                    try {
                        schemeListModel = (DB_MasterModel.schemeList[]) response;
                        schemeListDeleteInsert();
                    } catch (Exception e) {
                        toastmessage("Scheme & Offers Syncing Failed");
                        checkBoxFailedMethod("schemeList");
                    }
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Scheme & Offers Syncing Failed");
                checkBoxFailedMethod("schemeList");
            }
        });
    }

    /* inventory item list api call */
    private void OfflineInventoryItemList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body as the scheme request, with the inventory item list key.
            jsonObject.put("key", "inventory_item_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "inventoryItemList", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Scheme List Syncing Failed");
                    checkBoxFailedMethod("inventoryItemList");
                } else {
                    // As with schemes, a failed cast is caught here and reported against the
                    // inventory checkbox.
                    try {
                        inventoryItemListModel = (DB_MasterModel.inventoryItemList[]) response;
                        inventoryItemListDeleteInsert();
                    } catch (Exception e) {
                        toastmessage("Inventory Master Syncing Failed");
                        checkBoxFailedMethod("inventoryItemList");
                    }
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Inventory Master Syncing Failed");
                checkBoxFailedMethod("inventoryItemList");
            }
        });
    }

    /* distributor product price list api call */
    private void distributorProductPriceSyncAPI() {
        // This stage is still shown on the inventory checkbox. The fetched prices wait in a field
        // until the promoter outlet list has been stored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "dist_visit_item_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("dist_list", distributorSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.MasterSyncingVolleyRequest(activity, "distributorProductPrice", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Inventory Master Syncing Failed");
                    checkBoxFailedMethod("inventoryItemList");
                    // Besides the shared failure handling, this path also resets the progress bar
                    // to 0 before the dialog closes 2000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progress_bar.setProgress(0);
                            dialog.dismiss();
                        }
                    }, 2000);
                } else {
                    distributorProductPriceList = (LoginChiller_Model.LoginProductList[]) response;

                    // The promoter outlet list is fetched next, and the price list is written only
                    // if that step succeeds.
                    promoterTypeBaseOutletList();
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Inventory Master Syncing Failed");
                checkBoxFailedMethod("inventoryItemList");
            }
        });
    }

    private void promoterTypeBaseOutletList() {
        // The delete runs before the request is sent, so it happens whatever the fetch returns.
        master.deletePromoterOutletList();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject = null;
        try {
            jsonObject1.put("key", "emp_based_outlet_list");
            // MainRequestItem builds the body from this key and the activity. A failure here is
            // rethrown as a RuntimeException rather than shown as a sync failure.
            jsonObject = UtilClass.MainRequestItem(activity, jsonObject1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        // Every failure on this request is reported against the inventory checkbox, because it has
        // no checkbox of its own.
        volleyRequest.promoterOutletListAPIRequest(activity, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Inventory Master Syncing Failed");
                    checkBoxFailedMethod("inventoryItemList");
                } else {
                    Promoter_Model.OutletList[] outletListModel = (Promoter_Model.OutletList[]) response;
                    // A null array is reported as a failure. An empty array moves on without
                    // checking the insert result. A non-empty array moves on only if the insert
                    // succeeded.
                    if (outletListModel != null) {
                        boolean isInserted = master.insertPromoterOutletList(outletListModel);
                        if (outletListModel.length > 0) {
                            if (isInserted) {
                                distributorProductPriceListInsertDelete();
                            } else {
                                toastmessage("Inventory Master Syncing Failed");
                                checkBoxFailedMethod("inventoryItemList");
                            }
                        } else {
                            distributorProductPriceListInsertDelete();
                        }
                    } else {
                        toastmessage("Inventory Master Syncing Failed");
                        checkBoxFailedMethod("inventoryItemList");
                    }
                }
            }

            @Override
            public void notifyError(String error) {
                toastmessage("Inventory Master Syncing Failed");
                checkBoxFailedMethod("inventoryItemList");
            }
        });
    }

    /*Insert and Delete Distributor Master Methods */
    private void DistributorMasterDeleteInsert() {
        // Replaces stored distributor rows with the fetched ones. Success sets progress to 10 and
        // sends the beat request.
        master = new DB_Master(activity);
        Cursor cursor = master.getdataDistributorMaster();
        // Deletes are skipped when the table is empty. Otherwise each list entry is read as an
        // object; an entry that is not an object only has its JSONException printed, and the loop
        // continues.
        if (cursor.getCount() != 0) {
            for (int j = 0; j < distributorSyncJson.length(); j++) {
                try {
                    JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                    String distributorID = jsonObject.optString("dist_id");
                    if (distributorID != null) {
                        master.deleteDistributorRow(distributorID);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A null response is reported as a distributor master failure.
        if (offlineDistributorMaster != null) {
            // Progress 10 covers the first of the six checkboxes. The next label is set to syncing
            // before the beat request goes out.
            if (master.insert_Add_DistributorMaster(offlineDistributorMaster)) {
                progress_bar.setProgress(10);
                txt_progress.setText(String.valueOf(10) + "%");
                check_distributor_master.setButtonDrawable(R.drawable.checkbox_tick_selector);
                check_distributor_master.setText(" Distributor  Master Synced");
                check_distributor_master.setChecked(true);
                check_beat_master.setText("Beat Master Syncing...");
                OfflineBeatMasterAPICall();
            } else {
                toastmessage("Distributor Master Syncing Failed");
                checkBoxFailedMethod("distributorMaster");
            }
        } else {
            toastmessage("Distributor Master Syncing Failed");
            checkBoxFailedMethod("distributorMaster");
        }
    }

    /*Insert and Delete Beat Master Method */
    private void beatMasterDeleteInsert() {
        // Runs only after both the beat and GST fetches have succeeded, so both response fields
        // are filled.
        master = new DB_Master(activity);
        Cursor cursor = master.getdataBeatMaster();
        if (cursor.getCount() != 0) {
            for (int j = 0; j < distributorSyncJson.length(); j++) {
                try {
                    JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                    String distributorID = jsonObject.optString("dist_id");
                    if (distributorID != null) {
                        master.deleteBeatRow(distributorID);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // deleteGstStateList takes no distributor id and runs before the beat insert, so it runs
        // even when that insert fails.
        master.deleteGstStateList();
        // Both inserts must succeed to reach progress 20. A failed GST insert reports a beat
        // failure even though the beat insert has already returned true.
        if (master.insert_Add_BeatMaster(offlineBeateMaster)) {
            if (master.insert_GstStateList(OutletGstStateModel)) {
                progress_bar.setProgress(20);
                txt_progress.setText(String.valueOf(20) + "%");
                check_beat_master.setButtonDrawable(R.drawable.checkbox_tick_selector);
                check_beat_master.setText(" Beat Master Synced");
                check_beat_master.setChecked(true);
                check_outlet_master.setText("Outlet Master Syncing...");
                OfflineOutletMaster();
            } else {
                toastmessage("Beat Master Syncing Failed");
                checkBoxFailedMethod("beatMaster");
            }
        } else {
            toastmessage("Beat Master Syncing Failed");
            checkBoxFailedMethod("beatMaster");
        }
    }

    /*Insert and Delete Outlet Master Method */
    private void outletMasterDeleteInsert() {
        // Every step is wrapped so that any runtime exception ends as an outlet failure. Each of
        // the two delete passes has its own empty catch, so an error while clearing still lets the
        // inserts run.
        try {
            master = new DB_Master(activity);
            try {
                Cursor cursor = master.getdataOutletrMaster();
                if (cursor.getCount() != 0) {
                    for (int j = 0; j < distributorSyncJson.length(); j++) {
                        try {
                            JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                            String distributorID = jsonObject.optString("dist_id");

                            if (distributorID != null) {
                                master.deleteOutletRow(distributorID);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
            }

            try {
                // Mapping rows are cleared per distributor in the same way as outlet rows, so both
                // tables are replaced for the same set of distributors.
                Cursor cursor1 = master.getdataOutletMappingDistributorList();
                if (cursor1.getCount() != 0) {
                    for (int j = 0; j < distributorSyncJson.length(); j++) {
                        try {
                            JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                            String distributorID = jsonObject.optString("dist_id");

                            if (distributorID != null) {
                                master.deleteOutletMappingDistributorListRow(distributorID);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
            }

            // Outlets are inserted before the mapping list, and both inserts must succeed to reach
            // progress 40 and send the visit reason request.
            if (master.insert_Add_OutletMaster(offlineOutletMaster, "")) {
                if (master.insert_OutletMappingDistributorList(offlineOutletMappingDistributorListModel)) {
                    progress_bar.setProgress(40);
                    txt_progress.setText(String.valueOf(40) + "%");
                    check_outlet_master.setButtonDrawable(R.drawable.checkbox_tick_selector);
                    check_outlet_master.setText(" Outlet Master Synced");
                    check_outlet_master.setChecked(true);
                    check_shop_price_group.setText("Shop Price Group Syncing...");
                    // Progress stays at 40 through the visit reason stage. The next rise is to 70,
                    // after the shop price groups are stored.
                    GeneralVisitListAPICall();
                } else {
                    toastmessage("Outlet Master Syncing Failed");
                    checkBoxFailedMethod("outletMaster");
                }

            } else {
                toastmessage("Outlet Master Syncing Failed");
                checkBoxFailedMethod("outletMaster");
            }
        } catch (Exception e) {
            toastmessage("Outlet Master Syncing Failed");
            checkBoxFailedMethod("outletMaster");
        }
    }

    /* Insert and delete general visit list method */
    private void generalVisitDeleteInsert() {
        try {
            master = new DB_Master(activity);
            // The reason table is cleared with no distributor filter before the insert. An insert
            // failure is shown against shop price groups, the next visible stage.
            master.deleteGeneralVisitReasonList();
            if (master.insertGeneralVisitReasonList(visitShopGeneralVisitModel)) {
                OfflineShopPriceGroupList();
            } else {
                toastmessage("Shop Price Group Syncing Failed");
                checkBoxFailedMethod("shopPriceGroupList");
            }
        } catch (Exception e) {
            toastmessage("Shop Price Group Syncing Failed");
            checkBoxFailedMethod("shopPriceGroupList");
        }
    }

    /*Insert and Delete Shop Price Group Method */
    private void shopPriceGroupDeleteInsert() {
        try {
            master = new DB_Master(activity);
            // Same per-distributor clearing as the earlier stages, applied to shop price groups.
            // The outer catch turns any exception into a shop price group failure.
            Cursor cursor = master.getdataShopPriceGroup();
            if (cursor.getCount() != 0) {
                for (int j = 0; j < distributorSyncJson.length(); j++) {
                    try {
                        JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                        String distributorID = jsonObject.optString("dist_id");
                        if (distributorID != null) {
                            master.deleteShopPriceGroupRow(distributorID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Success raises progress from 40 to 70 and sends the brand request, which leads on to
            // the schemes.
            if (master.insertShopPriceGroup(shopPriceGroup)) {
                progress_bar.setProgress(70);
                txt_progress.setText(String.valueOf(70) + "%");
                check_shop_price_group.setButtonDrawable(R.drawable.checkbox_tick_selector);
                check_shop_price_group.setText(" Shop Price Group Synced");
                check_shop_price_group.setChecked(true);
                check_scheme_list.setText("Scheme & Offers Syncing...");
                brandListAPIRequest();
            } else {
                toastmessage("Shop Price Group Syncing Failed");
                checkBoxFailedMethod("shopPriceGroupList");
            }
        } catch (Exception e) {
            toastmessage("Shop Price Group Syncing Failed");
            checkBoxFailedMethod("shopPriceGroupList");
        }
    }


    /*brandListDeleteInsert*/
    private void brandListDeleteInsert() {
        try {
            master = new DB_Master(activity);
            // The brand table is cleared without a distributor filter and then refilled. Success
            // continues to the scheme request.
            master.deleteBrandList();
            if (master.insertBrandList(brandDetails)) {
                OfflineSchemeListAPI();
            } else {
                toastmessage("Scheme & Offers Syncing Failed");
                checkBoxFailedMethod("schemeList");
            }
        } catch (Exception e) {
            toastmessage("Scheme & Offers Syncing Failed");
            checkBoxFailedMethod("schemeList");
        }
    }

    /*Insert and Delete Scheme List Method */
    private void schemeListDeleteInsert() {
        // Three tables are cleared per distributor: schemes, scheme items and scheme rules. Each
        // pass has its own try, so a failure in one does not stop the others or the insert.
        master = new DB_Master(activity);
        try {
            Cursor cursor = master.getdataSchemeList();
            if (cursor.getCount() != 0) {
                for (int j = 0; j < distributorSyncJson.length(); j++) {
                    try {
                        JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                        String distributorID = jsonObject.optString("dist_id");
                        if (distributorID != null) {
                            master.deleteSchemeListRow(distributorID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {

        }

        try {
            Cursor cursor1 = master.getdataSchemeItemList();
            if (cursor1.getCount() != 0) {
                for (int j = 0; j < distributorSyncJson.length(); j++) {
                    try {
                        JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                        String distributorID = jsonObject.optString("dist_id");
                        if (distributorID != null) {
                            master.deleteSchemeItemListRow(distributorID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Cursor cursor2 = master.getdataSchemeItemList();
            }
        } catch (Exception e) {
        }

        try {
            Cursor cursor3 = master.getdataSchemeRuleList();
            if (cursor3.getCount() != 0) {
                for (int j = 0; j < distributorSyncJson.length(); j++) {
                    try {
                        JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                        String distributorID = jsonObject.optString("dist_id");
                        if (distributorID != null) {
                            master.deleteSchemeRuleListRow(distributorID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {

        }

        // Only insertSchemeList is called, with the whole scheme array. Success gives progress 90
        // and sends the inventory request; on failure the schemeList preference is also cleared.
        if (master.insertSchemeList(schemeListModel)) {
            progress_bar.setProgress(90);
            txt_progress.setText(String.valueOf(90) + "%");
            check_scheme_list.setButtonDrawable(R.drawable.checkbox_tick_selector);
            check_scheme_list.setText(" Scheme & Offers Synced");
            check_scheme_list.setChecked(true);
            OfflineInventoryItemList();
        } else {
            toastmessage("Scheme & Offers Syncing Failed");
            UtilClass.clearPreferences(activity, "schemeList");
            checkBoxFailedMethod("schemeList");
        }
    }

    /*Insert and Delete Inventory Item List Method */
    private void inventoryItemListDeleteInsert() {
        try {
            // The outer try turns any exception, including one from the insert, into an inventory
            // failure. The inner try lets a failed delete pass fall through to the insert.
            master = new DB_Master(activity);
            try {
                Cursor cursor = master.getdataInventoryItemList();
                if (cursor.getCount() != 0) {
                    for (int j = 0; j < distributorSyncJson.length(); j++) {
                        try {
                            JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                            String distributorID = jsonObject.optString("dist_id");
                            if (distributorID != null) {
                                master.deleteInventoryItemListRow(distributorID);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {

            }

            // Progress 95 leaves the last 5 percent for the product price and promoter outlet
            // steps. The inventory checkbox is ticked only when those finish.
            if (master.insertInventoryItemList(inventoryItemListModel)) {
                progress_bar.setProgress(95);
                txt_progress.setText(String.valueOf(95) + "%");
                distributorProductPriceSyncAPI();
            } else {
                toastmessage("Inventory Master Syncing Failed");
                checkBoxFailedMethod("inventoryItemList");
            }

        } catch (Exception e) {
            toastmessage("Inventory Master Syncing Failed");
            checkBoxFailedMethod("inventoryItemList");
        }
    }

    /*Insert and Delete Distributor Price Product List Method */
    private void distributorProductPriceListInsertDelete() {
        try {
            // This is the last database step, reached only after the promoter outlet list has been
            // handled.
            master = new DB_Master(activity);
            try {

                Cursor cursor = master.getdataDistributorPriceProductList();
                if (cursor.getCount() != 0) {
                    for (int j = 0; j < distributorSyncJson.length(); j++) {
                        try {
                            JSONObject jsonObject = distributorSyncJson.getJSONObject(j);
                            String distributorID = jsonObject.optString("dist_id");
                            if (distributorID != null) {
                                master.deleteDistributorProductListRow(distributorID);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {

            }

            // Reached only after every stage has succeeded, or, for visit reasons and brands, has
            // been skipped after a failed fetch. Success ticks the inventory checkbox and sets
            // progress to 100.
            if (master.insertDistributorPriceProductList(distributorProductPriceList)) {
                toastmessage("Masters Sync Successfully");
                progress_bar.setProgress(100);
                txt_progress.setText(String.valueOf(100) + "%");
                check_inventory_master.setButtonDrawable(R.drawable.checkbox_tick_selector);
                check_inventory_master.setText(" Inventory Master Synced");
                check_inventory_master.setChecked(true);
                // The dismiss waits 2000 ms so the finished state stays visible. The date save and
                // the fragment call below run at once, before the dialog closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress_bar.setProgress(0);
                        dialog.dismiss();
                    }
                }, 2000);
                // Stores today's date in dd-MM-yyyy form under offline_date_store. It is written
                // only when the whole sync completes.
                UtilClass.savePreferences(activity, "offline_date_store", UtilClass.CurrentDateTime("dd-MM-yyyy"));
                // Tells the distributor sync fragment, while it is still added, to clear its
                // selection once the sync has finished.
                if (DistributorMasterSyncFragment.getInstance() != null && DistributorMasterSyncFragment.getInstance().isAdded()) {
                    DistributorMasterSyncFragment.getInstance().ClearCheckBox(true);
                }
            } else {
                toastmessage("Inventory Master Syncing Failed");
                checkBoxFailedMethod("inventoryItemList");
            }
        } catch (Exception e) {
            toastmessage("Inventory Master Syncing Failed");
            checkBoxFailedMethod("inventoryItemList");
        }
    }

    /**
     * Marks the named stage and every later checkbox with the untick drawable and a failed label,
     * then closes the dialog after 2000 ms. For example, beatMaster leaves the distributor
     * checkbox as it was and marks the other five. A key that matches no branch changes no
     * checkbox but still closes the dialog.
     */
    private void checkBoxFailedMethod(String type_val) {
        if (type_val.equals("distributorMaster")) {

            check_distributor_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_distributor_master.setText(" Distributor Master Sync Failed");
            // Failed boxes are still set checked; only the untick drawable shows that they failed.
            check_distributor_master.setChecked(true);

            check_beat_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_beat_master.setText(" Beat Master Sync Failed");
            check_beat_master.setChecked(true);

            check_outlet_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_outlet_master.setText(" Outlet Master Sync Failed");
            check_outlet_master.setChecked(true);

            check_shop_price_group.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_shop_price_group.setText(" Shop Price Group Sync Failed");
            check_shop_price_group.setChecked(true);

            check_scheme_list.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_scheme_list.setText(" Scheme & Offers Sync Failed");
            check_scheme_list.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);


        } else if (type_val.equals("beatMaster")) {

            check_beat_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_beat_master.setText(" Beat Master Sync Failed");
            check_beat_master.setChecked(true);

            check_outlet_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_outlet_master.setText(" Outlet Master Sync Failed");
            check_outlet_master.setChecked(true);

            check_shop_price_group.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_shop_price_group.setText(" Shop Price Group Sync Failed");
            check_shop_price_group.setChecked(true);

            check_scheme_list.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_scheme_list.setText(" Scheme & Offers Sync Failed");
            check_scheme_list.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);

        } else if (type_val.equals("outletMaster")) {

            check_outlet_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_outlet_master.setText(" Outlet Master Master Sync Failed");
            check_outlet_master.setChecked(true);

            check_shop_price_group.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_shop_price_group.setText(" Shop Price Group Sync Failed");
            check_shop_price_group.setChecked(true);

            check_scheme_list.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_scheme_list.setText(" Scheme & Offers Sync Failed");
            check_scheme_list.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);

        }
        // shopPriceGroupList
        else if (type_val.equals("shopPriceGroupList")) {

            check_shop_price_group.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_shop_price_group.setText(" Shop Price Group Sync Failed");
            check_shop_price_group.setChecked(true);

            check_scheme_list.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_scheme_list.setText(" Scheme & Offers Sync Failed");
            check_scheme_list.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);
        } else if (type_val.equals("schemeList")) {

            check_scheme_list.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_scheme_list.setText(" Scheme & Offers Sync Failed");
            check_scheme_list.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);
        } else if (type_val.equals("inventoryItemList")) {
            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);

            check_inventory_master.setButtonDrawable(R.drawable.checkbox_untick_selector);
            check_inventory_master.setText(" Inventory Master Sync Failed");
            check_inventory_master.setChecked(true);
        }
        // The progress bar keeps its last value here. Only the product price failure path resets
        // it to 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Shows a long custom toast. It inflates through the dialog's inflater, so it needs ShowDialog
     * to have run first. The view found under toast_layout_root in the activity is passed as the
     * parent for inflation.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = dialog.getLayoutInflater();
        View toastRoot = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) toastRoot.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastRoot);
        toast.show();
    }
}
