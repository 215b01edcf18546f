package com.jalvelor.salesforceapp.PhotoGallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo shown by the gallery and the photo viewer: its URL (or local image uri), its caption
 * and the time, place, distributor and employee it was taken with. The screens build it with the
 * setters and pass lists of it to Photoviewer_Activity as a Parcelable extra; GalleryAdapter, in
 * this package, reads the fields directly.
 */
public class ImageModel implements Parcelable {

    String name, url, datetime, address_lat, address_long, distr_name, empname, image_uri;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        name = in.readString();
        url = in.readString();
        datetime = in.readString();
        address_lat = in.readString();
        address_long = in.readString();
        distr_name = in.readString();
        empname = in.readString();
        image_uri = in.readString();
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(datetime);
        dest.writeString(address_lat);
        dest.writeString(address_long);
        dest.writeString(distr_name);
        dest.writeString(empname);
        dest.writeString(image_uri);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getAddress_lat() {
        return address_lat;
    }

    public void setAddress_lat(String address_lat) {
        this.address_lat = address_lat;
    }

    public String getAddress_long() {
        return address_long;
    }

    public void setAddress_long(String address_long) {
        this.address_long = address_long;
    }

    public String getDistr_name() {
        return distr_name;
    }

    public void setDistr_name(String distr_name) {
        this.distr_name = distr_name;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }
}
