/*
 * Shows the company's office list in a vertical RecyclerView, with a search box that filters it as
 * the user types. onCreateView sets up the shared header, reads the logged-in user's ids and fires
 * a "list" request. Each reply refills officeMaster and builds a new adapter that also holds this
 * fragment. onResume reloads the list when the "officemaster_loadstatus" preference holds
 * "save_update_office".
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.OfficeMasterAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OfficeMasterFragment extends Fragment {
    RecyclerView officemaster_list;
    EditText search_view_officename;
    TextWatcher searchall;
    TextView tv_no_data;
    OfficeMaster_Model.OfficeMasterList[] officeMasterList;
    ImageView img_cleartext;
    MCompanyLogin[] user_details;
    /**
     * Filled from element 0 of the stored user details; they stay null if no details are stored.
     */
    String user_id, emp_id, comp_id, emp_admin_ind;

    List<OfficeMaster_Model.OfficeMasterList> officeMaster = new ArrayList<>();

    /**
     * It is null until the first successful reply, and searchall is only attached after it is set.
     */
    OfficeMasterAdapter Adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_master, container, false);
        getActivity().setTitle("");

        ((Navigation_Activity) getActivity()).text_header_title.setText("Office Master");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

         BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);

        // Static reference to the latest created instance; it is not read anywhere in this class.
        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        officemaster_list = view.findViewById(R.id.officemaster_list);
        search_view_officename = view.findViewById(R.id.search_view_officename);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        LinearLayoutManager pingaudit_layoutManager = new LinearLayoutManager(getActivity());
        pingaudit_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        officemaster_list.setLayoutManager(pingaudit_layoutManager);

        // The adapter filters twice per edit: onTextChanged passes the raw text, then
        // afterTextChanged passes the lower-cased whole field text and notifies the adapter.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = search_view_officename.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);

                Adapter.notifyDataSetChanged();

                // The clear icon is visible only while the search text is non-empty.
                if(text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else{
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view_officename.setText("");
            }
        });

        officeMasterListRequest();

        return view;
    }

    private void officeMasterListRequest(){
        // Cleared first so that a reload does not add rows on top of the previous result.
        officeMaster.clear();
        UtilClass.showProgressDialog(getActivity());

        // Only the action key and the two ids are sent; no paging or filter parameters are given.
        HashMap<String, String> officeMap = new HashMap<>();
        officeMap.put("key","list");
        officeMap.put("comp_id",comp_id);
        officeMap.put("emp_id",emp_id);

        VolleyRequest.getInstance().officeMasterAPICall(getActivity(), "list", officeMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Integer 0 from the callback means no offices, so the empty label replaces the
                // list; otherwise the response is cast to an OfficeMasterList array.
                if (response.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                    officemaster_list.setVisibility(View.GONE);

                }else{
                    tv_no_data.setVisibility(View.INVISIBLE);
                    officemaster_list.setVisibility(View.VISIBLE);

                     officeMasterList = (OfficeMaster_Model.OfficeMasterList[]) response;
                    for (int i=0; i<officeMasterList.length; i++){
                        officeMaster.add(officeMasterList[i]);
                    }

                    // The adapter gets this fragment as well as the list and context.
                    Adapter = new OfficeMasterAdapter(getActivity(), officeMaster, OfficeMasterFragment.this);
                    officemaster_list.setAdapter(Adapter);

                    // The watcher is attached only after Adapter exists, since its methods call
                    // Adapter directly.
                    search_view_officename.addTextChangedListener(searchall);
                }
                UtilClass.dismissProgressDialog();
            }

            // On error the view shows the empty state and closes the progress dialog, the same as
            // an empty reply.
            @Override
            public void notifyError(String responseError) {
                tv_no_data.setVisibility(View.VISIBLE);
                officemaster_list.setVisibility(View.GONE);
                UtilClass.dismissProgressDialog();
            }
        });


    }

    private static OfficeMasterFragment instance;

    @Override
    public void onResume() {
        super.onResume();

        // Returns null when the key was never saved, so the null check comes before the string
        // comparison.
        String officeMasterLoadStatus = UtilClass.getPreferences(getActivity(),"officemaster_loadstatus",null);
        if (officeMasterLoadStatus != null){
            if (officeMasterLoadStatus.equals("save_update_office")){
                // The search text is cleared before reloading so that the fresh list is not shown
                // through an old filter.
                search_view_officename.setText("");
                officeMasterListRequest();
            }
        }
    }
}
