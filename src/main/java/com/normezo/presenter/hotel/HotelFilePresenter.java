/*
 * Manages a set of numbered document slots for a hotel. It fetches the slot list, shows which
 * slots hold a file, and lets the user download, replace or upload the file in a slot. packageIds
 * is the shared state: init fills it from getHotelResource, uploadPickedFile writes a new id into
 * a slot with putAt, and saveResources sends the whole list back. fileNames maps file ids to names
 * for the download dialog and is filled by loadFileNames and by each upload. mode, set through
 * setMaterialStatus, and AppConfig.typeCode decide which slot actions are offered.
 */
package com.normezo.presenter.hotel;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.AppPreferences;
import com.normezo.common.AppUtils;
import com.normezo.common.DialogUtils;
import com.normezo.common.DialogUtils.LoadingDialog;
import com.normezo.common.DialogUtils.MessageDialogs;
import com.normezo.common.FileUtil;
import com.normezo.contract.ImagePickCallback;
import com.normezo.model.callback.FileListCallback;
import com.normezo.model.callback.HotelResourceCallback;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.hotel.HotelResourceModel;
import com.normezo.model.domain.FileInfo;
import com.normezo.model.domain.HotelInfo;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.model.impl.adapter.HotelResourceModelImpl;
import com.normezo.service.GreenHotelApi;
import com.normezo.service.SessionHelper;
import com.normezo.view.apply.SelectionView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * packageIds holds one file id per slot, and 0 marks an empty slot. The upload page for a slot is
 * its index plus fileOffset, so slot 2 opens page 12. uploadPickedFile reverses this, turning page
 * 12 back into slot 2.
 */
public class HotelFilePresenter implements ImagePickCallback {
    /**
     * File id to display name. A missing entry gives an empty name in the download dialog.
     */
    HashMap<Integer,String> fileNames;
    private SelectionView view;
    private HotelResourceModel model;
    /**
     * The resource object fetched in init. saveResources sends this object back with the updated
     * list, and creates an empty one only if nothing was fetched.
     */
    HotelResourceInfo resourceInfo;
    int fileOffset = 10;
    int auditHotelId = 0;
    /**
     * Set only by setMaterialStatus. Mode 3 limits filled slots to download and keeps the chooser
     * closed for empty ones.
     */
    int mode=0;
    public HotelFilePresenter(SelectionView view) {
        this.view = view;
        model = new HotelResourceModelImpl();
        // The list is created before init() so refreshSelected and onSlotClick see an empty list,
        // not null, while the first request is pending.
        packageIds = new ArrayList<>();
        init();
    }

    List<Integer> packageIds;

    private void init() {
        if(AppConfig.typeCode == 2){
            auditHotelId = (int) (AppCache.get("audit_hotel_id"));
        }
        HotelInfo info = AppPreferences.getInstance().getHotelInfo();
        if(info != null){
            view.showTitle(info.getName());
        }
        fileNames = new HashMap<>();
        LoadingDialog.show();
        model.getHotelResource(auditHotelId, new HotelResourceCallback() {
            @Override
            public void onHotelResourceInfo(HotelResourceInfo hotelResourceInfo) {
                if (hotelResourceInfo.getRequestFilePackageList() != null) {
                    resourceInfo = hotelResourceInfo;
                    // packageIds now refers to the list held by resourceInfo, so later putAt
                    // changes are also seen through resourceInfo.
                    packageIds = resourceInfo.getRequestFilePackageList();

                    // Names are requested for the ids just fetched, and then the filled slots are
                    // redrawn.
                    loadFileNames();
                    refreshSelected();
                }
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    private void refreshSelected() {
        List<Integer> selectedIds = new ArrayList<>();
        for (int i = 0; i < packageIds.size(); i++) {
            Integer id = packageIds.get(i);
            // Collects slot indexes, not ids. For [0, 7, 0, 4] the view gets [1, 3].
            if (id != 0) selectedIds.add(i);
        }
        view.showFilledSlots(selectedIds);
    }

    /**
     * Writes o at index, padding with 0s when the list is too short, and replaces the element
     * there when index is inside the list. For [7] and index 3, the recursion places 0 at 1 and
     * then 0 at 2, giving [7, 0, 0], and o is then added to make [7, 0, 0, o].
     */
    private static void putAt(List<Integer> list, int index, int o) {
        if (index > list.size()) putAt(list, index - 1, 0);
        if (list.size() > index) {
            list.remove(index);
        }
        list.add(index, o);
    }

    private void saveResources() {
        if (resourceInfo == null) resourceInfo = new HotelResourceInfo();
        resourceInfo.setRequestFilePackageList(packageIds);
        LoadingDialog.show();
        model.submitHotelResource(1, resourceInfo, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                DialogUtils.showToast("保存成功", Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }

    private void loadFileNames() {
        // A fresh map replaces the old one, so names from earlier loads are dropped.
        fileNames = new HashMap<>();
        // Any open loading dialog is dismissed, and a new one is shown for the file list request.
        LoadingDialog.dismiss();
        LoadingDialog.show();
        SessionHelper.loadFileList(packageIds, new FileListCallback() {
            @Override
            public void onFileInfoList(List<FileInfo> fileInfos) {
                for (FileInfo info : fileInfos) {
                    fileNames.put(info.getId(), info.getFileName());
                }
            }

            @Override
            public void onFailure() {
                LoadingDialog.dismiss();
            }
        });
    }


    @Override
    public void setMaterialStatus(int status) {
        mode = status;
    }

    @Override
    public void onSlotClick(int position, int action) {
        // A slot counts as filled only if it lies inside the list and holds a non-zero id.
        // Anything else goes to the empty-slot branch.
        if (position < packageIds.size() && packageIds.get(position) != 0) {
            final int fileId = packageIds.get(position);
            // in mode 3 existing files can only be downloaded
            if (mode == 3) {
                action = 0;
            }
            // Action 0 downloads. Action 1 replaces the file, but only in typeCode 1 and after a
            // confirm dialog. Other action values do nothing.
            switch (action) {
                case 0:
                    String name = fileNames.get(fileId);
                    if (name == null) name = "";
                    final String fileName = name;
                    MessageDialogs.showDialogWithTitle("温馨提示", String.format("即将下载档案：%s", name), new MessageDialogs.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // The download URL is built from the file id, and the saved file takes
                            // its name from fileNames, or an empty name.
                            FileUtil.downloadFile(AppContext.getActivity(), GreenHotelApi.getDownloadUrl(fileId), fileName);
                        }
                    });
                    break;
                case 1:
                    if (AppConfig.typeCode == 1) {
                        MessageDialogs.showDialogWithTitle("温馨提示", "当前已经存在档案，继续上传将覆盖当前档案", new MessageDialogs.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                view.openFileChooser(position + fileOffset);
                            }
                        });
                    }
            }
        } else {
            if (AppConfig.typeCode == 1 &&
                    mode != 3)
                view.openFileChooser(position + fileOffset);
        }
    }

    @Override
    public void uploadPickedFile(int page, Uri uri) {
        String filePath = AppUtils.getPathFromUri(AppContext.getContext(), uri);
        if (!TextUtils.isEmpty(filePath)) {
            // Subtracting fileOffset from the page gives the slot, so a page below 10 yields a
            // negative index that putAt cannot take.
            final int index = page-fileOffset;
            final File file = new File(filePath);
            SessionHelper.uploadFile(file, file.getName(), new IntegerCallback() {
                @Override
                public void onInteger(Integer fileId) {
                    // The id is placed and named first, then saveResources sends the list and
                    // refreshSelected redraws the slots.
                    putAt(packageIds, index, fileId);
                    fileNames.put(fileId, file.getName());
                    saveResources();
                    refreshSelected();
                }
                @Override
                public void onFailure() {

                }
            });
        }
    }

}
