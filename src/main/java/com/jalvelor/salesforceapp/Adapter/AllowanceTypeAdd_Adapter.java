/*
 * Shows each allowance claim in the supplied JSON array as one card in a RecyclerView.
 * onBindViewHolder reads a fixed set of string fields from the claim object and fills the matching
 * views. It hides each detail section whose values are empty or zero, builds an employee table
 * from a nested JSON array text, and shows a photo that is either downloaded by ImageLoadTask or
 * decoded from Base64 text. The image view's tag ties each download to the binding that started
 * it. A tap on the delete icon passes the row position back to the hosting AllowanceAcitivity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllowanceTypeAdd_Adapter extends RecyclerView.Adapter<AllowanceTypeAdd_Adapter.UserViewHolder> {
    private Context context;
    /**
     * Backing data, one JSON object per card; the constructor stores the caller's array itself, so
     * getItemCount and every bind read that same instance.
     */
    JSONArray allowanceJson = new JSONArray();
    /**
     * Scratch array that is reassigned on each bind that has a non-empty employee list; it carries
     * no state between rows that is read later.
     */
    JSONArray allowanceMeetingJson = new JSONArray();
    /**
     * DecimalFormat applies only the last grouping interval in a pattern, so this groups by three
     * and keeps at most two decimals: 1234567.5 formats as "1,234,567.5" and 2500 as "2,500".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    /**
     * Any non-empty value makes the cards read-only by hiding the delete icon; an empty string
     * shows it. A null key throws on the equals call in every bind.
     */
    String key;

    public AllowanceTypeAdd_Adapter(Context context, JSONArray array, String key) {

        this.context = context;
        this.allowanceJson = array;
        this.key=key;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem = LayoutInflater.from(context).inflate(R.layout.adapter_allowance_type_add, parent, false);

        UserViewHolder userViewHolder = new UserViewHolder(listItem);
        return userViewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Clearing the tag first means an ImageLoadTask started by an earlier binding of this
        // recycled holder no longer matches in onPostExecute, so it cannot paint its photo into
        // this row.
        holder.img_photo.setTag(null);
        if (!key.equals("")){
            holder.img_mapping_delete.setVisibility(View.GONE);
        } else {
            holder.img_mapping_delete.setVisibility(View.VISIBLE);
        }
        try {
            // getString throws JSONException when any of these keys is missing. Binding then jumps
            // to the catch at the end, so the rest of the row keeps whatever a previous binding
            // left and no delete listener is attached.
            JSONObject object = allowanceJson.getJSONObject(position);
            String allowance_type = object.getString("allowance_name");
            String claim_amount = object.getString("amount");
            String claim_km = object.getString("travel_km");
            String Allowancefrom_location = object.getString("allowance_from_loc");
            String Allowanceto_location = object.getString("allowance_to_loc");
            String photo_path = object.getString("photo_path");
            String photo_url = object.getString("photo_url");
            String zone_type = object.getString("zone_type");
            String zone_name = object.getString("zone_name");
            String from_date = object.getString("from_date");
            String to_date = object.getString("to_date");
            String mode_of_transport = object.getString("mode_of_transport_name");
            String bunk_name = object.getString("bunk_name");
            String bunk_address = object.getString("bunk_address");
            String employee_list = object.getString("employee_list");
            String meeting_purpose = object.getString("meeting_purpose");
            String start_km = object.getString("start_km");
            String end_km = object.getString("end_km");

            if (allowanceJson != null && !allowanceJson.equals("")) {
                if (allowance_type != null && !allowance_type.equals("")) {
                    holder.txt_allowance_type.setText(allowance_type);
                } else {
                    holder.txt_allowance_type.setText("-");
                }
                if (claim_amount != null && !claim_amount.equals("")) {
                    // A value that is not numeric throws NumberFormatException, which the
                    // JSONException handler below does not catch. Example: "1500.456" is shown as
                    // "Rs. 1,500.46".
                    double d = Double.parseDouble(claim_amount);
                    String formattedNumber = formatter.format(d);
                    holder.txt_claim_amount.setText("Rs. " + formattedNumber);

                } else {
                    holder.txt_claim_amount.setText("-");
                }

                // Every optional section is made visible again before the checks below, because a
                // recycled holder may still have sections hidden by the row it showed last; each
                // check only ever hides.
                holder.lyt_zone_details.setVisibility(View.VISIBLE);
                holder.lyt_start_odometer.setVisibility(View.VISIBLE);
                holder.lyt_end_odometer.setVisibility(View.VISIBLE);
                holder.lyt_claim_km.setVisibility(View.VISIBLE);
                holder.lyt_mode_of_transport.setVisibility(View.VISIBLE);
                holder.lyt_location.setVisibility(View.VISIBLE);
                holder.lyt_date.setVisibility(View.VISIBLE);
                holder.lyt_fuel_details.setVisibility(View.VISIBLE);
                holder.lyt_meeting_details_lyt.setVisibility(View.VISIBLE);
                if (zone_type != null && !zone_type.equals("")) {
                    holder.txt_zone_type.setText(zone_type);
                } else {
                    // The zone section is hidden if either the zone type or the zone name is
                    // empty, even when the other one is present.
                    holder.lyt_zone_details.setVisibility(View.GONE);
                }
                if (zone_name != null && !zone_name.equals("")) {
                    holder.txt_zone.setText(zone_name);
                } else {
                    holder.lyt_zone_details.setVisibility(View.GONE);
                }
                if (start_km != null && !start_km.equals("")) {
                    // Only a reading above zero is shown; "0" or "-5" hides the start odometer
                    // row. A non-numeric reading throws out of the bind.
                    if (Double.parseDouble(start_km) > 0) {
                        holder.txt_start_odometer.setText(start_km);
                    } else {
                        holder.txt_start_odometer.setText("-");
                        holder.lyt_start_odometer.setVisibility(View.GONE);
                    }

                } else {
                    holder.txt_start_odometer.setText("-");
                    holder.lyt_start_odometer.setVisibility(View.GONE);
                }
                if (end_km != null && !end_km.equals("")) {
                    if (Double.parseDouble(end_km) > 0) {
                        holder.txt_end_odometer.setText(end_km);
                    } else {
                        holder.txt_end_odometer.setText("-");
                        holder.lyt_end_odometer.setVisibility(View.GONE);
                    }

                } else {
                    holder.txt_end_odometer.setText("-");
                    holder.lyt_end_odometer.setVisibility(View.GONE);
                }
                if (claim_km != null && !claim_km.equals("")) {
                    // Only the exact text "0.00" counts as zero here; a value such as "0" is shown
                    // as it is.
                    if (!claim_km.equals("0.00"))
                        holder.txt_claim_Km.setText(claim_km);
                    else {
                        holder.txt_claim_Km.setText("-");
                        holder.lyt_claim_km.setVisibility(View.GONE);
                    }
                } else {
                    holder.txt_claim_Km.setText("-");
                    holder.lyt_claim_km.setVisibility(View.GONE);
                }
                if (mode_of_transport != null && !mode_of_transport.equals("")) {
                    holder.txt_mode_of_transport.setText(mode_of_transport);
                } else {
                    holder.lyt_mode_of_transport.setVisibility(View.GONE);
                }
                if (Allowancefrom_location.trim() != null && !Allowancefrom_location.trim().equals("")) {
                    holder.txt_from_location.setText(Allowancefrom_location);
                } else {
                    holder.txt_from_location.setText("");
                    // From and to share one section, so an empty or blank value on either side
                    // hides both.
                    holder.lyt_location.setVisibility(View.GONE);
                }
                if (Allowanceto_location.trim() != null && !Allowanceto_location.trim().equals("")) {
                    holder.txt_to_location.setText(Allowanceto_location);
                } else {
                    holder.txt_to_location.setText("");
                    holder.lyt_location.setVisibility(View.GONE);
                }
                if (from_date != null && !from_date.equals("")) {
                    // Dates go through UtilClass.IOSINDDateFormat for display; if either date is
                    // empty, the whole date section is hidden.
                    holder.txt_from_date.setText(UtilClass.IOSINDDateFormat(from_date));
                } else {
                    holder.lyt_date.setVisibility(View.GONE);
                }
                if (to_date != null && !to_date.equals("")) {
                    holder.txt_to_date.setText(UtilClass.IOSINDDateFormat(to_date));
                } else {
                    holder.lyt_date.setVisibility(View.GONE);
                }
                if (bunk_name != null && !bunk_name.equals("")) {
                    holder.txt_bunk_name.setText(bunk_name);
                } else {
                    // The fuel section needs both the bunk name and the bunk address; a missing
                    // one hides both.
                    holder.lyt_fuel_details.setVisibility(View.GONE);
                }
                if (bunk_address != null && !bunk_address.equals("")) {
                    holder.txt_bunk_address.setText(bunk_address);
                } else {
                    holder.lyt_fuel_details.setVisibility(View.GONE);
                }
                if (employee_list != null && !employee_list.trim().isEmpty()) {
                    // employee_list is JSON array text; text that does not parse throws
                    // JSONException, which ends the whole bind through the outer catch.
                    allowanceMeetingJson = new JSONArray(employee_list);
                    if (allowanceMeetingJson.length() != 0) {
                        // The header is padded to 10 characters, one space and 80 characters,
                        // which makes 91 characters before the newline.
                        String s = String.format("%-10s %-80s", "S.No", "Employee Name (ID)") + "\n";
                        int count = 0;
                        try {
                            for (int i = 0; i < allowanceMeetingJson.length(); i++) {
                                JSONObject employeeobj = allowanceMeetingJson.getJSONObject(i);
                                count++;
                                String name = String.valueOf(count);
                                // Each row numbers employees from 1, for example "1" padded to 15
                                // characters followed by "Name (ID)". The "emp_name" and "emp_id"
                                // keys are required in each entry.
                                s = s + String.format("%-15s %-15s", name, employeeobj.getString("emp_name") + " (" + employeeobj.getString("emp_id") + ")") + "\n";
                            }
                        } catch (JSONException e) {
                            // A bad entry stops the loop, but the header and the rows built before
                            // it are still shown.
                            e.printStackTrace();
                        }
                        // Highlight the table header
                        Spannable spannable = new SpannableString(s);
                        // The orange background covers characters 0 to 60 of the 91-character
                        // header line, so the highlight ends partway through the padding.
                        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FFA726")), 0, 0 + 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.txt_meeting_details.setText(spannable);
                        // Purpose text is set only when present; when it is empty, the view keeps
                        // the text from whatever this holder showed before.
                        if (meeting_purpose != null && !meeting_purpose.equals("")) {
                            holder.txt_meeting_purpose.setText(meeting_purpose);
                        }
                    } else {
                        holder.lyt_meeting_details_lyt.setVisibility(View.GONE);
                    }
                } else {
                    holder.lyt_meeting_details_lyt.setVisibility(View.GONE);
                }
                // A non-empty photo_url takes precedence over photo_path. The value "0" in either
                // one means there is no photo and hides the photo section.
                if (!photo_url.equals("")) {
                    if (photo_url != null && !photo_url.equals("") && !photo_url.equals("0")) {
                        // The spinner stays visible until the matching task's onPostExecute hides
                        // it.
                        holder.progressBar_allowance.setVisibility(View.VISIBLE);
                        // The task keeps references to this holder's views and writes into them
                        // when the download finishes, if the views still show this URL.
                        holder.img_photo.setTag(photo_url);
                        new ImageLoadTask(photo_url, holder.img_photo, holder.progressBar_allowance, holder.lyt_photo).execute();
                    } else {
                        holder.lyt_photo.setVisibility(View.GONE);
                    }
                } else {
                    if (photo_path != null && !photo_path.equals("") && !photo_path.equals("0")) {
                        try {
                            // The Base64 text is decoded synchronously on the main thread. Any
                            // decode failure is rethrown unchecked and escapes onBindViewHolder.
                            holder.img_photo.setImageBitmap(UtilClass.base64ToBitmap(photo_path));
                            holder.lyt_photo.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        holder.lyt_photo.setVisibility(View.GONE);
                    }
                }
            }

            // The listener captures the position used for this bind. The context must be an
            // AllowanceAcitivity, or the cast fails when the icon is tapped.
            holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AllowanceAcitivity) context).deleteAllwoanceType(position);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing array, so changes to that array are only
        // reflected once the adapter is notified.
        return allowanceJson.length();
    }

    /**
     * Looks up every view of the card once per inflated layout so that binds only set values and
     * visibility.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_allowance_type, txt_claim_amount, txt_claim_Km, txt_to_location, txt_from_location, txt_mode_of_transport, txt_to_date, txt_from_date,txt_meeting_purpose,txt_bunk_name,txt_bunk_address,txt_meeting_details,txt_zone,txt_zone_type, txt_start_odometer,txt_end_odometer;
        ImageView img_mapping_delete, img_photo;
        LinearLayout lyt_claim_km, lyt_location,lyt_photo,lyt_zone_details,lyt_mode_of_transport,lyt_date,lyt_fuel_details,lyt_meeting_details_lyt,lyt_start_odometer,lyt_end_odometer;
        ProgressBar progressBar_allowance;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_allowance_type = itemView.findViewById(R.id.txt_allowance_type);
            txt_claim_amount = itemView.findViewById(R.id.txt_claim_amount);
            txt_claim_Km = itemView.findViewById(R.id.txt_claim_Km);
            img_mapping_delete = itemView.findViewById(R.id.img_mapping_delete);
            lyt_claim_km = itemView.findViewById(R.id.lyt_claim_km);
            lyt_location = itemView.findViewById(R.id.lyt_location);
            txt_from_location = itemView.findViewById(R.id.txt_from_location);
            txt_to_location = itemView.findViewById(R.id.txt_to_location);
            img_photo = itemView.findViewById(R.id.img_photo);
            lyt_photo = itemView.findViewById(R.id.lyt_photo);
            progressBar_allowance = itemView.findViewById(R.id.progressBar_allowance);
            lyt_zone_details = itemView.findViewById(R.id.lyt_zone_details);
            txt_zone_type = itemView.findViewById(R.id.txt_zone_type);
            txt_zone = itemView.findViewById(R.id.txt_zone);
            lyt_mode_of_transport = itemView.findViewById(R.id.lyt_mode_of_transport);
            txt_mode_of_transport = itemView.findViewById(R.id.txt_mode_of_transport);
            lyt_date = itemView.findViewById(R.id.lyt_date);
            txt_from_date = itemView.findViewById(R.id.txt_from_date);
            txt_to_date = itemView.findViewById(R.id.txt_to_date);
            lyt_fuel_details = itemView.findViewById(R.id.lyt_fuel_details);
            txt_bunk_name = itemView.findViewById(R.id.txt_bunk_name);
            txt_bunk_address = itemView.findViewById(R.id.txt_bunk_address);
            lyt_meeting_details_lyt = itemView.findViewById(R.id.lyt_meeting_details_lyt);
            txt_meeting_purpose = itemView.findViewById(R.id.txt_meeting_purpose);
            txt_meeting_details = itemView.findViewById(R.id.txt_meeting_details);
            lyt_start_odometer = itemView.findViewById(R.id.lyt_start_odometer);
            lyt_end_odometer = itemView.findViewById(R.id.lyt_end_odometer);
            txt_start_odometer = itemView.findViewById(R.id.txt_start_odometer);
            txt_end_odometer = itemView.findViewById(R.id.txt_end_odometer);
        }
    }
    /**
     * Fetches a bitmap over HTTP off the main thread and delivers it on the main thread to the
     * views it was given at creation.
     */
    private class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

        private String url;
        private ImageView imageView;
        private ProgressBar progressBar;
        private LinearLayout lyt_photo;

        public ImageLoadTask(String url, ImageView imageView, ProgressBar progressBar, LinearLayout lyt_photo) {
            this.url = url;
            this.imageView = imageView;
            this.progressBar = progressBar;
            this.lyt_photo = lyt_photo;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                // decodeStream returns null for bytes that are not an image, and any network
                // exception also yields null below. Either case is passed on to onPostExecute.
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The tag holds the URL of the latest binding; a null tag or a different URL means the
            // row has moved on, so the result is discarded and the views are left untouched.
            if (!url.equals(imageView.getTag())) {
                return;
            }

            // A null result clears the image, but the photo section is still shown and the spinner
            // is hidden.
            imageView.setImageBitmap(result);
            lyt_photo.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
