package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where a promoter picks an outlet on a beat and enters or views closing stock for that
 * outlet's products.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements
		AdapterView.OnItemClickListener, SharedPreferencesListener {
	AutoCompleteTextView outlet_search_txt;
	List<String> autocomplete_shopmaster_name = new ArrayList<>();
	List<String> autocomplete_shopmaster_id = new ArrayList<>();
	ArrayAdapter autosearch_outlet_name;

	public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;

	RecyclerView outlet_closingstock_list;
	LinearLayout lyt_header_txt;
	TextView tv_shop_email_id;
	List<String> array_supplyname = new ArrayList<String>();
	JSONArray add_promoterstock_json = new JSONArray();
	Outlet_Daily_StockAdapter DailyStockAdapter_list;
	String selectedkey, comp_id, emp_id, outlet_id, beat_id, beat_name;

	DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] Visits_MOutletList;
	MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
	MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
	MShopMasterView.MShop_Promoter_View_Model[] shopmaster_pro_view_stock_details;
	String distributor_id, distributor_name,distributor_beatbeased_id,adminIndicator;
	JSONArray all_Indicator_Json;
	String selected_visited_id, str_already_list_ind, outlet_name;
	ArrayList<Uri> imgeuri = new ArrayList<>();

	/**
	 * Loads the outlets of the current beat into the search box; the progress dialog is dismissed
	 * on both error and response.
	 */
	private void shopMasterListAPICall() {
		UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
		// Names and ids are cleared together and filled in the same loop, so a name's position in
		// the dropdown is the position of its id.
		autocomplete_shopmaster_name.clear();
		autocomplete_shopmaster_id.clear();
		HashMap<String, String> visit_params1 = new HashMap<>();
		visit_params1.put("key", "outlet_list");
		visit_params1.put("comp_id", comp_id);
		visit_params1.put("emp_id", emp_id);
		visit_params1.put("dist_id", distributor_beatbeased_id);
		visit_params1.put("beat_id", beat_id);

		VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "local_store", visit_params1, new InterfaceVolley<String>() {
			@Override
			public void notifyError(String error) {
				UtilClass.dismissProgressDialog();
			}

			@Override
			public void notifyResponse(Object response) {
				UtilClass.dismissProgressDialog();
				if (response.equals(0)) {
					// The adapter is rebound to the cleared list so outlets from a previously
					// loaded beat are no longer offered.
					autosearch_outlet_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
					outlet_search_txt.setAdapter(autosearch_outlet_name);
					outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					toastmessage("There is No outlet available for this beat " + "\"" + beat_name + "\"");
				} else {
					Visits_MOutletList = UtilClass.get_save_visits_master_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					if (Visits_MOutletList != null && Visits_MOutletList.length > 0) {
						// Keep names and ids appended in step; this index pairing is the only link
						// between a picked name and its shopmaster id.
						for (int i = 0; i < Visits_MOutletList.length; i++) {
							autocomplete_shopmaster_name.add(Visits_MOutletList[i].getShopmaster_name());
							autocomplete_shopmaster_id.add(Visits_MOutletList[i].getShopmaster_id());
						}
						autosearch_outlet_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
						outlet_search_txt.setAdapter(autosearch_outlet_name);
						outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					}
				}
			}
		});
	}


	/**
	 * Fetches the product stock for the selected outlet. It then builds either the editable list
	 * or the read-only list, depending on the stored indicator.
	 */
	private void shopMasterViewAPICall() {
		UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
		HashMap<String, String> shopview_params = new HashMap<String, String>();
		shopview_params.put("key", "pre_product_details");
		shopview_params.put("shop_id", outlet_id);
		shopview_params.put("comp_id", comp_id);
		shopview_params.put("emp_id", emp_id);
		// Reset before the request because both list builders append to this array; without it,
		// loading another shop would add its rows after the previous shop's rows.
		add_promoterstock_json = new JSONArray(new ArrayList());
		array_supplyname.clear();
		VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "pre_product_details", shopview_params, new InterfaceVolley<String>() {
			@Override
			public void notifyError(String error) {
				UtilClass.dismissProgressDialog();
			}

			@Override
			public void notifyResponse(Object response) {

				// A response equal to Integer 0 means the server had nothing for this shop. Any
				// other response means the data was stored and is read back through the UtilClass
				// getters below.
				if (response.equals(0)) {
					UtilClass.dismissProgressDialog();
					toastmessage("No data available");
					outletproduct_openingrequest();
				} else {
					shopmaster_details = UtilClass.getshopdetails(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					shopmaster_pro_stock_details = UtilClass.getsave_shopview_pro_stock_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					shopmaster_pro_view_stock_details = UtilClass.getsave_alreadyshopview_pro_stock_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					distributor_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_id", null);
					distributor_name = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_company_name", null);
					selected_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
					str_already_list_ind = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "already_available_ind", null);
					if (distributor_name != null) {
						tv_shop_email_id.setText(distributor_name);
					} else {
						tv_shop_email_id.setText("");
					}
					// "1" means the stock for this shop was already entered and is shown for viewing
					if (str_already_list_ind != null && !str_already_list_ind.equals("")) {
						if (str_already_list_ind.equals("1")) {
							promoter_view_product_list();
							selectedkey = "view";
						} else {
							promoter_add_product_list();
							selectedkey = "";
						}
					} else {
						promoter_add_product_list();
						selectedkey = "";
					}
					setshopdetailsvalues();
					// These keys are cleared only after their values have been read and used, so a
					// later shop whose response lacks them does not inherit this shop's
					// distributor, promoter id or view flag.
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_id");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_company_name");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "already_available_ind");
					outletproduct_openingrequest();
				}
				UtilClass.dismissProgressDialog();
			}
		});
	}

	/**
	 * Add mode: only the opening quantity is prefilled, and the supply, sales, damage and closing
	 * fields start as empty strings for entry.
	 */
	public void promoter_add_product_list() {
		if (shopmaster_pro_stock_details != null && shopmaster_pro_stock_details.length > 0) {
			lyt_header_txt.setVisibility(View.VISIBLE);
			for (int i = 0; i < shopmaster_pro_stock_details.length; i++) {
				JSONObject promoter_stockJSON = new JSONObject();
				try {
					promoter_stockJSON.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
					promoter_stockJSON.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
					promoter_stockJSON.put("item_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
					promoter_stockJSON.put("item_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
					promoter_stockJSON.put("opening_qty", shopmaster_pro_stock_details[i].getMoutlet_pro_opening_qty());
					promoter_stockJSON.put("supply_qty", "");
					promoter_stockJSON.put("sales_qty", "");
					promoter_stockJSON.put("expiry_damage_qty", "");
					promoter_stockJSON.put("closing_qty", "");
					add_promoterstock_json.put(promoter_stockJSON);
					// Holds one entry per JSON row, in the same order.
					array_supplyname.add(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// The adapter is rebuilt even when there are no products, so the list shows nothing rather
		// than old rows.
		DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);

		outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
	}

	/**
	 * View mode copies all five quantities from the saved entry, so the rows show what was already
	 * recorded.
	 */
	public void promoter_view_product_list() {
		if (shopmaster_pro_view_stock_details != null && shopmaster_pro_view_stock_details.length > 0) {
			lyt_header_txt.setVisibility(View.VISIBLE);
			for (int i = 0; i < shopmaster_pro_view_stock_details.length; i++) {
				JSONObject promoter_view_stockJSON = new JSONObject();
				try {
					promoter_view_stockJSON.put("product_id", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_product_id());
					promoter_view_stockJSON.put("product_name", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_product_name());
					promoter_view_stockJSON.put("item_id", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_id());
					promoter_view_stockJSON.put("item_name", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_name());
					promoter_view_stockJSON.put("opening_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_opening_qty());
					promoter_view_stockJSON.put("supply_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_supply_qty());
					promoter_view_stockJSON.put("sales_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_sales_qty());
					promoter_view_stockJSON.put("closing_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_closing_qty());
					promoter_view_stockJSON.put("expiry_damage_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_damage_expiry_qty());
					add_promoterstock_json.put(promoter_view_stockJSON);
					array_supplyname.add(shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_name());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);
		outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

	}

	/**
	 * Checks for both WhatsApp packages; when both are present, the user chooses through a chooser
	 * instead of the intent being sent to a fixed package.
	 */
	public void sharingoptionwhatsapp() {
		boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
		boolean isWhatsappForBusinessInstalled = appInstalledOrNot("com.whatsapp.w4b");

		Intent share = new Intent();

		share.setAction(Intent.ACTION_SEND_MULTIPLE);
		share.putExtra(Intent.EXTRA_TEXT, outlet_name);
		share.setType("text/plain");

		share.putExtra(Intent.EXTRA_STREAM, imgeuri);
		// This replaces the text/plain type set above, so the intent goes out as image/jpg with
		// the outlet name as its text.
		share.setType("image/jpg");

		if (isWhatsappInstalled && isWhatsappForBusinessInstalled) {

			startActivity(Intent.createChooser(share, "Share"));
			startActivity(share);

		} else if (isWhatsappInstalled) {
			share.setPackage("com.whatsapp");
			startActivity(share);
		} else if (isWhatsappForBusinessInstalled) {
			share.setPackage("com.whatsapp.w4b");
			startActivity(share);
		} else {

			toastmessage("Please install WhatsApp to share photos.");
		}


	}

}
