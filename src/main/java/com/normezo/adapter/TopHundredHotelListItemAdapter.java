/*
 * Displays a ranked hotel list in a RecyclerView, one row per HotelListItem, with the top three
 * ranks shown as medal images and three score figures per hotel. onCreateViewHolder inflates the
 * row and ButterKnife fills the holder's view fields. onBindViewHolder copies the item at that
 * position into those fields and, when a listener is present, attaches click and long-click
 * handlers that report the holder's current adapter position.
 */
package com.normezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normezo.app.AppConfig;
import com.normezo.hotel.R;
import com.normezo.model.domain.HotelListItem;

import java.util.ArrayList;
import java.util.List;

public class TopHundredHotelListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HotelListItem> hotelList;

    public static class HotelListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemImageRank) ImageView mRankImage;
        @BindView(R.id.itemTextRank) TextView mRank;
        @BindView(R.id.itemTextName) TextView mName;
        @BindView(R.id.itemTextProvince) TextView mProvince;
        @BindView(R.id.itemTextCity) TextView mCity;
        @BindView(R.id.itemTextSource) TextView mSource;
        @BindView(R.id.itemTextSourceEx) TextView mSourceEx;
        @BindView(R.id.itemTextSourceTotal) TextView mSourceTotal;

        public HotelListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives taps and long presses on rows, together with the row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    private OnItemClickListener listener;

    public TopHundredHotelListItemAdapter(Context context, List<HotelListItem> list) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.hotelList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return hotelList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder produces only HotelListItemViewHolder,
        // whatever the view type.
        bindItem((HotelListItemViewHolder) holder, position);
    }

    public void bindItem(final HotelListItemViewHolder holder, int position) {
        int rank = hotelList.get(position).getRank();
        holder.mRank.setText(rank + "");
        // Ranks up to 3 hide the number text and show the image. For example, rank 2 sets the
        // second medal drawable, while the hidden text still holds 2.
        if (rank <= 3) {
            holder.mRank.setVisibility(View.GONE);
            holder.mRankImage.setVisibility(View.VISIBLE);
            switch (rank) {
                case 1:
                    holder.mRankImage.setImageResource(R.drawable.ic_rank_one);
                    break;
                case 2:
                    holder.mRankImage.setImageResource(R.drawable.ic_rank_two);
                    break;
                case 3:
                    holder.mRankImage.setImageResource(R.drawable.ic_rank_three);
                    break;
            }
        } else {
            // A recycled medal row shows the number again.
            holder.mRank.setVisibility(View.VISIBLE);
            holder.mRankImage.setVisibility(View.GONE);
        }
        holder.mName.setText(hotelList.get(position).getName());
        holder.mProvince.setText(hotelList.get(position).getAddressProvince());
        holder.mCity.setText(hotelList.get(position).getAddressCity());

        // Numeric scores are turned into text by string concatenation, because setText with a bare
        // int would be treated as a string resource id.
        holder.mSource.setText(hotelList.get(position).getTopHundredSource() + "");
        holder.mSourceEx.setText(hotelList.get(position).getTopHundredSourceEx() + "");
        holder.mSourceTotal.setText(hotelList.get(position).getTopHundredSourceTotal() + "");

        // The first score column is forced visible only when AppConfig.typeCode is 2; otherwise
        // its visibility is left as it was.
        if (AppConfig.typeCode == 2) {
            holder.mSource.setVisibility(View.VISIBLE);
        }

        if (listener != null) {
            // 如果设置了回调，则设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after rows move without being rebound.
                    int position = holder.getAdapterPosition();
                    listener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    listener.onItemLongClick(holder.itemView, position);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public HotelListItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, so the row gets the parent's layout
        // params while RecyclerView adds the row itself.
        return new HotelListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.top_hundred_hotel_item, parent, false));
    }
}
