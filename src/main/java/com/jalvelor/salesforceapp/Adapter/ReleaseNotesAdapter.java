/*
 * Shows dashboard release notes in a RecyclerView, with one TextView per note, styling each row by
 * its menu type. Rows of type "hm" are bold with no left padding, while other rows are normal
 * weight and indented. A row whose menu type or notes is null or empty gets no text or style set.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class ReleaseNotesAdapter extends RecyclerView.Adapter<ReleaseNotesAdapter.UserViewHolder>{
    Context context;
    /**
     * Replaced by the constructor's list. Its size gives the row count, and positions index into
     * it directly.
     */
    List<DashBoardModel.DashboardReleaseNotes> releaseNotes=new ArrayList<>();
    public ReleaseNotesAdapter(Context context,List<DashBoardModel.DashboardReleaseNotes> releaseNotes) {
        this.context=context;
        this.releaseNotes=releaseNotes;
    }
    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_release_notes,parent,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        if(releaseNotes!=null) {
            if (releaseNotes.get(position).getMenuType() != null && !releaseNotes.get(position).getMenuType().equals("")) {
                // "hm" entries are headings: bold and not indented
                if (releaseNotes.get(position).getMenuType().equals("hm")) {
                    if (releaseNotes.get(position).getNotes() != null && !releaseNotes.get(position).getNotes().equals("")) {
                        holder.txt_content_in_release_notes.setText(releaseNotes.get(position).getNotes());
                        holder.txt_content_in_release_notes.setTypeface(null, Typeface.BOLD);
                        // setPadding takes left, top, right and bottom in pixels. Here a heading
                        // gets 10 px above and no indent.
                        holder.txt_content_in_release_notes.setPadding(0, 10, 0, 0);
                    }
                }else if(releaseNotes.get(position).getNotes() != null && !releaseNotes.get(position).getNotes().equals(""))
                {
                    // The bold style is reset here because a holder that last showed a heading
                    // would otherwise keep it for a plain note.
                    holder.txt_content_in_release_notes.setTypeface(null, Typeface.NORMAL);
                    holder.txt_content_in_release_notes.setText(releaseNotes.get(position).getNotes());
                    // A 30 px left indent sets plain notes apart from the headings above them.
                    holder.txt_content_in_release_notes.setPadding(30, 8, 0, 0);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        return releaseNotes.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder{
        TextView txt_content_in_release_notes;

        public UserViewHolder(View view) {
            super(view);
            txt_content_in_release_notes=(TextView) view.findViewById(R.id.txt_content_in_release_notes);
        }
    }
}
