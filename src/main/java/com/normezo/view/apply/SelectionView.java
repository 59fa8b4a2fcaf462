package com.normezo.view.apply;

import java.util.List;

/**
 * View to show user selections
 */
public interface SelectionView {

    /**
     * Opens a file chooser for one slot, shows the title and marks the slots that hold a file.
     */
    void openFileChooser(int requestCode);

    void showTitle(String title);

    void showFilledSlots(List<Integer> slots);
}
