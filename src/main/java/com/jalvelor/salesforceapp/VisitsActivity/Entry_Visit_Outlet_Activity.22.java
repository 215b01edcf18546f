package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering a visit against an outlet: beat and outlet search, payment method tabs,
 * contact dialing and image cleanup on exit.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    /**
     * Used as the Context for dialogs, colors, adapters and system services below, so it must be
     * set before any of these methods run.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    TextView tv_shops_address;
    LinearLayout lyt_cheque_details;
    AutoCompleteTextView beatname_search_txt,outlet_search_txt;

    TextView txt_cash,txt_cheque,txt_bank_transfer;
    TextView txt_state_market_zone;

    java.lang.String Str_updatevalues;

    java.lang.String deleteImagePath1,deleteImagePath2,deleteImagePath3,deleteImagePath4,deleteImagePath5;

    ArrayAdapter autosearch_beat_name,autosearch_outlet_name;
    java.lang.String selectedkey;
    VisitedShopModel.VisitedShopDeails[] visitedshop_details;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    TextView txt_mandatory_txt;
    Boolean photo_alertmsg;
    List<java.lang.String> autocomplete_shopmaster_name=new ArrayList<java.lang.String>();
    List<java.lang.String> autocomplete_shopmaster_id=new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_beatname_list=new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_beatid_list=new ArrayList<java.lang.String>();
    List<java.lang.String> outletPriceGroupIdList=new ArrayList<java.lang.String>();
    java.lang.String outlet_id,str_beat_outlet;
    java.lang.String strPaymentMethod;
    java.lang.String outletContactNumber;
    NumberFormat formatter;
    Boolean isOutletMasterNav;

    boolean isChequeDetailsVisible;

    Boolean networkIsOnline;

    /**
     * The three payment methods are mutually exclusive. Each sets all three tabs, so exactly one
     * looks selected, and updates strPaymentMethod to match.
     */
    private void collectionCashMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        // The mandatory note is hidden only for cash. Transfer and cheque show it.
        txt_mandatory_txt.setVisibility(View.GONE);

        strPaymentMethod = "Cash";

        // isChequeDetailsVisible always mirrors the visibility of the cheque details layout. Only
        // the cheque method sets both to visible.
        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);
    }

    private void collectionTransferMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_select);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Bank Transfer";

        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);
    }

    private void collectionChequeMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Cheque";

        isChequeDetailsVisible = true;
        lyt_cheque_details.setVisibility(View.VISIBLE);
    }

    /**
     * outlet_id, networkIsOnline and selectedkey must be non-null here: equals() and unboxing
     * throw otherwise. An empty outlet_id means no outlet is chosen yet.
     */
    private void phoneCallButtonPressed(){
        if (!outlet_id.equals("")){
            if (networkIsOnline){
                // In "view" mode the number comes from the visited shop record. In any other mode
                // it comes from the shop master record.
                if (selectedkey.equals("view")){
                    if (visitedshop_details != null && visitedshop_details.length > 0 && visitedshop_details[0].getVisit_shop_contact() != null) {
                        // Contacts may hold several comma-separated numbers. Only the first is
                        // dialed.
                        java.lang.String[] shopContactArr = visitedshop_details[0].getVisit_shop_contact().split(",");
                        if (shopContactArr != null && shopContactArr.length > 0) {
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still places the call, so no call permission is needed.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                            startActivity(callIntent);
                        }
                    } else {
                        toastmessage("No Contact Number Available");
                    }

                } else {
                    if (shopmaster_details != null && shopmaster_details.length > 0 && shopmaster_details[0].getView_shop_contact() != null) {
                        java.lang.String[] shopContactArr = shopmaster_details[0].getView_shop_contact().split(",");
                        if (shopContactArr != null && shopContactArr.length > 0) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                            startActivity(callIntent);
                        }
                    } else {
                        toastmessage("No Contact Number Available");
                    }
                }
            } else {
                // Offline: fall back to the stored outlet contact number
                if ((outletContactNumber != null && !outletContactNumber.trim().equals(""))){
                    java.lang.String[] shopContactArr = outletContactNumber.split(",");
                    if (shopContactArr != null && shopContactArr.length > 0) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                        startActivity(callIntent);
                    }
                } else {
                    toastmessage("No Contact Number Available");
                }
            }
        } else {
            toastmessage("Please Select Outlet Name");
        }
    }

    /**
     * formatter must be set before use. The int goes through a String into a double, e.g. 1500
     * becomes 1500.0, and the result gets a "Rs." prefix.
     */
    private void FormatAmount(TextView tv_name, int value) {
        double val = Double.parseDouble(java.lang.String.valueOf(value));
        tv_name.setText("Rs." + formatter.format(val));
    }

    public void cameraAlertMessage(java.lang.String msg){
        // The notice is shown only while photo_alertmsg is true. OK clears it, so later calls go
        // straight to the permission check. Dismissing the dialog without OK leaves the flag set,
        // and the notice appears again next time.
        if (photo_alertmsg)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg=false;
                    // Cleared together with the notice flag before the camera permission check
                    // runs.
                    isOutletMasterNav = false;
                    checkpermissioncamera();
                }
            });
            builder.show();
        }
        else
        {
            checkpermissioncamera();
        }
    }

    public void clearSelectedBeatValues() {
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beatname_search_txt.setText("");

        // The adapter is rebuilt over the just-cleared list, so the dropdown offers no stale beat
        // names.
        autosearch_beat_name = new ArrayAdapter<java.lang.String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(autosearch_beat_name);
    }
    public void clearSelectedOutletValues() {
        // Names, ids and price group ids are cleared together, so none keeps entries from an
        // earlier load.
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outletPriceGroupIdList.clear();
        outlet_search_txt.setText("");

        // The adapter is rebuilt over the emptied name list, so no old suggestions remain.
        autosearch_outlet_name = new ArrayAdapter<java.lang.String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);

        // The shown zone and address belong to the cleared outlet, so they are blanked too.
        txt_state_market_zone.setText("");
        tv_shops_address.setText("");
    }

    @Override
    public void onBackPressed() {
        // Str_updatevalues must be non-null. "updatevalues" means there is entered data, so
        // leaving needs confirmation. Any other value leaves at once.
        if(Str_updatevalues.equals("updatevalues"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Remove the captured images before leaving
                    try {
                        if (!(deleteImagePath1 == null || deleteImagePath1.trim().equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath2 == null || deleteImagePath2.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath3 == null || deleteImagePath3.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath4 == null || deleteImagePath4.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath5 == null || deleteImagePath5.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                            if (file != null) {
                                file.delete();
                            }
                        }
                    } catch (Exception ex) {
                    }
                    finish();
                }
            });
            // NO only closes the dialog and stays on the page, keeping the images.
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else
        {
            // Same cleanup as the confirmed exit, done without asking.
            try {
                if (!(deleteImagePath1 == null || deleteImagePath1.trim().equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath2 == null || deleteImagePath2.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath3 == null || deleteImagePath3.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath4 == null || deleteImagePath4.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath5 == null || deleteImagePath5.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                    if (file != null) {
                        file.delete();
                    }
                }
            } catch (Exception ex) {
            }
            super.onBackPressed();
        }
    }

    public void hidekeyBoard(){
        // str_beat_outlet must be non-null. It picks which search field's window the keyboard is
        // hidden from. Any value other than "beatselect" or "outletselect" does nothing.
        if (str_beat_outlet.equals("beatselect")){
            InputMethodManager inputMethodManager = (InputMethodManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(beatname_search_txt.getWindowToken(), 0);
        } else if (str_beat_outlet.equals("outletselect")){
            InputMethodManager inputMethodManager = (InputMethodManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(outlet_search_txt.getWindowToken(), 0);
        }
    }
}
