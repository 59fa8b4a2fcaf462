package com.normezo.contract;

/**
 * A refresh hook plus a loading-flag setter; implementers must supply both.
 */
public interface ToggleCallback {
    void onRefresh();

    void setLoading(boolean loading);
}
