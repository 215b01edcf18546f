package com.jalvelor.salesforceapp.VisitsActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutletSupplyAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//EXISTING OUTLET DETAILS ADD AND UPDATE LIST

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * An empty string means no selection and stops validation with a prompt.
     */
    java.lang.String distributor_beat_base_id, beat_id, outlet_id;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    TextView tv_total_order_amt,txt_total_discount_amount,txt_promtional_discount_percentage;

    AutoCompleteTextView auto_visit_reason_txt, outlet_search_txt;

    List<java.lang.String> generalVisitReasonList = new ArrayList<>();

    /**
     * Indicators hold "1" for selected and "0" for not selected. They must be non-null before
     * validation, since equals is called on them.
     */
    java.lang.String generalVisitOnlyIndicator, takeOrderIndicator, returnIndicator, supplyIndicator, currentStockIndicator, accuracy_lat; int length;
    EditText etxt_supply_amount, etxt_compliance;
    CheckBox check_collection;

    RecyclerView supply_list, currentstock_list;
    VisitOutletSupplyAdapter SupplyAdapter_list;
    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;

    LoginChiller_Model.LoginProductList[] LoginProductList_stock;
    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();

    // add outlet Supply List
    JSONArray add_supplyname_json = new JSONArray();

    // add outlet Current Stock List
    JSONArray add_currentstock_json = new JSONArray();

    /**
     * Holds one entry per row of add_supplyname_json, in the same order.
     */
    List<java.lang.String> array_supplyname=new ArrayList<>();

    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();

    java.lang.String  currentStockMovingTypeIndicator, str_show_total_amount;
    int locationCheckCount;

    Boolean isVistsOrderPaymentType;
    java.lang.String orderPaymentType,orderDistributorId;


    /**
     * Checks each enabled section (order, current stock, return) for at least one row with a
     * nonzero qty. Data of disabled sections is emptied.
     */
    public void withoutphotovalidation(){
        // ORDER LIST
        java.lang.String orderListValidation = "";
        if (takeOrderIndicator.equals("1")) {
            for (int i = 0; i < cardProductsJson.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = cardProductsJson.getJSONObject(i);
                    // Only the exact strings "0" and "" count as no quantity. Values such as "0.0"
                    // or " 0" count as entered. One nonzero row is enough to make the whole list
                    // valid.
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        orderListValidation = "valid_order";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // When ordering is off, the order lines and the shown totals are cleared, so no order
            // data from a disabled section stays behind.
            cardProductsJson = new JSONArray();
            txt_total_discount_amount.setText("0.00");
            tv_total_order_amt.setText("0.00");
            txt_promtional_discount_percentage.setText("₹ 0.00 (0.0%)");
        }




        // CURRENT STOCK LIST
        java.lang.String currentStockListValidation = "";
        if (currentStockIndicator.equals("1")) {
            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = add_currentstock_json.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        currentStockListValidation = "valid_currentstock";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            add_currentstock_json = new JSONArray();
        }


        // RUTURN LIST
        java.lang.String outletReturnListValidation = "";
        if (returnIndicator.equals("1")) {
            for (int i = 0; i < returnProductJson.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = returnProductJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        outletReturnListValidation = "valid_return";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            returnProductJson = new JSONArray();
        }






       // The checks run in this order and only the first failure is shown.
       // masterLocationGpsLocationValidation runs only when every enabled section has a nonzero
       // row and the order distributor and payment type are set.
       if(takeOrderIndicator.equals("1") && !orderListValidation.equals("valid_order")){
            toastmessage("Please enter valid order details");
       }else if(currentStockIndicator.equals("1") && !currentStockListValidation.equals("valid_currentstock")){
           toastmessage("Please enter valid current stock details");
       }else if(returnIndicator.equals("1") && !outletReturnListValidation.equals("valid_return")){
           toastmessage("Please enter valid return details");
       }else if(takeOrderIndicator.equals("1") && orderDistributorId.equals("")){
           toastmessage("Please select order distributor name");
       }else if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType && orderPaymentType.equals("")){
          toastmessage("Please select order payment type");
       }else{
           masterLocationGpsLocationValidation("add_01");
       }




    }

    public void outletVisitUpdateValidation() {
        // Validation runs only once a latitude is known and is not "0.0", or once
        // locationCheckCount is above 2. Each blocked call adds one to the count, so the fourth
        // call goes ahead even without a location.
        if((accuracy_lat != null && !accuracy_lat.equals("0.0")) || locationCheckCount > 2){
            if (distributor_beat_base_id.equals("")) {
                toastmessage("Please Select Distributor Name");
            } else if (beat_id.equals("")) {
                toastmessage("Please Select Beat Name");
            } else if (outlet_id.equals("")) {
                toastmessage("Please Select Outlet Name");
            }



            else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {
                    toastmessage("Please Select Valid Outlet Name");
            }
         else if(generalVisitOnlyIndicator.equals("0")&&  takeOrderIndicator.equals("0")&& supplyIndicator.equals("0")&&
                 currentStockIndicator.equals("0")&& !check_collection.isChecked() && returnIndicator.equals("0")) {
            toastmessage("Please Select Purpose Of The Visit");
            }else if(supplyIndicator.equals("1") && etxt_supply_amount.getText().toString().equals("")) {
            toastmessage("Please enter supply amount");
            }
            else if(generalVisitOnlyIndicator.equals("1") && auto_visit_reason_txt.getText().toString().trim().equals("")){
                toastmessage("Please Select Visit Reason");
            }

            else if(generalVisitOnlyIndicator.equals("1") && !generalVisitReasonList.contains(auto_visit_reason_txt.getText().toString())){
                toastmessage("Please Select Valid Visit Reason");
            }
            else if(generalVisitOnlyIndicator.equals("1") && etxt_compliance.getText().toString().equals("") && (auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("others")
                    || auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("other"))){
                toastmessage("Please Enter Comments");
            }


            else if (takeOrderIndicator.equals("1") && cardProductsJson.length() == 0){
            toastmessage("Please Add Order Details");
            }
            else if (currentStockIndicator.equals("1") && add_currentstock_json.length() == 0 ) {
            toastmessage("Please Add Outlet Current Stock Details");
        } else if (check_collection.isChecked() && collectionJson.length() == 0) {
            toastmessage("Please Add Collection Details");
        }else if(returnIndicator.equals("1") && returnProductJson.length() == 0){
            toastmessage("Please Add Return Details");
        }else{
            // A supply amount typed earlier is cleared when supply is not selected, so it is not
            // sent with the visit.
            if(!supplyIndicator.equals("1"))
                etxt_supply_amount.setText("");


            // takeOrderIndicator
            java.lang.String orderListValidation = "";
            // In the update path only order lines are scanned for a nonzero qty. Current stock and
            // return lists only need to be non-empty.
            if (takeOrderIndicator.equals("1")) {
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = null;

                    try {
                        jsonObject = cardProductsJson.getJSONObject(i);
                        if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                            orderListValidation = "valid_order";

                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }




            if(takeOrderIndicator.equals("1") && !orderListValidation.equals("valid_order")){
                toastmessage("Please enter valid order details");
            }
            else if(takeOrderIndicator.equals("1") && orderDistributorId.equals("")){
                toastmessage("Please select order distributor name");
            }
            else if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType && orderPaymentType.equals("")){
                toastmessage("Please select order payment type");
            }
            else{
                masterLocationGpsLocationValidation("update");
            }

}
        }else{
            toastmessage("Fetching details - please try after few seconds.");
            locationCheckCount++;
        }

        }

// Remove Supply List Using AlerDialog Box
    public void deletepassDataDeleteproductname(final int position) {

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        alert.setMessage("Do you want to remove this product from the list?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //SETTING THE SELECTED LIST AT POSITION AND THEN REMOVE FROM THE ADD_SUPPLY_JSON POSITION
                array_supplyname.remove(position);

                //REMOVING SELECTED LIST POSITION AND IT DETAILS FROM ADD_SUPPLY JSON
                add_supplyname_json.remove(position);

                //SETTING ADPATER TO SUPPLY RECY POSITION
                SupplyAdapter_list = new VisitOutletSupplyAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_supplyname_json, "Add_Outlet", "");
                supply_list.setAdapter(SupplyAdapter_list);

                // Math.round runs after every addition, so the sum is rounded step by step. For
                // two rows of 10.4 this gives round(10.4)=10, then round(10+10.4)=20, where
                // rounding once would give 21.
                float totalSupplyAmount = 0;
                for (int i = 0; i < add_supplyname_json.length(); i++) {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = add_supplyname_json.getJSONObject(i);
                        if (!jsonObject.optString("total_amount").equals("")) {
                            // Only JSONException is caught here. A total_amount that is not a
                            // number makes Float.parseFloat throw NumberFormatException out of
                            // this handler.
                            totalSupplyAmount += Float.parseFloat(jsonObject.optString("total_amount"));
                            totalSupplyAmount = Math.round(totalSupplyAmount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();

    }


    public void changesupplystockvalue(final int position, java.lang.String qty, java.lang.String total_amt, java.lang.String gst_percentage_val) {
        JSONObject jsonObject = null;
        try {
            jsonObject = add_supplyname_json.getJSONObject(position);
            jsonObject.put("qty", qty);
            jsonObject.put("total_amount", total_amt);
            jsonObject.put("gst", gst_percentage_val);
            // getJSONObject returns the stored object, so the puts above already change it in
            // place. This put writes the same object back at its index.
            add_supplyname_json.put(position, jsonObject);


            //UPDATING TOTAL AMOUNT ADD ON HERE
            float totalSupplyAmount = 0;
            for (int i = 0; i < add_supplyname_json.length(); i++) {
                JSONObject jObectSupply = null;
                jObectSupply = add_supplyname_json.getJSONObject(i);
                if (!jObectSupply.optString("total_amount").equals("")) {
                    totalSupplyAmount += Float.parseFloat(jObectSupply.optString("total_amount"));
                    totalSupplyAmount = Math.round(totalSupplyAmount);
                }
            }


        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //REMOVE CURRENT STOCK LIST FROM RECY PART ALERT BOX
    public void deletecurrentDataDeleteorder(final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        java.lang.String[] actions = new java.lang.String[]{"Remove","Remove All"};
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 removes one row and index 1 removes all. Each choice opens its own
                // YES/NO confirmation before anything is changed.
                if (which == 0){
                    removeCurrentStockOneProduct(position);

                }else if (which == 1) {

                    removeCurrentStockAllOneProduct();

                }
            }
        });
        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }


    //REMOVE PRODUCT CODE FROM CURRENT STOCK
    public void removeCurrentStockOneProduct(final int position){

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#eb1345'>Remove Product</font>"));
        alert.setMessage("Do you want to remove this product from the list?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                try{
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(position);

                    for (int i = 0; i < LoginProductList_stock.length; i++) {
                        java.lang.String category_id_add_order = LoginProductList_stock[i].getProduct_category_id();
                        if (!category_id_add_order.equals("")) {
                            // check category_id variable Match or Not
                            if (category_id_add_order.equals(jsonObject.getString("category_id"))) {
                                // reset the stored current stock values of this product
                                LoginProductList_stock[i].setEnter_qty("");
                                LoginProductList_stock[i].setProductSelectedType("");
                                LoginProductList_stock[i].setTotal_qty("");
                                LoginProductList_stock[i].setTotal_net_weight("");
                                LoginProductList_stock[i].setTotal_amount("");
                                LoginProductList_stock[i].setCurrentStockMovingType("");

                            }
                        }
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

                //REMOVING SELECTED LIST POSITION AND IT DETAILS FROM ADD_CURRENTSTOCK JSON
                add_currentstock_json.remove(position);
                // The matching entry is removed by the same index, and only when the list is
                // non-empty.
                if(currentStockProductLists != null && currentStockProductLists.size() > 0){
                    currentStockProductLists.remove(position);
                }


                //SETTING ADPATER TO CURRENT STOCK RECY POSITION
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "",currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);

                float totalCurrentStockAmount = 0;
                for (int i = 0; i < add_currentstock_json.length(); i++) {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = add_currentstock_json.getJSONObject(i);
                        if (!jsonObject.optString("total_amount").equals("")) {
                            totalCurrentStockAmount += Float.parseFloat(jsonObject.optString("total_amount"));
                            totalCurrentStockAmount = Math.round(totalCurrentStockAmount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();
    }


    //REMOVE ALL CODE FROM CURRENT STOCK
    public void removeCurrentStockAllOneProduct(){

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#eb1345'>Remove All</font>"));
        alert.setMessage("Do you want to remove all current stock details?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //CLEAR THE LIST PRODUCT
                productStockValuesClear();

                //CLEARING ALL DETAILS FROM ADD_CURRENTSTOCK JSON
                add_currentstock_json = new JSONArray();

                //SETTING ADPATER TO CURRENT STOCK RECY POSITION
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "",currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);


            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();
    }

    /**
     * Empties the current stock list and JSON and blanks the entered values on every product in
     * LoginProductList_stock. That array must be non-null.
     */
    private void productStockValuesClear() {
        currentStockProductLists.clear();
        add_currentstock_json = new JSONArray();
        for (int i = 0; i < LoginProductList_stock.length; i++) {
                LoginProductList_stock[i].setEnter_qty("");
                LoginProductList_stock[i].setProductSelectedType("");
                LoginProductList_stock[i].setTotal_qty("");
                LoginProductList_stock[i].setTotal_net_weight("");
                LoginProductList_stock[i].setTotal_amount("");
        }


    }

    /**
     * Writes the edited values into the row at position, then copies them onto each product whose
     * category id equals order_category_id.
     */
    public void orderCurrentStockChangevalues(int position, java.lang.String currentValues, java.lang.String total_amt,java.lang.String totalQty, java.lang.String net_weight, java.lang.String order_category_id,java.lang.String selected_type,java.lang.String movingType){
        JSONObject jsonObject = null;
        try {
            jsonObject = add_currentstock_json.getJSONObject(position);

            jsonObject.put("qty", currentValues);
            jsonObject.put("total_qty", totalQty);
            jsonObject.put("total_amount", total_amt.replace(",",""));
            jsonObject.put("total_net_weight", net_weight);
            jsonObject.put("product_stock_moving_type",movingType);

            // position the json object
            add_currentstock_json.put(position, jsonObject);

            float totalOutletDetailsAmount = 0;
            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObjectArray = add_currentstock_json.getJSONObject(i);
                if (!jsonObjectArray.optString("total_amount").equals("")) {
                    totalOutletDetailsAmount += Float.parseFloat(jsonObjectArray.optString("total_amount"));
                    totalOutletDetailsAmount = Math.round(totalOutletDetailsAmount);
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        try{
             for (int i = 0; i < LoginProductList_stock.length; i++) {
                java.lang.String category_id_add_order = LoginProductList_stock[i].getProduct_category_id();
                // Products with an empty category id are never updated.
                if (!category_id_add_order.equals("")) {
                    // check category_id variable Match or Not
                    if (category_id_add_order.equals(order_category_id)) {
                        // The quantity is trimmed for the product model but stored untrimmed in
                        // the JSON row.
                        LoginProductList_stock[i].setEnter_qty(currentValues.trim());
                        LoginProductList_stock[i].setTotal_qty(totalQty);
                        LoginProductList_stock[i].setTotal_amount(total_amt);
                        LoginProductList_stock[i].setTotal_net_weight(net_weight);
                        LoginProductList_stock[i].setProductSelectedType(selected_type);
                        LoginProductList_stock[i].setCurrentStockMovingType(movingType);

                        // The product is appended on every change, with no duplicate check. The
                        // same product can appear more than once in currentStockProductLists.
                        currentStockProductLists.add(LoginProductList_stock[i]);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }




}
