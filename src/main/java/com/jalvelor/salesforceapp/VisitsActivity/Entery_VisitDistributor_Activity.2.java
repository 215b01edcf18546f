package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Screen for entering or viewing a distributor visit: current stock, returns, collections and visit photos.
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    TextView tv_header_visit_dis, txt_comments, tv_distributor_owner_name, tv_dis_email_id, tv_state_market_zone,
            tv_dis_address, tv_total_curnt_amt, txt_photo1_name, txt_photo2_name, txt_total_return_amount,
            txt_cash, txt_bank_transfer, txt_cheque, txt_payment_date, txt_cheque_date, txt_mandatory_txt;

    ImageView img_back, img_edit_visit_dis, img_call_action, img_edit_action, img_shopphoto1, img_shopphoto2;

    Button botton_submit, btn_distr_cancel;
    AutoCompleteTextView distri_search_txt, stock_search_txt, auto_return_product_search;

    RecyclerView stock_list, recycler_return_procut_list, collection_list;

    LinearLayout lyt_add_currentstock, lyt_visit_distr_lyt, lyt_photo, lyt_stock_layout, lyt_visit_photo_lyt,
            lyt_return_add_action, lyt_cheque_details, lyt_collection, lyt_collection_fields, lyt_collection_add,
            lyt_stock_product_count, lyt_return_product_count;

    ProgressBar progressBar, progressBar_two;
    CheckBox check_currentstock, check_visit_only, check_return, check_collection;
    CardView cardview_return_lyt;
    Spinner spn_product_type;
    EditText etxt_package_count, etxt_pcs_count, etxt_return_package_count, etxt_return_pcs_count,
            etxt_bank_name, etxt_reference_no, etxt_payment_amount, etxt_mrp_price, etxt_complaince;
    java.lang.String distributor_id, selectedkey, adminIndicator, generalVisitIndicator,Str_updatevalues,selectedvisitdate,
            photoPath1, selected_visited_id, selected_visited_emp_id, strPaymentMethod, str_selectimage,
            photoPath2, str_auto_search_view1, str_auto_search_view, str_auto_selected_key, str_pro_stock_id,
            str_pro_stock_name, str_pro_stock_cat_id, str_pro_stock_cat_name, str_prod_stock_cate_name, str_product_bill_pri,
            str_product_gst, str_product_unit_type, str_product_package_type, str_product_unitper_package,
            str_enable_package_indicator, str_enable_product_unit_indicator, str_product_unit_netweight, str_box_units_key,
            encodedBase64Image_One, encodedBase64Image_Two, str_photo_cap_error_msg, str_punchin_out_status,
            returnProductType, offlineFeatureEnableIndicator, accuracy_lat,  returnMrpPriceEnableIndicator;
    Boolean iscamera_selection, isdistri_mandatory_ind, viewModeOnlineTab, isdistri_distributiontype;
    ArrayList<ImageModel> data = new ArrayList<>();
    
    /**
     * The photo handlers read only element 0, so the array must be non-empty whenever it is
     * non-null.
     */
    VisitedDistributorModel.VisitedDistributorDetails[] visited_dis_details;

    ProductStack_Adapter AdapterStack;
    List<java.lang.String> array_stockname = new ArrayList<>();
    List<java.lang.String> array_returnname = new ArrayList<>();
    JSONArray add_stockname_json = new JSONArray();
    JSONArray add_returnName_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();

    /**
     * Starts at 1, so exactly two refused submit taps are needed before the location check is
     * bypassed.
     */
    int locationCheckCount = 1;
    boolean isPhotoEnable = true, networkIsOnline = false;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    /**
     * Must stay aligned with the spinner entries. Index 0 is the "nothing chosen" value that the
     * return add rejects.
     */
    java.lang.String[] returnProductTypeList={"--Select--","Good","Damage","Expiry"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entery_visit_distributor);

        ENTRYVISTDISTRIBUTOR_CONTEXT = this;
        VolleyRequest.getInstance(ENTRYVISTDISTRIBUTOR_CONTEXT);

        img_back = findViewById(R.id.img_back);
        img_edit_visit_dis = findViewById(R.id.img_edit_visit_dis);
        tv_header_visit_dis = findViewById(R.id.tv_header_visit_dis);
        txt_comments = findViewById(R.id.txt_comments);
        botton_submit = findViewById(R.id.botton_submit);
        etxt_complaince = findViewById(R.id.etxt_complaince);

        tv_distributor_owner_name = findViewById(R.id.tv_distributor_owner_name);
        tv_dis_email_id = findViewById(R.id.tv_dis_email_id);
        tv_state_market_zone = findViewById(R.id.tv_state_market_zone);
        tv_dis_address = findViewById(R.id.tv_dis_address);
        img_call_action = findViewById(R.id.img_call_action);
        img_edit_action = findViewById(R.id.img_edit_action);
        img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        lyt_visit_distr_lyt = findViewById(R.id.lyt_visit_distr_lyt);
        lyt_photo = findViewById(R.id.lyt_photo);
        btn_distr_cancel = findViewById(R.id.btn_distr_cancel);

        distri_search_txt = findViewById(R.id.distri_search_txt);
        progressBar = findViewById(R.id.progressBar);
        progressBar_two = findViewById(R.id.progressBar_two);

        lyt_add_currentstock = findViewById(R.id.lyt_add_currentstock);
        etxt_package_count = findViewById(R.id.etxt_package_count);
        etxt_pcs_count = findViewById(R.id.etxt_pcs_count);
        lyt_stock_layout = findViewById(R.id.lyt_stock_layout);
        lyt_visit_photo_lyt = findViewById(R.id.lyt_visit_photo_lyt);
        stock_search_txt = findViewById(R.id.stock_search_txt);
        stock_list = findViewById(R.id.stock_list);
        tv_total_curnt_amt = findViewById(R.id.tv_total_curnt_amt);
        txt_photo1_name = findViewById(R.id.txt_photo1_name);
        txt_photo2_name = findViewById(R.id.txt_photo2_name);
        check_currentstock = findViewById(R.id.check_currentstock);
        check_visit_only = findViewById(R.id.check_visit_only);

        cardview_return_lyt = findViewById(R.id.cardview_return_lyt);
        recycler_return_procut_list = findViewById(R.id.recycler_return_procut_list);
        lyt_return_add_action = findViewById(R.id.lyt_return_add_action);
        auto_return_product_search = findViewById(R.id.auto_return_product_search);
        etxt_return_package_count = findViewById(R.id.etxt_return_package_count);
        etxt_return_pcs_count = findViewById(R.id.etxt_return_pcs_count);
        txt_total_return_amount = findViewById(R.id.txt_total_return_amount);
        spn_product_type=findViewById(R.id.spn_product_type);
        check_return = findViewById(R.id.check_return);

        txt_cash = findViewById(R.id.txt_cash);
        txt_bank_transfer = findViewById(R.id.txt_bank_transfer);
        txt_cheque = findViewById(R.id.txt_cheque);
        txt_payment_date = findViewById(R.id.txt_payment_date);
        txt_cheque_date = findViewById(R.id.txt_cheque_date);
        txt_mandatory_txt = findViewById(R.id.txt_mandatory_txt);
        lyt_cheque_details = findViewById(R.id.lyt_cheque_details);
        etxt_reference_no = findViewById(R.id.etxt_reference_no);
        lyt_collection_add = findViewById(R.id.lyt_collection_add);
        etxt_payment_amount = findViewById(R.id.etxt_payment_amount);
        etxt_bank_name = findViewById(R.id.etxt_bank_name);
        collection_list = findViewById(R.id.collection_list);
        lyt_collection = findViewById(R.id.lyt_collection);
        check_collection = findViewById(R.id.check_collection);
        lyt_return_product_count = findViewById(R.id.lyt_return_product_count);
        lyt_collection_fields = findViewById(R.id.lyt_collection_fields);
        lyt_stock_product_count = findViewById(R.id.lyt_stock_product_count);
        etxt_mrp_price = findViewById(R.id.etxt_mrp_price);
        //Clear Location List
        UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "locationlist");
        //Empty string Values
        emptystringvalues();
        getLocation_1();
        //fetch last known location
        UtilClass.getLastKnownLocation(Entery_VisitDistributor_Activity.this);

        // A non-empty value here lets a new visit be submitted without any photo.
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);
        if (savedInstanceState != null) {
            str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);
        }
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selected_visited_id = (java.lang.String) bundle.get("selected_visited_id");
            selected_visited_emp_id = (java.lang.String) bundle.get("selected_comp_emp_id");
            selectedkey = (java.lang.String) bundle.get("key");
            selectedvisitdate = (java.lang.String) bundle.get("visitdate");
            // The cast value is unboxed, so any caller that passes extras must also include
            // "view_mode_online", or this line throws.
            viewModeOnlineTab = ((Boolean) bundle.get("view_mode_online")).booleanValue();
        }else{
            // Without extras the screen is in add mode. The visit id, employee id and visit date
            // stay null.
            selectedkey="";
        }

        str_box_units_key = "box";
        //Page Default Activity
        pageDefaultActivity();

        img_edit_visit_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lyt_visit_distr_lyt.setVisibility(View.VISIBLE);
                // Only the label changes here. Add or update at submit is decided by selectedkey,
                // not by the button text.
                botton_submit.setText("UPDATE");
                //EditAbleTextFields&View
                editabletextfieldsviewtext();

                img_edit_visit_dis.setVisibility(View.INVISIBLE);

                // This flag switches the photo tiles from opening the viewer to capturing a new
                // photo.
                Str_updatevalues = "updatevalues";
                str_auto_search_view = "";
                str_auto_search_view1 = "autosearchview1";
            }
        });

        img_shopphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode, a tap opens the saved photo. Online, that photo comes from
                // the server details (index 0). Offline, it comes from the local photoPath1. In
                // edit mode, the tap starts capture for slot "one".
                if (!Str_updatevalues.equals("updatevalues")) {
                    if (networkIsOnline) {
                        if (visited_dis_details != null) {
                            if (visited_dis_details[0].getVsdis_photo_one() != null && !visited_dis_details[0].getVsdis_photo_one().equals("")) {
                                Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                                intent.putParcelableArrayListExtra("data", data);
                                intent.putExtra("pos", 0);
                                intent.putExtra("select_type", "visitphoto");
                                startActivity(intent);
                                //Camera Val Empty Validation
                                iscamera_selection = false;
                            }
                        }
                    } else {

                        if (photoPath1 != null && !photoPath1.equals("")) {
                            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                            Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);

                            //Camera Val Empty Validation
                            iscamera_selection = false;
                        }

                    }
                } else {
                    //StockPhoto1
                    str_selectimage = "one";
                    //Photo AlertMessage
                    photo_alertmsg();
                }
            }
        });
        img_shopphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike photo one, this also needs visited_dis_details. When details are null,
                // the tap goes to the capture branch even outside edit mode.
                if (!Str_updatevalues.equals("updatevalues") && visited_dis_details != null) {
                    if (networkIsOnline) {
                        if (visited_dis_details != null) {
                            if (visited_dis_details[0].getVsdis_photo_two() != null && !visited_dis_details[0].getVsdis_photo_two().equals("")) {
                                Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                                intent.putParcelableArrayListExtra("data", data);
                                intent.putExtra("select_type", "visitphoto");
                                // When data holds a single image, position 1 would be past its
                                // end, so the viewer opens at 0.
                                if (data.size() == 1) {
                                    intent.putExtra("pos", 0);
                                } else {
                                    intent.putExtra("pos", 1);
                                }
                                startActivity(intent);
                                //Camera Val Empty Validation
                                iscamera_selection = false;
                            }
                        }
                    } else {
                        if (photoPath2 != null && !photoPath2.equals("")) {
                            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                            Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            if (data.size() == 1) {
                                intent.putExtra("pos", 0);
                            } else {
                                intent.putExtra("pos", 1);
                            }
                            startActivity(intent);
                        }
                    }
                } else {
                    str_selectimage = "two";
                    //Photo AlertMessage
                    photo_alertmsg();
                }


            }
        });
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // distributor_id, Str_updatevalues and the search flags are compared with
                // equals(), so they must be non-null before any tap.
                if (!distributor_id.equals("")) {
                    Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Add_DistributorShop_Activity.class);
                    intent.putExtra("selected_distributor_id", distributor_id);
                    intent.putExtra("key", "view");
                    startActivity(intent);
                } else {
                    toastmessage("Please Select Distributor Name");
                }
            }
        });
        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!distributor_id.equals("")) {
                    if (networkIsOnline) {
                        if (offlineFeatureEnableIndicator != null) {
                            // The offline lookup is used only when the offline feature is "1" and
                            // the user is not an admin. Outside view mode, this path always ends
                            // in ContactNumberGetOffline(), because the repeated check below
                            // already holds. When online with a null feature indicator, no lookup
                            // runs at all.
                            if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                                if (selectedkey.equals("view")) {
                                    // In view mode the tab the visit was opened from decides the
                                    // source. A null viewModeOnlineTab means no lookup.
                                    if (viewModeOnlineTab != null) {
                                        if (viewModeOnlineTab) {
                                            ContactNumberGetOnline();
                                        } else {
                                            ContactNumberGetOffline();
                                        }
                                    }
                                } else if (offlineFeatureEnableIndicator != null) {
                                    if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                                        ContactNumberGetOffline();
                                    } else {
                                        ContactNumberGetOnline();
                                    }
                                } else {
                                    ContactNumberGetOffline();
                                }
                            } else {
                                ContactNumberGetOnline();
                            }
                        }
                    } else {
                        ContactNumberGetOffline();
                    }
                } else {
                    toastmessage("Please Select Distributor Name");
                }

            }
        });
        btn_distr_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        spn_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                    // The spinner position indexes returnProductTypeList directly. The spinner
                    // entries must stay in the same order, with position 0 meaning no selection.
                    returnProductType = returnProductTypeList[pos];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The distributor list opens only while both search flags are empty. Entering edit
                // mode sets str_auto_search_view1, so the distributor can no longer be re-picked
                // from the dropdown after that.
                if (str_auto_search_view.equals("") && str_auto_search_view1.equals("")) {
                    str_auto_selected_key = "distributorselected";
                    distri_search_txt.showDropDown();

                }

                return false;
            }
        });
        // Stock search, return search and the distributor search share one selection key.
        // Whichever field was touched last decides how the next dropdown pick is handled.
        stock_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (str_auto_search_view.equals("")) {
                    str_auto_selected_key = "productselected";
                }

                return false;
            }
        });
        auto_return_product_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (str_auto_search_view.equals("")) {
                    str_auto_selected_key = "returnselection";
                }

                return false;
            }
        });
        txt_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionCashMethod();
            }
        });
        txt_bank_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionTransferMethod();
            }
        });
        txt_cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionChequeMethod();
            }
        });

        check_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing any purpose clears "visit only" and makes comments optional
                // (generalVisitIndicator "0"). Unticking a purpose does not bring "visit only"
                // back.
                if (check_collection.isChecked()) {
                    lyt_collection.setVisibility(View.VISIBLE);
                    check_visit_only.setChecked(false);
                    generalVisitIndicator="0";
                    txt_comments.setText("Comments");

                } else {
                    lyt_collection.setVisibility(View.GONE);
                }
            }
        });
        lyt_collection_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "", "0" and "." are rejected as amounts here.
                if (txt_payment_date.getText().toString().equals("")) {
                    toastmessage("Please Select Payment Date");
                } else if (etxt_payment_amount.getText().toString().equals("") || etxt_payment_amount.getText().toString().equals("0") || etxt_payment_amount.getText().toString().equals(".")) {
                    toastmessage("Please Enter Payment Amount");
                } else {
                    // Cheque needs a date, a bank name and a reference. Bank transfer needs only a
                    // reference. Any other method adds the row with no extra fields.
                    if (strPaymentMethod.equals("Cheque")) {
                        if (txt_cheque_date.getText().toString().equals("")) {
                            toastmessage("Please Select Cheque Date");
                        } else if (etxt_bank_name.getText().toString().trim().equals("")) {
                            toastmessage("Please Enter Bank Name");
                        } else if (etxt_reference_no.getText().toString().trim().equals("")) {
                            toastmessage("Please Enter Reference No");
                        } else {
                            setAdapterPaymentCollection();
                        }
                    } else if (strPaymentMethod.equals("Bank Transfer")) {
                        if (etxt_reference_no.getText().toString().trim().equals("")) {
                            toastmessage("Please Enter Reference No");
                        } else {
                            setAdapterPaymentCollection();
                        }
                    } else {
                        setAdapterPaymentCollection();
                    }
                }
            }
        });
        lyt_add_currentstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected-product fields are shared by stock and returns. They are cleared
                // after every successful add, so each row requires a fresh pick.
                if (str_pro_stock_cat_id.equals("")) {
                    toastmessage("Please select product name");
                } else if (etxt_package_count.getText().toString().trim().equals("") && etxt_pcs_count.getText().toString().trim().equals("")) {
                    toastmessage("Please Enter Package Quantity or Unit Quantity");
                } else if (etxt_package_count.getText().toString().equals("0") && etxt_pcs_count.getText().toString().equals("0")) {
                    toastmessage("Please Enter Package Quantity or Unit Quantity");
                } else if (array_stockname.contains(str_prod_stock_cate_name)) {
                    toastmessage("Already added this product. Please select different product.");
                } else {
                    // Null and empty are defaulted differently: an empty indicator becomes "0", a
                    // missing one becomes "1". The same split applies to the package indicator
                    // below.
                    if (str_enable_product_unit_indicator != null) {
                        if (str_enable_product_unit_indicator.trim().equals("")) {
                            str_enable_product_unit_indicator = "0";
                        }
                    } else {
                        str_enable_product_unit_indicator = "1";
                    }
                    if (str_product_unit_type != null) {
                        if (str_product_unit_type.trim().equals("")) {
                            str_product_unit_type = "PCS";
                        }
                    } else {
                        str_product_unit_type = "PCS";
                    }
                    if (str_product_package_type != null) {
                        if (str_product_package_type.trim().equals("")) {
                            str_product_package_type = "BOX";
                        }
                    } else {
                        str_product_package_type = "BOX";
                    }

                    // Zero and empty both fall back to 1. This keeps the package-to-unit
                    // conversion and the amount and weight calls on a usable divisor or
                    // multiplier.
                    if (str_product_unitper_package != null) {
                        if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                            str_product_unitper_package = "1";
                        }
                    } else {
                        str_product_unitper_package = "1";
                    }
                    if (str_enable_package_indicator != null) {
                        if (str_enable_package_indicator.trim().equals("")) {
                            str_enable_package_indicator = "0";
                        }
                    } else {
                        str_enable_package_indicator = "1";
                    }
                    if (str_product_unit_netweight != null) {
                        if (str_product_unit_netweight.trim().equals("")) {
                            str_product_unit_netweight = "0";
                        }
                    } else {
                        str_product_unit_netweight = "0";
                    }

                    int str_pcs_package_qty, str_unit_qty;

                    if (etxt_pcs_count.getText().toString().equals("") || etxt_pcs_count.getText().toString().equals("0")) {
                        str_pcs_package_qty = 0;
                    } else {
                        // The count fields must hold whole numbers. Integer.parseInt throws on
                        // "1.5" or any non-digit text.
                        str_pcs_package_qty = Integer.parseInt(etxt_pcs_count.getText().toString());
                    }
                    int pkg = 0, pros_pcs;
                    if (etxt_package_count.getText().toString().equals("") || etxt_package_count.getText().toString().equals("0")) {
                        pkg = 0;
                    } else {
                        // A package holds str_product_unitper_package units, so packages are
                        // converted to units before adding loose units. Example: 2 packages × 12
                        // per package + 5 units = 29 total units. The per-package value was forced
                        // to "1" when empty or "0" above, so entered packages are never multiplied
                        // to zero.
                        pros_pcs = Integer.parseInt(str_product_unitper_package);
                        pkg = Integer.parseInt(etxt_package_count.getText().toString()) * pros_pcs;
                    }
                    str_unit_qty = str_pcs_package_qty + pkg;

                    java.lang.String str_tot_weight = UtilClass.totalPcsNetWeight(java.lang.String.valueOf(str_unit_qty), str_product_unitper_package, str_product_unit_netweight, "Pcs");
                    java.lang.String str_unit_tot_amt = UtilClass.productTotalamountCalculationSO(java.lang.String.valueOf(str_unit_qty), str_product_unitper_package, str_product_gst, str_product_bill_pri, "Unit");


                    JSONObject data = new JSONObject();
                    try {
                        data.put("product_id", str_pro_stock_id);
                        data.put("product_name", str_pro_stock_name);
                        data.put("stock_category_id", str_pro_stock_cat_id);
                        data.put("category_product_name", str_pro_stock_cat_name);
                        // The count is always "0" here. The entered quantity travels in total_qty,
                        // unit_qty and package_qty.
                        data.put("product_count", "0");
                        // Stock rows are always typed "good". Return rows take the type chosen in
                        // the spinner instead.
                        data.put("product_type", "good");
                        data.put("price", str_product_bill_pri);
                        data.put("gst", str_product_gst);
                        data.put("total_amount", str_unit_tot_amt);
                        data.put("unit_type", str_product_unit_type);
                        data.put("product_package_type", str_product_package_type);
                        data.put("product_unit_in_package", str_product_unitper_package);
                        data.put("package_based_purchase_order_ind", str_enable_package_indicator);
                        data.put("unit_based_purchase_order_ind", str_enable_product_unit_indicator);
                        data.put("product_net_weight", str_product_unit_netweight);
                        data.put("total_net_weight", str_tot_weight);
                        data.put("product_selected_type", "");
                        // unit_qty and package_qty keep the raw text, which may be empty.
                        // total_qty holds the computed integer.
                        data.put("unit_qty",etxt_pcs_count.getText().toString());
                        data.put("package_qty",etxt_package_count.getText().toString());
                        data.put("total_qty",str_unit_qty);
                        add_stockname_json.put(data);
                        // This list is a parallel index of the product names already in
                        // add_stockname_json. It is used only for the duplicate check.
                        array_stockname.add(str_prod_stock_cate_name);

                        // The adapter is rebuilt over the whole array on every add, so the list
                        // always shows every row entered so far.
                        AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "");
                        stock_list.setAdapter(AdapterStack);
                        str_pro_stock_id = "";
                        str_pro_stock_name = "";

                        str_pro_stock_cat_id = "";
                        str_pro_stock_cat_name = "";
                        str_prod_stock_cate_name = "";
                        str_product_bill_pri = "";
                        str_product_gst = "";
                        str_product_unit_type = "";
                        str_product_package_type = "";
                        str_product_unitper_package = "";
                        str_enable_package_indicator = "";
                        stock_search_txt.setText("");
                        etxt_pcs_count.setText("");
                        etxt_package_count.setText("");

                        //Total Amount
                        int total_price = 0;
                        // Each row's amount is rounded before summing, not after. Example: rows of
                        // 10.4 and 10.4 give 10 + 10 = 20, while rounding the 20.8 sum would give
                        // 21. Rows with an empty total_amount are skipped.
                        for (int i = 0; i < add_stockname_json.length(); i++) {
                            JSONObject object = add_stockname_json.getJSONObject(i);
                            if (!object.optString("total_amount").equals("")) {
                                total_price += (Math.round(Float.parseFloat(object.optString("total_amount"))));
                            }
                        }
                        FormatAmount(tv_total_curnt_amt, total_price);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        check_currentstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_currentstock.isChecked()) {
                    check_visit_only.setChecked(false);
                    lyt_stock_layout.setVisibility(View.VISIBLE);
                    txt_comments.setText("Comments");
                    generalVisitIndicator = "0";
                    isdistri_distributiontype=false;
                } else {
                    lyt_stock_layout.setVisibility(View.GONE);
                }
            }
        });
        check_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_return.isChecked()) {
                    cardview_return_lyt.setVisibility(View.VISIBLE);
                    check_visit_only.setChecked(false);
                    generalVisitIndicator = "0";
                    txt_comments.setText("Comments");

                    // The adapter is bound to the same add_returnName_json, so rows added earlier
                    // reappear when returns are ticked again.
                    ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "", returnMrpPriceEnableIndicator);
                    recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                } else {
                    cardview_return_lyt.setVisibility(View.GONE);
                }
            }
        });
        // "Visit only" unticks and hides every other purpose. It then makes comments mandatory
        // through generalVisitIndicator "1", which submit checks.
        check_visit_only.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                check_currentstock.setChecked(false);
                check_collection.setChecked(false);
                check_return.setChecked(false);
                lyt_stock_layout.setVisibility(View.GONE);
                lyt_collection.setVisibility(View.GONE);
                cardview_return_lyt.setVisibility(View.GONE);
                txt_comments.setText("Comments *");
                generalVisitIndicator = "1";
                isdistri_distributiontype=true;

            }
        });
        lyt_return_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_pro_stock_cat_id.equals("")) {
                    toastmessage("Please select return product name");
                } else if (etxt_return_package_count.getText().toString().trim().equals("") && etxt_return_pcs_count.getText().toString().trim().equals("")) {
                    toastmessage("Please Enter Return Package Quantity or Unit Quantity");
                } else if (etxt_return_package_count.getText().toString().equals("0") && etxt_return_pcs_count.getText().toString().equals("0")) {
                    toastmessage("Please Enter Return Package Quantity or Unit Quantity");
                } else if (returnProductType.equals("--Select--")) {
                    toastmessage("Please Select Return Product Type");
                } else if(!mrpPriceIndicatorValidation()){
                    //Method Called for Validation
                }
                else if (array_returnname.contains(str_prod_stock_cate_name)) {
                    toastmessage("Already added this product in return list. Please select different product.");
                } else {

                    if (str_enable_product_unit_indicator != null) {
                        if (str_enable_product_unit_indicator.trim().equals("")) {
                            str_enable_product_unit_indicator = "0";
                        }
                    } else {
                        str_enable_product_unit_indicator = "1";
                    }
                    if (str_product_unit_type != null) {
                        if (str_product_unit_type.trim().equals("")) {
                            str_product_unit_type = "PCS";
                        }
                    } else {
                        str_product_unit_type = "PCS";
                    }
                    if (str_product_package_type != null) {
                        if (str_product_package_type.trim().equals("")) {
                            str_product_package_type = "BOX";
                        }
                    } else {
                        str_product_package_type = "BOX";
                    }

                    if (str_product_unitper_package != null) {
                        if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                            str_product_unitper_package = "1";
                        }
                    } else {
                        str_product_unitper_package = "1";
                    }
                    if (str_enable_package_indicator != null) {
                        if (str_enable_package_indicator.trim().equals("")) {
                            str_enable_package_indicator = "0";
                        }
                    } else {
                        str_enable_package_indicator = "1";
                    }
                    if (str_product_unit_netweight != null) {
                        if (str_product_unit_netweight.trim().equals("")) {
                            str_product_unit_netweight = "0";
                        }
                    } else {
                        str_product_unit_netweight = "0";
                    }

                    int str_pcs_package_qty, str_unit_qty;

                    if (etxt_return_pcs_count.getText().toString().equals("") || etxt_return_pcs_count.getText().toString().equals("0")) {
                        str_pcs_package_qty = 0;
                    } else {
                        str_pcs_package_qty = Integer.parseInt(etxt_return_pcs_count.getText().toString());
                    }
                    int pkg = 0, pros_pcs;
                    if (etxt_return_package_count.getText().toString().equals("") || etxt_return_package_count.getText().toString().equals("0")) {
                        pkg = 0;
                    } else {
                        pros_pcs = Integer.parseInt(str_product_unitper_package);
                        pkg = Integer.parseInt(etxt_return_package_count.getText().toString()) * pros_pcs;
                    }
                    str_unit_qty = str_pcs_package_qty + pkg;


                    java.lang.String str_tot_weight = UtilClass.totalPcsNetWeight(java.lang.String.valueOf(str_unit_qty), str_product_unitper_package, str_product_unit_netweight, "Pcs");
                    java.lang.String str_unit_tot_amt = UtilClass.productTotalamountCalculationSO(java.lang.String.valueOf(str_unit_qty), str_product_unitper_package, str_product_gst, str_product_bill_pri, "Unit");

                    JSONObject data = new JSONObject();
                    try {
                        data.put("product_id", str_pro_stock_id);
                        data.put("product_name", str_pro_stock_name);
                        data.put("stock_category_id", str_pro_stock_cat_id);
                        data.put("category_product_name", str_pro_stock_cat_name);
                        data.put("product_count", "0");
                        data.put("product_type", returnProductType);
                        data.put("price", str_product_bill_pri);
                        data.put("gst", str_product_gst);
                        data.put("total_amount", str_unit_tot_amt);
                        data.put("unit_type", str_product_unit_type);
                        data.put("product_package_type", str_product_package_type);
                        data.put("product_unit_in_package", str_product_unitper_package);
                        data.put("package_based_purchase_order_ind", str_enable_package_indicator);
                        data.put("unit_based_purchase_order_ind", str_enable_product_unit_indicator);
                        data.put("product_net_weight", str_product_unit_netweight);
                        data.put("total_net_weight", str_tot_weight);
                        data.put("product_selected_type", "");
                        data.put("unit_qty",etxt_return_pcs_count.getText().toString());
                        data.put("package_qty",etxt_return_package_count.getText().toString());
                        data.put("total_qty",str_unit_qty);

                        // Only return rows carry mrp_price. It is the raw text of the price field.
                        data.put("mrp_price",etxt_mrp_price.getText().toString());
                        add_returnName_json.put(data);
                        array_returnname.add(str_prod_stock_cate_name);

                        ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "", returnMrpPriceEnableIndicator);
                        recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                        str_pro_stock_id = "";
                        str_pro_stock_name = "";
                        str_pro_stock_cat_id = "";
                        str_pro_stock_cat_name = "";
                        str_prod_stock_cate_name = "";
                        str_product_bill_pri = "";
                        str_product_gst = "";
                        str_product_unit_type = "";
                        str_product_package_type = "";
                        str_product_unitper_package = "";
                        str_enable_package_indicator = "";
                        auto_return_product_search.setText("");
                        etxt_return_pcs_count.setText("");
                        etxt_return_package_count.setText("");
                        // The type is reset both in the spinner and in the field, so the next add
                        // sees "--Select--" at once, without waiting for the selection listener.
                        spn_product_type.setSelection(0);
                        returnProductType="--Select--";
                        etxt_mrp_price.setText("");
                        //Total Amount
                        int total_price = 0;
                        // Same per-row rounding as the stock total: each amount is rounded to an
                        // int, then the results are added.
                        for (int i = 0; i < add_returnName_json.length(); i++) {
                            JSONObject object = add_returnName_json.getJSONObject(i);
                            if (!object.optString("total_amount").equals("")) {
                                total_price += (Math.round(Float.parseFloat(object.optString("total_amount"))));
                            }
                        }
                        FormatAmount(txt_total_return_amount, total_price);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        botton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Get Current Location
                getCurrentLocation();

                // Java binds && tighter than ||, so this reads (accuracy present and not "0.0") or
                // locationCheckCount > 2. The counter starts at 1 and rises on each failed tap, so
                // the first two taps without a usable reading are refused and the third goes ahead
                // with or without one.
                if (accuracy_lat != null && (!accuracy_lat.equals("0.0")) || locationCheckCount > 2) {

                    java.lang.String validSupply = "";
                    // A ticked stock section passes only if at least one row has a total_qty other
                    // than "0" or empty. optString turns the stored int into text for this
                    // comparison.
                    if (check_currentstock.isChecked() && add_stockname_json != null && add_stockname_json.length() != 0) {
                        for (int i = 0; i < add_stockname_json.length(); i++) {
                            JSONObject jsonObject;
                            try {
                                // A row that cannot be read is logged and skipped, so it counts
                                // neither for nor against validity.
                                jsonObject = add_stockname_json.getJSONObject(i);
                                if (!jsonObject.optString("total_qty").equals("0") && !jsonObject.optString("total_qty").equals("")) {
                                    validSupply = "valid_supply";
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    java.lang.String validReturn = "";
                    if (check_return.isChecked() && add_returnName_json != null && add_returnName_json.length() != 0) {
                        for (int i = 0; i < add_returnName_json.length(); i++) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = add_returnName_json.getJSONObject(i);
                                if (!jsonObject.optString("total_qty").equals("0") && !jsonObject.optString("total_qty").equals("")) {
                                    validReturn = "valid_supply";
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (distri_search_txt.getText().toString().equals("")) {
                        toastmessage("Please Search Distributor Name");
                    } else if (distributor_id.equals("")) {
                        toastmessage("Please Select Distributor Name");
                    } else if (!check_visit_only.isChecked() && !check_currentstock.isChecked() && !check_return.isChecked() && !check_collection.isChecked()) {
                        toastmessage("Please Select Purpose Of The Visit");
                    } else if (check_currentstock.isChecked() && add_stockname_json.length() == 0) {
                        toastmessage("Please Add Stock Details");
                    } else if (check_currentstock.isChecked() && add_stockname_json.length() != 0 && !validSupply.equals("valid_supply")) {
                        toastmessage("Please enter valid product current stock");
                    } else if (check_return.isChecked() && add_returnName_json.length() == 0) {
                        toastmessage("Please Add Return Details");
                    } else if (check_return.isChecked() && add_returnName_json.length() != 0 && !validReturn.equals("valid_supply")) {
                        toastmessage("Please enter valid product return details");
                    } else if (check_collection.isChecked() && collectionJson.length() == 0) {
                        toastmessage("Please Add Collection Details");
                    } else if (generalVisitIndicator.equals("1") && etxt_complaince.getText().toString().trim().equals("")) {
                        toastmessage("Please enter visit comments");
                    } else if (!isdistri_mandatory_ind) {
                        mandatory_alertmsg();
                    } else {

                        // Sections that are unticked at submit time are replaced with empty
                        // arrays. Rows added before unticking are therefore not sent.
                        if (!check_currentstock.isChecked()) {
                            add_stockname_json = new JSONArray();
                        }
                        if (!check_return.isChecked()) {
                            add_returnName_json = new JSONArray();
                        }
                        if (!check_collection.isChecked()) {
                            collectionJson = new JSONArray();
                        }
                        //Update an existing visit, or add a new one

                        if(selectedkey.equals("view")){
                            str_punchin_out_status = "";
                            str_punchin_out_status = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "punchin_out_status", null);
                            if (str_punchin_out_status != null && !str_punchin_out_status.equals("")) {
                                if (str_punchin_out_status.equals("punchin")) {
                                   masterLocationGpsLocationValidation("update");
                                } else {
                                    toastmessage("Please punch-in to update distributor visit");
                                }
                            } else {
                                masterLocationGpsLocationValidation("update");
                            }
                        }
                        else {
                            // A new visit needs at least one captured photo. This is skipped when
                            // photos are disabled, or when the stored "eoutletvisit_error_msg" is
                            // non-empty. Either photo alone is enough.
                            if (isPhotoEnable) {
                                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {
                                    masterLocationGpsLocationValidation("add");
                                } else if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("")) {
                                    toastmessage("Please Capture Distributor Stock Photo");
                                } else {
                                    masterLocationGpsLocationValidation("add");
                                }
                            } else {
                                masterLocationGpsLocationValidation("add");
                            }
                        }
                    }
                } else {
                    toastmessage("Fetching details - please try after few seconds.");
                    // Counts refused taps for the fallback above. Example: 1 → 2 after the first
                    // refusal, 2 → 3 after the second, so the next tap passes the check.
                    locationCheckCount++;
                }

            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }
}
