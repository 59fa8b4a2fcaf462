package com.normezo.view.main;

/**
 * Calls from the statistics page back to its host: retrying, messages and section visibility.
 */
public interface StatisticsPageCallback {

  void onRetry();

  void showMessage(String message);

  /**
   * Each section's visibility is toggled on its own.
   */
  void setElectricityVisible(boolean visible);
  void setWaterVisible(boolean visible);

  void setAirVisible(boolean visible);
  void setNoiseVisible(boolean visible);

}
