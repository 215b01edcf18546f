package com.jalvelor.salesforceapp.core;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.QRBarCodeScanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR / barcode scanner (QRBarCodeScanner), as the outlet visit's chiller check opens it. */
public class QrScannerTest extends CoreSteps {

    @Test
    public void chillerCheckOpensTheScannerAndTakesBackTheCodeItRead() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        until(() -> home.findViewById(R.id.rly_shortcut_nagivation) != null);
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Entry_Visit_Outlet_Activity visit = next(home);
        fix(12.99, 77.57);
        pick((AutoCompleteTextView) visit.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick((AutoCompleteTextView) visit.findViewById(R.id.beatname_search_txt), "Malleswaram");
        pick((AutoCompleteTextView) visit.findViewById(R.id.outlet_search_txt), "Ganesh Provision Store");
        RecyclerView chillers = visit.findViewById(R.id.recycler_chiller_list);
        chillers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lottie_qr_code).performClick();

        ShadowActivity.IntentForResult scan = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(QRBarCodeScanner.class.getName(), scan.intent.getComponent().getClassName());
        QRBarCodeScanner scanner = Robolectric.buildActivity(QRBarCodeScanner.class, scan.intent).setup().get();
        settle(300);
        assertTrue(shownText(scanner, "Scan a barcode or QR Code"));
        shadowOf(visit).receiveResult(scan.intent, Activity.RESULT_OK,
                CaptureManager.resultIntent(new BarcodeResult(new Result("QR401", null, null, BarcodeFormat.QR_CODE), null), null));
        settle(300);
        assertEquals("Verified Successfully", lastToast());
    }
}
