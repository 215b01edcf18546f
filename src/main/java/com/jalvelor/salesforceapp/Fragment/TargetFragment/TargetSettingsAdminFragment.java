/*
 * Shows an admin the company's target names, fetched by a "browse" request and split into active
 * and inactive lists. Two tab labels swap which list one adapter shows, and a search box filters
 * the current adapter. A delete goes through a "delete" request and, on success, reloads the whole
 * list. The company id must be read from the stored user details before the first request, and a
 * preference flag lets onResume reload after the add screen saves.
 */
package com.jalvelor.salesforceapp.Fragment.TargetFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.TargetSettingAdmin_List_Adapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddTargetNameAdmin_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TargetSettingsAdminFragment extends Fragment {

    View view;
    /**
     * Raw array from the last successful browse response, kept only until it is split into the two
     * lists below.
     */
    TargetAchivement_Model.TargetAchivement_Admin_List[] targetSettingAdmin;
    TextView tv_no_data, txt_active_txt, txt_inactive_txt;
    RecyclerView targetnameadmin_list;
    /**
     * Rebuilt from scratch on every browse: cleared before the request, then filled in the
     * response callback.
     */
    List<TargetAchivement_Model.TargetAchivement_Admin_List> targetSetting_Active_List = new ArrayList<>();
    TargetSettingAdmin_List_Adapter adapter;
    List<TargetAchivement_Model.TargetAchivement_Admin_List> targetSetting_Inactive_List = new ArrayList<>();
    MCompanyLogin[] user_details;
    /**
     * Copied from the first stored user record. They stay null when no record is stored, and then
     * null is sent as comp_id.
     */
    String user_id, emp_id, str_admin_ind, manager_ind, comp_id;
    EditText search_view;
    /**
     * One watcher object shared by every adapter; it always filters whichever adapter the field
     * points to at the time.
     */
    TextWatcher searchall;
    ImageView img_cleartext;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_targetsetting_admin, container, false);

        getActivity().setTitle("");

        ((Navigation_Activity)getActivity()).text_header_title.setText("Target Setting List");
        ((Navigation_Activity)getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity)getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity)getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity)getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity)getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity)getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity)getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity)getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // The bottom navigation belongs to the host activity, so it is looked up there and hidden
        // while this screen is shown.
        BottomNavigationView navBottomView = (BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom);
        navBottomView.setVisibility(View.GONE);

        ((Navigation_Activity)getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity().getApplication(), AddTargetNameAdmin_Activity.class);
                // Clears the reload flag before opening the add screen. onResume then reloads only
                // if the flag is later set to "addtarget_saveupdate".
                UtilClass.savePreferences(getActivity(),"targetadmin_loadstatus","");
                startActivity(intent);
            }
        });

        // Called with the activity before the no-argument getInstance() calls that the request
        // methods below use.
        VolleyRequest.getInstance(getActivity());

        targetnameadmin_list = (RecyclerView) view.findViewById(R.id.targetnameadmin_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view=(EditText)view.findViewById(R.id.search_view);
        img_cleartext=(ImageView)view.findViewById(R.id.img_cleartext);
        txt_active_txt = (TextView) view.findViewById(R.id.txt_active_txt);
        txt_inactive_txt = (TextView) view.findViewById(R.id.txt_inactive_txt);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        targetnameadmin_list.setLayoutManager(layoutManager);

        // Highlights the Active tab before any data arrives, matching the active list that the
        // first response will show.
        activeselect();

        user_details = UtilClass.get_user_Details(getActivity());

        if (user_details!=null)
        {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
            str_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // Only an admin indicator of exactly "1" shows the add icon. Any other value, or a null
        // one, makes it INVISIBLE, which keeps its layout space.
        if (str_admin_ind != null)
        {
            if (str_admin_ind.equals("1"))
            {
                ((Navigation_Activity)getActivity()).img_set_icon.setVisibility(View.VISIBLE);
                ((Navigation_Activity)getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
            }
            else { ((Navigation_Activity)getActivity()).img_set_icon.setVisibility(View.INVISIBLE); }

        } else { ((Navigation_Activity)getActivity()).img_set_icon.setVisibility(View.INVISIBLE); }

        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters on the raw text as typed; afterTextChanged then filters again on the
                // lowercased copy. Typing "Q" filters with "Q" and then with "q".
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

                String data = search_view.getText().toString().toLowerCase(Locale.getDefault());
                adapter.getFilter().filter(data);

                adapter.notifyDataSetChanged();

                // The clear icon is visible only while the search box holds text, so clearing it
                // hides the icon through this same callback.
                if (data.isEmpty())
                {
                    img_cleartext.setVisibility(View.GONE);
                }
                else
                {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which resets the filter and hides this
                // icon.
                search_view.setText("");
            }
        });

        txt_active_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activeselect();

                // Switching tabs builds a new adapter over the already loaded list and sends no
                // request, so a pending search filter is not carried over.
                adapter = new TargetSettingAdmin_List_Adapter(getActivity(), targetSetting_Active_List, TargetSettingsAdminFragment.this,str_admin_ind);
                targetnameadmin_list.setAdapter(adapter);

                search_view.addTextChangedListener(searchall);

                if (targetSetting_Active_List.size()>0){ tv_no_data.setVisibility(View.GONE); }
                else { tv_no_data.setText("No active target name available"); tv_no_data.setVisibility(View.VISIBLE); }

            }
        });

        txt_inactive_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inactiveselect();

                adapter = new TargetSettingAdmin_List_Adapter(getActivity(), targetSetting_Inactive_List, TargetSettingsAdminFragment.this,str_admin_ind);
                targetnameadmin_list.setAdapter(adapter);

                search_view.addTextChangedListener(searchall);

                if (targetSetting_Inactive_List.size()>0){ tv_no_data.setVisibility(View.GONE); }
                else { tv_no_data.setText("No Inactive target name available"); tv_no_data.setVisibility(View.VISIBLE); }

            }
        });

        // Cleared here so that a stale "addtarget_saveupdate" left from an earlier visit does not
        // make onResume send a second browse on top of this one.
        UtilClass.savePreferences(getActivity(),"targetadmin_loadstatus","");
        targetnamelist_APIRequest();

        return view;
    }

    private void targetnamelist_APIRequest() {

        UtilClass.showProgressDialog(getActivity());

        // Both lists are emptied before the request, so a zero response leaves them empty instead
        // of showing the previous results.
        targetSetting_Active_List.clear();
        targetSetting_Inactive_List.clear();

        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","browse");
        hashMap.put("comp_id",comp_id);

        VolleyRequest.getInstance().targetSettingAdminRequest(getActivity(), "browse", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse( Object response) {

                // If the fragment is no longer attached to an activity, only the progress dialog
                // is closed and no view is touched.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A response equal to the integer 0 is the no-data case. Any other response is
                // treated as an array of admin list items.
                if (response.equals(0))
                {
                    tv_no_data.setVisibility(View.VISIBLE);
                    targetnameadmin_list.setVisibility(View.GONE);
                }
                else
                {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    targetnameadmin_list.setVisibility(View.VISIBLE);

                    targetSettingAdmin = (TargetAchivement_Model.TargetAchivement_Admin_List[]) response;

                    // Split targets by their active indicator; a missing indicator counts as inactive
                    for (int i=0;i<targetSettingAdmin.length;i++)
                    {
                        {
                            if (targetSettingAdmin[i].getTarget_admin_target_active_ind()!=null)
                            {
                                // Only "1" counts as active. For example, "1" goes to the active
                                // list, while "0", an empty string or any other value goes to the
                                // inactive list, like null.
                                if (targetSettingAdmin[i].getTarget_admin_target_active_ind().equals("1"))
                                {
                                    targetSetting_Active_List.add(targetSettingAdmin[i]);
                                }
                                else
                                {
                                    targetSetting_Inactive_List.add(targetSettingAdmin[i]);
                                }
                            }
                            else
                            {
                                targetSetting_Inactive_List.add(targetSettingAdmin[i]);
                            }
                        }
                    }

                    // After every load the active list is shown first, which the activeselect call
                    // below matches by highlighting the Active tab.
                    adapter = new TargetSettingAdmin_List_Adapter(getActivity(), targetSetting_Active_List, TargetSettingsAdminFragment.this,str_admin_ind);
                    targetnameadmin_list.setAdapter(adapter);

                    search_view.addTextChangedListener(searchall);

                    if (targetSetting_Active_List.size()>0){ tv_no_data.setVisibility(View.GONE); }
                    else { tv_no_data.setText("No Active target name available"); tv_no_data.setVisibility(View.VISIBLE); }

                }

                // Resets the search box. If the watcher is registered this also reapplies an empty
                // filter and hides the clear icon.
                search_view.setText("");

                activeselect();

                UtilClass.dismissProgressDialog();

                // Resize mode lets the list shrink above the keyboard while searching.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void notifyError( String error) {
                UtilClass.dismissProgressDialog();
            }
        });


    }


    /**
     * Forwards the id and name unchanged. The name is not sent in the delete request.
     */
    public void passDataDelete(String target_id, String target_name) {

        DeleteTargetApiCall(target_id, target_name);

    }

    public  void DeleteTargetApiCall(String target_id,String target_name)
    {
        UtilClass.showProgressDialog(getActivity());

        HashMap<String, String> hashMap =new HashMap<>();
        hashMap.put("key", "delete");
        hashMap.put("comp_id", comp_id);
        hashMap.put("emp_id", emp_id);
        hashMap.put("target_id", target_id);

        // On a zero response, the text stored under the "message" preference is shown in an alert.
        // Any other response shows a toast and runs a full browse, which rebuilds both lists and
        // returns to the Active tab.
        VolleyRequest.getInstance().targetSettingAdminRequest(getActivity(), "delete", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse( Object response) {

                UtilClass.dismissProgressDialog();

                if (response.equals(0))
                {
                    // Passes null as the default, so the alert has no message text when nothing is
                    // stored under "message".
                    String message = UtilClass.getPreferences(getActivity(),"message",null);
                    deletemessage(message);

                } else
                {
                    toastmessage("Target and Achievement Name Delete Sucessfully");

                    targetnamelist_APIRequest();
                }

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError( String error) {
                UtilClass.dismissProgressDialog();
            }
        });


    }

    public void deletemessage(String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // The title is colored through an HTML font tag, not through a theme.
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {

                    }
                });
        alertDialog.show();

    }

    public void toastmessage(String msg)
    {
        // The custom layout is inflated with the fragment view's toast root as parent, so its
        // layout parameters apply. It is then set as the toast's own view.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public void activeselect()
    {
        // Active tab gets the selected background and white text; Inactive gets the unselected
        // background and accent-colored text.
        BackgroundChangelocal_all(R.drawable.tab_select, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white),txt_active_txt,txt_inactive_txt);

    }

    public void inactiveselect()
    {
        // Same styling as activeselect with the two views swapped, so Inactive is highlighted and
        // Active is dimmed.
        BackgroundChangelocal_all(R.drawable.tab_select, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white),txt_inactive_txt,txt_active_txt);

    }

    /**
     * The third and fourth parameters go to the opposite views from what their names suggest.
     * Callers pass colorAccent as unselectedTextColor and white as selectedTextColor, so the
     * selected tab shows white text and the other tab shows accent text.
     */
    public void BackgroundChangelocal_all(int selectedBackground, int unselectedBackground, int unselectedTextColor, int selectedTextColor, TextView selectedView, TextView unselectedView) {

        selectedView.setBackgroundResource(selectedBackground);
        unselectedView.setBackgroundResource(unselectedBackground);

        selectedView.setTextColor(selectedTextColor);
        unselectedView.setTextColor(unselectedTextColor);

    }

    @Override
    public void onResume() {
        super.onResume();

        // A null default means the flag was never stored; both null and any value other than
        // "addtarget_saveupdate" skip the reload.
        String targetname_loadstatus = UtilClass.getPreferences(getActivity(),"targetadmin_loadstatus",null);

        if (targetname_loadstatus != null)
        {
            if (targetname_loadstatus.equals("addtarget_saveupdate"))
            {
                targetnamelist_APIRequest();
            }
        }

    }

}
