package com.normezo.callback;

/**
 * What the My tab asks of its presenter: start, each time the tab's view is made. Its presenter
 * does nothing then.
 */
public interface SimpleCallback {
    void start();
}
