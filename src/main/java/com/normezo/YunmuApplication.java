/*
 * Sets up process-wide logging and routing once, when the application is created. Logger gets a
 * pretty-format adapter whose output would go through LogPrinter, but that adapter accepts no
 * priority. ARouter is then initialised with this application.
 */
package com.normezo;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class YunmuApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        PrettyFormatStrategy cfg = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .tag("Yunmu-Log")
                .logStrategy(new LogPrinter())
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(cfg) {
            // log output is switched off: nothing is loggable
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        ARouter.init(this);
    }

    public class LogPrinter implements LogStrategy {
        /**
         * Last prefix digit handed out; it starts at 0, so a first draw of 0 is bumped to 1.
         */
        private int lastDigit;

        // random digit prefix that differs from the previous one
        private String nextTag() {
            int n = (int) (Math.random() * 10);
            if (n == lastDigit) {
                // A repeat moves one up and wraps 9 to 0: a draw of 4 after 4 gives 5, and a draw
                // of 9 after 9 gives 0.
                n = lastDigit + 1;
                n %= 10;
            }
            lastDigit = n;
            return String.valueOf(n);
        }

        @Override
        public void log(int priority, String tag, String message) {
            // The digit goes in front of whatever tag the format strategy passes, so two
            // consecutive lines never share an exact tag.
            Log.println(priority, nextTag() + tag, message);
        }
    }
}
