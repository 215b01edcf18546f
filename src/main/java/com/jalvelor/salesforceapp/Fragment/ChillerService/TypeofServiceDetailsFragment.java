/*
 * Shows the signed-in user's company service types in a searchable vertical list. onCreateView
 * sets up the shared Navigation_Activity header, reads the first stored user record for the
 * company id and admin flag, and starts typeOfServiceAPICall. That call's callback refills the
 * shared list, builds a fresh adapter and only then attaches the search watcher. The watcher
 * therefore never runs before an adapter exists. onResume reloads the list when a stored
 * preference holds "typeofservice_saveupdate".
 */
package com.jalvelor.salesforceapp.Fragment.ChillerService;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.TypeofServiceListAdapter;
import com.jalvelor.salesforceapp.ChillerComplaint.Add_TypeofService_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TypeofServiceDetailsFragment extends Fragment {

    View view;
    private static TypeofServiceDetailsFragment instance;
    EditText search_view;
    ImageView img_cleartext;
    RecyclerView typeofserivce_list;
    TextView tv_no_data;
    TypeofServiceListAdapter Adapter;
    List<ServiceComplaint_Model.TypeofService_List> typeofservice_List = new ArrayList<>();
    ServiceComplaint_Model.TypeofService_List[] TypeofService_List;
    String user_id, emp_id, comp_id, str_admin_ind;
    TextWatcher searchall;
    MCompanyLogin[] user_details;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The header views belong to the host activity and are shared with other screens, so each
        // visit resets their visibility and the add icon.
        view = inflater.inflate(R.layout.fragment_typeofservice_details, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Service Types");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navView = (BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Passing the activity here sets up the shared VolleyRequest, which typeofServiceAPICall
        // later reaches through the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());
        instance = this;

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplication(), Add_TypeofService_Activity.class);
                startActivity(intent);
            }
        });


        typeofserivce_list = (RecyclerView) view.findViewById(R.id.typeofserivce_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view = view.findViewById(R.id.search_view);
        img_cleartext = view.findViewById(R.id.img_cleartext);

        // Only index 0 is read, so any non-null result must hold at least one user record. If it
        // is null, comp_id and str_admin_ind stay null.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            str_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // Only admins may add service types
        if (str_admin_ind != null) {
            // Only the exact string "1" shows the icon. A null or any other flag value makes it
            // INVISIBLE, which keeps its layout space.
            if (str_admin_ind.equals("1")) {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
                ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
            } else {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
            }
        } else {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        typeofserivce_list.setLayoutManager(layoutManager);


        // Adapter is null until the first successful load, so this watcher is attached only in the
        // load callback, after the adapter is set.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Filters with the raw typed text on every keystroke. afterTextChanged then
                // filters again with the lowercased text.
                Adapter.getFilter().filter(arg0);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The default locale is used for lowercasing, so "Chiller" becomes "chiller"
                // before it reaches the adapter filter.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear icon appears only while the box holds text, for example it shows for
                // "ch" and hides for "".
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };


        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which resets the filter and hides this
                // icon.
                search_view.setText("");
            }
        });


        typeofServiceAPICall();


        return view;
    }

    public void typeofServiceAPICall() {
        UtilClass.showProgressDialog(getActivity());
        // Clearing first, and again when the rows arrive, keeps a reload from onResume from
        // appending duplicate rows to the list from the previous call or one still in flight.
        typeofservice_List.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);

        // The request sends key=list and comp_id. The callback receives either the number 0 for no
        // rows or an array of TypeofService_List.
        VolleyRequest.getInstance().complaintTypeAPICall(getActivity(), "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // If the fragment was detached while the request ran, getActivity is null.
                // Touching views would fail, so only the dialog is closed.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // equals(0) compares against a boxed Integer, so only an Integer zero takes the
                // empty branch. The cleared list stays hidden behind the no-data text.
                if (object.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    typeofserivce_list.setVisibility(View.GONE);

                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    typeofserivce_list.setVisibility(View.VISIBLE);

                    // Any response other than 0 must be this array type, or the cast throws.
                    TypeofService_List = (ServiceComplaint_Model.TypeofService_List[]) object;
                    typeofservice_List.clear();
                    for (int i = 0; i < TypeofService_List.length; i++) {
                        typeofservice_List.add(TypeofService_List[i]);
                    }

                    // Each load builds a new adapter over the refilled list and passes the admin
                    // flag along with it.
                    Adapter = new TypeofServiceListAdapter(getActivity(), typeofservice_List, str_admin_ind);
                    typeofserivce_list.setAdapter(Adapter);

                    search_view.addTextChangedListener(searchall);

                    // ADJUST_RESIZE shrinks the window for the keyboard, so the list stays visible
                    // while typing in the search box.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                // The dialog is closed after both branches, so it never stays open after a
                // response.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is closed. The list stays as cleared at the start of
                // the call, and any earlier adapter remains attached.
                UtilClass.dismissProgressDialog();
            }
        });
    }


    //Toast Msg
    public void toastmessage(String msg) {

        // Inflates the custom toast layout and sets msg into its text view. It is shown for
        // Toast.LENGTH_LONG.
        LayoutInflater inflater = getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) customToastroot.findViewById(R.id.text);
        text.setText(msg);

        Toast customtoast = new Toast(getActivity());
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);

        customtoast.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference defaults to null, so a reload happens only when the flag matches exactly.
        // onResume also runs after the first onCreateView, so the list can load twice; the
        // clearing in typeofServiceAPICall keeps those loads from duplicating rows.
        String typeofservice_loadstatus_val = UtilClass.getPreferences(getActivity(), "typeofservice_loadstatus", null);
        if (typeofservice_loadstatus_val != null && typeofservice_loadstatus_val.equals("typeofservice_saveupdate")) {
            typeofServiceAPICall();
        }
    }
}
