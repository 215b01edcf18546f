/*
 * Shows one row per JSON object in a RecyclerView list of beat names, each with its incharge,
 * distributor and distributor type, and passes edit and delete taps back to the hosting
 * Add_BeatMaster_Activity by row position. onCreateViewHolder inflates a row, UsersViewHolder
 * caches its views, and onBindViewHolder fills them from the array and wires the two image
 * buttons. A delete goes through a YES/NO confirmation dialog first. The adapter never changes the
 * array itself, so the list only reflects an edit or removal once the adapter is notified of it.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_BeatMaster_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateBeatNameAdapter extends RecyclerView.Adapter<CreateBeatNameAdapter.UsersViewHolder> {

    /**
     * Used both to inflate rows and, on taps, cast to Add_BeatMaster_Activity; a context of any
     * other type fails with ClassCastException, but only when an edit or delete button is tapped.
     */
    private Context context;

    /**
     * The empty array is replaced in the constructor, which keeps the caller's array by reference,
     * so later changes by the caller show up once the adapter is notified.
     */
    JSONArray add_beatname_json = new JSONArray();

    public CreateBeatNameAdapter(Context context, JSONArray add_beatname_json) {
        this.context = context;
        this.add_beatname_json = add_beatname_json;
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_createbeatname, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per array element.
        return add_beatname_json.length();
    }

    @Override
    public void onBindViewHolder(@NonNull final UsersViewHolder holder, final int position) {

        try {
            // All four keys are read before any view is set, so a missing key makes getString
            // throw, the catch logs it, and this row's text views keep whatever the recycled
            // holder last showed.
            JSONObject user_data = add_beatname_json.getJSONObject(position);

            String create_beat_name = user_data.getString("beat_name");
            String beat_incharge_name = user_data.getString("empname");
            String distributor_name = user_data.getString("dist_name");
            String distributor_type_name = user_data.getString("dist_type_name");

            if (distributor_name !=null){
                holder.txt_distributor_name.setText(distributor_name);
            }
            if (distributor_type_name!=null){
                holder.txt_distributor_type.setText(distributor_type_name);
            }
            holder.txt_create_beat_name.setText(create_beat_name);
            holder.txt_beat_incharge_name.setText(beat_incharge_name);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attached after the try, so edit and delete still work when the row's JSON fails to read;
        // the click reports the position captured when this row was bound.
        holder.img_beatname_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Add_BeatMaster_Activity)context).updatepassDataBeatname(position);
            }
        });

        holder.img_beatname_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the dialog from the tapped view's root context rather than the adapter's
                // stored context.
                AlertDialog.Builder builder = new AlertDialog.Builder(view
                        .getRootView().getContext());
                // Html.fromHtml turns the font tag into styled text so the title is drawn in
                // colour rather than showing the markup.
                builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
                builder.setMessage("Are you sure want to beat name delete?");
                builder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            // Only YES reaches the activity, passing the same bind-time position
                            // as the edit button.
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                ((Add_BeatMaster_Activity)context).deletepassDataDeleteBeatname(position);
                            }
                        });
                // NO has an empty handler; the dialog still closes, because AlertDialog dismisses
                // itself after a button's listener runs.
                builder.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
    }


    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_create_beat_name,txt_beat_incharge_name,txt_distributor_name,txt_distributor_type;
        ImageView img_beatname_update,img_beatname_delete;

        /**
         * Looks up the six views once per holder, so each bind only sets text and listeners.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_create_beat_name = (TextView)itemView.findViewById(R.id.txt_create_beat_name);
            txt_beat_incharge_name = (TextView)itemView.findViewById(R.id.txt_beat_incharge_name);

            img_beatname_update = (ImageView)itemView.findViewById(R.id.img_beatname_update);
            img_beatname_delete = (ImageView)itemView.findViewById(R.id.img_beatname_delete);

            txt_distributor_name= (TextView)itemView.findViewById(R.id.txt_distributor_name);
            txt_distributor_type=(TextView)itemView.findViewById(R.id.txt_distributor_type);
        }
    }
}
