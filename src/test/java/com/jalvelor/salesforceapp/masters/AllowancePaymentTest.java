package com.jalvelor.salesforceapp.masters;

import android.widget.EditText;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowancePaymentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A2 allowance payments: a payment viewed, then cancelled with its reason. */
public class AllowancePaymentTest extends AdministrationSteps {

    @Test
    public void paymentIsCancelledOnlyWithAReason() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_employee_allowance_payment, "Priya Nair");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Priya Nair").findViewById(R.id.lyt_allowance_payment).performClick();
        AllowancePaymentActivity payment = next(home, AllowancePaymentActivity.class);
        idleUntil(() -> listed(payment).contains("UTR88231"));
        assertTrue(listed(payment).contains("Claim settled"));
        assertEquals("Payment", text(payment, R.id.ext_payment_for));
        payment.findViewById(R.id.btn_cancel_payment).performClick();
        payment.findViewById(R.id.txt_cancel_ok).performClick();
        assertEquals("Please enter payment cancel reason", lastToast());
        ((EditText) payment.findViewById(R.id.etxt_cancel_reason)).setText("Paid twice");
        payment.findViewById(R.id.txt_cancel_ok).performClick();
        idleUntil(payment::isFinishing);
        open(home, R.id.nav_employee_allowance_payment, "Cancelled");
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Priya Nair")).contains("Cancelled"));
    }

    @Test
    public void typedPaymentForIsSavedWithThePayment() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_employee_allowance_payment, "Priya Nair");
        home.img_set_icon.performClick();
        AllowancePaymentActivity payment = next(home, AllowancePaymentActivity.class);
        pick(payment.findViewById(R.id.auto_employee_name), "Ravi Kumar");
        payment.findViewById(R.id.lyt_calender).performClick();
        acceptDate();
        ((EditText) payment.findViewById(R.id.ext_pay_amount)).setText("500");
        ((EditText) payment.findViewById(R.id.ext_payment_for)).setText("Advance");
        payment.findViewById(R.id.btn_submit).performClick();
        idleUntil(payment::isFinishing);
        open(home, R.id.nav_employee_allowance_payment, "Ravi Kumar");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Ravi Kumar").findViewById(R.id.lyt_allowance_payment).performClick();
        AllowancePaymentActivity saved = next(home, AllowancePaymentActivity.class);
        idleUntil(() -> listed(saved).contains("500"));
        assertEquals("Advance", text(saved, R.id.ext_payment_for));
    }
}
