/*
 * Binds the many views of the application form screen onto fields of ApplicationFormActivity, then
 * releases them. The constructor looks up each view by resource id inside the given root view,
 * checks its type and writes it straight into the matching activity field. unbind reverses this by
 * setting every one of those fields back to null. The only state is the target reference, which is
 * held from construction until the first unbind call and then cleared, so one instance supports
 * one bind and at most one successful unbind. The ids fall into prefixed sections (company,
 * construction, structure, room, leader, contact, staff, tax, rent percent, cost, energy, device),
 * followed by closing entry fields and audit controls.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.normezo.hotel.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is the point where the activity's
 * view fields are let go.
 */
public class ApplicationFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind call. unbind uses null here as its marker
   * that bindings are already gone, so nothing else should clear this field.
   */
  private ApplicationFormActivity target;

  /**
   * The view argument is the root whose subtree is searched for every id below. Lookups run top to
   * bottom. The first one that fails throws, leaving the fields above it assigned and those below
   * untouched, and no binding object is returned that could unbind them.
   */
  public ApplicationFormActivity_ViewBinding(ApplicationFormActivity target, View view) {
    // Stored before any lookup. Because a failed lookup aborts the constructor, unbind can only be
    // reached once every assignment below has succeeded.
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id under the root and casts it to the given
    // class. It throws IllegalStateException if the view is absent or of another type, and the
    // quoted text only feeds that message. Fields are written directly, so each must be
    // non-private in ApplicationFormActivity, which shares this package.
    target.mScrollView = Utils.findRequiredViewAsType(view, R.id.applicationFormScrollView, "field 'mScrollView'", ScrollView.class);
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    // The save button and bottom layout are bound as plain views. This class attaches no click
    // listener to any view, so taps are handled only if other code registers them.
    target.mSaveBtn = Utils.findRequiredViewAsType(view, R.id.formSaveBtn, "field 'mSaveBtn'", Button.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(view, R.id.applicationFormBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    // Both audit buttons are required lookups, separate from the audit container bound at the end.
    // Removing either from the layout makes binding fail at this line rather than at first use.
    target.mApplicationFormAuditPass = Utils.findRequiredViewAsType(view, R.id.formAuditPassBtn, "field 'mApplicationFormAuditPass'", Button.class);
    target.mApplicationFormAuditNotPass = Utils.findRequiredViewAsType(view, R.id.formAuditNotPassBtn, "field 'mApplicationFormAuditNotPass'", Button.class);
    // The company block mixes EditText fields with TextView fields whose ids end in Text. Changing
    // a view's kind in the XML must be matched by the class argument here and by the field type in
    // the activity, or the cast check throws.
    target.mCompanyName = Utils.findRequiredViewAsType(view, R.id.companyNameEdit, "field 'mCompanyName'", EditText.class);
    target.mCompanyArea = Utils.findRequiredViewAsType(view, R.id.companyAreaText, "field 'mCompanyArea'", TextView.class);
    target.mCompanyAddress = Utils.findRequiredViewAsType(view, R.id.companyAddressEdit, "field 'mCompanyAddress'", EditText.class);
    target.mCompanyProperty = Utils.findRequiredViewAsType(view, R.id.companyPropertyText, "field 'mCompanyProperty'", TextView.class);
    target.mCompanyZipCode = Utils.findRequiredViewAsType(view, R.id.companyZipCodeEdit, "field 'mCompanyZipCode'", EditText.class);
    target.mCompanyEgisteredCapital = Utils.findRequiredViewAsType(view, R.id.companyEgisteredCapitalEdit, "field 'mCompanyEgisteredCapital'", EditText.class);
    target.mCompanyTotalInvestment = Utils.findRequiredViewAsType(view, R.id.companyTotalInvestmentEdit, "field 'mCompanyTotalInvestment'", EditText.class);
    target.mCompanyLastRenovationTime = Utils.findRequiredViewAsType(view, R.id.companyLastRenovationTimeText, "field 'mCompanyLastRenovationTime'", TextView.class);
    target.mCompanyMainBusiness = Utils.findRequiredViewAsType(view, R.id.companyMainBusinessText, "field 'mCompanyMainBusiness'", TextView.class);
    // Each field ending in Id is its own TextView with its own resource id. The layout must
    // therefore contain a separate view for it beside the visible text view, and it is bound and
    // cleared like any other.
    target.mCompanyMainBusinessId = Utils.findRequiredViewAsType(view, R.id.companyMainBusinessIdText, "field 'mCompanyMainBusinessId'", TextView.class);
    target.mCompanyAssetComposition = Utils.findRequiredViewAsType(view, R.id.companyAssetCompositionText, "field 'mCompanyAssetComposition'", TextView.class);
    target.mCompanyAssetCompositionId = Utils.findRequiredViewAsType(view, R.id.companyAssetCompositionIdText, "field 'mCompanyAssetCompositionId'", TextView.class);
    target.mCompanyOpeningTime = Utils.findRequiredViewAsType(view, R.id.companyOpeningTimeText, "field 'mCompanyOpeningTime'", TextView.class);
    target.mCompanyLevel = Utils.findRequiredViewAsType(view, R.id.companyLevelText, "field 'mCompanyLevel'", TextView.class);
    target.mCompanyLevelId = Utils.findRequiredViewAsType(view, R.id.companyLevelIdText, "field 'mCompanyLevelId'", TextView.class);
    target.mCompanyOwner = Utils.findRequiredViewAsType(view, R.id.companyOwnerEdit, "field 'mCompanyOwner'", EditText.class);
    // From here each section follows the same trio: an item LinearLayout, an arrow ImageView and
    // an ExpandableLayout, then that section's entry fields. For example, the construction trio
    // reads constructionItemLayout, constructionArrowImage and constructionExpandable. A new
    // section should bind all three the same way and null them in unbind.
    target.mConstructionItem = Utils.findRequiredViewAsType(view, R.id.constructionItemLayout, "field 'mConstructionItem'", LinearLayout.class);
    target.mConstructionArrow = Utils.findRequiredViewAsType(view, R.id.constructionArrowImage, "field 'mConstructionArrow'", ImageView.class);
    target.mConstructionExpandable = Utils.findRequiredViewAsType(view, R.id.constructionExpandable, "field 'mConstructionExpandable'", ExpandableLayout.class);
    target.mConstructionCover = Utils.findRequiredViewAsType(view, R.id.constructionCoverEdit, "field 'mConstructionCover'", EditText.class);
    target.mConstructionBuilding = Utils.findRequiredViewAsType(view, R.id.constructionBuildingEdit, "field 'mConstructionBuilding'", EditText.class);
    target.mConstructionUsing = Utils.findRequiredViewAsType(view, R.id.constructionUsingEdit, "field 'mConstructionUsing'", EditText.class);
    target.mConstructionAttached = Utils.findRequiredViewAsType(view, R.id.constructionAttachedEdit, "field 'mConstructionAttached'", EditText.class);
    target.mConstructionRooms = Utils.findRequiredViewAsType(view, R.id.constructionRoomsEdit, "field 'mConstructionRooms'", EditText.class);
    target.mConstructionRestaurant = Utils.findRequiredViewAsType(view, R.id.constructionRestaurantEdit, "field 'mConstructionRestaurant'", EditText.class);
    // Field and id names need not match: mConstructionStair reads constructionStairsEdit. Only the
    // id decides which view is found, and the field name appears only in the error text.
    target.mConstructionStair = Utils.findRequiredViewAsType(view, R.id.constructionStairsEdit, "field 'mConstructionStair'", EditText.class);
    target.mConstructionFloor = Utils.findRequiredViewAsType(view, R.id.constructionFloorEdit, "field 'mConstructionFloor'", EditText.class);
    // In the structure section the last four ids drop the Total that their field names carry. For
    // example, mStructureTotalBar reads structureBarEdit, so search by id, not by field name, when
    // changing the XML.
    target.mStructureItem = Utils.findRequiredViewAsType(view, R.id.structureItemLayout, "field 'mStructureItem'", LinearLayout.class);
    target.mStructureArrow = Utils.findRequiredViewAsType(view, R.id.structureArrowImage, "field 'mStructureArrow'", ImageView.class);
    target.mStructureExpandable = Utils.findRequiredViewAsType(view, R.id.structureExpandable, "field 'mStructureExpandable'", ExpandableLayout.class);
    target.mStructureTotalRoom = Utils.findRequiredViewAsType(view, R.id.structureTotalRoomEdit, "field 'mStructureTotalRoom'", EditText.class);
    target.mStructureTotalBed = Utils.findRequiredViewAsType(view, R.id.structureTotalBedEdit, "field 'mStructureTotalBed'", EditText.class);
    target.mStructureTotalRestaurant = Utils.findRequiredViewAsType(view, R.id.structureTotalRestaurantEdit, "field 'mStructureTotalRestaurant'", EditText.class);
    target.mStructureTotalSet = Utils.findRequiredViewAsType(view, R.id.structureTotalSetEdit, "field 'mStructureTotalSet'", EditText.class);
    target.mStructureTotalEFood = Utils.findRequiredViewAsType(view, R.id.structureEFoodEdit, "field 'mStructureTotalEFood'", EditText.class);
    target.mStructureTotalWFood = Utils.findRequiredViewAsType(view, R.id.structureWFoodEdit, "field 'mStructureTotalWFood'", EditText.class);
    target.mStructureTotalBar = Utils.findRequiredViewAsType(view, R.id.structureBarEdit, "field 'mStructureTotalBar'", EditText.class);
    target.mStructureTotalRecreation = Utils.findRequiredViewAsType(view, R.id.structureRecreationEdit, "field 'mStructureTotalRecreation'", EditText.class);
    // The room section holds two parallel runs of seven EditTexts. The first run is one count per
    // room type, from Single to PremiumDeluxe, and the second is one price per type in the same
    // order. Adding a type means adding to both runs and to both lists in unbind.
    target.mRoomItem = Utils.findRequiredViewAsType(view, R.id.roomItemLayout, "field 'mRoomItem'", LinearLayout.class);
    target.mRoomArrow = Utils.findRequiredViewAsType(view, R.id.roomArrowImage, "field 'mRoomArrow'", ImageView.class);
    target.mRoomExpandable = Utils.findRequiredViewAsType(view, R.id.roomExpandable, "field 'mRoomExpandable'", ExpandableLayout.class);
    target.mRoomSingle = Utils.findRequiredViewAsType(view, R.id.roomSingleEdit, "field 'mRoomSingle'", EditText.class);
    target.mRoomDouble = Utils.findRequiredViewAsType(view, R.id.roomDoubleEdit, "field 'mRoomDouble'", EditText.class);
    target.mRoomTriple = Utils.findRequiredViewAsType(view, R.id.roomTripleEdit, "field 'mRoomTriple'", EditText.class);
    target.mRoomOffice = Utils.findRequiredViewAsType(view, R.id.roomOfficeEdit, "field 'mRoomOffice'", EditText.class);
    target.mRoomSuite = Utils.findRequiredViewAsType(view, R.id.roomSuiteEdit, "field 'mRoomSuite'", EditText.class);
    target.mRoomDeluxe = Utils.findRequiredViewAsType(view, R.id.roomDeluxeEdit, "field 'mRoomDeluxe'", EditText.class);
    target.mRoomPremiumDeluxe = Utils.findRequiredViewAsType(view, R.id.roomPremiumDeluxeEdit, "field 'mRoomPremiumDeluxe'", EditText.class);
    // The price run starts here and follows the count run above type for type, so mRoomSuitePrice
    // sits beside mRoomSuite.
    target.mRoomSinglePrice = Utils.findRequiredViewAsType(view, R.id.roomSinglePriceEdit, "field 'mRoomSinglePrice'", EditText.class);
    target.mRoomDoublePrice = Utils.findRequiredViewAsType(view, R.id.roomDoublePriceEdit, "field 'mRoomDoublePrice'", EditText.class);
    target.mRoomTriplePrice = Utils.findRequiredViewAsType(view, R.id.roomTriplePriceEdit, "field 'mRoomTriplePrice'", EditText.class);
    target.mRoomOfficePrice = Utils.findRequiredViewAsType(view, R.id.roomOfficePriceEdit, "field 'mRoomOfficePrice'", EditText.class);
    target.mRoomSuitePrice = Utils.findRequiredViewAsType(view, R.id.roomSuitePriceEdit, "field 'mRoomSuitePrice'", EditText.class);
    target.mRoomDeluxePrice = Utils.findRequiredViewAsType(view, R.id.roomDeluxePriceEdit, "field 'mRoomDeluxePrice'", EditText.class);
    target.mRoomPremiumDeluxePrice = Utils.findRequiredViewAsType(view, R.id.roomPremiumDeluxePriceEdit, "field 'mRoomPremiumDeluxePrice'", EditText.class);
    // The leader section binds four EditTexts after its trio. The contact section below binds the
    // same kinds plus a position field, giving five.
    target.mLeaderItem = Utils.findRequiredViewAsType(view, R.id.leaderItemLayout, "field 'mLeaderItem'", LinearLayout.class);
    target.mLeaderArrow = Utils.findRequiredViewAsType(view, R.id.leaderArrowImage, "field 'mLeaderArrow'", ImageView.class);
    target.mLeaderExpandable = Utils.findRequiredViewAsType(view, R.id.leaderExpandable, "field 'mLeaderExpandable'", ExpandableLayout.class);
    target.mLeaderName = Utils.findRequiredViewAsType(view, R.id.leaderNameEdit, "field 'mLeaderName'", EditText.class);
    target.mLeaderPhoneNumber = Utils.findRequiredViewAsType(view, R.id.leaderPhoneNumberEdit, "field 'mLeaderPhoneNumber'", EditText.class);
    target.mLeaderOfficeNumber = Utils.findRequiredViewAsType(view, R.id.leaderOfficeNumberEdit, "field 'mLeaderOfficeNumber'", EditText.class);
    target.mLeaderEmail = Utils.findRequiredViewAsType(view, R.id.leaderEmailEdit, "field 'mLeaderEmail'", EditText.class);
    target.mContactItem = Utils.findRequiredViewAsType(view, R.id.contactItemLayout, "field 'mContactItem'", LinearLayout.class);
    target.mContactArrow = Utils.findRequiredViewAsType(view, R.id.contactArrowImage, "field 'mContactArrow'", ImageView.class);
    target.mContactExpandable = Utils.findRequiredViewAsType(view, R.id.contactExpandable, "field 'mContactExpandable'", ExpandableLayout.class);
    target.mContactName = Utils.findRequiredViewAsType(view, R.id.contactNameEdit, "field 'mContactName'", EditText.class);
    target.mContactPosition = Utils.findRequiredViewAsType(view, R.id.contactPositionEdit, "field 'mContactPosition'", EditText.class);
    target.mContactPhoneNumber = Utils.findRequiredViewAsType(view, R.id.contactPhoneNumberEdit, "field 'mContactPhoneNumber'", EditText.class);
    target.mContactOfficeNumber = Utils.findRequiredViewAsType(view, R.id.contactOfficeNumberEdit, "field 'mContactOfficeNumber'", EditText.class);
    target.mContactEmail = Utils.findRequiredViewAsType(view, R.id.contactEmailEdit, "field 'mContactEmail'", EditText.class);
    // The staff section binds a total and four per-role EditTexts. This binding does not relate
    // the total to the parts in any way.
    target.mStaffItem = Utils.findRequiredViewAsType(view, R.id.staffItemLayout, "field 'mStaffItem'", LinearLayout.class);
    target.mStaffArrow = Utils.findRequiredViewAsType(view, R.id.staffArrowImage, "field 'mStaffArrow'", ImageView.class);
    target.mStaffExpandable = Utils.findRequiredViewAsType(view, R.id.staffExpandable, "field 'mStaffExpandable'", ExpandableLayout.class);
    target.mStaffTotal = Utils.findRequiredViewAsType(view, R.id.staffTotalEdit, "field 'mStaffTotal'", EditText.class);
    target.mStaffTopManager = Utils.findRequiredViewAsType(view, R.id.staffTopManagerEdit, "field 'mStaffTopManager'", EditText.class);
    target.mStaffManager = Utils.findRequiredViewAsType(view, R.id.staffManagerEdit, "field 'mStaffManager'", EditText.class);
    target.mStaffTech = Utils.findRequiredViewAsType(view, R.id.staffTechEdit, "field 'mStaffTech'", EditText.class);
    target.mStaffService = Utils.findRequiredViewAsType(view, R.id.staffServiceEdit, "field 'mStaffService'", EditText.class);
    // The tax section is a three-column grid where the digit suffix ties a year label TextView to
    // its room and food EditTexts. For example, mTaxYear2 heads the column holding mTaxRoom2 and
    // mTaxFood2. A fourth year would need new ids, fields and nulling lines for all three rows.
    target.mTaxItem = Utils.findRequiredViewAsType(view, R.id.taxItemLayout, "field 'mTaxItem'", LinearLayout.class);
    target.mTaxArrow = Utils.findRequiredViewAsType(view, R.id.taxArrowImage, "field 'mTaxArrow'", ImageView.class);
    target.mTaxExpandable = Utils.findRequiredViewAsType(view, R.id.taxExpandable, "field 'mTaxExpandable'", ExpandableLayout.class);
    target.mTaxYear1 = Utils.findRequiredViewAsType(view, R.id.taxYearText1, "field 'mTaxYear1'", TextView.class);
    target.mTaxYear2 = Utils.findRequiredViewAsType(view, R.id.taxYearText2, "field 'mTaxYear2'", TextView.class);
    target.mTaxYear3 = Utils.findRequiredViewAsType(view, R.id.taxYearText3, "field 'mTaxYear3'", TextView.class);
    target.mTaxRoom1 = Utils.findRequiredViewAsType(view, R.id.taxRoomEdit1, "field 'mTaxRoom1'", EditText.class);
    target.mTaxRoom2 = Utils.findRequiredViewAsType(view, R.id.taxRoomEdit2, "field 'mTaxRoom2'", EditText.class);
    target.mTaxRoom3 = Utils.findRequiredViewAsType(view, R.id.taxRoomEdit3, "field 'mTaxRoom3'", EditText.class);
    target.mTaxFood1 = Utils.findRequiredViewAsType(view, R.id.taxFoodEdit1, "field 'mTaxFood1'", EditText.class);
    target.mTaxFood2 = Utils.findRequiredViewAsType(view, R.id.taxFoodEdit2, "field 'mTaxFood2'", EditText.class);
    target.mTaxFood3 = Utils.findRequiredViewAsType(view, R.id.taxFoodEdit3, "field 'mTaxFood3'", EditText.class);
    // The rent percent section repeats that grid: year labels 1 to 3, then a price row and a
    // percent row, matched by the same digit suffix.
    target.mRentPercentItem = Utils.findRequiredViewAsType(view, R.id.rentPercentItemLayout, "field 'mRentPercentItem'", LinearLayout.class);
    target.mRentPercentArrow = Utils.findRequiredViewAsType(view, R.id.rentPercentArrowImage, "field 'mRentPercentArrow'", ImageView.class);
    target.mRentPercentExpandable = Utils.findRequiredViewAsType(view, R.id.rentPercentExpandable, "field 'mRentPercentExpandable'", ExpandableLayout.class);
    target.mRentPercentYear1 = Utils.findRequiredViewAsType(view, R.id.rentPercentYearText1, "field 'mRentPercentYear1'", TextView.class);
    target.mRentPercentYear2 = Utils.findRequiredViewAsType(view, R.id.rentPercentYearText2, "field 'mRentPercentYear2'", TextView.class);
    target.mRentPercentYear3 = Utils.findRequiredViewAsType(view, R.id.rentPercentYearText3, "field 'mRentPercentYear3'", TextView.class);
    target.mRentPercentPrice1 = Utils.findRequiredViewAsType(view, R.id.rentPercentPriceEdit1, "field 'mRentPercentPrice1'", EditText.class);
    target.mRentPercentPrice2 = Utils.findRequiredViewAsType(view, R.id.rentPercentPriceEdit2, "field 'mRentPercentPrice2'", EditText.class);
    target.mRentPercentPrice3 = Utils.findRequiredViewAsType(view, R.id.rentPercentPriceEdit3, "field 'mRentPercentPrice3'", EditText.class);
    target.mRentPercent1 = Utils.findRequiredViewAsType(view, R.id.rentPercentEdit1, "field 'mRentPercent1'", EditText.class);
    target.mRentPercent2 = Utils.findRequiredViewAsType(view, R.id.rentPercentEdit2, "field 'mRentPercent2'", EditText.class);
    target.mRentPercent3 = Utils.findRequiredViewAsType(view, R.id.rentPercentEdit3, "field 'mRentPercent3'", EditText.class);
    // The cost section binds six EditTexts after its trio, one per cost kind.
    target.mCostItem = Utils.findRequiredViewAsType(view, R.id.costItemLayout, "field 'mCostItem'", LinearLayout.class);
    target.mCostArrow = Utils.findRequiredViewAsType(view, R.id.costArrowImage, "field 'mCostArrow'", ImageView.class);
    target.mCostExpandable = Utils.findRequiredViewAsType(view, R.id.costExpandable, "field 'mCostExpandable'", ExpandableLayout.class);
    target.mCostPeople = Utils.findRequiredViewAsType(view, R.id.costPeopleEdit, "field 'mCostPeople'", EditText.class);
    target.mCostEnergy = Utils.findRequiredViewAsType(view, R.id.costEnergyEdit, "field 'mCostEnergy'", EditText.class);
    target.mCostMaterial = Utils.findRequiredViewAsType(view, R.id.costMaterialEdit, "field 'mCostMaterial'", EditText.class);
    target.mCostProperty = Utils.findRequiredViewAsType(view, R.id.costPropertyEdit, "field 'mCostProperty'", EditText.class);
    target.mCostTax = Utils.findRequiredViewAsType(view, R.id.costTaxEdit, "field 'mCostTax'", EditText.class);
    target.mCostOther = Utils.findRequiredViewAsType(view, R.id.costOtherEdit, "field 'mCostOther'", EditText.class);
    // The energy section is the largest grid. Five kinds (electric, water, gas, oil and garbage)
    // times three years give fifteen year-label TextViews, then fifteen value EditTexts, so 33
    // fields with the trio.
    target.mEnergyItem = Utils.findRequiredViewAsType(view, R.id.energyItemLayout, "field 'mEnergyItem'", LinearLayout.class);
    target.mEnergyArrow = Utils.findRequiredViewAsType(view, R.id.energyArrowImage, "field 'mEnergyArrow'", ImageView.class);
    target.mEnergyExpandable = Utils.findRequiredViewAsType(view, R.id.energyExpandable, "field 'mEnergyExpandable'", ExpandableLayout.class);
    target.mEnergyElectricYear1 = Utils.findRequiredViewAsType(view, R.id.energyElectricYearText1, "field 'mEnergyElectricYear1'", TextView.class);
    target.mEnergyElectricYear2 = Utils.findRequiredViewAsType(view, R.id.energyElectricYearText2, "field 'mEnergyElectricYear2'", TextView.class);
    target.mEnergyElectricYear3 = Utils.findRequiredViewAsType(view, R.id.energyElectricYearText3, "field 'mEnergyElectricYear3'", TextView.class);
    target.mEnergyWaterYear1 = Utils.findRequiredViewAsType(view, R.id.energyWaterYearText1, "field 'mEnergyWaterYear1'", TextView.class);
    target.mEnergyWaterYear2 = Utils.findRequiredViewAsType(view, R.id.energyWaterYearText2, "field 'mEnergyWaterYear2'", TextView.class);
    target.mEnergyWaterYear3 = Utils.findRequiredViewAsType(view, R.id.energyWaterYearText3, "field 'mEnergyWaterYear3'", TextView.class);
    target.mEnergyGasYear1 = Utils.findRequiredViewAsType(view, R.id.energyGasYearText1, "field 'mEnergyGasYear1'", TextView.class);
    target.mEnergyGasYear2 = Utils.findRequiredViewAsType(view, R.id.energyGasYearText2, "field 'mEnergyGasYear2'", TextView.class);
    target.mEnergyGasYear3 = Utils.findRequiredViewAsType(view, R.id.energyGasYearText3, "field 'mEnergyGasYear3'", TextView.class);
    target.mEnergyOilYear1 = Utils.findRequiredViewAsType(view, R.id.energyOilYearText1, "field 'mEnergyOilYear1'", TextView.class);
    target.mEnergyOilYear2 = Utils.findRequiredViewAsType(view, R.id.energyOilYearText2, "field 'mEnergyOilYear2'", TextView.class);
    target.mEnergyOilYear3 = Utils.findRequiredViewAsType(view, R.id.energyOilYearText3, "field 'mEnergyOilYear3'", TextView.class);
    target.mEnergyGarbageYear1 = Utils.findRequiredViewAsType(view, R.id.energyGarbagelYearText1, "field 'mEnergyGarbageYear1'", TextView.class);
    target.mEnergyGarbageYear2 = Utils.findRequiredViewAsType(view, R.id.energyGarbagelYearText2, "field 'mEnergyGarbageYear2'", TextView.class);
    target.mEnergyGarbageYear3 = Utils.findRequiredViewAsType(view, R.id.energyGarbagelYearText3, "field 'mEnergyGarbageYear3'", TextView.class);
    // Values follow the labels kind by kind in the same order, and the digit suffix pairs them.
    // For example, mEnergyGas2 goes with mEnergyGasYear2, and mEnergyGarbage3 goes with
    // mEnergyGarbageYear3.
    target.mEnergyElectric1 = Utils.findRequiredViewAsType(view, R.id.energyElectricEdit1, "field 'mEnergyElectric1'", EditText.class);
    target.mEnergyElectric2 = Utils.findRequiredViewAsType(view, R.id.energyElectricEdit2, "field 'mEnergyElectric2'", EditText.class);
    target.mEnergyElectric3 = Utils.findRequiredViewAsType(view, R.id.energyElectricEdit3, "field 'mEnergyElectric3'", EditText.class);
    target.mEnergyWater1 = Utils.findRequiredViewAsType(view, R.id.energyWaterEdit1, "field 'mEnergyWater1'", EditText.class);
    target.mEnergyWater2 = Utils.findRequiredViewAsType(view, R.id.energyWaterEdit2, "field 'mEnergyWater2'", EditText.class);
    target.mEnergyWater3 = Utils.findRequiredViewAsType(view, R.id.energyWaterEdit3, "field 'mEnergyWater3'", EditText.class);
    target.mEnergyGas1 = Utils.findRequiredViewAsType(view, R.id.energyGasEdit1, "field 'mEnergyGas1'", EditText.class);
    target.mEnergyGas2 = Utils.findRequiredViewAsType(view, R.id.energyGasEdit2, "field 'mEnergyGas2'", EditText.class);
    target.mEnergyGas3 = Utils.findRequiredViewAsType(view, R.id.energyGasEdit3, "field 'mEnergyGas3'", EditText.class);
    target.mEnergyOil1 = Utils.findRequiredViewAsType(view, R.id.energyOilEdit1, "field 'mEnergyOil1'", EditText.class);
    target.mEnergyOil2 = Utils.findRequiredViewAsType(view, R.id.energyOilEdit2, "field 'mEnergyOil2'", EditText.class);
    target.mEnergyOil3 = Utils.findRequiredViewAsType(view, R.id.energyOilEdit3, "field 'mEnergyOil3'", EditText.class);
    target.mEnergyGarbage1 = Utils.findRequiredViewAsType(view, R.id.energyGarbageEdit1, "field 'mEnergyGarbage1'", EditText.class);
    target.mEnergyGarbage2 = Utils.findRequiredViewAsType(view, R.id.energyGarbageEdit2, "field 'mEnergyGarbage2'", EditText.class);
    target.mEnergyGarbage3 = Utils.findRequiredViewAsType(view, R.id.energyGarbageEdit3, "field 'mEnergyGarbage3'", EditText.class);
    // The device section trio is followed by a container and a single free-text EditText rather
    // than a field per option.
    target.mDeviceItem = Utils.findRequiredViewAsType(view, R.id.deviceItemLayout, "field 'mDeviceItem'", LinearLayout.class);
    target.mDeviceArrow = Utils.findRequiredViewAsType(view, R.id.deviceArrowImage, "field 'mDeviceArrow'", ImageView.class);
    target.mDeviceExpandable = Utils.findRequiredViewAsType(view, R.id.deviceExpandable, "field 'mDeviceExpandable'", ExpandableLayout.class);
    // The device options container is a FlexboxLayout from Google's flexbox library. Only the
    // container is bound, and its children get no fields of their own in this class.
    target.mDeviceSupportLayout = Utils.findRequiredViewAsType(view, R.id.deviceSupportLayout, "field 'mDeviceSupportLayout'", FlexboxLayout.class);
    target.mDeviceOther = Utils.findRequiredViewAsType(view, R.id.deviceOtherEdit, "field 'mDeviceOther'", EditText.class);
    // The closing fields sit outside any trio. The time and level entries are TextViews, including
    // the level Id view, while the three longer entries are EditTexts.
    target.mApplicationFormGreenADTime = Utils.findRequiredViewAsType(view, R.id.applicationFormGreenADTimeText, "field 'mApplicationFormGreenADTime'", TextView.class);
    target.mApplicationFormGreenLevel = Utils.findRequiredViewAsType(view, R.id.applicationFormGreenLevelText, "field 'mApplicationFormGreenLevel'", TextView.class);
    target.mApplicationFormGreenLevelId = Utils.findRequiredViewAsType(view, R.id.applicationFormGreenLevelIdText, "field 'mApplicationFormGreenLevelId'", TextView.class);
    target.mApplicationFormGreenAD = Utils.findRequiredViewAsType(view, R.id.applicationFormGreenADEdit, "field 'mApplicationFormGreenAD'", EditText.class);
    target.mApplicationFormLocalGovPolicy = Utils.findRequiredViewAsType(view, R.id.applicationFormLocalGovPolicyEdit, "field 'mApplicationFormLocalGovPolicy'", EditText.class);
    target.mApplicationFormAwardRecord = Utils.findRequiredViewAsType(view, R.id.applicationFormAwardRecordEdit, "field 'mApplicationFormAwardRecord'", EditText.class);
    // The office advice pair uses a LinearLayout field, ending in Layout, for the container and an
    // EditText for the entry, even though the entry's id ends in Text. The XML view must be an
    // EditText or a subclass, or binding throws here.
    target.mApplicationFormOfficeAdviceLayout = Utils.findRequiredViewAsType(view, R.id.applicationFormOfficeAdvice, "field 'mApplicationFormOfficeAdviceLayout'", LinearLayout.class);
    target.mApplicationFormOfficeAdvice = Utils.findRequiredViewAsType(view, R.id.applicationFormOfficeAdviceText, "field 'mApplicationFormOfficeAdvice'", EditText.class);
    // The audit container is bound last. Because lookups run in order, a missing view here fails
    // only after every earlier field has been set.
    target.mApplicationFormAuditLayout = Utils.findRequiredViewAsType(view, R.id.formAuditLayout, "field 'mApplicationFormAuditLayout'", LinearLayout.class);
  }

  /**
   * Lets go of the views so the activity no longer reaches the view tree through these fields.
   * After it returns every bound field reads null, so code that dereferences one afterward throws
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep nulling the activity's fields after the shared reference
    // is cleared two lines down.
    ApplicationFormActivity target = this.target;
    // A second call finds null and throws IllegalStateException instead of passing silently, so
    // callers must unbind exactly once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the check above fail on any later call. This instance
    // cannot be reused, and binding again needs a new one.
    this.target = null;

    // Each field set by the constructor is nulled here in the same order, 165 in all. A field
    // added to the constructor but not here stays referenced after unbind, and one removed from
    // the activity but left here stops the code compiling.
    target.mScrollView = null;
    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mSaveBtn = null;
    target.mBottomLayout = null;
    target.mApplicationFormAuditPass = null;
    target.mApplicationFormAuditNotPass = null;
    target.mCompanyName = null;
    target.mCompanyArea = null;
    target.mCompanyAddress = null;
    target.mCompanyProperty = null;
    target.mCompanyZipCode = null;
    target.mCompanyEgisteredCapital = null;
    target.mCompanyTotalInvestment = null;
    target.mCompanyLastRenovationTime = null;
    target.mCompanyMainBusiness = null;
    target.mCompanyMainBusinessId = null;
    target.mCompanyAssetComposition = null;
    target.mCompanyAssetCompositionId = null;
    target.mCompanyOpeningTime = null;
    target.mCompanyLevel = null;
    target.mCompanyLevelId = null;
    target.mCompanyOwner = null;
    // Section trios are nulled together with their entry fields, mirroring the constructor's
    // grouping, so a section can be added or dropped as one block in both places.
    target.mConstructionItem = null;
    target.mConstructionArrow = null;
    target.mConstructionExpandable = null;
    target.mConstructionCover = null;
    target.mConstructionBuilding = null;
    target.mConstructionUsing = null;
    target.mConstructionAttached = null;
    target.mConstructionRooms = null;
    target.mConstructionRestaurant = null;
    target.mConstructionStair = null;
    target.mConstructionFloor = null;
    target.mStructureItem = null;
    target.mStructureArrow = null;
    target.mStructureExpandable = null;
    target.mStructureTotalRoom = null;
    target.mStructureTotalBed = null;
    target.mStructureTotalRestaurant = null;
    target.mStructureTotalSet = null;
    target.mStructureTotalEFood = null;
    target.mStructureTotalWFood = null;
    target.mStructureTotalBar = null;
    target.mStructureTotalRecreation = null;
    target.mRoomItem = null;
    target.mRoomArrow = null;
    target.mRoomExpandable = null;
    target.mRoomSingle = null;
    target.mRoomDouble = null;
    target.mRoomTriple = null;
    target.mRoomOffice = null;
    target.mRoomSuite = null;
    target.mRoomDeluxe = null;
    target.mRoomPremiumDeluxe = null;
    target.mRoomSinglePrice = null;
    target.mRoomDoublePrice = null;
    target.mRoomTriplePrice = null;
    target.mRoomOfficePrice = null;
    target.mRoomSuitePrice = null;
    target.mRoomDeluxePrice = null;
    target.mRoomPremiumDeluxePrice = null;
    target.mLeaderItem = null;
    target.mLeaderArrow = null;
    target.mLeaderExpandable = null;
    target.mLeaderName = null;
    target.mLeaderPhoneNumber = null;
    target.mLeaderOfficeNumber = null;
    target.mLeaderEmail = null;
    target.mContactItem = null;
    target.mContactArrow = null;
    target.mContactExpandable = null;
    target.mContactName = null;
    target.mContactPosition = null;
    target.mContactPhoneNumber = null;
    target.mContactOfficeNumber = null;
    target.mContactEmail = null;
    target.mStaffItem = null;
    target.mStaffArrow = null;
    target.mStaffExpandable = null;
    target.mStaffTotal = null;
    target.mStaffTopManager = null;
    target.mStaffManager = null;
    target.mStaffTech = null;
    target.mStaffService = null;
    target.mTaxItem = null;
    target.mTaxArrow = null;
    target.mTaxExpandable = null;
    // Tax grid fields are cleared label row first, then room and food rows, matching the
    // constructor's order column by column.
    target.mTaxYear1 = null;
    target.mTaxYear2 = null;
    target.mTaxYear3 = null;
    target.mTaxRoom1 = null;
    target.mTaxRoom2 = null;
    target.mTaxRoom3 = null;
    target.mTaxFood1 = null;
    target.mTaxFood2 = null;
    target.mTaxFood3 = null;
    target.mRentPercentItem = null;
    target.mRentPercentArrow = null;
    target.mRentPercentExpandable = null;
    target.mRentPercentYear1 = null;
    target.mRentPercentYear2 = null;
    target.mRentPercentYear3 = null;
    target.mRentPercentPrice1 = null;
    target.mRentPercentPrice2 = null;
    target.mRentPercentPrice3 = null;
    target.mRentPercent1 = null;
    target.mRentPercent2 = null;
    target.mRentPercent3 = null;
    target.mCostItem = null;
    target.mCostArrow = null;
    target.mCostExpandable = null;
    target.mCostPeople = null;
    target.mCostEnergy = null;
    target.mCostMaterial = null;
    target.mCostProperty = null;
    target.mCostTax = null;
    target.mCostOther = null;
    target.mEnergyItem = null;
    target.mEnergyArrow = null;
    target.mEnergyExpandable = null;
    // Energy labels are nulled before the values, as in the constructor. All thirty grid fields
    // must stay listed here for the activity to drop them.
    target.mEnergyElectricYear1 = null;
    target.mEnergyElectricYear2 = null;
    target.mEnergyElectricYear3 = null;
    target.mEnergyWaterYear1 = null;
    target.mEnergyWaterYear2 = null;
    target.mEnergyWaterYear3 = null;
    target.mEnergyGasYear1 = null;
    target.mEnergyGasYear2 = null;
    target.mEnergyGasYear3 = null;
    target.mEnergyOilYear1 = null;
    target.mEnergyOilYear2 = null;
    target.mEnergyOilYear3 = null;
    target.mEnergyGarbageYear1 = null;
    target.mEnergyGarbageYear2 = null;
    target.mEnergyGarbageYear3 = null;
    target.mEnergyElectric1 = null;
    target.mEnergyElectric2 = null;
    target.mEnergyElectric3 = null;
    target.mEnergyWater1 = null;
    target.mEnergyWater2 = null;
    target.mEnergyWater3 = null;
    target.mEnergyGas1 = null;
    target.mEnergyGas2 = null;
    target.mEnergyGas3 = null;
    target.mEnergyOil1 = null;
    target.mEnergyOil2 = null;
    target.mEnergyOil3 = null;
    target.mEnergyGarbage1 = null;
    target.mEnergyGarbage2 = null;
    target.mEnergyGarbage3 = null;
    target.mDeviceItem = null;
    target.mDeviceArrow = null;
    target.mDeviceExpandable = null;
    // Only the FlexboxLayout reference is dropped. Its children were never bound here, so this
    // class does nothing to them.
    target.mDeviceSupportLayout = null;
    target.mDeviceOther = null;
    target.mApplicationFormGreenADTime = null;
    target.mApplicationFormGreenLevel = null;
    target.mApplicationFormGreenLevelId = null;
    target.mApplicationFormGreenAD = null;
    target.mApplicationFormLocalGovPolicy = null;
    target.mApplicationFormAwardRecord = null;
    target.mApplicationFormOfficeAdviceLayout = null;
    target.mApplicationFormOfficeAdvice = null;
    // Last field. After this the activity holds no view from this binding, and the binding holds
    // no activity.
    target.mApplicationFormAuditLayout = null;
  }
}
