package com.jalvelor.salesforceapp.MasterActivity;
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Static reference to this activity, used as the Context for the price-group request and its
     * adapter.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;

    java.lang.String Str_Check_ColdRoomMinus_YesNo;
    java.lang.String Str_Check_ColdRoomPlus_YesNo;
    java.lang.String Str_Check_ColdRoom_YesNo;
    java.lang.String Str_Check_Dis_Vehicle_YesNo;
    java.lang.String Str_agreement_YesNo;
    java.lang.String admin_ind;
    AutoCompleteTextView auto_customer_type_txt;
    AutoCompleteTextView auto_distributor_type_txt;
    AutoCompleteTextView auto_pricegroup_search;
    AutoCompleteTextView auto_state_search_txt;
    AutoCompleteTextView auto_supplier_by_txt;
    java.lang.String claimSubmissionIndicator;
    java.lang.String comp_id;
    private Marker distributorLocationMarker;
    java.lang.String distributorMarkerLatitude;
    java.lang.String distributorMarkerLongitude;
    java.lang.String distributorStateName;
    java.lang.String distributorStatus;
    java.lang.String distributorType;
    java.lang.String emp_id;
    EditText etxt_billing_adress;
    EditText etxt_billing_area_pincode;
    EditText etxt_billing_city;
    EditText etxt_billing_contact_no;
    EditText etxt_billing_gst;
    EditText etxt_billingname;
    EditText etxt_claim_submission_date;
    EditText etxt_coldroom_capacity;
    EditText etxt_dis_company_code;
    EditText etxt_dis_company_name;
    EditText etxt_dis_email;
    EditText etxt_dis_nonreffer_vehicle;
    EditText etxt_dis_owner_name;
    EditText etxt_dis_reffer_vehicle;
    EditText etxt_dis_shop_adress;
    EditText etxt_latlong;
    EditText ext_dis_phone_num1;
    EditText ext_dis_phone_num2;
    private GoogleMap mMap;
    java.lang.String phone_number;
    MDistributorMasterView.priceGroupDetails[] priceGroupDetails;
    java.lang.String prodcutSubTypeIndicator;
    ArrayAdapter spm_pricegroup_adapter;
    java.lang.String str_delivery_type_id;
    java.lang.String str_sign_date;

    /**
     * Parallel lists, where position i of the id list belongs to position i of the name list.
     */
    List<java.lang.String> distri_pricegroup_id_list = new ArrayList<>();
    List<java.lang.String> distri_pricegroup_name_list = new ArrayList<>();

    JSONArray add_productsubType_Json = new JSONArray();
    JSONArray add_mappingzone_employee_json = new JSONArray();
    JSONArray inventoryDepotRouteMappingJson = new JSONArray();

    /**
     * isMapCurrentLocation lets the first GPS fix place the pin. isMapMarketSelect lets map taps
     * move it.
     */
    boolean isMapCurrentLocation = true, isMapMarketSelect = true;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // With neither location permission granted the method returns here, so the map tap
        // listener below is never registered either.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        if (googleMap != null) {

            googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {

                    // Place the marker at the current location only once, if none was chosen yet
                    if (isMapCurrentLocation) {
                        // Only the first location fix is used, and only while no coordinates are
                        // held. A spot the user already tapped is never overwritten by a later GPS
                        // update.
                        if (distributorMarkerLatitude == null) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0f), 1000, null);
                            // Remove the previous pin so the map only ever shows one distributor
                            // marker.
                            if (distributorLocationMarker != null) {
                                distributorLocationMarker.remove();
                            }


                            // Six decimal places, e.g. 12.9715987 becomes "12.971599". The default
                            // locale's decimal separator is used.
                            distributorMarkerLatitude = java.lang.String.format("%.6f", (Double.valueOf(location.getLatitude())));
                            distributorMarkerLongitude = java.lang.String.format("%.6f", (Double.valueOf(location.getLongitude())));


                            LatLng marketLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            distributorLocationMarker = googleMap.addMarker(new MarkerOptions().position(marketLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
                            // Cleared only after a marker is placed from a real fix, so later
                            // fixes are ignored.
                            isMapCurrentLocation = false;
                        }
                    }
                }
            });
        }

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // Each tap replaces the marker and the stored coordinates with the tapped point.
                if (isMapMarketSelect) {
                    // Keep a single marker; the old one goes before the new one is added.
                    if (distributorLocationMarker != null) {
                        distributorLocationMarker.remove();
                    }

                    distributorMarkerLatitude = java.lang.String.format("%.6f", (Double.valueOf(latLng.latitude)));
                    distributorMarkerLongitude = java.lang.String.format("%.6f", (Double.valueOf(latLng.longitude)));


                    LatLng marketLocation = new LatLng(latLng.latitude, latLng.longitude);
                    distributorLocationMarker = googleMap.addMarker(new MarkerOptions().position(marketLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
                }
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. admin_ind
     * "1" adds the billing, mapping, cold room, vehicle, product subtype, depot and claim checks.
     */
    private boolean validation() {

        if (etxt_dis_company_name.getText().toString().trim().equals("")) {

            toastmessage("Please Enter The Distributor Company Name");
            return false;

        } else if (etxt_dis_company_code.getText().toString().equals("")) {
            toastmessage("Please Enter The Distributor Company Code");
            return false;
        } else if (str_delivery_type_id.equals("")) {

            toastmessage("Please Select Distribution Type");
            return false;
        } else if (etxt_dis_owner_name.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Owner Name");
            return false;
        } else if (ext_dis_phone_num1.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Phone Number");
            return false;
        } else if (etxt_dis_shop_adress.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Address");
            return false;
        } else if (admin_ind != null && admin_ind.equals("1")) {
            if (auto_customer_type_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Customer Type");
                return false;
            } else if (auto_supplier_by_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Supplier By");
                return false;
            } else if (distributorType.equals("") || auto_distributor_type_txt.getText().toString().trim().isEmpty()) {
                toastmessage("Please Select Distributor Type");
                return false;
            } else if (etxt_billingname.getText().toString().equals("")) {
                toastmessage("Please Enter Billing Distributor Name");
                return false;
            } else if (etxt_billing_adress.getText().toString().equals("")) {
                toastmessage("Please Enter Billing Address");
                return false;
            } else if (etxt_billing_city.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing City");
                return false;
            } else if (auto_state_search_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Billing State Name");
                return false;
            } else if (distributorStateName.trim().equals("")) {
                toastmessage("Please Select Billing State Name");
                return false;
            } else if (etxt_billing_area_pincode.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing Pincode");
                return false;
            } else if (etxt_billing_contact_no.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing Contact Number");
                return false;
            } else if (!etxt_billing_contact_no.getText().toString().trim().equals("") && !UtilClass.isValidMobile(etxt_billing_contact_no.getText().toString().trim())) {

                toastmessage("Enter Valid Mobile Number");
                return false;

            } else if (etxt_billing_gst.getText().toString().equals("")) {
                toastmessage("Please Enter Billing GST");
                return false;
            } else if (!UtilClass.GstValidation(etxt_billing_gst.getText().toString().trim())) {
                toastmessage("Please Enter Valid GST Number");
                return false;
            } else if (etxt_billing_area_pincode.getText().toString().equals("")) {
                toastmessage("Please Enter Distributor Area Pincode");
                return false;
            } else if (!UtilClass.isValidPincode(etxt_billing_area_pincode.getText().toString().trim())) {
                toastmessage("Please Enter Valid Distributor Area Pincode");
                return false;
            }

            // Status "1" needs at least one zone and employee mapping. Any other non-null status
            // must have none. A null status skips both checks.
            if (distributorStatus != null && distributorStatus.equals("1")) {
                if (add_mappingzone_employee_json.length() == 0) {

                    toastmessage("Please Add Atleast One Zone and Employee Mapping");
                    return false;
                }
            } else if (distributorStatus != null && add_mappingzone_employee_json.length() > 0) {
                toastmessage("Please Remove All Zone and Employee Mapping");
                return false;

            }

            if (Str_agreement_YesNo.equals("")) {
                toastmessage("Please Select Agreement Sign Yes/No");
                return false;
            } else if (Str_agreement_YesNo.equals("1") && str_sign_date.equals("")) {
                toastmessage("Please Choose Agreement Sign Date");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("") || Str_Check_ColdRoom_YesNo == null) {
                toastmessage("Select Distributor ColdRoom Yes/No");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && Str_Check_ColdRoomMinus_YesNo.equals("")) {
                toastmessage("Select Distributor ColdRoom Minus Temperature Support");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && Str_Check_ColdRoomPlus_YesNo.equals("")) {
                toastmessage("Select Distributor ColdRoom Plus Temperature Support");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && (Str_Check_ColdRoomPlus_YesNo.equals("0")) && (Str_Check_ColdRoomMinus_YesNo.equals("0"))) {
                toastmessage("Please Select Valid Plus and Minus Temperature");
                return false;
            } else if ((Str_Check_ColdRoom_YesNo.equals("1")) && ((etxt_coldroom_capacity.getText().toString().trim().equals("")) || (etxt_coldroom_capacity.getText().toString().trim().equals("0")))) {
                toastmessage("Please Enter ColdRoom Room Capacity");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("") || Str_Check_Dis_Vehicle_YesNo == null) {
                toastmessage("Please Select Distributor Vehicle Yes/No");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().trim().equals("0")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals("0"))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().trim().equals("")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals(""))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().equals("0")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals(""))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().equals("")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals("0"))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (!UtilClass.isValidMobile(ext_dis_phone_num1.getText().toString().trim())) {
                toastmessage("Enter Valid Mobile Number");
                return false;

            } else if (!ext_dis_phone_num2.getText().toString().trim().equals("") && !UtilClass.isValidMobile(ext_dis_phone_num2.getText().toString().trim())) {

                toastmessage("Enter Valid Mobile Number");
                return false;
            } else if (!etxt_dis_email.getText().toString().trim().equals("") && !UtilClass.isValidEmailId(etxt_dis_email.getText().toString().trim())) {
                toastmessage("Enter Valid Email Address");
                return false;
            }
            boolean isCheckedItems = false;
            // Product subtype indicator "1" requires at least one subtype to be selected.
            if (prodcutSubTypeIndicator.equals("1")) {
                for (int i = 0; i < add_productsubType_Json.length(); i++) {
                    try {
                        java.lang.String checkedItems = add_productsubType_Json.getJSONObject(i).optString("checkedItems");
                        // org.json optString returns "" for a missing key, so an entry without
                        // checkedItems counts as checked. Only the literal "false" counts as
                        // unchecked.
                        if (!checkedItems.equals("false")) {
                            isCheckedItems = true;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (!isCheckedItems) {
                    toastmessage("Please select at least one product subtype name");
                    return false;
                }
            }

            // Only checked when inventory mappings exist. Each one needs both a depot and a route.
            if (inventoryDepotRouteMappingJson.length() > 0) {
                boolean depotMappingIssue = false, routeMappingIssue = false;
                java.lang.String ledicoName = "";

                // Stops at the first entry with a blank depot or route, so ledicoName names that
                // entry. An entry missing one of the keys throws inside getString, is swallowed,
                // and the loop moves on.
                for (int i = 0; i < inventoryDepotRouteMappingJson.length(); i++) {
                    try {
                        JSONObject object = inventoryDepotRouteMappingJson.getJSONObject(i);
                        ledicoName = object.getString("inv_name");
                        java.lang.String depo = object.getString("depot_name");
                        java.lang.String route = object.getString("route_name");
                        if (depo == null || depo.trim().isEmpty()) {
                            depotMappingIssue = true;
                            break;
                        } else if (route == null || route.trim().isEmpty()) {
                            routeMappingIssue = true;
                            break;
                        }

                    } catch (Exception ex) {
                    }
                }

                if (depotMappingIssue) {
                    toastmessage("Depot Mapping Missing for this " + ledicoName);
                    return false;
                } else if (routeMappingIssue) {
                    toastmessage("Route Mapping Missing for this " + ledicoName);
                    return false;
                }
            }


            // Claim indicator "1" makes the claim submission day mandatory.
            if (claimSubmissionIndicator.equals("1")) {
                if (etxt_claim_submission_date.getText().toString().trim().equals("")) {
                    toastmessage("Please enter claim submission date");
                    return false;
                } else {
                    int claimSubmissionDay = Integer.parseInt(etxt_claim_submission_date.getText().toString());
                    // Accepts a day of month from 1 to 31, e.g. 31 passes and 32 fails.
                    if (claimSubmissionDay <= 0 || claimSubmissionDay >= 32) {
                        toastmessage("Please enter a valid Number between 1 to 31 for Claim Submission Validation Month limit");
                        return false;
                    }
                }
            }

        }
        // The location checks apply to every user, not only when admin_ind is "1".
        if (distributorMarkerLatitude == null && distributorMarkerLongitude == null) {

            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (distributorMarkerLatitude.equals("") && distributorMarkerLongitude.equals("")) {
            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (distributorMarkerLatitude.equals("0.0") && distributorMarkerLongitude.equals("0.0")) {
            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (etxt_latlong.getText().toString().equals("")) {
            toastmessage("Please select outlet location in mapview");
            return false;
        }

        // Both numbers are joined with a comma, e.g. "9876543210,9123456780". This is set only
        // when every check above has passed.
        if (!ext_dis_phone_num1.getText().toString().trim().equals("") && !ext_dis_phone_num2.getText().toString().trim().equals("")) {

            phone_number = ext_dis_phone_num1.getText().toString() + "," + ext_dis_phone_num2.getText().toString();
        } else {
            phone_number = ext_dis_phone_num1.getText().toString();
        }

        return true;
    }


    /**
     * Fetches active price groups for this employee and company, fills the price-group search,
     * then starts the zone list request.
     */
    private void distributorPriceGroupAPIRequest() {
        HashMap<java.lang.String, java.lang.String> paramVal = new HashMap<>();
        paramVal.put("key", "browse");
        paramVal.put("active_ind", "1");
        paramVal.put("emp_id", emp_id);
        paramVal.put("comp_id", comp_id);

        VolleyRequest.getInstance().distributormasterPriceGroupAPICall(ADDDISTRIBUTOR_CONTEXT, "browse", paramVal, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyError(java.lang.String message) {

            }

            @Override
            public void notifyResponse(Object object) {

                // The string "0" is the empty reply. Any other reply is treated as an array of
                // price groups.
                if (!object.equals("0")) {
                    priceGroupDetails = ((MDistributorMasterView.priceGroupDetails[]) object);

                    for (int i = 0; i < priceGroupDetails.length; i++) {
                        // Ids and names are appended in the same order, so index i in the name
                        // adapter maps to index i in the id list. The lists are never cleared
                        // here.
                        distri_pricegroup_id_list.add(priceGroupDetails[i].getPriceGroupId());
                        distri_pricegroup_name_list.add(priceGroupDetails[i].getPriceGroupName());
                    }
                    spm_pricegroup_adapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT, R.layout.support_simple_spinner_dropdown_item, distri_pricegroup_name_list);

                    auto_pricegroup_search.setAdapter(spm_pricegroup_adapter);

                }
                // Zones load after price groups whether or not any groups came back. An error
                // callback does nothing, so zones are not loaded on that path.
                ZoneListApiRequest();

            }
        });
    }

}
