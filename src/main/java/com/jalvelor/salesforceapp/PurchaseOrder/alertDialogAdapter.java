package com.jalvelor.salesforceapp.PurchaseOrder;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of a chooser dialog (AlertDialog.Builder.setAdapter): one line of text per name.
 */
public class alertDialogAdapter extends ArrayAdapter<String> {

    public alertDialogAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
