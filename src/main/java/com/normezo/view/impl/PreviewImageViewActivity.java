/*
 * Full-screen image preview: a ViewPager pages through images whose ids arrive with the launching
 * route. Picasso loads each image from the download URL that GreenHotelApi returns for its id.
 * onCreate injects the routed fields before binding the views. It then builds the pager only when
 * an id list exists and opens it at the passed position.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.chrisbanes.photoview.PhotoView;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;
import com.normezo.service.GreenHotelApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 大图预览
 */
@Route(path = "/impl/preview_image_view")
public class PreviewImageViewActivity extends AppCompatActivity {

    @Autowired(name = "imageidlist")
    ArrayList<Integer> imageIds = new ArrayList<>();

    @BindView(R.id.bigImgVp)
    ViewPager viewPager;

    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    /**
     * Stays 0 when the caller passes no position, because injection uses the field's current value
     * as the default.
     */
    @Autowired(name = "posintion")
    int position;
    /**
     * Set to the PhotoView of whichever page instantiateItem created most recently.
     */
    PhotoView currentPhotoView;

    private void setupViewPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page's key object is its own root view, so an identity check is the match.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates its own copy of the layout. An empty id list gives a count of
                // 0, so this never runs.
                View viewHolder = LayoutInflater.from(PreviewImageViewActivity.this)
                        .inflate(R.layout.item_big_img, null);
                currentPhotoView = viewHolder.findViewById(R.id.flaw_img);
                int rColor = getResources().getColor(R.color.colorPrimaryBlack);
                currentPhotoView.setBackgroundColor(rColor);
                String downloadUrl = GreenHotelApi.getDownloadUrl(imageIds.get(position));
                Picasso.get().load(downloadUrl).into(currentPhotoView);
                // The pager does not add page views itself, so the view must join the container
                // here before it is returned as the key.
                container.addView(viewHolder);
                return viewHolder;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Smooth-scrolls to the index passed in the route, e.g. 2 opens on the third image.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_imageview);
        // Injection must come before setupViewPager, which reads imageIds and position.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        AppContext.attach(this);

        mToolbarTitle.setText("预览图片");
        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // imageIds is null only when the launching intent lacked the list; the pager then gets no
        // adapter and stays empty.
        if (null != imageIds) {
            setupViewPager();
        }
    }
}
