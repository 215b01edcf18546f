/*
 * Displays photos in a RecyclerView and lets the user mark them for selection. Each row loads its
 * picture in one of two ways: in "localstore" mode it decodes a content URI through MediaStore,
 * and otherwise it fetches a remote URL with Glide. The `check` list is the shared selection
 * state. It is seeded in the constructor, read on every bind to draw the checkbox and overlay, and
 * updated on overlay taps before being handed back to the hosting Gallery_Activity. Tapping an
 * image opens Photoviewer_Activity with the whole list and the tapped position, and a long press
 * passes the position to the activity.
 */
package com.jalvelor.salesforceapp.PhotoGallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Rows to show; the constructor stores the caller's list itself, so the adapter and the caller
     * share one list.
     */
    List<ImageModel> data=new ArrayList<>();
    private String str_image_check="0";
    /**
     * Keys of the selected rows: image_uri values in "localstore" mode and url values otherwise.
     */
    ArrayList<String> check=new ArrayList<>();
     public  interface OnClickListener{
        void onItemClick(View view,ImageModel viewModel,int pos);
        void onItemLongClick(View view,ImageModel viewModel,int pos);
    }
    /**
     * When this is empty, the selection overlay is hidden on every row.
     */
    private String str_key;
    private ArrayList<String> selectedvalues;
    /**
     * "localstore" picks URI decoding and image_uri keys; any other value picks Glide loading and
     * url keys.
     */
    private String select_type;

    /**
     * Overwritten on each local bind, so these hold only the most recently decoded row.
     */
    Uri uri_photo1=null;
    Bitmap rotatebitmap1=null;

    /**
     * The context must be a Gallery_Activity, because the long-press and overlay taps cast it to
     * one. A null Selectedvalues throws here.
     */
    public GalleryAdapter(Context mContext, List<ImageModel> list,ArrayList<String> Selectedvalues,String key,String select_typ) {
        context = mContext;
        data = list;
        str_key=key;
        selectedvalues=Selectedvalues;
        select_type=select_typ;

        // A list containing an empty string counts as nothing selected, so `check` stays empty;
        // otherwise each value is copied, e.g. ["a","b"] gives a `check` of ["a","b"].
        if (!Selectedvalues.contains("")) {
            for (int i = 0; i < selectedvalues.size(); i++) {
                check.add(String.valueOf(selectedvalues.get(i)));
            }
        }
    }

    private View.OnClickListener onClickListener =null;
    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if(select_type.equals("localstore"))
        {
            try {

                // Decodes the full bitmap synchronously from the content resolver while the row is
                // being bound.
                uri_photo1=Uri.parse(data.get(position).getImage_uri());
                rotatebitmap1= MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri_photo1);
                ((ViewHolder) holder).mImg.setImageBitmap(rotatebitmap1);
                ((ViewHolder) holder).reltvie_gall_lyt.setVisibility(View.VISIBLE);
            } catch (IOException ei) {
                // An unreadable URI hides the whole row layout (GONE), so the broken entry takes
                // no space.
                ei.printStackTrace();
                ((ViewHolder) holder).reltvie_gall_lyt.setVisibility(View.GONE);
            }
        }else {

            // Loads a half-size thumbnail first, then the image scaled to 200x200, and caches both
            // source and result on disk. The listener hides the spinner on both success and
            // failure.
            Glide.with(context).load(data.get(position).getUrl()).thumbnail(0.5f).override(200, 200).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    ((GalleryAdapter.ViewHolder) holder).progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its own error handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    ((GalleryAdapter.ViewHolder) holder).progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide set the drawable into the ImageView itself.
                    return false;
                }
            }).into(((ViewHolder) holder).mImg);
        }
        // The overlay is visible only when a key was passed to the constructor.
        if(str_key.equals("")) {
            ((ViewHolder) holder).lyt_selection_image.setVisibility(View.GONE);
        }else{
            ((ViewHolder) holder).lyt_selection_image.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) holder).check_image_data.setEnabled(false);

        // Rows are recycled, so the checked state and overlay colour must be reset on every bind
        // from `check`; otherwise a reused row would show the previous item's selection.
        // "#80000000" is half-transparent black, and "#00000000" is fully transparent.
        if(select_type.equals("localstore"))
        {
            if(check.contains(data.get(position).image_uri)){
                ((ViewHolder) holder).check_image_data.setChecked(true);
                ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#80000000"));
            }else{
                ((ViewHolder) holder).check_image_data.setChecked(false);
                ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }else{
            if(check.contains(data.get(position).url)){
                ((ViewHolder) holder).check_image_data.setChecked(true);
                ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#80000000"));
            }else{
                ((ViewHolder) holder).check_image_data.setChecked(false);
                ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }

        ((ViewHolder) holder).mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent detailview_intent=new Intent(context,Photoviewer_Activity.class);
                    // The cast needs `data` to be an ArrayList of Parcelable items, and the list
                    // is compressed by UtilClass before it is put in the Intent.
                    detailview_intent.putExtra("data", UtilClass.compressParcelableArrayList((ArrayList<? extends Parcelable>) data));
                    detailview_intent.putExtra("key","multinamewrite");
                    detailview_intent.putExtra("pos",position);
                    detailview_intent.putExtra("select_type",select_type);
                    // Any exception while building or starting the Intent is caught and ignored,
                    // so nothing opens.
                    context.startActivity(detailview_intent);
                } catch (Exception e) {

                }

            }
        });

        ((ViewHolder) holder).mImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((Gallery_Activity)(context)).multipleimageselect(position);
                return true;
            }
        });

        ((ViewHolder) holder).lyt_selection_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox state serves as this row's selected flag, so each tap flips it.
                if(select_type.equals("localstore"))
                {
                    if (!((ViewHolder) holder).check_image_data.isChecked()) {


                        ((ViewHolder) holder).check_image_data.setChecked(true);
                        String str_image_uri=data.get(position).image_uri;
                        // The key is added before the activity is called, so the activity receives
                        // the updated whole list.
                        check.add(data.get(position).image_uri);

                        ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#80000000"));

                        ((Gallery_Activity)(context)).localstoreselectedimages(position,str_image_uri,check);

                    } else {

                        ((ViewHolder) holder).check_image_data.setChecked(false);
                        String str_image_uri=data.get(position).getImage_uri();
                        // remove(Object) drops only the first equal entry.
                        check.remove(data.get(position).image_uri);

                        ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#00000000"));
                        ((Gallery_Activity)(context)).localstoreremoveselectedimages(position,str_image_uri,check);

                    }
                }else{
                    if (!((ViewHolder) holder).check_image_data.isChecked()) {


                        ((ViewHolder) holder).check_image_data.setChecked(true);

                        // Gathers the row's metadata for the activity; empty or null fields are
                        // turned into "" below.
                        String str_url = data.get(position).url;
                        String str_name = data.get(position).name;
                        String str_date_post = data.get(position).datetime;
                        String str_address;
                        String str_distr_name;
                        String str_empname;

                        // An address is looked up only when the latitude is present and not "0.0";
                        // e.g. "12.5" and "77.1" give LatLng(12.5, 77.1). The longitude is parsed
                        // without a check, and Double.valueOf throws NumberFormatException on
                        // non-numeric text.
                        if (data.get(position).address_lat != null && !data.get(position).address_lat.equals("") && !data.get(position).address_lat.equals("0.0")) {
                            Double latitude = Double.valueOf(data.get(position).address_lat);
                            Double longitude = Double.valueOf(data.get(position).address_long);
                            str_address=UtilClass.getShortAddress(new LatLng(latitude,longitude),context);
                        } else {
                            str_address = "";
                        }

                        // A null date becomes "", and any other value is kept as is.
                        if (str_date_post != null && !str_date_post.equals("")) {
                            str_date_post = str_date_post;
                        } else {
                            str_date_post = "";
                        }

                        // A null or empty district name becomes "".
                        if (data.get(position).distr_name != null && !data.get(position).distr_name.equals("")) {
                            str_distr_name = data.get(position).distr_name;
                        } else {
                            str_distr_name = "";
                        }

                        // A null or empty employee name becomes "".
                        if (data.get(position).empname != null && !data.get(position).empname.equals("")) {
                            str_empname = data.get(position).empname;
                        } else {
                            str_empname = "";
                        }

                        // The url is added before notifying the activity, which receives the full
                        // selection list.
                        check.add(data.get(position).url);

                        ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#80000000"));

                        ((Gallery_Activity)(context)).selectedimages(position,str_url,str_name,str_date_post,str_address,str_distr_name,str_empname,check);

                    } else {

                        ((ViewHolder) holder).check_image_data.setChecked(false);

                        // The deselect path builds the same metadata, so the activity gets the
                        // same values for the removed entry as it did when it was selected.
                        String str_url = data.get(position).url;
                        String str_name = data.get(position).name;
                        String str_date_post = data.get(position).datetime;
                        String str_address;
                        String str_distr_name;
                        String str_empname;


                        // Same address rule as on selection: the lookup runs only for a latitude
                        // that is present and not "0.0".
                        if (data.get(position).address_lat != null && !data.get(position).address_lat.equals("") && !data.get(position).address_lat.equals("0.0")) {
                            Double latitude=Double.valueOf(data.get(position).address_lat);
                            Double longitude=Double.valueOf(data.get(position).address_long);
                            str_address=UtilClass.getShortAddress(new LatLng(latitude,longitude),context);
                        } else {
                            str_address = "";
                        }

                        if (str_date_post != null && !str_date_post.equals("")) {
                            str_date_post = data.get(position).datetime;
                        } else {
                            str_date_post = "";
                        }

                        if (data.get(position).distr_name != null && !data.get(position).distr_name.equals("")) {
                            str_distr_name = data.get(position).distr_name;
                        } else {
                            str_distr_name = "";
                        }

                        if (data.get(position).empname != null && !data.get(position).empname.equals("")) {
                            str_empname = data.get(position).empname;
                        } else {
                            str_empname = "";
                        }


                        // Removes only the first matching url from the selection.
                        check.remove(data.get(position).url);

                        ((ViewHolder) holder).lyt_selection_image.setBackgroundColor(Color.parseColor("#00000000"));


                        ((Gallery_Activity)(context)).removeselectedimages(position,str_url,str_name,str_date_post,str_address,str_distr_name, str_empname,check);

                    }
                }

            }
        });

        ((ViewHolder) holder).check_image_data.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count always follows the current size of the shared `data` list.
        return data.size();
    }


    /**
     * Looks up each row's child views once when the row is inflated, so later binds reuse them
     * without searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox check_image_data;
        public ImageView mImg;
        public ProgressBar progressBar;
        public LinearLayout lyt_selection_image;
        public RelativeLayout reltvie_gall_lyt;
        public ViewHolder(View itemView) {
            super(itemView);

            mImg = (ImageView) itemView.findViewById(R.id.item_img);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            check_image_data = (CheckBox) itemView.findViewById(R.id.check_image_data);
            lyt_selection_image = (LinearLayout) itemView.findViewById(R.id.lyt_selection_image);
            reltvie_gall_lyt = (RelativeLayout) itemView.findViewById(R.id.reltvie_gall_lyt);

        }
    }
}
