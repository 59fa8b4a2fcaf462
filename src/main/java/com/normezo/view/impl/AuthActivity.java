/*
 * Shows and edits the hotel certification form, acting as the AuthView of an AuthPresenterImpl
 * created in onCreate and immediately asked to check the account. The interface methods are the
 * calls the presenter can make on this view: fill the fields with showHotelInfo, record uploaded
 * image ids, enable the attribution field, switch between editable and read-only, read the form
 * back as JSON, or leave for the main page. Picking a licence or responsibility image runs from a
 * click through PhotoPicker to onActivityResult, which previews a thumbnail and hands the full
 * bitmap to the presenter for upload. Click and change listeners exist only after
 * setReadOnly(false), the one caller of bindListeners in this class.
 */
package com.normezo.view.impl;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.normezo.app.AppContext;
import com.normezo.common.DialogUtils;
import com.normezo.common.FileUtil;
import com.normezo.common.PhotoPicker;
import com.normezo.download.CityPickerTask;
import com.normezo.hotel.R;
import com.normezo.model.domain.HotelInfo;
import com.normezo.presenter.AuthPresenter;
import com.normezo.presenter.impl.AuthPresenterImpl;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.AuthView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Registers this screen with ARouter under this path, so building the same path opens it.
 */
@Route(path = "/user/auth")
public class AuthActivity extends AppCompatActivity implements AuthView {

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.hotelNameEdit)
    EditText mHotelName;
    @BindView(R.id.hotelCreditCodeEdit)
    EditText mHotelCreditCode;
    @BindView(R.id.hotelAreaText)
    TextView mHotelArea;
    @BindView(R.id.hotelAddressEdit)
    EditText mHotelAddress;
    @BindView(R.id.hotelTypeRadioGroup)
    RadioGroup mHotelType;
    @BindView(R.id.hotelTypeRadio1)
    RadioButton mHotelTypeRadio1;
    @BindView(R.id.hotelTypeRadio2)
    RadioButton mHotelTypeRadio2;
    @BindView(R.id.hotelAttributionEdit)
    EditText mHotelAttribution;
    @BindView(R.id.hotelLicenseImage)
    ImageView mHotelLicense;
    @BindView(R.id.hotelDataPromiseImage)
    ImageView mHotelDataPromise;
    @BindView(R.id.hotelLicenseIdText)
    TextView mHotelLicenseId;
    @BindView(R.id.hotelDataPromiseIdText)
    TextView mHotelDataPromiseId;
    @BindView(R.id.contactNameEdit)
    EditText mContactName;
    @BindView(R.id.contactPhoneNumberEdit)
    EditText mContactPhoneNumber;
    @BindView(R.id.contactTelphoneEdit)
    EditText mContactTelphone;
    @BindView(R.id.contactEmailEdit)
    EditText mContactEmail;
    @BindView(R.id.authSubmitBtn)
    Button mSubmitBtn;
    @BindView(R.id.hotelDataPromiseTempleteText)
    TextView mDownloadTemplete;

    /**
     * Created once in onCreate with this activity as its view; the type change, submit and image
     * result handlers forward to it.
     */
    private AuthPresenter presenter;
    /**
     * Request codes passed to PhotoPicker for the two image slots; onActivityResult matches them
     * to decide which ImageView shows the picked image and which upload runs.
     */
    private final int licenseRequestCode = 1;
    private final int dataPromiseRequestCode = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_view);
        ButterKnife.bind(this);
        AppContext.attach(this);

        presenter = new AuthPresenterImpl(this);
        presenter.checkAuth();

        // The template link is wired here rather than in bindListeners, so it gets its click
        // handler without waiting for setReadOnly(false).
        mDownloadTemplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtil.copyAssetToDownloads("\u6570\u636e\u771f\u5b9e\u6027\u8d23\u4efb\u4e66.docx", AuthActivity.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The pick dialog is opened with the request code this permission request carried, so the
     * later image result still maps to the right slot; a denial or an empty result array does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoPicker.showPickDialog(this, requestCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.attach(this);
    }

    /**
     * Builds the request body from the current widget texts with no validation, so empty fields go
     * out as empty strings; the two image keys carry, as text, the ids last set by showLicenseId
     * and showDataPromiseId.
     */
    @Override
    public JSONObject getFormData() {
        JSONObject params = new JSONObject();
        params.fluentPut("name", mHotelName.getText().toString());
        params.fluentPut("code", mHotelCreditCode.getText().toString());

        // The area text has the form "province city county", joined by single spaces as written by
        // showHotelInfo and the address picker. An empty text sends three empty parts, and so does
        // an empty part: the split keeps trailing empty parts.
        String area = mHotelArea.getText().toString();
        String province = "";
        String city = "";
        String country = "";
        if (!TextUtils.isEmpty(area)) {
            String[] areaArr = area.split(" ", -1);
            province = areaArr[0];
            city = areaArr[1];
            country = areaArr[2];
        }
        params.fluentPut("address_p", province);
        params.fluentPut("address_c", city);
        params.fluentPut("address_a", country);
        params.fluentPut("address", mHotelAddress.getText().toString());
        // getCheckedRadioButtonId gives -1 when nothing is checked, which falls through to the
        // default 0, the same value as the first radio; e.g. a checked hotelTypeRadio2 sends type
        // 1.
        int type = 0;
        switch (mHotelType.getCheckedRadioButtonId()) {
            case R.id.hotelTypeRadio1:
                type = 0;
                break;
            case R.id.hotelTypeRadio2:
                type = 1;
                break;
        }
        params.fluentPut("type", type);
        params.fluentPut("parent_hotel_name", mHotelAttribution.getText().toString());
        params.fluentPut("business_licenses", mHotelLicenseId.getText().toString());
        params.fluentPut("responsibilitys", mHotelDataPromiseId.getText().toString());
        params.fluentPut("contact_name", mContactName.getText().toString());
        params.fluentPut("contact_mobile", mContactPhoneNumber.getText().toString());
        params.fluentPut("phone", mContactTelphone.getText().toString());
        params.fluentPut("contact_email", mContactEmail.getText().toString());
        return params;
    }

    /**
     * Stores the licence image id as text, e.g. 42 becomes "42", which getFormData sends as
     * business_licenses; it touches the view directly, so callers must be on the UI thread.
     */
    @Override
    public void showLicenseId(int licenseId) {
        mHotelLicenseId.setText(licenseId + "");
    }

    /**
     * Posts the whole fill to the UI thread, so it can be called from a worker thread, unlike the
     * other show methods here.
     */
    @Override
    public void showHotelInfo(final HotelInfo hotelInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHotelName.setText(hotelInfo.getName());
                mHotelCreditCode.setText(hotelInfo.getCode());
                // Missing parts become empty strings so the area text always has two separators,
                // e.g. province "X" with no city or area gives "X  ", which getFormData splits
                // back into "X", "" and ""; string concatenation would otherwise write a null part
                // as "null".
                String addressP = hotelInfo.getAddressProvince();
                if (TextUtils.isEmpty(addressP)) {
                    addressP = "";
                }
                String addressC = hotelInfo.getAddressCity();
                if (TextUtils.isEmpty(addressC)) {
                    addressC = "";
                }
                String addressA = hotelInfo.getAddressArea();
                if (TextUtils.isEmpty(addressA)) {
                    addressA = "";
                }
                mHotelArea.setText(addressP + " " + addressC + " " + addressA);
                mHotelAddress.setText(hotelInfo.getAddress());
                // Only types 0 and 1 check a radio; any other value leaves the selection
                // unchanged. If bindListeners has already run, checking a radio here also fires
                // onHotelTypeChanged on the presenter.
                switch (hotelInfo.getType()) {
                    case 0:
                        mHotelTypeRadio2.setChecked(false);
                        mHotelTypeRadio1.setChecked(true);
                        break;
                    case 1:
                        mHotelTypeRadio1.setChecked(false);
                        mHotelTypeRadio2.setChecked(true);
                        break;
                }
                mHotelAttribution.setText(hotelInfo.getParentHotelName());

                List<String> businessLicense = hotelInfo.getBusinessLicenses();
                // Only the first id is shown, and it must be a numeric string or parseInt throws.
                // The image is fitted to the view once it is laid out.
                if (businessLicense.size() > 0 && !TextUtils.isEmpty(businessLicense.get(0))) {
                    String url = GreenHotelApi.getDownloadUrl(Integer.parseInt(businessLicense.get(0)));
                    Picasso.get().load(url).fit().centerCrop().into(mHotelLicense);
                }

                List<String> responsibility = hotelInfo.getResponsibilitys();
                if (responsibility.size() > 0 && !TextUtils.isEmpty(responsibility.get(0))) {
                    String url = GreenHotelApi.getDownloadUrl(Integer.parseInt(responsibility.get(0)));
                    Picasso.get().load(url).fit().centerCrop().into(mHotelDataPromise);
                }

                mContactName.setText(hotelInfo.getContactName());
                mContactPhoneNumber.setText(hotelInfo.getContactMobile());
                mContactTelphone.setText(hotelInfo.getPhone());
                mContactEmail.setText(hotelInfo.getContactEmail());
            }
        });
    }

    @Override
    public void showDataPromiseId(int id) {
        mHotelDataPromiseId.setText(id + "");
    }

    /**
     * The hint follows the state: the attribution prompt when enabled, the none text when
     * disabled.
     */
    @Override
    public void setAttributionEnabled(boolean enabled) {
        mHotelAttribution.setEnabled(enabled);
        mHotelAttribution.setHint(enabled ? getString(R.string.hint_input_attribution) : getString(R.string.hint_input_none));
    }

    /**
     * Finishes after routing so that going back from the main page does not return to this form.
     */
    @Override
    public void navigateToMain() {
        ARouter.getInstance().build("/main/index").navigation();
        this.finish();
    }

    /**
     * First enables or disables every view in the window through DialogUtils, then sets the
     * toolbar and buttons for the mode: read-only hides submit and makes the back button finish,
     * editable shows submit and binds the listeners. Calling it with false again rebinds them,
     * each set call replacing the earlier listener.
     */
    @Override
    public void setReadOnly(boolean readOnly) {
        DialogUtils.setViewsEnabled(getWindow().getDecorView(), !readOnly);
        if (readOnly) {
            mToolbarTitle.setText(AppContext.getActivity().getString(R.string.title_hotel_info));
            mSubmitBtn.setVisibility(View.GONE);
            mHotelTypeRadio1.setEnabled(false);
            mHotelTypeRadio2.setEnabled(false);
            mToolbarBackBtn.setVisibility(View.VISIBLE);
            mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AuthActivity.this.finish();
                }
            });
        } else {
            mToolbarTitle.setText(AppContext.getActivity().getString(R.string.title_auth));
            mSubmitBtn.setVisibility(View.VISIBLE);
            bindListeners();
        }
    }

    /**
     * Only RESULT_OK is handled; PhotoPicker keeps the source chosen in its dialog, so a camera
     * shot is read from its temp Uri and a gallery pick from the returned intent's Uri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri imageUri;
            if (PhotoPicker.getSource() == PhotoPicker.ImageSource.TAKE_PHOTO) {
                imageUri = PhotoPicker.getTempPhotoUri();
            } else {
                imageUri = data.getData();
            }
            // try-with-resources closes the stream; an IOException is only printed, so the slot
            // keeps its old image and nothing is uploaded.
            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The preview is cropped to the licence view's current size for either slot, while
                // the full-size bitmap, not the thumbnail, goes to the presenter.
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, mHotelLicense.getWidth(), mHotelLicense.getHeight());
                // A request code other than the two fields above decodes the image but shows and
                // uploads nothing.
                if (requestCode == licenseRequestCode) {
                    mHotelLicense.setImageBitmap(thumbnail);
                    presenter.uploadFront(bitmap);
                } else if (requestCode == dataPromiseRequestCode) {
                    mHotelDataPromise.setImageBitmap(thumbnail);
                    presenter.uploadBack(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定事件监听
     */
    public void bindListeners() {
        // The picker opens on the current area text and on a choice writes "province city county"
        // with single spaces, the format getFormData splits; onEmpty leaves the text as it was.
        mHotelArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.PickerDialogs.showAddressPickerDefault(mHotelArea.getText().toString(), new CityPickerTask.PickerCallback() {
                    @Override
                    public void onSelected(Province province, City city, County county) {
                        StringBuilder buffer = new StringBuilder();
                        buffer.append(province.getAreaName()).append(" ").append(city.getAreaName()).append(" ").append(county.getAreaName());
                        mHotelArea.setText(buffer.toString());
                    }

                    @Override
                    public void onEmpty() {
                        // Nothing to do
                    }
                });
            }
        });

        // Passes the raw checked view id, not the 0 or 1 that getFormData sends.
        mHotelType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                presenter.onHotelTypeChanged(checkedId);
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });

        // Each image opens the pick dialog with its own request code, which onActivityResult later
        // matches to this slot.
        mHotelLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPicker.showPickDialog(AuthActivity.this, licenseRequestCode);
            }
        });

        mHotelDataPromise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPicker.showPickDialog(AuthActivity.this, dataPromiseRequestCode);
            }
        });
    }
}
