/*
 * Shows the company's spare parts in a searchable vertical list inside Navigation_Activity.
 * onCreateView restyles the host's shared header and hides its bottom navigation. It then reads
 * the logged-in user's company id and admin indicator and calls sparePartsAPICall, which fetches
 * the list through VolleyRequest and builds a SparePartsListAdapter. The search watcher is
 * attached only after that adapter exists, so typing filters its rows. Admins get an add icon that
 * opens Add_Spare_Parts_Activity, and onResume reloads the list when the "spareparts_loadstatus"
 * preference holds "spareparts_saveupdate".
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.SparePartsListAdapter;
import com.jalvelor.salesforceapp.ChillerComplaint.Add_Spare_Parts_Activity;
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

/**
 * Spare Parts Details Fragment
 */

public class SparePartsDetailsFragment extends Fragment
{
    View view;
    /**
     * Static reference to this fragment, replaced each time onCreateView runs.
     */
    private static SparePartsDetailsFragment instance;
    MCompanyLogin[] user_details;
    String emp_id, user_id, comp_id;
    RecyclerView spare_part_list;
    TextView tv_no_data;
    String str_admin_ind;
    EditText search_view;
    ImageView img_cleartext;

    SparePartsListAdapter Adapter;
    /**
     * Raw array from the last successful response; its entries are copied into spare_part_List,
     * which is the list the adapter receives.
     */
    ServiceComplaint_Model.SparePart_List[] SpareParts_List;
    /**
     * Backing list for the adapter; it is cleared at the start of each load and cleared again
     * before being refilled from the response.
     */
    List<ServiceComplaint_Model.SparePart_List> spare_part_List = new ArrayList<>();
    /**
     * Created in onCreateView but registered on search_view only after a response has created
     * Adapter, because each of its callbacks calls Adapter.
     */
    TextWatcher searchall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance )
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_sparepart_details , container , false);

        // The header widgets belong to the host activity and are shared by every screen, so each
        // one is set explicitly here; the casts require the host to be Navigation_Activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Spare Parts");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        // Locks the host activity to portrait while this screen is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called with the activity before sparePartsAPICall uses the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        instance = SparePartsDetailsFragment.this;

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // After the add screen closes, onResume decides whether the list is fetched again.
                Intent intCreateComplaint = new Intent(getActivity().getApplication(), Add_Spare_Parts_Activity.class);
                startActivity(intCreateComplaint);
            }
        });

        spare_part_list = (RecyclerView)view.findViewById(R.id.spare_part_list);
        tv_no_data = (TextView)view.findViewById(R.id.tv_no_data);
        search_view = (EditText)view.findViewById(R.id.search_view);
        img_cleartext = (ImageView)view.findViewById(R.id.img_cleartext);

        // Only the first entry of the stored user details is read. If none are stored, comp_id and
        // str_admin_ind stay null and the request sends a null comp_id.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null)
        {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id =user_details[0].getCompny_id();
            str_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // The add icon made visible above is kept only when the admin indicator is exactly "1";
        // any other value, or null, makes it INVISIBLE, which keeps its space in the header.
        if (str_admin_ind != null)
        {
            if (str_admin_ind.equals("1"))
            {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
                ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
            }
            else
            {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        spare_part_list.setLayoutManager(layoutManager);

        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Filters on the raw text as typed, before afterTextChanged filters again with the
                // lowercased text.
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // After each edit the query is lowercased with the default locale and passed to
                // the adapter's filter; for example, typing "Fan" filters on "fan". The clear icon
                // is shown only while the box holds text.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();

                if (s.toString().isEmpty())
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
                // Emptying the box fires the watcher with an empty string, which refilters the
                // list and hides this icon again.
                search_view.setText("");
            }
        });


        sparePartsAPICall();

        return view;
    }

    /**
     * Complaint Spare parts list API Call for service Complaints
     */

    public void sparePartsAPICall()
    {
        // The dialog is dismissed on every callback path: detached fragment, data, no data or
        // error.
        UtilClass.showProgressDialog(getActivity());
        spare_part_List.clear();

        HashMap<String, String> params = new HashMap<String, String>();
        // The server receives the "list" action together with the user's company id.
        params.put("key", "list");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().serviceSparePartsAPICall(getActivity(),"list", params ,new InterfaceVolley<String>()
        {
            @Override
            public void notifyResponse(Object response)
            {
                // The callback can arrive after the fragment has detached, so only the dialog is
                // closed and no view is touched.
                if (getActivity() == null)
                {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A response equal to the integer 0 means no rows; any other response is cast to
                // the spare-part array below.
                if (response.equals(0))
                {
                    tv_no_data.setVisibility(View.VISIBLE);
                    spare_part_list.setVisibility(View.GONE);
                }
                else
                {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    spare_part_list.setVisibility(View.VISIBLE);

                            SpareParts_List = (ServiceComplaint_Model.SparePart_List[]) response;
                            spare_part_List.clear();
                            for (int i = 0; i < SpareParts_List.length; i++)
                            {
                                spare_part_List.add(SpareParts_List[i]);
                            }

                            // A new adapter is built on every successful load and receives the
                            // admin indicator along with the rows.
                            Adapter = new SparePartsListAdapter(getActivity(), spare_part_List , str_admin_ind);
                            spare_part_list.setAdapter(Adapter);

                            search_view.addTextChangedListener(searchall);
                            // Makes the window resize for the soft keyboard, so the list shrinks
                            // above it while searching.
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


                }

                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String error)
            {
                UtilClass.dismissProgressDialog();
                if (getActivity() != null)
                {
                    // The error toast is shown only while the fragment is attached, because
                    // toastmessage needs the activity and this fragment's inflater.
                    toastmessage(error);
                }
            }
        });
    }

    /**
     * Shows the message in a custom long toast
     */

    public void toastmessage(String message)
    {
        // Inflates the custom toast layout; it looks up toast_layout_root in this fragment's view,
        // so it may be called only after onCreateView has run.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Reloads the list when the load status preference asks for it
     */

    @Override
    public void onResume()
    {
        super.onResume();

        // A null default means a missing preference causes no reload. Only the exact value
        // "spareparts_saveupdate" triggers a new fetch, and this method does not change the stored
        // value.
        String spartparts_load_status = UtilClass.getPreferences(getActivity(), "spareparts_loadstatus", null);
        if (spartparts_load_status != null)
        {
            if (spartparts_load_status.equals("spareparts_saveupdate"))
            {
                sparePartsAPICall();
            }
        }

    }
}
