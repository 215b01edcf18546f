package com.jalvelor.salesforceapp.VisitsActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    java.lang.String emp_id, comp_id;

    /**
     * Must be assigned before visitedOutletViewAPICall runs, because it is passed as the context
     * for the request and for every UtilClass read.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    ImageView img_promotional_edit_action;

    VisitedShopModel.VisitedShopCurrentStockDetails VisitedShopCurrentStockDetails[];

    java.lang.String
            selected_visited_id;

    java.lang.String str_emp_login_state_id, str_emp_login_state_name;

    VisitedShopModel.VisitedShopDeails visitedshop_details[];

    VisitedShopModel.VisitedShopSupplyDetails visitedshop_supply_details[];
    VisitedShopModel.VisitedShopOrderDetails visitedshop_order_details[];
    VisitedShopModel.MshopVisit_View_Distributor_List visitshop_view_distr_details[];
    
    VisitedShopModel.VisitedShopCollectionDetails visitedShopCollectionDetails[];
    VisitedShopModel.VisitedShopViewReturnDetails visitShopReturnDetailsModel[];


    List<java.lang.String> autotext_order_distri_list_name = new ArrayList<>();
    List<java.lang.String> autotext_order_distri_list_id = new ArrayList<>();
    JSONArray add_supplyname_json = new JSONArray();
    List<java.lang.String> array_supplyname = new ArrayList<>();

    List<java.lang.String> gallery_img_array = new ArrayList<>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<>();
    List<java.lang.String> gallery_img_disti_array = new ArrayList<>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<>();
    List<java.lang.String> gallery_lat_array = new ArrayList<>();
    List<java.lang.String> gallery_long_array = new ArrayList<>();

    // Loads the outlet visit view data from the server and stores the results in the activity's fields.
    private void visitedOutletViewAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<java.lang.String, java.lang.String> map = new HashMap<>();
        // The "view" key matches the action name passed to visitexistingshopAPICall.
        map.put("key", "view");
        map.put("visit_id", selected_visited_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);

        // The supply, gallery and distributor lists are reset before the request, so data from an
        // earlier visit is not mixed into this view. They stay empty if the request fails.
        add_supplyname_json = new JSONArray(new ArrayList());
        array_supplyname.clear();

        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();

        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();

        VolleyRequest.getInstance().visitexistingshopAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "view", map, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object o) {

                // A response equal to Integer 0 leaves the model arrays and the edit icon as they
                // were; any other response is cast to a VisitedShopDeails array.
                if (o.equals(0)) {

                } else {
                    visitedshop_details = (VisitedShopModel.VisitedShopDeails[]) o;
                    // These detail arrays come from UtilClass getters with this activity as
                    // context, not from the response, and must be in place before
                    // outletVisitViewResponseValues reads them.
                    visitedshop_supply_details = UtilClass.getsave_outlet_visit_supply_list(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitedshop_order_details = UtilClass.getsave_outlet_visit_order_list(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    VisitedShopCurrentStockDetails = UtilClass.getsave_OutletVisit_CurrentStockList(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitshop_view_distr_details = UtilClass.getsave_shop_visit_view_distri_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitedShopCollectionDetails = UtilClass.getsave_shop_visit_collection_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitShopReturnDetailsModel = UtilClass.getsave_shop_visit_sales_return_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    outletVisitViewResponseValues();
                    // The promotional edit action is hidden only after a non-zero response.
                    img_promotional_edit_action.setVisibility(View.GONE);

                }

            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }

}
