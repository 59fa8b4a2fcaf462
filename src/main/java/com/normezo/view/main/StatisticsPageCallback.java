package com.normezo.view.main;

/**
 * Calls from the green page's presenter to the page: opening the application details, the build
 * button's label and each entry button's visibility.
 */
public interface StatisticsPageCallback {

  void openApplicationDetails();

  void setBuildButtonText(String message);

  /**
   * Each button's visibility is toggled on its own.
   */
  void setBuildButtonVisible(boolean visible);
  void setTopHundredButtonVisible(boolean visible);

  void setAlreadyButtonVisible(boolean visible);
  void setAuditButtonVisible(boolean visible);

}
