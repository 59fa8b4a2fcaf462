package com.normezo.common.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A once-a-second countdown. The callback always runs on the main thread, so start may be called
 * from any thread, a network callback included.
 */
public class Countdown {

    public interface Callback {
        void onTick(int seconds);

        void onFinish();
    }

    /**
     * onTick gets seconds, seconds - 1, ... 1, one each second starting now; onFinish runs a
     * second after the last tick.
     */
    public static void start(final int seconds, final Callback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            int remaining = seconds;

            @Override
            public void run() {
                if (remaining > 0) {
                    callback.onTick(remaining--);
                    handler.postDelayed(this, 1000);
                } else {
                    callback.onFinish();
                }
            }
        });
    }
}
