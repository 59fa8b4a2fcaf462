package com.normezo.view.apply;

import java.util.List;

/**
 * View to show user selections
 */
public interface SelectionView {

    /**
     * Shows the current page, its title and selected item ids.
     */
    void showPage(int page);

    void showTitle(String title);

    void showItemIds(List<Integer> items);
}
