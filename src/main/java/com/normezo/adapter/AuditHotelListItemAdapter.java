/*
 * Shows audit applications in a RecyclerView, one row per AuditApplyInfo. RecyclerView calls
 * onCreateViewHolder, which inflates audit_hotel_item and lets ButterKnife fill the holder's text
 * views. It then calls onBindViewHolder, which maps the item's numeric request type and process
 * stage to Chinese labels, formats its submission date and, if a listener is set, attaches click
 * and long-click handlers. One listener is shared by every row and is read at bind time, so rows
 * bound before setListener get no handlers until they are bound again.
 */
package com.normezo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normezo.hotel.R;
import com.normezo.model.domain.AuditApplyInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 审核酒店列表适配器
 */
public class AuditHotelListItemAdapter extends RecyclerView.Adapter<AuditHotelListItemAdapter.HotelListItemViewHolder> {

    private Context context;
    private List<AuditApplyInfo> items;

    /**
     * 构造函数
     *
     * @param context
     * @param items
     */
    public AuditHotelListItemAdapter(Context context, List<AuditApplyInfo> items) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0. A non-null list is kept by
        // reference, so later changes to it show once the adapter is notified.
        this.items = items == null ? new ArrayList<AuditApplyInfo>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HotelListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HotelListItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * 初始化item内容
     *
     * @param holder
     * @param position
     */
    public void bindItem(final HotelListItemViewHolder holder, final int position) {

        // position comes from RecyclerView and must lie in 0..size-1 of the current list, or get
        // throws.
        AuditApplyInfo item = items.get(position);

        holder.mName.setText(item.getName());

        String type = "";
        // Codes outside 0 to 2 leave the type text empty.
        switch (item.getRequestType()) {
            case 0:
                type = "未创建";
                break;
            case 1:
                type = "创建";
                break;
            case 2:
                type = "补登记";
                break;
            default:
                break;
        }
        holder.mType.setText(type);

        String status = "";
        // Unknown stage codes leave the status empty but, not being 0, still get a date below.
        switch (item.getCurrentProcess()) {
            case 0:
                status = "未申请";
                holder.mTime.setText("");
                break;
            case 1:
                status = "未提交申请";
                break;
            case 2:
                status = "未审核";
                break;
            case 3:
                status = "申请已审核";
                break;
            case 4:
                status = "已提交申请材料";
                break;
            case 5:
                status = "已受理";
                break;
            default:
                break;
        }
        // getSubmissionTime is read as epoch milliseconds and shown in the default time zone, e.g.
        // 0 gives 1970-01-01 in UTC. A hotel that has not applied (0) keeps its time empty.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (item.getCurrentProcess() != 0)
            holder.mTime.setText(s.format(new Date(item.getSubmissionTime())));
        holder.mStatus.setText(status);

        // Each bind with a listener replaces the handlers left by an earlier bind of this recycled
        // holder.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shadows the bound position; the listener gets holder.getAdapterPosition() read at click time.
                    int position = holder.getAdapterPosition();
                    // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed, so onItemClick must check it before indexing.
                    listener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    listener.onItemLongClick(holder.itemView, position);
                    // Returning false leaves the long press unconsumed, so on release the click
                    // handler can run too.
                    return false;
                }
            });
        }
    }

    /**
     * listener的set方法
     *
     * @param listener
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public HotelListItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.audit_hotel_item, parent, false);
        return new HotelListItemViewHolder(view);
    }

    /**
     * Single callback for every row; null means rows get no handlers.
     */
    private ItemActionListener listener;

    /**
     * 审核酒店列表item的viewHolder对象
     */
    public static class HotelListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemNameText)
        TextView mName;

        @BindView(R.id.itemTypeText)
        TextView mType;

        @BindView(R.id.itemTimeText)
        TextView mTime;

        @BindView(R.id.itemStatusText)
        TextView mStatus;


        public HotelListItemViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields through the matching ViewBinding class, which throws
            // if a view is missing.
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemActionListener {
        /**
         * view is the row's itemView; position is the adapter position read at click time.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
