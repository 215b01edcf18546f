package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.lang.String;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, comp_emp_id, comp_inchage_ind, photo1Text, photo2Text, visitPhotoEnableIndicator, adminIndicator;
    String offlineFeatureEnableIndicator, emp_name, employeeDesignation, returnMrpPriceEnableIndicator;
    String str_current_date, selectedkey, Str_updatevalues, str_mobile_type, str_emp_login_state_id, str_emp_login_state_name, str_auto_search_view, str_auto_search_view1;
    LinearLayout lyt_visit_distr_lyt;
    TextView tv_header_visit_dis, tv_state_market_zone;
    ImageView img_edit_action, img_edit_visit_dis;
    RecyclerView stock_list, collection_list;
    Button botton_submit;
    GPSTracker gps;
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();
    ArrayAdapter autosearch_distr_name;
    AutoCompleteTextView distri_search_txt;
    DB_Master dataBaseMaster;
    DB_DistributorVisit dataBaseDistributorVisit;
    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    TextView txt_cash, txt_bank_transfer, txt_cheque, txt_payment_date, txt_mandatory_txt, txt_cheque_date;
    String strPaymentDate, strPaymentMethod, strChequeDate;
    EditText etxt_payment_amount, etxt_reference_no, etxt_bank_name, etxt_mrp_price;
    LinearLayout lyt_cheque_details;
    JSONArray collectionJson = new JSONArray();
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    boolean isChequeDetailsVisible = false;
    boolean networkIsOnline = false;
    Boolean viewModeOnlineTab;

    /**
     * Returns true without checking when the return-MRP indicator is null or not "1". Otherwise
     * the MRP field must be non-blank and parse to a value above zero; 0 and negatives are refused
     * with a toast.
     */
    private boolean mrpPriceIndicatorValidation() {
        if (returnMrpPriceEnableIndicator != null){
            if (returnMrpPriceEnableIndicator.equals("1")){
                if (etxt_mrp_price.getText().toString().trim().isEmpty()){
                    toastmessage("Please Enter Return Product MRP Value");
                    return false;
                }else{
                    if (Double.parseDouble(etxt_mrp_price.getText().toString()) <= 0){
                        toastmessage("Please Enter Valid Return Product MRP Value");
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Only the first visited-distributor record is used. The contact may hold two numbers
     * separated by a comma, and only the part before the first comma is dialed, so "111,222" dials
     * 111.
     */
    private void ContactNumberGetOnline() {

        if (visited_dis_info[0].getVsdis_info_contact() != null) {
            String contact_number = visited_dis_info[0].getVsdis_info_contact();
            String[] arr = contact_number.split(",");
            if (arr.length == 2) {
                contact_number = arr[0];
                String alternative_contact_number = arr[1];
            } else {
                contact_number = arr[0];
            }

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + contact_number));
            startActivity(callIntent);
        } else {
            toastmessage("No Contact Number");
        }

    }

    private void pageDefaultActivity() {

        // User fields are read before anything else because the offline, admin and MRP indicators
        // below depend on them. When no user details are saved, they all stay null.
        user_details = UtilClass.get_user_Details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            photo1Text = user_details[0].getDistributorVisitPhoto1Text();
            photo2Text = user_details[0].getDistributorVisitPhoto2Text();
            visitPhotoEnableIndicator = user_details[0].getDistributorVisitPhotoCountIndicator();
            offlineFeatureEnableIndicator = user_details[0].getOfflineFeatureEnableIndicator();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            emp_name = user_details[0].getComp_user_name();
            employeeDesignation = user_details[0].getComp_user_designation();
            returnMrpPriceEnableIndicator=user_details[0].getReturnMrpEnbleIndicator();
        }

        // Only the exact stored value "Online" counts as online. Any other value selects the
        // offline paths below.
        String statusLogo = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "STATUS", null);
        if (statusLogo.equals("Online")) {
            networkIsOnline = true;
        } else {
            networkIsOnline = false;
        }
        photoHeaderTitle();

        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        if (Emp_Login_State_Model != null) {
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        LinearLayoutManager stocklayout = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        stocklayout.setOrientation(LinearLayoutManager.VERTICAL);
        stock_list.setLayoutManager(stocklayout);
        stock_list.setNestedScrollingEnabled(false);

        final LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The settings prompt appears only when the GPS provider is off; otherwise gps stays unset
        // here.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gps = new GPSTracker(this.ENTRYVISTDISTRIBUTOR_CONTEXT, Entery_VisitDistributor_Activity.this);
            gps.showSettingsAlert();
        }

        str_mobile_type = Build.DEVICE;

        // The current date uses the day-month-year pattern with two-digit day and month and the
        // device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        str_current_date = currentDateandTime;


        // "view" shows an existing visit read-only. Any other key opens a new visit: the button
        // reads ADD, Str_updatevalues is set, and locally saved image URIs are deleted first.
        if (selectedkey.equals("view")) {
            noteditabletextviewtext();

            str_auto_search_view = "autosearchview";
            str_auto_search_view1 = "autosearchview1";

            tv_header_visit_dis.setText("Distributor Visit Details");
        } else {
            img_edit_visit_dis.setVisibility(View.GONE);

            tv_header_visit_dis.setText("Create Distributor Visit");
            lyt_visit_distr_lyt.setVisibility(View.VISIBLE);
            botton_submit.setText("ADD");
            Str_updatevalues = "updatevalues";

            str_auto_search_view = "";
            str_auto_search_view1 = "";

            deletelocalsaveimageuri();


        }

        // Distributor names and ids are appended pairwise in one loop, so position i in the name
        // list and in the id list refer to the same distributor. Non-admin users with the offline
        // feature ("1") read from the local master table, everyone else from the saved login
        // master. When the indicator is null, neither list is filled and no adapter is attached.
        if (this.offlineFeatureEnableIndicator != null) {
            if (offlineFeatureEnableIndicator.equals("1") && !this.adminIndicator.equals("1")) {
                dataBaseMaster = new DB_Master(ENTRYVISTDISTRIBUTOR_CONTEXT);
                dataBaseDistributorVisit = new DB_DistributorVisit(ENTRYVISTDISTRIBUTOR_CONTEXT);

                Cursor distributorData = dataBaseMaster.getdataDistributorMaster();
                // An empty cursor leaves the search field without an adapter or click listener.
                if (distributorData.getCount() != 0) {
                    while (distributorData.moveToNext()) {
                        autotext_distri_list_id.add(distributorData.getString(distributorData.getColumnIndex("distributor_id")));
                        autotext_distri_list_name.add(distributorData.getString(distributorData.getColumnIndex("distributor_name")));
                    }
                    autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                    distri_search_txt.setAdapter(autosearch_distr_name);
                    distri_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            } else {
                if (this.LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                    for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                        autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                        autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
                    }
                    autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                    distri_search_txt.setAdapter(autosearch_distr_name);
                    distri_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            }
        }

        // Field visibility follows the same rule as mrpPriceIndicatorValidation: shown only for
        // "1", hidden for null or any other value.
        if (returnMrpPriceEnableIndicator!=null){
            if (returnMrpPriceEnableIndicator.equals("1")){
                etxt_mrp_price.setVisibility(View.VISIBLE);
            }else{
                etxt_mrp_price.setVisibility(View.GONE);
            }
        }else {
            etxt_mrp_price.setVisibility(View.GONE);
        }

        // In view mode the progress dialog is shown before any source is chosen. Offline non-admin
        // users load online only when viewModeOnlineTab is true and locally when it is false. When
        // it is null, neither source is loaded.
        if (selectedkey.equals("view")) {
            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
            if (this.offlineFeatureEnableIndicator != null) {
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    if (viewModeOnlineTab != null) {
                        if (viewModeOnlineTab) {
                            visitedDistributorViewAPICall();
                        } else {
                            // The local load runs through a Handler on the current thread's looper
                            // after 50 ms, not inline. The edit icon and region label are hidden
                            // because the record comes from local storage.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    img_edit_action.setVisibility(View.GONE);
                                    tv_state_market_zone.setVisibility(View.GONE);
                                    OfflineDistributorVisitView();
                                    OfflineCurrentStockProductList();
                                }
                            }, 50);
                        }
                    }
                } else {
                    if (networkIsOnline) {
                        visitedDistributorViewAPICall();
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                img_edit_action.setVisibility(View.GONE);
                                tv_state_market_zone.setVisibility(View.GONE);
                                OfflineCurrentStockProductList();
                                OfflineDistributorVisitView();
                            }
                        }, 50);
                    }
                }
            } else {
                if (networkIsOnline) {
                    visitedDistributorViewAPICall();
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            img_edit_action.setVisibility(View.GONE);
                            tv_state_market_zone.setVisibility(View.GONE);
                            OfflineCurrentStockProductList();
                            OfflineDistributorVisitView();
                        }
                    }, 50);
                }
            }
        } else {
            // In create mode, offline non-admin users get no stock API request, and the edit icon
            // and region label are hidden. Everyone else requests the current stock list.
            if (this.offlineFeatureEnableIndicator != null) {
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    img_edit_action.setVisibility(View.GONE);
                    tv_state_market_zone.setVisibility(View.GONE);
                } else {
                    currentStockProductAPIRequest();
                }
            } else {
                currentStockProductAPIRequest();
            }
        }

    }

    /**
     * The three payment tabs are mutually exclusive: each method restyles all three tabs and sets
     * strPaymentMethod. The strings "Cash", "Bank Transfer" and "Cheque" are what
     * setAdapterPaymentCollection compares and stores.
     */
    private void collectionCashMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        // Cash is the only method that hides the mandatory-field note.
        txt_mandatory_txt.setVisibility(View.GONE);

        strPaymentMethod = "Cash";

        // The cheque detail fields are shown only for Cheque; the other two methods hide them.
        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);

    }

    private void collectionTransferMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_select);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Bank Transfer";
        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);

    }

    private void collectionChequeMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_mandatory_txt.setVisibility(View.VISIBLE);
        strPaymentMethod = "Cheque";

        isChequeDetailsVisible = true;
        lyt_cheque_details.setVisibility(View.VISIBLE);

    }

    /**
     * Appends one payment built from the current inputs to collectionJson. array_paymentDate and
     * array_paymentMethod receive the same date and method in the same order, so all three stay
     * index-aligned. A JSONException leaves the entry out and the inputs uncleared.
     */
    private void setAdapterPaymentCollection() {
        boolean isAvailable = false;
        if (collectionJson.length() != 0) {
            // A non-cheque payment method may be added only once per payment date
            for (int i = 0; i < collectionJson.length(); i++) {
                try {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);
                    String _Date = jsonObject.getString("pymt_actual_date");
                    String _paymentMethod = jsonObject.getString("pymt_method").toLowerCase(Locale.ROOT);
                    // The method matches case-insensitively and the date matches exactly; cheques
                    // never count as a duplicate. So a second Cash entry for a date already
                    // holding Cash is refused, while any number of Cheque entries may share one
                    // date.
                    if (_paymentMethod.equals(this.strPaymentMethod.toLowerCase(Locale.ROOT)) && _Date.equals(this.strPaymentDate) && !strPaymentMethod.equals("Cheque")) {
                        isAvailable = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isAvailable) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pymt_id", "0");
                    jsonObject.put("pymt_actual_date", this.strPaymentDate);
                    jsonObject.put("pymt_method", this.strPaymentMethod);
                    jsonObject.put("pymt_comments", "");
                    jsonObject.put("pymt_status_ind", "0");
                    // Empty inputs are stored as empty strings rather than left out, so every
                    // entry carries the same set of keys.
                    if (!etxt_payment_amount.getText().toString().equals("")) {
                        jsonObject.put("pymt_amount", etxt_payment_amount.getText().toString());
                    } else {
                        jsonObject.put("pymt_amount", "");
                    }

                    if (!etxt_reference_no.getText().toString().equals("")) {
                        jsonObject.put("pymt_reference_no", etxt_reference_no.getText().toString());
                    } else {
                        jsonObject.put("pymt_reference_no", "");
                    }
                    // strChequeDate stays null until a cheque date is picked, and null is stored
                    // as an empty string like a cleared date. It is written for any method, not
                    // only Cheque.
                    if (strChequeDate != null && !this.strChequeDate.equals("")) {
                        jsonObject.put("pymt_cheque_date", this.strChequeDate);
                    } else {
                        jsonObject.put("pymt_cheque_date", "");
                    }
                    // The emptiness test trims the bank name, but the stored value is the
                    // untrimmed text.
                    if (!etxt_bank_name.getText().toString().trim().equals("")) {
                        jsonObject.put("pymt_bank_name", etxt_bank_name.getText().toString());
                    } else {
                        jsonObject.put("pymt_bank_name", "");
                    }
                    this.array_paymentDate.add(this.strPaymentDate);
                    this.array_paymentMethod.add(this.strPaymentMethod);
                    collectionJson.put(jsonObject);
                    // The adapter is rebuilt over the whole array after every add rather than
                    // notified of one inserted row.
                    CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                    collection_list.setAdapter(CollectionListAdapter);
                    // Date, cheque date, amount, reference and bank name are reset after a
                    // successful add. The selected payment method is kept, so the next entry
                    // reuses it unless another tab is tapped.
                    this.strPaymentDate = "";
                    this.strChequeDate = "";
                    txt_payment_date.setText("");
                    txt_cheque_date.setText("");
                    etxt_bank_name.setText("");
                    etxt_payment_amount.setText("");
                    etxt_reference_no.setText("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                toastmessage("You are not allowed to add " + strPaymentMethod + " for this date " + UtilClass.IOSINDDateFormat(this.strPaymentDate));
            }
        } else {
            // The first entry needs no duplicate check. Its fields are built exactly as in the
            // branch above, so a change to one branch has to be repeated in the other.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pymt_id", "0");
                jsonObject.put("pymt_actual_date", this.strPaymentDate);
                jsonObject.put("pymt_method", this.strPaymentMethod);
                jsonObject.put("pymt_comments", "");
                jsonObject.put("pymt_status_ind", "0");
                if (!etxt_payment_amount.getText().toString().equals("")) {
                    jsonObject.put("pymt_amount", etxt_payment_amount.getText().toString());
                } else {
                    jsonObject.put("pymt_amount", "");
                }

                if (!etxt_reference_no.getText().toString().equals("")) {
                    jsonObject.put("pymt_reference_no", etxt_reference_no.getText().toString());
                } else {
                    jsonObject.put("pymt_reference_no", "");
                }
                if (strChequeDate != null && !this.strChequeDate.equals("")) {
                    jsonObject.put("pymt_cheque_date", this.strChequeDate);
                } else {
                    jsonObject.put("pymt_cheque_date", "");
                }
                if (!etxt_bank_name.getText().toString().trim().equals("")) {
                    jsonObject.put("pymt_bank_name", etxt_bank_name.getText().toString());
                } else {
                    jsonObject.put("pymt_bank_name", "");
                }
                this.array_paymentDate.add(this.strPaymentDate);
                this.array_paymentMethod.add(this.strPaymentMethod);
                collectionJson.put(jsonObject);
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                collection_list.setAdapter(CollectionListAdapter);
                this.strPaymentDate = "";
                this.strChequeDate = "";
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
}
