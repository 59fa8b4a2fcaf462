/*
 * Shows ReviewCouresInfo entries in a RecyclerView as rows with a remark and an update time. It
 * reuses the notify_item layout and its view ids. onCreateViewHolder inflates rows through
 * inflateViewHolder, and onBindViewHolder fills them through bindReviewCouresItem. Rows get no
 * click handling.
 */
package com.normezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normezo.hotel.R;
import com.normezo.model.domain.ReviewCouresInfo;

import java.util.ArrayList;
import java.util.List;

public class ReviewCouresAdapter extends RecyclerView.Adapter{
    private List<ReviewCouresInfo> items;
    private Context context;

    public ReviewCouresAdapter(Context context, List<ReviewCouresInfo> list){
        this.context = context;
        // A null list becomes an empty one, so the adapter shows no rows. Other lists are kept as
        // given.
        this.items = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout and one holder type serve every position.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReviewCouresViewHolder instances.
        bindReviewCouresItem((ReviewCouresViewHolder) holder, position);
    }

    public void bindReviewCouresItem(ReviewCouresViewHolder holder, int position){
        // The remark goes into the title view and the update time into the time view, each as
        // returned by the entry.
        holder.title.setText(items.get(position).getRemark());
        holder.time.setText(items.get(position).getUpdateAt());
    }

    public ReviewCouresViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The row inflates notify_item with attachToRoot false, so RecyclerView attaches it
        // itself.
        return new ReviewCouresViewHolder(
                LayoutInflater.from(context).inflate(R.layout.notify_item, parent, false));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter. It is bound by
     * ids from notify_item through ReviewCouresAdapter$ReviewCouresViewHolder_ViewBinding.
     */
    public class ReviewCouresViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.notifyLayout)
        LinearLayout itemLayout;

        @BindView (R.id.notifyTitle)
        TextView title;

        @BindView (R.id.notifyTime)
        TextView time;

        /**
         * ReviewCouresViewHolder 构造器
         *
         * @param view view
         */
        public ReviewCouresViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
