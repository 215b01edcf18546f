package com.jalvelor.salesforceapp.service;

import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.icu.text.DecimalFormat;
import android.icu.text.DecimalFormatSymbols;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.jalvelor.salesforceapp.Model.*;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import de.hdodenhof.circleimageview.CircleImageView;
import org.json.JSONException;

/**
 * Static helpers shared by every screen: preferences, progress dialogs, null checks, date and
 * amount formats, the order line arithmetic, bitmaps, addresses, validations and device state.
 *
 * Dates: the server sends "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" (or ISO "yyyy-MM-ddTHH:mm:ss"),
 * the screens show and pick "dd-MM-yyyy" and "hh:mm a". Every date helper accepts any of these
 * forms and returns its own output form; null gives "" and text it cannot read comes back as it
 * was (the helpers reading Date.toString() text give "" instead).
 */
public class UtilClass {

    /**
     * Read by Navigation_Activity's back handling: false sends an empty back stack to the
     * dashboard instead of the exit prompt.
     */
    public static boolean isHomeScreenActive = false;

    // Two independent dialogs: the common one and the "Loding" one used for logins and files.
    private static ProgressDialog progressDialog;
    private static ProgressDialog progressDialogLoding;

    private static final String FILE_PROVIDER_AUTHORITY = "com.jalvelor.salesforceapp.fileprovider";

    // ---------------------------------------------------------------- preferences

    public static void savePreferences(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns the stored text, or defaultValue (callers pass null) when the key is absent.
     */
    public static String getPreferences(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void clearPreferences(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    // ---------------------------------------------------------------- progress dialogs

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        progressDialog = newProgressDialog(context, "Please wait...");
    }

    /**
     * Safe to call when no dialog is showing, or from a worker thread (the dialog posts its own
     * dismissal to the main thread).
     */
    public static void dismissProgressDialog() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    /**
     * The tag names the job: "login" while signing in, anything else (e.g. "gallery") while files
     * are prepared.
     */
    public static void showProgressDialogLoding(Context context, String tag) {
        dismissProgressDialogLoding();
        progressDialogLoding = newProgressDialog(context, "login".equals(tag) ? "Signing in..." : "Loading...");
    }

    public static void dismissProgressDialogLoding() {
        dismiss(progressDialogLoding);
        progressDialogLoding = null;
    }

    private static ProgressDialog newProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
            // The window of a finished activity is already gone.
        }
    }

    // ---------------------------------------------------------------- null checks

    public static String CheckNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * For values read back from the offline database or JSON text, where a missing value may also
     * arrive as the word "null".
     */
    public static String CheckNullOffline(String value) {
        return value == null || value.equals("null") ? "" : value;
    }

    public static String CheckNullEmpty(String value) {
        return CheckNullOffline(value);
    }

    public static String CheckNullAndEmpty(String value) {
        return CheckNullOffline(value);
    }

    public static String CheckNullEmptyString(String value) {
        return CheckNullOffline(value);
    }

    public static String CheckNullZero(String value) {
        return CheckNullOffline(value).trim().isEmpty() ? "0" : value;
    }

    public static String CheckNullZeroPointZero(String value) {
        return CheckNullOffline(value).trim().isEmpty() ? "0.0" : value;
    }

    /**
     * CSV cells that are later added up with Integer.parseInt: anything that is not a whole
     * number becomes "0".
     */
    public static String CheckNull_csv_int_values(String value) {
        try {
            return String.valueOf(Integer.parseInt(CheckNullOffline(value).trim()));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    // Defaults match what the cart rows get when a product is first added.
    public static String CheckNullPackageType(String value) {
        return CheckNullOffline(value).trim().isEmpty() ? "BOX" : value;
    }

    public static String CheckNullUnitType(String value) {
        return CheckNullOffline(value).trim().isEmpty() ? "PCS" : value;
    }

    public static String CheckNullSelectedType(String value) {
        return CheckNullOffline(value).trim().isEmpty() ? "UnitType" : value;
    }

    // ---------------------------------------------------------------- dates

    public static String CurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /** "5" gives "05"; the PJP day rows are built as dd-MM-yyyy from these. */
    public static String getZeroFront(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Server date-time to the short visit date, dd-MM-yyyy (compared with today's date). */
    public static String Isodateformater(String value) {
        return reformat(value, "dd-MM-yyyy");
    }

    /** Server date to the yyyy-MM-dd value sent back in requests. */
    public static String Isodateformater1(String value) {
        return reformat(value, "yyyy-MM-dd");
    }

    public static String IsodateformaterDate(String value) {
        return reformat(value, "yyyy-MM-dd");
    }

    public static String IsodateformaterFullDate(String value) {
        return reformat(value, "dd-MM-yyyy");
    }

    public static String IsodateformaterFullDateTime(String value) {
        return reformat(value, "dd-MM-yyyy hh:mm a");
    }

    public static String Isotimeformaterfull(String value) {
        return reformat(value, "hh:mm a");
    }

    /** PJP month ("yyyy-MM" or a date in it) for the list row. */
    public static String IsodateformaterMonth(String value) {
        return reformat(value, "MMM yyyy");
    }

    public static String IsodateformaterMonthII(String value) {
        return reformat(value, "MMMM yyyy");
    }

    /** PJP item date for a filled day row; same text as IsodateformaterMonthVI gives that day. */
    public static String IsodateformaterMonthIII(String value) {
        return reformat(value, "dd-MM-yyyy (EEE)");
    }

    /** Month number of a PJP month, e.g. "03"; parsed as int. */
    public static String IsodateformaterMonthV(String value) {
        return reformat(value, "MM");
    }

    /** dd-MM-yyyy day of a PJP row to its shown label. */
    public static String IsodateformaterMonthVI(String value) {
        return reformat(value, "dd-MM-yyyy (EEE)");
    }

    /** Year of a PJP month, e.g. "2024"; parsed as int. */
    public static String IsodateformaterYear(String value) {
        return reformat(value, "yyyy");
    }

    /**
     * dd-MM-yyyy to the Date.toString() form ("EEE MMM dd HH:mm:ss zzz yyyy") that the single-date
     * strips parse.
     */
    public static String IsodateformatTime(String value) {
        Date date = parseDate(value);
        return date == null ? CheckNull(value) : date.toString();
    }

    /** Picked dd-MM-yyyy to the server's yyyy-MM-dd. */
    public static String IOSDateFormat(String value) {
        return reformat(value, "yyyy-MM-dd");
    }

    /** Server yyyy-MM-dd to the Indian dd-MM-yyyy. */
    public static String IOSINDDateFormat(String value) {
        return reformat(value, "dd-MM-yyyy");
    }

    /** Date.toString() text of a single-date strip entry to dd-MM-yyyy. */
    public static String IOSINDDateFormat_VII(String value) {
        return fromDateString(value, "dd-MM-yyyy");
    }

    public static String IOSINDDateFormat_date(String value) {
        return fromDateString(value, "dd");
    }

    public static String IOSINDDateFormat_day(String value) {
        return fromDateString(value, "EEE");
    }

    public static String IOSINDDateFormat_month(String value) {
        return fromDateString(value, "MMM");
    }

    /** Month picker "M-yyyy" to the shown "MMM, yyyy". */
    public static String IOSDateFormatMonthYear(String value) {
        return reformat(value, "MMM, yyyy", "M-yyyy");
    }

    /** Month picker "M-yyyy" to the request value "yyyy-MM". */
    public static String IOSDateFormatMonthYear_II(String value) {
        return reformat(value, "yyyy-MM", "M-yyyy");
    }

    /** Server month ("yyyy-MM", or a date in it) to the shown "MMM, yyyy". */
    public static String IOSDateFormatMonthYear_III(String value) {
        return reformat(value, "MMM, yyyy");
    }

    /** Shown "MMM,yyyy" (a space after the comma is accepted) to the request value "yyyy-MM". */
    public static String IOSDateFormatMonthYear_IV(String value) {
        return reformat(value, "yyyy-MM", "MMM,yyyy", "MMM yyyy", "MMM-yyyy");
    }

    /** Allowance list month as shown ("MMM,yyyy", "MMM-yyyy", "MMM yyyy" or "yyyy-MM") to "yyyy-MM". */
    public static String IOSDateFormatMonthYear_V(String value) {
        return reformat(value, "yyyy-MM", "MMM,yyyy", "MMM-yyyy", "MMM yyyy", "yyyy-MM");
    }

    /** Picked "dd-MM-yyyy hh:mm a" to the server's "yyyy-MM-dd HH:mm:ss". */
    public static String ISTtoTwentyFourHours(String value) {
        return reformat(value, "yyyy-MM-dd HH:mm:ss");
    }

    /** Stored "yyyy-MM-dd HH:mm:ss" to the shown "dd-MM-yyyy hh:mm a". */
    public static String ISTtoTwentyFourHoursToTwelveHours(String value) {
        return reformat(value, "dd-MM-yyyy hh:mm a");
    }

    public static String DateTimeParseyyyyMMddHHmmssToddMMyyyy(String value) {
        return reformat(value, "dd-MM-yyyy");
    }

    /** Offline punch time ("yyyy-MM-dd hh:mm a") to the shown "dd-MM-yyyy hh:mm a". */
    public static String DateFormatOffline(String value) {
        return reformat(value, "dd-MM-yyyy hh:mm a");
    }

    /** Server date to its day of month, e.g. "05"; parsed as int. */
    public static String parseDateBEFormatTodd(String value) {
        return reformat(value, "dd");
    }

    /** Month picker "M-yyyy" to "MMM yyyy" in English, which the PJP report reads back. */
    public static String ParseDateMMyyyyToMMMyyyy(String value) {
        Date date = parse(CheckNull(value).trim(), "M-yyyy");
        return date == null ? CheckNull(value) : new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * A saved date or date-time (dd-MM-yyyy [hh:mm a] or yyyy-MM-dd [HH:mm:ss]) to
     * "yyyy-MM-dd HH:mm:ss", from which getDate and getTime take the shown parts.
     */
    public static String parseDateToyyyyMMdd(String value) {
        return reformat(value, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDate(String value) {
        return reformat(value, "dd-MM-yyyy");
    }

    public static String getTime(String value) {
        return reformat(value, "hh:mm a");
    }

    public static String ParseMonthyyyyMMtoMM(String value) {
        return reformat(value, "MM", "yyyy-MM");
    }

    public static String ParseMonthyyyyMMtoyyyy(String value) {
        return reformat(value, "yyyy", "yyyy-MM");
    }

    /** Picked "hh:mm a" to "HH:mm:ss". */
    public static String ParseTime_hh_HH(String value) {
        return reformat(value, "HH:mm:ss", "hh:mm a", "HH:mm");
    }

    /**
     * Reads value with the given patterns (or, with none, any server or screen form) and writes
     * it with outputPattern. null gives ""; unreadable text is returned unchanged.
     */
    private static String reformat(String value, String outputPattern, String... inputPatterns) {
        if (value == null) {
            return "";
        }
        Date date = inputPatterns.length == 0 ? parseDate(value) : parse(value.trim(), inputPatterns);
        return date == null ? value : new SimpleDateFormat(outputPattern).format(date);
    }

    /**
     * The form is chosen by its shape first, so "05-03-2024" is never read as the year 5: a
     * leading four-digit year means a server value, dd-MM-yyyy a screen value, else a bare time.
     * Longer patterns come first; parsing stops at the first pattern that reads the text.
     */
    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.matches("\\d{4}-.*")) {
            return parse(text, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM");
        } else if (text.matches("\\d{1,2}-\\d{1,2}-\\d{4}.*")) {
            return parse(text, "dd-MM-yyyy hh:mm a", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy");
        }
        return parse(text, "hh:mm a", "HH:mm:ss", "HH:mm");
    }

    private static Date parse(String text, String... patterns) {
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern).parse(text);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** Date.toString() text is always English, whatever the device language. */
    private static String fromDateString(String value, String outputPattern) {
        try {
            Date date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(value);
            return new SimpleDateFormat(outputPattern).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- amounts and order totals

    /** Amount with two decimals and Indian grouping: "1234567.5" gives "12,34,567.50". */
    public static String DecimalFormatAmount(String value) {
        return formatNumber(value, "#,##,##0.00");
    }

    /** Amount or weight with up to two decimals: "1234.5" gives "1,234.5", "1235" gives "1,235". */
    public static String AmountFormat(String value) {
        return formatNumber(value, "#,##,##0.##");
    }

    /** Whole quantity with Indian grouping: "150000" gives "1,50,000". */
    public static String IntegerFormatAmount(String value) {
        return formatNumber(value, "#,##,##0");
    }

    private static String formatNumber(String value, String pattern) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        try {
            double number = Double.parseDouble(value.replace(",", "").trim());
            return new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.ENGLISH)).format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Line total with GST as a plain number for the cart JSON ("1250.00", no grouping, since the
     * totals are re-read with Float.parseFloat): pieces x price, plus gst percent of that. "Box"
     * counts qty x unitsPerPackage pieces; any other uom counts qty pieces. Empty or unreadable
     * numbers count as 0.
     */
    public static String productTotalamountCalculationSO(String qty, String unitsPerPackage, String gst, String price, String uom) {
        double amount = pieces(qty, unitsPerPackage, uom) * toNumber(price);
        amount = amount + amount * toNumber(gst) / 100;
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** The same line total for display: "₹ 1,250.00". */
    public static String productTotalamountCalculation(String qty, String unitsPerPackage, String gst, String price, String uom) {
        return "\u20B9 " + DecimalFormatAmount(productTotalamountCalculationSO(qty, unitsPerPackage, gst, price, uom));
    }

    /** A stored line total (GST included) for display: "₹ 1,250.00". */
    public static String productLineItemAmountCalculation(String amount) {
        return "\u20B9 " + DecimalFormatAmount(String.format(Locale.ENGLISH, "%.2f", toNumber(amount)));
    }

    /** Pieces on the line: "Box" gives qty x unitsPerPackage (2 boxes of 12 give "24"), else qty. */
    public static String totalPcsQty(String qty, String unitsPerPackage, String uom) {
        return plainNumber(pieces(qty, unitsPerPackage, uom));
    }

    /** Net weight of the line: pieces (as totalPcsQty counts them) x net weight of one piece. */
    public static String totalPcsNetWeight(String qty, String unitsPerPackage, String netWeight, String uom) {
        return plainNumber(pieces(qty, unitsPerPackage, uom) * toNumber(netWeight));
    }

    /**
     * Manual discount of the line before GST: pieces x price x percent / 100, e.g. 4 pieces at 50
     * with 10% give "20.00".
     */
    public static String totalManualDiscountAmount(String qty, String unitsPerPackage, String price, String discountPercentage, String uom) {
        double discount = pieces(qty, unitsPerPackage, uom) * toNumber(price) * toNumber(discountPercentage) / 100;
        return String.format(Locale.ENGLISH, "%.2f", discount);
    }

    private static double pieces(String qty, String unitsPerPackage, String uom) {
        double count = toNumber(qty);
        return "Box".equalsIgnoreCase(uom) ? count * toNumber(unitsPerPackage) : count;
    }

    private static double toNumber(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Up to three decimals, no trailing zeros: 24.0 gives "24", 2.50 gives "2.5". */
    private static String plainNumber(double value) {
        if (value == 0) {
            return "0";
        }
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- bitmaps

    /** Decodes a camera file and turns it upright as its EXIF orientation says. */
    public static Bitmap decodeToRotate(String path) {
        return rotate(decodeSampled(path), path);
    }

    /** Scales a bitmap down to at most 1024 px on its longer side, for upload. */
    public static Bitmap decodeToCompress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= 1024) {
            return bitmap;
        }
        float scale = 1024f / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Decodes the file, turned upright by the EXIF data of path, and scaled for upload. */
    public static Bitmap decodeFile(File file, String path) {
        return decodeToCompress(rotate(decodeSampled(file.getAbsolutePath()), path));
    }

    /** JPEG bytes at full quality, for Base64 upload. */
    public static byte[] convertBase64(Bitmap bitmap) {
        return jpegBytes(bitmap, 100);
    }

    /** JPEG bytes at quality 25, for the smaller selfie and offline uploads. */
    public static byte[] convertBase64_25(Bitmap bitmap) {
        return jpegBytes(bitmap, 25);
    }

    public static String bitmapToString(Bitmap bitmap) {
        return Base64.encodeToString(jpegBytes(bitmap, 100), Base64.DEFAULT);
    }

    /** Returns null for null or undecodable text. */
    public static Bitmap base64ToBitmap(String encoded) {
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Stamps the punch selfie with time, address and name, saves it and returns a shareable uri. */
    public static Uri getAttendanceLocalBitmapUri(Bitmap bitmap, String dateTime, String address, String name, Context context) {
        return saveStamped(context, bitmap, "Attendance-" + System.currentTimeMillis() + ".jpg", name, address, dateTime);
    }

    /** Same for a downloaded photo; tag (e.g. "attendance") starts the file name. */
    public static Uri getLocalBitmapUriApiresponse(Bitmap bitmap, String dateTime, String address, String name, Context context, String tag) {
        return saveStamped(context, bitmap, tag + "-" + System.currentTimeMillis() + ".jpg", name, address, dateTime);
    }

    /** Stamps a downloaded photo with title, date-time, address and employee; saved as fileName. */
    public static Uri getLocalBitmapUri_response(Bitmap bitmap, String title, String dateTime, String address, String employee, String fileName, Context context) {
        return saveStamped(context, bitmap, fileName, title, address, dateTime, employee);
    }

    /** Same for a photo just taken with the camera. */
    public static Uri getLocalBitmapUriCamera(Bitmap bitmap, String title, String dateTime, String address, String employee, String fileName, Context context) {
        return saveStamped(context, bitmap, fileName, title, address, dateTime, employee);
    }

    /**
     * A stored path to its file. file:// and this app's content:// uris are accepted too; a
     * content uri is looked up by name in the app's Pictures folder, where the photos are kept.
     */
    public static File PathUriConvertToFile(Context context, String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        } else if ("content".equals(uri.getScheme())) {
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        }
        return new File(path);
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap rotate(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (Exception e) {
            // No readable EXIF data (or no path): keep the bitmap as decoded.
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static byte[] jpegBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return stream.toByteArray();
    }

    /**
     * Draws the non-empty lines in white from the top left (text size 60, or 90 for photos over
     * 500 px high, as the screens stamp theirs), writes a JPEG to the app's Pictures folder and
     * returns its FileProvider uri, or null when it cannot be written.
     */
    private static Uri saveStamped(Context context, Bitmap bitmap, String fileName, String... lines) {
        if (bitmap == null) {
            return null;
        }
        Bitmap stamped = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(stamped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(stamped.getHeight() <= 500 ? 60 : 90);
        float y = paint.getTextSize() * 5 / 3;
        for (String line : lines) {
            if (line != null && !line.isEmpty()) {
                canvas.drawText(line, 50, y, paint);
                y += 120;
            }
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            stamped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    // ---------------------------------------------------------------- location and addresses

    /**
     * Stores the freshest last known fix of any enabled provider under "last_known_location_lat"
     * and "last_known_location_lng". Nothing is stored without a fix or without permission.
     */
    public static void getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best != null) {
            savePreferences(context, "last_known_location_lat", String.valueOf(best.getLatitude()));
            savePreferences(context, "last_known_location_lng", String.valueOf(best.getLongitude()));
        }
    }

    /** The full address line, or "" when none is found. */
    public static String getFullAddress(LatLng latLng, Context context) {
        Address address = firstAddress(latLng, context);
        return address == null ? "" : CheckNull(address.getAddressLine(0));
    }

    /**
     * "short:full" (area, then the full line) as Entry_OutletUniversal splits it, or
     * "Location Not Found".
     */
    public static String getFullAddressUniversal(LatLng latLng, Context context) {
        Address address = firstAddress(latLng, context);
        if (address == null) {
            return "Location Not Found";
        }
        return getShortAddress(latLng, context) + ":" + CheckNull(address.getAddressLine(0));
    }

    /** Area and town, e.g. "Adyar, Chennai" (the full line when neither is known), or "". */
    public static String getShortAddress(LatLng latLng, Context context) {
        Address address = firstAddress(latLng, context);
        if (address == null) {
            return "";
        }
        String area = CheckNull(address.getSubLocality());
        String town = CheckNull(address.getLocality());
        if (area.isEmpty() && town.isEmpty()) {
            return CheckNull(address.getAddressLine(0));
        }
        return area.isEmpty() || town.isEmpty() ? area + town : area + ", " + town;
    }

    private static Address firstAddress(LatLng latLng, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- validations

    /** The screens' own rule: 10 to 13 characters, not letters only (digits, "+", spaces). */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && !mobile.matches("[a-zA-Z]+") && mobile.length() >= 10 && mobile.length() <= 13;
    }

    public static boolean isValidEmailId(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Indian PIN code: six digits, not starting with 0. */
    public static boolean isValidPincode(String pincode) {
        return pincode != null && pincode.matches("[1-9][0-9]{5}");
    }

    /** GSTIN: state code, PAN, entity number, "Z", check character (e.g. 33ABCDE1234F1Z5). */
    public static boolean GstValidation(String gst) {
        return gst != null && gst.toUpperCase(Locale.ROOT).matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");
    }

    // ---------------------------------------------------------------- device state

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetConnected(Context context) {
        return isOnline(context);
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Battery charge in percent, e.g. "85". */
    public static String mobileBatteryPersentage(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }

    /** True when the notification channel exists and is not silenced (importance above none). */
    public static boolean isChannelEnabled(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channelId);
            return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Screen width ("width") or height (anything else) in pixels. */
    public static String getDisplaySize(Context context, String dimension) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return String.valueOf("width".equals(dimension) ? metrics.widthPixels : metrics.heightPixels);
    }

    /**
     * Name of the employee with this id: the signed-in user's own name, else the name in the team
     * list; "" when unknown.
     */
    public static String getUserEmployeeName(Context context, String empId) {
        MCompanyLogin[] user = get_user_Details(context);
        if (user != null && user.length > 0 && empId != null && empId.equals(user[0].getEmp_uniqu_id())) {
            return CheckNull(user[0].getComp_user_name());
        }
        MCompanyUserList[] team = getsave_User_Emp_Details(context);
        if (team != null) {
            for (MCompanyUserList member : team) {
                if (empId != null && empId.equals(member.getLogin_unique_id())) {
                    return CheckNull(member.getLogin_emp_name());
                }
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- pickers

    /** Date picker writing dd-MM-yyyy into textView; future days are offered only when allowed. */
    public static void DatePickerDialogMethod(Context context, final TextView textView, boolean allowFutureDate) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                textView.setText(new SimpleDateFormat("dd-MM-yyyy").format(picked.getTime()));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (!allowFutureDate) {
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Picker for a date field (dateMode: dd-MM-yyyy, future days allowed) or a time field (not
     * dateMode: "hh:mm a", or "HH:mm" when is24Hour).
     */
    public static void showDateselectionDialog(Context context, final TextView textView, boolean dateMode, final boolean is24Hour) {
        if (dateMode) {
            DatePickerDialogMethod(context, textView, true);
            return;
        }
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                textView.setText(new SimpleDateFormat(is24Hour ? "HH:mm" : "hh:mm a").format(picked.getTime()));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), is24Hour).show();
    }

    /**
     * Opens the whole list under a field that shows "All": the adapter's filter is cleared first,
     * so the text does not narrow the choices.
     */
    public static void AutoCompleteTextViewSetDropDown(final AutoCompleteTextView textView) {
        ListAdapter adapter = textView.getAdapter();
        if (adapter instanceof Filterable) {
            ((Filterable) adapter).getFilter().filter(null, new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    textView.showDropDown();
                }
            });
        } else {
            textView.showDropDown();
        }
    }

    // ---------------------------------------------------------------- language labels

    // Message of the dashboard's "What is New Client Visit" / "New Distributor Visit" prompts in
    // the language of the employee's state; company is the company's display name.

    public static String english_language_newoutlet(String company) {
        return "A New Client Visit is a visit to an outlet that does not yet sell " + company + " products. Do you want to continue?";
    }

    public static String english_language_newdistributor(String company) {
        return "A New Distributor Visit is a visit to a distributor who does not yet work with " + company + ". Do you want to continue?";
    }

    public static String hindi_language_newoutlet(String company) {
        return "नया क्लाइंट विज़िट उस दुकान पर की जाने वाली विज़िट है जो अभी तक " + company + " के उत्पाद नहीं बेचती। क्या आप जारी रखना चाहते हैं?";
    }

    public static String hindi_language_newdistributor(String company) {
        return "नया डिस्ट्रीब्यूटर विज़िट उस डिस्ट्रीब्यूटर से की जाने वाली विज़िट है जो अभी तक " + company + " के साथ काम नहीं करता। क्या आप जारी रखना चाहते हैं?";
    }

    public static String tamil_language_newoutlet(String company) {
        return "புதிய வாடிக்கையாளர் வருகை என்பது இதுவரை " + company + " பொருட்களை விற்காத கடைக்குச் செல்லும் வருகை. தொடர விரும்புகிறீர்களா?";
    }

    public static String tamil_language_newdistributor(String company) {
        return "புதிய விநியோகஸ்தர் வருகை என்பது இதுவரை " + company + " உடன் பணியாற்றாத விநியோகஸ்தரைச் சந்திக்கும் வருகை. தொடர விரும்புகிறீர்களா?";
    }

    public static String malayalam_language_newoutlet(String company) {
        return "ഇതുവരെ " + company + " ഉൽപ്പന്നങ്ങൾ വിൽക്കാത്ത കടയിലേക്കുള്ള സന്ദർശനമാണ് പുതിയ ക്ലയന്റ് സന്ദർശനം. തുടരണോ?";
    }

    public static String malayalam_language_newdistributor(String company) {
        return "ഇതുവരെ " + company + " യുമായി പ്രവർത്തിക്കാത്ത വിതരണക്കാരനെ കാണുന്ന സന്ദർശനമാണ് പുതിയ വിതരണക്കാരൻ സന്ദർശനം. തുടരണോ?";
    }

    public static String telugu_language_newoutlet(String company) {
        return "కొత్త క్లయింట్ సందర్శన అంటే ఇంకా " + company + " ఉత్పత్తులను అమ్మని దుకాణానికి చేసే సందర్శన. కొనసాగించాలనుకుంటున్నారా?";
    }

    public static String telugu_language_newdistributor(String company) {
        return "కొత్త డిస్ట్రిబ్యూటర్ సందర్శన అంటే ఇంకా " + company + " తో పని చేయని డిస్ట్రిబ్యూటర్‌ను కలిసే సందర్శన. కొనసాగించాలనుకుంటున్నారా?";
    }

    public static String kannada_language_newoutlet(String company) {
        return "ಹೊಸ ಕ್ಲೈಂಟ್ ಭೇಟಿ ಎಂದರೆ ಇನ್ನೂ " + company + " ಉತ್ಪನ್ನಗಳನ್ನು ಮಾರಾಟ ಮಾಡದ ಅಂಗಡಿಗೆ ನೀಡುವ ಭೇಟಿ. ಮುಂದುವರಿಸಲು ಬಯಸುವಿರಾ?";
    }

    public static String kannada_language_newdistributor(String company) {
        return "ಹೊಸ ವಿತರಕರ ಭೇಟಿ ಎಂದರೆ ಇನ್ನೂ " + company + " ಜೊತೆ ಕೆಲಸ ಮಾಡದ ವಿತರಕರನ್ನು ಭೇಟಿ ಮಾಡುವುದು. ಮುಂದುವರಿಸಲು ಬಯಸುವಿರಾ?";
    }

    // ---------------------------------------------------------------- compress / serialize

    /** Product catalogue handed to the take-order screen as one intent extra: Gson, GZIP, Base64. */
    public static String compressLoginTakeOrderProduct(VisitedShopModel.LoginProductList[] products) {
        return Base64.encodeToString(gzip(new Gson().toJson(products).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Reverse of compressLoginTakeOrderProduct; null when the text cannot be read. */
    public static VisitedShopModel.LoginProductList[] decompressString(String compressed) {
        try {
            String json = new String(gunzip(Base64.decode(compressed, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, VisitedShopModel.LoginProductList[].class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Photo list handed to the viewer as one byte[] extra: parcelled, then GZIP. */
    public static byte[] compressParcelableArrayList(ArrayList<? extends Parcelable> list) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedList(list);
            return gzip(parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public static <T> ArrayList<T> decompressToParcelableArrayList(byte[] compressed, Parcelable.Creator<T> creator) {
        byte[] bytes = gunzip(compressed);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.createTypedArrayList(creator);
        } finally {
            parcel.recycle();
        }
    }

    /** A list of strings as JSON array text, kept in a JSON field of the PJP report rows. */
    public static String serializeArrayList(List<String> list) {
        return new JSONArray(list).toString();
    }

    /** Reverse of serializeArrayList; unreadable text gives an empty list. */
    public static List<String> deserializeArrayList(String serialized) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(serialized);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        } catch (Exception ignored) {
            // stays empty
        }
        return list;
    }

    /** Each key with its value as text, for the form-parameter requests. */
    public static HashMap<String, String> jsonObjectToHashMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static byte[] gunzip(byte[] data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // Cached server lists (stored by VolleyRequest) follow.

    // ---------------------------------------------------------------- cached server lists

    /**
     * The list VolleyRequest keeps as JSON array text under key, read back as type; null when it
     * is absent or unreadable.
     */
    private static <T> T cachedList(Context context, String key, Class<T> type) {
        String json = getPreferences(context, key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static VisitedShopModel.LoginDefaultProductList[] get_save_default_login_product_list_details(Context context) {
        return cachedList(context, "Login_product_list_Details", VisitedShopModel.LoginDefaultProductList[].class);
    }

    public static DistiBeatBaseOutlet_Model.distBaseBeatList[] get_save_distributor_based_beat_outlet(Context context) {
        return cachedList(context, "DISTRIBUTOR_BASED_BEAT_LIST", DistiBeatBaseOutlet_Model.distBaseBeatList[].class);
    }

    public static Distribution_Type_Model[] get_save_dstribution_type(Context context) {
        return cachedList(context, "distributor_type_details", Distribution_Type_Model[].class);
    }

    public static ERPReportModel.AccountStatementItemList[] get_save_erpItem_List(Context context) {
        return cachedList(context, "ERPITEMLIST", ERPReportModel.AccountStatementItemList[].class);
    }

    public static ERPReportModel.TrasansactionSummaryList[] get_save_erpSummary_List(Context context) {
        return cachedList(context, "ERPSUMMARYLIST", ERPReportModel.TrasansactionSummaryList[].class);
    }

    public static ERPReportModel.AccountStatementTransactionList[] get_save_erpTransaction_List(Context context) {
        return cachedList(context, "ERPTRANSACTIONLIST", ERPReportModel.AccountStatementTransactionList[].class);
    }

    public static LoginChiller_Model.LoginBeatMaster_Details[] get_save_login_beatmaster_details(Context context) {
        return cachedList(context, "Login_beatmaster_Details", LoginChiller_Model.LoginBeatMaster_Details[].class);
    }

    public static LoginChiller_Model.LoginChillerBrand_Details[] get_save_login_chillerBrand_details(Context context) {
        return cachedList(context, "Emp_Login_chillerbrand_Details", LoginChiller_Model.LoginChillerBrand_Details[].class);
    }

    public static LoginChiller_Model.LoginChillerCapacity_Details[] get_save_login_chillerCapacity_details(Context context) {
        return cachedList(context, "Emp_Login_chillercapacity_Details", LoginChiller_Model.LoginChillerCapacity_Details[].class);
    }

    public static LoginChiller_Model.LoginDistributorMaster_Details[] get_save_login_distrimaster_details(Context context) {
        return cachedList(context, "Login_distrimaster_Details", LoginChiller_Model.LoginDistributorMaster_Details[].class);
    }

    public static LoginChiller_Model.LoginMarketDetails[] get_save_login_market_details(Context context) {
        return cachedList(context, "Login_Market_Details", LoginChiller_Model.LoginMarketDetails[].class);
    }

    public static LoginChiller_Model.LoginProductList[] get_save_login_product_list_details(Context context) {
        return cachedList(context, "Login_product_list_Details", LoginChiller_Model.LoginProductList[].class);
    }

    public static LoginChiller_Model.LoginProductMaster[] get_save_login_product_master_details(Context context) {
        return cachedList(context, "Login_product_master_Details", LoginChiller_Model.LoginProductMaster[].class);
    }

    public static VisitedShopModel.LoginProductList[] get_save_login_Take_order_product_list_details(Context context) {
        return cachedList(context, "Login_product_list_Details", VisitedShopModel.LoginProductList[].class);
    }

    public static Emp_Login_State_Model[] get_save_loginemp_state_details(Context context) {
        return cachedList(context, "Emp_Login_State_Details", Emp_Login_State_Model[].class);
    }

    public static DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] get_save_visits_master_outlet(Context context) {
        return cachedList(context, "VISITS_SHOP_LIST", DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[].class);
    }

    public static MCompanyLogin[] get_user_Details(Context context) {
        return cachedList(context, "user_details", MCompanyLogin[].class);
    }

    public static Allowance_Model.AllowanceDetailItemList[] getallowance_detail_item_list(Context context) {
        return cachedList(context, "allowance_detail_item_list", Allowance_Model.AllowanceDetailItemList[].class);
    }

    public static MDistributorMasterView.MDistributorDetails[] getdistributordetails(Context context) {
        return cachedList(context, "DISTRIBUTORDETAILS", MDistributorMasterView.MDistributorDetails[].class);
    }

    public static PurchaseOrderListModel.DistributorOverallDiscount[] getDistributorOverallDiscountDetails(Context context) {
        return cachedList(context, "DISTRIBUTOROVERALLDISCOUNTDETAILS", PurchaseOrderListModel.DistributorOverallDiscount[].class);
    }

    public static PurchaseOrderListModel.DistributorSchemeOffers[] getDistributorSchemeOffersDetails(Context context) {
        return cachedList(context, "DISTRIBUTORSCHEMEOFFERSDETAILS", PurchaseOrderListModel.DistributorSchemeOffers[].class);
    }

    public static PurchaseOrderListModel.DistributorWeightBasedDiscount[] getDistributorWeightBasedDiscountDetails(Context context) {
        return cachedList(context, "DISTRIBUTWEIGHTBASEDDISCOUNTDETAILS", PurchaseOrderListModel.DistributorWeightBasedDiscount[].class);
    }

    public static PJPModel.item_details[] getPJPItemDetails(Context context) {
        return cachedList(context, "PJPITEMDETAILS", PJPModel.item_details[].class);
    }

    public static MShopMasterView.MShop_Promoter_View_Model[] getsave_alreadyshopview_pro_stock_details(Context context) {
        return cachedList(context, "VIEWSHOPPROMOTERPRODUCTLISTDETAILS", MShopMasterView.MShop_Promoter_View_Model[].class);
    }

    public static Zone_District_Model[] getsave_area_master_dristict_list_details(Context context) {
        return cachedList(context, "DISTRICTLIST", Zone_District_Model[].class);
    }

    public static AreaMasterModel.AreaMasterList[] getsave_area_master_item(Context context) {
        return cachedList(context, "AREAMASTERLIST", AreaMasterModel.AreaMasterList[].class);
    }

    public static Emp_Zone_Model[] getsave_area_master_zone_list_details(Context context) {
        return cachedList(context, "ZONELIST", Emp_Zone_Model[].class);
    }

    public static Area_Type_Model[] getsave_area_type_list_details(Context context) {
        return cachedList(context, "AREATYPELIST", Area_Type_Model[].class);
    }

    public static BeatMasterViewModel.BeatMasterViewBeatDetails[] getsave_beatmaster_infodetails(Context context) {
        return cachedList(context, "BEATMASTERVIEWINFO", BeatMasterViewModel.BeatMasterViewBeatDetails[].class);
    }

    public static DashBoardModel.MEmpolyeeDetails[] getsave_dash_board(Context context) {
        return cachedList(context, "DASHBOARD", DashBoardModel.MEmpolyeeDetails[].class);
    }

    public static DashBoardModel.MDashBoardManagerSummery[] getsave_dash_manager(Context context) {
        return cachedList(context, "DASHBOARDMANAGER", DashBoardModel.MDashBoardManagerSummery[].class);
    }

    public static DashBoardModel.MDash_All_Emp_InOut_Details[] getsave_dashboard_all_emp_count(Context context) {
        return cachedList(context, "DASHBOARD_TOTAL_EMP_COUNT", DashBoardModel.MDash_All_Emp_InOut_Details[].class);
    }

    public static VisitedDistributorModel.VisitedDistributorInformation[] getsave_distrbutorinfodetails(Context context) {
        return cachedList(context, "VISITEDDISTRIBUTORINFO", VisitedDistributorModel.VisitedDistributorInformation[].class);
    }

    public static VisitedDistributorModel.VisitedDistributorStockInfo[] getsave_distrbutorsreturndetails(Context context) {
        return cachedList(context, "getsave_distrbutorsreturndetails", VisitedDistributorModel.VisitedDistributorStockInfo[].class);
    }

    public static VisitedDistributorModel.VisitedDistributorStockInfo[] getsave_distrbutorstockdetails(Context context) {
        return cachedList(context, "VISITEDDISTRIBUTORSTOCKINFO", VisitedDistributorModel.VisitedDistributorStockInfo[].class);
    }

    public static MDistributorMasterView.MDistributorPoductDetails[] getsave_Distri_product_stock_list(Context context) {
        return cachedList(context, "DISTRISTOCKPRODUCTLIST", MDistributorMasterView.MDistributorPoductDetails[].class);
    }

    public static MDistributorMasterView.DistributorMasterViewDistributorCodeDetails[] getsave_distributor_code_details(Context context) {
        return cachedList(context, "getsave_distributor_code_details", MDistributorMasterView.DistributorMasterViewDistributorCodeDetails[].class);
    }

    public static MDistributorMasterView.DistributorMasterViewEmployeeDetails[] getsave_distributor_employeemapping_details(Context context) {
        return cachedList(context, "getsave_distributor_employeemapping_details", MDistributorMasterView.DistributorMasterViewEmployeeDetails[].class);
    }

    public static MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] getsave_distributor_productsubtype_details(Context context) {
        return cachedList(context, "ONBOADING_DISTRIBUTOR_PRODUCTSUBTYPE", MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[].class);
    }

    public static EmployeeIndividualModel.DailyActiviySummaryDetails[] getsave_employee_activity(Context context) {
        return cachedList(context, "EMPLOYEEDAILYACTIVITY", EmployeeIndividualModel.DailyActiviySummaryDetails[].class);
    }

    public static EmployeeMasterModel.DistributorMarketMappingDetails[] getsave_employee_distributor_mapping(Context context) {
        return cachedList(context, "EMPLOYEEMASTERMAPPINGDETAILS", EmployeeMasterModel.DistributorMarketMappingDetails[].class);
    }

    public static Frequency_Model.Distri_Details[] getsave_freq_distri_details(Context context) {
        return cachedList(context, "FREQUENCEDISTRIDETAILS", Frequency_Model.Distri_Details[].class);
    }

    public static Frequency_Model.Distri_Visit_Details[] getsave_freq_distri_visits_details(Context context) {
        return cachedList(context, "FREQUENCEDISTRIVISITDETAILS", Frequency_Model.Distri_Visit_Details[].class);
    }

    public static Frequency_Model.Outlet_Details[] getsave_freq_outlet_details(Context context) {
        return cachedList(context, "FREQUENCEOUTLETDETAILS", Frequency_Model.Outlet_Details[].class);
    }

    public static Frequency_Model.Outlet_Visit_Details[] getsave_freq_outlet_visits_details(Context context) {
        return cachedList(context, "FREQUENCEOUTLETVISITDETAILS", Frequency_Model.Outlet_Visit_Details[].class);
    }

    public static MarketInfra_Model.MarketInfra_Distri[] getsave_infra_distri_details(Context context) {
        return cachedList(context, "MARKETINFRADISTRIDETAILS", MarketInfra_Model.MarketInfra_Distri[].class);
    }

    public static MarketInfra_Model.MarketInfra_Employee[] getsave_infra_emp_details(Context context) {
        return cachedList(context, "MARKETINFRAEMPLOYEEDETAILS", MarketInfra_Model.MarketInfra_Employee[].class);
    }

    public static MarketInfra_Model.MarketInfra_Outlet[] getsave_infra_outlet_details(Context context) {
        return cachedList(context, "getsave_infra_outlet_details", MarketInfra_Model.MarketInfra_Outlet[].class);
    }

    public static MDistributorMasterView.DistributorMasterViewInventoryMapping[] getsave_inventoryDepotRouteMapping_details(Context context) {
        return cachedList(context, "getsave_inventoryDepotRouteMapping_details", MDistributorMasterView.DistributorMasterViewInventoryMapping[].class);
    }

    public static LoginChiller_Model.LoginOutletUniverseChillerCapcity[] getsave_login_outletuniverse_chiller(Context context) {
        return cachedList(context, "Login_OUTLET_UNIVERSE_CHILLER", LoginChiller_Model.LoginOutletUniverseChillerCapcity[].class);
    }

    public static Management_Model.Management_All_Outlets[] getsave_manage_all_outlets(Context context) {
        return cachedList(context, "MANAGEMENTEMPOUTLETVISITS", Management_Model.Management_All_Outlets[].class);
    }

    public static Management_Model.Management_Chiller_Outlets[] getsave_manage_chiller_outlets(Context context) {
        return cachedList(context, "MANAGEMENTEMPCHILLEROUTLETVISITS", Management_Model.Management_Chiller_Outlets[].class);
    }

    public static Management_Model.Management_Distri_Visits[] getsave_manage_distri_visits(Context context) {
        return cachedList(context, "MANAGEMENTEMPDISTRIVISITS", Management_Model.Management_Distri_Visits[].class);
    }

    public static Management_Model.Management_Emp_Avg_Times[] getsave_manage_emp_avg_time(Context context) {
        return cachedList(context, "MANAGEMENTEMPAVGTIMING", Management_Model.Management_Emp_Avg_Times[].class);
    }

    public static Management_Model.Management_Emp_Status[] getsave_manage_emp_status(Context context) {
        return cachedList(context, "MANAGEMENTEMPSTATUS", Management_Model.Management_Emp_Status[].class);
    }

    public static MarketIntelligence_Model.MarketIntelligence_view_details[] getsave_marketintelligence_view_details(Context context) {
        return cachedList(context, "MARKETINTELLIGENCEVIEWDETAILS", MarketIntelligence_Model.MarketIntelligence_view_details[].class);
    }

    public static MarketIntelligence_Model.MarketIntelligence_view_newlanuch_details[] getsave_marketintelligence_view_newlanuch_details(Context context) {
        return cachedList(context, "MARKETINTELLIGENCEVIEWNEWLANUCHDETAILS", MarketIntelligence_Model.MarketIntelligence_view_newlanuch_details[].class);
    }

    public static MarketIntelligence_Model.MarketIntelligence_view_offer_details[] getsave_marketintelligence_view_offer_details(Context context) {
        return cachedList(context, "MARKETINTELLIGENCEVIEWOFFERDETAILS", MarketIntelligence_Model.MarketIntelligence_view_offer_details[].class);
    }

    public static MarketIntelligence_Model.MarketIntelligence_view_price_details[] getsave_marketintelligence_view_price_details(Context context) {
        return cachedList(context, "MARKETINTELLIGENCEVIEWPRICEDETAILS", MarketIntelligence_Model.MarketIntelligence_view_price_details[].class);
    }

    public static ModernTraders_Model.ProductList[] getsave_moderntraders_productlist_details(Context context) {
        return cachedList(context, "MODERNTRADERSPRODUCTLIST", ModernTraders_Model.ProductList[].class);
    }

    public static DashBoardModel.MDash_MonthtoDate_Target_Details[] getsave_monthtodate_target(Context context) {
        return cachedList(context, "DASHBOARD_MONTHTODATE_TARGET", DashBoardModel.MDash_MonthtoDate_Target_Details[].class);
    }

    public static OfficeMaster_Model.OfficeType[] getsave_office_typelist_details(Context context) {
        return cachedList(context, "OFFICEMASTERTYPELIST", OfficeMaster_Model.OfficeType[].class);
    }

    public static DB_MasterModel.OfflineOutletMappingDistributorList[] getsave_OfflineOutletMappingDistributorListdetails(Context context) {
        return cachedList(context, "OUTLETMAPPINGDISTRIBUTORDETAILS", DB_MasterModel.OfflineOutletMappingDistributorList[].class);
    }

    public static OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[] getsave_onoboarding_distributor_details(Context context) {
        return cachedList(context, "ONBOARDINGDISTRIBUTORDETAILS", OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[].class);
    }

    public static OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[] getsave_onoboarding_reportingEmployee_details(Context context) {
        return cachedList(context, "ONBOARDINGREPORTINGEMPLOYEEDETAILS", OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[].class);
    }

    public static OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] getsave_onoffboarding_approvalhistory_details(Context context) {
        return cachedList(context, "ONOFFBOARDINGAPPROVALHISTORYDETAILS", OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[].class);
    }

    public static OnBoardingOffBoarding_Model.EmployeeMappedDistrbutorList[] getsave_onoffboarding_distributor_details(Context context) {
        return cachedList(context, "ONOFFBOARDINGDISTRIBUTORDETAILS", OnBoardingOffBoarding_Model.EmployeeMappedDistrbutorList[].class);
    }

    public static OnBoardingOffBoarding_Model.EmployeeReportingList[] getsave_onoffboarding_emprepoting_details(Context context) {
        return cachedList(context, "ONOFFBOARDINGEMPREPORTINGDETAILS", OnBoardingOffBoarding_Model.EmployeeReportingList[].class);
    }

    public static OnBoardingOffBoarding_Model.onBoardingViewRouteList[] getsave_onoffboarding_routemapping_details(Context context) {
        return cachedList(context, "getsave_onoffboarding_routemapping_details", OnBoardingOffBoarding_Model.onBoardingViewRouteList[].class);
    }

    public static AreaMasterModel.OutletUniversalViewBranding[] getsave_outlet_branding_item(Context context) {
        return cachedList(context, "BRADINGITEMS", AreaMasterModel.OutletUniversalViewBranding[].class);
    }

    public static AreaMasterModel.OutletUniversalViewChiller[] getsave_outlet_chiller_item(Context context) {
        return cachedList(context, "CHILLERITEMS", AreaMasterModel.OutletUniversalViewChiller[].class);
    }

    public static Outlet_Category_Model.Outlet_Classification_Details[] getsave_Outlet_Classification(Context context) {
        return cachedList(context, "OUTLETCLASSIFICATION", Outlet_Category_Model.Outlet_Classification_Details[].class);
    }

    public static AreaMasterModel.OutletUniversalViewCompetitors[] getsave_outlet_competitors_item(Context context) {
        return cachedList(context, "COMPETOTORSITEMS", AreaMasterModel.OutletUniversalViewCompetitors[].class);
    }

    public static AreaMasterModel.OutletUniversalViewPlacementStatus[] getsave_outlet_placement_item(Context context) {
        return cachedList(context, "PLACEMENTSTATUS", AreaMasterModel.OutletUniversalViewPlacementStatus[].class);
    }

    public static AreaMasterModel.OutletUniversalViewPotential[] getsave_outlet_potrntial_item(Context context) {
        return cachedList(context, "POTRNTIALITEMS", AreaMasterModel.OutletUniversalViewPotential[].class);
    }

    public static Outlet_Category_Model.Outlet_Type_Details[] getsave_Outlet_Type(Context context) {
        return cachedList(context, "OUTLETYPE", Outlet_Category_Model.Outlet_Type_Details[].class);
    }

    public static DashBoardModel.MDash_OutletUniverseDetails[] getsave_outlet_universe_count(Context context) {
        return cachedList(context, "DASHBOARD_OUTLETUNIVERSE", DashBoardModel.MDash_OutletUniverseDetails[].class);
    }

    public static VisitedShopModel.VisitedShopOrderDetails[] getsave_outlet_visit_order_list(Context context) {
        return cachedList(context, "VISITORDERLIST", VisitedShopModel.VisitedShopOrderDetails[].class);
    }

    public static VisitedShopModel.VisitedShopSupplyDetails[] getsave_outlet_visit_supply_list(Context context) {
        return cachedList(context, "VISITSUPPLYLIST", VisitedShopModel.VisitedShopSupplyDetails[].class);
    }

    public static VisitedShopModel.VisitedShopCurrentStockDetails[] getsave_OutletVisit_CurrentStockList(Context context) {
        return cachedList(context, "getsave_OutletVisit_CurrentStockList", VisitedShopModel.VisitedShopCurrentStockDetails[].class);
    }

    public static Promoter_Model.Promoter_view_product_Model[] getsave_promoter_product(Context context) {
        return cachedList(context, "PROMOTERPRODUCTQTYDETAILS", Promoter_Model.Promoter_view_product_Model[].class);
    }

    public static EmployeeIndividualModel.LastPunchInOutDetails[] getsave_punchinout_summary(Context context) {
        return cachedList(context, "EMPLOYEEPUNCHINOUTSUMMARY", EmployeeIndividualModel.LastPunchInOutDetails[].class);
    }

    public static Punchout_Status_Model.punchoutStatusAttendanceDetails[] getsave_punchout_attendanceDetails(Context context) {
        return cachedList(context, "PUNCHOUTSTATUSATTENDANCEDETAILS", Punchout_Status_Model.punchoutStatusAttendanceDetails[].class);
    }

    public static Punchout_Status_Model.punchoutStatusMonthToDateWeightCategoryList[] getsave_punchout_monthCategoryWeightLists(Context context) {
        return cachedList(context, "PUNCHOUTSTATUSMONTHWEIGHTCATEGORYLIST", Punchout_Status_Model.punchoutStatusMonthToDateWeightCategoryList[].class);
    }

    public static Punchout_Status_Model.Punchout_Status_MonthToDate_Model[] getsave_punchout_monthtodate_status(Context context) {
        return cachedList(context, "PUNCHOUTSTATUSMONTHTODATE", Punchout_Status_Model.Punchout_Status_MonthToDate_Model[].class);
    }

    public static Punchout_Status_Model.punchoutStatusPJPPlanDetails[] getsave_punchout_pjp_plan_status(Context context) {
        return cachedList(context, "getsave_punchout_pjp_plan_status", Punchout_Status_Model.punchoutStatusPJPPlanDetails[].class);
    }

    public static Punchout_Status_Model.Punchout_Status_Today_Model[] getsave_punchout_today_status(Context context) {
        return cachedList(context, "PUNCHOUTSTATUSTODAY", Punchout_Status_Model.Punchout_Status_Today_Model[].class);
    }

    public static Punchout_Status_Model.punchoutStatusTodayWeightCategoryList[] getsave_punchout_todayCategoryWeightLists(Context context) {
        return cachedList(context, "PUNCHOUTSTATUSTODAYWEIGHTCATEGORYLIST", Punchout_Status_Model.punchoutStatusTodayWeightCategoryList[].class);
    }

    public static PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails[] getsave_purchaseorder_approvalhistory_details(Context context) {
        return cachedList(context, "getsave_purchaseorder_approvalhistory_details", PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails[].class);
    }

    public static PurchaseOrderListModel.purchaseOrderViewDistributorDetails[] getsave_purchaseorder_distributor_details(Context context) {
        return cachedList(context, "PURCHASEORDERDISTRIBUTORDETAILS", PurchaseOrderListModel.purchaseOrderViewDistributorDetails[].class);
    }

    public static PurchaseOrderListModel.purchaseOrderViewItemList[] getsave_purchaseorder_item_details(Context context) {
        return cachedList(context, "PURCHASEORDERITEMLIST", PurchaseOrderListModel.purchaseOrderViewItemList[].class);
    }

    public static PurchaseOrderListModel.purchaseOrderViewVenderDetails[] getsave_purchaseorder_vender_details(Context context) {
        return cachedList(context, "PURCHASEORDERVENDERDETAILS", PurchaseOrderListModel.purchaseOrderViewVenderDetails[].class);
    }

    public static DashBoardModel.DashboardReleaseNotes[] getsave_releaseNotes(Context context) {
        return cachedList(context, "getsave_releaseNotes", DashBoardModel.DashboardReleaseNotes[].class);
    }

    public static TargetAchivement_Model.TargetDetailsView_Item_Model[] getsave_save_target_achive_item_details(Context context) {
        return cachedList(context, "TARGETACHIVEVIEWDETAILS", TargetAchivement_Model.TargetDetailsView_Item_Model[].class);
    }

    public static ServiceComplaint_Model.ViewServiceItem_List[] getsave_service_item(Context context) {
        return cachedList(context, "SERVICEITEMLIST", ServiceComplaint_Model.ViewServiceItem_List[].class);
    }

    public static VisitedShopModel.VisitedShopCollectionDetails[] getsave_shop_visit_collection_details(Context context) {
        return cachedList(context, "getsave_shop_visit_collection_details", VisitedShopModel.VisitedShopCollectionDetails[].class);
    }

    public static VisitedShopModel.VisitedShopViewReturnDetails[] getsave_shop_visit_sales_return_details(Context context) {
        return cachedList(context, "getsave_shop_visit_sales_return_details", VisitedShopModel.VisitedShopViewReturnDetails[].class);
    }

    public static VisitedShopModel.MshopVisit_View_Distributor_List[] getsave_shop_visit_view_distri_list_details(Context context) {
        return cachedList(context, "VIEWSHOP_VISIT_VIEW_DISTRILISTDETAILS", VisitedShopModel.MshopVisit_View_Distributor_List[].class);
    }

    public static MShopMasterView.MShopMaster_Distri_Beat_Details[] getsave_shopview_beat_distr_details(Context context) {
        return cachedList(context, "VIEWSHOPDISTRIBEATDETAILS", MShopMasterView.MShopMaster_Distri_Beat_Details[].class);
    }

    public static MShopMasterView.ChillerDetailList[] getsave_shopview_chillerdetails(Context context) {
        return cachedList(context, "VISITOUTLETCHILLERDETAILS", MShopMasterView.ChillerDetailList[].class);
    }

    public static MShopMasterView.MshopMaster_Distributor_List[] getsave_shopview_distri_list_details(Context context) {
        return cachedList(context, "VIEWSHOPMASTERDISTRILISTDETAILS", MShopMasterView.MshopMaster_Distributor_List[].class);
    }

    public static MShopMasterView.MShopMaster_Product_List_Details[] getsave_shopview_pro_stock_details(Context context) {
        return cachedList(context, "VIEWSHOPPRODUCTLISTDETAILS", MShopMasterView.MShopMaster_Product_List_Details[].class);
    }

    public static ServiceComplaint_Model.SparePart_List[] getsave_spare_list(Context context) {
        return cachedList(context, "SPAREPARTLIST", ServiceComplaint_Model.SparePart_List[].class);
    }

    public static ServiceComplaint_Model.ServiceStatus_List[] getsave_status_list(Context context) {
        return cachedList(context, "SERVICESTATUS", ServiceComplaint_Model.ServiceStatus_List[].class);
    }

    public static Outlet_Category_Model.OutletSubCategoryList[] getsave_subcategory_item(Context context) {
        return cachedList(context, "SUBCATEGORYMASTERLIST", Outlet_Category_Model.OutletSubCategoryList[].class);
    }

    public static MDistributorMasterView.SubDistributorList[] getsave_SubDistributorList(Context context) {
        return cachedList(context, "getsave_SubDistributorList", MDistributorMasterView.SubDistributorList[].class);
    }

    public static TargetAchivement_Model.Target_Add_List_Model[] getsave_target_add_list(Context context) {
        return cachedList(context, "TARGETACHIVEVIEWADDLISTDETAILS", TargetAchivement_Model.Target_Add_List_Model[].class);
    }

    public static TargetAchivement_Model.Target_Add_View_Model[] getsave_target_add_view(Context context) {
        return cachedList(context, "TARGETACHIVEVIEWADDVIEWDETAILS", TargetAchivement_Model.Target_Add_View_Model[].class);
    }

    public static TodayPlansModel.todayOdometerDetails[] getsave_todayodometerdetails(Context context) {
        return cachedList(context, "getsave_todayodometerdetails", TodayPlansModel.todayOdometerDetails[].class);
    }

    public static TodayPlansModel.todayplansDetails[] getsave_todayplandetails(Context context) {
        return cachedList(context, "TODAYPLAN", TodayPlansModel.todayplansDetails[].class);
    }

    public static TodayPlansModel.todayselfieDetails[] getsave_todayselfiedetails(Context context) {
        return cachedList(context, "TODAYSELFIEDETAILS", TodayPlansModel.todayselfieDetails[].class);
    }

    public static MCompanyUserList[] getsave_User_Emp_Details(Context context) {
        return cachedList(context, "user_emp_details", MCompanyUserList[].class);
    }

    public static SalesOrder_Model.salesOrderDistributorDetails[] getsave_visit_salesorder_distributor_details(Context context) {
        return cachedList(context, "getsave_visit_salesorder_distributor_details", SalesOrder_Model.salesOrderDistributorDetails[].class);
    }

    public static SalesOrder_Model.salesOrderOutletDetails[] getsave_visit_salesorder_outlet_details(Context context) {
        return cachedList(context, "SALESORDEROUTLETVIEWDETAILS", SalesOrder_Model.salesOrderOutletDetails[].class);
    }

    public static SalesOrder_Model.salesOrderViewProductList[] getsave_visit_salesorder_product_details(Context context) {
        return cachedList(context, "SALESORDERITEMVIEWDETAILS", SalesOrder_Model.salesOrderViewProductList[].class);
    }

    public static CompetitorPriceActivityModel.CompetitorDetailsView[] getsaveCompetitorDetails(Context context) {
        return cachedList(context, "getsaveCompetitorDetails", CompetitorPriceActivityModel.CompetitorDetailsView[].class);
    }

    public static PurchaseOrderListModel.PurchaseOrderCompanyDetails[] getsaveDistributorCompanyDetails(Context context) {
        return cachedList(context, "DISTRIBUTORCOMPANYALERTSDETAILS", PurchaseOrderListModel.PurchaseOrderCompanyDetails[].class);
    }

    public static MShopMasterView.MShopMasterShopDetails[] getshopdetails(Context context) {
        return cachedList(context, "SHOPDETAILS", MShopMasterView.MShopMasterShopDetails[].class);
    }

    public static TodayPlansModel.punchinoutStatus[] gettodayinoutdetails(Context context) {
        return cachedList(context, "TODAYINOUTDETAILS", TodayPlansModel.punchinoutStatus[].class);
    }

    public static MVisiteNewShopModel.MVisiteNewShopModelInfo[] getvisitnewshopinfodetails(Context context) {
        return cachedList(context, "NEWSHOPDETAILS", MVisiteNewShopModel.MVisiteNewShopModelInfo[].class);
    }

    // ---------------------------------------------------------------- requests

    /**
     * A request body: a copy of item with the signed-in user's comp_id, emp_id, user_id and
     * admin_ind, which the server reads on every list request.
     */
    public static JSONObject MainRequestItem(Context context, JSONObject item) throws JSONException {
        JSONObject request = new JSONObject(item.toString());
        MCompanyLogin[] user = get_user_Details(context);
        if (user != null && user.length > 0) {
            request.put("comp_id", user[0].getCompny_id());
            request.put("emp_id", user[0].getEmp_uniqu_id());
            request.put("user_id", user[0].getUser_id());
            request.put("admin_ind", user[0].getComp_user_admin_ind());
        }
        return request;
    }

    /**
     * Asks the server for the employee's profile and loads its photo into view; nothing changes
     * when there is no photo or the request fails.
     */
    public static void ProfileImageAPICall(final Context context, String empId, String compId, final CircleImageView view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", compId);
        params.put("emp_id", empId);
        VolleyRequest.getInstance(context).myProfileAPICall(context, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (view != null && response instanceof MyProfileModel[] && ((MyProfileModel[]) response).length > 0) {
                    String photo = ((MyProfileModel[]) response)[0].getProfile_photo();
                    if (photo != null && !photo.isEmpty()) {
                        Glide.with(context).load(photo).dontAnimate().into(view);
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    public static Allowance_Model.AllowanceItemDetails_View[] getsave_allowance_view_item_details(Context context) {
        return cachedList(context, "allowance_view_item_details", Allowance_Model.AllowanceItemDetails_View[].class);
    }
}
