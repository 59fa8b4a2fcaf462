package com.normezo.model.hotel;

import com.normezo.model.callback.RequestMaterialCallback;
import com.normezo.model.callback.ResponseCallback;

/**
 * MaterialModelImpl forwards every method as-is. submitRequestMaterial takes no id, only a callback.
 */
public interface MaterialModel {
    void updateResource(int materialId, int status, String reason, ResponseCallback callback);

    void revokeHotelRequest(int accountId, ResponseCallback callback);

    void getRequestMaterial(int accountId, RequestMaterialCallback callback);

    void submitRequestMaterial(ResponseCallback callback);


}
