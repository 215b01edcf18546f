/*
 * Shows an inventory report that it fetches from a server, with a totals row and a CSV export.
 * onCreate binds the views, resets the filter strings and reads the signed-in user and the zone,
 * distributor, inventory, brand and item ids passed in the launch intent. setPreviousValues then
 * turns each id into a "specific" or "all" type with a JSON array and calls InventoryReportAPI.
 * The response fills two lists: one with every row and one with only the rows that have a positive
 * quantity. The switch decides which list the table shows and which one is exported. Addvalue sums
 * the totals into fields that both the on-screen totals row and the CSV Total row read.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.InventoryReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.InventoryModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryReport extends AppCompatActivity {

    /**
     * Set in onCreate to the instance being created. Listeners, adapters, dialogs and the request
     * all use it as their Context, so it always points at the most recently created
     * InventoryReport.
     */
    public static InventoryReport INVENTORYREPORT;
    RecyclerView inventory_recycle;
    /**
     * These are the totals-row views that Addvalue fills. tv_no_data is made visible only when the
     * request answers with 0.
     */
    TextView txt_good_qty, txt_good_amount, txt_expiry_qty, txt_expiry_amount,txt_damage_qty, txt_damage_amount, tv_no_data;
    ImageView img_back, img_download;
    InventoryReportAdapter inventoryReportAdapter;
    MCompanyLogin[] user_details;
    /**
     * Holds the main table and the totals row. scrollChangeListener copies the main table's
     * horizontal offset onto the totals row.
     */
    HorizontalScrollView lyt_total_horizontal_scrollview, lyt_main_horizontal_scrollview;
    /**
     * The *Type fields hold "specific" or "all", as set by setPreviousValues, and are sent as
     * zone_type, dist_type, inventory_type, brand_type and item_type.
     */
    String zoneName, distributorName, inventoryName, brandName, productItemName, zoneType, distributorType, inventoryType, brandType, productItemType;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * This permission array and request code 1 are what verifyStoragePermissions passes to
     * requestPermissions.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The five filter ids come from intent extras. empId, compId and adminIndicator come from the
     * first user-details entry and go into the request body.
     */
    String zoneId, distributorId, inventoryId, brandId, productItemId, useId, empId, compId, adminIndicator;

    /**
     * Holds every row of the last response in server order. It is the default source for the table
     * and the export.
     */
    List<InventoryModel.InventoryReport> inventoryReportList = new ArrayList<>();
    /**
     * Holds the subset shown while the switch is on and exported while filterApplied is true.
     */
    List<InventoryModel.InventoryReport> inventoryQtyList = new ArrayList<>();
    /**
     * Holds the raw response array. Addvalue sums over this array rather than either list, so the
     * totals do not change when the switch is toggled.
     */
    InventoryModel.InventoryReport[] inventoryReportModel;
    /**
     * In the "specific" case setPreviousValues appends one object such as {"zone_id": id}. In the
     * "all" case it replaces the array with an empty one.
     */
    JSONArray zoneIdJson = new JSONArray();
    JSONArray distributorIdJson = new JSONArray();
    JSONArray inventoryIdJson = new JSONArray();
    JSONArray brandIdJson = new JSONArray();
    JSONArray productItemIdJson = new JSONArray();
    /**
     * Set only while scrollChangeListener runs its own scrollTo, so callbacks that arrive during
     * that call are ignored.
     */
    private boolean isScrolling = false;
    Switch switch_filter;
    /**
     * These are running totals. Addvalue resets and refills them, and ExportInventoryReportAPI_CSV
     * reads them for the Total row.
     */
    int damageQty=0,expiryQty=0,godQty=0;
    double totalGoodAmount=0.0,totalDamageAmount=0.0, totalExpiryAmount=0.0;
    /**
     * Holds the FileProvider URI of the app-specific CSV copy, which is handed to the open/share
     * pop-up.
     */
    Uri contentUri1 = null;
    /**
     * Mirrors the switch state and decides which list the download button exports.
     */
    boolean filterApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_activity_report);
        // Assigned before any listener, adapter or request uses INVENTORYREPORT as its Context.
        INVENTORYREPORT = InventoryReport.this;

        // Called with this Activity here, before InventoryReportAPI calls the argument-less
        // getInstance().
        VolleyRequest.getInstance(this);

        inventory_recycle = findViewById(R.id.inventory_recycle);
        txt_good_qty = findViewById(R.id.txt_good_qty);
        txt_good_amount = findViewById(R.id.txt_good_amount);
        txt_expiry_qty = findViewById(R.id.txt_expiry_qty);
        txt_expiry_amount = findViewById(R.id.txt_expiry_amount);
        txt_damage_qty = findViewById(R.id.txt_damage_qty);
        txt_damage_amount = findViewById(R.id.txt_damage_amount);
        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        lyt_total_horizontal_scrollview = findViewById(R.id.lyt_total_horizontal_scrollview);
        lyt_main_horizontal_scrollview = findViewById(R.id.lyt_main_horizontal_scrollview);
        switch_filter = findViewById(R.id.switch_filter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        inventory_recycle.setLayoutManager(linearLayoutManager);

        // The listener is added through both scroll views. In either case it copies the main
        // table's offset onto the totals row, so the totals row follows the main table and not the
        // reverse.
        lyt_main_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        lyt_total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        // Must run before the extras are read, so the ids start as "". Without a Bundle every id
        // stays "", and setPreviousValues then picks "all" for each one.
        clearstringvalues();

        user_details = UtilClass.get_user_Details(INVENTORYREPORT);
        // Only the first entry is read. When user_details is null these four fields stay null, and
        // org.json's put with a null value leaves the key out of the request body.
        if (user_details != null) {
            useId = user_details[0].getUser_id();
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        Bundle bndlanimation = getIntent().getExtras();
        // Bundle.get returns null for a missing key, so an id can become null here.
        // setPreviousValues treats null the same as "".
        if (bndlanimation != null) {
            zoneId = (String) bndlanimation.get("zone_id");
            zoneName = (String) bndlanimation.get("zone_name");
            distributorName = (String) bndlanimation.get("distributor_name");
            distributorId = (String) bndlanimation.get("distributor_id");
            inventoryName = (String) bndlanimation.get("inventoryName");
            inventoryId = (String) bndlanimation.get("inventoryId");
            brandId = (String) bndlanimation.get("brand_id");
            brandName = (String) bndlanimation.get("brand_name");
            productItemId = (String) bndlanimation.get("item_id");
            productItemName = (String) bndlanimation.get("item_name");
        }

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export runs only on Android 7.0 (API 24) and later. On older builds the click
                // does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // Exports the same list the switch is currently showing, so the file matches
                    // the table.
                    if (filterApplied) {
                        ExportInventoryReportAPI_CSV(inventoryQtyList);
                    } else {
                        ExportInventoryReportAPI_CSV(inventoryReportList);
                    }
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        switch_filter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // Each toggle builds a new adapter over the current list instead of reusing one. A
                // toggle made during loading therefore shows whatever the list holds at that
                // moment.
                if(b) {
                    switch_filter.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    inventoryReportAdapter = new InventoryReportAdapter(INVENTORYREPORT, inventoryQtyList);
                    inventory_recycle.setAdapter(inventoryReportAdapter);
                    // Keeps the export choice in step with the displayed list.
                    filterApplied = true;
                }
                else {
                    switch_filter.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    inventoryReportAdapter = new InventoryReportAdapter(INVENTORYREPORT, inventoryReportList);
                    inventory_recycle.setAdapter(inventoryReportAdapter);
                    filterApplied = false;
                }
            }
        });

        setPreviousValues();
    }

    /**
     * Clears both lists first so that a repeated call does not append duplicates. The progress
     * dialog shown here is dismissed in both the success and error callbacks.
     */
    public void InventoryReportAPI() {

        UtilClass.showProgressDialog(INVENTORYREPORT);

        inventoryReportList.clear();
        inventoryQtyList.clear();

        // Each *_type is sent next to its array. For example, zone id "12" gives zone_type
        // "specific" and zone_value [{"zone_id":"12"}], while an empty id gives "all" and [].
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zoneIdJson);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributorIdJson);
            jsonObject.put("inventory_type", inventoryType);
            jsonObject.put("inventory_value", inventoryIdJson);
            jsonObject.put("brand_type", brandType);
            jsonObject.put("brand_value", brandIdJson);
            jsonObject.put("item_type", productItemType);
            jsonObject.put("item_value", productItemIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        // The reply arrives asynchronously through notifyResponse or notifyError, after this
        // method has returned.
        volleyRequest.InventoryAPIRequest(INVENTORYREPORT, jsonObject, "inventoryReport", new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The Integer 0 means no rows. Any other response is cast to an array of
                // InventoryReport rows.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    inventoryReportModel = (InventoryModel.InventoryReport[]) response;
                    for (int i = 0; i < inventoryReportModel.length; i++) {
                        InventoryModel.InventoryReport inventoryReport = inventoryReportModel[i];
                        inventoryReportList.add(inventoryReport);
                        // A row joins the filtered list only when all three quantities are
                        // non-null and non-blank and at least one is above zero. For example, good
                        // "0", expiry "3", damage "0" is kept, while good "", expiry "3", damage
                        // "0" is dropped.
                        if (inventoryReportModel[i].getGoodQty() != null &&
                                inventoryReportModel[i].getExpiryQty() != null &&
                                inventoryReportModel[i].getDamageQty() != null &&
                                !inventoryReportModel[i].getGoodQty().trim().equals("") &&
                                !inventoryReportModel[i].getExpiryQty().trim().equals("") &&
                                !inventoryReportModel[i].getDamageQty().trim().equals("")){
                            // Integer.parseInt throws on non-numeric text, so each quantity must
                            // be a plain integer string.
                            int goodQty = Integer.parseInt(inventoryReportModel[i].getGoodQty());
                            int expiryQty = Integer.parseInt(inventoryReportModel[i].getExpiryQty());
                            int damageQty = Integer.parseInt(inventoryReportModel[i].getDamageQty());

                            if (goodQty > 0 || expiryQty > 0 || damageQty > 0) {
                                inventoryQtyList.add(inventoryReport);
                            }
                        }
                    }

                    // Shows the full list after each successful load.
                    inventoryReportAdapter = new InventoryReportAdapter(INVENTORYREPORT, inventoryReportList);
                    inventory_recycle.setAdapter(inventoryReportAdapter);
                }
                UtilClass.dismissProgressDialog();
                // Runs in both branches of the response. It does nothing while
                // inventoryReportModel is still null.
                Addvalue();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is closed. The lists stay empty because they were
                // cleared above, and the totals are not recomputed.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //-------------- Sum the quantities and amounts for the totals row ---------------//
    private void Addvalue() {

        // The totals always cover every row of the last response, whichever list the switch shows.
        // They are reset before summing so that a reload does not add onto the previous figures.
        // Null or blank values are skipped. For example, good quantities "5", "" and "7" give 12.
        if (inventoryReportModel != null) {

            godQty = 0;
            expiryQty = 0;
            damageQty = 0;
            totalGoodAmount = 0.0;
            totalExpiryAmount = 0.0;
            totalDamageAmount = 0.0;

            // Quantities use Integer.parseInt and amounts use Double.parseDouble. For example,
            // good amounts "120.50" and "79.5" sum to 200.0.
            for (int i = 0; i < inventoryReportModel.length; i++) {
                if (inventoryReportModel[i].getGoodQty() != null) {
                    if (!inventoryReportModel[i].getGoodQty().trim().equals("")) {
                        godQty += Integer.parseInt(inventoryReportModel[i].getGoodQty());
                    }
                }

                if (inventoryReportModel[i].getExpiryQty() != null) {
                    if (!inventoryReportModel[i].getExpiryQty().trim().equals("")) {
                        expiryQty += Integer.parseInt(inventoryReportModel[i].getExpiryQty());
                    }
                }

                if (inventoryReportModel[i].getDamageQty() != null) {
                    if (!inventoryReportModel[i].getDamageQty().trim().equals("")) {
                        damageQty += Integer.parseInt(inventoryReportModel[i].getDamageQty());
                    }
                }

                if (inventoryReportModel[i].getGoodAmount() != null) {
                    if (!inventoryReportModel[i].getGoodAmount().trim().equals("")) {
                        totalGoodAmount += Double.parseDouble(inventoryReportModel[i].getGoodAmount());
                    }
                }

                if (inventoryReportModel[i].getExpiryAmount() != null) {
                    if (!inventoryReportModel[i].getExpiryAmount().trim().equals("")) {
                        totalExpiryAmount += Double.parseDouble(inventoryReportModel[i].getExpiryAmount());
                    }
                }

                if (inventoryReportModel[i].getDamageAmount() != null) {
                    if (!inventoryReportModel[i].getDamageAmount().trim().equals("")) {
                        totalDamageAmount += Double.parseDouble(inventoryReportModel[i].getDamageAmount());
                    }
                }
            }

            // Quantities and amounts go through the UtilClass formatters. Amounts also get a
            // rupee-sign prefix.
            txt_good_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(godQty)));
            txt_expiry_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(expiryQty)));
            txt_damage_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(damageQty)));
            txt_good_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(totalGoodAmount)));
            txt_expiry_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(totalExpiryAmount)));
            txt_damage_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(totalDamageAmount)));
        }
    }

    //------- Keep the totals row scrolled in step with the main table ----------//
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!isScrolling) {
                isScrolling = true;
                // scroll the other lists in response to the scroll in the active list
                int scrollX = lyt_main_horizontal_scrollview.getScrollX();
                // Only the horizontal offset is copied, and y is fixed at 0.
                lyt_total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };

    /**
     * Turns each of the five ids into a type string and a JSON array using the same rule: a
     * non-empty id gives "specific" and one appended object, while null or "" gives "all" and a
     * fresh empty array. It then triggers the fetch.
     */
    private void setPreviousValues() {

        // Only onCreate calls this method, so each "specific" array ends up holding exactly one
        // object.
        if (zoneId != null) {
            if (!zoneId.equals("")) {
                zoneType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("zone_id", zoneId);
                    zoneIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                zoneType = "all";
                zoneIdJson = new JSONArray();
            }
        } else {
            zoneType = "all";
            zoneIdJson = new JSONArray();
        }

        // Follows the zone rule, using the object key "dist_id".
        if (distributorId != null) {
            if (!distributorId.equals("")) {
                distributorType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("dist_id", distributorId);
                    distributorIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                distributorType = "all";
                distributorIdJson = new JSONArray();
            }
        } else {
            distributorType = "all";
            distributorIdJson = new JSONArray();
        }

        // Follows the zone rule, using the object key "inventory_id".
        if (inventoryId != null) {
            if (!inventoryId.equals("")) {
                inventoryType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("inventory_id", inventoryId);
                    inventoryIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                inventoryType = "all";
                inventoryIdJson = new JSONArray();
            }
        } else {
            inventoryType = "all";
            inventoryIdJson = new JSONArray();
        }

        // Follows the zone rule, using the object key "brand_id".
        if (brandId != null) {
            if (!brandId.equals("")) {
                brandType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("brand_id", brandId);
                    brandIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                brandType = "all";
                brandIdJson = new JSONArray();
            }
        } else {
            brandType = "all";
            brandIdJson = new JSONArray();
        }

        // Follows the zone rule, using the object key "item_id".
        if (productItemId != null) {
            if (!productItemId.equals("")) {
                productItemType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("item_id", productItemId);
                    productItemIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                productItemType = "all";
                productItemIdJson = new JSONArray();
            }
        } else {
            productItemType = "all";
            productItemIdJson = new JSONArray();
        }

        //-------- After setting the zone, distributor, inventory, brand and item types, call the API method ----//
        InventoryReportAPI();
    }

    //----------- Download datas in CSV --------------//
    private void ExportInventoryReportAPI_CSV(List<InventoryModel.InventoryReport> InventoryReportAdapterList) {

        try {
            // requestPermissions is asynchronous, so the file writes below run in this same call
            // whatever the user answers.
            verifyStoragePermissions(this);
            // Points to the Download folder under external storage. mkdir creates only the last
            // folder level.
            String dir1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File file1 = new File(dir1);
            if (!file1.exists()) {
                file1.mkdir();
            }

            // The name carries only the date in dd-MM-yyyy form, and a FileWriter without append
            // truncates. Two exports on the same day therefore leave only the second file's
            // contents.
            String csv = dir1 + "Distributor Inventory Report" + "(" + UtilClass.CurrentDateTime("dd-MM-yyyy") + ").csv";
            CSVWriter csvWriter;
            File file2 = new File(csv);

            // Writes a second copy into the app-specific external Pictures folder. This copy's URI
            // is the one that gets shared.
            File file3 = INVENTORYREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String csv2 = "Distributor Inventory Report" + "(" + UtilClass.CurrentDateTime("dd-MM-yyyy") + ").csv";
            CSVWriter csvWriter2;
            File file4 = new File(file3, csv2);

            if (!file2.exists()) {
                file2.createNewFile();
            }
            if (!file4.exists()) {
                file4.createNewFile();
            }
            // The writers are created only when the public file exists. A failed createNewFile
            // throws and lands in the catch block.
            if (file2.exists()) {
                csvWriter = new CSVWriter(new FileWriter(file2), ',');
                csvWriter2 = new CSVWriter(new FileWriter(file4), ',');

                //Title row
                String[] FrstCol1 = "Distributor Inventory Report".split(",");
                // Wrapping the array in a singleton list makes writeAll emit exactly one row.
                csvWriter.writeAll((Collections.singleton(FrstCol1)));
                csvWriter2.writeAll((Collections.singleton(FrstCol1)));
                //Header row
                String[] FrstCol2 = "S.No,Distributor Name,Inventory,Brand,Product Name,Item Name,GST,Good Qty,Good Amount,Expiry Qty,Expiry Amount,Damage Qty,Damage Amount".split(",");
                csvWriter.writeNext(FrstCol2);
                csvWriter2.writeNext(FrstCol2);

                // Serial numbers restart at 1 on every export and follow the list order, so a
                // filtered export numbers only the rows it kept.
                if (InventoryReportAdapterList != null) {
                    for (int i = 0; i < InventoryReportAdapterList.size(); i++) {
                        String sno = String.valueOf(i + 1);
                        String dist = InventoryReportAdapterList.get(i).getDistributorName();
                        String inventory = InventoryReportAdapterList.get(i).getInventoryName();
                        String brand = InventoryReportAdapterList.get(i).getBrandName();
                        String productName = InventoryReportAdapterList.get(i).getProductName();
                        String itemName = InventoryReportAdapterList.get(i).getItemName();
                        String gst = InventoryReportAdapterList.get(i).getGst();
                        String goodQty = InventoryReportAdapterList.get(i).getGoodQty();
                        String goodAmt = InventoryReportAdapterList.get(i).getGoodAmount();
                        String expQty = InventoryReportAdapterList.get(i).getExpiryQty();
                        String expAmt = InventoryReportAdapterList.get(i).getExpiryAmount();
                        String damQty = InventoryReportAdapterList.get(i).getDamageQty();
                        String damAmt = InventoryReportAdapterList.get(i).getDamageAmount();

                        sno = UtilClass.CheckNull(sno);
                        dist = UtilClass.CheckNull(dist);
                        inventory = UtilClass.CheckNull(inventory);
                        brand = UtilClass.CheckNull(brand);
                        productName = UtilClass.CheckNull(productName);
                        itemName = UtilClass.CheckNull(itemName);
                        gst = UtilClass.CheckNull(gst);
                        goodQty = UtilClass.CheckNull(goodQty);
                        goodAmt = UtilClass.CheckNull(goodAmt);
                        expQty = UtilClass.CheckNull(expQty);
                        expAmt = UtilClass.CheckNull(expAmt);
                        damQty = UtilClass.CheckNull(damQty);
                        damAmt = UtilClass.CheckNull(damAmt);

                        String[] DataCol3 = {sno, dist, inventory, brand, productName, itemName, gst, goodQty, goodAmt, expQty, expAmt, damQty, damAmt};
                        csvWriter.writeNext(DataCol3);
                        csvWriter2.writeNext(DataCol3);
                    }
                }

                // The totals come from Addvalue and cover the whole response even when the
                // exported list is filtered. For example, a row with all quantities "0" and good
                // amount "100" is left out of a filtered export, yet its 100 still counts in Good
                // Amount.
                String total = "Total";
                String to1 = UtilClass.IntegerFormatAmount(String.valueOf(godQty));
                String to2 = UtilClass.DecimalFormatAmount(String.valueOf(totalGoodAmount));
                String to3 = UtilClass.IntegerFormatAmount(String.valueOf(expiryQty));
                String to4 = UtilClass.DecimalFormatAmount(String.valueOf(totalExpiryAmount));
                String to5 = UtilClass.IntegerFormatAmount(String.valueOf(damageQty));
                String to6 = UtilClass.DecimalFormatAmount(String.valueOf(totalDamageAmount));

                to2 = UtilClass.CheckNull(to2);
                to4 = UtilClass.CheckNull(to4);
                to6 = UtilClass.CheckNull(to6);

                // "Total" plus six blanks fills the seven columns from S.No through GST, so the
                // six totals line up under Good Qty through Damage Amount.
                String[] Col5 = {total, "", "", "", "", "", "", to1, to2, to3, to4, to5, to6};
                csvWriter.writeNext(Col5);
                csvWriter2.writeNext(Col5);
                // Both writers are closed before the URI is built and shared, so the files are
                // complete when the pop-up opens them.
                csvWriter.close();
                csvWriter2.close();

                // The message names the Download path, while the shared URI points at the
                // app-specific copy, file4.
                String msg = "Report has been downloaded successfully in below path\n\n" + "/Download/" + "Distributor Inventory Report" + "(" + UtilClass.CurrentDateTime("dd-MM-yyyy") + ").csv";
                // The authority string must match the FileProvider authority the app declares, or
                // getUriForFile throws.
                contentUri1 = FileProvider.getUriForFile(INVENTORYREPORT, "com.jalvelor.salesforceapp.fileprovider", file4);

                new Csv_Open_Share_PopUp(INVENTORYREPORT, msg, contentUri1).showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure from the steps above, including file I/O, ends here and is shown as a
            // long toast with the exception message.
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests both read and write together, using request
     * code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resets the ids and names to "", along with the brand and item types. setPreviousValues sets
     * all five types again before the request is sent.
     */
    private void clearstringvalues() {
        zoneId = "";
        zoneName = "";
        distributorName = "";
        distributorId = "";
        inventoryId = "";
        inventoryName = "";
        brandId = "";
        brandName = "";
        productItemName = "";
        productItemId = "";
        brandType = "";
        productItemType = "";
    }
}
