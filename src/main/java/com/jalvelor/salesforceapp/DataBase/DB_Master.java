/*
 * Keeps a local SQLite copy of master data in the file Masters.db: distributors, beats, outlets
 * and their distributor mappings, GST states, visit reasons, price groups, brands, schemes with
 * their items and rules, inventory quantities, distributor product prices and promoter outlets.
 * Each insert method copies an array of model objects into one table inside a single transaction
 * and reports success from the last insert result. Readers get a Cursor over a whole table, or
 * over the outlets of one distributor and beat. Delete methods either clear one distributor's rows
 * by its id or empty a table not keyed by distributor. Two update methods replace an outlet id in
 * OutletMaster and in OutletMappingDistributorList.
 */
package com.jalvelor.salesforceapp.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends SQLiteOpenHelper, so the framework opens Masters.db on the first getWritableDatabase
 * call and runs onCreate or onUpgrade at that point. Every method here goes through that one
 * shared handle. The delete methods call close() on it, and the next getWritableDatabase call
 * opens it again.
 */
public class DB_Master extends SQLiteOpenHelper {

    /**
     * The framework compares the version given here with the one stored in the file. Raising it
     * above 5 makes the framework call onUpgrade, which drops and rebuilds every table, so cached
     * rows do not survive the change. The null argument selects the default cursor factory.
     */
    public DB_Master(Context context) {
        super(context, "Masters.db", null, 5); // version is 5
    }

    /**
     * Runs when Masters.db does not exist yet, and again from onUpgrade. Every table gets an
     * autoincrement item_no key and stores all other columns as TEXT, including prices,
     * quantities, weights and indicators. Those values therefore sort and compare as text in SQL,
     * so "10" orders before "9".
     */
    @Override
    public void onCreate(SQLiteDatabase MyDatabase) {
        // The statements run in order inside one try. If one throws, the tables after it are not
        // created and the empty catch drops the exception. The helper then records the version as
        // if creation had finished.
        try {
            MyDatabase.execSQL("create table DistributorMaster(item_no INTEGER primary key AUTOINCREMENT,distributor_id TEXT,distributor_name TEXT,distributor_code TEXT, price_group_id TEXT,price_group_name TEXT,promotional_discount_apply_indicator TEXT,inventory_id TEXT)");

            MyDatabase.execSQL("create table BeatMaster(item_no INTEGER primary key AUTOINCREMENT,beat_id TEXT,beat_name TEXT,distributor_id TEXT,distributor_name TEXT,distributor_code TEXT)");

            MyDatabase.execSQL("create table GstStateList(item_no INTEGER primary key AUTOINCREMENT,gst_state_name TEXT,gst_state_code TEXT)");

            // mobile_unique_trans_id is the column updateOutletMasterShopId matches on.
            // chiller_details holds a JSON array as text, built in insert_Add_OutletMaster, rather
            // than rows in a separate table.
            MyDatabase.execSQL("create table OutletMaster(item_no INTEGER primary key AUTOINCREMENT,outlet_id TEXT,outlet_name TEXT,distributor_id TEXT,distributor_name TEXT,distributor_code TEXT,beat_id TEXT,beat_name TEXT,outlet_address TEXT ,outlet_phone_number TEXT, price_group_id TEXT, price_group_name TEXT,shop_manual_lat TEXT,shop_manual_long TEXT,mobile_unique_trans_id TEXT,chiller_details TEXT)");

            // One row per shop and distributor pair. The columns are named dist_id and shop_id
            // here, not distributor_id and outlet_id, and every query on this table uses those
            // names.
            MyDatabase.execSQL("create table OutletMappingDistributorList(item_no INTEGER primary key AUTOINCREMENT,shop_id TEXT,shop_name TEXT,dist_id TEXT,dist_name TEXT,dist_code TEXT)");

            MyDatabase.execSQL("create table GeneralVisitReasonList(item_no INTEGER primary key AUTOINCREMENT,dgvrt_id TEXT,reason TEXT)");

            // Besides the price and packaging columns, this table has order-entry columns:
            // enter_qty, total_qty, total_amount, total_net_weight, product_selected_type and
            // free_ind. insertShopPriceGroup fills them straight from the model.
            MyDatabase.execSQL("create table ShopPriceGroup(item_no INTEGER primary key AUTOINCREMENT, distributor_id TEXT,pgrp_id TEXT, price_group_name TEXT, price_group_type TEXT,pgrp_map_id TEXT,group_id TEXT,brand_id TEXT,product_id TEXT,category_id TEXT,dist_billing_price TEXT,outlet_billing_price TEXT,mrp_price TEXT,gst TEXT,unit_per_box TEXT,product_unit_type TEXT,product_package_type TEXT,product_unit_in_package TEXT,package_based_so_ind TEXT,unit_type_enable_ind TEXT,weight_type TEXT,package_type_enable_ind TEXT,unit_type_net_weight TEXT,package_type_gross_weight TEXT,package_type_net_weight TEXT,brand_name TEXT,category_product_name TEXT,product_name TEXT,category_product_name_concat TEXT,enter_qty TEXT,total_qty TEXT,total_amount TEXT,total_net_weight TEXT,product_selected_type TEXT,free_ind TEXT,free_product_parent_category_id TEXT,free_product_parent_category_name TEXT)");

            MyDatabase.execSQL("create table brandList(item_no INTEGER primary key AUTOINCREMENT,brand_id TEXT,brand_name TEXT)");

            // A scheme is spread over three tables: schemeList holds the header, and
            // schemeItemList and schemeRuleList repeat distributor_id, scheme_unique_id and the
            // hierarchy columns. Child rows can therefore be matched to their header, and deleted
            // per distributor, without a join.
            MyDatabase.execSQL("create table schemeList(item_no INTEGER primary key AUTOINCREMENT,distributor_id TEXT,scheme_unique_id TEXT,comp_id TEXT,scheme_name TEXT,category TEXT,offer_level TEXT,hrchy_id TEXT,hrchy_name TEXT)");
            MyDatabase.execSQL("create table schemeItemList(item_no INTEGER primary key AUTOINCREMENT,distributor_id TEXT,scheme_unique_id TEXT,hrchy_id TEXT,hrchy_name TEXT,category TEXT,primary_product_category_id TEXT,primary_product_category_name TEXT,primary_qty TEXT,add_on_product_category_id TEXT,add_on_product_category_name TEXT,primary_discount TEXT,primary_discount_amount TEXT,primary_discount_type_ind TEXT,add_on_qty TEXT)");
            MyDatabase.execSQL("create table schemeRuleList(item_no INTEGER primary key AUTOINCREMENT,distributor_id TEXT,scheme_unique_id TEXT,hrchy_id TEXT,hrchy_name TEXT,rule_id TEXT,rules TEXT,start_value TEXT,end_value TEXT,discount TEXT)");

            // The distributor key is named dist_id here, not distributor_id, and
            // deleteInventoryItemListRow filters on that name.
            MyDatabase.execSQL("create table inventoryItemList(item_no INTEGER primary key AUTOINCREMENT,comp_id TEXT,dist_id TEXT,inventory_id TEXT,item_id TEXT,qty TEXT)");

            // Like inventoryItemList, this table keys distributors by dist_id.
            // deleteDistributorProductListRow filters on that column.
            MyDatabase.execSQL("create table distributorProductPriceList(item_no INTEGER primary key AUTOINCREMENT,product_id TEXT,category_id TEXT,product_name TEXT, category_product_name TEXT,category_product_name_concat TEXT,dist_billing_price TEXT,outlet_billing_price TEXT,mrp_price TEXT,gst TEXT,units_per_box TEXT,category_product_unit_type TEXT,category_product_package_type TEXT,category_purchase_unit_type_enable_ind TEXT,category_weight_type TEXT,category_purchase_package_type_enable_ind TEXT,category_package_type_net_weight TEXT,category_package_type_gross_weight TEXT,category_unit_type_gross_weight TEXT,category_unit_type_net_weight TEXT,category_product_unit_in_package TEXT,dist_id TEXT)");

            MyDatabase.execSQL("create table promoterOutletList(item_no INTEGER primary key AUTOINCREMENT,outlet_id TEXT,outlet_name TEXT,outlet_code TEXT)");

        } catch (Exception e) {
        }
    }

    /**
     * The framework calls this when the stored version is lower than the constructor's, whatever
     * oldVersion and newVersion are. It drops every table and rebuilds them through onCreate, so
     * no rows survive. "if exists" lets a drop run even when an earlier onCreate stopped before
     * creating that table. This list must name every table onCreate creates: a table left out
     * would make its create statement throw, and the empty catch would skip every table after it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase MyDatabase, int oldVersion, int newVersion) {
        try {
            MyDatabase.execSQL("drop Table if exists DistributorMaster");
            MyDatabase.execSQL("drop Table if exists BeatMaster");
            MyDatabase.execSQL("drop Table if exists GstStateList");
            MyDatabase.execSQL("drop Table if exists OutletMaster");
            MyDatabase.execSQL("drop Table if exists OutletMappingDistributorList");
            MyDatabase.execSQL("drop Table if exists GeneralVisitReasonList");
            MyDatabase.execSQL("drop Table if exists ShopPriceGroup");
            MyDatabase.execSQL("drop Table if exists brandList");
            MyDatabase.execSQL("drop Table if exists schemeList");
            MyDatabase.execSQL("drop Table if exists schemeItemList");
            MyDatabase.execSQL("drop Table if exists schemeRuleList");
            MyDatabase.execSQL("drop Table if exists inventoryItemList");
            MyDatabase.execSQL("drop Table if exists distributorProductPriceList");
            MyDatabase.execSQL("drop Table if exists promoterOutletList");
            // onCreate runs inside the same try, so a failure there ends here too and the
            // exception goes no further.
            onCreate(MyDatabase);
        } catch (Exception e) {
        }
    }

    //--------------------------------------------------- insert records ----------------------------------------------------------------------------------//


    public Boolean insert_Add_DistributorMaster(DB_MasterModel.offlineDistributorMaster[] user_array) {
        // Opens the shared writable database and wraps every insert of this call in one
        // transaction. The transaction commits only if the loop completes; an exception on any row
        // rolls back the whole call and propagates to the caller. Rows are appended, never merged,
        // so inserting the same distributor twice stores two rows unless deleteDistributorRow ran
        // in between.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        // l keeps only the latest insert result. insert returns -1 for a rejected row instead of
        // throwing, so the return value reflects the last row alone. An empty array leaves l at 0,
        // and the method returns true.
        long l = 0;
        try {
            for (int i = 0; i < user_array.length; i++) {
                ContentValues contentValues = new ContentValues();

                // Each getter value passes through UtilClass.CheckNull before it is stored.
                // ContentValues keys become column names in the generated INSERT, so they must
                // match the names in onCreate exactly.
                contentValues.put("distributor_id", UtilClass.CheckNull(user_array[i].getDistributorId()));
                contentValues.put("distributor_name", UtilClass.CheckNull(user_array[i].getDistributorName()));
                contentValues.put("distributor_code", UtilClass.CheckNull(user_array[i].getDistributorCode()));
                contentValues.put("price_group_id", UtilClass.CheckNull(user_array[i].getPriceGroupId()));
                contentValues.put("price_group_name", UtilClass.CheckNull(user_array[i].getPriceGroupName()));
                contentValues.put("promotional_discount_apply_indicator", UtilClass.CheckNull(user_array[i].getPromotionalDiscountApplyIndicator()));
                contentValues.put("inventory_id", UtilClass.CheckNull(user_array[i].getInventoryId()));

                l = MyDatabase.insert("DistributorMaster", null, contentValues);
            }
            // Marks the work as done. endTransaction in the finally then commits, or rolls back if
            // this line was never reached.
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Same transaction and last-result rules as insert_Add_DistributorMaster, applied to
     * BeatMaster. Each beat row repeats its distributor's id, name and code, so deleteBeatRow can
     * clear a distributor's beats by distributor_id alone.
     */
    public Boolean insert_Add_BeatMaster(DB_MasterModel.offlineBeatMaster[] user_array) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < user_array.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("beat_id", UtilClass.CheckNull(user_array[i].getBeatId()));
                contentValues.put("beat_name", UtilClass.CheckNull(user_array[i].getBeatName()));
                contentValues.put("distributor_id", UtilClass.CheckNull(user_array[i].getDistributorId()));
                contentValues.put("distributor_name", UtilClass.CheckNull(user_array[i].getDistributorName()));
                contentValues.put("distributor_code", UtilClass.CheckNull(user_array[i].getDistributorCode()));

                l = MyDatabase.insert("BeatMaster", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Appends state name and code pairs. GstStateList has no distributor column;
     * deleteGstStateList is the only delete here that reaches it, and it empties the whole table.
     */
    public Boolean insert_GstStateList(Outlet_Category_Model.OutletGstStateList[] gstStateList) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < gstStateList.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("gst_state_name", UtilClass.CheckNull(gstStateList[i].getStateName()));
                contentValues.put("gst_state_code", UtilClass.CheckNull(gstStateList[i].getStateCode()));

                l = MyDatabase.insert("GstStateList", null, contentValues);

            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Unlike the other insert methods, the whole body sits in an outer try whose catch returns
     * false. Any exception, such as a JSONException from a put or a NullPointerException from a
     * null chiller list, comes back as false instead of being thrown. The inner finally ends the
     * transaction first, and because setTransactionSuccessful was not reached, the whole batch is
     * rolled back.
     */
    public Boolean insert_Add_OutletMaster(DB_MasterModel.offlineOutletMaster[] user_array, String mobile_unique_trans_id) {
        long l = 0;
        SQLiteDatabase MyDatabase = null;
        try {
            // The database is opened inside the outer try, so a failure to open it also yields
            // false.
            MyDatabase = this.getWritableDatabase();
            MyDatabase.beginTransaction();
                JSONArray chillerDetails = null;
                JSONObject c = null;
                List<DB_MasterModel.ChillerDetailList> chillerDetailLists = null;
        try {
            for (int i = 0; i < user_array.length; i++) {
                chillerDetails = new JSONArray();
                chillerDetailLists = new ArrayList<>();
                ContentValues contentValues = new ContentValues();

                // Every row of one call gets the same mobile_unique_trans_id. A later
                // updateOutletMasterShopId call with that id rewrites outlet_id on all of those
                // rows, not just one.
                contentValues.put("mobile_unique_trans_id", mobile_unique_trans_id);
                contentValues.put("outlet_id", UtilClass.CheckNull(user_array[i].getOutletId()));
                contentValues.put("outlet_name", UtilClass.CheckNull(user_array[i].getOutletName()));
                contentValues.put("beat_id", UtilClass.CheckNull(user_array[i].getBeatId()));
                contentValues.put("beat_name", UtilClass.CheckNull(user_array[i].getBeatName()));
                contentValues.put("distributor_id", UtilClass.CheckNull(user_array[i].getDistributorId()));
                contentValues.put("distributor_name", UtilClass.CheckNull(user_array[i].getDistributorName()));
                contentValues.put("distributor_code", UtilClass.CheckNull(user_array[i].getDistributorCode()));
                contentValues.put("outlet_address", UtilClass.CheckNull(user_array[i].getOutletAddress()));
                contentValues.put("outlet_phone_number", UtilClass.CheckNull(user_array[i].getOutletNumber()));
                contentValues.put("price_group_id", UtilClass.CheckNull(user_array[i].getPriceGroupId()));
                contentValues.put("price_group_name", UtilClass.CheckNull(user_array[i].getPriceGroupName()));
                // Coordinates go through CheckNullZeroPointZero rather than CheckNull. This class
                // uses the same variant for prices and weights.
                contentValues.put("shop_manual_lat", UtilClass.CheckNullZeroPointZero(user_array[i].getManualLatidute()));
                contentValues.put("shop_manual_long", UtilClass.CheckNullZeroPointZero(user_array[i].getManualLongitude()));


                // The model's list replaces the empty one created at the top of the loop. size()
                // is called on it directly, so a null list throws and the method returns false.
                chillerDetailLists = user_array[i].getChillerDetailList();
                if (chillerDetailLists.size() > 0) {
                        for (int j = 0; j < chillerDetailLists.size(); j++) {
                            // Each chiller becomes one JSON object with fixed short keys such as
                            // chil_id, chil_serial_no and chil_qrcode. Any code that reads
                            // chiller_details has to use these same key names.
                            c = new JSONObject();
                            c.put("chil_id", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerId()));
                            c.put("chil_serial_no", UtilClass.CheckNull(chillerDetailLists.get(j).getChilleSerialNo()));
                            c.put("chil_supplied_date", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerSuppliedDate()));
                            c.put("chil_make", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerMake()));
                            c.put("chil_brand", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerBrand()));
                            c.put("chil_capacity", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerCapacity()));
                            c.put("chil_type", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerType()));
                            c.put("chil_remove_date", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerRemovedate()));
                            c.put("chil_active_ind", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerActiveIndicator()));
                            c.put("chil_reason", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerReason()));
                            c.put("status_ind", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerStatusIndicator()));
                            c.put("chil_qrcode", UtilClass.CheckNull(chillerDetailLists.get(j).getChillerQrCode()));
                            chillerDetails.put(c);
                        }
                }else{
                    // An outlet with no chillers stores an empty JSON array, so chiller_details is
                    // never null in rows written here. String.valueOf on it gives "[]".
                    chillerDetails = new JSONArray();
                }
                // Example: an outlet with two chillers stores one text value of the form
                // [{...},{...}] in this column. The array is created fresh for each outlet, so one
                // outlet's chillers never carry over to the next.
                contentValues.put("chiller_details", String.valueOf(chillerDetails));

                    l = MyDatabase.insert("OutletMaster", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        }catch (Exception e){ return false; }
        // l is -1 only when the last outlet insert was rejected. An empty array leaves it at 0,
        // and the method returns true.
        if (l == -1)
            return false;
        else
            return true;

    }

    /**
     * Stores one row per shop and distributor pair. It follows the same single-transaction and
     * last-result rules as the other insert methods.
     */
    public Boolean insert_OutletMappingDistributorList(DB_MasterModel.OfflineOutletMappingDistributorList[] user_array) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < user_array.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("shop_id", UtilClass.CheckNull(user_array[i].getShopId()));
                contentValues.put("shop_name", UtilClass.CheckNull(user_array[i].getShopName()));
                contentValues.put("dist_id", UtilClass.CheckNull(user_array[i].getDistributorId()));
                contentValues.put("dist_name", UtilClass.CheckNull(user_array[i].getDistributorName()));
                contentValues.put("dist_code", UtilClass.CheckNull(user_array[i].getDistributorCode()));

                l = MyDatabase.insert("OutletMappingDistributorList", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Stores each reason id under dgvrt_id, next to its text. The table has no distributor column,
     * so deleteGeneralVisitReasonList clears it as a whole.
     */
    public Boolean insertGeneralVisitReasonList(VisitedShopModel.VisitShopGeneralVisitList[] visitShopGeneralVisitList) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < visitShopGeneralVisitList.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("dgvrt_id", UtilClass.CheckNull(visitShopGeneralVisitList[i].getGeneralVisitId()));
                contentValues.put("reason", UtilClass.CheckNull(visitShopGeneralVisitList[i].getReason()));

                l = MyDatabase.insert("GeneralVisitReasonList", null, contentValues);

            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Copies one model per row into ShopPriceGroup inside one transaction. The helper depends on
     * the kind of column: names and ids use CheckNull; prices, GST, weights and totals use
     * CheckNullZeroPointZero; counts and indicators such as unit_per_box and free_ind use
     * CheckNullZero. A new column should follow the same split.
     */
    public Boolean insertShopPriceGroup(DB_MasterModel.shopPriceGroup[] shopPriceGroups) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < shopPriceGroups.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("distributor_id", UtilClass.CheckNull(shopPriceGroups[i].getDistributorId()));
                contentValues.put("pgrp_id", UtilClass.CheckNull(shopPriceGroups[i].getPriceGroupId()));
                contentValues.put("price_group_name", UtilClass.CheckNull(shopPriceGroups[i].getPriceGroupName()));
                contentValues.put("price_group_type", UtilClass.CheckNull(shopPriceGroups[i].getPriceGroupType()));
                contentValues.put("pgrp_map_id", UtilClass.CheckNull(shopPriceGroups[i].getPriceGroupMappingId()));
                contentValues.put("group_id", UtilClass.CheckNull(shopPriceGroups[i].getGroupId()));
                contentValues.put("brand_id", UtilClass.CheckNull(shopPriceGroups[i].getBrandId()));
                // Getter names do not always match the column names: getProduct_category_id fills
                // category_id, and getPriceGroupMappingId fills pgrp_map_id. Each column has to be
                // paired with its getter by hand.
                contentValues.put("product_id", UtilClass.CheckNull(shopPriceGroups[i].getProduct_id()));
                contentValues.put("category_id", UtilClass.CheckNull(shopPriceGroups[i].getProduct_category_id()));
                contentValues.put("dist_billing_price", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProduct_dist_bill_pri()));
                contentValues.put("outlet_billing_price", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProduct_outlet_bill_pri()));
                contentValues.put("mrp_price", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProduct_mrp_pri()));
                contentValues.put("gst", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProduct_gst()));
                contentValues.put("unit_per_box", UtilClass.CheckNullZero(shopPriceGroups[i].getProduct_unit_per_box()));
                contentValues.put("product_unit_type", UtilClass.CheckNull(shopPriceGroups[i].getProductUnitType()));
                contentValues.put("product_package_type", UtilClass.CheckNull(shopPriceGroups[i].getProductPackageType()));
                contentValues.put("product_unit_in_package", UtilClass.CheckNullZero(shopPriceGroups[i].getProductUnitInPackage()));
                contentValues.put("package_based_so_ind", UtilClass.CheckNullZero(shopPriceGroups[i].getProductPackageSalesOrderIndicator()));
                contentValues.put("unit_type_enable_ind", UtilClass.CheckNullZero(shopPriceGroups[i].getProductPurchaseUnitIndicator()));
                contentValues.put("weight_type", UtilClass.CheckNull(shopPriceGroups[i].getProductWeightType()));
                contentValues.put("package_type_enable_ind", UtilClass.CheckNullZero(shopPriceGroups[i].getPackageTypeEnableIndicator()));
                contentValues.put("unit_type_net_weight", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProductUnitNetWeight()));
                contentValues.put("package_type_gross_weight", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProductPackageGrossWeight()));
                contentValues.put("package_type_net_weight", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getProductPackageNetWeight()));
                contentValues.put("brand_name", UtilClass.CheckNull(shopPriceGroups[i].getBrandName()));
                contentValues.put("category_product_name", UtilClass.CheckNull(shopPriceGroups[i].getProduct_category_name()));
                contentValues.put("product_name", UtilClass.CheckNull(shopPriceGroups[i].getProduct_name()));
                contentValues.put("category_product_name_concat", UtilClass.CheckNull(shopPriceGroups[i].getProduct_name_category_name()));
                contentValues.put("enter_qty", UtilClass.CheckNull(shopPriceGroups[i].getEnter_qty()));
                contentValues.put("total_qty", UtilClass.CheckNull(shopPriceGroups[i].getTotal_qty()));
                contentValues.put("total_amount", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getTotal_amount()));
                contentValues.put("total_net_weight", UtilClass.CheckNullZeroPointZero(shopPriceGroups[i].getTotal_net_weight()));
                contentValues.put("product_selected_type", UtilClass.CheckNull(shopPriceGroups[i].getProductSelectedType()));
                contentValues.put("free_ind", UtilClass.CheckNullZero(shopPriceGroups[i].getFreeIndicator()));

                contentValues.put("free_product_parent_category_id", UtilClass.CheckNull(shopPriceGroups[i].getFreeProductParentCategoryId()));
                contentValues.put("free_product_parent_category_name", UtilClass.CheckNull(shopPriceGroups[i].getFreeProductParentCategoryName()));

                // A rejected row returns -1 here, but the loop moves on, so only the last row's
                // result decides the return value.
                l = MyDatabase.insert("ShopPriceGroup", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Appends brand id and name pairs to brandList. deleteBrandList is the matching whole-table
     * clear.
     */
    public Boolean insertBrandList(LoginChiller_Model.POBrandList_Details[] brandlist) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < brandlist.length; i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("brand_id", UtilClass.CheckNull(brandlist[i].getBrandId()));
                contentValues.put("brand_name", UtilClass.CheckNull(brandlist[i].getBrandName()));
                l = MyDatabase.insert("brandList", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * For each scheme, writes its header row to schemeList, then its item rows, then its rule
     * rows, all inside one transaction. Insert results are ignored, so the method returns true
     * whenever no exception escapes. A row that SQLite rejects is left out while the rest still
     * commit.
     */
    public boolean insertSchemeList(DB_MasterModel.schemeList[] schemelist) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            for (int i = 0; i < schemelist.length; i++) {
               // Only the distributor id gets an empty-string fallback for null. The same dist_id
               // is copied into every item and rule row, so the per-distributor deletes reach the
               // header and its children alike. Rows stored with "" match only a delete called
               // with "".
               String dist_id;
                if (schemelist[i].getDistributorId() == null) {
                    dist_id = "";
                } else {
                    dist_id = schemelist[i].getDistributorId();
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("distributor_id", dist_id);
                // These values are stored exactly as the getters return them, without the
                // UtilClass helpers, so a null getter result becomes SQL NULL in that column.
                contentValues.put("comp_id", schemelist[i].getCompanyId());
                contentValues.put("scheme_unique_id", schemelist[i].getUniqueId());
                contentValues.put("scheme_name", schemelist[i].getSchmeName());
                contentValues.put("category", schemelist[i].getSchemeCategory());
                contentValues.put("offer_level", schemelist[i].getOfferLevel());
                contentValues.put("hrchy_id", schemelist[i].getHierarchyId());
                contentValues.put("hrchy_name", schemelist[i].getHierarchyName());
                MyDatabase.insert("schemeList", null, contentValues);

                // The empty list created here is replaced on the next line. A null item list
                // throws at size(); setTransactionSuccessful is then never reached, so every
                // scheme of this call is rolled back and the exception propagates.
                List<DB_MasterModel.SchemeItemList> itemLists = new ArrayList<>();
                itemLists = schemelist[i].getSchemeItemList();
                if (itemLists.size() > 0) {
                    for (int j = 0; j < itemLists.size(); j++) {
                        ContentValues itemValues = new ContentValues();
                        // Each item row repeats the header's distributor, scheme id, hierarchy and
                        // category. Example: a scheme with 3 items and 2 rules produces 1 + 3 + 2
                        // = 6 rows, all with the same scheme_unique_id.
                        itemValues.put("distributor_id", dist_id);
                        itemValues.put("scheme_unique_id", schemelist[i].getUniqueId());
                        itemValues.put("hrchy_id", schemelist[i].getHierarchyId());
                        itemValues.put("hrchy_name", schemelist[i].getHierarchyName());
                        itemValues.put("category", schemelist[i].getSchemeCategory());
                        itemValues.put("primary_product_category_id", itemLists.get(j).getPrimaryProductCategoryId());
                        itemValues.put("primary_product_category_name", itemLists.get(j).getPrimaryProductCategoryName());
                        itemValues.put("primary_qty", itemLists.get(j).getPrimaryQty());
                        itemValues.put("add_on_product_category_id", itemLists.get(j).getAddOnProductCategoryId());
                        itemValues.put("add_on_product_category_name", itemLists.get(j).getAddOnProductCategoryName());
                        itemValues.put("primary_discount", itemLists.get(j).getPrimaryDiscount());
                        itemValues.put("primary_discount_amount", itemLists.get(j).getPrimaryDiscountAmount());
                        itemValues.put("primary_discount_type_ind", itemLists.get(j).getPrimaryDiscountTypeIndicator());
                        itemValues.put("add_on_qty", itemLists.get(j).getAddOnQty());

                        MyDatabase.insert("schemeItemList", null, itemValues);
                    }
                }

                // Rules follow the same pattern as items, with the same rollback on a null list,
                // but they do not copy category. start_value and end_value are stored as text like
                // every other column.
                List<DB_MasterModel.SchemeRuleList> ruleLists = new ArrayList<>();
                ruleLists = schemelist[i].getSchemeRuleList();
                if (ruleLists.size() > 0) {
                    for (int j = 0; j < ruleLists.size(); j++) {
                        ContentValues ruleValues = new ContentValues();
                        ruleValues.put("distributor_id", dist_id);
                        ruleValues.put("scheme_unique_id", schemelist[i].getUniqueId());
                        ruleValues.put("hrchy_id", schemelist[i].getHierarchyId());
                        ruleValues.put("hrchy_name", schemelist[i].getHierarchyName());
                        ruleValues.put("rule_id", ruleLists.get(j).getRuleId());
                        ruleValues.put("rules", ruleLists.get(j).getRules());
                        ruleValues.put("start_value", ruleLists.get(j).getStartValue());
                        ruleValues.put("end_value", ruleLists.get(j).getEndValue());
                        ruleValues.put("discount", ruleLists.get(j).getDiscount());

                        MyDatabase.insert("schemeRuleList", null, ruleValues);
                    }
                }
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        return true;
    }

    /**
     * Stores each item's available quantity under the distributor's dist_id and inventory_id. qty
     * goes through CheckNull like the id columns, not through one of the numeric variants.
     */
    public boolean insertInventoryItemList(DB_MasterModel.inventoryItemList[] inventoryItemList) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < inventoryItemList.length; i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("comp_id", UtilClass.CheckNull(inventoryItemList[i].getCompanyId()));
                contentValues.put("dist_id", UtilClass.CheckNull(inventoryItemList[i].getDistributorId()));
                contentValues.put("inventory_id", UtilClass.CheckNull(inventoryItemList[i].getInventoryId()));
                contentValues.put("item_id", UtilClass.CheckNull(inventoryItemList[i].getItemId()));
                contentValues.put("qty", UtilClass.CheckNull(inventoryItemList[i].getItemAvailableQty()));

                l = MyDatabase.insert("inventoryItemList", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Builds one distributorProductPriceList row per product. getDistributorId and getProduct_id
     * are converted with toString() before CheckNull runs, so a null value in either throws
     * NullPointerException. The transaction then rolls back and the exception reaches the caller.
     */
    public boolean insertDistributorPriceProductList(LoginChiller_Model.LoginProductList[] DistProductlist) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        long l = 0;
        try {
            for (int i = 0; i < DistProductlist.length; i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("dist_id", UtilClass.CheckNull(DistProductlist[i].getDistributorId().toString()));
                contentValues.put("product_id", UtilClass.CheckNull(DistProductlist[i].getProduct_id().toString()));
                contentValues.put("category_id", UtilClass.CheckNull(DistProductlist[i].getProduct_category_id()));
                contentValues.put("product_name", UtilClass.CheckNull(DistProductlist[i].getProduct_name()));
                contentValues.put("category_product_name", UtilClass.CheckNull(DistProductlist[i].getProduct_category_name()));
                contentValues.put("category_product_name_concat", UtilClass.CheckNull(DistProductlist[i].getProduct_name_category_name()));
                contentValues.put("dist_billing_price", UtilClass.CheckNull(DistProductlist[i].getProduct_dist_bill_pri()));
                contentValues.put("outlet_billing_price", UtilClass.CheckNull(DistProductlist[i].getProduct_outlet_bill_pri()));
                contentValues.put("mrp_price", UtilClass.CheckNull(DistProductlist[i].getProduct_mrp_pri()));
                contentValues.put("gst", UtilClass.CheckNull(DistProductlist[i].getProduct_gst()));
                // units_per_box and category_product_unit_in_package are both filled from
                // getProductUnitInPackage, so the two columns hold the same value in rows written
                // here.
                contentValues.put("units_per_box", UtilClass.CheckNull(DistProductlist[i].getProductUnitInPackage()));
                contentValues.put("category_product_unit_type", UtilClass.CheckNull(DistProductlist[i].getProductUnitType()));
                contentValues.put("category_product_package_type", UtilClass.CheckNull(DistProductlist[i].getProductPackageType()));
                contentValues.put("category_purchase_unit_type_enable_ind", UtilClass.CheckNull(DistProductlist[i].getProductPurchaseUnitIndicator()));
                contentValues.put("category_weight_type", UtilClass.CheckNull(DistProductlist[i].getProductWeightType()));
                contentValues.put("category_purchase_package_type_enable_ind", UtilClass.CheckNull(DistProductlist[i].getProductPurchasePackageIndicator()));
                contentValues.put("category_package_type_net_weight", UtilClass.CheckNull(DistProductlist[i].getProductPurchasePackageIndicator()));
                contentValues.put("category_package_type_gross_weight", UtilClass.CheckNull(DistProductlist[i].getProductPackageGrossWeight()));
                contentValues.put("category_unit_type_gross_weight", UtilClass.CheckNull(DistProductlist[i].getProductUnitGrossWeight()));
                contentValues.put("category_unit_type_net_weight", UtilClass.CheckNull(DistProductlist[i].getProductUnitNetWeight()));
                contentValues.put("category_product_unit_in_package", UtilClass.CheckNull(DistProductlist[i].getProductUnitInPackage()));
                l = MyDatabase.insert("distributorProductPriceList", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

    /**
     * Writes promoter outlets with their id, name and code inside one transaction, following the
     * same pattern as the other insert methods.
     */
    public Boolean insertPromoterOutletList(Promoter_Model.OutletList[] outletList) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        // Unlike the other insert methods, l starts at -1. An empty outletList therefore returns
        // false; a non-empty list returns true unless its last insert was rejected.
        long l = -1;
        try {
            for (int i = 0; i < outletList.length; i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("outlet_id", UtilClass.CheckNull(outletList[i].getShopId()));
                contentValues.put("outlet_name", UtilClass.CheckNull(outletList[i].getShopName()));
                contentValues.put("outlet_code", UtilClass.CheckNull(outletList[i].getShopCode()));

                l = MyDatabase.insert("promoterOutletList", null, contentValues);
            }
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        if (l == -1)
            return false;
        else
            return true;
    }

//--------------------------------------------------- select data's and data's records ----------------------------------------------------------------//


    public Cursor getdataDistributorMaster() {                       // Function get All Data's
        // Returns a cursor over every DistributorMaster row, item_no included. With no ORDER BY,
        // row order is whatever SQLite produces. The caller owns the cursor and has to close it;
        // the method opens the writable database even though it only reads.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from DistributorMaster", null);
        return cursor;
    }

    /**
     * Every beat of every distributor is returned. Callers that need one distributor's beats must
     * filter on distributor_id themselves.
     */
    public Cursor getdataBeatMaster() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from BeatMaster", null);
        return cursor;
    }

    /**
     * Returns the full GST state list with gst_state_name and gst_state_code.
     */
    public Cursor getdataGstStateList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from GstStateList", null);
        return cursor;
    }

    /**
     * In each row, chiller_details holds the JSON array text built in insert_Add_OutletMaster,
     * with keys such as chil_id. It must be parsed before the chiller fields can be used.
     */
    public Cursor getdataOutletrMaster() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from OutletMaster", null);
        return cursor;
    }

    /**
     * Returns every shop and distributor pair; one shop can appear once for each distributor
     * mapped to it.
     */
    public Cursor getdataOutletMappingDistributorList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from OutletMappingDistributorList", null);
        return cursor;
    }

    public Cursor getdataGeneralVisitReasonList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from GeneralVisitReasonList", null);
        return cursor;
    }

    /**
     * Select * returns columns in table-definition order. Adding a column in the middle in
     * onCreate would shift every later index, whereas looking columns up by name with
     * getColumnIndex is unaffected.
     */
    public Cursor getdataShopPriceGroup() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from ShopPriceGroup", null);
        return cursor;
    }

    /**
     * Returns brand id and name rows as stored by insertBrandList.
     */
    public Cursor getdataBrandList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from brandList", null);
        return cursor;
    }

    /**
     * Returns only scheme headers. Their items and rules come from getdataSchemeItemList and
     * getdataSchemeRuleList and are matched on scheme_unique_id.
     */
    public Cursor getdataSchemeList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from schemeList", null);
        return cursor;
    }

    /**
     * Every item row already carries its scheme's distributor and hierarchy columns, so it can be
     * grouped without reading schemeList.
     */
    public Cursor getdataSchemeItemList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from schemeItemList", null);
        return cursor;
    }

    /**
     * Returns the rules of every scheme. start_value and end_value come back as text and need
     * converting before any numeric range test.
     */
    public Cursor getdataSchemeRuleList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from schemeRuleList", null);
        return cursor;
    }

    /**
     * Returns quantities per item for every distributor; rows are told apart by dist_id and
     * inventory_id.
     */
    public Cursor getdataInventoryItemList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from inventoryItemList", null);
        return cursor;
    }

    /**
     * Returns every stored product price row for all distributors. The distributor column is named
     * dist_id.
     */
    public Cursor getdataDistributorPriceProductList() {                                // Function get All Data's
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from distributorProductPriceList", null);
        return cursor;
    }

    /**
     * Returns the promoter outlets with outlet_id, outlet_name and outlet_code.
     */
    public Cursor getdataPromoterOutletList() {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        Cursor cursor = MyDatabase.rawQuery("Select * from promoterOutletList", null);
        return cursor;
    }

    //--------------------------------------------------- delete records ----------------------------------------------------------------------------------//

    // Delete DistributorRow
    public void deleteDistributorRow(String distributorid) {
        // Removes every DistributorMaster row whose distributor_id equals the argument.
        // String.valueOf turns a null argument into the text "null", which matches only rows that
        // store that literal text. The transaction wraps a single statement, and close()
        // afterwards shuts the shared connection, so the next call opens it again.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("DistributorMaster", "distributor_id = ?", new String[]{String.valueOf(distributorid)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        MyDatabase.close();

    }

    // Delete Beat Row
    public void deleteBeatRow(String distributorid) {
        // Despite its name, this clears beats by distributor: the argument is matched against
        // distributor_id, so all of that distributor's beats go at once.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("BeatMaster", "distributor_id = ?", new String[]{String.valueOf(distributorid)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }
        MyDatabase.close();

    }

    // Delete All GstStateList
    public void deleteGstStateList() {
        // Empties the table. Any exception, including one raised while opening the database, is
        // dropped, so the caller cannot tell whether rows were removed.
        try {
            SQLiteDatabase MyDatabase = this.getWritableDatabase();
            MyDatabase.beginTransaction();
            try {
                MyDatabase.execSQL("DELETE FROM GstStateList");
                MyDatabase.setTransactionSuccessful();
            } finally {
                MyDatabase.endTransaction();
            }
            MyDatabase.close();
        } catch (Exception e) {
        }
    }

    // Delete Outlet Row
    public void deleteOutletRow(String distributorid) {
        // Deletes all outlets of one distributor. Mapping rows in OutletMappingDistributorList
        // stay until deleteOutletMappingDistributorListRow or deleteNewOutletMappingRow removes
        // them.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();

        try {

            MyDatabase.delete("OutletMaster", "distributor_id = ?", new String[]{String.valueOf(distributorid)});
            MyDatabase.setTransactionSuccessful();
        } finally {

            MyDatabase.endTransaction();
        }
        MyDatabase.close();

    }

    // Delete new Outlet Row
    public void deleteNewOutletRow(String beat_id, String shopid) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();

        try {

            // Both conditions must hold, so the outlet is removed only from the given beat. The
            // bind values fill the placeholders in order, beat id first and shop id second.
            MyDatabase.delete("OutletMaster", "beat_id = ?"+"AND outlet_id = ?", new String[]{String.valueOf(beat_id),String.valueOf(shopid)});
            MyDatabase.setTransactionSuccessful();
        } finally {

            MyDatabase.endTransaction();
        }
        MyDatabase.close();

    }
    // Delete new Outlet OutletMappingDistributorList
    public void deleteNewOutletMappingRow(String dist_id, String shopid) {
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();

        try {

            // Removes a single shop and distributor pair. The other distributors mapped to the
            // same shop keep their rows.
            MyDatabase.delete("OutletMappingDistributorList", "dist_id = ?"+"AND shop_id = ?", new String[]{String.valueOf(dist_id),String.valueOf(shopid)});
            MyDatabase.setTransactionSuccessful();
        } finally {

            MyDatabase.endTransaction();
        }
        MyDatabase.close();

    }

    // Delete OutletMappingDistributorList rows of a distributor
    public void deleteOutletMappingDistributorListRow(String distributor_id) {
        // Removes every mapping row whose dist_id equals the argument, whatever shop it belongs
        // to.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();

        try {
            MyDatabase.delete("OutletMappingDistributorList", "dist_id = ?", new String[]{String.valueOf(distributor_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    // Delete All GeneralVisitReasonList
    public void deleteGeneralVisitReasonList() {
        // Empties the reason table. As in deleteGstStateList, any exception is dropped.
        try {
            SQLiteDatabase MyDatabase = this.getWritableDatabase();
            MyDatabase.beginTransaction();
            try {
                MyDatabase.execSQL("DELETE FROM GeneralVisitReasonList");
                MyDatabase.setTransactionSuccessful();
            } finally {
                MyDatabase.endTransaction();
            }
            MyDatabase.close();
        } catch (Exception e) {
        }

    }

    // Delete ShopPriceGroup rows of a distributor
    public void deleteShopPriceGroupRow(String distributor_id) {
        // Clears the price rows stored for one distributor_id, leaving other distributors' price
        // groups in place.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();

        try {
            MyDatabase.delete("ShopPriceGroup", "distributor_id = ?", new String[]{String.valueOf(distributor_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    // Delete All BrandList
    public void deleteBrandList() {
        // Empties brandList. Exceptions are dropped, as in the other whole-table clears.
        try {
            SQLiteDatabase MyDatabase = this.getWritableDatabase();
            MyDatabase.beginTransaction();
            try {
                MyDatabase.execSQL("DELETE FROM brandList");
                MyDatabase.setTransactionSuccessful();
            } finally {
                MyDatabase.endTransaction();
            }

            MyDatabase.close();
        } catch (Exception e) {
        }
    }

    // Delete schemeList rows of a distributor
    public void deleteSchemeListRow(String distributor_id) {
        // Exceptions here are dropped, unlike in the item and rule deletes below, which let them
        // propagate. Clearing a distributor's schemes completely needs this call plus
        // deleteSchemeItemListRow and deleteSchemeRuleListRow, because nothing in the schema links
        // the three tables.
        try {
            SQLiteDatabase MyDatabase = this.getWritableDatabase();
            MyDatabase.beginTransaction();
            try {
                MyDatabase.delete("schemeList", "distributor_id = ?", new String[]{String.valueOf(distributor_id)});
                MyDatabase.setTransactionSuccessful();
            } finally {
                MyDatabase.endTransaction();
            }

            MyDatabase.close();
        } catch (Exception e) {
        }
    }

    // Delete schemeItemList rows of a distributor
    public void deleteSchemeItemListRow(String distributor_id) {
        // Matches on the distributor_id copied into each item row by insertSchemeList. Rows stored
        // with an empty id need "" as the argument.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("schemeItemList", "distributor_id = ?", new String[]{String.valueOf(distributor_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    // Delete schemeRuleList rows of a distributor
    public void deleteSchemeRuleListRow(String distributor_id) {
        // Removes a distributor's rule rows. The headers and items are cleared by their own delete
        // methods.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("schemeRuleList", "distributor_id = ?", new String[]{String.valueOf(distributor_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    // Delete inventoryItemList rows of a distributor
    public void deleteInventoryItemListRow(String dist_id) {
        // Filters on dist_id, the distributor column name used in inventoryItemList.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("inventoryItemList", "dist_id = ?", new String[]{String.valueOf(dist_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    // Delete distributorProductPriceList rows of a distributor
    public void deleteDistributorProductListRow(String dist_id) {
        // Filters on dist_id, the distributor column name used in distributorProductPriceList.
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.beginTransaction();
        try {
            MyDatabase.delete("distributorProductPriceList", "dist_id = ?", new String[]{String.valueOf(dist_id)});
            MyDatabase.setTransactionSuccessful();
        } finally {
            MyDatabase.endTransaction();
        }

        MyDatabase.close();
    }

    /**
     * Runs DELETE without an explicit transaction; a single statement is atomic in SQLite on its
     * own.
     */
    public void deletePromoterOutletList() {                                // Delete all rows of promoterOutletList
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.execSQL("DELETE FROM promoterOutletList");
        MyDatabase.close();
    }

    /**
     * Empties DistributorMaster, BeatMaster, OutletMaster, OutletMappingDistributorList,
     * GeneralVisitReasonList, ShopPriceGroup, brandList, the three scheme tables,
     * inventoryItemList and promoterOutletList. GstStateList and distributorProductPriceList are
     * not touched. Each DELETE runs as its own statement outside a transaction, so if one throws,
     * the tables before it are already empty and those after it keep their rows.
     */
    public void deleteAll() {
        // Delete all rows of the master tables
        SQLiteDatabase MyDatabase = this.getWritableDatabase();
        MyDatabase.execSQL("DELETE FROM DistributorMaster");

        MyDatabase.execSQL("DELETE FROM BeatMaster");

        MyDatabase.execSQL("DELETE FROM OutletMaster");

        MyDatabase.execSQL("DELETE FROM OutletMappingDistributorList");

        MyDatabase.execSQL("DELETE FROM GeneralVisitReasonList");

        MyDatabase.execSQL("DELETE FROM ShopPriceGroup");

        MyDatabase.execSQL("DELETE FROM brandList");

        MyDatabase.execSQL("DELETE FROM schemeList");

        MyDatabase.execSQL("DELETE FROM schemeItemList");

        MyDatabase.execSQL("DELETE FROM schemeRuleList");

        MyDatabase.execSQL("DELETE FROM inventoryItemList");

        MyDatabase.execSQL("DELETE FROM promoterOutletList");

        MyDatabase.close();
    }

    /**
     * First counts the OutletMaster rows that carry the given mobile_unique_trans_id and returns
     * false if there are none. Otherwise it sets outlet_id to newshopid on every such row. update
     * returns the number of rows changed, so the result is true whenever a match was found.
     */
    public boolean updateOutletMasterShopId(String mobile_unique_trans_id, String newshopid) {
        SQLiteDatabase myDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("outlet_id", newshopid);
        String Query_Str = "Select * from OutletMaster where mobile_unique_trans_id =?";
        Cursor cursor = myDatabase.rawQuery(Query_Str, new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            return myDatabase.update("OutletMaster", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id}) != -1 ? true : false;
        } else {
            return false;
        }
    }

    /**
     * Same check-then-update pattern, keyed on the old shop id: every mapping row whose shop_id
     * equals oldshopid, for any distributor, gets newshopid.
     */
    public boolean updateOutletMappingShopId(String oldshopid, String newshopid) {
        SQLiteDatabase myDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("shop_id", newshopid);
        String Query_Str = "Select * from OutletMappingDistributorList where shop_id =?";
        Cursor cursor = myDatabase.rawQuery(Query_Str, new String[]{oldshopid});
        if (cursor.getCount() > 0) {
            return myDatabase.update("OutletMappingDistributorList", contentValues, "shop_id =?", new String[]{oldshopid}) != -1 ? true : false;
        } else {
            return false;
        }
    }

    /**
     * Returns the outlets of one distributor on one beat; both conditions are required. A null id
     * becomes the text "null" through String.valueOf. If opening the database or running the query
     * throws, the method returns null instead of a cursor, so callers must check for null before
     * reading.
     */
    public Cursor getdataDistributorBeatBaseOutletrMasterList(String distributor_id, String beatId) {
        try {
            Cursor cursor = null;
            SQLiteDatabase MyDatabase = this.getWritableDatabase();
            cursor = MyDatabase.rawQuery("Select * from OutletMaster where distributor_id = ? AND beat_id = ?", new String[]{String.valueOf(distributor_id), String.valueOf(beatId)});
            return cursor;
        } catch (Exception e) {
            return null;
        }
    }


}
