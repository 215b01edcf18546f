/*
 * Renders one row of report values as cells, formatting each value by the style name at the next
 * index of a parallel style list. Each value is set raw first and then, when a known style
 * applies, replaced by a formatted form: a percent suffix, a date or date-time form from
 * UtilClass, a bold face, or a rounded and formatted amount.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.Locale;

public class DynamicReponseHorizontalAdapter extends RecyclerView.Adapter<DynamicReponseHorizontalAdapter.UserViewHolder> {

    /**
     * Cell values, one per position. Its size sets the number of cells.
     */
    ArrayList<String> responseValueHorizontal =new ArrayList<>();
    Context context;
    /**
     * Style names for each cell. Index 0 belongs to no cell: the value at position 0 uses index 1,
     * position 1 uses index 2, and so on.
     */
    ArrayList<String> responseValueStyle=new ArrayList<>();

    public DynamicReponseHorizontalAdapter(Context context,
                                           ArrayList<String> responseValueHorizontal,
                                           ArrayList<String> responseValueStyle) {
        this.context=context;
        this.responseValueHorizontal=responseValueHorizontal;
        this.responseValueStyle=responseValueStyle;

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.dynamic_reponse_horizontal_adapter, parent, false);
        UserViewHolder rcv = new UserViewHolder(listItem);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if(responseValueHorizontal!=null)
        {
            // The raw value is set before any styling, so it stays whenever no style branch
            // replaces it.
            holder.txt_response_value.setText(responseValueHorizontal.get(position));
            // A style list shorter than the value count plus one throws IndexOutOfBounds. The
            // catch swallows it and the cell shows the raw value.
            try {
                // style list is offset by one relative to the values
                if (responseValueStyle.get(position+1)!=null){
                    // A non-empty style that matches none of the names below sets no text, so the
                    // cell shows the raw value.
                    if (!responseValueStyle.get(position+1).equals("")){
                        // "number" and "general" leave the value as it is. Style names are matched
                        // after trimming and lowercasing, so " Number " works too.
                        if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("number")){
                            holder.txt_response_value.setText(responseValueHorizontal.get(position));
                        }else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("percentage")){
                            // A percent suffix is appended, so "12.5" becomes "12.5 %".
                            holder.txt_response_value.setText(responseValueHorizontal.get(position)+" %");
                        }
                        else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("general")){
                            holder.txt_response_value.setText(responseValueHorizontal.get(position));
                        }else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("date")){
                            // The date and date-time forms come from UtilClass helpers, whose
                            // output format is defined there.
                            holder.txt_response_value.setText(UtilClass.IOSINDDateFormat(responseValueHorizontal.get(position)));
                        }
                        else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("datetime")){
                            holder.txt_response_value.setText(UtilClass.IsodateformaterFullDateTime(responseValueHorizontal.get(position)));
                        }else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("bold")){
                            holder.txt_response_value.setText(responseValueHorizontal.get(position));
                            // Bold is set on the TextView itself, and no other branch sets the
                            // typeface back.
                            holder.txt_response_value.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        }else if (responseValueStyle.get(position+1).trim().toLowerCase(Locale.ROOT).equals("currency")){
                            // Currency values are rounded to a whole number first: "1234.6"
                            // becomes 1235 and "1234.4" becomes 1234. Non-numeric text throws, and
                            // the cell keeps the raw value.
                            int value_=(Math.round(Float.parseFloat(responseValueHorizontal.get(position))));
                            // AmountFormat receives the rounded whole number as text, for example
                            // "1235" for "1234.6".
                            holder.txt_response_value.setText(UtilClass.AmountFormat(String.valueOf(value_)));
                        }
                    }else {
                        holder.txt_response_value.setText(responseValueHorizontal.get(position));
                    }
                }else {
                    holder.txt_response_value.setText(responseValueHorizontal.get(position));
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        // The cell count comes from the value list alone, so the style list does not limit how
        // many cells appear.
        return responseValueHorizontal.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_response_value;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_response_value=(TextView)itemView.findViewById(R.id.txt_response_value);

        }
    }
}
