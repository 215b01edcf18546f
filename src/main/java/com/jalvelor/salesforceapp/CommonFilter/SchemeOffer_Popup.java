/*
 * Shows a dialog, which the user cannot cancel, listing the scheme offers of one product under
 * that product's name; the OK text is the only way to close it. The constructor stores the host
 * activity, the name and the offer list, and showDialog lays them out. It binds the list adapter
 * before the dialog is shown.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SchemeOffer_PopUp_Adapter;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view call goes through a Dialog built on the passed activity, not through this class's own
 * window.
 */
public class SchemeOffer_Popup extends AppCompatActivity {
    Activity activity;
    Dialog dialog;
    RecyclerView recyclerView_content;
    TextView txt_ok;
    TextView txt_product_item_name;
    String productItemName;
    List<String> apiList = new ArrayList<>();
    List<PurchaseOrderListModel.SchemeOffer> schemeOffers;

    public SchemeOffer_Popup(FragmentActivity activity, String productItemName, List<PurchaseOrderListModel.SchemeOffer> schemeOffers) {
        this.activity = activity;
        this.productItemName = productItemName;
        this.schemeOffers = schemeOffers;
    }

    public void showDialog(String msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.schemeoffer_popup);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txt_ok = dialog.findViewById(R.id.txt_ok);
        txt_product_item_name = dialog.findViewById(R.id.txt_product_item_name);
        recyclerView_content = dialog.findViewById(R.id.recyclerView_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView_content.setLayoutManager(linearLayoutManager);
        recyclerView_content.setNestedScrollingEnabled(false);
       // When no name is given, the label keeps its layout text.
       if ( productItemName!=null)
        txt_product_item_name.setText( productItemName);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        SchemeOffer_PopUp_Adapter productadapter=new SchemeOffer_PopUp_Adapter(dialog.getContext(),schemeOffers);
        recyclerView_content.setAdapter(productadapter);
        // Shown last, after the window size, the OK listener and the adapter are all in place.
        dialog.show();
    }
}
