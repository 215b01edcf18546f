/*
 * Lists a distributor's shipping addresses as tappable rows and hands the tapped address back to
 * the hosting screen. onBindViewHolder fills a header, a multi-line address text and a contact
 * number from the entry at each position. It also attaches a click listener that casts the context
 * to PurchaseOrderReviewScreen and calls its SelectedShippingDetails with the entry's eight raw
 * fields. The context given to the constructor therefore has to be that screen, and the list is
 * shared with the caller by reference.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderReviewScreen;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressListAdapter extends RecyclerView.Adapter<ShippingAddressListAdapter.UserViewHolder> {
    private Context context;
    /**
     * The constructor always replaces this initial empty list with its argument.
     */
    List<PurchaseOrderListModel.DistributorShippingAddressListModel> shippingAddressList = new ArrayList<>();

    public ShippingAddressListAdapter(Context context, List<PurchaseOrderListModel.DistributorShippingAddressListModel> shippingAddressList) {
        this.context = context;
        this.shippingAddressList = shippingAddressList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shipping_address_list_adapter, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // Any exception thrown during binding is caught and dropped. Views set before the
        // exception keep their new text, and the rest keep what the recycled holder last showed.
        try {
            if (shippingAddressList != null) {
                // Blank checks here trim, so a name of only spaces counts as missing and clears
                // the header.
                if (shippingAddressList.get(position).getAddressName() != null && !shippingAddressList.get(position).getAddressName().trim().equals("")) {
                    holder.txt_address_header.setText(shippingAddressList.get(position).getAddressName());
                } else {
                    holder.txt_address_header.setText("");
                }
                // The address is built as a cascade: AddressOne, AddressTwo, City, StateName,
                // StateCode and PinCode. A blank AddressTwo is left out. Each other part is added
                // only if every earlier part but AddressTwo is present. The first missing part ends
                // the text with "." and drops all later parts even when they are set. For example,
                // all six present gives "L1\nL2\nCity\nState(SC) - PIN.", a blank AddressTwo gives
                // "L1\nCity\nState(SC) - PIN.", and a blank StateName gives "L1\nL2\nCity." even
                // with a PinCode.
                if (shippingAddressList.get(position).getAddressOne() != null && !shippingAddressList.get(position).getAddressOne().trim().equals("")) {
                    // addressTwo carries its own trailing newline so it can be spliced between
                    // AddressOne and City without leaving an empty line when it is blank.
                    String addressTwo = "";
                    if (shippingAddressList.get(position).getAddressTwo() != null && !shippingAddressList.get(position).getAddressTwo().trim().equals("")) {
                        addressTwo = shippingAddressList.get(position).getAddressTwo() + "\n";
                    }

                    // Entered when either AddressTwo or City is present. The inner else further
                    // down handles the case where only AddressTwo is set.
                    if (!addressTwo.equals("") || (shippingAddressList.get(position).getCity() != null && !shippingAddressList.get(position).getCity().trim().equals(""))) {
                        if (shippingAddressList.get(position).getCity() != null && !shippingAddressList.get(position).getCity().trim().equals("")) {
                            if (shippingAddressList.get(position).getStateName() != null && !shippingAddressList.get(position).getStateName().trim().equals("")) {
                                if (shippingAddressList.get(position).getStateCode() != null && !shippingAddressList.get(position).getStateCode().trim().equals("")) {
                                    if (shippingAddressList.get(position).getPinCode() != null && !shippingAddressList.get(position).getPinCode().trim().equals("")) {
                                        holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + "\n"
                                                + addressTwo
                                                + shippingAddressList.get(position).getCity() + "\n"
                                                + shippingAddressList.get(position).getStateName() + "(" + shippingAddressList.get(position).getStateCode() + ") - "
                                                + shippingAddressList.get(position).getPinCode() + ".");
                                    } else {
                                        holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + "\n"
                                                + addressTwo
                                                + shippingAddressList.get(position).getCity() + "\n"
                                                + shippingAddressList.get(position).getStateName() + "(" + shippingAddressList.get(position).getStateCode() + ").");
                                    }
                                } else {
                                    holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + "\n"
                                            + addressTwo
                                            + shippingAddressList.get(position).getCity() + "\n"
                                            + shippingAddressList.get(position).getStateName() + ".");
                                }
                            } else {
                                holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + "\n"
                                        + addressTwo
                                        + shippingAddressList.get(position).getCity() + ".");
                            }
                        } else {
                            // Reached only when City is blank but AddressTwo is set. It uses the
                            // raw getAddressTwo rather than addressTwo, so no newline comes before
                            // the period, giving "L1\nL2.".
                            holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + "\n"
                                    + shippingAddressList.get(position).getAddressTwo() + ".");
                        }
                    } else {
                        // Both AddressTwo and City are blank, so only AddressOne is shown, as
                        // "L1.".
                        holder.txt_address.setText(shippingAddressList.get(position).getAddressOne() + ".");
                    }


                } else {
                    // Without AddressOne no part of the address is shown, even if City or PinCode
                    // are set; "-" marks the empty address.
                    holder.txt_address.setText("-");
                }
                if (shippingAddressList.get(position).getContactNumber() != null && !shippingAddressList.get(position).getContactNumber().trim().equals("")) {
                    holder.txt_phone_number.setText(shippingAddressList.get(position).getContactNumber());
                } else {
                    // A blank or whitespace-only number shows "-" rather than an empty line.
                    holder.txt_phone_number.setText("-");
                }
                // Each bind sets a new listener, replacing the one left by the row this holder
                // showed before. The whole row container takes the click, and the listener reads
                // the list at the position captured when the row was bound.
                holder.lyt_shipping_address.setOnClickListener(new View.OnClickListener() {
                    // The cast runs when the row is clicked, outside the try block, so a context
                    // that is not a PurchaseOrderReviewScreen throws a ClassCastException there.
                    // Raw getter values are passed, not the formatted text, so null or blank
                    // fields reach SelectedShippingDetails unchanged.
                    @Override
                    public void onClick(View v) {
                        ((PurchaseOrderReviewScreen) context).SelectedShippingDetails(shippingAddressList.get(position).getAddressName(),
                                shippingAddressList.get(position).getAddressOne(),
                                shippingAddressList.get(position).getAddressTwo(),
                                shippingAddressList.get(position).getCity(),
                                shippingAddressList.get(position).getStateName(),
                                shippingAddressList.get(position).getStateCode(),
                                shippingAddressList.get(position).getPinCode(),
                                shippingAddressList.get(position).getContactNumber());
                    }

                });
            }

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size. The list is read live, so the caller must notify the
        // adapter after changing it.
        return shippingAddressList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_address_header, txt_address, txt_phone_number;
        LinearLayout lyt_shipping_address;

        /**
         * Looks up the three text views and the clickable container once per holder, so binding
         * does no view lookups.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_address_header = (TextView) itemView.findViewById(R.id.txt_address_header);
            txt_address = (TextView) itemView.findViewById(R.id.txt_address);
            txt_phone_number = (TextView) itemView.findViewById(R.id.txt_phone_number);
            lyt_shipping_address = (LinearLayout) itemView.findViewById(R.id.lyt_shipping_address);

        }
    }
}
