package com.jalvelor.salesforceapp.visits1;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends VisitsTest {
    static void dump(android.app.Activity a, String label) {
        for (android.view.View root : roots(a)) System.out.println(label + " " + texts(root));
    }

    @Test
    public void v2() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, next).setup().get();
        locationService();
        settle();
        pick(evo.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick(evo.findViewById(R.id.beatname_search_txt), "Malleswaram");
        for (String f : new String[]{"autocomplete_shopmaster_name","autocomplete_shopmaster_id","outletPriceGroupIdList","outletPriceGroupTypeList"}) { java.lang.reflect.Field fl = Entry_Visit_Outlet_Activity.class.getDeclaredField(f); fl.setAccessible(true); System.out.println(f + " " + fl.get(evo)); }
        pick(evo.findViewById(R.id.outlet_search_txt), "Sagar Bakery");
        dump(evo, "AFTER OUTLET");
        evo.findViewById(R.id.check_visit_only).performClick();
        settle();
        pick(evo.findViewById(R.id.auto_visit_reason_txt), "Shop closed");
        photo(evo, R.id.img_shopphoto1);
        settle();
        for (int i = 0; i < 3; i++) { evo.findViewById(R.id.btn_submit_action).performClick(); settle(); System.out.println("TOAST " + lastToast()); }
        dump(evo, "AFTER SAVE");
        System.out.println("FINISHING " + evo.isFinishing());
    }
}
