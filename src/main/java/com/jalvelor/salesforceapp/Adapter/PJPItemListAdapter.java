/*
 * Shows PJP entries held in a JSON array, one object per row, with distributor name, beat and
 * date, and lets outlet-based entries open their outlet list. onBindViewHolder reads four string
 * keys from the object at the row position. It highlights the card when the adapter is in the
 * "all" filter mode and the entry has a distributor. It shows the outlet card only when pjp_type
 * is "outlet_based". A tap on that card passes the entry's outlet list and date to the hosting
 * PJPViewActivity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.PJPActivity.PJPViewActivity;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PJPItemListAdapter extends RecyclerView.Adapter<PJPItemListAdapter.UserViewHolder> {
    private Context context;
    private JSONArray PJPJson = new JSONArray();
    List<PJPModel.OutletList> outletList = new ArrayList<>();
    List<PJPModel.OutletList> outletListDetails = new ArrayList<>();
    /**
     * Compared with "all" on every bind, so it must be non-null; otherwise the outer catch
     * swallows the exception and the row stays unfilled.
     */
    String filterKey;

    public PJPItemListAdapter(Context context,JSONArray PJPJson,String filterKey) {
        this.context = context;
        this.PJPJson = PJPJson;
        this.filterKey = filterKey;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjp_item_list_adapter, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        try {
            // Rows are not recycled, so the green background set below, which is never cleared,
            // cannot carry over to another entry.
            holder.setIsRecyclable(false);
            String distributorName ="",beat="",date="",pjpType= "";
            // The four reads share one try block, so a missing key stops every read after it.
            // Example: if beat_name is absent, beat, date and pjpType all stay "", the row shows
            // "-" and the outlet card is hidden.
            try {
                JSONObject obj = PJPJson.getJSONObject(position);
                distributorName = obj.getString("distributor_name");
                beat = obj.getString("beat_name");
                date = obj.getString("date");
                pjpType = obj.getString("pjp_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The highlight needs both the "all" mode and a distributor name that is not empty.
            if (filterKey.equals("all") && !distributorName.equals("")) {
                holder.cardview_itemlist.setCardBackgroundColor(Color.parseColor("#E9FCEE"));
            }

            // getString never returns null and the defaults are "", so in practice only the empty
            // check picks between the value and "-".
            if (distributorName != null) {
                if (!distributorName.equals("")) {
                    holder.txt_distributor_name.setText(distributorName);
                } else {
                    holder.txt_distributor_name.setText("-");
                }
            } else {
                holder.txt_distributor_name.setText("-");
            }

            if (beat != null) {
                if (!beat.equals("")) {
                    holder.txt_beat.setText(beat);
                } else {
                    holder.txt_beat.setText("-");
                }
            } else {
                holder.txt_beat.setText("-");
            }

            if (date != null) {
                if (!date.equals("")) {
                    holder.txt_date.setText(date);
                } else {
                    holder.txt_date.setText("-");
                }
            } else {
                holder.txt_date.setText("-");
            }

            // Only the exact value "outlet_based" shows the outlet card; any other type, including
            // an empty one, hides it.
            if (pjpType != null) {
                if (pjpType.equals("outlet_based")) {
                    holder.cardview_outletlist.setVisibility(View.VISIBLE);
                } else {
                    holder.cardview_outletlist.setVisibility(View.GONE);
                }
            } else {
                holder.cardview_outletlist.setVisibility(View.GONE);
            }
            holder.cardview_outletlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cleared first so that repeated taps do not append the same outlets again.
                    outletListDetails.clear();
                    try {
                        // The object is read again from the array at tap time, using the position
                        // captured at bind.
                        JSONObject obj = PJPJson.getJSONObject(position);
                        String Datekey = obj.getString("date");
                        List outletList = (List) obj.get("outlet_list");
                        // A failure at this step or earlier, such as a missing date or
                        // outlet_list, is caught, and the activity is then not called.
                        outletListDetails.addAll(outletList);
                        ((PJPViewActivity) context).OutletBasedList(outletListDetails, Datekey);
                    } catch (Exception e) {

                    }
                }
            });

        }catch (Exception e){

        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the JSON array length, including entries whose keys fail to read.
        return PJPJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distributor_name, txt_beat, txt_date;
        CardView cardview_itemlist,cardview_outletlist;

        public UserViewHolder(View view) {
            super(view);
            txt_distributor_name = view.findViewById(R.id.txt_distributor_name);
            txt_beat = view.findViewById(R.id.txt_beat);
            txt_date = view.findViewById(R.id.txt_date);
            cardview_itemlist = view.findViewById(R.id.cardview_itemlist);
            cardview_outletlist = view.findViewById(R.id.cardview_outletlist);

        }


    }
}
