package com.jalvelor.salesforceapp.VisitsActivity;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Visit entry screen for an outlet. str_beat_outlet decides what a click on an autocomplete item
 * means: "distributorselect" picks the order distributor and "returnselection" picks a return
 * product. Any other value makes a click do nothing.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    DB_Master dataBaseMaster;

    /*** Reason Start***/
    List<String> generalVisitReasonList = new ArrayList<>();
    /*** Reason End***/

    /*** Order Booking Start***/
    List<String> autotext_order_distri_list_name = new ArrayList<>();
    List<String> autotext_order_distri_list_id = new ArrayList<>();
    String orderDistributorId;
    String orderDistributorName;
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    String categoryId;
    String categoryName;
    String billingPrice, gstPercentage, unitType, packageTYpe, packageEnableIndicator;
    String unitEnableIndicator;
    String unitPerPackage;
    String unitInNetWeight;
    boolean isUnitType, isPackageType;
    String inventoryId;
    JSONArray cardProductsJson = new JSONArray();
    /*** Order Booking End***/

    /*** Outlet Current Stock Start***/
    JSONArray add_currentstock_json = new JSONArray();
    /*** Outlet Current Stock End***/

    /*** Payment Collection Start***/
    JSONArray collectionJson = new JSONArray();
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    List<String> autocomplete_shopmaster_name = new ArrayList<>();

    String strPaymentDate, strPaymentMethod, strChequeDate;
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();

    /*** Payment Collection End***/

    /*** Return Product Start***/
    List<String> returnProductCategoryNameList = new ArrayList<>();
    JSONArray returnProductJson = new JSONArray();
    /*** Return Product End***/

    /*** Chiller Start***/
    JSONArray ChillerDetailsJson = new JSONArray();
    /*** Chiller End***/

    String returnIndicator, selectProductCategoryName, productId, productName;

    String beat_id, outlet_name, outlet_id, adminIndicator;
    String currentStockIndicator;
    String generalVisitOnlyIndicator;
    String takeOrderIndicator;
    String supplyIndicator;

    AutoCompleteTextView auto_visit_reason_txt, outlet_search_txt;


    TextView txt_payment_date, txt_cheque_date;
    EditText etxt_bank_name, etxt_reference_no, etxt_payment_amount, etxt_supply_amount, etxt_compliance;

    RecyclerView collection_list;


    String str_beat_outlet;
    String accuracy_lat, selectOutletType;
    int locationCheckCount;

    /*** Visits List Add Start***/

    CheckBox check_unit_type, check_package_type, check_collection;

    /*** Visits List Add End***/
    /*** photo Start***/
    String encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four;
    String str_photo_cap_error_msg;
    boolean isPhotoEnable;
    /*** photo End***/
    int printPhotoTaskCount;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (str_beat_outlet.equals("distributorselect")) {

            orderDistributorName = (String) parent.getItemAtPosition(position);
            // The name and id lists are parallel, so the id sits at the index where the name
            // matches. The first match wins when names repeat. If nothing matches,
            // orderDistributorId keeps its earlier value.
            for (int j = 0; j < autotext_order_distri_list_name.size(); j++) {
                if (autotext_order_distri_list_name.get(j).equals(orderDistributorName)) {

                    orderDistributorId = autotext_order_distri_list_id.get(j);
                    break;
                }
            }//for--->j--->autotext_order_distri_list_name

            // Stock quantities are loaded from the local inventory tables only when adminIndicator
            // is not "1".
            if (!adminIndicator.equals("1")) {

                getDistributorInventoryIdFromDBMaster();
            }
            hidekeyBoard();

        } else if (str_beat_outlet.equals("returnselection")) {

            selectProductCategoryName = (String) parent.getItemAtPosition(position);

            // The index found in returnProductCategoryNameList is also used to read
            // LoginTakeOrderProductModel, so both must be in the same order. If no name matches,
            // every product field keeps the value from the previous selection.
            for (int i = 0; i < returnProductCategoryNameList.size(); i++) {
                if (returnProductCategoryNameList.get(i).equals(selectProductCategoryName)) {
                    productId = LoginTakeOrderProductModel[i].getProduct_id();
                    productName = LoginTakeOrderProductModel[i].getProduct_name();
                    categoryId = LoginTakeOrderProductModel[i].getProduct_category_id();
                    categoryName = LoginTakeOrderProductModel[i].getProduct_category_name();
                    billingPrice = LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri();
                    gstPercentage = LoginTakeOrderProductModel[i].getProduct_gst();
                    unitType = LoginTakeOrderProductModel[i].getProductUnitType();
                    packageTYpe = LoginTakeOrderProductModel[i].getProductPackageType();
                    unitPerPackage = LoginTakeOrderProductModel[i].getProductUnitInPackage();
                    packageEnableIndicator = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();
                    unitEnableIndicator = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                    unitInNetWeight = LoginTakeOrderProductModel[i].getProductUnitNetWeight();
                    break;
                }
            }//for-->i--returnProductCategoryNameList.size()

            // A missing unit indicator is stored as "0", so the trim/equals checks below never see
            // null.
            if (unitEnableIndicator != null) {
                if (unitEnableIndicator.equals("0")) {
                    check_unit_type.setVisibility(View.GONE);
                    check_package_type.setChecked(true);
                } else {
                    check_unit_type.setVisibility(View.VISIBLE);
                    check_package_type.setChecked(false);
                }
            } else {
                check_unit_type.setVisibility(View.GONE);
                check_package_type.setChecked(true);
                unitEnableIndicator = "0";
            }
            // A missing package indicator is stored as "0" for the same reason.
            if (packageEnableIndicator != null) {
                if (packageEnableIndicator.trim().equals("0")) {
                    check_package_type.setVisibility(View.GONE);
                    check_unit_type.setChecked(true);
                } else {
                    check_package_type.setVisibility(View.VISIBLE);
                    check_unit_type.setChecked(true);
                }
            } else {
                check_package_type.setVisibility(View.GONE);
                check_unit_type.setChecked(true);
                packageEnableIndicator = "0";
            }

            // Unit is preferred whenever it is enabled. For example "1"/"1" and "1"/"0" choose
            // unit, "0"/"1" chooses package, and any other pair chooses neither.
            if (unitEnableIndicator.trim().equals("1") && packageEnableIndicator.trim().equals("1")) {
                isUnitType = true;
                isPackageType = false;
            } else if (unitEnableIndicator.trim().equals("1") && packageEnableIndicator.trim().equals("0")) {
                isUnitType = true;
                isPackageType = false;
            } else if (unitEnableIndicator.trim().equals("0") && packageEnableIndicator.trim().equals("1")) {
                isUnitType = false;
                isPackageType = true;
            } else {
                isUnitType = false;
                isPackageType = false;
            }


            // A blank or missing unit label falls back to "PCS", and a blank or missing package
            // label falls back to "BOX".
            if (unitType != null) {
                if (!unitType.trim().equals("")) {
                    check_unit_type.setText(unitType.toUpperCase());
                } else {
                    check_unit_type.setText("PCS");
                }
            } else {
                check_unit_type.setText("PCS");
            }

            if (packageTYpe != null) {
                if (!packageTYpe.trim().equals("")) {
                    check_package_type.setText(packageTYpe.toUpperCase());
                } else {
                    check_package_type.setText("BOX");
                }
            } else {
                check_package_type.setText("BOX");
            }
            hidekeyBoard();
        }

    }

    /*** Order Booking *****/

    private void getDistributorInventoryIdFromDBMaster() {
        // Looks up the inventory for orderDistributorId, then copies that distributor's stock into
        // availableQty on each product. Any exception ends the work silently, so products after
        // that point keep "0".
        try {
            String inventoryItemId, distributorId;
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor cursor_inventory = dataBaseMaster.getdataDistributorMaster();

            if (cursor_inventory.getCount() != 0) {

                while (cursor_inventory.moveToNext()) {

                    if (orderDistributorId != null && !orderDistributorId.equals("")) {
                        if (orderDistributorId.equals(cursor_inventory.getString(cursor_inventory.getColumnIndex("distributor_id")))) {
                            inventoryId = cursor_inventory.getString(cursor_inventory.getColumnIndex("inventory_id"));
                            break;
                        }
                    }
                }//While--cursor_inventory.moveToNext()
            }//if--->cursor_inventory.getCount() != 0

            // Every product is reset to "0" first, so a product with no inventory row for this
            // distributor shows no stock instead of a figure left from an earlier distributor.
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                LoginTakeOrderProductModel[i].setAvailableQty("0");

            }//for-->i--LoginTakeOrderProductModel.length

            if (inventoryId != null && !inventoryId.equals("")) {
                dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                Cursor cursor_invItemId = dataBaseMaster.getdataInventoryItemList();
                if (cursor_invItemId.getCount() != 0) {
                    while (cursor_invItemId.moveToNext()) {

                        distributorId = cursor_invItemId.getString(cursor_invItemId.getColumnIndex("dist_id"));
                        inventoryItemId = cursor_invItemId.getString(cursor_invItemId.getColumnIndex("item_id"));
                        // qty must be an integer string. A non-numeric value throws here and stops
                        // the remaining rows.
                        int availableQty = Integer.parseInt(cursor_invItemId.getString(cursor_invItemId.getColumnIndex("qty")));
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {

                            // A row counts only when its item_id equals the product's category id
                            // and its dist_id equals the chosen distributor. A later matching row
                            // overwrites an earlier one.
                            if (inventoryItemId.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {

                                if (distributorId.equals(orderDistributorId)) {
                                    LoginTakeOrderProductModel[i].setAvailableQty(String.valueOf(availableQty));
                                }
                            }
                        }//for-->i--LoginTakeOrderProductModel.length

                    }//While--cursor_invItemId.moveToNext()
                }//if-->cursor_invItemId.getCount() != 0
            }//if--->inventoryId != null
        } catch (Exception e) {
        }
    }//private void getDistributorInventoryIdFromDBMaster()

    /*** Order Booking *****/

    /*** Payment Collection***/

    private void setAdapterPaymentCollection() {

        // Adds one payment entry from the form fields. The same method (compared
        // case-insensitively) on the same date is refused, except for "Cheque", which may be added
        // more than once per date. That exception needs an exact-case match.
        if (collectionJson.length() != 0) {
            boolean isAlready = false;
            for (int i = 0; i < collectionJson.length(); i++) {
                try {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);

                    String db_payment_json_pymtdate = jsonObject.getString("pymt_actual_date");

                    if (jsonObject.getString("pymt_method").toLowerCase(Locale.ROOT).equals(strPaymentMethod.toLowerCase(Locale.ROOT))) {

                        if (db_payment_json_pymtdate.equals(strPaymentDate)) {
                            if (strPaymentMethod.equals("Cheque")) {
                                //do nothing
                            } else {
                                isAlready = true;
                                break;
                            }
                        }//if--->db_payment_json_pymtdate.equals(strPaymentDate)
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }//for--->i<collectionJson.length()


            // A new entry always starts with pymt_id "0", status "0" and empty comments. Fields
            // left blank are stored as "" rather than left out.
            if (!isAlready) {
                JSONObject jsonobj_entry_Outlet = new JSONObject();
                try {
                    jsonobj_entry_Outlet.put("pymt_id", "0");
                    jsonobj_entry_Outlet.put("pymt_actual_date", strPaymentDate);
                    jsonobj_entry_Outlet.put("pymt_method", strPaymentMethod);
                    jsonobj_entry_Outlet.put("pymt_comments", "");
                    jsonobj_entry_Outlet.put("pymt_status_ind", "0");
                    if (!etxt_payment_amount.getText().toString().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_amount", etxt_payment_amount.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_amount", "");
                    }

                    if (!etxt_reference_no.getText().toString().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_reference_no", etxt_reference_no.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_reference_no", "");
                    }

                    if (!strChequeDate.equals("") && strChequeDate != null) {
                        jsonobj_entry_Outlet.put("pymt_cheque_date", strChequeDate);
                    } else {
                        jsonobj_entry_Outlet.put("pymt_cheque_date", "");
                    }

                    if (!etxt_bank_name.getText().toString().trim().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_bank_name", etxt_bank_name.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_bank_name", "");
                    }

                    // array_paymentDate and array_paymentMethod grow in step with collectionJson,
                    // one element per entry.
                    array_paymentDate.add(strPaymentDate);
                    array_paymentMethod.add(strPaymentMethod);

                    collectionJson.put(jsonobj_entry_Outlet);


                    // A new adapter is built over the whole array on every add, so the list shows
                    // the entry just added.
                    CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                    collection_list.setAdapter(CollectionListAdapter);


                    // The form is cleared so the next entry starts empty. strPaymentMethod is not
                    // cleared and carries over to the next entry.
                    strPaymentDate = "";
                    strChequeDate = "";
                    txt_payment_date.setText("");
                    txt_cheque_date.setText("");
                    etxt_bank_name.setText("");
                    etxt_payment_amount.setText("");
                    etxt_reference_no.setText("");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }//if---->!isAlready
            else {
                toastmessage("You are not allowed to add " + strPaymentMethod + " for this date " + UtilClass.IOSINDDateFormat(strPaymentDate));
            }

        } else {

            // The first entry has nothing to clash with, so it is added without the duplicate
            // check.
            JSONObject jsonobj_entry_Outlet = new JSONObject();
            try {
                jsonobj_entry_Outlet.put("pymt_id", "0");
                jsonobj_entry_Outlet.put("pymt_actual_date", strPaymentDate);
                jsonobj_entry_Outlet.put("pymt_method", strPaymentMethod);
                jsonobj_entry_Outlet.put("pymt_comments", "");
                jsonobj_entry_Outlet.put("pymt_status_ind", "0");
                if (!etxt_payment_amount.getText().toString().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_amount", etxt_payment_amount.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_amount", "");
                }

                if (!etxt_reference_no.getText().toString().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_reference_no", etxt_reference_no.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_reference_no", "");
                }

                if (!strChequeDate.equals("") && strChequeDate != null) {
                    jsonobj_entry_Outlet.put("pymt_cheque_date", strChequeDate);
                } else {
                    jsonobj_entry_Outlet.put("pymt_cheque_date", "");
                }
                if (!etxt_bank_name.getText().toString().trim().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_bank_name", etxt_bank_name.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_bank_name", "");
                }

                array_paymentDate.add(strPaymentDate);
                array_paymentMethod.add(strPaymentMethod);

                collectionJson.put(jsonobj_entry_Outlet);


                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                collection_list.setAdapter(CollectionListAdapter);


                strPaymentDate = "";
                strChequeDate = "";
                txt_payment_date.setText("");
                txt_cheque_date.setText("");
                etxt_bank_name.setText("");
                etxt_payment_amount.setText("");
                etxt_reference_no.setText("");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /*** Entry Outlet validation ***/

    public void outletVisitAddValidation() {


        // While there is no location fix, the first three calls only show a toast. With
        // locationCheckCount at 0, 1 and 2 the call returns. From 3 on it continues without a fix.
        if ((accuracy_lat == null || accuracy_lat.equals("0.0")) && locationCheckCount <= 2) {
            toastmessage("Fetching details - please try after few seconds.");
            locationCheckCount++;
            return;
        }

        // Text that is not in the shop list is treated as a new outlet. outlet_name is taken from
        // the text and outlet_id is cleared.
        if (autocomplete_shopmaster_name.contains(outlet_search_txt.getText().toString())) {
            selectOutletType = "existing";
        } else {
            selectOutletType = "add";
            outlet_name = outlet_search_txt.getText().toString();
            outlet_id = "";
        }
        // The checks run in order and only the first failure is reported. Chiller and photo checks
        // are reached only when every earlier check passes.
        if (beat_id.equals("")) {

            toastmessage("Please Select Beat Name");

        } else if (outlet_id.equals("")) {

            toastmessage("Please Select Outlet Name");

        } else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {

            toastmessage("Please Select Valid Outlet Name");

        } else if ((generalVisitOnlyIndicator.equals("0")) && (takeOrderIndicator.equals("0")) && (supplyIndicator.equals("0")) && (currentStockIndicator.equals("0")) && !check_collection.isChecked() && (returnIndicator.equals("0"))) {

            toastmessage("Please Select Purpose Of The Visit");

        } else if (supplyIndicator.equals("1") && etxt_supply_amount.getText().toString().equals("")) {

            toastmessage("Please enter supply amount");

        } else if (generalVisitOnlyIndicator.equals("1") && (auto_visit_reason_txt.getText().toString().trim().equals(""))) {

            toastmessage("Please Select Visit Reason");

        } else if (generalVisitOnlyIndicator.equals("1") && (!generalVisitReasonList.contains(auto_visit_reason_txt.getText().toString()))) {

            toastmessage("Please Select Valid Visit Reason");

        } else if (generalVisitOnlyIndicator.equals("1") && (etxt_compliance.getText().toString().equals("")) && ((auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("others")) || (auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("other")))) {

            toastmessage("Please Enter Comments");

        } else if (takeOrderIndicator.equals("1") && (cardProductsJson.length() == 0)) {

            toastmessage("Please Add Order Details");

        } else if (currentStockIndicator.equals("1") && (add_currentstock_json.length() == 0)) {

            toastmessage("Please Add Outlet Current Stock Details");

        } else if (check_collection.isChecked() && (collectionJson.length() == 0)) {

            toastmessage("Please Add Collection Details");

        } else if (returnIndicator.equals("1") && (returnProductJson.length() == 0)) {

            toastmessage("Please Add Outlet Return Details");

        } else if (chillerValidation()) {

            // A recorded photo capture error skips the photo requirement. Otherwise at least one
            // of the four images must be non-empty, or printPhotoTaskCount must be above 0.
            if (isPhotoEnable) {
                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {
                    withoutphotovalidation();
                } else if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("") && encodedBase64Image_Three.equals("") && encodedBase64Image_Four.equals("") && printPhotoTaskCount == 0) {

                    toastmessage("Please take outlet photos");

                } else {
                    withoutphotovalidation();
                }
            } else {
                withoutphotovalidation();
            }
        }

    }


    /**
     * Returns true when there are no chillers, or when every chiller has a non-blank
     * chiller_verification. It stops at the first unverified chiller and names its serial number.
     * A JSON error returns false without a toast.
     */
    private boolean chillerValidation() {
        try {
            if (ChillerDetailsJson != null && ChillerDetailsJson.length() > 0) {
                for (int i = 0; i < ChillerDetailsJson.length(); i++) {
                    JSONObject jsonObject = ChillerDetailsJson.getJSONObject(i);
                    if (jsonObject.getString("chiller_verification").trim().isEmpty()) {
                        toastmessage("Please Verify Chiller QR Code For " + jsonObject.getString("chil_serial_no") + " (Chiller Serial Number)");
                        return false;
                    }
                }//for--->ChillerDetailsJson
            }

            return true;
        } catch (Exception e) {
            return false;
        }

    }


}
