package com.normezo.contract;

/**
 * Single-method listener that signals completion and can be a lambda target.
 */
public interface CompleteCallback {
    void onComplete();
}
