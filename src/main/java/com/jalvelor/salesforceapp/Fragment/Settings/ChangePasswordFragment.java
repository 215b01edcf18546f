package com.jalvelor.salesforceapp.Fragment.Settings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

/**
 * Changes the signed-in user's own password: old, new and confirm. After the server accepts it,
 * the saved "password" preference takes the new one, so the silent login at start keeps working.
 */
public class ChangePasswordFragment extends Fragment {
    View view;
    EditText etxt_old_password, etxt_new_password, etxt_confirm_password;
    Button btn_submit_action;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_password, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Change Password");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom)).setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        etxt_old_password = view.findViewById(R.id.etxt_old_password);
        etxt_new_password = view.findViewById(R.id.etxt_new_password);
        etxt_confirm_password = view.findViewById(R.id.etxt_confirm_password);
        btn_submit_action = view.findViewById(R.id.btn_submit_action);

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    changePasswordAPICall();
                }
            }
        });
        return view;
    }

    /**
     * Stops at the first failure, so only one toast is shown.
     */
    public boolean validation() {
        String oldPassword = etxt_old_password.getText().toString();
        String newPassword = etxt_new_password.getText().toString();
        if (oldPassword.equals("")) {
            toastmessage("Please enter old password");
            return false;
        } else if (newPassword.equals("")) {
            toastmessage("Please enter new password");
            return false;
        } else if (!newPassword.equals(etxt_confirm_password.getText().toString())) {
            toastmessage("New password and confirm password do not match");
            return false;
        } else if (newPassword.equals(oldPassword)) {
            toastmessage("New password must differ from old password");
            return false;
        }
        return true;
    }

    public void changePasswordAPICall() {
        UtilClass.showProgressDialog(getActivity());
        final String newPassword = etxt_new_password.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "update");
        params.put("user_id", user_id);
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("username", UtilClass.getPreferences(getActivity(), "username", null));
        params.put("old_password", etxt_old_password.getText().toString());
        params.put("new_password", newPassword);
        VolleyRequest.getInstance().changePasswordAPICall(getActivity(), "update", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (!isAdded()) {
                    return;
                }
                // A refusal (e.g. a wrong old password) shows the server's message.
                if (response.equals(0)) {
                    toastmessage("" + UtilClass.getPreferences(getActivity(), "message", null));
                } else {
                    UtilClass.savePreferences(getActivity(), "password", newPassword);
                    toastmessage("Password Changed Successfully");
                    etxt_old_password.setText("");
                    etxt_new_password.setText("");
                    etxt_confirm_password.setText("");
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
