package com.jalvelor.salesforceapp.Fragment.Settings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MyProfileModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

/**
 * Shows the signed-in employee's profile (name, designation, ids, contacts, address and photo) as
 * the server holds it. Opened from the drawer's nav_profile and the dashboard's profile icon.
 */
public class ProfileFragment extends Fragment {
    View view;
    ImageView img_profile_photo;
    TextView txt_profile_name, txt_profile_designation, txt_profile_unique_id, txt_profile_card_id,
            txt_profile_contact, txt_profile_email, txt_profile_address;
    MCompanyLogin[] user_details;
    MyProfileModel[] myProfileModel;
    String user_id, emp_id, comp_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("My Profile");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // The dashboard's profile icon opens this screen without hiding the bottom bar itself.
        ((BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom)).setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        img_profile_photo = view.findViewById(R.id.img_profile_photo);
        txt_profile_name = view.findViewById(R.id.txt_profile_name);
        txt_profile_designation = view.findViewById(R.id.txt_profile_designation);
        txt_profile_unique_id = view.findViewById(R.id.txt_profile_unique_id);
        txt_profile_card_id = view.findViewById(R.id.txt_profile_card_id);
        txt_profile_contact = view.findViewById(R.id.txt_profile_contact);
        txt_profile_email = view.findViewById(R.id.txt_profile_email);
        txt_profile_address = view.findViewById(R.id.txt_profile_address);

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            // Shown at once from the saved login, then replaced by the server's profile.
            txt_profile_name.setText(UtilClass.CheckNull(user_details[0].getComp_user_name()));
            txt_profile_designation.setText(UtilClass.CheckNull(user_details[0].getComp_user_designation()));
        }
        myProfileAPICall();
        return view;
    }

    public void myProfileAPICall() {
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("user_id", user_id);
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().myProfileAPICall(getActivity(), "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (!isAdded()) {
                    return;
                }
                if (response.equals(0)) {
                    toastmessage("" + UtilClass.getPreferences(getActivity(), "message", null));
                    return;
                }
                myProfileModel = (MyProfileModel[]) response;
                if (myProfileModel.length > 0) {
                    setProfileValues(myProfileModel[0]);
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                if (isAdded()) {
                    toastmessage("Responce Error : " + error);
                }
            }
        });
    }

    /**
     * Empty fields show "-". The two contact numbers are joined as "first, second" when both exist.
     */
    public void setProfileValues(MyProfileModel profile) {
        txt_profile_name.setText(dash(profile.getProfile_name()));
        txt_profile_designation.setText(dash(profile.getProfile_designation()));
        txt_profile_unique_id.setText(dash(profile.getProfile_unique_id()));
        txt_profile_card_id.setText(dash(profile.getProfile_card_id()));
        String contact = UtilClass.CheckNull(profile.getProfile_contact());
        String contactTwo = UtilClass.CheckNull(profile.getProfile_contact_two());
        if (!contact.equals("") && !contactTwo.equals("")) {
            contact = contact + ", " + contactTwo;
        } else if (contact.equals("")) {
            contact = contactTwo;
        }
        txt_profile_contact.setText(dash(contact));
        txt_profile_email.setText(dash(profile.getProfile_emailid()));
        txt_profile_address.setText(dash(profile.getProfile_address()));
        if (profile.getProfile_photo() != null && !profile.getProfile_photo().equals("")) {
            Glide.with(getActivity()).load(profile.getProfile_photo()).into(img_profile_photo);
        }
    }

    private String dash(String value) {
        return (value == null || value.equals("")) ? "-" : value;
    }

    public void toastmessage(String mess) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(mess);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
