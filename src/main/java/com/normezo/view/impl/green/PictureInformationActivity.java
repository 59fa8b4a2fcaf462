/*
 * Shows a hotel's facade pictures as a grid of square thumbnails. When editing is allowed, the
 * user can add a picture through the photo picker or delete one by long press. onCreate injects
 * the routed materialStatus, binds the widgets and asks a FacadeMaterialPresenter to load photos,
 * which arrive through showImage and showHotelName. showImage posts its work to the UI thread, so
 * it may be called from any thread. A picked image comes back through onActivityResult, is decoded
 * to a bitmap and handed to the presenter for upload; deletions also go through the presenter.
 */
package com.normezo.view.impl.green;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppUtils;
import com.normezo.common.DialogUtils;
import com.normezo.common.PhotoPicker;
import com.normezo.contract.PhotoCallback;
import com.normezo.hotel.R;
import com.normezo.presenter.hotel.FacadeMaterialPresenter;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.apply.ImageUploadView;
import com.normezo.widget.transform.RoundedCornerTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/green/picture_information")
public class PictureInformationActivity extends AppCompatActivity implements ImageUploadView {

    /**
     * Request code passed to the picker dialog. onActivityResult uploads only results that carry
     * this code.
     */
    private final int cameraRequestCode = 1;
    private PhotoCallback presenter;
    /**
     * Filled by ARouter injection from the launching intent. The value 3 hides the add button and
     * turns off long-press deletion.
     */
    @Autowired(name = "RequestMaterialStatus")
    int materialStatus = 0;
    final int cornerRadius = 25;
    final int cornerMargin = 5;
    /**
     * One transformation instance is shared by every Picasso load on this screen. It is built with
     * radius 25 and margin 5, as RoundedCornerTransformation interprets them.
     */
    final Transformation cornerTransformation = new RoundedCornerTransformation(cornerRadius, cornerMargin);

    /**
     * The view binding routes both bound views here. Any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.toolbarBack, R.id.addImages})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.addImages:
                openCamera();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_information);
        // Injection has to come before the status check below; otherwise materialStatus would
        // still be its default 0 there.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        AppContext.attach(this);

        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("企业门面建筑图片资料");

        presenter = new FacadeMaterialPresenter(this);
        // Each showImage callback inserts into flexboxLayout, which ButterKnife.bind above has
        // already set.
        presenter.loadPhotos();

        // Either typeCode 2 or status 3 switches the screen to preview-only: the add button
        // disappears and the tip text changes. showImage uses the matching condition to decide on
        // long-press deletion.
        if (AppConfig.typeCode == 2 || materialStatus == 3) {
            addImages.setVisibility(View.GONE);
            mTips.setText("点击可预览");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the attach from onCreate each time the activity comes back to the foreground.
        AppContext.attach(this);
    }

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarText)
    TextView mToolbarText;

    @BindView(R.id.pictureSupportLayout)
    FlexboxLayout flexboxLayout;

    @BindView(R.id.addImages)
    ImageView addImages;

    @BindView(R.id.pictureHotelNameText)
    TextView mHotelName;

    @BindView(R.id.pictureTipsText)
    TextView mTips;

    private void openCamera() {
        PhotoPicker.showPickDialog(this, cameraRequestCode);
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled pick, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri;
            // A camera shot is read from the picker's temporary Uri. A gallery choice comes from
            // the returned intent's data.
            if (PhotoPicker.getSource() == PhotoPicker.ImageSource.TAKE_PHOTO)
                uri = PhotoPicker.getTempPhotoUri();
            else
                uri = data.getData();

            // try-with-resources closes the stream even if decoding or upload throws. A read
            // failure is only logged, so nothing is uploaded.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);

                // The bitmap is decoded before this check, so results with another request code
                // are still read and then discarded.
                if (requestCode == cameraRequestCode) {
                    presenter.uploadPhoto(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reopens the picker using the permission request's own code, but only when the first
        // permission was granted. An empty result or a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoPicker.showPickDialog(this, requestCode);
        }
    }


    /**
     * Adds one thumbnail cell for imageId. imageIds is the ordered list of ids that the preview
     * screen pages through.
     */
    @Override
    public void showImage(final int imageId, final Bitmap bitmap, final List<Integer> imageIds, final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ImageView view = new ImageView(PictureInformationActivity.this);
                // 按屏幕宽度三等分计算图片尺寸
                int width = AppUtils.getScreenWidth(AppContext.getContext());
                int padding = AppUtils.dpToPx(PictureInformationActivity.this, 8);
                // Example: on a 1080 px wide screen at density 3, padding is 24 px, so each side
                // is 1080 / 3 - 24 = 336 px and three cells fit in a row.
                width = width / 3 - padding;
                // These square params also serve as Picasso's resize target below. The cell is
                // inserted before the current last child, so that child stays at the end. With no
                // children the index is -1, which appends.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                // 设置控件4边间隔样式为8
                view.setPadding(padding, padding, padding, padding);
                // 添加图片显示控件到布局
                flexboxLayout.addView(view, flexboxLayout.getChildCount() - 1, params);

                // 加载当前图片内容到图片控件
                if (bitmap != null) {
                    // A supplied bitmap is shown as it is, without the resize and rounded corners
                    // used for images loaded by id.
                    view.setImageBitmap(bitmap);
                    // 为图片控件设置的事件，用于跳转到图片预览控件
                    view.setOnClickListener(new View.OnClickListener() {
                        // Opens the preview at this image's index in imageIds. indexOf gives -1 if
                        // imageId is not in the list.
                        @Override
                        public void onClick(View v) {
                            // 跳转到图片预览控件
                            ARouter.getInstance()
                                    .build("/impl/preview_image_view")
                                    .withIntegerArrayList("imageidlist", (ArrayList<Integer>) imageIds)
                                    .withInt("posintion", imageIds.indexOf(imageId))
                                    .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                    .navigation(PictureInformationActivity.this);
                        }
                    });
                } else if (imageId != 0) {
                    // With no bitmap, a non-zero imageId is fetched from its download URL,
                    // center-cropped to the cell size and rounded. If the id is 0 and there is no
                    // bitmap, the cell stays empty and has no preview listener.
                    Picasso.get().load(GreenHotelApi.getDownloadUrl(imageId)).resize(params.width, params.height).centerCrop().transform(cornerTransformation).into(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 跳转到图片预览控件
                            ARouter.getInstance()
                                    .build("/impl/preview_image_view")
                                    .withIntegerArrayList("imageidlist", (ArrayList<Integer>) imageIds)
                                    .withInt("posintion", imageIds.indexOf(imageId))
                                    .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                                    .navigation(PictureInformationActivity.this);
                        }
                    });
                }

                // typeCode 为 1 且材料状态不为 3 时，为图片元素设置长按事件，用于提示“确定删除图片”
                if (AppConfig.typeCode == 1 && materialStatus != 3) {
                    // Attached to every cell, including an empty one, but only when typeCode is 1
                    // and the status is not 3.
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View clicked) {
                            final String okBtnText = getString(R.string.dialog_ok);
                            final String cancelBtnText = getString(R.string.dialog_cancel);
                            // Deletion happens only inside onConfirm. Any other way of closing the
                            // dialog leaves the picture in place.
                            DialogUtils.MessageDialogs.showConfirmWithOutside(PictureInformationActivity.this, "温馨提示", "您确定要删除吗？", okBtnText, cancelBtnText, true, new DialogUtils.MessageDialogs.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The presenter is asked to delete first, and the cell is
                                    // removed right away without waiting for any result.
                                    presenter.deletePhoto(imageId);
                                    ((FlexboxLayout) view.getParent()).removeView(view);
                                }
                            });
                            // The long press is consumed, so releasing it does not also open the
                            // preview.
                            return true;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showHotelName(String name) {
        // Unlike showImage, this is not posted to the UI thread, so it must be called on the UI
        // thread.
        mHotelName.setText(name);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the closing animation with slide_left_in and slide_right_out, the reverse of
        // the pair used when navigating forward.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

}
