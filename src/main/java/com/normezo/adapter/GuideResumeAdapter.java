/*
 * Feeds an AdapterView with one row per GuideListBean from a GreenHotelReviewerInfo, showing the
 * hotel name, the green class with a fixed text suffix, and the guide time. getView reuses
 * recycled rows through a holder stored as the row view's tag, so findViewById runs only when a
 * row is first inflated.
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

public class GuideResumeAdapter extends BaseAdapter {
    private Context context;
    private List<GreenHotelReviewerInfo.GuideListBean> guideList;

    public GuideResumeAdapter(Context context, List<GreenHotelReviewerInfo.GuideListBean> guideList) {
        this.context = context;
        this.guideList = guideList;
    }

    @Override
    public int getCount() {
        return guideList.size();
    }

    @Override
    public Object getItem(int position) {
        return guideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list index doubles as the row id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideResumeViewHolder holder;
        // On first use a row is inflated and its three text views are cached in a holder set as
        // the tag. A recycled row's tag is read back instead, so every row passed in must have
        // been built by this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.guide_resume_item, null);
            holder = new GuideResumeViewHolder();
            holder.hotelNameView = convertView.findViewById(R.id.hotelName);
            holder.greenClassView = convertView.findViewById(R.id.greenClass);
            holder.guideAtView = convertView.findViewById(R.id.guideAtTime);
            convertView.setTag(holder);
        } else {
            holder = (GuideResumeViewHolder) convertView.getTag();
        }

        if (guideList != null && guideList.size() > 0) {
            holder.hotelNameView.setText(guideList.get(position).getHotelName());
            holder.greenClassView.setText(guideList.get(position).getGreenClass() + "叶级");
            holder.guideAtView.setText(guideList.get(position).getGuideAt());
        }

        return convertView;
    }


    private class GuideResumeViewHolder {
        TextView hotelNameView;
        TextView greenClassView;
        TextView guideAtView;
    }
}
