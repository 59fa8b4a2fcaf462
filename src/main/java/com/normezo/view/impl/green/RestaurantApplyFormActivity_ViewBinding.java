/*
 * Looks up every view of the restaurant application form inside a root view and stores each one in
 * the matching field of a RestaurantApplyFormActivity, then clears those fields again on unbind.
 * The constructor does all the lookups in one pass. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is missing from the layout or the view has
 * a different class, so the layout must contain every id listed here. The only state is the target
 * reference. It is set by the constructor and cleared by unbind, so the binding can be used
 * exactly once.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class RestaurantApplyFormActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is non-null from construction until unbind,
   * and null afterwards marks the bindings as cleared.
   */
  private RestaurantApplyFormActivity target;

  /**
   * The source view is searched for each id, so it must be the inflated form layout (usually the
   * activity's content root). Any failed lookup aborts the constructor, which can leave the fields
   * bound so far set while later fields stay unset.
   */
  public RestaurantApplyFormActivity_ViewBinding(RestaurantApplyFormActivity target, View source) {
    this.target = target;

    // The quoted "field '...'" text is used only in the exception message, so it names the field
    // that failed to bind when a lookup throws.
    target.mToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.hotelChineseNameEdit = Utils.findRequiredViewAsType(source, R.id.hotelChineseNameEdit, "field 'hotelChineseNameEdit'", EditText.class);
    target.hotelEndlishNameEdit = Utils.findRequiredViewAsType(source, R.id.hotelEndlishNameEdit, "field 'hotelEndlishNameEdit'", EditText.class);
    target.hotelWebsiteEdit = Utils.findRequiredViewAsType(source, R.id.hotelWebsiteEdit, "field 'hotelWebsiteEdit'", EditText.class);
    target.mCompanyArea = Utils.findRequiredViewAsType(source, R.id.companyAreaText, "field 'mCompanyArea'", TextView.class);
    target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddressEdit, "field 'mCompanyAddress'", EditText.class);
    target.mCompanyZipCode = Utils.findRequiredViewAsType(source, R.id.companyZipCodeEdit, "field 'mCompanyZipCode'", EditText.class);
    target.leaderNameEdit = Utils.findRequiredViewAsType(source, R.id.leaderNameEdit, "field 'leaderNameEdit'", EditText.class);
    target.leaderPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.leaderPhoneNumberEdit, "field 'leaderPhoneNumberEdit'", EditText.class);
    target.leaderFaxNumberEdit = Utils.findRequiredViewAsType(source, R.id.leaderFaxNumberEdit, "field 'leaderFaxNumberEdit'", EditText.class);
    target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contactNameEdit, "field 'contactNameEdit'", EditText.class);
    target.contactOfficeNumberEdit = Utils.findRequiredViewAsType(source, R.id.contactOfficeNumberEdit, "field 'contactOfficeNumberEdit'", EditText.class);
    target.contactPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.contactPhoneNumberEdit, "field 'contactPhoneNumberEdit'", EditText.class);
    target.contactPositionEdit = Utils.findRequiredViewAsType(source, R.id.contactPositionEdit, "field 'contactPositionEdit'", EditText.class);
    target.contactFaxEdit = Utils.findRequiredViewAsType(source, R.id.contactFaxEdit, "field 'contactFaxEdit'", EditText.class);
    target.contactEmailEdit = Utils.findRequiredViewAsType(source, R.id.contactEmailEdit, "field 'contactEmailEdit'", EditText.class);
    // Both the radio group and its two buttons (hotelTypeRadio1 and hotelTypeRadio2 below) are
    // bound. The activity can therefore read the checked id from the group or set either button
    // directly.
    target.hotelTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadioGroup, "field 'hotelTypeRadioGroup'", RadioGroup.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.formSubmitBtn, "field 'mSubmitBtn'", Button.class);
    target.mCompanyOpeningTime = Utils.findRequiredViewAsType(source, R.id.companyOpeningTimeText, "field 'mCompanyOpeningTime'", TextView.class);
    target.mCompanyLevel = Utils.findRequiredViewAsType(source, R.id.companyLevelText, "field 'mCompanyLevel'", TextView.class);
    target.mCompanyGradeText = Utils.findRequiredViewAsType(source, R.id.companyGradeText, "field 'mCompanyGradeText'", TextView.class);
    target.mTotalEmployeesEdit = Utils.findRequiredViewAsType(source, R.id.totalEmployees, "field 'mTotalEmployeesEdit'", EditText.class);
    target.mGuestRoomSumEdit = Utils.findRequiredViewAsType(source, R.id.guestRoomSum, "field 'mGuestRoomSumEdit'", EditText.class);
    target.mInfoSeatNumberEdit = Utils.findRequiredViewAsType(source, R.id.infoSeatNumber, "field 'mInfoSeatNumberEdit'", EditText.class);
    target.hotelTypeRadio1 = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadio1, "field 'hotelTypeRadio1'", RadioButton.class);
    target.hotelTypeRadio2 = Utils.findRequiredViewAsType(source, R.id.hotelTypeRadio2, "field 'hotelTypeRadio2'", RadioButton.class);
    // The two checkboxes and mOtherRequirementsEdit are separate views, so each is read on its own
    // rather than through a group.
    target.mJudgeTrainingCheck = Utils.findRequiredViewAsType(source, R.id.judgeTrainingCheck, "field 'mJudgeTrainingCheck'", CheckBox.class);
    target.mExpertGuideCheck = Utils.findRequiredViewAsType(source, R.id.expertGuideCheck, "field 'mExpertGuideCheck'", CheckBox.class);
    target.mOtherRequirementsEdit = Utils.findRequiredViewAsType(source, R.id.otherRequirementsEdit, "field 'mOtherRequirementsEdit'", EditText.class);
    target.hotelRequestTime = Utils.findRequiredViewAsType(source, R.id.hotelRequestTimeText, "field 'hotelRequestTime'", TextView.class);
    // The audit, save, submit and revoke buttons and the bottom and audit layouts are all bound
    // regardless of form state; showing or hiding them is left to the activity.
    target.mAuditBtn = Utils.findRequiredViewAsType(source, R.id.formAuditBtn, "field 'mAuditBtn'", Button.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.formSaveBtn, "field 'mSave'", Button.class);
    target.mUnitApplication = Utils.findRequiredViewAsType(source, R.id.unitApplicationEdit, "field 'mUnitApplication'", EditText.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.formBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mAuditLayout = Utils.findRequiredViewAsType(source, R.id.applyAuditLayout, "field 'mAuditLayout'", LinearLayout.class);
    target.mAuditTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.auditTypeRadioGroup, "field 'mAuditTypeRadioGroup'", RadioGroup.class);
    target.mAuditOpinion = Utils.findRequiredViewAsType(source, R.id.auditOpinionEdit, "field 'mAuditOpinion'", EditText.class);
    target.mRevoke = Utils.findRequiredViewAsType(source, R.id.formRevokeBtn, "field 'mRevoke'", Button.class);
  }

  @Override
  public void unbind() {
    RestaurantApplyFormActivity target = this.target;
    // Guards against double unbind, for example when it is called both from an explicit teardown
    // and from a lifecycle callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer keeps the view tree reachable. Each
    // field set in the constructor needs a matching null line here, or that view stays referenced
    // after unbind.
    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.hotelChineseNameEdit = null;
    target.hotelEndlishNameEdit = null;
    target.hotelWebsiteEdit = null;
    target.mCompanyArea = null;
    target.mCompanyAddress = null;
    target.mCompanyZipCode = null;
    target.leaderNameEdit = null;
    target.leaderPhoneNumberEdit = null;
    target.leaderFaxNumberEdit = null;
    target.contactNameEdit = null;
    target.contactOfficeNumberEdit = null;
    target.contactPhoneNumberEdit = null;
    target.contactPositionEdit = null;
    target.contactFaxEdit = null;
    target.contactEmailEdit = null;
    target.hotelTypeRadioGroup = null;
    target.mSubmitBtn = null;
    target.mCompanyOpeningTime = null;
    target.mCompanyLevel = null;
    target.mCompanyGradeText = null;
    target.mTotalEmployeesEdit = null;
    target.mGuestRoomSumEdit = null;
    target.mInfoSeatNumberEdit = null;
    target.hotelTypeRadio1 = null;
    target.hotelTypeRadio2 = null;
    target.mJudgeTrainingCheck = null;
    target.mExpertGuideCheck = null;
    target.mOtherRequirementsEdit = null;
    target.hotelRequestTime = null;
    target.mAuditBtn = null;
    target.mSave = null;
    target.mUnitApplication = null;
    target.mBottomLayout = null;
    target.mAuditLayout = null;
    target.mAuditTypeRadioGroup = null;
    target.mAuditOpinion = null;
    target.mRevoke = null;
  }
}
