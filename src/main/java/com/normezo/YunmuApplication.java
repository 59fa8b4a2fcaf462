package com.normezo;

import android.app.Application;
import android.util.Log;

import com.a.a.d;
import com.a.a.f;
import com.a.a.h;

/**
 * Application subclass whose onCreate sets up logging first, then the router.
 */
public class YunmuApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        h cfg = h.a()
                .a(true)
                .a("Yunmu-Log")
                .a(new LogPrinter())
                .a();
        f.a(new com.a.a.a_2(cfg) {
            // log output is switched off: nothing is loggable
            @Override
            public boolean a(int priority, String tag) {
                return false;
            }
        });

        com.alibaba.android.arouter.d.a_2.a(this);
    }

    /**
     * Non-static inner class, so each printer keeps a reference to this Application.
     */
    public class LogPrinter implements d {
        private int lastDigit;

        // random digit prefix that differs from the previous one
        private String nextTag() {
            // Draws 0 to 9. lastDigit starts at 0, so the first tag is never 0. A repeat wraps
            // forward, e.g. last 9 and draw 9 give 0.
            int n = (int) (Math.random() * 10);
            if (n == lastDigit) {
                n = lastDigit + 1;
                n %= 10;
            }
            lastDigit = n;
            return String.valueOf(n);
        }

        @Override
        public void a(int priority, String tag, String message) {
            Log.println(priority, nextTag() + tag, message);
        }
    }
}
