/*
 * Connects MaterialFilePackageActivity's widgets to its fields and sends taps on nineteen views to
 * the activity's single onClick method. The constructor looks up each view by id under the given
 * root. It stores the typed widgets in the activity's fields and keeps every clickable view in a
 * private field of its own. unbind later uses those private fields to detach the listeners, then
 * clears both sets of references. The constructor runs once with the inflated root, and unbind may
 * be called only once after it.
 */
package com.normezo.view.impl.green;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normezo.hotel.R;

public class MaterialFilePackageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private MaterialFilePackageActivity target;

    /**
     * Each view* field holds a clicked view only so unbind can remove its listener. Apart from the
     * constructor's assignment and unbind, none of these fields is read.
     */
    private View viewToolbarBack;
    private View viewCompanyProfileDownloadLayout;
    private View viewCompanyProfileDploadingImage;
    private View viewPersonnelFileLayout;
    private View viewPersonnelFileImage;
    private View viewWorkPlanLayout;
    private View viewWorkPlanImage;
    private View viewImprovementSuggestionsLayout;
    private View viewImprovementSuggestionsImage;
    private View viewImplementationSummaryLayout;
    private View viewImplementationSummaryImage;
    private View viewSafetySystemLayout;
    private View viewSafetySystemImage;
    private View viewCorporateEnergyReportLayout;
    private View viewCorporateEnergyReportImage;
    private View viewPublicityMaterialLayout;
    private View viewPublicityMaterialImage;
    private View viewBusinessPlanLayout;
    private View viewBusinessPlanImage;

    /**
     * Every lookup runs eagerly. If an id is absent from source, the lookup throws with the quoted
     * field or method name in its message. The cast throws if the view has another class, so the
     * layout must contain all these ids with matching widget types.
     */
    public MaterialFilePackageActivity_ViewBinding(final MaterialFilePackageActivity target, View source) {
        // Stored so unbind can clear it later. The anonymous listeners capture the final
        // parameter, not this field.
        this.target = target;

        View view;
        // The back button is both a field and a click target. The view is found once, cast for the
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.toolbarBack, "field 'mToolbarBackBtn' and method 'onClick'");
        target.mToolbarBackBtn = Utils.castView(view, R.id.toolbarBack, "field 'mToolbarBackBtn'", ImageButton.class);
        viewToolbarBack = view;
        // Each listener forwards to the activity's one onClick, which must tell the views apart by
        // id. DebouncingOnClickListener drops rapid repeat clicks until it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text-only fields get no listener, so they need no private view field; unbind just nulls
        // them on the activity.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'mToolbarText'", TextView.class);
        target.mHotelName = Utils.findRequiredViewAsType(source, R.id.filePackageHotelNameText, "field 'mHotelName'", TextView.class);
        // From here on each document row registers two targets, its layout and its image. A tap on
        // either reaches onClick with that view's own id, so onClick must handle both ids for
        // every row.
        view = Utils.findRequiredView(source, R.id.companyProfileDownloadLayout, "method 'onClick'");
        viewCompanyProfileDownloadLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same companyProfileDploadingImage view is looked up again below as the first entry
        // of mUploadImageList. This one view therefore both handles taps and is reachable by
        // index.
        view = Utils.findRequiredView(source, R.id.companyProfileDploadingImage, "method 'onClick'");
        viewCompanyProfileDploadingImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personnelFileLayout, "method 'onClick'");
        viewPersonnelFileLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personnelFileImage, "method 'onClick'");
        viewPersonnelFileImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.workPlanLayout, "method 'onClick'");
        viewWorkPlanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.workPlanImage, "method 'onClick'");
        viewWorkPlanImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.improvementSuggestionsLayout, "method 'onClick'");
        viewImprovementSuggestionsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.improvementSuggestionsImage, "method 'onClick'");
        viewImprovementSuggestionsImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ImplementationSummaryLayout, "method 'onClick'");
        viewImplementationSummaryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ImplementationSummaryImage, "method 'onClick'");
        viewImplementationSummaryImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safetySystemLayout, "method 'onClick'");
        viewSafetySystemLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safetySystemImage, "method 'onClick'");
        viewSafetySystemImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corporateEnergyReportLayout, "method 'onClick'");
        viewCorporateEnergyReportLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corporateEnergyReportImage, "method 'onClick'");
        viewCorporateEnergyReportImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publicityMaterialLayout, "method 'onClick'");
        viewPublicityMaterialLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publicityMaterialImage, "method 'onClick'");
        viewPublicityMaterialImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.businessPlanLayout, "method 'onClick'");
        viewBusinessPlanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.businessPlanImage, "method 'onClick'");
        viewBusinessPlanImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The nine header images are gathered in the fixed order fileClassImage0 to
        // fileClassImage8. The activity reads them by index, so this order of ids decides which
        // index stands for which file class.
        target.mFileHeadImageList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.fileClassImage0, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage1, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage2, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage3, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage4, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage5, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage6, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage7, "field 'mFileHeadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.fileClassImage8, "field 'mFileHeadImageList'", ImageView.class));
        // The upload images are found again by the same ids that got click listeners above, so
        // each list entry is the same view object as the matching view*Image field. Index 0 is
        // companyProfileDploadingImage and index 8 is businessPlanImage, in the same row order as
        // the header list.
        target.mUploadImageList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.companyProfileDploadingImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.personnelFileImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.workPlanImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.improvementSuggestionsImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ImplementationSummaryImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.safetySystemImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.corporateEnergyReportImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.publicityMaterialImage, "field 'mUploadImageList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.businessPlanImage, "field 'mUploadImageList'", ImageView.class));
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before any other work. A second
        // call therefore fails fast with IllegalStateException instead of clearing fields again.
        MaterialFilePackageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null. Any activity code that runs after unbind
        // must check them before use.
        target.mToolbarBackBtn = null;
        target.mToolbarTitle = null;
        target.mToolbarText = null;
        target.mHotelName = null;
        target.mFileHeadImageList = null;
        target.mUploadImageList = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the activity, and the views would otherwise keep it reachable.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewCompanyProfileDownloadLayout.setOnClickListener(null);
        viewCompanyProfileDownloadLayout = null;
        viewCompanyProfileDploadingImage.setOnClickListener(null);
        viewCompanyProfileDploadingImage = null;
        viewPersonnelFileLayout.setOnClickListener(null);
        viewPersonnelFileLayout = null;
        viewPersonnelFileImage.setOnClickListener(null);
        viewPersonnelFileImage = null;
        viewWorkPlanLayout.setOnClickListener(null);
        viewWorkPlanLayout = null;
        viewWorkPlanImage.setOnClickListener(null);
        viewWorkPlanImage = null;
        viewImprovementSuggestionsLayout.setOnClickListener(null);
        viewImprovementSuggestionsLayout = null;
        viewImprovementSuggestionsImage.setOnClickListener(null);
        viewImprovementSuggestionsImage = null;
        viewImplementationSummaryLayout.setOnClickListener(null);
        viewImplementationSummaryLayout = null;
        viewImplementationSummaryImage.setOnClickListener(null);
        viewImplementationSummaryImage = null;
        viewSafetySystemLayout.setOnClickListener(null);
        viewSafetySystemLayout = null;
        viewSafetySystemImage.setOnClickListener(null);
        viewSafetySystemImage = null;
        viewCorporateEnergyReportLayout.setOnClickListener(null);
        viewCorporateEnergyReportLayout = null;
        viewCorporateEnergyReportImage.setOnClickListener(null);
        viewCorporateEnergyReportImage = null;
        viewPublicityMaterialLayout.setOnClickListener(null);
        viewPublicityMaterialLayout = null;
        viewPublicityMaterialImage.setOnClickListener(null);
        viewPublicityMaterialImage = null;
        viewBusinessPlanLayout.setOnClickListener(null);
        viewBusinessPlanLayout = null;
        viewBusinessPlanImage.setOnClickListener(null);
        viewBusinessPlanImage = null;
    }

}
