/*
 * Shows a vertical list of rows, each with a label from responseValueVertical at that position and
 * a nested horizontal list of cells. The cells for row N come from the JSON object at index N of
 * responseJson. They are read with the keys in alphabetList and passed, with responseValueStyle,
 * to a new DynamicReponseHorizontalAdapter built on every bind. The label list and the JSON array
 * are both read by position, so they must line up row for row.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicResponseAdapter extends RecyclerView.Adapter<DynamicResponseAdapter.UserViewHolder> {

    Context context;
    ArrayList<String> responseValueVertical=new ArrayList<>();
    /**
     * Replaced by the adapter built in each onBindViewHolder call, so after binding it refers to
     * the cells adapter of the last bound row rather than one shared by all rows.
     */
    DynamicReponseHorizontalAdapter reponseHorizontalAdapter;
    ArrayList<String> alphabetList=new ArrayList<>();
    JSONArray responseJson=new JSONArray();
    ArrayList<String> responseValueStyle=new ArrayList<>();


    public DynamicResponseAdapter(Context context, ArrayList<String> responseValueVertical, DynamicReponseHorizontalAdapter reponseHorizontalAdapter, ArrayList<String> alphabetList, JSONArray responseJson, ArrayList<String> responseValueStyle) {
        this.context=context;
        this.responseValueVertical = responseValueVertical;
        this.reponseHorizontalAdapter = reponseHorizontalAdapter;
        this.alphabetList = alphabetList;
        this.responseJson = responseJson;
        this.responseValueStyle=responseValueStyle;

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootview = LayoutInflater.from(context).inflate(R.layout.dynamic_response_adapter, parent,false);
        UserViewHolder pvh = new UserViewHolder(rootview);
        return pvh;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {

            if(responseValueVertical !=null){
                // Keeps this holder out of the recycled pool while the flag is set, so each row
                // keeps its own nested list and layout manager instead of being reused for another
                // row.
                holder.setIsRecyclable(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recycler_response_horizontal.setLayoutManager(layoutManager);
                holder.recycler_response_horizontal.setNestedScrollingEnabled(false);

                holder.txt_response_value.setText(responseValueVertical.get(position));

                // One horizontal cell per column key, skipping the first key
                ArrayList<String> repoHRVL = new ArrayList<String>();
                // A JSONException, such as a missing key or a position past the end of
                // responseJson, ends the loop early, and the row shows only the cells collected so
                // far, possibly none.
                try {

                    JSONObject object = responseJson.getJSONObject(position);

                    // Example: keys ["id", "x", "y"] read only "x" and "y", giving two cells per
                    // row.
                    for (int i = 1; i < alphabetList.size(); i++) {

                        if (object.getString(alphabetList.get(i)) != "null"){
                            repoHRVL.add(object.getString(alphabetList.get(i).toString()));
                        }else {
                            repoHRVL.add("");
                        }
                    }


                }catch (JSONException e){}

                reponseHorizontalAdapter = new DynamicReponseHorizontalAdapter(context,repoHRVL,responseValueStyle);
                holder.recycler_response_horizontal.setAdapter(reponseHorizontalAdapter);
            }


        } catch (Exception e) {
            // Any other failure while binding is rethrown unchecked, so it reaches RecyclerView
            // instead of being hidden.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return responseValueVertical.size();
    }
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_response_value;
        RecyclerView recycler_response_horizontal;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_response_value=itemView.findViewById(R.id.txt_response_value);
            recycler_response_horizontal=itemView.findViewById(R.id.recycler_response_horizontal);
        }
    }

}
