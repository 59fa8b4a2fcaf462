/*
 * Lists per-region electricity figures from StatisticsCity.DetailListBean items in a RecyclerView.
 * onCreateViewHolder inflates statistics_electricity_item and ButterKnife binds the holder.
 * onBindViewHolder writes the region name, usage and saving as text and, when a listener is set,
 * hooks click and long-click handlers onto the row's inner LinearLayout. The listener is read at
 * bind time, so rows bound before setListener have no handlers until they are bound again.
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
import com.normezo.model.domain.StatisticsCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区能耗列表适配器
 */
public class CityElectricityListItemAdapter extends RecyclerView.Adapter<CityElectricityListItemAdapter.ElectricityItemViewHolder> {

    private Context context;
    private List<StatisticsCity.DetailListBean> items;

    /**
     * 构造函数
     *
     * @param context
     * @param items
     */
    public CityElectricityListItemAdapter(Context context, List<StatisticsCity.DetailListBean> items) {
        this.context = context;
        // null gives an empty list and a count of 0; any other list is held by reference, not
        // copied.
        this.items = items == null ? new ArrayList<StatisticsCity.DetailListBean>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ElectricityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CityElectricityListItemAdapter.ElectricityItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * 初始化item内容
     *
     * @param holder
     * @param position
     */
    public void bindItem(final ElectricityItemViewHolder holder, final int position) {
        // Province and city are joined with no separator, e.g. "Guangdong" and "Shenzhen" give
        // "GuangdongShenzhen"; a null part prints as "null".
        String name = items.get(position).getProvince() + items.get(position).getCity();
        holder.name.setText(name);
        // Concatenating with "" turns the value into text as String.valueOf would, with no unit or
        // rounding applied.
        holder.saving.setText("" + items.get(position).getSaving());
        holder.using.setText("" + items.get(position).getUsing());
        if (listener != null) {
            // Handlers go on itemLayout, yet the callback receives holder.itemView, so callers see
            // the whole row view.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shadows the bound position; the value comes from holder.getAdapterPosition() at click time.
                    int position = holder.getAdapterPosition();
                    // The adapter position read at click time may be NO_POSITION (-1) while the
                    // row is being removed.
                    listener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    listener.onItemLongClick(holder.itemView, position);
                    // false leaves the long press unconsumed, so releasing may also fire the click
                    // handler.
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
     * 创建item的ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public ElectricityItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // This layout is shared with DeviceElectricityListItemAdapter, and its ids must match the
        // ElectricityItemViewHolder bindings.
        View view = LayoutInflater.from(context).inflate(R.layout.statistics_electricity_item, parent, false);
        return new ElectricityItemViewHolder(view);
    }

    //监听item动作的listener
    private ItemActionListener listener;

    /**
     * 地区能耗列表item的viewHolder
     */
    public static class ElectricityItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statisticsItemLayout)
        LinearLayout itemLayout;

        @BindView(R.id.statisticsItemNameText)
        TextView name;

        @BindView(R.id.statisticsItemUsingText)
        TextView using;

        @BindView(R.id.statisticsItemSavingText)
        TextView saving;

        public ElectricityItemViewHolder(View view) {
            super(view);
            // Fills itemLayout and the three TextViews through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 监听item动作的listener
     */
    public interface ItemActionListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
