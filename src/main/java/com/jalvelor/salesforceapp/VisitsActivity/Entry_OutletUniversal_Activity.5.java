package com.jalvelor.salesforceapp.VisitsActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    /**
     * This is the context passed to UtilClass.getFullAddressUniversal, so it has to refer to this
     * activity before setPerportiesValues runs.
     */
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    EditText etxt_outlet_name_txt, etxt_contact_name_txt, etxt_contact_mobile_txt, etxt_area_pincode_txt, etxt_gst_no_txt;
    /**
     * Every attribute has a yes box and a no box. This method only ever checks one of the two and
     * never unchecks either, so a box left checked earlier stays checked.
     */
    CheckBox check_fresh_yes, check_frozen_yes, check_ambient_yes, check_beverages_yes, check_dailyneed_yes, check_fresh_no, check_frozen_no, check_ambient_no, check_beverages_no, check_dailyneed_no, check_normel_chiller_yes, check_frozen_chiller_yes, check_normel_chiller_no, check_frozen_chiller_no, check_nearest_product_yes, check_competition_yes, check_entry_main_residentia_yes, check_high_wakin_yes, check_nearest_product_no, check_competition_no, check_entry_main_residentia_no, check_high_wakin_no, check_high_visibility_nameboard_yes, check_glass_branding_yes, check_pop_yes, check_standy_board_yes, check_in_shop_branding_yes,
            check_high_visibility_nameboard_no, check_glass_branding_no, check_pop_no, check_standy_board_no, check_in_shop_branding_no, check_competitors_fresh_yes, check_competitors_frozen_yes, check_competitors_ambient_yes, check_competitors_beverages_yes, check_competitors_dailyneed_yes, check_competitors_icecream_yes,
            check_competitors_fresh_no, check_competitors_frozen_no, check_competitors_ambient_no, check_competitors_beverages_no, check_competitors_dailyneed_no, check_competitors_icecream_no, check_gst_yes, check_gst_no;
    ImageView img_shopphoto_one, img_shopphoto_three, img_shopphoto_four;
    /**
     * The Str_Check_ fields hold "1" for yes and "0" for no. They stay null when the record has no
     * attribute with the matching name.
     */
    String Str_Check_Fresh_YesNo, Str_Check_Frozen_YesNo, Str_Check_Ambient_YesNo, Str_Check_Beverages_YesNo, Str_Check_DailyNeeds_YesNo,
            Str_Check_Normel_Chiller_YesNo, Str_Check_Frozen_Chiller_YesNo, Str_Check_NearMMD_Product_YesNo, Str_Check_Competition_YesNo,
            Str_Check_High_Wakin_YesNo, Str_Check_Main_Residentia_YesNo, Str_Check_Glass_Branding_YesNo, Str_Check_High_Visibility_Nameboard_YesNo,
            Str_Check_Pop_YesNo, Str_Check_Standy_Board_YesNo, Str_Check_Shop_Branding_YesNo,
            Str_Check_Competitors_DailyNeeds_YesNo, Str_Check_Competitors_Beverages_YesNo, Str_Check_Competitors_Ambient_YesNo, Str_Check_Competitors_Frozen_YesNo, Str_Check_Competitors_Fresh_YesNo, Str_Check_Competitors_Icecream_YesNo, Str_img_outlename, Str_employeeName, Str_areaName, Str_create_date, Str_address;
    AutoCompleteTextView area_search_txt;
    AreaMasterModel.OutletUniversalView[] OutletUniversalView;
    AreaMasterModel.OutletUniversalViewChiller[] OutletUniversalViewChiller;
    AreaMasterModel.OutletUniversalViewPlacementStatus[] OutletUniversalViewPlacementStatus;
    AreaMasterModel.OutletUniversalViewPotential[] OutletUniversalViewPotential;
    AreaMasterModel.OutletUniversalViewBranding[] OutletUniversalViewBranding;
    AreaMasterModel.OutletUniversalViewCompetitors[] OutletUniversalViewCompetitors;
    AreaMasterModel.AreaMasterList[] AreaMasterList;
    Outlet_Category_Model.OutletSubCategoryList[] OutletSubCategoryList;

    /**
     * Copies the loaded server arrays into the form: text fields, paired yes/no check boxes,
     * spinners and the photo gallery. Only element 0 of OutletUniversalView is read, while each
     * attribute array is walked in full. Each section has its own null check, so a missing array
     * skips only that section. An exception stops everything after it and leaves the form partly
     * filled.
     */
    public void setPerportiesValues() {
        try {

            // The sub-category text is set only when both the area master list and the
            // sub-category list have loaded.
            if (AreaMasterList != null && OutletSubCategoryList != null) {
                setSubCategoryText();
            }
            if (OutletUniversalView != null) {
                // A latitude that is null, empty, "0.0" or "0" means no location, so the address
                // row is hidden and no address lookup runs. Only the latitude is tested here; the
                // longitude is parsed below as it stands.
                if (OutletUniversalView[0].getLatitude() == null || OutletUniversalView[0].getLatitude().equals("") ||
                        OutletUniversalView[0].getLatitude().equals("0.0") || OutletUniversalView[0].getLatitude().equals("0")) {
                    lyt_outlet_address_lyt.setVisibility(View.GONE);
                } else {
                    // Double.valueOf throws NumberFormatException on text that is not numeric.
                    // That exception is caught only by the outer catch, so none of the later
                    // fields, photos or attribute sections get filled.
                    Double LATT = Double.valueOf(OutletUniversalView[0].getLatitude());
                    Double LONT = Double.valueOf(OutletUniversalView[0].getLongitude());
                    LatLng pospos = new LatLng(LATT, LONT);
                    // The helper's result is either the exact text "Location Not Found" or a value
                    // split on ':'. The first part is kept in Str_address and the second part is
                    // shown on screen. For example, "A:B" keeps "A" and shows "B", so a found
                    // address is expected to contain at least one colon.
                    String getCompleteAddressString = UtilClass.getFullAddressUniversal(pospos, ENTRYOUTLETUNIVERSALACTIVITY);
                    if (!(getCompleteAddressString.equals("Location Not Found"))) {
                        String[] getaddress = getCompleteAddressString.split(":");
                        if (getaddress != null && getaddress.length > 0) {
                            lyt_outlet_address_lyt.setVisibility(View.VISIBLE);
                            Str_address = getaddress[0];
                            txt_outletaddress.setText(getaddress[1]);
                        }
                    } else {
                        lyt_outlet_address_lyt.setVisibility(View.GONE);
                    }
                }


                if (OutletUniversalView[0].getOutletName() != null) {
                    etxt_outlet_name_txt.setText(OutletUniversalView[0].getOutletName());
                    // The outlet name is also kept for the photo gallery's outlet label.
                    Str_img_outlename = OutletUniversalView[0].getOutletName();
                }
                if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                    txt_create_datetime.setText(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                    // The label and Str_create_date get the same formatted text from the same
                    // input.
                    Str_create_date = UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate());

                }
                if (OutletUniversalView[0].getContactPerson() != null) {
                    etxt_contact_name_txt.setText(OutletUniversalView[0].getContactPerson());
                }
                if (OutletUniversalView[0].getContactNumber() != null) {
                    etxt_contact_mobile_txt.setText(OutletUniversalView[0].getContactNumber());

                }
                if (OutletUniversalView[0].getAreaPincode() != null) {
                    etxt_area_pincode_txt.setText(OutletUniversalView[0].getAreaPincode());

                }
                // Str_employeeName is set, as "Name [loginId]", only when the name is non-empty
                // and the login id is non-null. Otherwise it keeps its earlier value.
                if (OutletUniversalView[0].getEmployeeName() != null && !OutletUniversalView[0].getEmployeeName().equals("")) {
                    if (OutletUniversalView[0].getEmployeeLoginId() != null) {
                        Str_employeeName = OutletUniversalView[0].getEmployeeName() + " [" + OutletUniversalView[0].getEmployeeLoginId() + "]";
                    }
                }

                // A GST indicator of "1" means registered: the number row is shown and filled when
                // a number exists. Any other non-null value means not registered and hides the
                // row. A null indicator leaves both boxes and str_GST_YesNo untouched.
                if (OutletUniversalView[0].getGstIndicator() != null) {
                    if (OutletUniversalView[0].getGstIndicator().equals("1")) {

                        if (OutletUniversalView[0].getGstNumber() != null) {
                            etxt_gst_no_txt.setText(OutletUniversalView[0].getGstNumber());

                        }
                        lyt_gst_no_lyt.setVisibility(View.VISIBLE);
                        check_gst_yes.setChecked(true);
                        str_GST_YesNo = "1";
                    } else {
                        lyt_gst_no_lyt.setVisibility(View.GONE);
                        check_gst_no.setChecked(true);
                        str_GST_YesNo = "0";
                    }
                }


                if (OutletUniversalView[0].getAreaName() != null) {
                    if (OutletUniversalView[0].getAreaId() != null) {
                        area_search_txt.setText(OutletUniversalView[0].getAreaName() + " [" + OutletUniversalView[0].getDistrictName() + "]");
                        // The area id is stored only when both the area name and the area id are
                        // non-null. The shown text follows the form "Area [District]".
                        str_Area_Id = OutletUniversalView[0].getAreaId();

                    }
                }

                // The market id, the district id and Str_areaName are set only when the zone name,
                // zone id, district name and district id are all non-null. Str_areaName reads
                // "Zone > District > Area".
                if (OutletUniversalView[0].getZoneName() != null) {
                    if (OutletUniversalView[0].getZoneId() != null) {
                        if (OutletUniversalView[0].getDistrictName() != null) {
                            if (OutletUniversalView[0].getDistrictId() != null) {
                                txt_market_name.setText(OutletUniversalView[0].getZoneName() + " > " + OutletUniversalView[0].getDistrictName());
                                str_Market_Id = OutletUniversalView[0].getZoneId();
                                str_District_Id = OutletUniversalView[0].getDistrictId();
                                Str_areaName = OutletUniversalView[0].getZoneName() + " > " + OutletUniversalView[0].getDistrictName() + " > " + OutletUniversalView[0].getAreaName();
                            }
                        }
                    }
                }

                // spiner set start
                if (OutletUniversalView[0].getEmployeeCount() != null && !OutletUniversalView[0].getEmployeeCount().equals("")) {
                    // The stored value is kept as it is, and the spinner position is its index in
                    // array_outletemployeecount. The spinner must list the same values in the same
                    // order.
                    str_outlet_empcount = OutletUniversalView[0].getEmployeeCount();
                    int getPosition = array_outletemployeecount.indexOf(OutletUniversalView[0].getEmployeeCount());
                    spn_outlet_emp_count.setSelection(getPosition);
                }
                if (OutletUniversalView[0].getOutletSize() != null && !OutletUniversalView[0].getOutletSize().equals("")) {
                    // Works the same way as the employee count, using array_outletsize.
                    str_outlet_size = OutletUniversalView[0].getOutletSize();
                    int getPosition2 = array_outletsize.indexOf(OutletUniversalView[0].getOutletSize());
                    spn_outlet_size.setSelection(getPosition2);
                }
                // The label is "SubCategory [Category]", or just the sub-category when the
                // category is empty. str_OutletSubCategoryId is set in both cases.
                if (OutletUniversalView[0].getSubCategoryId() != null && !OutletUniversalView[0].getSubCategoryName().equals("")) {
                    if (OutletUniversalView[0].getCategoryName() != null && !OutletUniversalView[0].getCategoryName().equals("")) {

                        outlet_subcategory_txt.setText(OutletUniversalView[0].getSubCategoryName() + " [" + OutletUniversalView[0].getCategoryName() + "]");
                    } else {
                        outlet_subcategory_txt.setText(OutletUniversalView[0].getSubCategoryName());

                    }
                    str_OutletSubCategoryId = OutletUniversalView[0].getSubCategoryId();
                }
                // spiner set end
                // >>>>>>>>> Outlet Images <<<<<<<<<<<<<

                if (OutletUniversalView[0].getPhotoOne() != null && !OutletUniversalView[0].getPhotoOne().equals("")) {
                    // A photo counts as present only when it is not null, not empty and not a
                    // single space. Each present photo appends exactly one entry to each of the
                    // six gallery lists, including an empty date when there is none. This keeps
                    // the lists the same length and aligned by index, which the loop that builds
                    // the ImageModel entries depends on.
                    if (!OutletUniversalView[0].getPhotoOne().equals(" ")) {

                        // Clears the previous image and shows the progress indicator before the
                        // download for slot "1" starts.
                        img_shopphoto_one.setImageDrawable(null);
                        progressBar_one.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoOne());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }
                        // The slot string passed to DownloadImageTask matches this photo's number.
                        // The download starts only after its gallery entries have been added.
                        new DownloadImageTask("1").execute(OutletUniversalView[0].getPhotoOne());


                    }
                }
                if (OutletUniversalView[0].getPhotoTwo() != null && !OutletUniversalView[0].getPhotoTwo().equals("")) {
                    if (!OutletUniversalView[0].getPhotoTwo().equals(" ")) {

                        // Slot "2" follows the same steps as slot "1".
                        img_shopphoto_two.setImageDrawable(null);
                        progressBar_two.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoTwo());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }
                        new DownloadImageTask("2").execute(OutletUniversalView[0].getPhotoTwo());


                    }
                }
                if (OutletUniversalView[0].getPhotoThree() != null && !OutletUniversalView[0].getPhotoThree().equals("")) {
                    if (!OutletUniversalView[0].getPhotoThree().equals(" ")) {

                        // Slot "3" follows the same steps as slot "1".
                        img_shopphoto_three.setImageDrawable(null);
                        progressBar_three.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoThree());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }

                        new DownloadImageTask("3").execute(OutletUniversalView[0].getPhotoThree());


                    }
                }
                if (OutletUniversalView[0].getPhotoFour() != null && !OutletUniversalView[0].getPhotoFour().equals("")) {
                    if (!OutletUniversalView[0].getPhotoFour().equals(" ")) {

                        // Slot "4" follows the same steps as slot "1".
                        img_shopphoto_four.setImageDrawable(null);
                        progressBar_one.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoFour());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }

                        new DownloadImageTask("4").execute(OutletUniversalView[0].getPhotoFour());


                    }

                }
                // >>>>>>>>> Outlet Image array model add <<<<<<<<<<<<<
                if (gallery_img_array.size() > 0) {
                    // Index i in every gallery list describes the same photo, so entry i takes its
                    // name, url, date, latitude, longitude and employee label from the same
                    // position. These lists and data are only appended to here, so each call adds
                    // its photos after whatever they already hold.
                    for (int i = 0; i < gallery_img_array.size(); i++) {
                        ImageModel outletmsgimageModel = new ImageModel();
                        outletmsgimageModel.setName(gallery_img_outlet_array.get(i));
                        outletmsgimageModel.setUrl(gallery_img_array.get(i));
                        outletmsgimageModel.setDatetime(gallery_img_vdate_array.get(i));
                        outletmsgimageModel.setAddress_lat(gallery_lat_array.get(i));
                        outletmsgimageModel.setAddress_long(gallery_long_array.get(i));
                        outletmsgimageModel.setDistr_name(gallery_img_name_array.get(i));
                        data.add(outletmsgimageModel);
                    }
                }

            }

            //2.-------------- Chiller list and Branding list start------------------
            if (OutletUniversalViewChiller != null) {
                // Every chiller row is written to mmdChiller_json with the keys attribute_id,
                // attribute_name, attribute_ind and attribute_capacity before its name is checked.
                // Rows with unknown names are therefore still kept in the JSON and the name list.
                // Names are compared exactly and case-sensitively against "Normal" and "Frozen".
                // An indicator of "1" means yes and any other non-null value means no.
                for (int i = 0; i < OutletUniversalViewChiller.length; i++) {

                    // A new JSONObject is made for each row so that rows never share keys.
                    JSONObject jsonOBJdata2 = new JSONObject();

                    // The try sits inside the loop, so a JSONException on one row skips only the
                    // rest of that row and the loop continues with the next one.
                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewChiller[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewChiller[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewChiller[i].getAttributeIndicator());
                        jsonOBJdata2.put("attribute_capacity", OutletUniversalViewChiller[i].getAttributeCapacity());
                        mmdChiller_json.put(jsonOBJdata2);

                        // Chiller names go into array_brandingProductName, the same list the
                        // branding loop fills later. Because this loop runs first, that list holds
                        // the chiller names followed by the branding names.
                        array_brandingProductName.add(OutletUniversalViewChiller[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewChiller[i].getAttributeName() != null && OutletUniversalViewChiller[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewChiller[i].getAttributeName().equals("Normal")) {
                                if (OutletUniversalViewChiller[i].getAttributeIndicator().equals("1")) {
                                    check_normel_chiller_yes.setChecked(true);
                                    Str_Check_Normel_Chiller_YesNo = "1";
                                    lyt_normal_chiller_size.setVisibility(View.VISIBLE);
                                    // A capacity is applied only when the chiller is marked yes
                                    // and the capacity is not empty. The spinner position is the
                                    // value's index in chillerbrand_capacity, so the spinner's
                                    // adapter must list the capacities in that same order.
                                    if (OutletUniversalViewChiller[i].getAttributeCapacity() != null && !OutletUniversalViewChiller[i].getAttributeCapacity().equals("")) {
                                        str_Normel_Chiller_Capcity = OutletUniversalViewChiller[i].getAttributeCapacity();
                                        int getPosition2 = chillerbrand_capacity.indexOf(OutletUniversalViewChiller[i].getAttributeCapacity());
                                        spn_normal_chiller_size.setSelection(getPosition2);
                                    }
                                } else {
                                    check_normel_chiller_no.setChecked(true);
                                    Str_Check_Normel_Chiller_YesNo = "0";
                                    lyt_normal_chiller_size.setVisibility(View.GONE);
                                }

                            } else if (OutletUniversalViewChiller[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewChiller[i].getAttributeIndicator().equals("1")) {
                                    check_frozen_chiller_yes.setChecked(true);
                                    Str_Check_Frozen_Chiller_YesNo = "1";
                                    lyt_frozen_size.setVisibility(View.VISIBLE);
                                    if (OutletUniversalViewChiller[i].getAttributeCapacity() != null && !OutletUniversalViewChiller[i].getAttributeCapacity().equals("")) {

                                        str_Frozen_Chiller_Capcity = OutletUniversalViewChiller[i].getAttributeCapacity();
                                        int getPosition2 = chillerbrand_capacity.indexOf(OutletUniversalViewChiller[i].getAttributeCapacity());
                                        spn_frozen_chiller_size.setSelection(getPosition2);
                                    }
                                } else {
                                    check_frozen_chiller_no.setChecked(true);
                                    Str_Check_Frozen_Chiller_YesNo = "0";
                                    lyt_frozen_size.setVisibility(View.GONE);
                                }

                            }

                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            // Placement rows are written to mmdProduct_json without a capacity key. The recognised
            // names are "Fresh", "Frozen", "Ambient", "Beverages" and "Daily Needs", compared
            // exactly. Indicator "1" means yes and any other non-null value means no.
            if (OutletUniversalViewPlacementStatus != null) {
                for (int i = 0; i < OutletUniversalViewPlacementStatus.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewPlacementStatus[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewPlacementStatus[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewPlacementStatus[i].getAttributeIndicator());
                        mmdProduct_json.put(jsonOBJdata2);

                        // Every row's name is added, recognised or not, in the order the server
                        // sent the rows.
                        array_mmdProductName.add(OutletUniversalViewPlacementStatus[i].getAttributeName());

                        //===========check=============

                        if (OutletUniversalViewPlacementStatus[i].getAttributeName() != null && OutletUniversalViewPlacementStatus[i].getAttributeIndicator() != null) {

                            if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Fresh")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Fresh_YesNo = "1";
                                    check_fresh_yes.setChecked(true);
                                } else {
                                    check_fresh_no.setChecked(true);
                                    Str_Check_Fresh_YesNo = "0";
                                }


                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Frozen_YesNo = "1";
                                    check_frozen_yes.setChecked(true);
                                } else {
                                    Str_Check_Frozen_YesNo = "0";
                                    check_frozen_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Ambient")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Ambient_YesNo = "1";
                                    check_ambient_yes.setChecked(true);
                                } else {
                                    Str_Check_Ambient_YesNo = "0";
                                    check_ambient_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Beverages")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Beverages_YesNo = "1";
                                    check_beverages_yes.setChecked(true);
                                } else {
                                    Str_Check_Beverages_YesNo = "0";
                                    check_beverages_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Daily Needs")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_DailyNeeds_YesNo = "1";
                                    check_dailyneed_yes.setChecked(true);
                                } else {
                                    Str_Check_DailyNeeds_YesNo = "0";
                                    check_dailyneed_no.setChecked(true);

                                }
                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            // Potential rows are written to outletPotential_json. Each name must match the whole
            // stored text exactly, including spacing, brackets and spelling. Any change to the
            // server text makes its row set no check box.
            if (OutletUniversalViewPotential != null) {
                for (int i = 0; i < OutletUniversalViewPotential.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewPotential[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewPotential[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewPotential[i].getAttributeIndicator());
                        outletPotential_json.put(jsonOBJdata2);

                        // The name is added before the checks, so this list and
                        // outletPotential_json keep the same order.
                        array_outletPotentialName.add(OutletUniversalViewPotential[i].getAttributeName());
                        //===========check=============

                        if (OutletUniversalViewPotential[i].getAttributeName() != null && OutletUniversalViewPotential[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewPotential[i].getAttributeName().equals("Nearest MMD product availabity ( in distance)")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_NearMMD_Product_YesNo = "1";
                                    check_nearest_product_yes.setChecked(true);
                                } else {
                                    check_nearest_product_no.setChecked(true);
                                    Str_Check_NearMMD_Product_YesNo = "0";
                                }


                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("Any competition Parlours / Exclusive outlets available near by")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competition_YesNo = "1";
                                    check_competition_yes.setChecked(true);
                                } else {
                                    Str_Check_Competition_YesNo = "0";
                                    check_competition_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("Entry to Main Residential Packet")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Main_Residentia_YesNo = "1";
                                    check_entry_main_residentia_yes.setChecked(true);
                                } else {
                                    Str_Check_Main_Residentia_YesNo = "0";
                                    check_entry_main_residentia_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("High walkin FNV Store")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_High_Wakin_YesNo = "1";
                                    check_high_wakin_yes.setChecked(true);
                                } else {
                                    Str_Check_High_Wakin_YesNo = "0";
                                    check_high_wakin_no.setChecked(true);

                                }
                            }

                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            // Branding rows are written to brandingProduct_json and their names appended to
            // array_brandingProductName, after any chiller names. The names are matched exactly,
            // as the other sections do.
            if (OutletUniversalViewBranding != null) {
                for (int i = 0; i < OutletUniversalViewBranding.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewBranding[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewBranding[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewBranding[i].getAttributeIndicator());
                        brandingProduct_json.put(jsonOBJdata2);

                        array_brandingProductName.add(OutletUniversalViewBranding[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewBranding[i].getAttributeName() != null && OutletUniversalViewBranding[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewBranding[i].getAttributeName().equals("Visibility Name Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_High_Visibility_Nameboard_YesNo = "1";
                                    check_high_visibility_nameboard_yes.setChecked(true);

                                } else {
                                    Str_Check_High_Visibility_Nameboard_YesNo = "0";
                                    check_high_visibility_nameboard_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("Glass Branding")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Glass_Branding_YesNo = "1";
                                    check_glass_branding_yes.setChecked(true);
                                } else {
                                    Str_Check_Glass_Branding_YesNo = "0";
                                    check_glass_branding_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("POP Pasted")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Pop_YesNo = "1";
                                    check_pop_yes.setChecked(true);
                                } else {
                                    Str_Check_Pop_YesNo = "0";
                                    check_pop_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("Standee Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Standy_Board_YesNo = "1";
                                    check_standy_board_yes.setChecked(true);
                                } else {
                                    Str_Check_Standy_Board_YesNo = "0";
                                    check_standy_board_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("In Shop Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Shop_Branding_YesNo = "1";
                                    check_in_shop_branding_yes.setChecked(true);
                                } else {
                                    Str_Check_Shop_Branding_YesNo = "0";
                                    check_in_shop_branding_no.setChecked(true);
                                }

                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Competitor rows are written to competitorProduct_json. This set uses the same names
            // as placement plus "Ice Cream", and each one maps to its own competitor check boxes.
            if (OutletUniversalViewCompetitors != null) {
                for (int i = 0; i < OutletUniversalViewCompetitors.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewCompetitors[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewCompetitors[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewCompetitors[i].getAttributeIndicator());
                        competitorProduct_json.put(jsonOBJdata2);

                        // The name is appended whether or not it matches one of the checks below.
                        array_competitorProductName.add(OutletUniversalViewCompetitors[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewCompetitors[i].getAttributeName() != null && OutletUniversalViewCompetitors[i].getAttributeIndicator() != null) {

                            if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Fresh")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Fresh_YesNo = "1";
                                    check_competitors_fresh_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Fresh_YesNo = "0";
                                    check_competitors_fresh_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Frozen_YesNo = "1";
                                    check_competitors_frozen_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Frozen_YesNo = "0";
                                    check_competitors_frozen_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Ambient")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Ambient_YesNo = "1";
                                    check_competitors_ambient_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Ambient_YesNo = "0";
                                    check_competitors_ambient_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Beverages")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Beverages_YesNo = "1";
                                    check_competitors_beverages_yes.setChecked(true);

                                } else {
                                    Str_Check_Competitors_Beverages_YesNo = "0";
                                    check_competitors_beverages_no.setChecked(true);

                                }


                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Daily Needs")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_DailyNeeds_YesNo = "1";
                                    check_competitors_dailyneed_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_DailyNeeds_YesNo = "0";
                                    check_competitors_dailyneed_no.setChecked(true);

                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Ice Cream")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Icecream_YesNo = "1";
                                    check_competitors_icecream_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Icecream_YesNo = "0";
                                    check_competitors_icecream_no.setChecked(true);

                                }

                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            //2.-------------- Chiller list and Branding list end---------------------
        } catch (Exception ew) {
            // Catches anything thrown above, including from the parsing and indexing steps, and
            // prints only the message. Fields filled before the failure stay as they are.
            System.out.println("Error " + ew.getMessage());
        }
    }
}
