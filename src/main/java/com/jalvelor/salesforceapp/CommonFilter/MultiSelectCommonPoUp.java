/*
 * Shows a non-cancelable dialog that lists names with check boxes and a search box, and saves the
 * chosen ids to preferences as one comma-joined string under the key passed to ShowDialog. The
 * name and id lists line up by index. selectedIdList is the caller's own list object and changes
 * in place on every tick, so it is altered even when the user presses Cancel. Each tick goes
 * through the checkbox listener to SelectALLmethod or SelectionNotAllmethod, which update
 * selectedIdList and then call EditTextRefreshing to rebuild the adapter with the current search
 * text. ShowDialog must run first, since it finds the views and creates the text watcher that the
 * other methods use.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Multi-select popup; the selected ids are saved comma-joined in preferences under the key given to ShowDialog
public class MultiSelectCommonPoUp {

    EditText etxt_search_items;
    MultiSelectListAdapter Adapter;
    RecyclerView recycle_multi_selection;
    /**
     * The constructor replaces this empty list with the caller's list, whose entries line up by
     * index with id_list; FindIdByName relies on that alignment.
     */
    List<String> name_list = new ArrayList<>();
    List<String> id_list = new ArrayList<>();
    /**
     * Ids that are currently ticked; it may hold the empty id, which marks the select-all row as
     * ticked, and a null list makes validation fail.
     */
    List<String> selectedIdList;
    Activity activity;
    Button btn_multiselect_cancel, btn_multiselect_submit;
    Dialog dialog;
    LinearLayoutManager layoutManager;
    /**
     * First visible row, recorded on each scroll and used to scroll back after the adapter is
     * rebuilt.
     */
    int previousScrolledPosition;
    ImageView img_cleartext;

    public MultiSelectCommonPoUp(Activity activity, List<String> name_list,List<String> id_list,List<String> selected_id_list) {
        this.activity = activity;
        this.name_list = name_list;
        this.id_list = id_list;
        // Stores references, not copies, so the caller sees every change made to selected_id_list.
        this.selectedIdList = selected_id_list;

    }

    /**
     * Builds and shows the dialog, wires its controls, then calls EditTextRefreshing to load the
     * list; key picks the search hint and names the preference written on submit.
     */
    public void ShowDialog(String key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog, so only the Cancel and Submit buttons
        // do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.multi_selection_filter_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        btn_multiselect_cancel = dialog.findViewById(R.id.btn_multiselect_cancel);
        btn_multiselect_submit = dialog.findViewById(R.id.btn_multiselect_submit);
        recycle_multi_selection = dialog.findViewById(R.id.recycle_multi_selection);
        etxt_search_items = dialog.findViewById(R.id.etxt_search_items);
        img_cleartext = dialog.findViewById(R.id.img_cleartext);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_multi_selection.setLayoutManager(layoutManager);


        // Known keys set a matching search hint; any other key keeps the hint from the layout.
        if (key.equals("share_multi_select_items_zone")) {
            etxt_search_items.setHint("Search By Zone Name");
        } else if (key.equals("share_multi_select_items_dist")) {
            etxt_search_items.setHint("Search By Distributor Name");
        } else if (key.equals("share_multi_select_items_employee")) {
            etxt_search_items.setHint("Search By Employee Name");
        } else if (key.equals("share_multi_select_items_beat")) {
            etxt_search_items.setHint("Search By Beat Name");
        } else if (key.equals("share_multi_select_items_outlet")) {
            etxt_search_items.setHint("Search By Outlet Name");
        } else if (key.equals("share_multi_select_items_orderstatus")) {
            etxt_search_items.setHint("Search By Order Status");
        } else if (key.equals("share_multi_select_items_outletVisitType")) {
            etxt_search_items.setHint("Search By Visit Type");
        } else if (key.equals("share_multi_select_items_visitTypeLocation")) {
            etxt_search_items.setHint("Search By Visit Type Location");
        } else if (key.equals("share_multi_select_items_networkMode")) {
            etxt_search_items.setHint("Search By Network Type");
        } else if (key.equals("share_multi_select_items_product_category")) {
            etxt_search_items.setHint("Search By Category Name");
        }


        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the search watcher, which shows the full list again and
                // hides this icon.
                etxt_search_items.setText("");
            }
        });


        // Kept in a field so EditTextRefreshing can detach and reattach the same watcher after
        // each rebuild.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on the raw text as typed; afterTextChanged then filters again with the
                // lower-cased text, which is what ValueFilter matches against.
                Adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String filterText = etxt_search_items.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(filterText);
                Adapter.notifyDataSetChanged();
                // The clear icon shows only while there is search text.
                if (filterText.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        recycle_multi_selection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns -1 when no row is visible, and the > 0
                // check in EditTextRefreshing skips that value.
                previousScrolledPosition = layoutManager.findFirstVisibleItemPosition();
            }
        });


        btn_multiselect_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without saving the preference, but any ticks made in the dialog stay in
                // selectedIdList.
                dialog.dismiss();
            }
        });

        btn_multiselect_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    // When the select-all entry is ticked, its empty id is joined too, so ["",
                    // "7", "9"] becomes ",7,9".
                    String joinString = String.join(",", selectedIdList);
                    UtilClass.savePreferences(activity, key, joinString);
                    dialog.dismiss();
                }
            }
        });

        // Runs last because the delayed attach inside it needs searchall to be built already.
        EditTextRefreshing();
    }

    /**
     * Returns true only for a non-null, non-empty selection; otherwise it shows a toast and
     * returns false, so the dialog stays open.
     */
    private boolean validation() {

        if (selectedIdList != null) {
            if (selectedIdList.size() == 0) {
                Toast.makeText(activity, "Please Select AtLeast One Item", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        } else {
            Toast.makeText(activity, "Please Select AtLeast One Item", Toast.LENGTH_SHORT).show();
            return false;
        }


    }

    /**
     * Handles a tick or untick on a single item. A tick adds the id once, and an untick also drops
     * the empty select-all id, since not everything is selected any more.
     */
    private void SelectionNotAllmethod(String list_id, boolean b) {
        if (b) {
            if (!selectedIdList.contains(list_id)) {
                selectedIdList.add(list_id);
            }
            // the empty id stands for the "select all" entry
            if (selectedIdList.size() == (id_list.size() - 1)) {
                selectedIdList.add(0, "");
            }
        } else {
            if (selectedIdList.contains("")) {
                selectedIdList.remove("");
            }
            if (selectedIdList.contains(list_id)) {
                selectedIdList.remove(list_id);
            }
        }

        // Rebuilds the adapter so every row, including select-all, redraws from the updated list.
        EditTextRefreshing();
    }

    /**
     * Creates a fresh adapter over the full name list, filters it by the current search text, and
     * after a 50 ms delay installs it and scrolls back to the last recorded row.
     */
    private void EditTextRefreshing() {
        Adapter = new MultiSelectListAdapter(activity, name_list);
        String filterText = etxt_search_items.getText().toString().toLowerCase(Locale.getDefault());
        // The text is lower-cased here because ValueFilter compares it against lower-cased names.
        Adapter.setFilterStatus(true, filterText);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                recycle_multi_selection.setAdapter(Adapter);
                if (previousScrolledPosition > 0) {
                    layoutManager.scrollToPosition(previousScrolledPosition);
                }
                // Removing before adding leaves one copy of the watcher attached, however many
                // times this runs.
                etxt_search_items.removeTextChangedListener(searchall);
                etxt_search_items.addTextChangedListener(searchall);
            }
        }, 50);
    }

    TextWatcher searchall;

    /**
     * Ticks or unticks everything: it clears the selection and, when b is true, adds each id from
     * id_list once, the empty select-all id included.
     */
    private void SelectALLmethod(boolean b) {
        selectedIdList.clear();
        if (b) {
            for (int i = 0; i < id_list.size(); i++) {
                if (!selectedIdList.contains(id_list.get(i))) {
                    selectedIdList.add(id_list.get(i));
                }
            }
        }
        // Clears the search so the full list is visible after a select-all change.
        etxt_search_items.setText("");
        EditTextRefreshing();

    }

    /**
     * Shows names with check boxes. Each row's tick state is looked up through FindIdByName in
     * selectedIdList, and nameList is swapped for the filtered list whenever the filter publishes.
     */
    public class MultiSelectListAdapter extends RecyclerView.Adapter<MultiSelectListAdapter.UserViewHolder> {

        private Context context;
        List<String> nameList;
        private ValueFilter valueFilter;
        boolean isfiltered = true;
        /**
         * Unfiltered source that the filter searches; the constructor points both this and
         * nameList at the same list.
         */
        List<String> FilterList = new ArrayList<>();

        public MultiSelectListAdapter(Context context, List<String> nameList) {
            this.context = context;
            this.FilterList = nameList;
            this.nameList = nameList;
            // Creates the filter up front so that setFilterStatus can use it.
            getFilter();
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.multi_selection_list_adapter, parent, false);
            return new UserViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            // Marks the holder as not reusable, so a bound row's listeners are not carried over to
            // another position.
            holder.setIsRecyclable(false);
            try {
                // The tick state is set here, before this bind attaches its listener.
                if (selectedIdList.contains(FindIdByName(nameList.get(position)))) {
                    holder.check_multi_select_item.setChecked(true);
                } else {
                    holder.check_multi_select_item.setChecked(false);
                }

                if (nameList.get(position) != null && !nameList.get(position).equals("")) {
                    holder.txt_multi_select_item.setText(nameList.get(position));
                } else {
                    holder.txt_multi_select_item.setText("-");
                }


                // A tap anywhere on the row toggles the box, which then fires the checked-change
                // listener below.
                holder.lyt_multi_selection_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.check_multi_select_item.isChecked()) {
                            holder.check_multi_select_item.setChecked(false);
                        } else {
                            holder.check_multi_select_item.setChecked(true);
                        }

                    }
                });

                holder.check_multi_select_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // An item whose id is empty is the select-all row; a name not found in
                        // name_list also resolves to the empty id.
                        if (FindIdByName(nameList.get(position)).equals("")) {
                            SelectALLmethod(isChecked);
                        } else {
                            SelectionNotAllmethod(FindIdByName(nameList.get(position)), isChecked);
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return nameList.size();
        }

        /**
         * Returns a single filter instance, created on the first call.
         */
        public Filter getFilter() {
            if (valueFilter == null) {
                valueFilter = new ValueFilter();
            }
            return valueFilter;
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            CheckBox check_multi_select_item;
            TextView txt_multi_select_item;
            LinearLayout lyt_multi_selection_item;

            public UserViewHolder(@NonNull View itemView) {
                super(itemView);
                check_multi_select_item = itemView.findViewById(R.id.check_multi_select_item);
                txt_multi_select_item = itemView.findViewById(R.id.txt_multi_select_item);
                lyt_multi_selection_item = itemView.findViewById(R.id.lyt_multi_selection_item);
            }
        }

        /**
         * EditTextRefreshing calls this with true. While isfiltered is false, the filter returns
         * empty results and publishing leaves nameList unchanged.
         */
        public void setFilterStatus(boolean val, String text) {
            isfiltered = val;
            getFilter().filter(text);
        }

        private class ValueFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                if (isfiltered) {

                    // Each name is lower-cased with the default locale and tested with contains
                    // against the constraint as given, so "zo" matches "North Zone" but "Zo"
                    // matches nothing.
                    if (constraint != null && constraint.length() > 0) {
                        List<String> filterList = new ArrayList<String>();
                        for (int i = 0; i < FilterList.size(); i++) {
                            if ((FilterList.get(i).toLowerCase(Locale.getDefault()).contains(constraint))) {
                                filterList.add(FilterList.get(i));
                            }
                        }
                        results.count = filterList.size();
                        results.values = filterList;
                    } else {
                        // Null or empty text returns the whole source list.
                        results.count = FilterList.size();
                        results.values = FilterList;
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (isfiltered) {
                    // Replaces the displayed list, so getItemCount and row positions now refer to
                    // the filtered names.
                    nameList = (List<String>) results.values;
                    notifyDataSetChanged();
                }
            }

        }
        /**
         * Maps a displayed name back to its id by scanning the outer name_list; with duplicate
         * names the last match wins, and an unmatched name gives the empty id.
         */
        private String FindIdByName(String name) {
            String idForFindName = "";
            for (int i = 0; i < name_list.size(); i++) {
                if (name_list.get(i).equals(UtilClass.CheckNullOffline(name))) {
                    idForFindName = id_list.get(i);
                }
            }
            return idForFindName;
        }
    }
}
