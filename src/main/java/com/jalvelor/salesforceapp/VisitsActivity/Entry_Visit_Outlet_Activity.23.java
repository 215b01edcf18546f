package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static Entry_Visit_Outlet_Activity instance;

    java.lang.String
            comp_id,
            emp_id,
            outlet_id,
            beat_id,
            outletPriceGroupId,
            adminIndicator,
            priceGroupId,
            priceGroupType,
            distributorPriceGroupId,
            distributor_beat_base_id;


    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    AutoCompleteTextView auto_return_product_search;
    DB_Master dataBaseMaster;
    List<java.lang.String> returnProductCategoryNameList = new ArrayList<>();
    ArrayAdapter returnProductListAdapter;
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    VisitedShopModel.LoginDefaultProductList[] defaultLoginProductModel;

    VisitedShopModel.TakeOrderAdminProductDetails[] takeOrderAdminProductModel;

    int length;

    private void OfflinePriceGroupBaseProductList() {


        // ENTRYVISTEXISTSHOPDETAILS_CONTEXT must be set before this runs, because both stored
        // lists and the adapter are built from it.
        LoginTakeOrderProductModel = UtilClass.get_save_login_Take_order_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        defaultLoginProductModel = UtilClass.get_save_default_login_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        // The loop is bounded by the default list but indexes both arrays, so the take-order list
        // must hold at least as many entries, paired by position with the default list.
        for (int i = 0; i < defaultLoginProductModel.length; i++) {
            LoginTakeOrderProductModel[i].setProduct_dist_bill_pri(defaultLoginProductModel[i].getProduct_dist_bill_pri());

            LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(defaultLoginProductModel[i].getProduct_outlet_bill_pri());
            LoginTakeOrderProductModel[i].setProduct_mrp_pri(defaultLoginProductModel[i].getProduct_mrp_pri());
            LoginTakeOrderProductModel[i].setProductPurchaseUnitIndicator(defaultLoginProductModel[i].getProductUnitSalesOrderIndicator());
            LoginTakeOrderProductModel[i].setProductPurchasePackageIndicator(defaultLoginProductModel[i].getProductPackageSalesOrderIndicator());
            // The per-order entry fields are reset so that no quantity, free item or discount from
            // an earlier order carries into this visit.
            LoginTakeOrderProductModel[i].setFreeIndicator("0");
            LoginTakeOrderProductModel[i].setFreeProductParentCategoryName("");
            LoginTakeOrderProductModel[i].setFreeProductParentCategoryId("");
            LoginTakeOrderProductModel[i].setEnter_qty("");
            LoginTakeOrderProductModel[i].setTotal_qty("");
            LoginTakeOrderProductModel[i].setTotal_amount("0");
            LoginTakeOrderProductModel[i].setTotal_net_weight("0");
            LoginTakeOrderProductModel[i].setProductSelectedType("");

            LoginTakeOrderProductModel[i].setManualDiscountAmount("");
            LoginTakeOrderProductModel[i].setManualDiscountPercentage("");

        }

        // adminIndicator must not be null here. Only "1" takes the server path, and any other
        // value prices products from the local price group table.
        if (!adminIndicator.equals("1")) {
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor getPriceGroupDetails = dataBaseMaster.getdataShopPriceGroup();
            // An outlet group id that is blank, "0" or "-" counts as unset and falls back to the
            // distributor group. If both are unset, priceGroupId keeps whatever it held before.
            if (outletPriceGroupId != null && !outletPriceGroupId.trim().equals("") && !outletPriceGroupId.trim().equals("0") && !outletPriceGroupId.trim().equals("-")) {
                priceGroupId = outletPriceGroupId;
                // These type strings are compared against the price_group_type column, so they
                // must match the stored values exactly.
                priceGroupType = "shop";
            } else if (distributorPriceGroupId != null && !distributorPriceGroupId.trim().equals("")) {
                priceGroupId = distributorPriceGroupId;
                priceGroupType = "distributor";
            }
            if (getPriceGroupDetails.getCount() != 0) {
                while (getPriceGroupDetails.moveToNext()) {
                    // A row applies only when group id, group type and distributor all match.
                    // Several matching rows may target the same category, and then the last row
                    // read wins.
                    if (priceGroupId != null && !priceGroupId.trim().equals("") && getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("pgrp_id")).equals(priceGroupId) &&
                            getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("price_group_type")).equals(priceGroupType) &&
                            getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("distributor_id")).equals(distributor_beat_base_id)) {
                        java.lang.String categoryId = getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("category_id"));
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                            // Every product in the matched category gets the row's prices, not
                            // just the first one.
                            if (LoginTakeOrderProductModel[i].getProduct_category_id().equals(categoryId)) {
                                LoginTakeOrderProductModel[i].setProduct_dist_bill_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("dist_billing_price")));
                                LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("outlet_billing_price")));
                                LoginTakeOrderProductModel[i].setProduct_mrp_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("mrp_price")));
                                LoginTakeOrderProductModel[i].setProductPurchaseUnitIndicator(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("unit_type_enable_ind")));
                                LoginTakeOrderProductModel[i].setProductPurchasePackageIndicator(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("package_type_enable_ind")));
                                // Only this local path sets units per package. The admin path
                                // leaves it as loaded.
                                LoginTakeOrderProductModel[i].setProductUnitInPackage(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("product_unit_in_package")));

                                LoginTakeOrderProductModel[i].setFreeIndicator("0");
                                LoginTakeOrderProductModel[i].setFreeProductParentCategoryName("");
                                LoginTakeOrderProductModel[i].setFreeProductParentCategoryId("");
                                LoginTakeOrderProductModel[i].setEnter_qty("");
                                LoginTakeOrderProductModel[i].setTotal_qty("");
                                LoginTakeOrderProductModel[i].setTotal_amount("0");
                                LoginTakeOrderProductModel[i].setTotal_net_weight("0");
                                LoginTakeOrderProductModel[i].setProductSelectedType("");

                                LoginTakeOrderProductModel[i].setManualDiscountAmount("");
                                LoginTakeOrderProductModel[i].setManualDiscountPercentage("");

                            }
                        }
                    }
                }
            }
        } else {
            // Unlike the local path, "0" and "-" are taken here as real outlet group ids.
            if (outletPriceGroupId != null && !outletPriceGroupId.trim().equals("")) {
                priceGroupId = outletPriceGroupId;
            } else if (distributorPriceGroupId != null && !distributorPriceGroupId.trim().equals("")) {
                priceGroupId = distributorPriceGroupId;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("key", "sales_order");
                jsonObject.put("comp_id", comp_id);
                jsonObject.put("emp_id", emp_id);
                jsonObject.put("dist_id", distributor_beat_base_id);
                jsonObject.put("shop_id", outlet_id);
                jsonObject.put("beat_id", beat_id);
                jsonObject.put("req_from_ind", "m");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request is asynchronous. The code below builds the dropdown at once, and the
            // prices are overwritten in place later when the response arrives.
            VolleyRequest.getInstance().TakerOrderAdminProdctDetailsAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "TakeOrderAdmin", jsonObject, new InterfaceVolley<java.lang.String>() {
                @Override
                public void notifyResponse(Object response) {
                    // An Integer 0 response means no data. The product list then keeps the default
                    // prices set by the first loop.
                    if (!response.equals(0)) {
                        takeOrderAdminProductModel = (VisitedShopModel.TakeOrderAdminProductDetails[]) response;
                        for (int i = 0; i < takeOrderAdminProductModel.length; i++) {
                            for (int j = 0; j < LoginTakeOrderProductModel.length; j++) {
                                if (takeOrderAdminProductModel[i].getCategoryId().equals(LoginTakeOrderProductModel[j].getProduct_category_id())) {
                                    LoginTakeOrderProductModel[j].setProduct_dist_bill_pri(takeOrderAdminProductModel[i].getDistributorBillingPrice());
                                    LoginTakeOrderProductModel[j].setProduct_outlet_bill_pri(takeOrderAdminProductModel[i].getOutletBillingPrice());
                                    LoginTakeOrderProductModel[j].setProduct_mrp_pri(takeOrderAdminProductModel[i].getMrpPrice());
                                    LoginTakeOrderProductModel[j].setProductPurchaseUnitIndicator(takeOrderAdminProductModel[i].getUnitTypeEnableIndicator());
                                    LoginTakeOrderProductModel[j].setProductPurchasePackageIndicator(takeOrderAdminProductModel[i].getPackageTypeEnableIndicator());

                                    LoginTakeOrderProductModel[j].setFreeIndicator("0");
                                    LoginTakeOrderProductModel[j].setFreeProductParentCategoryName("");
                                    LoginTakeOrderProductModel[j].setFreeProductParentCategoryId("");
                                    LoginTakeOrderProductModel[j].setEnter_qty("");
                                    LoginTakeOrderProductModel[j].setTotal_qty("");
                                    LoginTakeOrderProductModel[j].setTotal_amount("0");
                                    LoginTakeOrderProductModel[j].setTotal_net_weight("0");
                                    LoginTakeOrderProductModel[j].setProductSelectedType("");
                                    LoginTakeOrderProductModel[j].setManualDiscountAmount("");
                                    LoginTakeOrderProductModel[j].setManualDiscountPercentage("");
                                    // Only the admin path fills the available quantity.
                                    LoginTakeOrderProductModel[j].setAvailableQty(takeOrderAdminProductModel[i].getAvailableQty());

                                }

                            }
                        }
                    }
                }

                // Errors are ignored, so the products keep the default prices.
                @Override
                public void notifyError(java.lang.String error) {
                }
            });
        }


        // Names are appended without clearing the list, so calling this twice lists each category
        // twice. Each dropdown position matches the array index.
        if (LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0) {
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                returnProductCategoryNameList.add(LoginTakeOrderProductModel[i].getProduct_category_name());
            }
            returnProductListAdapter = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.layout.autocompleted_dropdown, returnProductCategoryNameList);
            auto_return_product_search.setAdapter(returnProductListAdapter);
            // The activity handles dropdown selections itself through its OnItemClickListener.
            auto_return_product_search.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        }

    }

    public void toastmessage(java.lang.String message) {
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the value last stored in the static field, which is null until something assigns it.
     */
    public static Entry_Visit_Outlet_Activity getInstance() {
        return instance;
    }

    public void deletepassDataDeleteorder(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Entry_Visit_Outlet_Activity.this);
        builder.setTitle("Product Action");
        // The order of these labels fixes the `which` values handled below: 0 edits the price, 1
        // removes one product, 2 removes all.
        java.lang.String[] list = {"Edit Unit Price", "Remove", "Remove All"};
        builder.setItems(list, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        editUnitPrice(position);
                        break;
                    case 1:
                        removeOneProduct(position);
                        break;
                    case 2:
                        removeAllOneProduct();
                        break;
                }
            }
        });
        // Cancel has no action of its own, and the dialog simply closes.
        builder.setNegativeButton(Html.fromHtml("<font color='#5e35b1'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
