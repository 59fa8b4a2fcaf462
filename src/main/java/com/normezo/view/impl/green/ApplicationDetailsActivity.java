/*
 * Shows the details and review progress of one application. onResume asks the presenter to load
 * the details each time the screen comes forward. showRequestDetails, the RequestDetailsView
 * callback, fills the contact and address rows, hides each status row whose code is 0, and
 * attaches click routes whose targets depend on AppConfig.typeCode. The user then leaves through
 * ARouter, either via onClick for the bound views or via listeners set while the details are
 * shown. showRequestDetails also stores requestStatus and expertsEnabled, which those click
 * handlers read later.
 */
package com.normezo.view.impl.green;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppConfig;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.model.domain.RequestDetails;
import com.normezo.contract.CompleteCallback;
import com.normezo.presenter.hotel.HotelDetailPresenter;
import com.normezo.view.apply.RequestDetailsView;

@Route(path = "/green/application_details")
public class ApplicationDetailsActivity extends AppCompatActivity implements RequestDetailsView{
	@BindView(R.id.detailsReportLayout)
	LinearLayout mReportLayout;
	@BindView(R.id.detailsReportText)
	TextView mReportText;
	@BindView(R.id.detailsRequestLayout)
	LinearLayout mRequestLayout;
	@BindView(R.id.detailsAssginReviewerLayout)
	LinearLayout mAssginReviewerLayout;
	@BindView(R.id.detailsRequestMaterialLayout)
	LinearLayout mRequestMaterialLayout;
	@BindView(R.id.detailsOnSiteReviewLayout)
	LinearLayout mOnSiteReviewLayout;
	@BindView(R.id.detailsRequestText)
	TextView mRequestText;
	@BindView(R.id.detailsAssginReviewerText)
	TextView mAssginReviewerText;
	@BindView(R.id.detailsRequestMaterialText)
	TextView mRequestMaterialText;
	@BindView(R.id.detailsOnSiteReviewText)
	TextView mOnSiteReviewText;
	@BindView(R.id.detailsHotelNameText)
	TextView mHotelName;
	@BindView(R.id.detailsProgressImage)
	ImageView mProgressImage;
	@BindView(R.id.detailsProgressText)
	TextView mProgressText;
	@BindView(R.id.detailsContactNameText)
	TextView mContactName;
	@BindView(R.id.detailsContactTelphoneText)
	TextView mContactTelphone;
	@BindView(R.id.detailsContactPhoneNumberText)
	TextView mContactPhoneNumber;
	@BindView(R.id.detailsContactPostText)
	TextView mContactPost;
	@BindView(R.id.detailsAddressText)
	TextView mAddress;

	@BindView(R.id.toolbarBack)
	ImageButton mToolbarBackBtn;
	@BindView(R.id.toolbarTitle)
	TextView mToolbarTitle;
	@BindView(R.id.toolbarText)
	TextView mToolbarText;
	@BindView(R.id.toolbarMenu)
	ImageButton mToolbarMenu;
	@BindView(R.id.toolbarMenu2)
	ImageButton mToolbarMenu2;

	/**
	 * Set to true only in showRequestDetails, when typeCode is 1 and the reviewer assignment
	 * status is 2; nothing in this class sets it back, and openExpertsDetails navigates only while
	 * it is true.
	 */
	boolean expertsEnabled = false;
	/**
	 * Holds the status from the most recent details and is sent as the requestStatus extra when
	 * the request row is clicked; it is 0 until details have been shown.
	 */
	int requestStatus = 0;

	private CompleteCallback presenter;

	/**
	 * Statuses 2 and 3 get their own labels, and the label for 2 also depends on typeCode: with
	 * typeCode 2 it reads 未审核, otherwise 已提交. Every other value, including 1, keeps the 未提交
	 * default.
	 */
	private void setStatusText(int status, TextView view) {
		String text = "未提交";
		switch (status) {
			case 2:
				if (AppConfig.typeCode == 2) {
					text = "未审核";
				} else {
					text = "已提交";
				}
				break;
			case 3:
				text = "已审核";
				break;
		}
		view.setText(text);

	}

	/**
	 * Maps the overall progress code to a label and an icon; any code outside 1 to 5 falls back to
	 * the same pair as 1, and some codes share an icon, such as 2 and 5.
	 */
	private void setStatusWithIcon(int status, TextView view, ImageView imageView) {
		Drawable drawable;
		String text;
		switch (status) {
			case 1:
				text = "未提交申请";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_not_filed);
				break;
			case 2:
				text = "已提交申请";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_insanity);
				break;
			case 3:
				text = "申请已审核";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_not_filed);
				break;
			case 4:
				text = "已提交申请材料";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_committed);
				break;
			case 5:
				text = "已受理";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_insanity);
				break;
			default:
				text = "未提交申请";
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_not_filed);
				break;
		}
		view.setText(text);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void showRequestDetails(final RequestDetails details) {
		// The callback may arrive off the main thread, so all view updates are posted through
		// runOnUiThread; details is final so the Runnable and the nested click listeners can
		// capture it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHotelName.setText(details.getName());
				mContactName.setText(details.getContactName());
				mContactTelphone.setText(details.getContactPhone());
				mContactPhoneNumber.setText(details.getContactMobile());
				// Only this status is checked for null, so here it is a boxed value; both null and
				// 0 hide the report row.
				if (details.getReportReviewerStatus() != null && details.getReportReviewerStatus() != 0) {
					mReportLayout.setVisibility(View.VISIBLE);
					setStatusText(details.getReportReviewerStatus(), mReportText);
				} else {
					mReportLayout.setVisibility(View.GONE);
				}
				// The listener is attached even when the row is GONE, and a GONE row receives no
				// clicks; auditType is 0 when the report status is 2 and 1 for any other value, so
				// status 3 sends auditType 1.
				mReportLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ARouter.getInstance().build("/green/application_form")
								.withInt("ReportReviewerStatus", details.getReportReviewerStatus())
								.withInt("auditType", details.getReportReviewerStatus() == 2 ? 0 : 1)
								.withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
								.navigation(ApplicationDetailsActivity.this);
					}
				});


				// The contact post row is only visible when the post text is non-empty.
				if (!TextUtils.isEmpty(details.getContactPost())) {
					mContactPost.setVisibility(View.VISIBLE);
					mContactPost.setText(details.getContactPost());
				} else {
					mContactPost.setVisibility(View.GONE);
				}
				mAddress.setText(details.getAddress());

				//判断进展状态
				int status = details.getAssessmentProgress();
				setStatusWithIcon(status, mProgressText, mProgressImage);

				requestStatus = details.getRequestStatus();

				if (details.getRequestStatus() != 0) {
					mRequestLayout.setVisibility(View.VISIBLE);
					setStatusText(details.getRequestStatus(), mRequestText);
				} else {
					mRequestLayout.setVisibility(View.GONE);

				}
				if (details.getAssginReviewerStatus() != 0) {
					mAssginReviewerLayout.setVisibility(View.VISIBLE);
					String text = "未委派";
					if (details.getAssginReviewerStatus() == 2) {
						text = "已委派";
					}
					// The label changes only for status 2. With typeCode 1 the row becomes a link
					// to the experts screen only for status 2; with typeCode 2 it always links to
					// the reviewer list; other type codes set no listener on this pass.
					switch (AppConfig.typeCode) {
						case 1:
							if (details.getAssginReviewerStatus() == 2) {
								expertsEnabled = true;
								mAssginReviewerText.setTextColor(ContextCompat.getColor(ApplicationDetailsActivity.this, R.color.colorPrimary));
								mAssginReviewerLayout.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										openExpertsDetails();
									}
								});
							}
							break;
						case 2:
							mAssginReviewerLayout.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ARouter.getInstance().build("/green/reviewer_list")
											.withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
											.navigation(ApplicationDetailsActivity.this);
								}
							});
							break;
						default:
							break;
					}
					mAssginReviewerText.setText(text);
				} else {
					mAssginReviewerLayout.setVisibility(View.GONE);
				}

				if (details.getRequestMaterialStatus() != 0) {
					mRequestMaterialLayout.setVisibility(View.VISIBLE);
					setStatusText(details.getRequestMaterialStatus(), mRequestMaterialText);
				} else {
					mRequestMaterialLayout.setVisibility(View.GONE);
				}
				mRequestMaterialLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// For typeCode 2 a material status of 1 makes the row inert; every other
						// combination opens the material screen with the current status.
						if (AppConfig.typeCode == 2 && details.getRequestMaterialStatus() == 1) {
							return;
						} else {
							ARouter.getInstance().build("/green/application_material")
									.withInt("RequestMaterialStatus", details.getRequestMaterialStatus())
									.withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
									.navigation(ApplicationDetailsActivity.this);
						}
					}
				});

				if (details.getOnSiteReviewStatus() != 0) {
					mOnSiteReviewLayout.setVisibility(View.VISIBLE);
					setStatusText(details.getOnSiteReviewStatus(), mOnSiteReviewText);
				} else {
					mOnSiteReviewLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@OnClick({
			R.id.detailsOnSiteReviewLayout,
			R.id.detailsRequestLayout,
			R.id.toolbarBack,
			R.id.toolbarMenu,
			R.id.toolbarMenu2})
	public void onClick(View view) {
		Postcard postcard = null;
		// Only the navigation cases set postcard; the back button and any unlisted id return
		// early, so the shared navigation call after the switch never runs on null.
		switch (view.getId()) {
			case R.id.detailsOnSiteReviewLayout:
				postcard = ARouter.getInstance().build("/green/application_material");
				break;
			case R.id.detailsRequestLayout:
				// Reads the field rather than details, so the extra carries the status from the
				// latest showRequestDetails call, or 0 before any call.
				postcard = ARouter.getInstance().build("/green/restaurant_apply_for").withInt("requestStatus", requestStatus);
				break;
			case R.id.toolbarBack:
				onBackPressed();
				return;
			case R.id.toolbarMenu:
				postcard = ARouter.getInstance().build("/green/review_coures");
				break;
			case R.id.toolbarMenu2:
				postcard = ARouter.getInstance().build("/green/hotel_guide");
				break;
			default:
				return;
		}
		postcard.withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(this);
	}

	private void openExpertsDetails() {
		if (expertsEnabled) {
			ARouter.getInstance().build("/green/experts_details").withTransition(R.anim.slide_right_in, R.anim.slide_left_out).navigation(this);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_details);
		// Binding must follow setContentView and come before the toolbar setup below, which uses
		// the bound fields.
		ButterKnife.bind(this);
		AppContext.attach(this);

		presenter = new HotelDetailPresenter(this);
		mToolbarBackBtn.setVisibility(View.VISIBLE);
		mToolbarTitle.setText("申请详情");
		// The timeline and question buttons are made visible only for typeCode 1; for other types
		// they keep the visibility the layout gives them, while onClick still handles their ids.
		if (AppConfig.typeCode == 1) {
			mToolbarMenu.setVisibility(View.VISIBLE);
			mToolbarMenu2.setVisibility(View.VISIBLE);
			mToolbarMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_timeline));
			mToolbarMenu2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_question));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AppContext.attach(this);
		// Requested on every resume rather than once in onCreate, so the details are fetched again
		// whenever the user comes back from a screen this one opened.
		presenter.loadDetails();
	}

}
