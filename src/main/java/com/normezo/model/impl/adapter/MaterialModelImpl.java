/*
 * Adapts MaterialModel to GreenHotelApi and keeps no fields; each method passes its arguments in
 * their order, though updateResource reaches a call under another name.
 */
package com.normezo.model.impl.adapter;

import com.normezo.model.callback.RequestMaterialCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.MaterialModel;
import com.normezo.service.GreenHotelApi;

public class MaterialModelImpl implements MaterialModel {
    @Override
    public void updateResource(int materialId, int status, String reason, ResponseCallback callback) {
        // Goes to reviewMaterial, so status and reason reach the material review unchanged;
        // nothing here checks the status range or a null reason.
        GreenHotelApi.reviewMaterial(materialId, status, reason, callback);
    }

    @Override
    public void revokeHotelRequest(int accountId, ResponseCallback callback) {
        // Forwards to revokeHotelRequest, the same call RestaurantApplyModelImpl.deleteRestaurant
        // makes.
        GreenHotelApi.revokeHotelRequest(accountId, callback);
    }

    @Override
    public void getRequestMaterial(int accountId, RequestMaterialCallback callback) {
        GreenHotelApi.getRequestMaterial(accountId, callback);
    }

    @Override
    public void submitRequestMaterial(ResponseCallback callback) {
        // Only the callback is sent; no id or material data travels with this call.
        GreenHotelApi.submitRequestMaterial(callback);
    }
}
