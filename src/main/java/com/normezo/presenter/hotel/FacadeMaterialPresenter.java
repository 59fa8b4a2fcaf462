/*
 * Keeps the list of facade building material photo ids for a hotel. loadPhotos fetches the stored
 * ids and shows each one, uploadPhoto adds the id of a new bitmap, and deletePhoto removes an id.
 * materialIds is the shared state. Upload and delete both send the whole list back through
 * submitHotelResource with 1. The list is filled from the server only in loadPhotos, so an upload
 * or delete before that reply works on the empty starting list.
 */
package com.normezo.presenter.hotel;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.normezo.app.AppConfig;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.DialogUtils;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.contract.PhotoCallback;
import com.normezo.model.callback.HotelResourceCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.HotelResourceModel;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.impl.adapter.HotelResourceModelImpl;
import com.normezo.service.SessionHelper;
import com.normezo.view.apply.ImageUploadView;

import java.util.ArrayList;
import java.util.List;

public class FacadeMaterialPresenter implements PhotoCallback {
    private ImageUploadView view;
    private HotelResourceModel model;
    /**
     * Ids of the photos on screen, in display order. An id's index is the position passed to
     * showImage.
     */
    List<Integer> materialIds = new ArrayList<>();
    /**
     * Stays 0 unless typeCode is 2 when loadPhotos runs. It is the id passed to getHotelResource.
     */
    int auditHotelId = 0;
    public FacadeMaterialPresenter(ImageUploadView view) {
        this.view = view;
        model = new HotelResourceModelImpl();
    }

    @Override
    public void loadPhotos() {
        // The cached audit id is read on each loadPhotos, not in the constructor, so the id is set
        // here before the load.
        if(AppConfig.typeCode == 2){
            auditHotelId = (int) (AppCache.get("audit_hotel_id"));
        }
        HotelInfo info = AppPreferences.getInstance().getHotelInfo();
        if(info != null){
            view.showHotelName(info.getName());
        }
        model.getHotelResource(auditHotelId, new HotelResourceCallback() {
            @Override
            public void onHotelResourceInfo(final HotelResourceInfo hotelResourceInfo) {
                if (hotelResourceInfo.getFacadeBuildingMaterialList() != null) {
                    // The server's list replaces the local one, so later uploads append after the
                    // fetched ids.
                    materialIds = hotelResourceInfo.getFacadeBuildingMaterialList();
                    for (int i = 0; i < materialIds.size(); i++) {
                        // Fetched photos have no bitmap here, so null is passed, along with the
                        // id, the full list and the position i.
                        view.showImage(materialIds.get(i), null, hotelResourceInfo.getFacadeBuildingMaterialList(), i);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void deletePhoto(int id) {
        // Removes by position, not by value: indexOf finds where the id sits and remove(int) drops
        // that slot. For ids [5, 9], deletePhoto(9) finds index 1 and leaves [5].
        materialIds.remove(materialIds.indexOf(id));
        HotelResourceInfo resourceInfo = new HotelResourceInfo();
        resourceInfo.setFacadeBuildingMaterialList(materialIds);
        LoadingDialog.show();
        model.submitHotelResource(1, resourceInfo, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                DialogUtils.showToast("删除成功", Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void uploadPhoto(final Bitmap bitmap) {
        SessionHelper.uploadBitmap(bitmap, new IntegerCallback() {
            @Override
            public void onInteger(Integer info) {
                // The new id goes at the end, so after the add its position is size - 1. With two
                // ids already present, the new photo shows at position 2.
                materialIds.add(info);
                view.showImage(info, bitmap, materialIds, materialIds.size() - 1);

                HotelResourceInfo resourceInfo = new HotelResourceInfo();
                resourceInfo.setFacadeBuildingMaterialList(materialIds);

                model.submitHotelResource(1, resourceInfo, new ResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        DialogUtils.showToast("上传完成", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
