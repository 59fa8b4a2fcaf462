package com.normezo.model.callback2;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.RestaurantApplyForm;

/**
 * status and reason pass straight through, and nothing here checks their range or nullness.
 */
public interface RestaurantCallback {
    void updateRestaurant(int restaurantId, int status, String reason, ResponseCallback callback);

    void loadRestaurant(int accountId, ResponseCallback callback);

    void submitRestaurantApply(int restaurantId, RestaurantApplyForm applyForm, ResponseCallback callback);

    void deleteRestaurant(int restaurantId, ResponseCallback callback);
}
