/*
 * Supplies rows for an AdapterView from a list of reviewer records, reusing the guide row layout
 * and adding a reviewer-post label. getView caches four text views in a holder kept as the row's
 * tag. It then fills in the hotel name, the green class with a suffix, the review time and the
 * post label from the record at the given position.
 */
package com.normezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normezo.hotel.R;
import com.normezo.model.domain.GreenHotelReviewerInfo;

import java.util.List;

/**
 * 评审记录Adapter
 */

public class ReviewerListAdapter extends BaseAdapter {
    private Context context;
    private List<GreenHotelReviewerInfo.ReviewerListBean> reviewerList;


    public ReviewerListAdapter(Context context, List<GreenHotelReviewerInfo.ReviewerListBean> reviewerList) {
        this.context = context;
        this.reviewerList = reviewerList;
    }

    @Override
    public int getCount() {
        return reviewerList.size();
    }

    @Override
    public Object getItem(int position) {
        return reviewerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReviewerViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.guide_resume_item, null);
            holder = new ReviewerViewHolder();
            holder.hotelNameView = convertView.findViewById(R.id.hotelName);
            holder.greenClassView = convertView.findViewById(R.id.greenClass);
            // The review time is written into the layout's guideAtTime view, the same view the
            // guide list uses for its time.
            holder.reviewerAtView = convertView.findViewById(R.id.guideAtTime);
            holder.syndic = convertView.findViewById(R.id.syndic);
            convertView.setTag(holder);
        } else {
            holder = (ReviewerViewHolder) convertView.getTag();
        }

        if (reviewerList != null && reviewerList.size() > 0) {
            holder.hotelNameView.setText(reviewerList.get(position).getHotelName());
            holder.greenClassView.setText(reviewerList.get(position).getGreenClass() + "叶级");
            // getReviewerAt's value is turned into text by string concatenation before it is
            // displayed.
            holder.reviewerAtView.setText(reviewerList.get(position).getReviewerAt() + "");
            // Post 0 hides the label. Posts 1 and 2 make it visible again and set the ordinary or
            // senior reviewer text. Setting visibility in both branches matters because a recycled
            // row may arrive with the label hidden.
            if (reviewerList.get(position).getReviewerPost() == 0) {
                holder.syndic.setVisibility(View.GONE);
            } else if (reviewerList.get(position).getReviewerPost() == 1) {
                holder.syndic.setVisibility(View.VISIBLE);
                holder.syndic.setText("普通评审员");
            } else if (reviewerList.get(position).getReviewerPost() == 2) {
                holder.syndic.setVisibility(View.VISIBLE);
                holder.syndic.setText("高级评审员");
            }
        }

        return convertView;
    }


    private class ReviewerViewHolder {
        TextView hotelNameView;
        TextView greenClassView;
        TextView reviewerAtView;
        TextView syndic;
    }
}
