/*
 * Lists application records fetched from GreenHotelApi, filtered by audit status, report type and
 * an optional hotel keyword. The status picker, report-type picker and search dialog each update
 * one filter and call loadApplyList. That call fetches again and replaces the list's adapter with
 * the results. Tapping a row puts the record's id into AppCache and opens the details page.
 * onResume reloads with the current filters, so returning from details refreshes the list.
 */
package com.normezo.view.impl.green;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.adapter.AuditHotelListItemAdapter;
import com.normezo.app.AppContext;
import com.normezo.common.AppCache;
import com.normezo.common.DialogUtils;
import com.normezo.hotel.R;
import com.normezo.model.callback.AuditApplyListCallback;
import com.normezo.model.domain.AuditApplyInfo;
import com.normezo.service.GreenHotelApi;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/green/audit_apply_report_list")
public class AuditReportListActivity extends AppCompatActivity {


    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;

    @BindView(R.id.recyclerHotelList)
    RecyclerView mHotelList;

    @BindView(R.id.auditStatusText)
    TextView mStatus;

    @BindView(R.id.auditStatus2Text)
    TextView mReportType;

    @BindView(R.id.toolbarMenu)
    ImageButton mToolbarMenu;

    private AuditHotelListItemAdapter adapter;

    private List<AuditApplyInfo> applyInfoList;

    /**
     * The starting value 2 matches the first status label, because a picked index i maps to i + 2.
     */
    private int auditStatus = 2;
    private int defaultType = 0;
    /**
     * The starting value 1 matches the first report-type label, because a picked index i maps to i
     * + 1.
     */
    private int reportType = 1;

    /**
     * Stays null until the search dialog returns input. It is passed to the API as it stands.
     */
    String hotelKeyword = null;



    /**
     * The id goes through AppCache under "audit_hotel_id" rather than as an extra on the route.
     */
    private void openDetail(AuditApplyInfo info) {
        if (auditStatus != 0) {
            AppCache.put("audit_hotel_id", info.getId());
            ARouter.getInstance().build("/green/application_details")
                    .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    .navigation(AuditReportListActivity.this);
        }
    }

    /**
     * A null list throws at size(). An empty list shows a "no data" toast but still installs an
     * empty adapter, which clears the rows of the previous result.
     */
    private void showApplyList(final List<AuditApplyInfo> applyInfoList) {
        this.applyInfoList = applyInfoList;
        if (applyInfoList.size() == 0) {
            DialogUtils.showToast("暂无数据", Toast.LENGTH_LONG);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter = new AuditHotelListItemAdapter(AuditReportListActivity.this, applyInfoList);
                adapter.setListener(new AuditHotelListItemAdapter.ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes the list captured by this call, which is the same list
                        // the adapter was built from.
                        openDetail(applyInfoList.get(position));
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                mHotelList.setLayoutManager(new LinearLayoutManager(AuditReportListActivity.this));
                mHotelList.setAdapter(adapter);
            }
        });
    }

    private void setReportTypeVisible(boolean visible) {
        if (visible) {
            mReportType.setVisibility(View.VISIBLE);
            // A picked index i sets reportType to i + 1. For example, choosing "补提交" (index 1)
            // gives reportType 2 and reloads.
            final ArrayList<String> reportTypes = new ArrayList<>();
            reportTypes.add("创建");
            reportTypes.add("补提交");
            mReportType.setText(reportTypes.get(0));
            mReportType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] reportTypesArray = new String[reportTypes.size()];
                    reportTypes.toArray(reportTypesArray);
                    // The picker opens at the label currently shown. If the text matches no entry,
                    // indexOf gives -1.
                    int option = reportTypes.indexOf(mReportType.getText().toString());
                    DialogUtils.PickerDialogs.showSinglePicker(option, null, reportTypesArray, new cn.qqtheme.framework.a.f.a_2() {
                        @Override
                        public void a(int index, String item) {
                            mReportType.setText(item);
                            reportType = index + 1;
                            loadApplyList();
                        }
                    });
                }
            });
        } else {
            mReportType.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the loading dialog and fetches with the current hotelKeyword, auditStatus and
     * reportType. On failure only the dialog is dismissed, so the list keeps its earlier rows.
     */
    private void loadApplyList() {
        DialogUtils.LoadingDialog.show();
        GreenHotelApi.getApplyInfoList(0, 100, hotelKeyword, auditStatus, reportType, new AuditApplyListCallback() {
            @Override
            public void onAuditApplyInfoList(List<AuditApplyInfo> applyInfoList) {
                showApplyList(applyInfoList);
            }

            @Override
            public void onFailure() {
                DialogUtils.LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audit_hotel_list);
        ButterKnife.bind(this);
        AppContext.attach(this);

        mToolbarTitle.setText("审核申请报告");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A picked index i sets auditStatus to i + 2. For example, the third label (index 2) gives
        // 4.
        final ArrayList<String> statuses = new ArrayList<>();
        statuses.add("已提交申请表");
        statuses.add("申请已审核");
        statuses.add("已提交申请材料");
        statuses.add("已经受理");
        mStatus.setText(statuses.get(0));
        mStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] statusesArray = new String[statuses.size()];
                statuses.toArray(statusesArray);
                int option = statuses.indexOf(mStatus.getText().toString());
                DialogUtils.PickerDialogs.showSinglePicker(option, null, statusesArray, new cn.qqtheme.framework.a.f.a_2() {
                    @Override
                    public void a(int index, String item) {
                        mStatus.setText(item);
                        auditStatus = index + 2;
                        loadApplyList();
                    }
                });
            }
        });
        setReportTypeVisible(true);
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_find));
        // Each search input replaces the previous keyword and reloads the list. Earlier keywords
        // are not combined with it.
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.MessageDialogs.showEditDialog(AuditReportListActivity.this,
                        "搜索酒店", "请输入酒店关键字", null, new DialogUtils.MessageDialogs.InputCallback() {
                    @Override
                    public void onInput(String input) {
                        hotelKeyword = input;
                        loadApplyList();
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        // onCreate does not load the list itself. The first fetch happens here, after the views
        // are bound and the filters hold their starting values.
        super.onResume();
        AppContext.attach(this);
        loadApplyList();
    }
}
