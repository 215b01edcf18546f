package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;
import android.view.View;
import com.jalvelor.salesforceapp.AppTest;

class AppStartPrint {
    static void print(Activity a) {
        System.out.println("==== " + a.getClass().getSimpleName());
        for (View root : AppTest.roots(a)) for (String t : AppTest.texts(root)) System.out.println("  " + t.replace('\n', ' '));
    }
}
