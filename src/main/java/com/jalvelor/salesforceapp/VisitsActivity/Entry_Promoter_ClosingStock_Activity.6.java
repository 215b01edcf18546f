package com.jalvelor.salesforceapp.VisitsActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.AllProductListPromoterAdapter;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener,SharedPreferencesListener {


	/**
	 * This field serves as both the Context and the item-click listener for the beat field, so it
	 * must be set before any request is made.
	 */
	public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;

    int photo1_count=0, photo2_count=0, photo3_count=0, photo4_count=0;

	java.lang.String comp_id, emp_id;

	List<java.lang.String> gallery_img_array = new ArrayList<java.lang.String>();
	List<java.lang.String> gallery_img_name_array = new ArrayList<java.lang.String>();
	List<java.lang.String> gallery_img_disti_array = new ArrayList<java.lang.String>();
	List<java.lang.String> gallery_img_vdate_array = new ArrayList<java.lang.String>();
	List<java.lang.String> gallery_lat_array = new ArrayList<java.lang.String>();
	List<java.lang.String> gallery_long_array = new ArrayList<java.lang.String>();

	Promoter_Model.Promoter_view_Model[] Promoter_view_Details;

	java.lang.String outletMasterLatitude, outletMasterLongitude;

    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;

	ArrayAdapter autosearch_beat_name;

	AutoCompleteTextView beatname_search_txt;

	List<java.lang.String> autotext_beatname_list = new ArrayList<java.lang.String>();
	List<java.lang.String> autotext_beatid_list = new ArrayList<java.lang.String>();

	java.lang.String distributor_beatbeased_id;
	java.lang.String distributor_beatbeased_name;

	ArrayList<ImageModel> data = new ArrayList<ImageModel>();

	TextView tv_shops_address;
	ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four;
	ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4;

	Boolean local_image_one, local_image_two, local_image_three, local_image_four;

	List<java.lang.String> selectedProductCategoryItemId = new ArrayList<java.lang.String>();

	EditText etxt_compliance, etxt_search_view;
	ImageView img_filter_icon;

	boolean IsSelectedProduct;

	AllProductListPromoterAdapter allProductListPromoterAdapter;

	/**
	 * Each element holds at least "item_id" and the string flag "selected".
	 */
	JSONArray all_product_promoterstock_json = new JSONArray();

    public void distributorBaseBeatListAPIRequest() {
        // Both lists are cleared before the request and filled together at 111–112. Index i in the
        // name list therefore always matches index i in the id list.
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        // Make RESTful webservice call using Volley
        HashMap<java.lang.String, java.lang.String> params = new HashMap<>();
        params.put("key", "beat_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributor_beatbeased_id);

        VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                "beat", params, new InterfaceVolley<java.lang.String>() {
			@Override
			public void notifyResponse(Object response) {
                // A response equal to the integer 0 means the distributor has no beats. The field
                // still gets an adapter over the just-cleared, empty name list, so no beats from
                // an earlier distributor stay selectable.
                if (response.equals(0)) {
                    autosearch_beat_name = new ArrayAdapter<java.lang.String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                    toastmessage("There is No beat available for this distributor " + "\"" + distributor_beatbeased_name + "\"");
                } else {

                    // Any response other than 0 is cast directly to the beat array, so the service
                    // must hand back that exact type.
                    distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;

                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                    }

                    autosearch_beat_name = new ArrayAdapter<java.lang.String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                }
			}
			
			// Errors are ignored, so after a failure both beat lists stay empty and the old
			// adapter is kept.
			@Override
			public void notifyError(java.lang.String error) {}
		});
	}

	public void setoutletviewdetailsvalues() {
		java.lang.String fulladdress = "";
		// The array must hold at least one element, and only element 0 is ever read.
		Promoter_Model.Promoter_view_Model[] result = Promoter_view_Details;

		// The address source is chosen in this order: outlet map coordinates, then visit GPS, then
		// the stored outlet address, then "-". Only the latitude decides each branch; the
		// longitude is parsed without its own check.
		if (result[0].getOutletGooglemapLat() != null && !result[0].getOutletGooglemapLat().trim().equals("")
				&& !result[0].getOutletGooglemapLat().trim().equals("0") && !result[0].getOutletGooglemapLat().trim().equals("0.0")) {

			Double latitude = Double.valueOf(Promoter_view_Details[0].getOutletGooglemapLat());
			Double longi = Double.valueOf(Promoter_view_Details[0].getOutletGooglemapLong());
			fulladdress = UtilClass.getFullAddress(new LatLng(latitude, longi), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
			tv_shops_address.setText(fulladdress);
		} else if (result[0].getPview_gps_lat() != null && !result[0].getPview_gps_lat().trim().equals("")
				&& !result[0].getPview_gps_lat().trim().equals("0")) {
			Double latitude = Double.valueOf(Promoter_view_Details[0].getPview_gps_lat());
			Double longi = Double.valueOf(Promoter_view_Details[0].getPview_gps_long());
			fulladdress = UtilClass.getFullAddress(new LatLng(latitude, longi), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
			tv_shops_address.setText(fulladdress);
		} else if (result[0].getPview_outlet_address() != null) {
			tv_shops_address.setText(result[0].getPview_outlet_address());
		} else
			tv_shops_address.setText("-");

		// The master coordinates are set only when both values are non-empty and not "0.0". These
		// values are not trimmed and "0" is accepted. Otherwise the fields keep whatever they held
		// before.
		if (Promoter_view_Details[0].getOutletGooglemapLat() != null && Promoter_view_Details[0].getOutletGooglemapLong() != null
				&& !Promoter_view_Details[0].getOutletGooglemapLat().equals("")
				&& !Promoter_view_Details[0].getOutletGooglemapLong().equals("") && !Promoter_view_Details[0].getOutletGooglemapLat().equals("0.0")
				&& !Promoter_view_Details[0].getOutletGooglemapLong().equals("0.0")) {
			outletMasterLatitude = Promoter_view_Details[0].getOutletGooglemapLat();
			outletMasterLongitude = Promoter_view_Details[0].getOutletGooglemapLong();
		}

		if (Promoter_view_Details[0].getPview_comments() != null)
			etxt_compliance.setText(Promoter_view_Details[0].getPview_comments());
		else
			etxt_compliance.setText("");

		if (Promoter_view_Details[0].getPview_photo_one() != null && !Promoter_view_Details[0].getPview_photo_one().equals("")) {
			// A photo already shown from a local file is not downloaded again but is still added
			// to the gallery. The local_image_* flags must be set before this runs, because a null
			// Boolean throws when unboxed here.
			if (!local_image_one) {
				img_shopphoto1.setImageDrawable(null);
				progressBar_one.setVisibility(View.VISIBLE);
				// This marks that a download was started for this slot.
				photo1_count=1;
				new DownloadImageTask("1").execute(Promoter_view_Details[0].getPview_photo_one());
			}
			// One entry is appended to each of the six gallery lists per photo, so they stay the
			// same length. The loop at 244 reads them by a shared index.
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_one());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				java.lang.String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_two() != null && !Promoter_view_Details[0].getPview_photo_two().equals("")) {
			if (!local_image_two) {
				img_shopphoto2.setImageDrawable(null);
				progressBar_two.setVisibility(View.VISIBLE);
				photo2_count=1;
				new DownloadImageTask("2").execute(Promoter_view_Details[0].getPview_photo_two());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_two());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				java.lang.String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_three() != null && !Promoter_view_Details[0].getPview_photo_three().equals("")) {
			if (!local_image_three) {
				img_shopphoto3.setImageDrawable(null);
				progressBar_three.setVisibility(View.VISIBLE);
				photo3_count=1;
				new DownloadImageTask("3").execute(Promoter_view_Details[0].getPview_photo_three());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_three());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				java.lang.String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_four() != null && !Promoter_view_Details[0].getPview_photo_four().equals("")) {
			if (!local_image_four) {
				img_shopphoto4.setImageDrawable(null);
				progressBar_four.setVisibility(View.VISIBLE);
				photo4_count=1;
				new DownloadImageTask("4").execute(Promoter_view_Details[0].getPview_photo_four());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_four());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				java.lang.String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		// Build gallery models from the collected image data
		if(gallery_img_array.size()>0)
		for (int i = 0; i < gallery_img_array.size(); i++) {
			ImageModel imageModel = new ImageModel();
			imageModel.setName(gallery_img_name_array.get(i));
			imageModel.setUrl(gallery_img_array.get(i));
			imageModel.setDatetime(gallery_img_vdate_array.get(i));
			imageModel.setAddress_lat(gallery_lat_array.get(i));
			imageModel.setAddress_long(gallery_long_array.get(i));
			imageModel.setDistr_name(gallery_img_disti_array.get(i));
			data.add(imageModel);
		}
	}

	/**
	 * Every product whose item_id matches is updated, not only the first. The flag is stored as
	 * the string "1" or "0".
	 */
	public void SetProductSelected(java.lang.String item_id, boolean isselected) {
		JSONObject jsonObject;
		try {
			for (int i = 0; i < all_product_promoterstock_json.length(); i++) {
				jsonObject = all_product_promoterstock_json.getJSONObject(i);

				if(jsonObject.getString("item_id").equals(item_id)) {
					jsonObject.put("selected", isselected ? "1" : "0");
					all_product_promoterstock_json.put(i, jsonObject);
				}
			}
		} catch (JSONException e) {
			// JSON errors are rethrown unchecked, so a product without "item_id" crashes the
			// caller.
			throw new RuntimeException(e);
		}

		// The list is refiltered only while IsSelectedProduct is false. The filter then receives
		// true with an empty search string.
		if(!IsSelectedProduct) {
			java.lang.String flterstring = "";
			allProductListPromoterAdapter.getFilterSelected(!IsSelectedProduct).filter(flterstring);
			allProductListPromoterAdapter.notifyDataSetChanged();
		}
	}

    @Override
    public void onSharedPreferencesChanged(java.lang.String key, Object object) {
        // Only the product-category key is handled, and the previous selection is dropped first.
        if ((key.equals("share_multi_select_items_product_category"))) {
            selectedProductCategoryItemId = new ArrayList<>();

            java.lang.String object_data = UtilClass.CheckNullOffline((java.lang.String) object);
            // An empty value leaves the selection empty and does not refilter the list or change
            // the icon.
            if (!object_data.equals("")) {
                // For example, "3,7" gives ["3","7"] and the selected filter icon. ",7" gives
                // ["","7"], whose empty first item shows the unselected icon.
                java.lang.String[] items = object_data.split(",");
                selectedProductCategoryItemId = new ArrayList<>(Arrays.asList(items));

                // The current search text is lowercased with the default locale and reapplied
                // together with the new category selection.
                java.lang.String flterstring = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                allProductListPromoterAdapter.getFilter(selectedProductCategoryItemId).filter(flterstring);
                allProductListPromoterAdapter.notifyDataSetChanged();

                if(!selectedProductCategoryItemId.get(0).equals("")) {
                    img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fillter_selected_icon));
                }
                else {
                    img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
                }
            }
        }
    }
}
