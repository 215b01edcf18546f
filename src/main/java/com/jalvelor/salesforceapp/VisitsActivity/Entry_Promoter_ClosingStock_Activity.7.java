package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        SharedPreferencesListener {

    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] Visits_MOutletList;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    String str_beat_outlet, distributor_beatbeased_id, distributor_beatbeased_name,
            beat_id, beat_name, outlet_id, outlet_name, str_outletselect_type, outletselect_key,
            str_prod_name_cate_name, str_product_id, str_product_name, str_product_cat_id,
            str_product_cat_name, str_product_opening_qty, str_selected_exitingbeat_id,
            str_selectedbeat_exitingname, str_selected_exitingdistri_id, str_selected_exitingdistri_name;
    EditText etxt_opening_qty;
    AutoCompleteTextView beatname_search_txt, distri_search_txt, outlet_search_txt;
    TextView tv_outlet_state, tv_shops_address;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    LinearLayout lyt_supply_layout, lyt_photolyt, lyt_commandslyt;
    ArrayAdapter autosearch_distributor_name, autosearch_beat_name, autosearch_outlet_name;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    List<String> autotext_product_list_id = new ArrayList<>();
    List<String> autotext_product_list_name = new ArrayList<>();
    List<String> autotext_product_category_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_product_name_cate_name = new ArrayList<>();
    List<String> autotext_product_opening_qty = new ArrayList<>();
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();
    /**
     * All four strings must be non-null, since their lengths are read and they are drawn directly.
     * Each caption must fit on its line, because only the address is wrapped.
     */
    public Uri getURLBitmapUri(Bitmap url_bitmap, String text_shop_ename, String beat_name, String shops_address,
                               String bottomCmText, String bottomCmUserText,
                               Context context){

        int textSize = 22;

        // Canvas can only draw on a mutable bitmap, so the source is copied as mutable ARGB_8888.
        // The caller's bitmap is left untouched.
        Bitmap mutableBitmap = Bitmap.createBitmap(url_bitmap).copy(Bitmap.Config.ARGB_8888, true);
        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();

        // If the image is 640px wide the text size is 17
        if (width == 640) {
            textSize = 17;
        }
        // If the image is taller than 1000px the text size is 50
        else if (height > 1000) {
            textSize = 50;
        }

        // Rectangle
        if (textSize == 50){
            Canvas canvas_start_rectangle = new Canvas(mutableBitmap);
            Paint paint_start_rectangle = new Paint();
            paint_start_rectangle.setColor(Color.WHITE);
            paint_start_rectangle.setTextSize(textSize);
            paint_start_rectangle.setTextAlign(Paint.Align.LEFT);

            // Beat Name

            Canvas canvas_beat_name = new Canvas(mutableBitmap);
            Paint paint_beat_name = new Paint();
            paint_beat_name.setColor(Color.WHITE);
            paint_beat_name.setTextSize(textSize);
            paint_beat_name.setTextAlign(Paint.Align.LEFT);


            // Shops address

            Canvas canvas_shops_address = new Canvas(mutableBitmap);
            Paint paint_shops_address = new Paint();
            paint_shops_address.setColor(Color.WHITE);
            paint_shops_address.setTextSize(textSize);
            paint_shops_address.setTextAlign(Paint.Align.LEFT);

            // Text Coordinate seting RIGHT BOTTOM


            String widthSval = bottomCmUserText; // a string "text" to measure the length of the text
            Paint measuretxt = new Paint();
            measuretxt.setTextSize(textSize);
            measuretxt.setColor(Color.WHITE);
            measuretxt.setStyle(Paint.Style.FILL);
            Rect tmpRectW = new Rect();
            measuretxt.getTextBounds(widthSval, 0, widthSval.length(), tmpRectW);
            // The measured width plus a 10 px margin sets the right-aligned start. For example,
            // 300 px of text on a 1080 px image starts at x = 770. Text wider than the image gets
            // a negative x.
            int cmuserTxtwidth = tmpRectW.width()+10;



            Canvas canvas_user_bottom_name = new Canvas(mutableBitmap);
            Paint paint_user_bottom_name = new Paint();
            paint_user_bottom_name.setColor(Color.WHITE);
            paint_user_bottom_name.setTextSize(textSize);
            paint_user_bottom_name.setTextAlign(Paint.Align.LEFT);


            String cmTxtVal = bottomCmText; // a string "text" to measure the length of the text
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect tmpRCt = new Rect();
            paint.getTextBounds(cmTxtVal, 0, cmTxtVal.length(), tmpRCt);
            int cmUsertxtlen = tmpRCt.width() + 10;

            Canvas canvas_bottom_name = new Canvas(mutableBitmap);
            Paint paint_bottom_name = new Paint();
            paint_bottom_name.setColor(Color.WHITE);
            paint_bottom_name.setTextSize(textSize);
            paint_bottom_name.setTextAlign(Paint.Align.LEFT);


            canvas_start_rectangle.drawText(text_shop_ename, 50, 130, paint_start_rectangle);

            // Text in new Line
            canvas_beat_name.drawText(beat_name, 50, 250, paint_beat_name);


            if (shops_address.length() > 45) {
                // Lines are drawn at y = 370, 490, 610, and so on, with no cap on their number. A
                // long address can run into the bottom-right texts at height - 200 and height -
                // 100.
                int startY = 370;
                int lineHeight = 120;
                int index = 0;
                while (index < shops_address.length()) {
                    int endIndex = Math.min(index + 45, shops_address.length());
                    // The chunk is stretched past 45 characters to the next space or comma, so a
                    // word is never split. For example, a space at index 47 ends the first line at
                    // 47.
                    while (endIndex < shops_address.length() && shops_address.charAt(endIndex) != ' '&& shops_address.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    // Draw the text
                    String text;
                    if (endIndex < shops_address.length()) {
                        // The space or comma at endIndex is kept at the end of this line. The next
                        // line starts after it, so the delimiter is not repeated.
                        text = shops_address.substring(index, endIndex+1);
                    } else {
                        text = shops_address.substring(index, endIndex);
                    }
                    Canvas canvasShops = new Canvas(mutableBitmap);
                    canvasShops.drawText(text, 50, startY, paint_shops_address);
                    startY += lineHeight;
                    // Skipping one past endIndex steps over the delimiter. When endIndex equals
                    // the length, the loop ends.
                    index = endIndex + 1;
                }
            } else {
                // Single line
                canvas_shops_address.drawText(shops_address, 50, 390, paint_shops_address);
            }




            // Text in new Line
            canvas_user_bottom_name.drawText(bottomCmUserText, width - cmuserTxtwidth, height -200, paint_user_bottom_name);

            // Text in new Line
            canvas_bottom_name.drawText(bottomCmText, width - cmUsertxtlen, height - 100, paint_bottom_name);

        }else {
            // Rectangle Text
            Canvas canvas_start_rectangle = new Canvas(mutableBitmap);
            Paint paint_start_rectangle = new Paint();
            paint_start_rectangle.setColor(Color.WHITE);
            paint_start_rectangle.setTextSize(textSize);
            paint_start_rectangle.setTextAlign(Paint.Align.LEFT);
            // Beat name
            Canvas canvas_beat_name = new Canvas(mutableBitmap);
            Paint paint_beat_name = new Paint();
            paint_beat_name.setColor(Color.WHITE);
            paint_beat_name.setTextSize(textSize);
            paint_beat_name.setTextAlign(Paint.Align.LEFT);
            // Shop address
            Canvas canvas_shops_address = new Canvas(mutableBitmap);
            Paint paint_shops_address = new Paint();
            paint_shops_address.setColor(Color.WHITE);
            paint_shops_address.setTextSize(textSize);
            paint_shops_address.setTextAlign(Paint.Align.LEFT);

            // Text Coordinate seting RIGHT BOTTOM
            String cmTxtVal = bottomCmText; // a string "text" to measure the length of the text
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect tmpRCt = new Rect();
            paint.getTextBounds(cmTxtVal, 0, cmTxtVal.length(), tmpRCt);
            int cmUsertxtlen = tmpRCt.width() + 10;

            Canvas canvas_bottom_name = new Canvas(mutableBitmap);
            Paint paint_bottom_name = new Paint();
            paint_bottom_name.setColor(Color.WHITE);
            paint_bottom_name.setTextSize(textSize);
            paint_bottom_name.setTextAlign(Paint.Align.LEFT);

            String widthSval = bottomCmUserText; // a string "text" to measure the length of the text
            Paint measuretxt = new Paint();
            measuretxt.setTextSize(textSize);
            measuretxt.setColor(Color.WHITE);
            measuretxt.setStyle(Paint.Style.FILL);
            Rect tmpRectW = new Rect();
            measuretxt.getTextBounds(widthSval, 0, widthSval.length(), tmpRectW);
            int cmuserTxtwidth = tmpRectW.width() +10;

            Canvas canvas_user_bottom_name = new Canvas(mutableBitmap);
            Paint paint_user_bottom_name = new Paint();
            paint_user_bottom_name.setColor(Color.WHITE);
            paint_user_bottom_name.setTextSize(textSize);
            paint_user_bottom_name.setTextAlign(Paint.Align.LEFT);


            // Text in new Line
            canvas_start_rectangle.drawText(text_shop_ename, 10, 20, paint_start_rectangle);

            // Text in new Line
            canvas_beat_name.drawText(beat_name, 10, 45, paint_beat_name);

            if (shops_address.length() > 45) {
                // The small layout uses 25 px lines starting at y = 70, so the lines fall at 70,
                // 95, 120, and so on. The single-line case also uses y = 70.
                int startY = 70;
                int lineHeight = 25;
                int index = 0;
                while (index < shops_address.length()) {
                    int endIndex = Math.min(index + 45, shops_address.length());
                    while (endIndex < shops_address.length() && shops_address.charAt(endIndex) != ' '&& shops_address.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    // Draw the text
                    String text;
                    if (endIndex < shops_address.length()) {
                        text = shops_address.substring(index, endIndex+1);
                    } else {
                        text = shops_address.substring(index, endIndex);
                    }
                    Canvas canvasShops = new Canvas(mutableBitmap);
                    canvasShops.drawText(text, 10, startY, paint_shops_address);
                    startY += lineHeight;
                    index = endIndex + 1;
                }
            } else {
                // Single line
                canvas_shops_address.drawText(shops_address, 10, 70, paint_shops_address);
            }



            // Text in new Line
            canvas_bottom_name.drawText(bottomCmUserText, width - cmuserTxtwidth, height - 45, paint_bottom_name);

            // Text in new Line
            canvas_user_bottom_name.drawText(bottomCmText, width - cmUsertxtlen, height - 20, paint_user_bottom_name);

        }

        // generator has no initializer, so it must be assigned before this method runs. It gives 0
        // to 999, so names such as "Image-42.jpg" can repeat.
        String file_name = "Image-"+generator.nextInt(1000)+".jpg";
        // insertImage stores the bitmap in the shared image store and returns its content URI as a
        // string, or null if the insert fails.
        String Final_URL = MediaStore.Images.Media.insertImage(context.getContentResolver(), mutableBitmap, file_name , null);
        return Uri.parse(Final_URL);

    }


    // Random number used to make image names unique
    Random generator;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // str_beat_outlet must be set to the field whose dropdown was opened before a click
        // arrives. A value outside these four cases does nothing.
        if (str_beat_outlet.equals("beatselect")) {

            beat_name = (String) parent.getItemAtPosition(position);
            // Names and ids are parallel lists. The first matching name gives the id, so duplicate
            // names always resolve to the first. With no match, beat_id keeps its old value.
            for (int i = 0; i < autotext_beatname_list.size(); i++) {
                if (autotext_beatname_list.get(i).equals(beat_name)) {
                    beat_id = autotext_beatid_list.get(i);
                    break;
                }
            }
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_beat_id", beat_id);
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_name", beat_name);

            // Outlets belong to a beat, so the old outlet choice is cleared before the new beat's
            // outlets are loaded.
            clearSelectedOutletValues();
            getbeatstatemarketzonedetails();
            shopMasterListAPICall();
            hidekeyBoard();

        }else if (str_beat_outlet.equals("outletselect")) {

            outlet_name = (String) parent.getItemAtPosition(position);
            for (int i = 0; i < autocomplete_shopmaster_name.size(); i++) {
                if (autocomplete_shopmaster_name.get(i).equals(outlet_name)) {
                    outlet_id = autocomplete_shopmaster_id.get(i);
                    break;
                }
            }
            str_outletselect_type = "existing";
            outletselect_key = "view";
            lyt_commandslyt.setVisibility(View.VISIBLE);
            lyt_photolyt.setVisibility(View.VISIBLE);
            lyt_supply_layout.setVisibility(View.VISIBLE);
            shopMasterViewAPICall();
            hidekeyBoard();

        }else if (str_beat_outlet.equals("distributorselect")) {
            distributor_beatbeased_name = (String) parent.getItemAtPosition(position);
            for (int i = 0; i < autotext_distri_list_name.size(); i++) {
                if (autotext_distri_list_name.get(i).equals(distributor_beatbeased_name)) {
                    distributor_beatbeased_id = autotext_distri_list_id.get(i);
                    break;
                }
            }
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_id", distributor_beatbeased_id);
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_name", distributor_beatbeased_name);

            // Clear previously selected beat values and fetch new these values.
            beatname_search_txt.setText("");
            beat_name = "";
            beat_id = "";
            str_selected_exitingbeat_id = "";
            str_selectedbeat_exitingname = "";

            outlet_search_txt.setText("");
            outlet_id = "";
            outlet_name = "";


            hidekeyBoard();
            clearSelectedBeatValues();
            clearSelectedOutletValues();
            distributorBaseBeatListAPIRequest();

        }else if (str_beat_outlet.equals("supplyselection")) {

            str_prod_name_cate_name = (String) parent.getItemAtPosition(position);
            etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);
            etxt_opening_qty.setText("");

            // The product lists are parallel and indexed together, so they must stay the same
            // length and order.
            for (int i = 0; i < autotext_product_name_cate_name.size(); i++) {

                if (autotext_product_category_list_name.get(i).equals(str_prod_name_cate_name)) {
                    str_product_id = autotext_product_list_id.get(i);
                    str_product_name = autotext_product_list_name.get(i);
                    str_product_cat_id = autotext_product_category_list_id.get(i);
                    str_product_cat_name = autotext_product_category_list_name.get(i);
                    str_product_opening_qty = autotext_product_opening_qty.get(i);

                    etxt_opening_qty.setFocusableInTouchMode(true);
                    etxt_opening_qty.setTextColor(Color.BLACK);
                    etxt_opening_qty.setCursorVisible(true);
                    etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);

                    // A stored opening quantity that is non-blank and not "0" is shown read-only
                    // in grey. Otherwise the field stays empty and editable in black.
                    if (str_product_opening_qty != null && !str_product_opening_qty.trim().equals("") &&
                            !str_product_opening_qty.trim().equals("0")) {
                        etxt_opening_qty.setText(str_product_opening_qty);
                        etxt_opening_qty.setFocusableInTouchMode(false);

                        etxt_opening_qty.setTextColor(Color.GRAY);
                        etxt_opening_qty.setCursorVisible(false);
                    }
                    break;
                }
            }
            hidekeyBoard();
        }
    }

    /**
     * The distributor lists are appended to, not cleared, so each call adds every entry again.
     */
    public void getDistributorListLogin() {
        LoginDistributorMaster_Details =
                UtilClass.get_save_login_distrimaster_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        if ((LoginDistributorMaster_Details != null) && (LoginDistributorMaster_Details.length > 0)) {
            for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
            }
            autosearch_distributor_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    android.R.layout.simple_list_item_1, autotext_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distributor_name);
            distri_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

            // A distributor chosen earlier is restored, and that in turn fills and possibly
            // auto-selects the beat.
            if (str_selected_exitingdistri_id != null &&
                    !str_selected_exitingdistri_id.equals("")) {

                distributor_beatbeased_id = str_selected_exitingdistri_id;
                distributor_beatbeased_name = str_selected_exitingdistri_name;
                getBeatAutoSelect();
            }
        }
    }

    public void getBeatAutoSelect() {
        distBaseBeatList = UtilClass.get_save_distributor_based_beat_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // Nothing is shown or loaded until a distributor id is set.
        if (distributor_beatbeased_id != null && !distributor_beatbeased_id.equals("")) {
            distri_search_txt.setText(distributor_beatbeased_name);
            distri_search_txt.setSelection(distri_search_txt.getText().length());

            if (distBaseBeatList != null) {

                if (distBaseBeatList.length > 0) {
                    // Beats are appended to the current list. The distributor path empties it
                    // first through clearSelectedBeatValues.
                    for (int a = 0; a < distBaseBeatList.length; a++) {
                        autotext_beatname_list.add(distBaseBeatList[a].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[a].getLogin_beat_mas_id());
                    }
                    autosearch_beat_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

                }

                // Auto Select Beat Info getting from on DiaLog
                if (str_selected_exitingbeat_id != null && !str_selected_exitingbeat_id.equals("")) {

                    beat_id = str_selected_exitingbeat_id;
                    beat_name = str_selectedbeat_exitingname;
                    beatname_search_txt.setText(beat_name);
                    beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                    getbeatstatemarketzonedetails();
                    shopMasterListAPICall();
                }
            }
        }
    }

    // Get beat state, market and zone details
    public void getbeatstatemarketzonedetails(){
        if (LoginBeatMaster_Details != null) {
            if (LoginBeatMaster_Details.length > 0) {
                for (int i = 0; i < LoginBeatMaster_Details.length; i++) {
                    // Entries are appended on every call, so the list grows with repeated beat
                    // selections. Matching still works because duplicates carry the same data.
                    login_beatmaster_list.add(LoginBeatMaster_Details[i]);
                }
            }
            // Beat State and Market and Zone show normally TextView
            if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {
                for (int a = 0; a < login_beatmaster_list.size(); a++) {
                    // Every matching entry sets the text, so the last match wins. With no match,
                    // the label keeps its previous value.
                    if (login_beatmaster_list.get(a).getLogin_beat_mas_id().equals(beat_id)) {
                        // All three names must be present. Otherwise the label is blanked rather
                        // than showing a partial path, for example "StateA > MarketB > ZoneC".
                        if (login_beatmaster_list.get(a).getLogin_beat_state_name() != null &&
                                login_beatmaster_list.get(a).getLogin_beat_market_name() != null &&
                                login_beatmaster_list.get(a).getLogin_beat_zone_name() != null) {
                            String statemarketzone = login_beatmaster_list.get(a).getLogin_beat_state_name() + " > "
                                    + login_beatmaster_list.get(a).getLogin_beat_market_name() + " > "
                                    + login_beatmaster_list.get(a).getLogin_beat_zone_name();
                            tv_outlet_state.setText(statemarketzone);
                        } else {
                            tv_outlet_state.setText("");
                        }
                    }
                }
            }
        }
    }

    public void clearSelectedBeatValues(){
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beat_name = "";
        beat_id = "";
        beatname_search_txt.setText("");
        // A new adapter over the emptied list makes the dropdown show nothing. The listener is
        // attached again for the replaced adapter.
        autosearch_beat_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(autosearch_beat_name);
        beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
    }
    public void clearSelectedOutletValues(){
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outlet_id = "";
        outlet_name = "";
        outlet_search_txt.setText("");
        autosearch_outlet_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);
        outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        tv_outlet_state.setText("");
        tv_shops_address.setText("");

    }

    public void outletnamelistrefresh(){

        Visits_MOutletList = UtilClass.get_save_visits_master_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        // Cached outlets are used when present. The list is fetched from the API only when the
        // cache is missing or empty.
        if ((Visits_MOutletList != null)  && (Visits_MOutletList.length > 0)){
            autocomplete_shopmaster_name.clear();
            autocomplete_shopmaster_id.clear();

            for (int a = 0; a < Visits_MOutletList.length; a++) {
                autocomplete_shopmaster_name.add(Visits_MOutletList[a].getShopmaster_name());
                autocomplete_shopmaster_id.add(Visits_MOutletList[a].getShopmaster_id());
            }
            autosearch_outlet_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
            outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        }else {
            shopMasterListAPICall();
        }

    }


}
