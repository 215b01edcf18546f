package com.jalvelor.salesforceapp.VisitsActivity;

import android.database.Cursor;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_OverallDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_ProductOfferDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_WeightBasedDiscount_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Take-order screen that loads the schemes for the current outlet and distributor and shows them
 * in three lists, one per scheme category.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    /**
     * Working buffers for the offline load. They are replaced with new lists for every scheme row,
     * so after a load they hold the last scheme's items and rules.
     */
    List<VisitedShopModel.SchemeItemList> schemeItemList = new ArrayList<>();
    List<VisitedShopModel.SchemeRuleList> schemeRuleList = new ArrayList<>();

    //SchemeDB details
    DB_Master dataBaseSchemeList;
    List<VisitedShopModel.SchemeInformation> schemeInformationList = new ArrayList<>();

    //----------------Offer Details---------------------
    //offer scheme--
    List<VisitedShopModel.SchemeInformation> offersList = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> overAllDiscountList = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> weightBasedBulkDiscountList = new ArrayList<>();

    /**
     * Holds the array from the most recent scheme_list response.
     */
    VisitedShopModel.SchemeInformation[] SchemeInformationModel;

    RecyclerView recyclerview_overall_discount, recyclerview_weightbased_discount, recyclerview_onetoone_product_discount;

    TakeOrder_Scheme_OverallDiscount_Adapter SchemeOverallDiscountAdapter;
    TakeOrder_Scheme_WeightBasedDiscount_Adapter SchemeWeightBasedDiscountAdapter;
    TakeOrder_Scheme_ProductOfferDiscount_Adapter SchemeProductOfferDiscountAdapter;

    ScrollView scroll_view_scheme;

    /**
     * Used as the Context for DB_Master and for the Volley call, so it must be set before either
     * load runs.
     */
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;

    java.lang.String comp_id, emp_id, outletId, beatId, distributorId, adminIndicator;

    /**
     * Fills the three category lists from the server when adminIndicator is "1", and from the
     * local scheme tables otherwise. Both paths do their work on a new thread, so the lists are
     * filled after this method returns. adminIndicator, outletId and distributorId must be
     * non-null before this is called.
     */
    private void SchemeOffersDBCall() {
        //------ Admin & App ------//
        if (adminIndicator.equals("1")) {
            //Empty the list for reloading purpose
            schemeInformationList.clear();
            // Cleared before the request starts, so a reload does not stack the new response on
            // top of the old entries.
            overAllDiscountList.clear();
            weightBasedBulkDiscountList.clear();
            offersList.clear();
            new Thread(() -> {
                JSONObject apijson = new JSONObject();
                try {
                    apijson.put("key", "scheme_list");
                    apijson.put("comp_id", comp_id);
                    apijson.put("emp_id", emp_id);
                    apijson.put("dist_id", distributorId);
                    apijson.put("beat_id", beatId);
                    apijson.put("shop_id", outletId);
                    apijson.put("admin_ind", adminIndicator);
                    apijson.put("req_from_ind", "m");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sends every id together with admin_ind and req_from_ind "m". If the put calls
                // fail, the request still goes out with whatever keys were added.
                VolleyRequest.getInstance().TakerOrderAdminProdctDetailsAPICall(
                        TAKEORDERACTIVITY, "OrderSchemeAdmin", apijson, new InterfaceVolley<java.lang.String>() {
                            @Override
                            public void notifyResponse(Object response) {
                                // A response equal to Integer 0 means no schemes, and the lists
                                // stay empty. Anything else is expected to be a SchemeInformation
                                // array.
                                if (!response.equals(0)) {
                                    SchemeInformationModel = (VisitedShopModel.SchemeInformation[]) response;
                                    schemeInformationList.addAll(Arrays.asList(SchemeInformationModel));
                                    if (schemeInformationList.size() > 0) {
                                        for (int i = 0; i < schemeInformationList.size(); i++) {
                                            // Categories are matched after trim and lowercase with
                                            // Locale.ROOT, so " Overall_Discount " still matches
                                            // and the result does not depend on the device
                                            // language. A category outside the four known names
                                            // stays in schemeInformationList but appears in none
                                            // of the three lists.
                                            if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("overall_discount")) {
                                                overAllDiscountList.add(schemeInformationList.get(i));
                                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("offer")
                                                    || schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("discount")) {
                                                // "offer" and "discount" both go to the same
                                                // product-offer list.
                                                offersList.add(schemeInformationList.get(i));
                                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("weight_based_bulk_discount")) {
                                                weightBasedBulkDiscountList.add(schemeInformationList.get(i));
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void notifyError(java.lang.String response) {

                            }
                        });
            }).start();

            //------------  Offline ---------//
        } else {
            dataBaseSchemeList = new DB_Master(TAKEORDERACTIVITY);
            // When the scheme table has no rows, nothing is cleared or reloaded.
            int checkSchemeCount = dataBaseSchemeList.getdataSchemeList().getCount();
            if (checkSchemeCount != 0) {
                //Empty the list for reloading purpose
                schemeInformationList.clear();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor is queried again inside the thread; the count check above
                        // used a separate cursor.
                        Cursor cursor = dataBaseSchemeList.getdataSchemeList();
                        while (cursor.moveToNext()) {
                            // A new list for each scheme row, so no two SchemeInformation objects
                            // share one item or rule list.
                            schemeItemList = new ArrayList<>();
                            schemeRuleList = new ArrayList<>();
                            java.lang.String getHieachyId = cursor.getString(cursor.getColumnIndex("hrchy_id"));
                            java.lang.String getHieachyName = cursor.getString(cursor.getColumnIndex("hrchy_name"));
                            // A scheme row counts for this outlet only when hrchy_id equals
                            // outletId and hrchy_name is "outlet". Otherwise it is tried as a
                            // distributor scheme below. Rows that match neither are skipped.
                            if ((outletId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet"))) {
                                VisitedShopModel.SchemeInformation getSchemeInformationModel = new VisitedShopModel.SchemeInformation();
                                getSchemeInformationModel.setSchemeUniqueId(cursor.getString(cursor.getColumnIndex("scheme_unique_id")));
                                getSchemeInformationModel.setSchemeName(cursor.getString(cursor.getColumnIndex("scheme_name")));
                                getSchemeInformationModel.setSchemeCategory(cursor.getString(cursor.getColumnIndex("category")));
                                getSchemeInformationModel.setOfferLevel(cursor.getString(cursor.getColumnIndex("offer_level")));
                                getSchemeInformationModel.setHierarchyId(cursor.getString(cursor.getColumnIndex("hrchy_id")));
                                getSchemeInformationModel.setHierarchyName(cursor.getString(cursor.getColumnIndex("hrchy_name")));
                                // The whole item table is scanned again for every matching scheme.
                                // An item is kept only if its hierarchy id, its hierarchy name and
                                // its scheme_unique_id all match the current scheme row.
                                Cursor cursor1 = dataBaseSchemeList.getdataSchemeItemList();
                                while (cursor1.moveToNext()) {
                                    java.lang.String getUniqueId = cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"));
                                    // These variables are reused here, which is harmless because
                                    // the outlet or distributor branch has already been chosen for
                                    // this row.
                                    getHieachyId = cursor1.getString(cursor1.getColumnIndex("hrchy_id"));
                                    getHieachyName = cursor1.getString(cursor1.getColumnIndex("hrchy_name"));
                                    if ((outletId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet")) && (cursor.getString(cursor.getColumnIndex("scheme_unique_id")).equals(cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"))))) {
                                        VisitedShopModel.SchemeItemList getSchemeItemList = new VisitedShopModel.SchemeItemList();
                                        getSchemeItemList.setPrimaryProductCategoryId(cursor1.getString(cursor1.getColumnIndex("primary_product_category_id")));
                                        getSchemeItemList.setPrimaryProductCategoryName(cursor1.getString(cursor1.getColumnIndex("primary_product_category_name")));
                                        getSchemeItemList.setPrimaryProductQty(cursor1.getString(cursor1.getColumnIndex("primary_qty")));
                                        getSchemeItemList.setAddOnProductCategoryId(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_id")));
                                        getSchemeItemList.setAddOnProductCategoryName(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_name")));
                                        getSchemeItemList.setPrimaryProdcuctDiscount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        // The same primary_discount column fills both the discount
                                        // and the discount amount.
                                        getSchemeItemList.setPrimaryProdcuctDiscountAmount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountTypeIndicator(cursor1.getString(cursor1.getColumnIndex("primary_discount_type_ind")));
                                        getSchemeItemList.setAddOnQty(cursor1.getString(cursor1.getColumnIndex("add_on_qty")));
                                        getSchemeItemList.setSchemeCategoryName(cursor1.getString(cursor1.getColumnIndex("category")));
                                        schemeItemList.add(getSchemeItemList);
                                    }
                                }
                                // Rules follow the same rule as items: same outlet id, same
                                // scheme_unique_id, and hierarchy name "outlet".
                                Cursor cursor2 = dataBaseSchemeList.getdataSchemeRuleList();
                                while (cursor2.moveToNext()) {
                                    getHieachyId = cursor2.getString(cursor2.getColumnIndex("hrchy_id"));
                                    java.lang.String getSchemeUniqueId = cursor2.getString(cursor2.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor2.getString(cursor2.getColumnIndex("hrchy_name"));
                                    if ((outletId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id"))))
                                            && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet"))) {
                                        VisitedShopModel.SchemeRuleList getSchemeRuleList = new VisitedShopModel.SchemeRuleList();
                                        getSchemeRuleList.setRuleId(cursor2.getString(cursor2.getColumnIndex("rule_id")));
                                        getSchemeRuleList.setRules(cursor2.getString(cursor2.getColumnIndex("rules")));
                                        getSchemeRuleList.setRuleStartValue(cursor2.getString(cursor2.getColumnIndex("start_value")));
                                        getSchemeRuleList.setRuleEndValue(cursor2.getString(cursor2.getColumnIndex("end_value")));
                                        getSchemeRuleList.setRulediscount(cursor2.getString(cursor2.getColumnIndex("discount")));
                                        schemeRuleList.add(getSchemeRuleList);
                                    }
                                }
                                // Attaches the lists built for this scheme only. The next row gets
                                // new lists at the top of the loop.
                                getSchemeInformationModel.setSchemeItemList(schemeItemList);
                                getSchemeInformationModel.setSchemeRuleList(schemeRuleList);
                                schemeInformationList.add(getSchemeInformationModel);
                            } else if ((distributorId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                schemeItemList = new ArrayList<>();
                                schemeRuleList = new ArrayList<>();
                                VisitedShopModel.SchemeInformation getSchemeInformationModel = new VisitedShopModel.SchemeInformation();
                                getSchemeInformationModel.setSchemeUniqueId(cursor.getString(cursor.getColumnIndex("scheme_unique_id")));
                                getSchemeInformationModel.setSchemeName(cursor.getString(cursor.getColumnIndex("scheme_name")));
                                getSchemeInformationModel.setSchemeCategory(cursor.getString(cursor.getColumnIndex("category")));
                                getSchemeInformationModel.setOfferLevel(cursor.getString(cursor.getColumnIndex("offer_level")));
                                getSchemeInformationModel.setHierarchyId(cursor.getString(cursor.getColumnIndex("hrchy_id")));
                                getSchemeInformationModel.setHierarchyName(cursor.getString(cursor.getColumnIndex("hrchy_name")));
                                Cursor cursor1 = dataBaseSchemeList.getdataSchemeItemList();
                                while (cursor1.moveToNext()) {
                                    getHieachyId = cursor1.getString(cursor1.getColumnIndex("hrchy_id"));
                                    java.lang.String getSchemeUniqueId = cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor1.getString(cursor1.getColumnIndex("hrchy_name"));
                                    // Item rows must belong to this distributor and to the same
                                    // scheme_unique_id as the outer row.
                                    if ((distributorId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id")))) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                        VisitedShopModel.SchemeItemList getSchemeItemList = new VisitedShopModel.SchemeItemList();
                                        getSchemeItemList.setPrimaryProductCategoryId(cursor1.getString(cursor1.getColumnIndex("primary_product_category_id")));
                                        getSchemeItemList.setPrimaryProductCategoryName(cursor1.getString(cursor1.getColumnIndex("primary_product_category_name")));
                                        getSchemeItemList.setPrimaryProductQty(cursor1.getString(cursor1.getColumnIndex("primary_qty")));
                                        getSchemeItemList.setAddOnProductCategoryId(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_id")));
                                        getSchemeItemList.setAddOnProductCategoryName(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_name")));
                                        getSchemeItemList.setPrimaryProdcuctDiscount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountAmount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountTypeIndicator(cursor1.getString(cursor1.getColumnIndex("primary_discount_type_ind")));
                                        getSchemeItemList.setAddOnQty(cursor1.getString(cursor1.getColumnIndex("add_on_qty")));
                                        getSchemeItemList.setSchemeCategoryName(cursor1.getString(cursor1.getColumnIndex("category")));
                                        schemeItemList.add(getSchemeItemList);

                                    }
                                }
                                Cursor cursor2 = dataBaseSchemeList.getdataSchemeRuleList();
                                while (cursor2.moveToNext()) {
                                    getHieachyId = cursor2.getString(cursor2.getColumnIndex("hrchy_id"));
                                    java.lang.String getSchemeUniqueId = cursor2.getString(cursor2.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor2.getString(cursor2.getColumnIndex("hrchy_name"));
                                    // Rule rows for distributor schemes are matched on the same
                                    // three conditions as the item rows above.
                                    if ((distributorId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id")))) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                        VisitedShopModel.SchemeRuleList getSchemeRuleList = new VisitedShopModel.SchemeRuleList();
                                        getSchemeRuleList.setRuleId(cursor2.getString(cursor2.getColumnIndex("rule_id")));
                                        getSchemeRuleList.setRules(cursor2.getString(cursor2.getColumnIndex("rules")));
                                        getSchemeRuleList.setRuleStartValue(cursor2.getString(cursor2.getColumnIndex("start_value")));
                                        getSchemeRuleList.setRuleEndValue(cursor2.getString(cursor2.getColumnIndex("end_value")));
                                        getSchemeRuleList.setRulediscount(cursor2.getString(cursor2.getColumnIndex("discount")));
                                        schemeRuleList.add(getSchemeRuleList);
                                    }
                                }
                                getSchemeInformationModel.setSchemeItemList(schemeItemList);
                                getSchemeInformationModel.setSchemeRuleList(schemeRuleList);
                                schemeInformationList.add(getSchemeInformationModel);
                            }
                        }
                        // The same category split as the server path. Here it runs once, after
                        // every matching scheme row has been read.
                        for (int i = 0; i < schemeInformationList.size(); i++) {
                            if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("overall_discount")) {
                                overAllDiscountList.add(schemeInformationList.get(i));
                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("offer")
                                    || schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("discount")) {
                                offersList.add(schemeInformationList.get(i));
                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("weight_based_bulk_discount")) {
                                weightBasedBulkDiscountList.add(schemeInformationList.get(i));
                            }
                        }
                    }
                }).start();
            }
        }

    }


    /**
     * Binds the three category lists filled by SchemeOffersDBCall to their RecyclerViews. The view
     * is scrolled to the top first, so the scheme section opens at its start.
     */
    private void SchemeInformationMethod() {
        /*scheme view*/

        scroll_view_scheme.scrollTo(0, 0);

        SchemeOverallDiscountAdapter = new TakeOrder_Scheme_OverallDiscount_Adapter(TAKEORDERACTIVITY, overAllDiscountList);
        recyclerview_overall_discount.setAdapter(SchemeOverallDiscountAdapter);

        SchemeProductOfferDiscountAdapter = new TakeOrder_Scheme_ProductOfferDiscount_Adapter(TAKEORDERACTIVITY, offersList);
        recyclerview_onetoone_product_discount.setAdapter(SchemeProductOfferDiscountAdapter);

        SchemeWeightBasedDiscountAdapter = new TakeOrder_Scheme_WeightBasedDiscount_Adapter(TAKEORDERACTIVITY, weightBasedBulkDiscountList);
        recyclerview_weightbased_discount.setAdapter(SchemeWeightBasedDiscountAdapter);

    }

}
