package com.normezo.callback;

/**
 * What the statistics page asks of its presenter: pick a year and month and reload, pick a
 * sub-hotel and reload, tell whether there are sub-hotels to pick, and show the environment series
 * that a radio button selects.
 */
public interface PageListener {
    void selectEnvironmentSeries(int position);
    void pickSubHotel();
    void pickYearMonth();
    boolean hasSubHotels();
}
