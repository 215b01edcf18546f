package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Dashboard fragment that fills one shared set of summary TextViews from either the manager
 * summary or the employee summary. Both fill methods write the same views, so whichever runs last
 * decides what is shown.
 */
public class DashBoardFragment extends Fragment {

    TextView tv_mang_voutlet,tv_mang_vchillleroutlet,tv_mang_vdistrbutor,tv_mang_vnewoutlet,tv_mang_vnetweight;
    TextView tv_mang_vsupply_outlet,tv_mang_vsorder_outlet,tv_mang_supply_values,tv_mang_order_values;
    TextView tv_mang_collection_count,tv_mang_collections_values,tv_mang_vnewdistrbutor,tv_mang_vothermeeting;
    TextView tv_mang_newclient_complete_count,tv_mang_dist_open_count,tv_mang_newdistr_inprogress_count,tv_mang_mpr_count;
    TextView tv_mang_offer_count,tv_mang_newlaunch_count,tv_mang_open_count,tv_mang_assigned_count,tv_mang_completed_count;
    TextView tv_mang_officevisit_count,tv_mang_modersntraders_count;
    TextView  txt_mang_total_po,txt_mang_approved_po,txt_mang_pending_po,txt_mang_reject_po;

    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDashBoardEmployeSummery[] employe_summery;

    java.lang.String manager_ind;
    LinearLayout lyt_claim_approvalpending;
    /**
     * DecimalFormat uses only the last grouping interval in a pattern, so this groups by threes:
     * 1234567 prints as "1,234,567". The pattern has no fraction digits, so values are rounded to
     * whole numbers half-even: 2.5 gives "2" and 3.5 gives "4". Separators come from the default
     * locale.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");

    /**
     * Copies element 0 of manager_summery into the dashboard views. A null array changes nothing,
     * including layout visibility. Any exception ends the pass: for an empty array that is before
     * any view is set, and otherwise the views written before the failure keep their new values
     * while the rest keep their old text.
     */
    public void setteamsummaryvalues(){

        try{
            if(manager_summery!=null) {
                // With manager data present, the claim-approval layout is always shown. The
                // employee path instead decides this from manager_ind.
                lyt_claim_approvalpending.setVisibility(View.VISIBLE);
                if(manager_summery[0].getManager_outlt_visit()!=null){
                    tv_mang_voutlet.setText(manager_summery[0].getManager_outlt_visit());
                }
                else{
                    // A null field becomes "0" so that every view is written on each pass and no
                    // value from a previous fill is left behind.
                    tv_mang_voutlet.setText("0");
                }
                if(manager_summery[0].getManager_chiler_outlt_visit()!=null){
                    tv_mang_vchillleroutlet.setText(manager_summery[0].getManager_chiler_outlt_visit());
                }
                else{
                    tv_mang_vchillleroutlet.setText("0");
                }
                if(manager_summery[0].getManager_dis_visit()!=null){
                    tv_mang_vdistrbutor.setText(manager_summery[0].getManager_dis_visit());
                }
                else{
                    tv_mang_vdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_new_outlt_visit()!=null){
                    tv_mang_vnewoutlet.setText(manager_summery[0].getManager_new_outlt_visit());
                }
                else{
                    tv_mang_vnewoutlet.setText("0");
                }
                if(manager_summery[0].getManager_total_netweight()!=null){
                    tv_mang_vnetweight.setText(manager_summery[0].getManager_total_netweight());
                }
                else{
                    tv_mang_vnetweight.setText("0");
                }
                if(manager_summery[0].getManager_total_supply_count()!=null){
                    tv_mang_vsupply_outlet.setText(manager_summery[0].getManager_total_supply_count());
                }
                else{
                    tv_mang_vsupply_outlet.setText("0");
                }
                if(manager_summery[0].getManager_total_order_count()!=null){
                    tv_mang_vsorder_outlet.setText(manager_summery[0].getManager_total_order_count());
                }
                else{
                    tv_mang_vsorder_outlet.setText("0");
                }
                if(manager_summery[0].getManager_total_supply_val()!=null){
                    // Empty text and "NaN" are filtered out first. Double.parseDouble throws on ""
                    // and parses "NaN" to a NaN that would print as the NaN symbol. Any other
                    // non-numeric text still throws here, and the outer catch then skips every
                    // view after this one.
                    if(!manager_summery[0].getManager_total_supply_val().equals("") && !manager_summery[0].getManager_total_supply_val().equals("NaN")) {
                        // Worked example: "1234567.5" parses to 1234567.5, which formats as
                        // "1,234,568" and is shown as "Rs.1,234,568". parseDouble also accepts
                        // surrounding spaces and exponent forms such as "1e3".
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_supply_val());
                        java.lang.String v=formatter.format(dd);

                        // Only the three money amounts (supply, order and collection) are parsed
                        // and grouped. All count fields are shown exactly as received.
                        tv_mang_supply_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_supply_values.setText("Rs.0");
                    }
                }
                else{
                    tv_mang_supply_values.setText("Rs.0");
                }
                // Same guard and formatting as the supply value: empty, "NaN" and null all display
                // as "Rs.0".
                if(manager_summery[0].getManager_total_order_val()!=null){
                    if(!manager_summery[0].getManager_total_order_val().equals("") && !manager_summery[0].getManager_total_order_val().equals("NaN")) {
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_order_val());
                        java.lang.String v=formatter.format(dd);

                        tv_mang_order_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_order_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_order_values.setText("Rs.0");
                }
                if(manager_summery[0].getManager_total_collection_count()!=null){
                    tv_mang_collection_count.setText(manager_summery[0].getManager_total_collection_count());
                }
                else{
                    tv_mang_collection_count.setText("0");
                }
                // Collection amount follows the same rule. A parse failure here stops the pass
                // before the new-distributor, meeting, PO and other counts below are updated.
                if(manager_summery[0].getManager_total_collection_amount()!=null){
                    if(!manager_summery[0].getManager_total_collection_amount().equals("") && !manager_summery[0].getManager_total_collection_amount().equals("NaN")) {
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_collection_amount());
                        java.lang.String v=formatter.format(dd);

                        tv_mang_collections_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_collections_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_collections_values.setText("Rs.0");
                }
                if(manager_summery[0].getManager_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(manager_summery[0].getManager_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(manager_summery[0].getManager_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_total_newmeeting_val()!=null){
                    tv_mang_vothermeeting.setText(manager_summery[0].getManager_total_newmeeting_val());
                }
                else{
                    tv_mang_vothermeeting.setText("0");
                }
                if(manager_summery[0].getManager_total_newclient_completed_val()!=null){
                    tv_mang_newclient_complete_count.setText(manager_summery[0].getManager_total_newclient_completed_val());
                }
                else{
                    tv_mang_newclient_complete_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_open_val()!=null){
                    tv_mang_dist_open_count.setText(manager_summery[0].getManager_total_newdistri_open_val());
                }
                else{
                    tv_mang_dist_open_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_inprogress_val()!=null){
                    tv_mang_newdistr_inprogress_count.setText(manager_summery[0].getManager_total_newdistri_inprogress_val());
                }
                else{
                    tv_mang_newdistr_inprogress_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newproduct_mrp_val()!=null){
                    tv_mang_mpr_count.setText(manager_summery[0].getManager_total_newproduct_mrp_val());
                }
                else{
                    tv_mang_mpr_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newoffer_val()!=null){
                    tv_mang_offer_count.setText(manager_summery[0].getManager_total_newoffer_val());
                }
                else{
                    tv_mang_offer_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newproduct_launch_val()!=null){
                    tv_mang_newlaunch_count.setText(manager_summery[0].getManager_total_newproduct_launch_val());
                }
                else{
                    tv_mang_newlaunch_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_open()!=null){
                    tv_mang_open_count.setText(manager_summery[0].getManager_total_schiller_open());
                }
                else{
                    tv_mang_open_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_assigned()!=null){
                    tv_mang_assigned_count.setText(manager_summery[0].getManager_total_schiller_assigned());
                }
                else{
                    tv_mang_assigned_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_compledted()!=null){
                    tv_mang_completed_count.setText(manager_summery[0].getManager_total_schiller_compledted());
                }
                else{
                    tv_mang_completed_count.setText("0");
                }
                if(manager_summery[0].getManager_total_office_visit()!=null){
                    tv_mang_officevisit_count.setText(manager_summery[0].getManager_total_office_visit());
                }
                else{
                    tv_mang_officevisit_count.setText("0");
                }
                if(manager_summery[0].getManager_total_modern_trader()!=null){
                    tv_mang_modersntraders_count.setText(manager_summery[0].getManager_total_modern_trader());
                }
                else{
                    tv_mang_modersntraders_count.setText("0");
                }

                // PO counts are displayed as raw strings with no parsing, so they cannot throw.
                // Null becomes "0".
                if(manager_summery[0].getManagerPOTotalCount()!=null){
                    txt_mang_total_po.setText(manager_summery[0].getManagerPOTotalCount());
                }
                else{
                    txt_mang_total_po.setText("0");
                }
                if(manager_summery[0].getManagerPOApprovalCount()!=null){
                    txt_mang_approved_po.setText(manager_summery[0].getManagerPOApprovalCount());
                }
                else{
                    txt_mang_approved_po.setText("0");
                }
                if(manager_summery[0].getManagerPOPendingCount()!=null){
                    txt_mang_pending_po.setText(manager_summery[0].getManagerPOPendingCount());
                }
                else{
                    txt_mang_pending_po.setText("0");
                }
                if(manager_summery[0].getManagerPORejectCount()!=null){
                    txt_mang_reject_po.setText(manager_summery[0].getManagerPORejectCount());
                }
                else{
                    txt_mang_reject_po.setText("0");
                }


            }
        }
        catch (Exception e){

        }
    }

    /**
     * Employee counterpart of setteamsummaryvalues. It reads only element 0 of employe_summery
     * into the same views, and a null array changes nothing. Unlike the manager path, it sets
     * layout visibility last, so any exception earlier in the pass leaves the claim-approval
     * layout as it was.
     */
    private void setempsummaryvalues(){
        try{
            if(employe_summery!=null){
                if(employe_summery[0].getEmploye_outlt_visit()!=null){
                    tv_mang_voutlet.setText(employe_summery[0].getEmploye_outlt_visit());
                }
                else{
                    tv_mang_voutlet.setText("0");
                }
                if(employe_summery[0].getEmploye_chilr_outlet_visit()!=null){
                    tv_mang_vchillleroutlet.setText(employe_summery[0].getEmploye_chilr_outlet_visit());
                }
                else{
                    tv_mang_vchillleroutlet.setText("0");
                }
                if(employe_summery[0].getEmploye_dis_visit()!=null){
                    tv_mang_vdistrbutor.setText(employe_summery[0].getEmploye_dis_visit());
                }
                else{
                    tv_mang_vdistrbutor.setText("0");
                }
                if(employe_summery[0].getEmploye_total_netweight()!=null){
                    tv_mang_vnetweight.setText(employe_summery[0].getEmploye_total_netweight());
                }
                else{
                    tv_mang_vnetweight.setText("0");
                }
                if(employe_summery[0].getEmploye_total_supply_count()!=null){
                    tv_mang_vsupply_outlet.setText(employe_summery[0].getEmploye_total_supply_count());
                }
                else{
                    tv_mang_vsupply_outlet.setText("0");
                }
                if(employe_summery[0].getEmploye_total_order_count()!=null){
                    tv_mang_vsorder_outlet.setText(employe_summery[0].getEmploye_total_order_count());
                }
                else{
                    tv_mang_vsorder_outlet.setText("0");
                }
                // New-outlet visits are set after the order count here, but each view is written
                // independently, so the order of these blocks has no effect on the result.
                if(employe_summery[0].getEmploye_new_outlet_visit()!=null){
                    tv_mang_vnewoutlet.setText(employe_summery[0].getEmploye_new_outlet_visit());
                }
                else{
                    tv_mang_vnewoutlet.setText("0");
                }
                // Same empty and "NaN" guard as the manager path, with the same formatter.
                // "250000" shows as "Rs.250,000".
                if(employe_summery[0].getEmploye_supply_val()!=null){
                    if(!employe_summery[0].getEmploye_supply_val().equals("") && !employe_summery[0].getEmploye_supply_val().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_supply_val());
                        java.lang.String v=formatter.format(dd);

                        tv_mang_supply_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_supply_values.setText("Rs.0");
                    }
                }
                else{
                    tv_mang_supply_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_order_val()!=null){
                    if(!employe_summery[0].getEmploye_order_val().equals("") && !employe_summery[0].getEmploye_order_val().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_order_val());
                        java.lang.String v=formatter.format(dd);

                        tv_mang_order_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_order_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_order_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_total_collection_count()!=null){
                    tv_mang_collection_count.setText(employe_summery[0].getEmploye_total_collection_count());
                }
                else{
                    tv_mang_collection_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_collection_amount()!=null){
                    if(!employe_summery[0].getEmploye_total_collection_amount().equals("") && !employe_summery[0].getEmploye_total_collection_amount().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_total_collection_amount());
                        java.lang.String v=formatter.format(dd);

                        tv_mang_collections_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_collections_values.setText("Rs.0");
                    }                 }
                else{
                    tv_mang_collections_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(employe_summery[0].getEmploye_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newmeeting_val()!=null){
                    tv_mang_vothermeeting.setText(employe_summery[0].getEmploye_total_newmeeting_val());
                }
                else{
                    tv_mang_vothermeeting.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newclient_completed_val()!=null){
                    tv_mang_newclient_complete_count.setText(employe_summery[0].getEmploye_total_newclient_completed_val());
                }
                else{
                    tv_mang_newclient_complete_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_open_val()!=null){
                    tv_mang_dist_open_count.setText(employe_summery[0].getEmploye_total_newdistri_open_val());
                }
                else{
                    tv_mang_dist_open_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_inprogress_val()!=null){
                    tv_mang_newdistr_inprogress_count.setText(employe_summery[0].getEmploye_total_newdistri_inprogress_val());
                }
                else{
                    tv_mang_newdistr_inprogress_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newproduct_mrp_val()!=null){
                    tv_mang_mpr_count.setText(employe_summery[0].getEmploye_total_newproduct_mrp_val());
                }
                else{
                    tv_mang_mpr_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newoffer_val()!=null){
                    tv_mang_offer_count.setText(employe_summery[0].getEmploye_total_newoffer_val());
                }
                else{
                    tv_mang_offer_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newproduct_launch_val()!=null){
                    tv_mang_newlaunch_count.setText(employe_summery[0].getEmploye_total_newproduct_launch_val());
                }
                else{
                    tv_mang_newlaunch_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_open()!=null){
                    tv_mang_open_count.setText(employe_summery[0].getEmploye_total_schiller_open());
                }
                else{
                    tv_mang_open_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_assigned()!=null){
                    tv_mang_assigned_count.setText(employe_summery[0].getEmploye_total_schiller_assigned());
                }
                else{
                    tv_mang_assigned_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_compledted()!=null){
                    tv_mang_completed_count.setText(employe_summery[0].getEmploye_total_schiller_compledted());
                }
                else{
                    tv_mang_completed_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_office_visit()!=null){
                    tv_mang_officevisit_count.setText(employe_summery[0].getEmploye_total_office_visit());
                }
                else{
                    tv_mang_officevisit_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_moder_traders()!=null){
                    tv_mang_modersntraders_count.setText(employe_summery[0].getEmploye_total_moder_traders());
                }
                else{
                    tv_mang_modersntraders_count.setText("0");
                }

                if(employe_summery[0].getEmployeePOTotalCount()!=null){
                    txt_mang_total_po.setText(employe_summery[0].getEmployeePOTotalCount());
                }
                else{
                    txt_mang_total_po.setText("0");
                }
                if(employe_summery[0].getEmployeePOApprovalCount()!=null){
                    txt_mang_approved_po.setText(employe_summery[0].getEmployeePOApprovalCount());
                }
                else{
                    txt_mang_approved_po.setText("0");
                }
                if(employe_summery[0].getEmployeePOPendingCount()!=null){
                    txt_mang_pending_po.setText(employe_summery[0].getEmployeePOPendingCount());
                }
                else{
                    txt_mang_pending_po.setText("0");
                }
                if(employe_summery[0].getEmployeePORejectCount()!=null){
                    txt_mang_reject_po.setText(employe_summery[0].getEmployeePORejectCount());
                }
                else{
                    txt_mang_reject_po.setText("0");
                }


                // Only the exact string "1" shows the claim-approval layout. Any other value,
                // including "01" or " 1", hides it. This check runs only after every view above
                // has been filled without an exception.
                if (manager_ind.equals("1")) {
                    lyt_claim_approvalpending.setVisibility(View.VISIBLE);
                }
                else{
                    lyt_claim_approvalpending.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e){

        }
    }

}
