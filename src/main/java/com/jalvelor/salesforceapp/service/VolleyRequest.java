package com.jalvelor.salesforceapp.service;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvelor.salesforceapp.Model.*;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jalvelor.salesforceapp.service.ConstantAPI.*;

/*
 * Every screen's request to the app's server goes through here. Protocol (the server stand-in in
 * stubs/server is built from it):
 * - Every method POSTs to serverUrl(ConstantAPI.BaseURL + endpoint path). Map calls send form
 *   params (a null value as the empty text), JSONObject calls a JSON body; the action travels
 *   in both as "action". A method below says its path, actions, main list, side lists and
 *   scalars.
 * - The answer is a JSON object {"status":"1"|"0","message":"...", <list key>:[records], ...}.
 *   Records carry the models' @SerializedName keys; list keys are ConstantAPI constants.
 * - "message" is saved in the preference "message" on every answer; each scalar a method names
 *   (attn_id, total_count, pur_id ...) is saved in the preference of that name (absent: cleared).
 * - status "0" (refused, or nothing found): the caller gets NO_DATA. Otherwise it gets the
 *   method's main list as a model array (empty when the key is absent), or the status text
 *   ("1", "2") when the method has none; the side lists it names are saved as JSON array text
 *   under the preference keys the UtilClass getters read (absent: cleared).
 * - A network or parse error calls notifyError(message).
 */
public class VolleyRequest {

    /** Setting that points runs and tests at another server, e.g. "http://127.0.0.1:8899/". */
    public static final String SERVER_PROPERTY = "salesforceapp.server";

    /**
     * The no-data answer. Callers test it with equals(0), equals("0") or equals(""), even for
     * one method, so it equals all three.
     */
    private static final Object NO_DATA = new Object() {
        @Override
        public boolean equals(Object other) {
            return Integer.valueOf(0).equals(other) || "0".equals(other) || "".equals(other);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "0";
        }
    };

    private static VolleyRequest instance;
    private final RequestQueue queue;
    private final Gson gson = new Gson();

    private VolleyRequest(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyRequest getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyRequest(context);
        }
        return instance;
    }

    public static VolleyRequest getInstance() {
        return instance;
    }

    /** Replaces the scheme and host of url with the "salesforceapp.server" setting when it is set. */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("://");
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    private static String or(String action, String fallback) {
        return action == null || action.isEmpty() ? fallback : action;
    }

    private Call call(Context context, String path, String action, Object body) {
        return new Call(context, path, action, body);
    }

    /** One request: where it goes, what it sends, and how its answer is turned into the result. */
    private final class Call {
        private final Context context;
        private final String path;
        private final String action;
        private final Object body;
        private String listKey;
        private Class<?> listType;
        private final List<String[]> lists = new ArrayList<>();
        private final List<String[]> prefs = new ArrayList<>();
        private boolean active = true;

        Call(Context context, String path, String action, Object body) {
            this.context = context;
            this.path = path.trim();
            this.action = action;
            this.body = body;
        }

        /** What follows applies only when the action is one of these. */
        Call on(String... actions) {
            active = Arrays.asList(actions).contains(action);
            return this;
        }

        /** The answer's list under key becomes the result, as an array of type. */
        Call list(String key, Class<?> type) {
            if (active) {
                listKey = key;
                listType = type;
            }
            return this;
        }

        /** The answer's list under key is kept in the preference pref. */
        Call keep(String key, String pref) {
            if (active) {
                lists.add(new String[]{key, pref});
            }
            return this;
        }

        /** The answer's values under these keys are kept in preferences of the same names. */
        Call pref(String... keys) {
            for (String key : keys) {
                prefAs(key, key);
            }
            return this;
        }

        Call prefAs(String pref, String key) {
            if (active) {
                prefs.add(new String[]{key, pref});
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        void send(final InterfaceVolley<?> callback) {
            final Map<String, String> form = new HashMap<>();
            final byte[] json;
            try {
                if (body instanceof JSONObject) {
                    JSONObject object = (JSONObject) body;
                    if (action != null) {
                        object.put("action", action);
                    }
                    json = object.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    if (body != null) {
                        ((Map<String, String>) body).forEach((key, value) -> form.put(key, value == null ? "" : value));
                    }
                    if (action != null) {
                        form.put("action", action);
                    }
                    json = null;
                }
            } catch (JSONException e) {
                callback.notifyError(e.toString());
                return;
            }
            StringRequest request = new StringRequest(Request.Method.POST, serverUrl(BaseURL + path),
                    response -> answer(response, callback),
                    error -> callback.notifyError(error.toString())) {
                @Override
                protected Map<String, String> getParams() {
                    return form;
                }

                @Override
                public String getBodyContentType() {
                    return json == null ? super.getBodyContentType() : "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    return json == null ? super.getBody() : json;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
            queue.add(request);
        }

        private void answer(String text, InterfaceVolley<?> callback) {
            Object result;
            try {
                JSONObject answer = new JSONObject(text);
                save("message", answer.opt("message"));
                for (String[] pref : prefs) {
                    save(pref[1], answer.opt(pref[0]));
                }
                String status = answer.optString("status", "0");
                if ("0".equals(status)) {
                    result = NO_DATA;
                } else {
                    for (String[] list : lists) {
                        save(list[1], answer.optJSONArray(list[0]));
                    }
                    result = listType == null ? status : models(answer.optJSONArray(listKey), listType);
                }
            } catch (JSONException | JsonParseException e) {
                callback.notifyError(e.toString());
                return;
            }
            callback.notifyResponse(result);
        }

        private Object models(JSONArray array, Class<?> type) {
            return array == null ? Array.newInstance(type.getComponentType(), 0) : gson.fromJson(array.toString(), type);
        }

        private void save(String pref, Object value) {
            if (value == null || value == JSONObject.NULL) {
                UtilClass.clearPreferences(context, pref);
            } else {
                UtilClass.savePreferences(context, pref, value.toString());
            }
        }
    }

    // ---- Login, dashboard, attendance, tracking, leave ----

    public void salesloginAPICall(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SALES_LOGIN, "login", params)
                .keep(USERR_DETAILS, "user_details")
                .keep(LOGINF_EMP_DETAILS, "user_emp_details")
                .keep(OUTLET_TYPE, "OUTLETYPE")
                .keep(OUTLET_CLASSIFICATION, "OUTLETCLASSIFICATION")
                .keep(DISTRIBUTORTYPE_DETAILS, "distributor_type_details")
                .keep(LOGINF_EMP_STATE_DETAILS, "Emp_Login_State_Details")
                .keep(LOGINF_CHILLER_DETAILS, "Emp_Login_chillerbrand_Details")
                .keep(LOGINF_CHILLER_CAPACITY_DETAILS, "Emp_Login_chillercapacity_Details")
                .keep(LOGINF_DISTRIBUTOR_DETAILS, "Login_distrimaster_Details")
                .keep(LOGINF_BEATMASTER_DETAILS, "Login_beatmaster_Details")
                .keep(LOGINF_PRODUCTLIST_DETAILS, "Login_product_list_Details")
                .keep(LOGINF_PRODUCT_MASTER_DETAILS, "Login_product_master_Details")
                .keep(LOGINF_MARKETDETAILS, "Login_Market_Details")
                .keep(LOGINF_UNIVERSECHILLERCAPACITYDETAILS, "Login_OUTLET_UNIVERSE_CHILLER")
                .send(cb);
    }

    /** ProfileFragment, and UtilClass.ProfileImageAPICall for the employee's photo. */
    public void myProfileAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MYPROFILE_API, action, params).list(MYPROFILE_DETAILS, MyProfileModel[].class).send(cb);
    }

    public void DashBoardAPIRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DASHBOARD_API, action, params)
                .on("browse").list(EMP_SUMMERY_DETAILS, DashBoardModel.MDashBoardEmployeSummery[].class)
                .keep(DEMP_DETAILS, "DASHBOARD")
                .keep(MANGER_SUMMERY_DETAILS, "DASHBOARDMANAGER")
                .keep(EMP_ALL_INOUT_DETAILS, "DASHBOARD_TOTAL_EMP_COUNT")
                .keep(EMP_MONTHTODATE_SUMMARY_DETAILS, "DASHBOARD_MONTHTODATE_TARGET")
                .keep(OUTLETUNIVERSE_DETAILS, "DASHBOARD_OUTLETUNIVERSE")
                .keep(RELEASE_NOTES_ARRAY, "getsave_releaseNotes")
                .pref("outlet_count", "distributor_count")
                .on("zone_list").list(EMP_ZONE_HIERARCHY_DETAILS, DashBoardModel.FilterZoneListDetails[].class)
                .on("designation_list").list(FILTER_DESIGNATIONDETAILS, DashBoardModel.FilterDesignationListDetails[].class)
                .on("employee_list").list(EMPLOYEE_LIST_DETAILS, DashBoardModel.FilterEmployeeListDetails[].class)
                .send(cb);
    }

    public void backgroundServiceDashBoardAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, BACKGROUND_SERVICE, action, body).send(cb);
    }

    public void backgroundServiceAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, BACKGROUND_SERVICE, action, body).send(cb);
    }

    public void backgroundserviceAPICall(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, BACKGROUND_SERVICE, "location_update", params).send(cb);
    }

    /** type is "browse" or the punch ("punchin"/"punchout"); it travels as "type". */
    public void attendancerequestsapi(Context ctx, String action, String type, JSONObject body, InterfaceVolley<?> cb) {
        try {
            body.put("type", type);
        } catch (JSONException e) {
            cb.notifyError(e.toString());
            return;
        }
        call(ctx, ATTENDANCE_INOUT_API_01, action, body)
                .on("browse").list(TODAY_PLAN_DETAILS, TodayPlansModel.todayplansDetails[].class)
                .keep(TODAY_PLAN_DETAILS, "TODAYPLAN")
                .keep(TODAY_INOUT_DETAILS, "TODAYINOUTDETAILS")
                .keep(TODAY_SELFIE_DETAILS, "TODAYSELFIEDETAILS")
                .keep(TODAY_ODOMETER_DETAILS, "getsave_todayodometerdetails")
                .on("add").pref("attn_id")
                .send(cb);
    }

    public void attendanceselfirerequestsapi(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ATTENDANCE_INOUT_SELFIE_API_01, action, params).send(cb);
    }

    public void deleteattendancetodayplansapi(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ATTENDANCE_INOUT_API_01, "delete", params).send(cb);
    }

    public void AttendanceOfflineRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ATTENDANCE_INOUT_API_01, "add_offline", body).send(cb);
    }

    public void OfflineAPIVolleyRequest(Context ctx, JSONObject body, String action, InterfaceVolley<?> cb) {
        call(ctx, SHOP_MASTER_API_01, action, body).pref("key_unique_id").send(cb);
    }

    /** action is "outletVisit" or "distributorVisit"; req_data_type "2" in the body marks the photo request. */
    public void OutletVisitOfflineSyncRequest(Context ctx, JSONObject body, String transId, String action, InterfaceVolley<?> cb) {
        boolean photo = "2".equals(body.optString("req_data_type"));
        String path = "distributorVisit".equals(action)
                ? (photo ? VISIT_DISTRIBUTOR_API_01_PHOTO : VISIT_DISTRIBUTOR_API_01)
                : (photo ? VISIT_SHOP_API_01_PHOTO_UPLOAD : VISIT_SHOP_API_01);
        try {
            body.put("mobile_unique_trans_id", transId);
        } catch (JSONException e) {
            cb.notifyError(e.toString());
            return;
        }
        call(ctx, path, action, body).pref("offline_outlet_syn_id").send(cb);
    }

    public void livelocationJsonAPIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, LIVE_LOCATION_API, "live_location", body).list(LIVE_LOCATION_DETAILS, LiveLocationModel[].class).send(cb);
    }

    public void lastlocation_EmpSummaryAPICall(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MAP_SUMERY_API, "emp_summary", params).list(MAP_SUMERY_DETAILS, Emp_Summary_Model[].class).send(cb);
    }

    public void punchinoutlistAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMPLOYE_STATUS_API, action, params).list(EMPLOYE_STATUS_DETAILS, MPunchInPunchOut[].class).send(cb);
    }

    public void EmployeeIndividualAPIRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MAP_SUMERY_API, "emp_details", params)
                .list(EMPLOYEE_SUMMARY_MASTER_DETAILS, EmployeeIndividualModel.EmployeeMasterDetails[].class)
                .keep(EMPLOYEE_SUMMARY_DETAILS, "EMPLOYEEDAILYACTIVITY")
                .keep(EMPLOYEE_SUMMARY_LAST_LOACTION_DETAILS, "EMPLOYEEPUNCHINOUTSUMMARY")
                .send(cb);
    }

    public void managementReportRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MANAGE_REPORT_API, "management_report", params)
                .keep(MANAGE_EMP_STATUS, "MANAGEMENTEMPSTATUS")
                .keep(MANAGE_EMP_AVG_TIME, "MANAGEMENTEMPAVGTIMING")
                .keep(MANAGE_ALL_OUTLETS, "MANAGEMENTEMPOUTLETVISITS")
                .keep(MANAGE_CHILLER_OUTLETS, "MANAGEMENTEMPCHILLEROUTLETVISITS")
                .keep(MANAGE_DISTRIBUTOR_VISITS, "MANAGEMENTEMPDISTRIVISITS")
                .send(cb);
    }

    public void PunchoutStatusAPIRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PUNCHOUT_STATUS_API, action, params)
                .keep(PUNCHOUT_STATUS_TODAY_DETAILS, "PUNCHOUTSTATUSTODAY")
                .keep(PUNCHOUT_STATUS_MONTHTODATE_DETAILS, "PUNCHOUTSTATUSMONTHTODATE")
                .keep(PUNCHOUT_STATUS_PJP_PLAN_LIST, "getsave_punchout_pjp_plan_status")
                .keep(ConstantAPI.punchoutStatusTodayWeightCategoryList.PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_LIST, "PUNCHOUTSTATUSTODAYWEIGHTCATEGORYLIST")
                .keep(ConstantAPI.punchoutStatusMonthToDateWeightCategoryList.PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_LIST, "PUNCHOUTSTATUSMONTHWEIGHTCATEGORYLIST")
                .keep(ConstantAPI.punchoutStatusAttendanceDetails.PUNCHOUT_STATUS_ATTENDANCE_DETAILS, "PUNCHOUTSTATUSATTENDANCEDETAILS")
                .pref("todaypunchin", "todaypunchout", "emp_name", "emp_designation", "distributors")
                .send(cb);
    }

    public void leaveapplyrequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMP_LEAVE_APPLY_API, action, params)
                .prefAs("apply_leave", "message")
                .on("list").list(EMP_LEAVE_DETAILS, LeaveListModel.LeaveList[].class)
                .send(cb);
    }

    public void leaveApprovedApiCall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, LEAVE_APPROVE_API, action, params)
                .on("leave_list").list(LEAVE_APPROVE_DETAILS, LeaveListModel.LeaveApproveList[].class)
                .send(cb);
    }

    // ---- Masters sync and offline lists ----

    public void distributormasterListAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER_01, action, body)
                .list(DISTRIBUTOR_DETAILS, MDistributorMaster[].class).pref("total_count").send(cb);
    }

    public void MasterSyncingVolleyRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, OFFLINE_MASTER_API, action, body)
                .on("distributorMaster").list(OFFLINE_DISTRIBUTOR_MASTER_DETIALS, DB_MasterModel.offlineDistributorMaster[].class)
                .on("beatMaster").list(OFFLINE_BEAT_MASTER_DETIALS, DB_MasterModel.offlineBeatMaster[].class)
                .on("outletMaster").list(OFFLINE_OUTLET_MASTER_DETIALS, DB_MasterModel.offlineOutletMaster[].class)
                .keep(ConstantAPI.OfflineOutletMappingDistributorList.OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DETAILS, "OUTLETMAPPINGDISTRIBUTORDETAILS")
                .on("shopPriceGroupList").list(OFFLINE_SHOP_PRICE_ITEM_LIST, DB_MasterModel.shopPriceGroup[].class)
                .on("schemeList").list(OFFLINE_SCHEME_LIST, DB_MasterModel.schemeList[].class)
                .on("inventoryItemList").list(ConstantAPI.OfflineInventoryItemList.OFFLINE_INVENTORY_ITEM_LIST, DB_MasterModel.inventoryItemList[].class)
                .on("distributorProductPrice").list(OFFLINE_PRODUCT_ITEM_LIST, LoginChiller_Model.LoginProductList[].class)
                .send(cb);
    }

    public void GstStateListVolleyRequest(Context ctx, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.OutletGstStateList.OUTLET_MASTER_GST_STATE_API, "browse", null)
                .list(ConstantAPI.OutletGstStateList.OUTLET_MASTER_GST_STATE_LIST, Outlet_Category_Model.OutletGstStateList[].class).send(cb);
    }

    public void gstStateListAPIRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, GST_STATELIST_API, "browse", params).list(GST_STATELIST_DETAILS, StateList_Model[].class).send(cb);
    }

    public void GeneralVisitListVolleyRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.VisitShopGeneralVisitList.VISIT_SHOP_GENERAL_VISIT_LIST_API, action, body)
                .list(ConstantAPI.VisitShopGeneralVisitList.VISIT_SHOP_GENERAL_VISIT_LIST, VisitedShopModel.VisitShopGeneralVisitList[].class).send(cb);
    }

    public void promoterOutletListAPIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.Promoter.PROMOTER_OUTLET_API, "emp_based_outlet_list", body)
                .list(ConstantAPI.Promoter.PROMOTER_OUTLET_DETAILS, Promoter_Model.OutletList[].class).send(cb);
    }

    public void distributorBaseBeatAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_BASEBEATLIST_API, action, params)
                .on("beat").list(DISTRIBUTOR_BASEBEATLIST, DistiBeatBaseOutlet_Model.distBaseBeatList[].class)
                .keep(DISTRIBUTOR_BASEBEATLIST, "DISTRIBUTOR_BASED_BEAT_LIST")
                .on("local_store").keep(DISTRIBUTOR_BASEBEATOUTLETLIST, "VISITS_SHOP_LIST")
                .on("distributor_base_beat").list(BEAT_DETAILS, BeatList_Model[].class)
                .send(cb);
    }

    public void distributorBaseBeatAPICall1(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, BEAT_DIS_ZONE_API, action, body)
                .on("browse").list(ConstantAPI.ZoneBaseDistributorLst.ZONEBASED_DISTRIBUTOR_LIST, Emp_Zone_Model.ZoneBasedDistributorList[].class)
                .on("beat").list(BEAT_DETAILS, BeatList_Model[].class)
                .send(cb);
    }

    public void empbasezonedetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMP_ZONE_LEVEL_API, action, params).list(EMP_ZONE_LEVEL_DETAILS, Emp_Zone_Model[].class).send(cb);
    }

    public void stateMarketZoneRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, STATEMARKETZONE_API, action, params).list(STATEMARKETZONE_DETAILS, StateMarketZoneModel[].class).send(cb);
    }

    public void emplevelApiRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMP_LEVEL_API, "employee", params).list(EMP_LEVEL_DETAILS, EmployeeModel[].class).send(cb);
    }

    public void ZoneBaseDistributorRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ZONE_BASED_DISTRIBUTOR_LEVEL_API, action, params).list(ZONE_BASED_DISTRIBUTOR_DETAILS, MDistributorMaster[].class).send(cb);
    }

    public void ZoneBaseEmployeeDetails(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.PJPFilterEmployeeDetails.PJP_FILTER_ZONE_BASED_EMPLOYEE_API, "emp_list", body)
                .list(ConstantAPI.PJPFilterEmployeeDetails.PJP_FILTER_ZONE_BASED_EMPLOYEE_LIST_DETAILS, PJPMonthlyReportModel.FilterZoneBasedEmployeeList[].class).send(cb);
    }

    // ---- Outlet visits, distributor visits, sales orders ----

    public void visitexistingshopAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_SHOP_API, action, params)
                .on("browse").list(VISIT_SHOP_DETAILS, MVisitShopDetails[].class)
                .on("view").list(VISITED_SHOP_INFO_DETAILS, VisitedShopModel.VisitedShopDeails[].class)
                .keep(VISITED_SHOP_ORDER_DETAILS, "VISITORDERLIST")
                .keep(VISITED_SHOP_SUPPLY_DETAILS, "VISITSUPPLYLIST")
                .keep(VISITED_SHOP_CURRENTSTOCK_DETAILS, "getsave_OutletVisit_CurrentStockList")
                .keep(VIEW_SHOP_COLLECTION_LIST, "getsave_shop_visit_collection_details")
                .keep(ConstantAPI.VisitShopViewReturnDetails.VISIT_SHOP_VIEW_SALES_RETURN_LIST, "getsave_shop_visit_sales_return_details")
                .keep(SHOP_VISIT_VIEW_DISTRI_DETAILS, "VIEWSHOP_VISIT_VIEW_DISTRILISTDETAILS")
                .on("salesOrder_status_list").list(SHOP_ORDERVIEW_STATUS_LIST, SalesOrder_Model.salesOrderStatusList[].class)
                .on("salesOrder_status_view").list(SHOP_SALES_ORDER_VIEW_LIST, SalesOrder_Model.salesOrderViewDetails[].class)
                .keep(SHOP_SALES_ORDER_ITEM_VIEW_LIST, "SALESORDERITEMVIEWDETAILS")
                .keep(SHOP_SALES_ORDER_SHOPDETAILS, "SALESORDEROUTLETVIEWDETAILS")
                .keep(SHOP_SALES_ORDER_DISTRIBUTORDETAILS, "getsave_visit_salesorder_distributor_details")
                .on("salesorder_browse").list(VISITED_SHOP_SALESORDER_HISTORY_DETAILS, SalesOrder_Model.salesOrderList[].class)
                .send(cb);
    }

    public void visitexistingshopJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, VISIT_SHOP_API_01, action, body)
                .on("outlet_visit_list").list(VISIT_SHOP_DETAILS, MVisitShopDetails[].class)
                .on("add_01", "update").pref("shop_visit_id")
                .on("sales_order_list").list(VISITED_SHOP_SALESORDER_DETAILS, SalesOrder_Model.salesOrderList[].class)
                .on("salesOrderSupplyStatus").list(ConstantAPI.SalesOrderSupplyStatus.SALES_ORDER_VIEW_SUPPLY_STATUS_LIST, SalesOrder_Model.supplyStatusList[].class)
                .send(cb);
    }

    /** No endpoint constant names the admin take-order lists; they go to VISIT_SHOP_API_01. */
    public void TakerOrderAdminProdctDetailsAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, VISIT_SHOP_API_01, action, body)
                .on("TakeOrderAdmin").list(ConstantAPI.TakeOrderAdminProductDetails.SALES_ORDER_ITEM_LIST, VisitedShopModel.TakeOrderAdminProductDetails[].class)
                .on("OrderSchemeAdmin").list(OFFLINE_SCHEME_LIST, VisitedShopModel.SchemeInformation[].class)
                .send(cb);
    }

    public void outletvisitphotouploadrequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_SHOP_API_01_PHOTO_UPLOAD, action, params).send(cb);
    }

    public void categoryListVolleyRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PRODUCT_CAT_LIST_API, "category_list", body).list(PRODUCT_CAT_LIST_DETAILS, DB_MasterModel.categoryList[].class).send(cb);
    }

    public void productlistrequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PRODUCT_LIST_API_01, "product_list", body).list(PRODUCT_ITEM_LIST, LoginChiller_Model.LoginProductList[].class).send(cb);
    }

    public void visitDistributorJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, VISIT_DISTRIBUTOR_API_01, action, body)
                .on("browse").list(DIS_VISIT_DETAILS, MVisitDistributorDetails[].class)
                .on("add", "update").pref("shop_visit_id")
                .send(cb);
    }

    public void distributorsubAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_DISTRIBUTOR_API, action, params)
                .list(VISITED_DIS_LIST_DETAILS, VisitedDistributorModel.VisitedDistributorDetails[].class)
                .keep(VISITED_DIS_INFO_DETAILS, "VISITEDDISTRIBUTORINFO")
                .keep(VISITED_DIS_STOCK_DETAILS, "VISITEDDISTRIBUTORSTOCKINFO")
                .keep(VISITED_DIS_RETURN_DETAILS, "getsave_distrbutorsreturndetails")
                .keep(VIEW_SHOP_COLLECTION_LIST, "getsave_shop_visit_collection_details")
                .send(cb);
    }

    public void distrvisitphotouploadrequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_DISTRIBUTOR_API_01_PHOTO, action, params).send(cb);
    }

    // ---- Outlet and distributor masters ----

    public void shopmasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SHOP_MASTER_API, action, params)
                .on("browse").list(SHOP_MASTER_DETAILS, MShopMaster[].class)
                .on("view").list(CHILLER_DETAILS, MShopMasterView.MShopMasterChillerDetails[].class)
                .keep(VIEW_SHOP_DIST_BEAT_DETAILS, "VIEWSHOPDISTRIBEATDETAILS")
                .on("view", "outlet_details").keep(SHOPVIEW_DETAILS, "SHOPDETAILS")
                .on("outlet_details").keep(SHOP_MASTER_VIEW_DISTRI_DETAILS, "VIEWSHOPMASTERDISTRILISTDETAILS")
                .keep(VIEW_SHOP_STOCK_DETAILS, "VIEWSHOPPRODUCTLISTDETAILS")
                .keep(ConstantAPI.ChillerDetailList.OUTLET_MASTER_CHILLER_DETAILS, "VISITOUTLETCHILLERDETAILS")
                .pref("dist_id", "dist_company_name", "outlet_visit_already_create_ind")
                .send(cb);
    }

    public void shopmasterRequestAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, SHOP_MASTER_API_01, action, body).list(SHOP_MASTER_DETAILS, MShopMaster[].class).pref("total_count").send(cb);
    }

    public void distributormasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER, action, params)
                .list("cold_room_details", MDistributorMasterView.MDistributorColdRoomDetails[].class)
                .keep(DISTRIBUTOR_DETAILS, "DISTRIBUTORDETAILS")
                .keep(PRODUCT_LIST_DETAILS, "DISTRISTOCKPRODUCTLIST")
                .keep(DISTRIBUTOR_MASTER_VIEW_CODE_LIST, "getsave_distributor_code_details")
                .keep(DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_DETAILS, "ONBOADING_DISTRIBUTOR_PRODUCTSUBTYPE")
                .keep(DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_LIST, "getsave_distributor_employeemapping_details")
                .keep(DISTRIBUTORTYPE_DETAILS, "distributor_type_details")
                .keep(DISTRIBUTOR_ONBOARDING_ROUTE_LIST, "getsave_onoffboarding_routemapping_details")
                .keep(ConstantAPI.InventoryDepotRouteMapping.DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ARRAY, "getsave_inventoryDepotRouteMapping_details")
                .keep(ConstantAPI.SubDistributorList.SUB_DISTRIBUTOR_DETAILS, "getsave_SubDistributorList")
                .send(cb);
    }

    public void distributormasterAddUpdateAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER_01, action, body)
                .on("customer_type").list(ConstantAPI.DistributorCustomerType.CUSTOMER_DETAILS, MDistributorMasterView.CustomerTypeDetails[].class)
                .on("supplied_by").list(ConstantAPI.DistributorSupplierBy.SUPPLIERBY_DETAILS, MDistributorMasterView.SupplierByDetails[].class)
                .on("supplier_list").list(ConstantAPI.DistributorSupplierList.SUPPLIERLIST_DETAILS, MDistributorMasterView.SupplierListDetails[].class)
                .on("inventory_list").list(ConstantAPI.ParentInventoryList.PARENTINVENTORY_DETAILS, MDistributorMasterView.ParentInventoryListDetails[].class)
                .on("route_based_comp_dist_list").list(ConstantAPI.CompanyDistributorList.COMPANY_DIST_LIST_DETAILS, MDistributorMasterView.DistributorMasterPOList[].class)
                .send(cb);
    }

    public void distributormasterPriceGroupAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PRICEGROUP_API, action, params).list(PRICEGROUP_DETAILS, MDistributorMasterView.priceGroupDetails[].class).send(cb);
    }

    public void DistributorMasterProductSubTypeListAPI(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER_PRODUCT_SUB_TYPE_LIST_API, "sub_type_list", params)
                .list(DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_DETAILS, MDistributorMasterView.ProductSubTypeDetails[].class).send(cb);
    }

    public void distributorTypeVolleyRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER_API_M, "dist_type_list", body)
                .list(ConstantAPI.distributorMasterDistributorType.DISTRIBUTOR_MASTER_DISTRIBUTOR_TYPE_LIST, MDistributorMasterView.DistributorMasterDistributorType[].class).send(cb);
    }

    public void InventoryAPIRequest(Context ctx, JSONObject body, String action, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.InventoryReport.INVENTORY_REPORT_API, action, body)
                .on("inventoryList").list(ConstantAPI.InventoryList.INVENTORYLISTDETAILS, InventoryModel.inventoryList[].class)
                .on("inventoryReport").list(ConstantAPI.InventoryReport.INVENTORY_REPORT_DETAILS, InventoryModel.InventoryReport[].class)
                .send(cb);
    }

    public void billingDepotJsonApiCall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_API, action, body)
                .list(DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_LIST, DistributorOnBoarding_Model.billingDepotList[].class).send(cb);
    }

    public void distributorGroupMasterJsonApiCall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_API, action, body)
                .list(DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_LIST, DistributorOnBoarding_Model.distributorGroupList[].class).send(cb);
    }

    public void routeMasterJsonApiCall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_API, action, body)
                .list(DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_LIST, DistributorOnBoarding_Model.routeList[].class).send(cb);
    }

    public void distributorOnBoardingJsonApiCall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_ONBOARDING_API, action, body)
                .list(DISTRIBUTOR_ONBOARDING_LIST_DETAILS, DistributorOnBoarding_Model.OnbaordingList[].class).send(cb);
    }

    public void distributorOnBoardingAddUpdateJsonApiCall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_ONBOARDING_API, action, body)
                .on("status_list").list(DISTRIBUTOR_ONBOARDING_STATUS_LIST, OnBoardingOffBoarding_Model.StatusListOnOffBoard[].class)
                .send(cb);
    }

    public void beatmasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, BEAT_MASTER, action, params)
                .on("browse").list(BEAT_DETAILS, MBeatMaster[].class)
                .on("view").list(BEAT_MASTER_ZONE_DETAILS, Emp_Zone_Model[].class)
                .keep(BEAT_DETAILS, "BEATMASTERVIEWINFO")
                .send(cb);
    }

    public void beatmasterAPICall_add_mutlbeat(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, BEAT_MASTER_01, action, body)
                .on("browse").list(BEAT_DETAILS, MBeatMaster[].class).pref("total_count")
                .send(cb);
    }

    public void beatmasterrefreshAPICall(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, BEAT_MASTER_REFRESH_API, "refresh", params).send(cb);
    }

    public void newshoplistapirequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, NEWSHOP_MASTER_API, action, params)
                .on("browse_01").list(NEW_SHOP_DETAILS, NewShopAddModel[].class)
                .on("view").list(NEW_SHOP_VIEW_DETAILS, NewShopViewModel[].class)
                .send(cb);
    }

    public void newshoplistapi_multirequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, NEWSHOP_MASTER_API_01, action, body).list(NEW_SHOP_DETAILS, NewShopAddModel[].class).pref("total_count").send(cb);
    }

    public void newdistributorapirequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, NEW_DISTRI_MASTER_API, action, params)
                .on("browse").list(NEW_DISTRI_MASTER_LIST_DETAILS, NewDistrMaster_Model.NewDistrMaster_list[].class)
                .on("view").list(NEW_DISTRI_MASTER_VIEW_DETAILS, NewDistrMaster_Model.NewDistrMaster_view[].class)
                .send(cb);
    }

    public void newdistributormasterlistapirequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, NEW_DISTRI_MASTER_API, action, body)
                .list(NEW_DISTRI_MASTER_LIST_DETAILS, NewDistrMaster_Model.NewDistrMaster_list[].class).pref("total_count").send(cb);
    }

    public void newdistributordownloadapirequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, NEW_DISTRI_MASTER_DOWNLOAD_API, action, params)
                .list(NEW_DISTRI_DOWN_DETAILS, NewDistrMaster_Model.NewDistrMaster_Downloadfile[].class).send(cb);
    }

    public void officeMasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OFFICEMASTER_API, action, params)
                .on("list").list(OFFICEMASTER_DETAILS, OfficeMaster_Model.OfficeMasterList[].class)
                .on("type_list").list(OFFICEMASTER_TYPE_DETAILS, OfficeMaster_Model.OfficeType[].class)
                .on("view").list(OFFICEMASTER_VIEWDETAILS, OfficeMaster_Model.OfficeMasterList[].class)
                .keep(OFFICEMASTER_TYPE_DETAILS, "OFFICEMASTERTYPELIST")
                .send(cb);
    }

    public void newapproachareamasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, AREA_MASTER_API, action, params)
                .on("list").list(AREA_MASTER_LIST_DETAILS, MAreaMaster[].class)
                .on("zone_list").list(AREA_MASTER_ZONE_LIST_DETAILS, Emp_Zone_Model[].class)
                .on("view").list(AREA_MASTER_LIST_DETAILS, AreaMasterViewModel[].class)
                .keep(AREA_MASTER_ZONE_LIST_DETAILS, "ZONELIST")
                .keep(ZONE_DISTRICT_DETAILS, "DISTRICTLIST")
                .keep(AREA_TYPE_DETAILS, "AREATYPELIST")
                .send(cb);
    }

    public void areaMasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, AREA_MASTER_API, action, params).list(AREA_MASTER_LIST_DETAILS, AreaMasterModel.AreaMasterList[].class).send(cb);
    }

    public void areatypedetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, AREA_TYPE_API, action, params).list(AREA_TYPE_DETAILS, Area_Type_Model[].class).send(cb);
    }

    public void districtdetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ZONE_DISTRICT_API, action, params).list(ZONE_DISTRICT_DETAILS, Zone_District_Model[].class).send(cb);
    }

    // ---- Employees, on/off-boarding ----

    public void employeeMasterListRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, EMPLOYEE_MASTER_API, action, body).list(EMPLOYEE_LIST_DETAILS, EmployeeMasterModel.EmployeeMasterList[].class).send(cb);
    }

    public void employeeMasterViewRequestlist(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMPLOYEE_MASTER_VIEW_API, "view", params)
                .list(EMPLOYEE_VIEW_EMPLOYEE_LIST, EmployeeMasterModel.EmployeeDetails[].class)
                .keep(EMPLOYEE_VIEW_DISTR_MARKET_MAPPED_LIST, "EMPLOYEEMASTERMAPPINGDETAILS")
                .send(cb);
    }

    public void updateEmployeeMasterRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, EMPLOYEE_MASTER_VIEW_API, "update", body).send(cb);
    }

    public void employeeZoneMarketHierarchyDetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, EMP_ZONE_HIERARCHY_LEVEL_API, action, params)
                .list(EMP_ZONE_HIERARCHY_DETAILS, EmployeeMasterModel.EmployeeHierarchyZoneList[].class).send(cb);
    }

    public void ZoneBasedDistributorDetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DISTRIBUTOR_MASTER_MAPPING_ZONE_API, action, params)
                .list(ConstantAPI.ZoneBaseDistributorLst.ZONEBASED_DISTRIBUTOR_LIST, EmployeeMasterModel.ZoneBasedDistributorList[].class).send(cb);
    }

    public void funcationaldesignationlist(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, FUNCATION_DESIGNATION_LEVEL_API, "browse", params)
                .list(FUNCATION_DESIGNATION_LEVEL_DETAILS, OnBoardingOffBoarding_Model.funcationalDesignationDetails[].class).send(cb);
    }

    public void hrdesignationlist(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, HR_DESIGNATION_EMPLOYEE_API, "browse", params)
                .list(HR_DESIGN_LIST, OnBoardingOffBoarding_Model.hrDesignationDetails[].class).send(cb);
    }

    public void offBoardAddUpdateJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ONBOARDING_OFFBOARDING_API, action, body)
                .on("onoffboard_list").list(ONOFFBOARDING_LIST_DETAILS, OnBoardingOffBoarding_Model.OnOffBoardingList[].class)
                .pref("on_off_boarding_enable_ind", "hr_enable_ind", "it_admin_enable_ind", "mis_enable_ind")
                .send(cb);
    }

    public void onBoardingAddListDetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ONBOARDING_OFFBOARDING_API, action, params)
                .on("emp_list").list(ONBOARDING_EMPLOYEE_LIST, OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[].class)
                .on("status_list").list(ONOFFBOARDING_STATUS_LIST, OnBoardingOffBoarding_Model.StatusListOnOffBoard[].class)
                .on("distributor_list").list(ONBOARD_DISTRIBUTOR_LIST_DETAILS, OnBoardingOffBoarding_Model.onBoardingDistributor[].class)
                .on("view").list(ONBOARD_VIEW_DETAILS, OnBoardingOffBoarding_Model.onBoardingViewDeatils[].class)
                .keep(ONBOARD_VIEW_DISTRIBUTOR_DETAILS, "ONBOARDINGDISTRIBUTORDETAILS")
                .keep(ONBOARD_VIEW_REPORTING_EMPLOYEE_DETAILS, "ONBOARDINGREPORTINGEMPLOYEEDETAILS")
                .keep(ONBOARD_VIEW_HISTORY_DETAILS, "ONOFFBOARDINGAPPROVALHISTORYDETAILS")
                .pref("on_off_boarding_enable_ind", "hr_enable_ind", "it_admin_enable_ind", "mis_enable_ind")
                .send(cb);
    }

    public void OnBoardOffBoarEmployeeAPIRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, ONBOARDING_OFFBOARDING_API, action, params)
                .on("offBoadingview").list(OFFBOARDING_VIEW_DETAILS, OnBoardingOffBoarding_Model.OffBoardEmployeeViewDetails[].class)
                .keep(ONOFFBOARDING_HISTORY_DETAILS, "ONOFFBOARDINGAPPROVALHISTORYDETAILS")
                .on("status_list").list(ONOFFBOARDING_STATUS_LIST, OnBoardingOffBoarding_Model.StatusListOnOffBoard[].class)
                .on("emp_list").list(ONBOARDING_OFFBOARDING_EMPLOYEE_DETAILS, OnBoardingOffBoarding_Model.EmployeeList[].class)
                .on("emp_based_list").list(ONOFFBOARDING_EMPLOYEE_DETAILS, OnBoardingOffBoarding_Model.EmployeeDetails[].class)
                .on("offBoadingview", "emp_based_list")
                .keep(ONBOARD_DISTRIBUTOR_LIST_DETAILS, "ONOFFBOARDINGDISTRIBUTORDETAILS")
                .keep(ONOFFBOARDING_EMPLOYEE_REPRTING_DETAILS, "ONOFFBOARDINGEMPREPORTINGDETAILS")
                .send(cb);
    }

    // ---- Other visits: meetings, new distributors and clients, office, market intelligence ----

    public void othermeetingRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OTHER_MEETING_API, action, params)
                .on("add", "update").pref("meeting_id")
                .on("view").list(MEETING_VIEW_DETAILS, MeetingActivity_Model.MeetingActivity_view[].class)
                .send(cb);
    }

    public void othermeetingRequestJSONAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, OTHER_MEETING_API, action, body).list(MEETINGLIST_DETAILS, MeetingActivity_Model.MeetingActivity_browse[].class).send(cb);
    }

    public void othermeetingPhotoRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OTHER_MEETING_PHOTOAPI, or(action, "photo"), params).send(cb);
    }

    public void visitnewdistributorapirequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_NEW_DISTRI_API, action, params)
                .on("add", "update").pref("meeting_id")
                .on("view").list(VISIT_NEW_DISTRI_VIEW_DETAILS, NewDistriVisitModel.NewDistriiVisit_View[].class)
                .prefAs("apply_leave", "message")
                .on("visit_activity_report").list(VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_DETAILS, NewDistriVisitModel.NewDistriactivityhistory[].class)
                .pref("new_distr_create_empname", "new_distr_create_datetime")
                .send(cb);
    }

    public void visitNewDistributorJSONAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, VISIT_NEW_DISTRI_API, action, body)
                .list(VISIT_NEW_DISTRI_LIST_DETAILS, NewDistriVisitModel.NewDistriiVisit_List[].class).send(cb);
    }

    public void visitnewdistrPhotoRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISIT_NEW_DISTRI_PHOTO_API, or(action, "photo"), params).send(cb);
    }

    public void newshopactivityhistoryapirequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, NEW_SHOP_VISIT_ACTIVITY_HIS_API, action, params)
                .list(NEW_SHOP_VISIT_ACTIVITY_HIS_DETAILS, NewDistriVisitModel.NewDistriactivityhistory[].class)
                .pref("new_distr_create_empname", "new_distr_create_datetime")
                .send(cb);
    }

    public void vistednewapproachshopAPICallJson(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, NEW_SHOP_VISIT_LIST_API_01, action, body)
                .on("browse").list(NEW_SHOP_VISIT_DETAILS, MVisitNewShop[].class)
                .on("view").list(NEW_SHOP_VISIT_VIEW_DETAILS, MVisiteNewShopModel.MVisiteNewShopModelDetails[].class)
                .keep(NEW_SHOP_VINFO_DETAILS, "NEWSHOPDETAILS")
                .send(cb);
    }

    public void visitofficeAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISITOFFICE_API, action, params)
                .on("list").list(VISITOFFICE_DETAILS, OfficeMaster_Model.OfficeVisitList[].class)
                .on("view").list(VISITOFFICEVIEW_DETAILS, OfficeMaster_Model.OfficeVistView[].class)
                .on("add", "update").pref("sov_id")
                .send(cb);
    }

    public void officeVisitPhotoRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OFFICEVISIT_PHOTOAPI, action, params).send(cb);
    }

    public void visitModernTradersAddUpdateJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, VISITMODERNTRADERS_API, action, body)
                .on("list").list(VISITMODERNTRADERSLIST_DETAILS, ModernTraders_Model.ModernTradersList[].class)
                .send(cb);
    }

    public void visitModernTradersAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, VISITMODERNTRADERS_API, action, params)
                .list(VISITMODERNTRADERSLIST_DETAILS, ModernTraders_Model.ModernTradersList[].class)
                .keep(VISITMODERNTRADERSPRODUCT_DETAILS, "MODERNTRADERSPRODUCTLIST")
                .send(cb);
    }

    public void marketIntelligenceRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MARKET_INTELLIGENCE_API, action, params)
                .on("browse").list(MARKET_INTELLIGENCE_LIST_DETAILS, MarketIntelligence_Model.MarketIntelligence_list[].class)
                .on("brand_list").list(MARKET_INTELLIGENCE_BRAND_DETAILS, MarketIntelligence_Model.MarketIntelligence_Brand_List[].class)
                .on("view").keep(MARKET_INTELLIGENCE_VIEW_DETAILS, "MARKETINTELLIGENCEVIEWDETAILS")
                .keep(MARKET_INTELLIGENCE_VIEW_PRICE_DETAILS, "MARKETINTELLIGENCEVIEWPRICEDETAILS")
                .keep(MARKET_INTELLIGENCE_VIEW_OFFER_DETAILS, "MARKETINTELLIGENCEVIEWOFFERDETAILS")
                .keep(MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_DETAILS, "MARKETINTELLIGENCEVIEWNEWLANUCHDETAILS")
                .send(cb);
    }

    public void marketIntelligenceJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, MARKET_INTELLIGENCE_API, action, body).pref("intel_id").send(cb);
    }

    public void marketIntelligenceJsonPhotoUploadAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MARKET_INTELLIGENCE_PHOTO_API, or(action, "photo"), params).send(cb);
    }

    /** The second argument is an unused URL; the report has one action. */
    public void marketIntelligenceReportAPICall(Context ctx, String url, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MARKET_INTELLIGENCE_REPORT_API, "report", params)
                .list(MARKET_INTELLIGENCE_REPORT_DETAILS, MarketIntelligence_Model.MarketIntelligence_Report_List[].class).send(cb);
    }

    public void competitorActivityAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        String path = "photoUpload".equals(action)
                ? ConstantAPI.competitorPriceActivityList.COMPETITOR_PRICE_ACTIVITY_PHOTO_UPLOAD_API
                : ConstantAPI.competitorPriceActivityList.COMPETITOR_PRICE_ACTIVITY_API;
        call(ctx, path, action, body)
                .on("list").list(ConstantAPI.competitorPriceActivityList.COMPETITOR_PRICE_ACTIVITY_LIST_DETAILS, CompetitorPriceActivityModel.ActivityList[].class)
                .on("view").list(ConstantAPI.CompetitorPriceActivityView.COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_PRICE_DETAILS, CompetitorPriceActivityModel.CompetitorPriceDetailsView[].class)
                .keep(ConstantAPI.CompetitorPriceActivityView.COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_DETAILS, "getsaveCompetitorDetails")
                .on("addUpdate").pref("cpa_id")
                .send(cb);
    }

    public void otherBrandList(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.otherBrandList.OTHER_BRAND_LIST_API, "list", body)
                .list(ConstantAPI.otherBrandList.OTHER_BRAND_LIST, CompetitorPriceActivityModel.otherBrandList[].class).send(cb);
    }

    // ---- Promoter, outlet universe, PJP ----

    public void visitpromotershopAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_API, action, params)
                .on("pre_product_details").keep(SHOPVIEW_DETAILS, "SHOPDETAILS")
                .keep(PRODUCT_OUTLET_LIST_DETAILS, "VIEWSHOPPRODUCTLISTDETAILS")
                .keep(PROMOTER_PRE_POPULATE_DETAILS, "VIEWSHOPPROMOTERPRODUCTLISTDETAILS")
                .pref("dist_id", "dist_company_name", "prom_id", "already_available_ind")
                .on("product_item_list").list(PRODUCTITEM_LIST_DETAILS, ProductListOutlet_Model[].class)
                .on("view").list(PROMOTER_VIEW_DETAILS, Promoter_Model.Promoter_view_Model[].class)
                .keep(PROMOTER_VIEW_ITEM_DETAILS, "PROMOTERPRODUCTQTYDETAILS")
                .send(cb);
    }

    public void visitpromotershopJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_API, action, body)
                .on("browse").list(PROMOTER_LIST_DETAILS, Promoter_Model.Promoter_List_Model[].class)
                .on("add", "update").pref("prom_id")
                .send(cb);
    }

    public void promotervisitphotouploadrequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_PHOTO_UPLOAD_API, or(action, "photo"), params).send(cb);
    }

    public void outletUniversalListAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OUTLET_UNIVERSAL_API, action, params)
                .on("list").list(OUTLET_UNIVERSAL_LIST, AreaMasterModel.OutletUniversalList[].class)
                .on("view").list(OUTLET_UNIVERSAL_VIEW, AreaMasterModel.OutletUniversalView[].class)
                .keep(OUTLET_UNIVERSAL_VIEW_PLACEMENTSTATUS, "PLACEMENTSTATUS")
                .keep(OUTLET_UNIVERSAL_VIEW_CHILLER, "CHILLERITEMS")
                .keep(OUTLET_UNIVERSAL_VIEW_POTENTIAL, "POTRNTIALITEMS")
                .keep(OUTLET_UNIVERSAL_VIEW_BRANDING, "BRADINGITEMS")
                .keep(OUTLET_UNIVERSAL_VIEW_COMPETITORS, "COMPETOTORSITEMS")
                .keep(AREA_MASTER_LIST_DETAILS, "AREAMASTERLIST")
                .keep(OUTLET_SUBCATEGORY_DETAILS, "SUBCATEGORYMASTERLIST")
                .send(cb);
    }

    public void outletUniversalJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, OUTLET_UNIVERSAL_API, action, body).pref("universal_id").send(cb);
    }

    public void outletUniversalPhotoUploadRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OUTLET_UNIVERSALPHOTO_API, action, params).send(cb);
    }

    public void outletSubCategoryAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OUTLET_SUBCATEGORY_API, action, params)
                .list(OUTLET_SUBCATEGORY_DETAILS, Outlet_Category_Model.OutletSubCategoryList[].class).send(cb);
    }

    public void PJPAPIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PJP_API, action, body)
                .on("list").list(PJP_DETAILS, PJPModel.List[].class)
                .on("view").list(PJP_DETAILS, PJPModel.view[].class)
                .keep(PJP_VIEW_ITEM_DETAILS, "PJPITEMDETAILS")
                .send(cb);
    }

    public void PJPMonthlyReportAPI(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.PJPMonthlyReport.PJP_DAILY_SUMMARY_REPORT_API, "monthly_report", body)
                .list(ConstantAPI.PJPMonthlyReport.PJP_DAILY_SUMMARY_REPORT_LIST, PJPMonthlyReportModel.List[].class).send(cb);
    }

    // ---- Purchase orders and invoices ----

    public void puchaseOrderAPIRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PUCHASEORDER_API, action, params)
                .on("sub_type_list").list(PUCHASEORDER_SUBTYPE_LIST, PurchaseOrderListModel.distributorProductSubType[].class)
                .pref("po_order_already_created_ind")
                .on("purchase_item_list").list(PUCHASEORDER_PRODUCTIEM_LIST, PurchaseOrderListModel.PurchaseOrderProduct[].class)
                .keep(PUCHASEORDER_PRODUCTIEM_COMAPNYDETAILS, "DISTRIBUTORCOMPANYALERTSDETAILS")
                .on("scheme_list").keep(PURCHERORDER_OVERALL_DISCOUNT_DETAILS, "DISTRIBUTOROVERALLDISCOUNTDETAILS")
                .keep(PURCHERORDER_SCHEME_DETAILS, "DISTRIBUTORSCHEMEOFFERSDETAILS")
                .keep(PURCHERORDER_WEIGHTBASED_BULK_DISCOUNT_DETAILS, "DISTRIBUTWEIGHTBASEDDISCOUNTDETAILS")
                .on("warehouse_list").keep(PUCHASEORDER_WAREHOUSE_LIST, "PURCHASEORDERWAREHOUSELIST")
                .send(cb);
    }

    public void purchaseOrderJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, action, body)
                .on("list").list(PURCHASE_ORDER_LIST_DETAILS, PurchaseOrderListModel.PurchaseOrder_List[].class)
                .on("status_list").list(PUCHASEORDER_APPROVAL_STATUS_DETAILS, PurchaseOrderListModel.PurchaseOrderApprovalStatus[].class)
                .on("add", "update").pref("pur_id")
                .send(cb);
    }

    public void purchaseOrderViewRequestCall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, action, params)
                .list(PURCHASE_ORDER_VIEW_DETAILS, PurchaseOrderListModel.purchaseOrderViewDetails[].class)
                .keep(PURCHASE_ORDER_VIEW_ITEM_DETAILS, "PURCHASEORDERITEMLIST")
                .keep(PURCHASE_ORDER_VIEW_VENDER_DETAILS, "PURCHASEORDERVENDERDETAILS")
                .keep(PURCHASE_ORDER_VIEW_DISTRIBUTOR_DETAILS, "PURCHASEORDERDISTRIBUTORDETAILS")
                .keep(ConstantAPI.PurchaseOrderHistory.PURCHASE_ORDER_VIEW_HISTORY_DETAILS, "getsave_purchaseorder_approvalhistory_details")
                .send(cb);
    }

    public void PurchaseOrderRejectAPICall(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, "cancel", body).send(cb);
    }

    public void ShippingAddressVolleyRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, "shipping_details", body)
                .list(ConstantAPI.DistributorShippingAddressList.DISTRIBUTOR_SHIPPING_ADDRESS_LIST, PurchaseOrderListModel.DistributorShippingAddressListModel[].class).send(cb);
    }

    public void poRejectResonVolley(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.poRejectReasonList.PURCHASE_ORDER_REJECT_REASON_API, "list", body)
                .list(ConstantAPI.poRejectReasonList.PURCHASE_ORDER_REJECT_REASON_LIST, PurchaseOrderListModel.PurchaseRejectReasonModel[].class).send(cb);
    }

    public void companyDetailsAPIRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, COMPANYDETAILS_API, "browse", params).list(COMPANY_DETAILS, CompanyDetails_Model[].class).send(cb);
    }

    public void purchaseOrderBrandListDetails(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, action, params).list(BRAND_LIST_DETAILS, LoginChiller_Model.POBrandList_Details[].class).send(cb);
    }

    public void purchaseOrderProductItemJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEORDER_API, action, body).list(PRODUCTITEM_LIST_DETAILS, LoginChiller_Model.POProductItem_Details[].class).send(cb);
    }

    public void purchaseInvoiceJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PURCHASEINVOICE_API, action, body)
                .on("list").list(PURCHASE_INVOICE_LIST, PurchaseInvoiceModel.PurchaseInvoiceList[].class)
                .on("status").list(PURCHASE_INVOICE_STATUS_LIST, PurchaseInvoiceModel.purchaseInvoiceStatusList[].class)
                .on("view").list(PURCHASE_INVOICE_VIEW_ITEM_DETAILS, PurchaseInvoiceModel.PurchaseInvoiceItemList[].class)
                .keep(PURCHASE_INVOICE_VIEW_DETAILS, "PURCHASEINVOICEVIEWDETAILS")
                .keep(PURCHASE_INVOICE_VIEW_ITEM_DETAILS, "PURCHASEINVOICEVIEWITEMDETAILS")
                .send(cb);
    }

    // ---- Targets and allowances ----

    public void targetSettingAdminRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, TARGET_ADMIN_API, action, params)
                .on("browse").list(TARGET_ADMIN_LIST_DETAILS, TargetAchivement_Model.TargetAchivement_Admin_List[].class)
                .send(cb);
    }

    public void addTargetJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, TARGET_ADMIN_API, action, body).send(cb);
    }

    public void AddTargetListRequestAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, TARGET_ACHIVEMENT_API, action, params)
                .on("browse").list(TARGET_ACHIVEMENT_DETAILS, TargetAchivement_Model.TargetAchivemrnt_List[].class)
                .on("view").list(TARGET_ACHIVEMENT_VIEW_DETAILS, TargetAchivement_Model.TargetDetailsView_Model[].class)
                .keep(TARGET_ACHIVEMENT_VIEW_TARGET_DETAILS, "TARGETACHIVEVIEWDETAILS")
                .on("report").list(TARGET_ACHIVEMENT_REPORT_DETAILS, TargetAchivement_Model.TargetDetails_Report_Model[].class)
                .send(cb);
    }

    public void AddTargetandAchivementJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, TARGET_ACHIVEMENT_API, action, body).send(cb);
    }

    /** Its caller passes an empty action: the available targets of a month. */
    public void targetListViewRequest(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, TARGET_ADD_LIST_API, or(action, "list"), params)
                .keep(TARGET_ADD_LIST_DETAILS, "TARGETACHIVEVIEWADDLISTDETAILS")
                .keep(TARGET_ADD_VIEW_LIST_DETAILS, "TARGETACHIVEVIEWADDVIEWDETAILS")
                .send(cb);
    }

    public void AllowanceList_APIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ALLOWANCE_API, action, body)
                .on("allowance_list").list(ALLOWANCE_LIST, Allowance_Model.AllowanceList[].class)
                .on("details_list").list(ALLOWANCE_DETAIL, Allowance_Model.AllowanceDetail[].class)
                .keep(ALLOWANCE_DETAIL_ITEM_LIST, "allowance_detail_item_list")
                .on("view").list(ALLOWANCE_VIEW_DETAILS, Allowance_Model.AllowanceDetails_View[].class)
                .keep(ALLOWANCE_VIEW_ITEM_DETAILS, "allowance_view_item_details")
                .send(cb);
    }

    public void AllowancePaymentListAddUpdate_APIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ALLOWANCE_PAYMENT_API, action, body)
                .on("list").list(ALLOWANCE_PAYMENT_DETAILS, Allowance_Model.Allowance_Payment_List[].class)
                .on("view").list(ALLOWANCE_PAYMENT_VIEW_DETAILS, Allowance_Model.Allowance_payment_view[].class)
                .send(cb);
    }

    public void AllowancePaymentReportRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ALLOWANCE_PAYEMENT_REPORT_API, "report", body)
                .list(ALLOWANCE_PAYEMENT_REPORTT_DETAILS, Allowance_Model.Allowance_payment_report[].class).send(cb);
    }

    // ---- Chiller service complaints ----

    public void serviceComplaintAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SERVICE_COMPLAINT_API, action, params)
                .on("add").pref("service_id")
                .on("distributor").list(MARKET_DISTRIBUTOR_DETAILS, ServiceComplaint_Model.Market_Distribuor_List[].class)
                .on("beat").list(MARKET_BEAT_DETAILS, ServiceComplaint_Model.Market_Beat_List[].class)
                .on("outlet").list(MARKET_OUTLET_DETAILS, ServiceComplaint_Model.Market_Outlet_List[].class)
                .on("status_list").list(SERVICE_STATUS_DETAILS, ServiceComplaint_Model.ServiceStatus_List[].class)
                .on("view").list(VIEW_COMPLAINT_DETAILS, ServiceComplaint_Model.ViewService_List[].class)
                .keep(VIEW_COMPLAINT_ITEM_LIST_DETAILS, "SERVICEITEMLIST")
                .keep(SERVICE_SPARE_DETAILS, "SPAREPARTLIST")
                .keep(SERVICE_STATUS_DETAILS, "SERVICESTATUS")
                .send(cb);
    }

    public void updateComplaintJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, SERVICE_COMPLAINT_API, action, body).pref("service_id").send(cb);
    }

    public void photoserviceComplaintAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SERVICE_COMPLAINT_PHOTO_API, action, params).send(cb);
    }

    public void serviceReportListJsonAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, SERVICE_COMPLAINT_API, action, body)
                .on("browse").list(SERVICE_COMPLAINT_DETAILS, ServiceComplaint_Model.ServiceComplaint_List[].class)
                .on("report").list(SERVICE_COMPLAINT_DETAILS, ServiceComplaint_Model.ServiceComplaint_Report[].class)
                .send(cb);
    }

    public void complaintTypeAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, COMPLAINT_TYPE_API, action, params)
                .on("list").list(COMPLAINT_TYPE_DETAILS, ServiceComplaint_Model.TypeofService_List[].class)
                .on("emp_list").list(SERVICE_EMP_LIST_DETAILS, ServiceComplaint_Model.ServiceEmp_List[].class)
                .send(cb);
    }

    public void complaintTypeMasterAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, COMPLAINT_TYPE_LIST_API, action, params)
                .on("list").list(COMPLAINT_TYPE_LIST_DETAILS, ServiceComplaint_Model.TypeComplaint_List[].class)
                .send(cb);
    }

    public void serviceSparePartsAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SPARE_PART_API, action, params)
                .on("list").list(SERVICE_SPARE_DETAILS, ServiceComplaint_Model.SparePart_List[].class)
                .send(cb);
    }

    // ---- Reports ----

    public void visitdailyreportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DAILY_REPORT_API, action, params).list(DAILY_REPORT_DETAILS, MDailyReport[].class).send(cb);
    }

    public void DailyreportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DAILY_REPORTT_API, action, params).list(DAILY_REPORTT_DETAILS, Daily_Report_Model[].class).send(cb);
    }

    public void SummarizedDailyreportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, DAILY_SUMMARIZED_REPORTT_API, action, params).list(DAILY_REPORTT_DETAILS, Daily_Report_Model[].class).send(cb);
    }

    public void visitreportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, SHPVISIT_REPORT_API, action, params).list(VISIT_SHOP_DETAILS, MShopVisitReport[].class).send(cb);
    }

    public void visitnewreportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, NEWSHOP_REPORT_API, action, params).list(NEWSHOP_DETAILS, MNewShopVisitDetails[].class).send(cb);
    }

    public void visitfrequencyRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, FREQUENCY_REP_API, "report", params)
                .keep(FREQUENCY_OUTLET_DETAILS, "FREQUENCEOUTLETDETAILS")
                .keep(FREQUENCY_OUTLET_VISIT_DETAILS, "FREQUENCEOUTLETVISITDETAILS")
                .keep(FREQUENCY_DISTRI_DETAILS, "FREQUENCEDISTRIDETAILS")
                .keep(FREQUENCY_DISTRI_VISIT_DETAILS, "FREQUENCEDISTRIVISITDETAILS")
                .send(cb);
    }

    public void marketInfraReportRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, MARKET_INFRA_REPORT_API, "report", body)
                .keep(INFRA_DISTRI_DETAILS, "MARKETINFRADISTRIDETAILS")
                .keep(INFRA_OUTLET_DETAILS, "getsave_infra_outlet_details")
                .keep(INFRA_EMP_DETAILS, "MARKETINFRAEMPLOYEEDETAILS")
                .pref("total_employees", "sales_executive_count", "sales_manager_count", "sales_head_count")
                .send(cb);
    }

    /** key is "shop" (outlet markers) or another kind (distributor markers). */
    public void outletdistrilocationAPICall(Context ctx, String key, Map<String, String> params, InterfaceVolley<?> cb) {
        Call call = call(ctx, MAP_SUMERY_API, key, params);
        if ("shop".equals(key)) {
            call.list(MAP_OUTLET_DETAILS, Map_OutletMarker_Model[].class);
        } else {
            call.list(MAP_DISTRI_DETAILS, Map_DistriMarker_Model[].class);
        }
        call.send(cb);
    }

    /** select_type "selfi" answers attendance selfies, the other types visit photos. */
    public void GalleryImageAPIRequest(Context ctx, String selectType, Map<String, String> params, InterfaceVolley<?> cb) {
        Call call = call(ctx, GALLERY_API, selectType, params);
        if ("selfi".equals(selectType)) {
            call.list(GALLERY_SELFIE_DETAILS, GalleryImage_Model.GallerySelfieImageModel[].class);
        } else {
            call.list(GALLERY_DETAILS, GalleryImage_Model.GalleryImage_Outlet_Dis_Model[].class);
        }
        call.send(cb);
    }

    public void playbackrouteAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PLAYBACK_REPORT_API, action, params).list(PLAYBACK_DETAILS, PlaybackModel.MVisitShopDetails[].class).send(cb);
    }

    public void AttendanceReport_APIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ATTENDANCE_REPORT_API, action, body)
                .on("attendance_report").list(ATTENDANCE_REPORT_DETIALS, AttendanceReport_Model[].class)
                .on("attendance_details").list(ConstantAPI.attendancePoup.ATTENDANCEREPORT_POUP_DETAILS, AttendanceReport_Model.AttendancePoupModel[].class)
                .send(cb);
    }

    public void MonthlyWiseAttendaceReportVolley(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.MonthlyWiseAttendanceReport.MONTHLY_WISE_ATTENDANCE_REPORT_API, "report", body)
                .list(ConstantAPI.MonthlyWiseAttendanceReport.MONTHLY_WISE_ATTENDANCE_REPORT_ARRAY, MonthlywiseAttendanceReport_Model[].class).send(cb);
    }

    public void distomaticUsageReport_APIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, DISTOMATIC_USAGE_REPORT_API, "report", body).list(DISTOMATIC_USAGE_REPORT_DETAILS, DistomaticUsageReportModel[].class).send(cb);
    }

    public void salesOrderItemWiseAPIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, SALES_ORDER_ITEM_WISE_REPORT_API, "report", body).list(SALES_ORDER_ITEM_DETAILS, SalesOrderItemWiseReport_Model[].class).send(cb);
    }

    public void SalesMarginDifferenceAPIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, SALES_MARGIN_DIFFERENCE_REPORT_API, "report", body)
                .list(SALES_MARGIN_DIFFERENCE_REPORT_DETAILS, MarginDifferenceReportModel[].class).send(cb);
    }

    public void NewInformationOutletAPIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.NewOutletInformationReportDetails.NEW_OUTLET_INFORMATION_API, "report", body)
                .list(ConstantAPI.NewOutletInformationReportDetails.NEW_OUTLET_INFORMATION_DETAILS, NewOutletInformationModel[].class).send(cb);
    }

    public void distriStockRequest(Context ctx, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, PRODUCT_STACK_UPDATE_API, "report", params).list(VISITED_DIS_STOCK_DETAILS, DistributorStockModel[].class).send(cb);
    }

    public void visitModernTradersReportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, MODERNTRADERSREPORT_API, action, params).list(MODERNTRADERSREPORT_DETAILS, ModernTraders_Model.ModernTradersReport[].class).send(cb);
    }

    /** key is "order" or "stock"; the body comes before it. */
    public void outletOrderReportRequest(Context ctx, JSONObject body, String key, InterfaceVolley<?> cb) {
        boolean stock = "stock".equals(key);
        call(ctx, stock ? OUTLET_STOCK_API : OUTLET_ORDER_API, key, body)
                .list(stock ? OUTLET_STOCK_DETAILS : OUTLET_ORDER_DETAILS, OutletOrderReportModel[].class).send(cb);
    }

    public void OutletReturnVolley(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.OutletReturnReportDetails.OUTLET_RETRUN_API, "report", body)
                .list(ConstantAPI.OutletReturnReportDetails.OUTLET_RETRUN_SHOP_ORDER_DETAILS, OutletReturnDetailsModel.outletReturnModel[].class).send(cb);
    }

    /** Column reports: the answer's header row, rows and column count go to preferences. */
    public void dynamicAPIVolleyRequest(Context ctx, JSONObject body, String action, InterfaceVolley<?> cb) {
        call(ctx, "competitorPriceDetailedReport".equals(action) ? COMPETITOR_PRICE_DETAILED_REPORT_API : DISTRIBUTOR_COLLECTION_REPORT_API, action, body)
                .pref("test_report_header_array", "test_report_product_wise_claim_array", "total_columns").send(cb);
    }

    public void commonReportVolley(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        Call call = call(ctx, "receiptMismatchReport".equals(action) ? PURCHASEINVOICE_API
                : ConstantAPI.DistributorHierachyReport.DISTRIBUTOR_HIERACHY_REPORT_API, action, body);
        call.on("distributorHierachyReport").list(ConstantAPI.DistributorHierachyReport.DISTRIBUTOR_HIERACHY_REPORT_HIERACHY_LIST, CommonReportModel.DistributorHierachyReport[].class)
                .on("receiptMismatchReport").list(ConstantAPI.receiptMismatchApproval.RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_LIST, CommonReportModel.ReceiptMismatchApprovalModel[].class)
                .send(cb);
    }

    public void ERPAcknowledgementAPIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ERP_REPORT_API, action, body)
                .on("browse").list(ERP_REPORT_TRANSACTION_LIST, ERPReportModel.ERPAcknowledgementReport[].class)
                .on("view").list(ERP_ACKNOWLEDGE_DISTRIBUTOR_DETAILS, ERPReportModel.distributorDetails[].class)
                .keep(ERP_ACKNOWLEDGE_ITEM_LIST, "ERPITEMLIST")
                .keep(ERP_ACKNOWLEDGE_TRANSACTION_LIST, "ERPTRANSACTIONLIST")
                .keep(ERP_ACKNOWLEDGE_TRANSACTION_SUMMARY_LIST_, "ERPSUMMARYLIST")
                .send(cb);
    }

    public void promoterReportAPICall(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_REPORT_API, action, body).list(PROMOTER_REPORT_DETAILS, Promoter_Model.Promoter_Report_Model[].class).send(cb);
    }

    public void promoterSalesReportAPICal(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_REPORT_SALES_API, "report", body)
                .list(PROMOTER_REPORT_SALES_VALUES_DETAILS, Promoter_Model.Promoter_Report_Model[].class).send(cb);
    }

    public void promoterMonthlyReportAPICall(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, PROMOTER_MONTHLY_REPORT_API, "report", body)
                .list(PROMOTER_MONTHLY_REPORT_LIST, Promoter_Model.Promotor_MonthlyReport_Model[].class).send(cb);
    }

    /**
     * ChangePasswordFragment (nothing else calls it). POST CHANGE_PASSWORD_API
     * ("sal_password_change_api"), form params action="update", key="update", user_id, emp_id,
     * comp_id, username, old_password, new_password. Answer {"status":"1"|"0","message":...}:
     * "0" when the old password does not match the user's, else the password is replaced.
     * Result: NO_DATA or the status text "1".
     */
    public void changePasswordAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, CHANGE_PASSWORD_API, action, params).send(cb);
    }

    // ---- Reports (missing screens) ----

    /**
     * PJPDailySummary_Report_Activity.EmployeePJPStatusViewAPI: one employee's PJP status per
     * outlet/beat for one day.
     * Endpoint: ConstantAPI.PJPDailySummaryReport.PJP_DAILY_SUMMARY_REPORT_API
     * ("pjp_daily_summary_report_api"), action "employee_status_view", JSON body
     * UtilClass.MainRequestItem(ctx, {}) + {"key":"employee_status_view",
     * "employee_id": <the row's emp_id>, "date": <the row's date as the server sent it>}.
     * Answer: {"status":"1","message":..., "pjp_employee_details":[{"date","zone_name","emp_name",
     * "dist_name","beat_name","outlet_name","pjp_plan" ("PJP Actual Plan"|"Non PJP"),
     * "pjp_status" ("Planned PJP Visit"|"Unplanned Visit"|"Missed PJP"),"pjp_type" ("outlet_based"|
     * "beat_based")}]} -> PJPModel.PJPDailySummaryReportEmployeeStatusView[]; status "0" -> NO_DATA.
     */
    public void PJPDailySummaryStatusViewAPI(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.PJPDailySummaryReport.PJP_DAILY_SUMMARY_REPORT_API, "employee_status_view", body)
                .list(ConstantAPI.PJPDailySummaryReportStatusView.PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DETAILS,
                        PJPModel.PJPDailySummaryReportEmployeeStatusView[].class).send(cb);
    }

    /**
     * Report/OutletUniverse_Report_Activity: the outlet universe surveys of a period.
     * Endpoint: OUTLET_UNIVERSAL_REPORT_API ("sal_outlet_universe_report_api"), action "report",
     * form params {key:"report", comp_id, emp_id, from_date, to_date ("yyyy-MM-dd HH:mm:ss"),
     * filter_level ("" = all, else "zone_id"|"district_id"|"area_id": the deepest level chosen),
     * zone_id, district_id, area_id ("" = all)}.
     * Answer: {"status":"1","message":..., "outlet_universe_report":[records with the
     * OUTLET_UNIVERSAL_REPORT_* keys of ConstantAPI, e.g. "create_date","emp_name","zone_name",
     * "outlet_name", yes/no fields as "1"/"0"]} -> AreaMasterModel.OutletUniversalReport[];
     * status "0" -> NO_DATA.
     */
    public void outletUniversalReportAPICall(Context ctx, String action, Map<String, String> params, InterfaceVolley<?> cb) {
        call(ctx, OUTLET_UNIVERSAL_REPORT_API, action, params)
                .list(OUTLET_UNIVERSAL_REPORT_DETAILS, AreaMasterModel.OutletUniversalReport[].class).send(cb);
    }

    /**
     * AllowanceAcitivity: the allowance types the company configured. POST ALLOWANCE_CONFIGURE_API
     * ("sal_allowance_config_api"), JSON body action="list", key="list", comp_id, emp_id. Answer
     * ALLOWANCE_CONFIGURE_LIST ("allowance_config_list"): [{aconf_id, allowance_name,
     * allowance_type, allowance_amount, max_ind, km_enable_ind, date_enable_ind,
     * mode_of_transport_enable_ind, fuel_enable_ind, purpose_enable_ind, meeting_enable_ind,
     * photo_path_ind, enable_zone_designation_ind}] (indicators "1"/"0"; allowance_amount is the
     * most a max_ind "1" type may claim, and the rate per km of a km_enable_ind "1" type).
     * Result: NO_DATA or Allowance_Model.AllowanceConfigureList[].
     */
    public void AllowanceConfigure_APIRequest(Context ctx, String action, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ALLOWANCE_CONFIGURE_API, action, body)
                .list(ALLOWANCE_CONFIGURE_LIST, Allowance_Model.AllowanceConfigureList[].class).send(cb);
    }

    /**
     * AllowanceAcitivity: the modes of transport. POST
     * AllowanceModeOfTransport.ALLOWANCE_MODE_OF_TRANSPORT_API ("sal_allowance_mode_of_transport_mst_api"),
     * JSON body action="list", key="list", comp_id, emp_id. Answer ALLOWANCE_MODE_OF_TRANSPORT_LIST
     * ("allowance_mode_of_transport"): [{satm_id, mode_of_transport}].
     * Result: NO_DATA or Allowance_Model.Allowance_Mode_Of_Transport[].
     */
    public void AllowanceModeOfTransport_APIRequest(Context ctx, JSONObject body, InterfaceVolley<?> cb) {
        call(ctx, ConstantAPI.AllowanceModeOfTransport.ALLOWANCE_MODE_OF_TRANSPORT_API, "list", body)
                .list(ConstantAPI.AllowanceModeOfTransport.ALLOWANCE_MODE_OF_TRANSPORT_LIST, Allowance_Model.Allowance_Mode_Of_Transport[].class).send(cb);
    }
}
