/*
 * Displays and edits an application form holding name, address, contact, facility and request
 * fields, and is opened through an ARouter route that carries an int requestStatus extra deciding
 * how editable the screen is. onCreate injects that extra and binds the views, then creates
 * RestaurantApplyPresenter with the activity as its view and asks it to load the form for that
 * status. The view methods fill widgets from a RestaurantApplyForm (showForm) and rebuild a fresh
 * one from the widgets (getForm). They also reveal save, audit and revoke controls that call back
 * into the presenter. Star and leaf levels live in two int fields shared by the pickers, showForm
 * and getForm, stored as counts 1 to 5 with 0 meaning unset.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.a.f;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.DateUtils;
import com.normezo.common.DialogUtils;
import com.normezo.common.NumberUtils;
import com.normezo.contract.ActionCallback;
import com.normezo.download.CityPickerTask;
import com.normezo.hotel.R;
import com.normezo.model.domain.RestaurantApplyForm;
import com.normezo.presenter.hotel.RestaurantApplyPresenter;
import com.normezo.view.apply.RestaurantApplyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path, so callers open the screen through ARouter and pass
 * requestStatus as an int extra under the same name.
 */
@Route(path = "/green/restaurant_apply_for")
public class RestaurantApplyFormActivity extends AppCompatActivity implements RestaurantApplyView {

    /**
     * Filled by the generated syringe from the Intent extra; stays 0 when the extra is missing.
     * Status 3 makes the screen read-only, 2 can show the revoke button, and 1 can trigger the
     * leave-confirmation on back.
     */
    @Autowired
    int requestStatus = 0;

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.formBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.applyAuditLayout)
    LinearLayout mAuditLayout;
    @BindView(R.id.formRevokeBtn)
    Button mRevoke;

    @BindView(R.id.auditTypeRadioGroup)
    RadioGroup mAuditTypeRadioGroup;
    @BindView(R.id.auditOpinionEdit)
    EditText mAuditOpinion;
    @BindView(R.id.formAuditBtn)
    Button mAuditBtn;

    @BindView(R.id.hotelChineseNameEdit)
    EditText hotelChineseNameEdit;
    @BindView(R.id.hotelEndlishNameEdit)
    EditText hotelEndlishNameEdit;
    @BindView(R.id.hotelWebsiteEdit)
    EditText hotelWebsiteEdit;
    @BindView(R.id.hotelTypeRadioGroup)
    RadioGroup hotelTypeRadioGroup;
    @BindView(R.id.hotelTypeRadio1)
    RadioButton hotelTypeRadio1;
    @BindView(R.id.hotelTypeRadio2)
    RadioButton hotelTypeRadio2;

    @BindView(R.id.companyAreaText)
    TextView mCompanyArea;
    @BindView(R.id.companyAddressEdit)
    EditText mCompanyAddress;
    @BindView(R.id.companyZipCodeEdit)
    EditText mCompanyZipCode;

    @BindView(R.id.leaderNameEdit)
    EditText leaderNameEdit;
    @BindView(R.id.leaderPhoneNumberEdit)
    EditText leaderPhoneNumberEdit;
    @BindView(R.id.leaderFaxNumberEdit)
    EditText leaderFaxNumberEdit;

    @BindView(R.id.contactNameEdit)
    EditText contactNameEdit;
    @BindView(R.id.contactOfficeNumberEdit)
    EditText contactOfficeNumberEdit;
    @BindView(R.id.contactPhoneNumberEdit)
    EditText contactPhoneNumberEdit;
    @BindView(R.id.contactPositionEdit)
    EditText contactPositionEdit;
    @BindView(R.id.contactFaxEdit)
    EditText contactFaxEdit;
    @BindView(R.id.contactEmailEdit)
    EditText contactEmailEdit;

    @BindView(R.id.companyOpeningTimeText)
    TextView mCompanyOpeningTime;
    @BindView(R.id.companyLevelText)
    TextView mCompanyLevel;
    @BindView(R.id.companyGradeText)
    TextView mCompanyGradeText;
    @BindView(R.id.totalEmployees)
    EditText mTotalEmployeesEdit;
    @BindView(R.id.guestRoomSum)
    EditText mGuestRoomSumEdit;
    @BindView(R.id.infoSeatNumber)
    EditText mInfoSeatNumberEdit;


    @BindView(R.id.judgeTrainingCheck)
    CheckBox mJudgeTrainingCheck;
    @BindView(R.id.expertGuideCheck)
    CheckBox mExpertGuideCheck;

    @BindView(R.id.otherRequirementsEdit)
    EditText mOtherRequirementsEdit;
    @BindView(R.id.unitApplicationEdit)
    EditText mUnitApplication;

    @BindView(R.id.hotelRequestTimeText)
    TextView hotelRequestTime;

    @BindView(R.id.formSubmitBtn)
    Button mSubmitBtn;

    @BindView(R.id.formSaveBtn)
    Button mSave;

    /**
     * Created in onCreate; every button handler and the back-confirm path go through it, so the
     * listeners must not fire before onCreate has assigned it.
     */
    ActionCallback presenter;

    /**
     * Level counts from 1 to 5, with 0 meaning none chosen; written by the pickers and showForm,
     * read by getForm and used to preselect the picker entry.
     */
    int companyStarLevel = 0;
    int companyLeafLevel = 0;

    @Override
    public void bindListeners() {
        // In read-only status 3 no picker or submit listeners are attached, which pairs with the
        // view disabling done in onCreate.
        if (requestStatus == 3)
            return;
        // 根据省市区选择
        mCompanyArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current "province city county" text goes to the picker, and a selection
                // writes the three area names back joined by single spaces, the exact format
                // getForm later splits.
                String content = mCompanyArea.getText().toString();
                DialogUtils.PickerDialogs.showAddressPickerDefault(content,
                        new CityPickerTask.PickerCallback() {
                            // Nothing picked: the area text stays as it was.
                            @Override
                            public void onEmpty() {

                            }

                            @Override
                            public void onSelected(Province province, City city, County county) {
                                String content = province.getAreaName() + " " +
                                        city.getAreaName() + " " +
                                        county.getAreaName();
                                mCompanyArea.setText(content);
                            }
                        });
            }
        });

        // 提交按钮
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String confirmText = getString(R.string.dialog_ok);
                String cancelText = getString(R.string.dialog_cancel);
                // presenter.submit runs only from onConfirm, so closing the dialog any other way
                // leaves the form unsubmitted.
                DialogUtils.MessageDialogs.showConfirmWithOutside(RestaurantApplyFormActivity.this,
                        "温馨提示", "请确认数据无误再进行提交",
                        confirmText, cancelText, true,
                        new DialogUtils.MessageDialogs.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                presenter.submit();
                            }
                        });
            }
        });

        // 设置日期控件
        mCompanyOpeningTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String originYMD = mCompanyOpeningTime.getText().toString();
                // The three strings the callback receives are joined as year-month-day, the text
                // getForm later passes to DateUtils.toStartOfDay.
                DialogUtils.PickerDialogs.showDatePicker(originYMD, new cn.qqtheme.framework.a.b.d() {
                    @Override
                    public void a(String year, String month, String day) {
                        mCompanyOpeningTime.setText(year + "-" + month + "-" + day);
                    }
                });
            }
        });

        // Listed from five down to one, so list index and level count run in opposite directions;
        // both pickers share this list.
        final List<String> starLevelNames = new ArrayList<>();
        starLevelNames.add("五");
        starLevelNames.add("四");
        starLevelNames.add("三");
        starLevelNames.add("二");
        starLevelNames.add("一");
        // 设置星级控件
        mCompanyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] levelChoices = new String[starLevelNames.size()];
                starLevelNames.toArray(levelChoices);
                // Converts the stored count to a list index, e.g. level 4 gives 5 - 4 = 1, the
                // entry "四"; an unset level 0 passes -1.
                int selected = (companyStarLevel != 0 ? starLevelNames.size() - companyStarLevel : -1);
                DialogUtils.PickerDialogs.showSinglePicker(selected, "星级", levelChoices,
                        new f.a_2() {
                            @Override
                            public void a(int index, String item) {
                                mCompanyLevel.setText(item + "星级");
                                // Converts the chosen index back to a count, e.g. index 0 ("五")
                                // gives 5 - 0 = 5.
                                companyStarLevel = starLevelNames.size() - index;
                            }
                        });
            }
        });
        // 设置叶级控件
        mCompanyGradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] levelChoices = new String[starLevelNames.size()];
                starLevelNames.toArray(levelChoices);
                // Same count-to-index mapping as the star picker, using companyLeafLevel.
                int selected = (companyLeafLevel != 0 ? starLevelNames.size() - companyLeafLevel : -1);
                DialogUtils.PickerDialogs.showSinglePicker(selected, "叶级", levelChoices,
                        new f.a_2() {
                            @Override
                            public void a(int index, String item) {
                                mCompanyGradeText.setText(item + "叶级");
                                // Leaf level uses the same descending list, so index 2 ("三")
                                // stores 5 - 2 = 3.
                                companyLeafLevel = starLevelNames.size() - index;
                            }
                        });
            }
        });

        // 设置申请日期控件
        hotelRequestTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String originYMD = hotelRequestTime.getText().toString();
                // Same date handling as the opening-time field, writing year-month-day text.
                DialogUtils.PickerDialogs.showDatePicker(originYMD, new cn.qqtheme.framework.a.b.d() {
                    @Override
                    public void a(String year, String month, String day) {
                        hotelRequestTime.setText(year + "-" + month + "-" + day);
                    }
                });
            }
        });

    }

    @Override
    public void showForm(final RestaurantApplyForm form) {
        // Widget updates are posted to the UI thread, so the form may be delivered from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each text field is filled only when the value is non-empty; an empty or missing
                // value leaves whatever the widget already shows. These first three also skip
                // whitespace-only values.
                String content = form.getNameChinese();
                if (null != content && !TextUtils.isEmpty(content.trim()))
                    hotelChineseNameEdit.setText(content);
                content = form.getNameEnglish();
                if (null != content && !TextUtils.isEmpty(content.trim()))
                    hotelEndlishNameEdit.setText(content);
                content = form.getURL();
                if (null != content && !TextUtils.isEmpty(content.trim()))
                    hotelWebsiteEdit.setText(content);
                String province = form.getAddressProvince();
                String city = form.getAddressCity();
                String area = form.getAddressArea();
                // The area text is set only when all three parts are present, keeping the
                // space-separated shape getForm expects.
                if(null != province && !TextUtils.isEmpty(province)
                        && null != city && !TextUtils.isEmpty(city)
                        && null != area && !TextUtils.isEmpty(area)){
                    content = province + " " + city + " " + area;
                    mCompanyArea.setText(content);
                }

                content = form.getAddress();
                if (null != content && !TextUtils.isEmpty(content))
                    mCompanyAddress.setText(content);
                content = form.getZipCode();
                if (null != content && !TextUtils.isEmpty(content))
                    mCompanyZipCode.setText(content);
                content = form.getGmName();
                if (null != leaderNameEdit && !TextUtils.isEmpty(content))
                    leaderNameEdit.setText(content);
                content = form.getGmPhone();
                if (null != leaderPhoneNumberEdit && !TextUtils.isEmpty(content))
                    leaderPhoneNumberEdit.setText(content);
                content = form.getGmFax();
                if (null != leaderFaxNumberEdit && !TextUtils.isEmpty(content))
                    leaderFaxNumberEdit.setText(content);

                content = form.getContactName();
                if (null != leaderFaxNumberEdit && !TextUtils.isEmpty(content))
                    contactNameEdit.setText(content);
                content = form.getContactPhone();
                if (null != content && !TextUtils.isEmpty(content))
                    contactOfficeNumberEdit.setText(content);
                content = form.getContactMobile();
                if (null != content && !TextUtils.isEmpty(content))
                    contactPhoneNumberEdit.setText(content);
                content = form.getContactPost();
                if (null != content && !TextUtils.isEmpty(content))
                    contactPositionEdit.setText(content);
                content = form.getContactFax();
                if (null != content && !TextUtils.isEmpty(content))
                    contactFaxEdit.setText(content);
                content = form.getContactEmail();
                if (null != content && !TextUtils.isEmpty(content))
                    contactEmailEdit.setText(content);

                content = form.getRequestOther();
                if (null != content && !TextUtils.isEmpty(content))
                    mOtherRequirementsEdit.setText(content);
                content = form.getOpinion();
                if (null != content && !TextUtils.isEmpty(content))
                    mUnitApplication.setText(content);
                content = form.getReviewOpinion();
                if (null != content && !TextUtils.isEmpty(content))
                    mAuditOpinion.setText(content);

                // Server date-time text is normalized through DateUtils.normalizeDateTime before
                // display.
                content = form.getInfoCreateTime();
                if (null != content && !TextUtils.isEmpty(content)) {
                    content = DateUtils.normalizeDateTime(content);
                    mCompanyOpeningTime.setText(content);
                }

                // Counts are shown only when positive; zero or less leaves the field blank.
                int number = form.getInfoEmployesNumber();
                if (number > 0) {
                    content = number + "";
                    mTotalEmployeesEdit.setText(content);
                }

                number = form.getInfoGuestRoomNumber();
                if (number > 0) {
                    content = number + "";
                    mGuestRoomSumEdit.setText(content);
                }

                number = form.getInfoSeatNumber();
                if (number > 0) {
                    content = number + "";
                    mInfoSeatNumberEdit.setText(content);
                }

                content = form.getRequestTime();
                // TextUtils.isEmpty treats null as empty, so this check alone also covers a
                // missing request time.
                if (!TextUtils.isEmpty(content)) {
                    content = DateUtils.normalizeDateTime(content);
                    hotelRequestTime.setText(content);
                }

                // Ascending here, unlike the picker list, so a stored count maps by number - 1,
                // e.g. level 3 gives index 2, "三"; the count must be 1 to 5 for this lookup.
                final List<String> levelNames = new ArrayList<>();
                levelNames.add("一");
                levelNames.add("二");
                levelNames.add("三");
                levelNames.add("四");
                levelNames.add("五");

                number = form.getInfoStarLevel();
                if (number != 0) {
                    companyStarLevel = number;
                    mCompanyLevel.setText(levelNames.get(number - 1) + "星级");
                }
                number = form.getInfoLevel();
                if (number != 0) {
                    companyLeafLevel = number;
                    mCompanyGradeText.setText(levelNames.get(number - 1) + "叶级");
                }

                // Only 0 and 1 change the radio selection; any other value leaves the group as it
                // is. The two checkbox switches below follow the same rule.
                switch (form.getRequestComment()) {
                    case 0:
                        hotelTypeRadio1.setChecked(true);
                        break;
                    case 1:
                        hotelTypeRadio2.setChecked(true);
                        break;
                }

                switch (form.getRequestJudgeTraining()) {
                    case 0:
                        mJudgeTrainingCheck.setChecked(false);
                        break;
                    case 1:
                        mJudgeTrainingCheck.setChecked(true);
                        break;
                }

                switch (form.getRequestExpertGuide()) {
                    case 0:
                        mExpertGuideCheck.setChecked(false);
                        break;
                    case 1:
                        mExpertGuideCheck.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * The bottom bar is shared by the save, audit and revoke buttons, so each path that reveals
     * one of them also makes the bar visible.
     */
    @Override
    public void showSaveButton() {
        // 显示保存按钮
        mBottomLayout.setVisibility(View.VISIBLE);
        mSave.setVisibility(View.VISIBLE);
        mSave.setText("保存");
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.save();
            }
        });
    }

    /**
     * Builds a new form from the current widget state on every call, mirroring the field mapping
     * used in showForm.
     */
    @Override
    public RestaurantApplyForm getForm() {
        RestaurantApplyForm form = new RestaurantApplyForm();

        form.setNameChinese(hotelChineseNameEdit.getText().toString());
        form.setNameEnglish(hotelEndlishNameEdit.getText().toString());
        form.setURL(hotelWebsiteEdit.getText().toString());
        // The text is expected as three space-separated parts, e.g. "A B C" gives province A, city
        // B, area C; a blank or whitespace-only text leaves all three as empty strings.
        String areas = mCompanyArea.getText().toString(); // 省 市 区
        String province = "", city = "", area = "";
        if (!TextUtils.isEmpty(areas.trim())) {
            String[] parts = areas.split(" ");
            province = parts[0];
            city = parts[1];
            area = parts[2];
        }
        form.setAddressProvince(province);
        form.setAddressCity(city);
        form.setAddressArea(area);
        form.setAddress(mCompanyAddress.getText().toString());
        form.setZipCode(mCompanyZipCode.getText().toString());
        form.setGmName(leaderNameEdit.getText().toString());
        form.setGmPhone(leaderPhoneNumberEdit.getText().toString());
        form.setGmFax(leaderFaxNumberEdit.getText().toString());
        form.setContactName(contactNameEdit.getText().toString());
        form.setContactPhone(contactOfficeNumberEdit.getText().toString());
        form.setContactMobile(contactPhoneNumberEdit.getText().toString());
        form.setContactPost(contactPositionEdit.getText().toString());
        form.setContactFax(contactFaxEdit.getText().toString());
        form.setContactEmail(contactEmailEdit.getText().toString());

        // The opening time is set only when the field has text, converted by
        // DateUtils.toStartOfDay.
        String openingTime = mCompanyOpeningTime.getText().toString();
        if(null != openingTime && !TextUtils.isEmpty(openingTime)) {
            form.setInfoCreateTime(DateUtils.toStartOfDay(openingTime));
        }
        String onCreateTime = mCompanyOpeningTime.getText().toString();
        if (null != onCreateTime && !TextUtils.isEmpty(onCreateTime))
            form.setInfoCreateTime(DateUtils.toStartOfDay(onCreateTime));

        // Numeric fields are set only when NumberUtils.isNumeric accepts the text; otherwise the
        // new form keeps its own default for that field.
        String content = mTotalEmployeesEdit.getText().toString();
        if (NumberUtils.isNumeric(content))
            form.setInfoEmployesNumber(Integer.parseInt(content));

        content = mGuestRoomSumEdit.getText().toString();
        if (NumberUtils.isNumeric(content))
            form.setInfoGuestRoomNumber(Integer.parseInt(content));

        content = mInfoSeatNumberEdit.getText().toString();
        if (NumberUtils.isNumeric(content))
            form.setInfoSeatNumber(Integer.parseInt(content));

        form.setRequestOther(mOtherRequirementsEdit.getText().toString());
        form.setOpinion(mUnitApplication.getText().toString());

        // The level counts go out as stored, so an unpicked level is sent as 0.
        form.setInfoStarLevel(companyStarLevel);
        form.setInfoLevel(companyLeafLevel);

        // When neither type radio is checked, setRequestComment is not called at all.
        switch (hotelTypeRadioGroup.getCheckedRadioButtonId()) {
            case R.id.hotelTypeRadio1:
                form.setRequestComment(0);
                break;
            case R.id.hotelTypeRadio2:
                form.setRequestComment(1);
                break;
        }

        // Checkbox state becomes 1 when checked and 0 otherwise, the same 0/1 values showForm
        // reads back.
        if (mJudgeTrainingCheck.isChecked()) { // 评委
            form.setRequestJudgeTraining(1);
        } else {
            form.setRequestJudgeTraining(0);
        }

        if (mExpertGuideCheck.isChecked()) { // 专家
            form.setRequestExpertGuide(1);
        } else {
            form.setRequestExpertGuide(0);
        }

        // The request time is always passed through DateUtils.toStartOfDay, even when the field is
        // empty.
        content = hotelRequestTime.getText().toString();
        form.setRequestTime(DateUtils.toStartOfDay(content));

        return form;
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void hideSubmitButton() {
        // GONE also removes the button's space from the bottom bar, not just its visibility.
        mSubmitBtn.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Every close path here, including submit success and the confirmed back exit, goes
        // through this override and so gets the slide transition.
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void showAuditButton() {
        // 显示审核的按钮
        mBottomLayout.setVisibility(View.VISIBLE);
        mAuditBtn.setVisibility(View.VISIBLE);
        mAuditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only auditTypeRadio2 maps to option 1; any other checked radio, or none at all,
                // sends 0 together with the typed opinion.
                int option;
                switch (mAuditTypeRadioGroup.getCheckedRadioButtonId()){
                    case R.id.auditTypeRadio2:
                        option = 1;
                        break;
                    default:
                        option = 0;
                        break;
                }
                String reason = mAuditOpinion.getText().toString();
                presenter.submitAudit(option, reason);
            }
        });
    }

    @Override
    public void showAuditLayout() {
        mAuditLayout.setVisibility(View.VISIBLE); // 显示审核栏
    }

    @Override
    public void onBackPressed() {
        // The leave-confirmation appears only for status 1 when AppConfig.typeCode is not 2; every
        // other case takes the default back handling.
        if (AppConfig.typeCode != 2 && requestStatus == 1) {
            DialogUtils.MessageDialogs.showConfirm(this, "温馨提示",
                    "即将离开页面，请确保数据已经保存",
                    "确定", "取消", new DialogUtils.MessageDialogs.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restaurant_apply_for);

        // Injection must come before presenter.loadForm and the status checks below, or they
        // would see the default 0. ButterKnife.bind must come before any view field is used.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);
        // The toolbar back button is shown and routed through onBackPressed so it gets the same
        // leave-confirmation as the system back key.
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("中国绿色饭店申请表");

        // The presenter receives this activity as its view, and loadForm gets the injected status.
        presenter = new RestaurantApplyPresenter(this);
        presenter.loadForm(requestStatus);

        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // For status 3 every view under the window's decor view, the root of the whole screen, is
        // disabled.
        if (requestStatus == 3)
            DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);
        // 显示撤销按钮
        if (AppConfig.typeCode == 1 && requestStatus == 2) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mRevoke.setVisibility(View.VISIBLE);
            mRevoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.withdraw();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the attach from onCreate each time the activity returns to the foreground.
        AppContext.attach(this);
    }
}
