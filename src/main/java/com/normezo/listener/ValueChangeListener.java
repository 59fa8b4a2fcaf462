package com.normezo.listener;

/**
 * What the statistics details screen asks of its presenter: open the hotel list for the current
 * data type, and load the statistics of a data type (0 electricity, 1 water) and page type
 * (0 device, 1 city, 2 hotel).
 */
public interface ValueChangeListener {
    void openHotelList();
    void loadStatistics(int dataType, int pageType);
}
