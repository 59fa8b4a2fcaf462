/*
 * Links HotelGuideActivity to its inflated layout. Three toolbar views are assigned to fields, and
 * the back button and nine text items each get a click listener. Each listener forwards to the
 * activity's single onClick, which tells the views apart by id. Each clicked view is kept in its
 * own field so unbind can detach its listener. unbind clears the activity's fields and all ten
 * listeners, and it may be called only once.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class HotelGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so a null here marks the bindings as cleared.
   */
  private HotelGuideActivity target;

  /**
   * This field and the nine below each hold one clicked view for unbind, and the nine text items
   * are only listened to, not assigned to activity fields.
   */
  private View viewToolbarBack;

  private View viewRelevantCentralDocuments;

  private View viewGovernmentStandard;

  private View viewIndustrialStandard;

  private View viewApplicationForm;

  private View viewManagementMethod;

  private View viewAssessmentApplicationForm;

  private View viewStandardForEvaluation;

  private View viewApplicationReport;

  private View viewWorkingRules;

  public HotelGuideActivity_ViewBinding(final HotelGuideActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so one lookup serves both, and a missing
    // id fails binding at once.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
    target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps cannot call finish
    // or openUrl twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
    // Text items are looked up only for their clicks, and the description names the handler so a
    // missing id reports which method needed it.
    view = Utils.findRequiredView(source, R.id.relevantCentralDocumentsText, "method 'onClick'");
    viewRelevantCentralDocuments = view;
    // Every listener passes the clicked view to the same onClick, so a new item needs an id in the
    // activity's switch as well as a binding here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.governmentStandardText, "method 'onClick'");
    viewGovernmentStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.industrialStandardText, "method 'onClick'");
    viewIndustrialStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.workingRulesText, "method 'onClick'");
    viewWorkingRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.managementMethodText, "method 'onClick'");
    viewManagementMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicationFormText, "method 'onClick'");
    viewApplicationForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.standardForEvaluationText, "method 'onClick'");
    viewStandardForEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicationReportText, "method 'onClick'");
    viewApplicationReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.assessmentApplicationFormText, "method 'onClick'");
    viewAssessmentApplicationForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotelGuideActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the view fields below after they were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above fails on any later call.
    this.target = null;

    target.mToolbarBackBtn = null;
    target.mToolbarTitle = null;
    target.mToolbarText = null;

    // Each listener refers to target, so removing it drops the view's reference to the activity,
    // and each field is then nulled.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRelevantCentralDocuments.setOnClickListener(null);
    viewRelevantCentralDocuments = null;
    viewGovernmentStandard.setOnClickListener(null);
    viewGovernmentStandard = null;
    viewIndustrialStandard.setOnClickListener(null);
    viewIndustrialStandard = null;
    viewWorkingRules.setOnClickListener(null);
    viewWorkingRules = null;
    viewManagementMethod.setOnClickListener(null);
    viewManagementMethod = null;
    viewApplicationForm.setOnClickListener(null);
    viewApplicationForm = null;
    viewStandardForEvaluation.setOnClickListener(null);
    viewStandardForEvaluation = null;
    viewApplicationReport.setOnClickListener(null);
    viewApplicationReport = null;
    viewAssessmentApplicationForm.setOnClickListener(null);
    viewAssessmentApplicationForm = null;
  }
}
