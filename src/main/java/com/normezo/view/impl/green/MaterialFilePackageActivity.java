/*
 * Lets the user pick and upload a hotel's material files, and a HotelFilePresenter does the work,
 * driving this activity through the SelectionView methods. onCreate injects the status extra,
 * binds the views and creates the presenter. Each slot click is decoded from the view's tag into a
 * position and an action and handed to the presenter. The presenter can ask for a file chooser,
 * set the title and mark filled slots. Picked files come back through onActivityResult to
 * uploadPickedFile, and a granted permission either retries a download or reopens the chooser.
 */
package com.normezo.view.impl.green;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.FileUtil;
import com.normezo.hotel.R;
import com.normezo.contract.ImagePickCallback;
import com.normezo.presenter.hotel.HotelFilePresenter;
import com.normezo.view.apply.SelectionView;

import java.util.List;

/**
 * Shows nine material slots. The "RequestMaterialStatus" extra is passed to the presenter on
 * create.
 */
@Route(path = "/green/material_file_package")
public class MaterialFilePackageActivity extends AppCompatActivity implements SelectionView {
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarText)
    TextView mToolbarText;

    /**
     * Set by showTitle with whatever title the presenter sends.
     */
    @BindView(R.id.filePackageHotelNameText)
    TextView mHotelName;

    /**
     * Nine upload buttons; their order in this list is their index, matching the same index in
     * mFileHeadImageList.
     */
    @BindViews({
            R.id.companyProfileDploadingImage,
            R.id.personnelFileImage,
            R.id.workPlanImage,
            R.id.improvementSuggestionsImage,
            R.id.ImplementationSummaryImage,
            R.id.safetySystemImage,
            R.id.corporateEnergyReportImage,
            R.id.publicityMaterialImage,
            R.id.businessPlanImage
    })
    List<ImageView> mUploadImageList;

    /**
     * The index in this list is the item id used by showFilledSlots. An id outside 0–8 throws
     * IndexOutOfBoundsException.
     */
    @BindViews({
            R.id.fileClassImage0,
            R.id.fileClassImage1,
            R.id.fileClassImage2,
            R.id.fileClassImage3,
            R.id.fileClassImage4,
            R.id.fileClassImage5,
            R.id.fileClassImage6,
            R.id.fileClassImage7,
            R.id.fileClassImage8
    })
    List<ImageView> mFileHeadImageList;

    private final int uploadRequestCode = 1000;

    /**
     * Typed as ImagePickCallback, and this activity calls setMaterialStatus, onSlotClick and
     * uploadPickedFile on it.
     */
    private ImagePickCallback presenter;

    /**
     * Set by ARouter's inject in onCreate, and the initializer 0 is kept when the extra is absent.
     */
    @Autowired(name = "RequestMaterialStatus")
    int requestMaterialStatus = 0;

    /**
     * Both the row layout and the upload image of each slot are click sources, and both reach the
     * default branch, where they are told apart by tag, not id.
     */
    @OnClick({
            R.id.toolbarBack,
            R.id.companyProfileDownloadLayout,
            R.id.companyProfileDploadingImage,
            R.id.personnelFileLayout,
            R.id.personnelFileImage,
            R.id.workPlanLayout,
            R.id.workPlanImage,
            R.id.improvementSuggestionsLayout,
            R.id.improvementSuggestionsImage,
            R.id.ImplementationSummaryLayout,
            R.id.ImplementationSummaryImage,
            R.id.safetySystemLayout,
            R.id.safetySystemImage,
            R.id.corporateEnergyReportLayout,
            R.id.corporateEnergyReportImage,
            R.id.publicityMaterialLayout,
            R.id.publicityMaterialImage,
            R.id.businessPlanLayout,
            R.id.businessPlanImage
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            default:
                // A view with no tag is ignored, so an untagged click source does nothing.
                if (view.getTag() != null) {
                    // The tag must be "position_action": for example, "2_5" gives position 2
                    // and action 5. A tag without "_" or with non-numeric parts throws.
                    String[] tag = ("" + view.getTag()).split("_");
                    int position = Integer.parseInt(tag[0]);
                    int action = Integer.parseInt(tag[1]);
                    presenter.onSlotClick(position, action);
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this slide pair replaces the default close animation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.material_file_package_view);

        // Inject before setMaterialStatus reads requestMaterialStatus, and bind before the toolbar
        // and image lists are used.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);
        // The presenter must exist before setMaterialStatus, which hands it the injected status,
        // or 0 when no extra came.
        presenter = new HotelFilePresenter(this);
        presenter.setMaterialStatus(requestMaterialStatus);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("企业创建绿色饭店文件包");

        // When AppConfig.typeCode is 2, all nine upload buttons are hidden, so the row layouts are
        // the only slot click targets left.
        if(AppConfig.typeCode == 2){
            hideUploadImages();
        }
    }

    private void hideUploadImages() {
        // Works over the bound list, so it must run after ButterKnife.bind, while the list is
        // non-null.
        for(ImageView imageView : mUploadImageList){
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openFileChooser(int requestCode) {
        // Passes the presenter's request code to FileUtil unchanged.
        FileUtil.openFileChooser(requestCode);
    }

    @Override
    public void showTitle(String title) {
        mHotelName.setText(title);
    }

    @Override
    public void showFilledSlots(final List<Integer> itemIds) {
        // The drawable is fetched once and set on each filled slot, so ids [0, 3] mark the first
        // and fourth file icons.
        final Drawable previewDrawable = ContextCompat.getDrawable(this, R.drawable.ic_preview);

        // Posted to the UI thread because the presenter may call this from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(int id: itemIds){
                    mFileHeadImageList.get(id).setImageDrawable(previewDrawable);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK hands the picked file's Uri and the request code to the presenter, and
        // any other result is only logged.
        if (resultCode == RESULT_OK) {
            presenter.uploadPickedFile(requestCode, data.getData());
        } else {
            Logger.e("onActivityResult() error, resultCode: " + resultCode);
        }

        // super runs last, after the presenter has been told, for every result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission and its result are checked, and a denial or an empty result
        // does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A storage-write grant retries the download for requestCode, and any other grant
            // reopens the chooser with that code.
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                FileUtil.retryDownload(requestCode);
            } else {
                FileUtil.openFileChooser(requestCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the attach from onCreate each time the activity returns to the foreground.
        AppContext.attach(this);
    }
}
