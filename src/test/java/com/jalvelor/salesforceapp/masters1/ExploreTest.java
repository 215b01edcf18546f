package com.jalvelor.salesforceapp.masters1;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTest {
    static void open(Navigation_Activity home, int id) {
        MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id);
        home.onNavigationItemSelected(item);
        idleUntil(() -> false);
    }

    static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void m1() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_distributor_master);
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
        row(home, R.id.distributor_list, 0).findViewById(R.id.lyt_fullbgrnd).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("NEXT " + next + next.getExtras());
        Activity form = Robolectric.buildActivity(next.getComponent().getClassName().equals("x") ? null : com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity.class, next).setup().get();
        idleUntil(() -> false);
        System.out.println("FORM " + texts(form.getWindow().getDecorView()));
        form.findViewById(R.id.img_edit_distr).performClick();
        ((EditText) form.findViewById(R.id.etxt_dis_owner_name)).setText("Suresh Gowda");
        form.findViewById(R.id.tv_sign_date).performClick();
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + ((android.widget.TextView) form.findViewById(R.id.tv_sign_date)).isEnabled());
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        try { java.lang.reflect.Field f = form.getClass().getDeclaredField("str_sign_date"); f.setAccessible(true); System.out.println("SSD " + f.get(form));
         f = form.getClass().getDeclaredField("Str_agreement_YesNo"); f.setAccessible(true); System.out.println("AG " + f.get(form)); } catch (Exception e) { throw new RuntimeException(e); }
        form.findViewById(R.id.btn_dis_submit_action).performClick();
        idleUntil(() -> false);
        System.out.println("SIGN " + ((android.widget.TextView) form.findViewById(R.id.tv_sign_date)).getText());for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) System.out.println("T: " + (t.getView()==null? "" : ((android.widget.TextView) t.getView().findViewById(R.id.text)).getText()));System.out.println("TOAST " + toast() + " finishing " + form.isFinishing());
    }
}
