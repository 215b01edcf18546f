/*
 * Shows a searchable, vertically scrolling list of area records fetched from a server for the
 * logged-in user's company. onCreateView sets up the shared header of the host activity, reads the
 * stored user details and starts the list request. The response callback refills Area_Master,
 * builds a fresh adapter and only then attaches the search watcher, because the watcher's
 * callbacks dereference Adapter. onResume requests the list again when a stored preference marks
 * an area as saved or updated.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.AreaMasterAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApprochArea_Activity;
import com.jalvelor.salesforceapp.Model.MAreaMaster;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AreaMasterFragment extends Fragment {

    List<MAreaMaster> Area_Master = new ArrayList<>();
    RecyclerView area_list;
    AreaMasterAdapter Adapter;
    /**
     * Holds the last array received from the server; it shares its name with the model type, which
     * is why the cast in the response callback spells out the type's full name.
     */
    MAreaMaster[] MAreaMaster;
    EditText search_view_area;

    /**
     * Set to the current fragment each time onCreateView runs.
     */
    private static AreaMasterFragment instance;

    String user_id;

    String emp_id;

    String comp_id;

    /**
     * Only the first element is read, for the user, employee and company ids.
     */
    MCompanyLogin user_details[];

    /**
     * Built in onCreateView but registered on the search box only after a list response has
     * produced an adapter.
     */
    TextWatcher searchall;
    TextView tv_no_data;
    ImageView img_cleartext,img_fillter_icon;



    LinearLayout lyt_img_fillter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_area_master_activity, container, false);
        // The casts that follow assume the host is Navigation_Activity; any other host activity
        // throws ClassCastException here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Area Master");

        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);

        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);

        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

        BottomNavigationView navView = getActivity() .findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before arealistapirequest uses the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the add screen closes, onResume decides from the stored load status
                // whether to reload.
                Intent i = new Intent(getActivity().getApplication(), Add_ApprochArea_Activity.class);
                startActivity(i);
            }
        });
        area_list = view.findViewById(R.id.area_list);
        search_view_area = view.findViewById(R.id.search_view_area);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);

        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);

        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);


        // If no details are stored, the three ids stay null and comp_id is sent as null in the
        // request.
        user_details = UtilClass.get_user_Details(getActivity());

        if(user_details!=null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(RecyclerView.VERTICAL);
        area_list.setLayoutManager(llManager);



        searchall = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Lowercased with the default locale, then filtered again, so each edit requests
                // filtering twice: raw text from onTextChanged first, then this lowercased text.
                String text = search_view_area.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();

                // The clear icon shows only while there is search text, e.g. typing "n" shows it
                // and deleting it hides it.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count)
            {
                Adapter.getFilter().filter(s);

            }
        };
        // Emptying the text fires the watcher, which resets the filter to the full list and hides
        // this icon.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view_area.setText("");

            }
        });
        // setOnClickListener replaces the previous listener, so this is the one that stays
        // attached.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view_area.setText("");
            }
        });

        // Runs last, after comp_id and the layout manager are in place.
        arealistapirequest();



        return view;
    }


    private void arealistapirequest() {
        // The list is cleared when each response arrives so that a reload replaces the old entries
        // instead of appending to them.
        UtilClass.showProgressDialog(getActivity());
        // The request sends the action "list" and the company id.
        HashMap<String, String> job = new HashMap<String, String>();
        job.put("key","list");
        job.put("comp_id",comp_id);

        VolleyRequest.getInstance().newapproachareamasterAPICall(getActivity(), "list",job, new InterfaceVolley<String>() {

            public void notifyResponse(Object response) {
                Area_Master.clear();

                // An Integer 0 marks an empty result; any other response is cast to an MAreaMaster
                // array, so a value of another type would throw ClassCastException.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    area_list.setVisibility(View.GONE);

                }
                else {

                    // INVISIBLE hides the message but keeps its layout space, unlike GONE.
                    tv_no_data.setVisibility(View.INVISIBLE);
                    area_list.setVisibility(View.VISIBLE);
                    MAreaMaster = (com.jalvelor.salesforceapp.Model.MAreaMaster[]) response;
                    for(int i=0;i<MAreaMaster.length;i++){

                        Area_Master.add(MAreaMaster[i]);
                    }

                    // A new adapter is created for each response, so the watcher filters whichever
                    // adapter was built last.
                    Adapter = new AreaMasterAdapter(getActivity(), Area_Master, AreaMasterFragment.this);
                    area_list.setAdapter(Adapter);


                    search_view_area.addTextChangedListener(searchall);
                    // Guards against the response arriving after the fragment has left its
                    // activity.
                    if (getActivity() != null) {
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }

                }

                // Reached in both branches, so the progress dialog closes whether or not data came
                // back.
                UtilClass.dismissProgressDialog();
            }
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    // Reload the list when an area was saved or updated elsewhere
    @Override
    public void onResume() {
        super.onResume();
        // The flag is read with a null default and is not reset in this method, so every resume
        // while it still holds the save/update value triggers another reload.
        String area_master_loadstatus = UtilClass.getPreferences(getActivity(), "area_master_loadstatus", null);
        if (area_master_loadstatus!=null){

            if (area_master_loadstatus.equals("area_master_saveupdate")){
                // Clearing the search first makes the watcher, if attached, reset the filter and
                // hide the clear icon before fresh data arrives.
                search_view_area.setText("");
                arealistapirequest();
            }
        }
    }

}
