/*
 * Shows a hotel application form split into eleven collapsible sections and moves its data between
 * the screen and an ApplicationReport: showReport writes a report into the views, and
 * getApplicationReport builds a new one from whatever text they hold. A HotelAuditPresenter is
 * created in onCreate with this activity and receives the save and audit-submit clicks. Three ints
 * injected from the Intent choose the mode. With AppConfig.typeCode 2 and auditType 0, pass and
 * fail buttons appear; outside typeCode 2, a save button appears unless the form is locked by
 * requestMaterialStatus 3 or reportReviewerStatus 2. Coded choices keep a label view for display
 * beside an id view that the report reads, and the picker dialogs that edit both are attached only
 * when bindPickers runs.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.orhanobut.logger.Logger;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.common.AppUtils;
import com.normezo.common.DialogUtils;
import com.normezo.download.CityPickerTask;
import com.normezo.hotel.R;
import com.normezo.model.domain.ApplicationReport;
import com.normezo.contract.ToggleCallback;
import com.normezo.presenter.hotel.HotelAuditPresenter;
import com.normezo.view.apply.ApplicationReportView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 绿色饭店-申请表
 */
@Route(path = "/green/application_form")
public class ApplicationFormActivity extends AppCompatActivity implements ApplicationReportView {

	/**
	 * Set by ARouter injection from the "auditType" extra before any setup reads it, and left at 1
	 * when the extra is absent. onCreate shows the audit buttons only when this is 0 and
	 * AppConfig.typeCode is 2.
	 */
	@Autowired
	int auditType = 1;

	/**
	 * Together with reportReviewerStatus, this decides the lock. The value 3 hides the save
	 * button, disables every view, makes bindPickers return early and lets back close without
	 * confirmation.
	 */
	@Autowired(name = "RequestMaterialStatus")
	int requestMaterialStatus = 0;

	/**
	 * The value 2 locks the form in the same way as requestMaterialStatus 3. Any other value
	 * leaves the decision to requestMaterialStatus.
	 */
	@Autowired(name = "ReportReviewerStatus")
	int reportReviewerStatus = 0;

	/**
	 * Declared as ToggleCallback but holds the HotelAuditPresenter built in onCreate. The save and
	 * audit button listeners call through it, so it is assigned before any of those listeners is
	 * attached.
	 */
	private ToggleCallback presenter;

	@BindView(R.id.formAuditNotPassBtn)
	Button mApplicationFormAuditNotPass;

	@BindView(R.id.formAuditPassBtn)
	Button mApplicationFormAuditPass;

	@BindView(R.id.formAuditLayout)
	LinearLayout mApplicationFormAuditLayout;

	@BindView(R.id.applicationFormScrollView)
	ScrollView mScrollView;

	@BindView(R.id.toolbarTitle)
	TextView mToolbarTitle;

	@BindView(R.id.toolbarBack)
	ImageButton mToolbarBackBtn;

	@BindView(R.id.formSaveBtn)
	Button mSaveBtn;

	/**
	 * Each section has three bound views that share a prefix: an ItemLayout header, an ArrowImage
	 * and this ExpandableLayout. bindExpandItems pairs them by hand, so a new section needs all
	 * three fields plus a listener there.
	 */
	@BindView(R.id.constructionExpandable)
	ExpandableLayout mConstructionExpandable;

	@BindView(R.id.structureExpandable)
	ExpandableLayout mStructureExpandable;

	@BindView(R.id.roomExpandable)
	ExpandableLayout mRoomExpandable;

	@BindView(R.id.leaderExpandable)
	ExpandableLayout mLeaderExpandable;

	@BindView(R.id.contactExpandable)
	ExpandableLayout mContactExpandable;

	@BindView(R.id.staffExpandable)
	ExpandableLayout mStaffExpandable;

	@BindView(R.id.taxExpandable)
	ExpandableLayout mTaxExpandable;

	@BindView(R.id.rentPercentExpandable)
	ExpandableLayout mRentPercentExpandable;

	@BindView(R.id.costExpandable)
	ExpandableLayout mCostExpandable;

	@BindView(R.id.energyExpandable)
	ExpandableLayout mEnergyExpandable;

	@BindView(R.id.deviceExpandable)
	ExpandableLayout mDeviceExpandable;

	@BindView(R.id.applicationFormBottomLayout)
	LinearLayout mBottomLayout;

	@BindView(R.id.constructionArrowImage)
	ImageView mConstructionArrow;

	@BindView(R.id.structureArrowImage)
	ImageView mStructureArrow;

	@BindView(R.id.roomArrowImage)
	ImageView mRoomArrow;

	@BindView(R.id.leaderArrowImage)
	ImageView mLeaderArrow;

	@BindView(R.id.contactArrowImage)
	ImageView mContactArrow;

	@BindView(R.id.staffArrowImage)
	ImageView mStaffArrow;

	@BindView(R.id.taxArrowImage)
	ImageView mTaxArrow;

	@BindView(R.id.rentPercentArrowImage)
	ImageView mRentPercentArrow;

	@BindView(R.id.costArrowImage)
	ImageView mCostArrow;

	@BindView(R.id.energyArrowImage)
	ImageView mEnergyArrow;

	@BindView(R.id.deviceArrowImage)
	ImageView mDeviceArrow;

	@BindView(R.id.constructionItemLayout)
	LinearLayout mConstructionItem;

	@BindView(R.id.structureItemLayout)
	LinearLayout mStructureItem;

	@BindView(R.id.roomItemLayout)
	LinearLayout mRoomItem;

	@BindView(R.id.leaderItemLayout)
	LinearLayout mLeaderItem;

	@BindView(R.id.contactItemLayout)
	LinearLayout mContactItem;

	@BindView(R.id.staffItemLayout)
	LinearLayout mStaffItem;

	@BindView(R.id.taxItemLayout)
	LinearLayout mTaxItem;

	@BindView(R.id.rentPercentItemLayout)
	LinearLayout mRentPercentItem;

	@BindView(R.id.costItemLayout)
	LinearLayout mCostItem;

	@BindView(R.id.energyItemLayout)
	LinearLayout mEnergyItem;

	@BindView(R.id.deviceItemLayout)
	LinearLayout mDeviceItem;

	@BindView(R.id.companyNameEdit)
	EditText mCompanyName;

	/**
	 * Shows the address as "province city area" with single spaces between the parts.
	 * getApplicationReport splits this text back into three report fields, so anything written
	 * here must keep that shape.
	 */
	@BindView(R.id.companyAreaText)
	TextView mCompanyArea;

	@BindView(R.id.companyAddressEdit)
	EditText mCompanyAddress;

	/**
	 * Holds the chosen property label itself rather than an id. The report stores this text, and
	 * the property picker finds its position again with indexOf.
	 */
	@BindView(R.id.companyPropertyText)
	TextView mCompanyProperty;

	@BindView(R.id.companyZipCodeEdit)
	EditText mCompanyZipCode;

	@BindView(R.id.companyEgisteredCapitalEdit)
	EditText mCompanyEgisteredCapital;

	@BindView(R.id.companyTotalInvestmentEdit)
	EditText mCompanyTotalInvestment;

	@BindView(R.id.companyLastRenovationTimeText)
	TextView mCompanyLastRenovationTime;

	@BindView(R.id.companyMainBusinessText)
	TextView mCompanyMainBusiness;

	/**
	 * Holds the 1-based position in mainBusinessTypes as digits, while mCompanyMainBusiness shows
	 * the label; getApplicationReport reads only this id. Asset composition, star level and green
	 * level use the same label-plus-id pairing.
	 */
	@BindView(R.id.companyMainBusinessIdText)
	TextView mCompanyMainBusinessId;

	@BindView(R.id.companyAssetCompositionText)
	TextView mCompanyAssetComposition;

	@BindView(R.id.companyAssetCompositionIdText)
	TextView mCompanyAssetCompositionId;

	@BindView(R.id.companyOpeningTimeText)
	TextView mCompanyOpeningTime;

	@BindView(R.id.companyLevelText)
	TextView mCompanyLevel;

	/**
	 * Star level id from 1 to 5, where 1 is the lowest. showReport builds the label from this
	 * number, and the picker in bindPickers builds it from the chosen index.
	 */
	@BindView(R.id.companyLevelIdText)
	TextView mCompanyLevelId;

	@BindView(R.id.companyOwnerEdit)
	EditText mCompanyOwner;

	@BindView(R.id.constructionCoverEdit)
	EditText mConstructionCover;

	@BindView(R.id.constructionBuildingEdit)
	EditText mConstructionBuilding;

	@BindView(R.id.constructionUsingEdit)
	EditText mConstructionUsing;

	@BindView(R.id.constructionAttachedEdit)
	EditText mConstructionAttached;

	@BindView(R.id.constructionRoomsEdit)
	EditText mConstructionRooms;

	@BindView(R.id.constructionRestaurantEdit)
	EditText mConstructionRestaurant;

	@BindView(R.id.constructionStairsEdit)
	EditText mConstructionStair;

	@BindView(R.id.constructionFloorEdit)
	EditText mConstructionFloor;

	@BindView(R.id.structureTotalRoomEdit)
	EditText mStructureTotalRoom;

	@BindView(R.id.structureTotalBedEdit)
	EditText mStructureTotalBed;

	@BindView(R.id.structureTotalRestaurantEdit)
	EditText mStructureTotalRestaurant;

	@BindView(R.id.structureTotalSetEdit)
	EditText mStructureTotalSet;

	@BindView(R.id.structureEFoodEdit)
	EditText mStructureTotalEFood;

	@BindView(R.id.structureWFoodEdit)
	EditText mStructureTotalWFood;

	@BindView(R.id.structureBarEdit)
	EditText mStructureTotalBar;

	@BindView(R.id.structureRecreationEdit)
	EditText mStructureTotalRecreation;

	@BindView(R.id.roomDeluxeEdit)
	EditText mRoomDeluxe;

	@BindView(R.id.roomDeluxePriceEdit)
	EditText mRoomDeluxePrice;

	@BindView(R.id.roomDoubleEdit)
	EditText mRoomDouble;

	@BindView(R.id.roomDoublePriceEdit)
	EditText mRoomDoublePrice;

	@BindView(R.id.roomOfficeEdit)
	EditText mRoomOffice;

	@BindView(R.id.roomOfficePriceEdit)
	EditText mRoomOfficePrice;

	@BindView(R.id.roomPremiumDeluxeEdit)
	EditText mRoomPremiumDeluxe;

	@BindView(R.id.roomPremiumDeluxePriceEdit)
	EditText mRoomPremiumDeluxePrice;

	@BindView(R.id.roomSingleEdit)
	EditText mRoomSingle;

	@BindView(R.id.roomSinglePriceEdit)
	EditText mRoomSinglePrice;

	@BindView(R.id.roomSuiteEdit)
	EditText mRoomSuite;

	@BindView(R.id.roomSuitePriceEdit)
	EditText mRoomSuitePrice;

	@BindView(R.id.roomTripleEdit)
	EditText mRoomTriple;

	@BindView(R.id.roomTriplePriceEdit)
	EditText mRoomTriplePrice;

	@BindView(R.id.leaderNameEdit)
	EditText mLeaderName;

	@BindView(R.id.leaderPhoneNumberEdit)
	EditText mLeaderPhoneNumber;

	@BindView(R.id.leaderOfficeNumberEdit)
	EditText mLeaderOfficeNumber;

	@BindView(R.id.leaderEmailEdit)
	EditText mLeaderEmail;

	@BindView(R.id.contactNameEdit)
	EditText mContactName;

	@BindView(R.id.contactPositionEdit)
	EditText mContactPosition;

	@BindView(R.id.contactPhoneNumberEdit)
	EditText mContactPhoneNumber;

	@BindView(R.id.contactOfficeNumberEdit)
	EditText mContactOfficeNumber;

	@BindView(R.id.contactEmailEdit)
	EditText mContactEmail;

	@BindView(R.id.staffTotalEdit)
	EditText mStaffTotal;

	@BindView(R.id.staffManagerEdit)
	EditText mStaffManager;

	@BindView(R.id.staffTechEdit)
	EditText mStaffTech;

	@BindView(R.id.staffServiceEdit)
	EditText mStaffService;

	@BindView(R.id.staffTopManagerEdit)
	EditText mStaffTopManager;

	/**
	 * The year labels in the tax, rent and energy sections are TextViews filled by year pickers
	 * rather than typed. getApplicationReport still parses their text as integers.
	 */
	@BindView(R.id.taxYearText1)
	TextView mTaxYear1;

	@BindView(R.id.taxRoomEdit1)
	EditText mTaxRoom1;

	@BindView(R.id.taxFoodEdit1)
	EditText mTaxFood1;

	@BindView(R.id.taxYearText2)
	TextView mTaxYear2;

	@BindView(R.id.taxRoomEdit2)
	EditText mTaxRoom2;

	@BindView(R.id.taxFoodEdit2)
	EditText mTaxFood2;

	@BindView(R.id.taxYearText3)
	TextView mTaxYear3;

	@BindView(R.id.taxRoomEdit3)
	EditText mTaxRoom3;

	@BindView(R.id.taxFoodEdit3)
	EditText mTaxFood3;

	@BindView(R.id.rentPercentYearText1)
	TextView mRentPercentYear1;

	@BindView(R.id.rentPercentPriceEdit1)
	EditText mRentPercentPrice1;

	@BindView(R.id.rentPercentEdit1)
	EditText mRentPercent1;

	@BindView(R.id.rentPercentYearText2)
	TextView mRentPercentYear2;

	@BindView(R.id.rentPercentPriceEdit2)
	EditText mRentPercentPrice2;

	@BindView(R.id.rentPercentEdit2)
	EditText mRentPercent2;

	@BindView(R.id.rentPercentYearText3)
	TextView mRentPercentYear3;

	@BindView(R.id.rentPercentPriceEdit3)
	EditText mRentPercentPrice3;

	@BindView(R.id.rentPercentEdit3)
	EditText mRentPercent3;

	@BindView(R.id.costPeopleEdit)
	EditText mCostPeople;

	@BindView(R.id.costEnergyEdit)
	EditText mCostEnergy;

	@BindView(R.id.costMaterialEdit)
	EditText mCostMaterial;

	@BindView(R.id.costPropertyEdit)
	EditText mCostProperty;

	@BindView(R.id.costTaxEdit)
	EditText mCostTax;

	@BindView(R.id.costOtherEdit)
	EditText mCostOther;

	@BindView(R.id.energyElectricYearText1)
	TextView mEnergyElectricYear1;

	@BindView(R.id.energyElectricYearText2)
	TextView mEnergyElectricYear2;

	@BindView(R.id.energyElectricYearText3)
	TextView mEnergyElectricYear3;

	@BindView(R.id.energyWaterYearText1)
	TextView mEnergyWaterYear1;

	@BindView(R.id.energyWaterYearText2)
	TextView mEnergyWaterYear2;

	@BindView(R.id.energyWaterYearText3)
	TextView mEnergyWaterYear3;

	@BindView(R.id.energyGasYearText1)
	TextView mEnergyGasYear1;

	@BindView(R.id.energyGasYearText2)
	TextView mEnergyGasYear2;

	@BindView(R.id.energyGasYearText3)
	TextView mEnergyGasYear3;

	@BindView(R.id.energyOilYearText1)
	TextView mEnergyOilYear1;

	@BindView(R.id.energyOilYearText2)
	TextView mEnergyOilYear2;

	@BindView(R.id.energyOilYearText3)
	TextView mEnergyOilYear3;

	@BindView(R.id.energyGarbagelYearText1)
	TextView mEnergyGarbageYear1;

	@BindView(R.id.energyGarbagelYearText2)
	TextView mEnergyGarbageYear2;

	@BindView(R.id.energyGarbagelYearText3)
	TextView mEnergyGarbageYear3;

	@BindView(R.id.energyElectricEdit1)
	EditText mEnergyElectric1;

	@BindView(R.id.energyElectricEdit2)
	EditText mEnergyElectric2;

	@BindView(R.id.energyElectricEdit3)
	EditText mEnergyElectric3;

	@BindView(R.id.energyWaterEdit1)
	EditText mEnergyWater1;

	@BindView(R.id.energyWaterEdit2)
	EditText mEnergyWater2;

	@BindView(R.id.energyWaterEdit3)
	EditText mEnergyWater3;

	@BindView(R.id.energyGasEdit1)
	EditText mEnergyGas1;

	@BindView(R.id.energyGasEdit2)
	EditText mEnergyGas2;

	@BindView(R.id.energyGasEdit3)
	EditText mEnergyGas3;

	@BindView(R.id.energyOilEdit1)
	EditText mEnergyOil1;

	@BindView(R.id.energyOilEdit2)
	EditText mEnergyOil2;

	@BindView(R.id.energyOilEdit3)
	EditText mEnergyOil3;

	@BindView(R.id.energyGarbageEdit1)
	EditText mEnergyGarbage1;

	@BindView(R.id.energyGarbageEdit2)
	EditText mEnergyGarbage2;

	@BindView(R.id.energyGarbageEdit3)
	EditText mEnergyGarbage3;

	/**
	 * Each child CheckBox carries a String tag of digits that names its 1-based slot.
	 * collectCheckedFlags and applyCheckedFlags both depend on those tags.
	 */
	@BindView(R.id.deviceSupportLayout)
	FlexboxLayout mDeviceSupportLayout;

	@BindView(R.id.deviceOtherEdit)
	EditText mDeviceOther;

	@BindView(R.id.applicationFormGreenADTimeText)
	TextView mApplicationFormGreenADTime;

	@BindView(R.id.applicationFormGreenADEdit)
	EditText mApplicationFormGreenAD;

	@BindView(R.id.applicationFormLocalGovPolicyEdit)
	EditText mApplicationFormLocalGovPolicy;

	@BindView(R.id.applicationFormAwardRecordEdit)
	EditText mApplicationFormAwardRecord;

	@BindView(R.id.applicationFormGreenLevelText)
	TextView mApplicationFormGreenLevel;

	/**
	 * Green level id from 1 to 5. getApplicationReport sends empty text as 0, and showReport
	 * leaves this view untouched when the report carries 0.
	 */
	@BindView(R.id.applicationFormGreenLevelIdText)
	TextView mApplicationFormGreenLevelId;

	/**
	 * Section for the office's advice. getApplicationReport never reads it, so its text does not
	 * go back into a report.
	 */
	@BindView(R.id.applicationFormOfficeAdvice)
	LinearLayout mApplicationFormOfficeAdviceLayout;

	@BindView(R.id.applicationFormOfficeAdviceText)
	EditText mApplicationFormOfficeAdvice;

	/**
	 * Sent unchanged with every report as the labels for the staff numbers. Index i names the
	 * count read from the i-th staff field in getApplicationReport, from the total down to top
	 * managers.
	 */
	public static final List<String> staffTypes = Arrays.asList("员工总数", "管理人员", "技术人员", "服务人员", "高层管理人员");

	/**
	 * A picked entry is stored as its position plus one, so ids run from 1 to 8 here and from 1 to
	 * 5 in assetCompositionTypes. showReport indexes these arrays with id minus one, so a non-zero
	 * id outside that range throws.
	 */
	private String[] mainBusinessTypes = new String[]{"商务", "公务", "度假", "会议", "主题", "精品", "经济型", "其它"};
	private String[] assetCompositionTypes = new String[]{"国有", "民营", "股份", "合资", "其它"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_form_view);
		// Injection must run before auditType and the two status fields are read below; otherwise
		// their initial values would decide the mode.
		ARouter.getInstance().inject(this);
		// ButterKnife.bind looks up views in the layout set just above. It has to follow
		// setContentView and come before any use of an m-prefixed view field.
		ButterKnife.bind(this);
		AppContext.attach(this);

		mToolbarBackBtn.setVisibility(View.VISIBLE);
		mToolbarTitle.setText(getString(R.string.title_application_from));
		// Puts a placeholder prompt into the green level label before any report arrives.
		// showReport replaces it only when the report has a non-zero green level.
		showGreenLevel("请点击选择");
		presenter = new HotelAuditPresenter(this);
		// typeCode 2 is the audit mode. The save button is never wired there, and the pass and
		// fail buttons appear only for auditType 0, sending submitAudit with true or false.
		if (AppConfig.typeCode == 2) {
			if (auditType == 0) {
				mApplicationFormAuditLayout.setVisibility(View.VISIBLE);
				mApplicationFormAuditPass.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						presenter.submitAudit(true);
					}
				});
				mApplicationFormAuditNotPass.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						presenter.submitAudit(false);
					}
				});
			}
		} else {
			// The lock condition (requestMaterialStatus 3 or reportReviewerStatus 2) is repeated
			// at the end of onCreate, in bindPickers and in onBackPressed. Change all of them
			// together.
			if (requestMaterialStatus != 3 && reportReviewerStatus != 2) {
				// Outside audit mode and while unlocked, the bottom bar and its save button become
				// visible, and every tap calls presenter.save with no arguments.
				mBottomLayout.setVisibility(View.VISIBLE);
				mSaveBtn.setVisibility(View.VISIBLE);
				mSaveBtn.setText("保存");
				mSaveBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						presenter.save();
					}
				});
			}
		}

		// The toolbar back arrow goes through onBackPressed, so it gets the same confirmation
		// dialog as the system back key.
		mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		bindExpandItems();

		// In the locked state every view under the decor view is disabled, in addition to bindPickers
		// skipping the picker bindings.
		if (requestMaterialStatus == 3 || reportReviewerStatus == 2) {
			DialogUtils.setViewsEnabled(getWindow().getDecorView(), false);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismisses the loading dialog, reached statically through DialogUtils, before the
		// activity is torn down. This runs on every destroy, whether or not this activity opened a
		// dialog.
		DialogUtils.LoadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppContext.attach(this);
	}

	/**
	 * Header row, arrow and section are passed as fixed pairs. A listener that named the wrong
	 * arrow would flip another section's arrow while this section toggles.
	 */
	private void bindExpandItems() {
		mConstructionItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mConstructionArrow, mConstructionExpandable);
			}
		});

		mStructureItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mStructureArrow, mStructureExpandable);
			}
		});

		mRoomItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mRoomArrow, mRoomExpandable);
			}
		});

		mLeaderItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mLeaderArrow, mLeaderExpandable);
			}
		});

		mContactItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mContactArrow, mContactExpandable);
			}
		});

		mStaffItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mStaffArrow, mStaffExpandable);
			}
		});

		mTaxItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mTaxArrow, mTaxExpandable);
			}
		});

		mRentPercentItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mRentPercentArrow, mRentPercentExpandable);
			}
		});

		mCostItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mCostArrow, mCostExpandable);
			}
		});

		mEnergyItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mEnergyArrow, mEnergyExpandable);
			}
		});

		mDeviceItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleExpandable(mDeviceArrow, mDeviceExpandable);
			}
		});
	}

	@Override
	public ApplicationReport getApplicationReport() {
		// Builds a new report on every call from the current text of the views; nothing is cached,
		// so a later edit needs another call. Empty numeric fields become 0, and text that
		// parseInt or parseDouble cannot read throws NumberFormatException out of this method.
		ApplicationReport report = new ApplicationReport();

		report.setName(mCompanyName.getText().toString());
		String areaStr = mCompanyArea.getText().toString();
		// All three parts start as empty strings, so a blank area sends three empty parts rather
		// than nulls.
		String province = "";
		String city = "";
		String area = "";
		if (!TextUtils.isEmpty(areaStr.trim())) {
			// The area text must be "province city area" joined by single spaces, as written by
			// showReport, showCompanyAddress and the address picker. The split reads exactly the first three
			// parts, empty ones included. Text that is only whitespace leaves all three empty.
			String[] part = areaStr.split(" ", -1);
			province = part[0];
			city = part[1];
			area = part[2];
		}
		report.setAddressProvince(province);
		report.setAddressCity(city);
		report.setAddressArea(area);
		report.setAddress(mCompanyAddress.getText().toString());
		report.setProperty(mCompanyProperty.getText().toString());
		report.setZipCode(mCompanyZipCode.getText().toString());
		report.setEgisteredCapital(mCompanyEgisteredCapital.getText().toString());
		report.setTotalInvestment(mCompanyTotalInvestment.getText().toString());
		report.setLastRenovationTime(mCompanyLastRenovationTime.getText().toString());
		// isDigitsOnly returns true for an empty string, so the isEmpty test is what keeps "" away
		// from parseInt. When either test fails, the setter is skipped and the report keeps the
		// default it was created with.
		if (TextUtils.isDigitsOnly(mCompanyMainBusinessId.getText().toString()) &&
			!TextUtils.isEmpty(mCompanyMainBusinessId.getText().toString())) {
			report.setMainBusiness(Integer.parseInt(mCompanyMainBusinessId.getText().toString()));
		}
		if (TextUtils.isDigitsOnly(mCompanyAssetCompositionId.getText().toString()) &&
			!TextUtils.isEmpty(mCompanyAssetCompositionId.getText().toString())) {
			report.setAssetComposition(Integer.parseInt(mCompanyAssetCompositionId.getText().toString()));
		}
		report.setOpeningTime(mCompanyOpeningTime.getText().toString());
		if (TextUtils.isDigitsOnly(mCompanyLevelId.getText().toString()) &&
			!TextUtils.isEmpty(mCompanyLevelId.getText().toString())) {
			report.setStartLevel(Integer.parseInt(mCompanyLevelId.getText().toString()));
		}
		report.setOwner(mCompanyOwner.getText().toString());

		// The argument order fixes each value's list index, and showReport passes the same views
		// in the same order to applyNumberValues. Reordering only one side swaps values between
		// fields on the next load.
		List<Integer> constructions = readIntValues(
			mConstructionCover,
			mConstructionBuilding,
			mConstructionUsing,
			mConstructionAttached,
			mConstructionRooms,
			mConstructionRestaurant,
			mConstructionStair,
			mConstructionFloor
		);
		report.setConstructionAres(constructions);

		List<Integer> structures = readIntValues(
			mStructureTotalRoom,
			mStructureTotalBed,
			mStructureTotalRestaurant,
			mStructureTotalSet,
			mStructureTotalEFood,
			mStructureTotalWFood,
			mStructureTotalBar,
			mStructureTotalRecreation
		);
		report.setStructureCount(structures);

		// Rooms are read in the order single, double, triple, office, suite, deluxe, premium
		// deluxe, which differs from the field declarations. The price list uses the same order,
		// so count i and price i describe the same room type.
		List<Integer> roomClassificationCount = readIntValues(
			mRoomSingle,
			mRoomDouble,
			mRoomTriple,
			mRoomOffice,
			mRoomSuite,
			mRoomDeluxe,
			mRoomPremiumDeluxe
		);
		report.setRoomClassificationCount(roomClassificationCount);

		List<Integer> roomClassificationPrice = readIntValues(
			mRoomSinglePrice,
			mRoomDoublePrice,
			mRoomTriplePrice,
			mRoomOfficePrice,
			mRoomSuitePrice,
			mRoomDeluxePrice,
			mRoomPremiumDeluxePrice
		);
		report.setRoomClassificationPrice(roomClassificationPrice);

		report.setGmName(mLeaderName.getText().toString());
		report.setGmMobile(mLeaderPhoneNumber.getText().toString());
		report.setGmPhone(mLeaderOfficeNumber.getText().toString());
		report.setGmEmail(mLeaderEmail.getText().toString());

		report.setContactName(mContactName.getText().toString());
		report.setContactPost(mContactPosition.getText().toString());
		report.setContactMobile(mContactPhoneNumber.getText().toString());
		report.setContactPhone(mContactOfficeNumber.getText().toString());
		report.setContactEmail(mContactEmail.getText().toString());

		// Five counts that match the five entries of staffTypes by index. For example, index 1 is
		// the manager count, paired with "管理人员".
		List<Integer> staffNumbers = readIntValues(
			mStaffTotal,
			mStaffManager,
			mStaffTech,
			mStaffService,
			mStaffTopManager
		);
		report.setStaffNumbers(staffNumbers);
		report.setStaffTypes(staffTypes);

		// Each of these sections sends three parallel lists, so the year, room revenue and food
		// revenue at index i form one row of the table.
		List<Integer> years = readIntValues(mTaxYear1, mTaxYear2, mTaxYear3);
		List<Integer> sumsOfBusinessGuestRoom = readIntValues(mTaxRoom1, mTaxRoom2, mTaxRoom3);
		List<Integer> sumsOfBusinessFood = readIntValues(mTaxFood1, mTaxFood2, mTaxFood3);
		report.setSumOfBusinessYear(years);
		report.setSumOfBusinessGuestRoom(sumsOfBusinessGuestRoom);
		report.setSumOfBusinessFood(sumsOfBusinessFood);

		List<Integer> houseYears = readIntValues(mRentPercentYear1, mRentPercentYear2, mRentPercentYear3);
		List<Integer> housePrices = readIntValues(mRentPercentPrice1, mRentPercentPrice2, mRentPercentPrice3);
		// Rent percentages and cost proportions go through readDoubleValues and may hold decimals
		// such as "12.5". The prices beside them must be whole numbers, because they go through
		// parseInt.
		List<Double> houseRents = readDoubleValues(mRentPercent1, mRentPercent2, mRentPercent3);
		report.setHouseYear(houseYears);
		report.setHousePrice(housePrices);
		report.setHousrRentPercent(houseRents);

		List<Double> proportions = readDoubleValues(
			mCostPeople,
			mCostEnergy,
			mCostMaterial,
			mCostProperty,
			mCostTax,
			mCostOther
		);
		report.setRevenueRatio(proportions);

		// Each energy kind has its own year list and count list of three entries, both read in the
		// order 1, 2, 3, so the year at index i labels the count at index i.
		List<Integer> energyYears = readIntValues(
			mEnergyElectricYear1,
			mEnergyElectricYear2,
			mEnergyElectricYear3
		);
		List<Integer> waterYears = readIntValues(
			mEnergyWaterYear1,
			mEnergyWaterYear2,
			mEnergyWaterYear3
		);
		List<Integer> gasYears = readIntValues(
			mEnergyGasYear1,
			mEnergyGasYear2,
			mEnergyGasYear3
		);
		List<Integer> oilYears = readIntValues(
			mEnergyOilYear1,
			mEnergyOilYear2,
			mEnergyOilYear3
		);
		List<Integer> wasteDischargeYears = readIntValues(
			mEnergyGarbageYear1,
			mEnergyGarbageYear2,
			mEnergyGarbageYear3
		);
		List<Integer> energyUsedCount = readIntValues(
			mEnergyElectric1,
			mEnergyElectric2,
			mEnergyElectric3
		);
		List<Integer> waterUsedCount = readIntValues(
			mEnergyWater1,
			mEnergyWater2,
			mEnergyWater3
		);
		List<Integer> gasUsedCount = readIntValues(
			mEnergyGas1,
			mEnergyGas2,
			mEnergyGas3
		);
		List<Integer> oilUsedCount = readIntValues(
			mEnergyOil1,
			mEnergyOil2,
			mEnergyOil3
		);
		List<Integer> wasteDischargeCount = readIntValues(
			mEnergyGarbage1,
			mEnergyGarbage2,
			mEnergyGarbage3
		);
		report.setEnergyUsedYear(energyYears);
		report.setWaterUsedYear(waterYears);
		report.setGasUsedYear(gasYears);
		report.setOilUsedYear(oilYears);
		report.setWasteDischargeYear(wasteDischargeYears);
		report.setEnergyUsedCount(energyUsedCount);
		report.setWaterUsedCount(waterUsedCount);
		report.setGasUsedCount(gasUsedCount);
		report.setOilUsedCount(oilUsedCount);
		report.setWasteDischargeCount(wasteDischargeCount);

		// One flag per CheckBox child, in layout order: 1 for checked and 0 otherwise.
		report.setTechnologyUsed(collectCheckedFlags(mDeviceSupportLayout));
		report.setOtherTechnology(mDeviceOther.getText().toString());

		report.setGreenPropagandaTime(mApplicationFormGreenADTime.getText().toString());
		report.setGreenPropagandaContent(mApplicationFormGreenAD.getText().toString());
		report.setLocalGovernmentIncentivePolicy(mApplicationFormLocalGovPolicy.getText().toString());
		report.setAwardRecord(mApplicationFormAwardRecord.getText().toString());

		// Only emptiness is tested here. An id of "" becomes 0, and any other text goes to
		// parseInt.
		String greenLevel = mApplicationFormGreenLevelId.getText().toString();
		report.setGreenLevel(TextUtils.isEmpty(greenLevel) ? 0 : Integer.parseInt(greenLevel));
		return report;
	}

	@Override
	public void showReport(final ApplicationReport report) {
		// The report may be delivered off the UI thread, so all view updates are posted to it.
		// showCompanyName and showCompanyAddress follow the same rule.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Name, area, address and zip code are written only when the report's value is
				// non-empty, so text already placed by showCompanyName or showCompanyAddress
				// survives an empty field. Most other text fields are overwritten even when empty.
				String name = report.getName();
				if (!TextUtils.isEmpty(name)) {
					mCompanyName.setText(name);
				}

				String province = report.getAddressProvince();
				String city = report.getAddressCity();
				String area = report.getAddressArea();
				// Only the area decides whether to write. The three parts are joined with single
				// spaces so that the split in getApplicationReport can take them apart again.
				if (!TextUtils.isEmpty(area)) {
					mCompanyArea.setText(province + " " + city + " " + area);
				}

				String address = report.getAddress();
				if (!TextUtils.isEmpty(address)) {
					mCompanyAddress.setText(address);
				}

				mCompanyProperty.setText(report.getProperty());

				String zipCode = report.getZipCode();
				if (!TextUtils.isEmpty(zipCode)) {
					mCompanyZipCode.setText(zipCode);
				}

				mCompanyEgisteredCapital.setText(report.getEgisteredCapital());
				mCompanyTotalInvestment.setText(report.getTotalInvestment());
				mCompanyLastRenovationTime.setText(report.getLastRenovationTime());

				// 0 means no choice and leaves both views as they are. Otherwise the id and its
				// label are written together; for example, 3 gives the id "3" and the label
				// mainBusinessTypes[2].
				int mainBusiness = report.getMainBusiness();
				if (mainBusiness != 0) {
					mCompanyMainBusinessId.setText(mainBusiness + "");
					mCompanyMainBusiness.setText(mainBusinessTypes[mainBusiness - 1]);
				}

				int assetComposition = report.getAssetComposition();
				if (assetComposition != 0) {
					mCompanyAssetCompositionId.setText(assetComposition + "");
					mCompanyAssetComposition.setText(assetCompositionTypes[assetComposition - 1]);
				}

				mCompanyOpeningTime.setText(report.getOpeningTime());
				List<String> starLevelNames = new ArrayList<>();
				starLevelNames.add("一");
				starLevelNames.add("二");
				starLevelNames.add("三");
				starLevelNames.add("四");
				starLevelNames.add("五");
				int startLevel = report.getStartLevel();
				if (startLevel != 0) {
					mCompanyLevelId.setText(startLevel + "");
					// startLevel 1..5 maps onto the ascending list: 1 shows "一星级" and 5 shows
					// "五星级". The picker in bindPickers lists the levels descending but stores the same
					// ids.
					mCompanyLevel.setText(starLevelNames.get(startLevel - 1) + "星级");
				}

				mCompanyOwner.setText(report.getOwner());

				// Each block hands a report list to the same views, in the same order, that
				// getApplicationReport reads. A round trip therefore puts every non-zero value
				// back in its own field.
				applyNumberValues(
					report.getConstructionAres(),
					mConstructionCover,
					mConstructionBuilding,
					mConstructionUsing,
					mConstructionAttached,
					mConstructionRooms,
					mConstructionRestaurant,
					mConstructionStair,
					mConstructionFloor);

				applyNumberValues(
					report.getStructureCount(),
					mStructureTotalRoom,
					mStructureTotalBed,
					mStructureTotalRestaurant,
					mStructureTotalSet,
					mStructureTotalEFood,
					mStructureTotalWFood,
					mStructureTotalBar,
					mStructureTotalRecreation);

				applyNumberValues(
					report.getRoomClassificationCount(),
					mRoomSingle,
					mRoomDouble,
					mRoomTriple,
					mRoomOffice,
					mRoomSuite,
					mRoomDeluxe,
					mRoomPremiumDeluxe);

				applyNumberValues(
					report.getRoomClassificationPrice(),
					mRoomSinglePrice,
					mRoomDoublePrice,
					mRoomTriplePrice,
					mRoomOfficePrice,
					mRoomSuitePrice,
					mRoomDeluxePrice,
					mRoomPremiumDeluxePrice);

				mLeaderName.setText(report.getGmName());
				mLeaderPhoneNumber.setText(report.getGmMobile());
				mLeaderOfficeNumber.setText(report.getGmPhone());
				mLeaderEmail.setText(report.getGmEmail());

				mContactName.setText(report.getContactName());
				mContactPosition.setText(report.getContactPost());
				mContactPhoneNumber.setText(report.getContactMobile());
				mContactOfficeNumber.setText(report.getContactPhone());
				mContactEmail.setText(report.getContactEmail());

				applyNumberValues(
					report.getStaffNumbers(),
					mStaffTotal,
					mStaffManager,
					mStaffTech,
					mStaffService,
					mStaffTopManager
				);

				applyNumberValues(report.getSumOfBusinessYear(), mTaxYear1, mTaxYear2, mTaxYear3);
				applyNumberValues(report.getSumOfBusinessGuestRoom(), mTaxRoom1, mTaxRoom2, mTaxRoom3);
				applyNumberValues(report.getSumOfBusinessFood(), mTaxFood1, mTaxFood2, mTaxFood3);

				applyNumberValues(report.getHouseYear(), mRentPercentYear1, mRentPercentYear2, mRentPercentYear3);
				applyNumberValues(report.getHousePrice(), mRentPercentPrice1, mRentPercentPrice2, mRentPercentPrice3);
				// Doubles are printed by string concatenation, so 12.5 shows as "12.5" and 12.0
				// shows as "12.0" rather than "12".
				applyNumberValues(report.getHousrRentPercent(), mRentPercent1, mRentPercent2, mRentPercent3);

				applyNumberValues(
					report.getRevenueRatio(),
					mCostPeople,
					mCostEnergy,
					mCostMaterial,
					mCostProperty,
					mCostTax,
					mCostOther
				);

				applyNumberValues(
					report.getEnergyUsedYear(),
					mEnergyElectricYear1,
					mEnergyElectricYear2,
					mEnergyElectricYear3
				);

				applyNumberValues(
					report.getWaterUsedYear(),
					mEnergyWaterYear1,
					mEnergyWaterYear2,
					mEnergyWaterYear3
				);

				applyNumberValues(
					report.getGasUsedYear(),
					mEnergyGasYear1,
					mEnergyGasYear2,
					mEnergyGasYear3
				);

				applyNumberValues(
					report.getOilUsedYear(),
					mEnergyOilYear1,
					mEnergyOilYear2,
					mEnergyOilYear3
				);

				applyNumberValues(
					report.getWasteDischargeYear(),
					mEnergyGarbageYear1,
					mEnergyGarbageYear2,
					mEnergyGarbageYear3
				);

				applyNumberValues(
					report.getEnergyUsedCount(),
					mEnergyElectric1,
					mEnergyElectric2,
					mEnergyElectric3
				);

				applyNumberValues(
					report.getWaterUsedCount(),
					mEnergyWater1,
					mEnergyWater2,
					mEnergyWater3
				);

				applyNumberValues(
					report.getGasUsedCount(),
					mEnergyGas1,
					mEnergyGas2,
					mEnergyGas3
				);

				applyNumberValues(
					report.getOilUsedCount(),
					mEnergyOil1,
					mEnergyOil2,
					mEnergyOil3
				);

				applyNumberValues(
					report.getWasteDischargeCount(),
					mEnergyGarbage1,
					mEnergyGarbage2,
					mEnergyGarbage3
				);

				// Only sets ticks: a box that is already checked stays checked even when the
				// report has 0 for it.
				applyCheckedFlags(report.getTechnologyUsed(), mDeviceSupportLayout);
				mDeviceOther.setText(report.getOtherTechnology());

				mApplicationFormGreenADTime.setText(report.getGreenPropagandaTime());
				mApplicationFormGreenAD.setText(report.getGreenPropagandaContent());
				mApplicationFormLocalGovPolicy.setText(report.getLocalGovernmentIncentivePolicy());
				mApplicationFormAwardRecord.setText(report.getAwardRecord());

				// Once shown, the advice layout stays visible for the life of the activity,
				// because no path in this class hides it again.
				if (!TextUtils.isEmpty(report.getOfficeAdvice())) {
					mApplicationFormOfficeAdvice.setText(report.getOfficeAdvice());
					mApplicationFormOfficeAdviceLayout.setVisibility(View.VISIBLE);
				}

				List<String> greenLevelNames = new ArrayList<>();
				greenLevelNames.add("一");
				greenLevelNames.add("二");
				greenLevelNames.add("三");
				greenLevelNames.add("四");
				greenLevelNames.add("五");
				// A non-zero level writes the id first and then shows the matching numeral; for
				// example, 2 shows "二". 0 keeps the placeholder set in onCreate, and a value above
				// 5 throws from get.
				int greenLevel = report.getGreenLevel();
				if (greenLevel != 0) {
					mApplicationFormGreenLevelId.setText(greenLevel + "");
					showGreenLevel(greenLevelNames.get(greenLevel - 1));
				}
			}
		});
	}

	@Override
	public void showCompanyName(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Writes the text as given, empty included, unlike showReport, which skips an
				// empty name.
				mCompanyName.setText(message);
			}
		});
	}

	@Override
	public void showCompanyAddress(final String province, final String city, final String area, final String address) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Uses the same space-joined format as showReport and the address picker, even
				// when parts are empty. An empty city yields "P  A", which the split in
				// getApplicationReport turns into "P", "" and "A".
				mCompanyArea.setText(province + " " + city + " " + area);
				mCompanyAddress.setText(address);
			}
		});
	}

	@Override
	public void close() {
		finish();
	}

	// 表单可编辑时，为各选择字段绑定选择器
	@Override
	public void bindPickers() {
		// Returns before attaching any listener when the form is locked, so label views such as
		// the area and the levels get no click handling. Each listener opens a dialog preset from
		// its view's current text and writes the choice back into that same view. Nothing in this
		// class calls bindPickers, so the views have no pickers until it is invoked from outside.
		if (requestMaterialStatus == 3 || reportReviewerStatus == 2) {
			return;
		}
		mCompanyArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// onEmpty does nothing, so the area keeps its old text. onSelected joins the three
				// area names with single spaces, the shape that getApplicationReport splits.
				DialogUtils.PickerDialogs.showAddressPickerDefault(mCompanyArea.getText().toString(),
					new CityPickerTask.PickerCallback() {
						@Override
						public void onEmpty() {
						}

						@Override
						public void onSelected(Province province, City city, County county) {
							String area = province.getAreaName() + " " + city.getAreaName() + " " +
								county.getAreaName();
							mCompanyArea.setText(area);
						}
					});
			}
		});

		mCompanyLastRenovationTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showDatePicker(mCompanyLastRenovationTime.getText().toString(),
					new cn.qqtheme.framework.a.b.d() {
						@Override
						public void a(String year, String month, String day) {
							// The override joins its three strings with hyphens. The opening time
							// and the green advertising time use the same format.
							mCompanyLastRenovationTime.setText(year + "-" + month + "-" + day);
						}
					});
			}
		});

		mCompanyOpeningTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showDatePicker(mCompanyOpeningTime.getText().toString(),
					new cn.qqtheme.framework.a.b.d() {
						@Override
						public void a(String year, String month, String day) {
							mCompanyOpeningTime.setText(year + "-" + month + "-" + day);
						}
					});
			}
		});

		// Twenty-one year labels get this same listener shape. Each one writes only the chosen
		// year string and ignores the index.
		mTaxYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mTaxYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mTaxYear1.setText(year);
						}
					});
			}
		});

		mTaxYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mTaxYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mTaxYear2.setText(year);
						}
					});
			}
		});

		mTaxYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mTaxYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mTaxYear3.setText(year);
						}
					});
			}
		});

		mRentPercentYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mRentPercentYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mRentPercentYear1.setText(year);
						}
					});
			}
		});

		mRentPercentYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mRentPercentYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mRentPercentYear2.setText(year);
						}
					});
			}
		});

		mRentPercentYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mRentPercentYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mRentPercentYear3.setText(year);
						}
					});
			}
		});

		mEnergyElectricYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyElectricYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyElectricYear1.setText(year);
						}
					});
			}
		});

		mEnergyElectricYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyElectricYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyElectricYear2.setText(year);
						}
					});
			}
		});

		mEnergyElectricYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyElectricYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyElectricYear3.setText(year);
						}
					});
			}
		});

		mEnergyWaterYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyWaterYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyWaterYear1.setText(year);
						}
					});
			}
		});

		mEnergyWaterYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyWaterYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyWaterYear2.setText(year);
						}
					});
			}
		});

		mEnergyWaterYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyWaterYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyWaterYear3.setText(year);
						}
					});
			}
		});

		mEnergyGasYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGasYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGasYear1.setText(year);
						}
					});
			}
		});

		mEnergyGasYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGasYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGasYear2.setText(year);
						}
					});
			}
		});

		mEnergyGasYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGasYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGasYear3.setText(year);
						}
					});
			}
		});

		mEnergyOilYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyOilYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyOilYear1.setText(year);
						}
					});
			}
		});

		mEnergyOilYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyOilYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyOilYear2.setText(year);
						}
					});
			}
		});

		mEnergyOilYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyOilYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyOilYear3.setText(year);
						}
					});
			}
		});

		mEnergyGarbageYear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGarbageYear1.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGarbageYear1.setText(year);
						}
					});
			}
		});

		mEnergyGarbageYear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGarbageYear2.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGarbageYear2.setText(year);
						}
					});
			}
		});

		mEnergyGarbageYear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showYearPicker(mEnergyGarbageYear3.getText().toString(),
					new cn.qqtheme.framework.a.f.a_2() {
						@Override
						public void a(int index, String year) {
							mEnergyGarbageYear3.setText(year);
						}
					});
			}
		});

		// The green advertising date uses the same hyphen-joined format as the renovation and
		// opening dates, and getApplicationReport sends it as plain text.
		mApplicationFormGreenADTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.PickerDialogs.showDatePicker(mApplicationFormGreenADTime.getText().toString(),
					new cn.qqtheme.framework.a.b.d() {
						@Override
						public void a(String year, String month, String day) {
							mApplicationFormGreenADTime.setText(year + "-" + month + "-" + day);
						}
					});
			}
		});

		// 等级由高到低排列，等级编号为 levelNames.size() - 选中位置
		final List<String> levelNames = new ArrayList<>();
		levelNames.add("五");
		levelNames.add("四");
		levelNames.add("三");
		levelNames.add("二");
		levelNames.add("一");
		mCompanyLevel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The array is rebuilt from levelNames on every click. The star level picker and
				// the green level picker below both capture this final local list.
				String[] arr = new String[levelNames.size()];
				levelNames.toArray(arr);
				String levelId = mCompanyLevelId.getText().toString();
				// Levels run from high to low in this list, so the picker position is levelNames.size()
				// minus the stored id. For example, id 5 ("五") gives position 0 and id 1 gives
				// position 4. An empty id passes -1.
				int checked = TextUtils.isEmpty(levelId) ? -1 : levelNames.size() - Integer.parseInt(levelId);
				DialogUtils.PickerDialogs.showSinglePicker(checked, "星级", arr, new cn.qqtheme.framework.a.f.a_2() {
					@Override
					public void a(int index, String item) {
						item += "星级";
						mCompanyLevel.setText(item);
						// This reverses the preselect mapping: picker index 0 stores id 5 and
						// index 4 stores id 1. The label gets the "星级" suffix, as in "五星级".
						mCompanyLevelId.setText(levelNames.size() - index + "");
					}
				});
			}
		});

		mApplicationFormGreenLevel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String[] arr = new String[levelNames.size()];
				levelNames.toArray(arr);
				String levelId = mApplicationFormGreenLevelId.getText().toString();
				// Uses the same mapping as the star level, so id 3 preselects position 2. The
				// chosen numeral goes through showGreenLevel instead of getting a suffix.
				int checked = TextUtils.isEmpty(levelId) ? -1 : levelNames.size() - Integer.parseInt(levelId);
				DialogUtils.PickerDialogs.showSinglePicker(checked, "叶级", arr, new cn.qqtheme.framework.a.f.a_2() {
					@Override
					public void a(int index, String item) {
						showGreenLevel(item);
						mApplicationFormGreenLevelId.setText(levelNames.size() - index + "");
					}
				});
			}
		});

		mCompanyMainBusiness.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String mainBusinessId = mCompanyMainBusinessId.getText().toString();
				// Unlike the level pickers, this list is in id order. Id 1 preselects position 0,
				// and choosing the last entry, index 7, stores id 8.
				int checked = TextUtils.isEmpty(mainBusinessId) ? -1 : Integer.parseInt(mainBusinessId) - 1;
				DialogUtils.PickerDialogs.showSinglePicker(checked, null, mainBusinessTypes, new cn.qqtheme.framework.a.f.a_2() {
					@Override
					public void a(int index, String item) {
						mCompanyMainBusiness.setText(item);
						mCompanyMainBusinessId.setText((index + 1) + "");
					}
				});
			}
		});

		mCompanyAssetComposition.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String assetCompositionId = mCompanyAssetCompositionId.getText().toString();
				// Same scheme with five entries: index 0 stores id 1, and index 4 stores id 5.
				int checked = TextUtils.isEmpty(assetCompositionId) ? -1 : Integer.parseInt(assetCompositionId) - 1;
				DialogUtils.PickerDialogs.showSinglePicker(checked, null, assetCompositionTypes, new cn.qqtheme.framework.a.f.a_2() {
					@Override
					public void a(int index, String item) {
						mCompanyAssetComposition.setText(item);
						mCompanyAssetCompositionId.setText((index + 1) + "");
					}
				});
			}
		});

		// These labels are also the stored values, because getApplicationReport takes the property
		// view's text directly.
		final List<String> propertyArr = new ArrayList<>();
		propertyArr.add("国有");
		propertyArr.add("集体");
		propertyArr.add("私营");
		propertyArr.add("联营");
		propertyArr.add("有限责任");
		propertyArr.add("港澳台商投资");
		propertyArr.add("中外合资");
		propertyArr.add("中外合作");
		propertyArr.add("外资和股份");

		mCompanyProperty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String[] arr = new String[propertyArr.size()];
				propertyArr.toArray(arr);
				String property = mCompanyProperty.getText().toString();
				// indexOf returns -1 when the current text is not one of these labels, which
				// preselects nothing, the same as an empty field.
				int checked = TextUtils.isEmpty(property) ? -1 : propertyArr.indexOf(property);
				DialogUtils.PickerDialogs.showSinglePicker(checked, null, arr, new cn.qqtheme.framework.a.f.a_2() {
					@Override
					public void a(int index, String item) {
						mCompanyProperty.setText(item);
					}
				});
			}
		});
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		// readOnly true disables every view in the window, and false re-enables all of them.
		DialogUtils.setViewsEnabled(getWindow().getDecorView(), !readOnly);
	}

	@Override
	public void finish() {
		super.finish();
		// This must follow super.finish() so the slide animation applies. close and the back
		// confirmation both close through here.
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onBackPressed() {
		// In audit mode, or when the form is locked, the activity closes at once. Otherwise a
		// confirmation dialog asks the user to make sure the data is saved. Only its confirm
		// callback is handled, and it calls this class's finish, so the slide animation still
		// plays.
		if (AppConfig.typeCode == 2 ||
			requestMaterialStatus == 3 || reportReviewerStatus == 2) {
			super.onBackPressed();
		} else {
			DialogUtils.MessageDialogs.showConfirm(this, "温馨提示", "即将离开页面，请确保数据已保存", "确定", "取消",
				new DialogUtils.MessageDialogs.ConfirmCallback() {
					@Override
					public void onConfirm() {
						finish();
					}
				});
		}
	}

	/**
	 * 收集CheckBox中的勾选数据，勾选为1，未勾选为0
	 *
	 * @return List<Integer>
	 */
	private List<Integer> collectCheckedFlags(FlexboxLayout checkBoxLayout) {
		// The flag order follows child order, not the tag, while applyCheckedFlags places flags by
		// tag. The two agree only when the tags run "1", "2", and so on in child order. For tags
		// "1", "2", "3" with only the second box checked, this returns [0, 1, 0].
		int childCount = checkBoxLayout.getChildCount();
		List<Integer> list = new ArrayList<>();
		for (int i = 0; i < childCount; i++) {
			View view = checkBoxLayout.getChildAt(i);
			if (view instanceof CheckBox) {
				CheckBox checkBox = (CheckBox) view;
				// Every CheckBox tag must be a String of digits; otherwise the cast or the parse
				// here throws.
				Integer index = Integer.parseInt((String) checkBox.getTag());
				list.add(checkBox.isChecked() ? 1 : 0);
			}
		}
		return list;
	}

	/**
	 * Takes TextView so that both edit fields and picker-filled labels can be read. Empty text
	 * becomes 0 and "12" gives 12, while "12.5" throws NumberFormatException. The result has one
	 * entry per argument, in argument order.
	 */
	private List<Integer> readIntValues(TextView... editTextArr) {
		int len = editTextArr.length;
		List<Integer> result = new ArrayList<>();
		for (int i = 0; i < len; i++) {
			TextView editText = editTextArr[i];
			String str = editText.getText().toString();
			result.add(TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str));
		}
		return result;
	}

	/**
	 * Same contract with doubles: "" gives 0.0 and "12.5" gives 12.5. Text that parseDouble
	 * rejects throws NumberFormatException.
	 */
	private List<Double> readDoubleValues(TextView... editTextArr) {
		int len = editTextArr.length;
		List<Double> result = new ArrayList<>();
		for (int i = 0; i < len; i++) {
			TextView editText = editTextArr[i];
			String str = editText.getText().toString();
			result.add(TextUtils.isEmpty(str) ? 0.0d : Double.parseDouble(str));
		}
		return result;
	}

	private void applyCheckedFlags(List checkedList, FlexboxLayout checkBoxLayout) {
		if (checkedList == null)
			return;
		int checkBoxCount = checkBoxLayout.getChildCount();
		int dataCheckBoxCount = checkedList.size();
		// The data size is compared with every child of the layout, not only the CheckBoxes. On a
		// mismatch Logger.e is called with a message and no box is changed.
		if (dataCheckBoxCount != checkBoxCount) {
			Logger.e("Data Checkbox Count not match.");
			return;
		}
		for (int i = 0; i < checkBoxCount; i++) {
			View view = checkBoxLayout.getChildAt(i);
			if (view instanceof CheckBox) {
				CheckBox checkBox = (CheckBox) view;
				String flagIndexStr = (String) checkBox.getTag();
				// Tag "3" reads checkedList.get(2). The elements must be Integers for the cast to
				// unbox, and only the value 1 ticks a box, so boxes are never unchecked here.
				int flagIndex = Integer.parseInt(flagIndexStr) - 1;
				if ((int) checkedList.get(flagIndex) == 1) {
					checkBox.setChecked(true);
				}
			}
		}
	}

	private void applyNumberValues(List list, TextView... editTextArr) {
		// The list is raw, so Integer and Double lists share one path. Each element is turned into
		// its string and parsed as a double only to test it for zero.
		if (list == null)
			return;
		int count = list.size();
		for (int i = 0; i < count; i++) {
			// Zero counts as empty, so a stored 0 leaves the view unchanged instead of writing
			// "0". Element i goes to editTextArr[i]: a list longer than the views throws
			// ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining views as they
			// were.
			if (Double.parseDouble(list.get(i) + "") != 0) {
				TextView editText = editTextArr[i];
				editText.setText(list.get(i) + "");
			}
		}
	}

	private void toggleExpandable(ImageView arrow, ExpandableLayout expandableLayout) {
		// When a() returns true, c() is called, ic_down_arrow is shown and the soft keyboard is
		// hidden. Otherwise b() is called and ic_up_arrow is shown, so the arrow reflects
		// whichever branch ran last.
		if (expandableLayout.a()) {
			expandableLayout.c();
			arrow.setImageResource(R.drawable.ic_down_arrow);
			AppUtils.hideKeyboard(this);
		} else {
			expandableLayout.b();
			arrow.setImageResource(R.drawable.ic_up_arrow);
		}
	}

	private void showGreenLevel(String level) {
		// Wraps the level in bold, underlined, coloured HTML and inserts it into the text_opinion
		// string, which must hold one string format specifier. Html.fromHtml turns the markup into
		// styled text. Both the placeholder prompt and the chosen numerals are shown through here.
		String levelStr = "<b><u><font color='#39861f'>" + level + "<font></u></b>";
		String str = String.format(getString(R.string.text_opinion), levelStr);
		mApplicationFormGreenLevel.setText(Html.fromHtml(str));
	}
}
