package com.normezo.model.hotel;

import com.normezo.model.callback.RequestMaterialCallback;
import com.normezo.model.callback.ResponseCallback;

/**
 * MaterialModelImpl forwards every method as-is. refreshResources takes no id, only a callback.
 */
public interface MaterialModel {
    void updateResource(int materialId, int status, String reason, ResponseCallback callback);

    void loadResource(int accountId, ResponseCallback callback);

    void saveResource(int accountId, RequestMaterialCallback callback);

    void refreshResources(ResponseCallback callback);


}
