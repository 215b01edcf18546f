package com.jalvelor.salesforceapp.visits1;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** V1: today's outlet visits from the server, split by the journey plan (VisitExistingShopFragment). */
public class OutletVisitListTest extends VisitsTest {

    @Test
    public void todaysTeamVisitsSplitIntoPlannedAndUnplanned() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        RecyclerView list = home.findViewById(R.id.visit_existingshop_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shownText(home, "Ganesh Provision Store"));
        assertTrue(shownText(home, "Ravi Kumar (FC003) (SE)"));

        home.findViewById(R.id.txt_pjp).performClick();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.visit_existingshop_list)).getAdapter().getItemCount());
        home.findViewById(R.id.txt_non_pjp).performClick();
        settle();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.visit_existingshop_list)).getAdapter().getItemCount());
        assertTrue(shownText(home, "Sagar Bakery"));
    }
}
