package com.jalvelor.salesforceapp.service;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Adds nothing to the library's capture activity, so it can be declared as its own activity with
 * the default scanning behaviour.
 */
public class QRBarCodeScanner extends CaptureActivity {
}
