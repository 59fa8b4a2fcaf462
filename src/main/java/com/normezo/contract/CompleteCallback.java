package com.normezo.contract;

/**
 * What the application-details screen asks of its presenter: load the request's details.
 */
public interface CompleteCallback {
    void loadDetails();
}
