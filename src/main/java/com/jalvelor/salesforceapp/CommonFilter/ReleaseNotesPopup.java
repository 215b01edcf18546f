/*
 * Shows release notes in a non-cancelable dialog that lists the given notes in a vertical
 * RecyclerView through ReleaseNotesAdapter. OK just closes it. Hide sends an "update" request for
 * the signed-in employee and company, shows the resulting message as a toast, and closes the
 * dialog once the call returns or fails. The class extends AppCompatActivity but works through its
 * constructor and showDialog, using the host activity as context.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.ReleaseNotesAdapter;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReleaseNotesPopup extends AppCompatActivity {

    Dialog dialog;
    RecyclerView recyclerView_content;
    TextView txt_ok,txt_hide;
    Activity activity;
    MCompanyLogin[] user_details;
    String emp_id,comp_id;
    /**
     * Notes to show, taken from the caller and passed straight to the adapter.
     */
    List<DashBoardModel.DashboardReleaseNotes> releaseNotes;

    public  ReleaseNotesPopup(FragmentActivity activity, List<DashBoardModel.DashboardReleaseNotes> releaseNotes) {
        this.releaseNotes=new ArrayList<>();
        this.activity = activity;
        this.releaseNotes=releaseNotes;
    }

    public void showDialog(String screenKey) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.release_notes_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        recyclerView_content=dialog.findViewById(R.id.recyclerView_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_content.setLayoutManager(linearLayoutManager);
        recyclerView_content.setNestedScrollingEnabled(false);

        // Both ids come from the first stored user record. If no record is returned, emp_id and
        // comp_id stay null and Hide sends them that way.
        user_details = UtilClass.get_user_Details(activity);

        if (user_details!= null){
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        txt_hide=(TextView)dialog.findViewById(R.id.txt_hide);
        txt_ok=(TextView)dialog.findViewById(R.id.txt_ok);
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide does not close the dialog itself; updateAPIRequest does so once the request
                // returns.
                updateAPIRequest();
            }
        });

        ReleaseNotesAdapter releaseNotesAdapter=new ReleaseNotesAdapter(dialog.getContext(),releaseNotes);
        recyclerView_content.setAdapter(releaseNotesAdapter);
        // Shown only after the adapter is set, so the list appears already filled.
        dialog.show();


    }
    //Here we calling the update API
    private void updateAPIRequest() {
        UtilClass.showProgressDialog(activity);
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends key and request type "update" with the stored company and employee ids.
        map.put("key", "update");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        VolleyRequest.getInstance().DashBoardAPIRequest(dialog.getContext(), "update", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Both outcomes show the text saved under the "message" preference. If none is
                // saved, the toast reads "null", because String.valueOf prints a null reference
                // that way.
                if (response.equals(0)) {
                    String message = UtilClass.getPreferences(activity, "message", null);
                    Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                } else {
                    String message = UtilClass.getPreferences(activity, "message", null);
                    Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                }
                UtilClass.dismissProgressDialog();
                dialog.dismiss();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                // On error the error text is shown instead, and the dialog still closes.
                Toast.makeText(activity, String.valueOf(error), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

}
