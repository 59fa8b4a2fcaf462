/*
 * Copies three int extras from the launching Intent into the fields of the ApplicationFormActivity
 * passed as target; it runs when the activity calls ARouter's inject in onCreate.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplicationFormActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override 
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ApplicationFormActivity substitute = (ApplicationFormActivity)target;
        // A missing extra falls back to the field's current value, so the initializer stays; the
        // two status keys start with a capital letter.
        substitute.auditType = substitute.getIntent().getIntExtra("auditType", substitute.auditType);
        substitute.requestMaterialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.requestMaterialStatus);
        substitute.reportReviewerStatus = substitute.getIntent().getIntExtra("ReportReviewerStatus", substitute.reportReviewerStatus);
    }
}
