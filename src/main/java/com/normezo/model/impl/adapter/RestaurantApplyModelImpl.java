/*
 * Maps the restaurant-apply operations onto GreenHotelApi hotel-request calls: update goes to
 * reviewHotelRequest, load to getHotelFromRequest, submit to submitHotelRequest and delete to
 * revokeHotelRequest. The class keeps no state and validates nothing itself.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.RestaurantApplyModel;
import com.normezo.model.domain.RestaurantApplyForm;
import com.normezo.service.GreenHotelApi;

public class RestaurantApplyModelImpl implements RestaurantApplyModel {
    @Override
    public void updateRestaurant(int restaurantId, int status, String reason, ResponseCallback callback) {
        GreenHotelApi.reviewHotelRequest(restaurantId, status, reason, callback);
    }

    @Override
    public void loadRestaurant(int accountId, ResponseCallback callback) {
        // This id is an account id, not a restaurant id, as the interface's parameter name states.
        GreenHotelApi.getHotelFromRequest(accountId, callback);
    }

    @Override
    public void submitRestaurantApply(int restaurantId, RestaurantApplyForm applyForm, ResponseCallback callback) {
        GreenHotelApi.submitHotelRequest(restaurantId, applyForm, callback);
    }

    @Override
    public void deleteRestaurant(int restaurantId, ResponseCallback callback) {
        // Same call as MaterialModelImpl.revokeHotelRequest; both revoke a hotel request by id.
        GreenHotelApi.revokeHotelRequest(restaurantId, callback);
    }
}
