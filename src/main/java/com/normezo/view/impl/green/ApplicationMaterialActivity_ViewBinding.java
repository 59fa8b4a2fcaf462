/*
 * Connects the views in the activity's layout to its annotated fields and routes clicks on six
 * views to the activity's onClick. The constructor looks up every view as required, so a missing
 * id or wrong view type fails at bind time rather than later. It keeps the clickable views in
 * fields so unbind can detach their listeners. unbind clears the target, every field and every
 * listener, and it can run only once.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class ApplicationMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check there is what makes a second unbind throw.
   */
  private ApplicationMaterialActivity target;

  /**
   * The six click views are kept only so unbind can remove their listeners. Two of them, the
   * self-check and report layouts, have no field in the activity.
   */
  private View toolbarBackView;

  private View filePackageLayoutView;

  private View picResourceLayoutView;

  private View reverseBackView;

  private View selfCheckLayoutView;

  private View reportLayoutView;

  /**
   * source is the view tree searched for each id. Each findRequiredView or findRequiredViewAsType
   * call throws if the id is absent or the view has the wrong type, and its description string
   * names the field or method in that error.
   */
  public ApplicationMaterialActivity_ViewBinding(final ApplicationMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
    target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the next frame runs. A quick double tap therefore calls onClick at most once, across all
    // these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
    target.mHotelName = Utils.findRequiredViewAsType(source, R.id.materialHotelName, "field 'mHotelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.materialFilePackageLayout, "field 'mFilePackageLayout' and method 'onClick'");
    target.mFilePackageLayout = Utils.castView(view, R.id.materialFilePackageLayout, "field 'mFilePackageLayout'", LinearLayout.class);
    filePackageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.materialPicResourceLayout, "field 'mPicResourceLayout' and method 'onClick'");
    target.mPicResourceLayout = Utils.castView(view, R.id.materialPicResourceLayout, "field 'mPicResourceLayout'", LinearLayout.class);
    picResourceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSelfCheckText = Utils.findRequiredViewAsType(source, R.id.materialSelfCheckText, "field 'mSelfCheckText'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.materialReportText, "field 'mReportText'", TextView.class);
    target.mFilePackageText = Utils.findRequiredViewAsType(source, R.id.materialFilePackageText, "field 'mFilePackageText'", TextView.class);
    target.mPicResourceText = Utils.findRequiredViewAsType(source, R.id.materialPicResourceText, "field 'mPicResourceText'", TextView.class);
    target.mMaterialSubmitBtn = Utils.findRequiredViewAsType(source, R.id.materialSubmitBtn, "field 'mMaterialSubmitBtn'", Button.class);
    target.mMaterialRevokeBtn = Utils.findRequiredViewAsType(source, R.id.materialRevokeBtn, "field 'mMaterialRevokeBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reverseBack, "field 'reverseBack' and method 'onClick'");
    target.reverseBack = Utils.castView(view, R.id.reverseBack, "field 'reverseBack'", Button.class);
    reverseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.applicationMaterialLayout = Utils.findRequiredViewAsType(source, R.id.applicationMaterialLayout, "field 'applicationMaterialLayout'", LinearLayout.class);
    target.mMaterialSubmitLayout = Utils.findRequiredViewAsType(source, R.id.materialSubmitLayout, "field 'mMaterialSubmitLayout'", LinearLayout.class);
    target.mAuditLayout = Utils.findRequiredViewAsType(source, R.id.materialAuditLayout, "field 'mAuditLayout'", LinearLayout.class);
    target.mAuditTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.auditTypeRadioGroup, "field 'mAuditTypeRadioGroup'", RadioGroup.class);
    target.mAuditOpinion = Utils.findRequiredViewAsType(source, R.id.auditOpinionEdit, "field 'mAuditOpinion'", EditText.class);
    // These two layouts have only a click handler and no field, so the view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.materialSelfCheckLayout, "method 'onClick'");
    selfCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.materialReportLayout, "method 'onClick'");
    reportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a repeated call fails at the check
    // instead of touching fields that were already released.
    ApplicationMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mToolbarText = null;
    target.mHotelName = null;
    target.mFilePackageLayout = null;
    target.mPicResourceLayout = null;
    target.mSelfCheckText = null;
    target.mReportText = null;
    target.mFilePackageText = null;
    target.mPicResourceText = null;
    target.mMaterialSubmitBtn = null;
    target.mMaterialRevokeBtn = null;
    target.reverseBack = null;
    target.applicationMaterialLayout = null;
    target.mMaterialSubmitLayout = null;
    target.mAuditLayout = null;
    target.mAuditTypeRadioGroup = null;
    target.mAuditOpinion = null;

    // The listeners are removed because each anonymous listener holds the activity. While the
    // views kept them, the activity could not be released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    filePackageLayoutView.setOnClickListener(null);
    filePackageLayoutView = null;
    picResourceLayoutView.setOnClickListener(null);
    picResourceLayoutView = null;
    reverseBackView.setOnClickListener(null);
    reverseBackView = null;
    selfCheckLayoutView.setOnClickListener(null);
    selfCheckLayoutView = null;
    reportLayoutView.setOnClickListener(null);
    reportLayoutView = null;
  }
}
