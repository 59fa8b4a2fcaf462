package com.normezo.listener;

/**
 * What the statistics list screen asks of its presenter: search the list by a keyword it asks
 * for, and load the list of a data type (0 electricity, 1 water) and page type (0 devices,
 * 1 cities, 2 hotels).
 */
public interface PickerListener {
    void search();
    void loadList(int dataType, int pageType);
}
