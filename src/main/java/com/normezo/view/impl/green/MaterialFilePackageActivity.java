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

import com.a.a.f;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.FileUtil;
import com.normezo.hotel.R;
import com.normezo.contract.ImagePickCallback;
import com.normezo.c.b.hotel.HotelFilePresenter;
import com.normezo.view.apply.SelectionView;

import java.util.List;

/**
 * Shows ten material slots. The "RequestMaterialStatus" extra is passed to the presenter on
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

    @BindView(R.id.hotelName)
    TextView mHotelName;

    /**
     * Ten upload buttons; their order in this list is their index, matching the same index in
     * mFileHeadImageList.
     */
    @BindViews({
            R.id.materialUploadImage0,
            R.id.materialUploadImage1,
            R.id.materialUploadImage2,
            R.id.materialUploadImage3,
            R.id.materialUploadImage4,
            R.id.materialUploadImage5,
            R.id.materialUploadImage6,
            R.id.materialUploadImage7,
            R.id.materialUploadImage8,
            R.id.materialUploadImage9
    })
    List<ImageView> mUploadImageList;

    /**
     * The index in this list is the item id used by showItemIds. An id outside 0–9 throws
     * IndexOutOfBoundsException.
     */
    @BindViews({
            R.id.materialImage0,
            R.id.materialImage1,
            R.id.materialImage2,
            R.id.materialImage3,
            R.id.materialImage4,
            R.id.materialImage5,
            R.id.materialImage6,
            R.id.materialImage7,
            R.id.materialImage8,
            R.id.materialImage9
    })
    List<ImageView> mFileHeadImageList;

    private final int uploadRequestCode = 1000;

    private ImagePickCallback presenter;

    /**
     * Stays 0 unless the "RequestMaterialStatus" extra is supplied.
     */
    @Autowired
    int requestMaterialStatus = 0;

    @OnClick({
            R.id.toolbarBack
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            default:
                if (view.getTag() != null) {
                    // The tag must be "imageType_fileType": for example, "2_5" gives imageType 2
                    // and fileType 5. A tag without "_" or with non-numeric parts throws.
                    String[] tag = ("" + view.getTag()).split("_");
                    int imageType = Integer.parseInt(tag[0]);
                    int fileType = Integer.parseInt(tag[1]);
                    presenter.onResult(imageType, fileType);
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.material_file_package_view);

        // Inject before onSelect reads requestMaterialStatus, and bind before the toolbar and
        // image lists are used.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);
        presenter = new HotelFilePresenter(this);
        presenter.onSelect(requestMaterialStatus);
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("企业创建绿色饭店文件包");

        // When AppConfig.typeCode is 2, every upload button is hidden.
        if(AppConfig.typeCode == 2){
            hideUploadImages();
        }
    }

    private void hideUploadImages() {
        for(ImageView imageView : mUploadImageList){
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPage(int requestCode) {
        FileUtil.openFileChooser(requestCode);
    }

    @Override
    public void showTitle(String title) {
        mHotelName.setText(title);
    }

    @Override
    public void showItemIds(final List<Integer> itemIds) {
        // The drawable is fetched once and the same instance is set on every listed slot.
        final Drawable previewDrawable = ContextCompat.getDrawable(this, R.drawable.ic_preview);

        // May be called off the main thread, so image updates are posted to the UI thread.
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
        // Only successful results reach the presenter; otherwise the result code is logged and
        // data is never read.
        if (resultCode == RESULT_OK) {
            presenter.onImagePicked(requestCode, data.getData());
        } else {
            f.a("onActivityResult() error, resultCode: " + resultCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission is checked. A storage-write grant retries a download, any
        // other grant opens the file chooser with the same request code, and a denial does
        // nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

        // Attached again on resume so AppContext refers to this activity after returning from
        // another screen.
        AppContext.attach(this);
    }
}
