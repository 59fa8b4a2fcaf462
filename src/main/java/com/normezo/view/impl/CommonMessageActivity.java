/*
 * Shows one message in full: title, author, time and content arrive as intent extras through
 * ARouter and are copied into text views, with the title shown in the toolbar too. onCreate has to
 * bind the views and inject the extras before the setText calls, or those calls would meet null
 * fields.
 */
package com.normezo.view.impl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.app.AppContext;
import com.normezo.hotel.R;

@Route(path = "/common/message")
public class CommonMessageActivity extends AppCompatActivity {

    @BindView(R.id.messageTitleText)
    TextView mTitle;
    @BindView(R.id.messageAuthorText)
    TextView mAuthor;
    @BindView(R.id.messageTimeText)
    TextView mTime;
    @BindView(R.id.messageContentText)
    TextView mContent;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbarBack)
    ImageButton mToolbarBackBtn;
    @Autowired
    String title;
    @Autowired
    String author;
    @Autowired
    String time;
    @Autowired
    String content;

    /**
     * Every finish, including the one from the toolbar back button through onBackPressed, plays
     * the slide transition, which has to follow super.finish() to apply to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_message_view);
        ButterKnife.bind(this);
        AppContext.attach(this);
        // Must run before the setText calls below; until then the four strings are null.
        ARouter.getInstance().inject(this);

        mToolbarTitle.setText(title);
        mTitle.setText(title);
        mAuthor.setText(author);
        mTime.setText(time);
        mContent.setText(content);

        mToolbarBackBtn.setVisibility(View.VISIBLE);
        mToolbarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
