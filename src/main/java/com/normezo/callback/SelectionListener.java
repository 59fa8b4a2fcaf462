package com.normezo.callback;

/**
 * What the green page asks of its presenter: open the application's details, first making the
 * application with the given request type if there is none yet, and set which entries are visible.
 */
public interface SelectionListener {
    void openApplication(int requestType);

    void showEntries();
}
