/*
 * Declares four restaurant-apply operations, keyed by a restaurant or account id, that each report
 * their outcome through a ResponseCallback; RestaurantApplyModelImpl forwards them to
 * GreenHotelApi.
 */
package com.normezo.model.hotel;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.RestaurantApplyForm;

public interface RestaurantApplyModel {
    void updateRestaurant(int restaurantId, int status, String reason, ResponseCallback callback);

    void loadRestaurant(int accountId, ResponseCallback callback);

    void submitRestaurantApply(int restaurantId, RestaurantApplyForm applyForm, ResponseCallback callback);

    void deleteRestaurant(int restaurantId, ResponseCallback callback);
}
