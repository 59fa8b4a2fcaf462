/*
 * Shows StatisticsHotel.DetailListBean rows in a RecyclerView, each with a name and a using value.
 * onCreateViewHolder inflates statistics_water_item through inflateViewHolder, and
 * onBindViewHolder fills each row through bindWaterItem. When a listener has been set before
 * binding, taps and long taps on a row report the view and the row's adapter position at tap time.
 * The data list is shared with the caller, and a null list is treated as empty.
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
import com.normezo.model.domain.StatisticsHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelWaterListItemAdapter extends RecyclerView.Adapter {

  private List<StatisticsHotel.DetailListBean> items;
  /**
   * 获取被单击后的回调接口
   */
  private OnWaterItemClickListener listener;
  private Context context;

  /**
   * HotelWaterListItemAdapter 构造器
   *
   * @param context 上下文
   * @param list 数据集合
   */
  public HotelWaterListItemAdapter(Context context, List<StatisticsHotel.DetailListBean> list) {
    this.context = context;
    // A null list becomes an empty list, so the adapter shows zero rows instead of failing in
    // getItemCount.
    this.items = list == null ? new ArrayList<>() : list;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // One layout and one holder type are used for every position.
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates WaterItemViewHolder instances.
    bindWaterItem((WaterItemViewHolder) holder, position);
  }

  /**
   * 将Item的标题与状态文本添到View中\r\n
   * 初始化各个控件监听
   *
   * @param position 位置
   * @param holder 持有者
   */
  public void bindWaterItem(final WaterItemViewHolder holder, int position) {
    // The name is shown exactly as the bean returns it.
    String fullName = items.get(position).getName();
    holder.name.setText(fullName);
    // Appending "" converts the using value to text, for example 7 becomes "7", before setText.
    holder.using.setText(items.get(position).getUsing() + "");
    // Item的单击事件监听
    if (listener != null) {
      holder.itemLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position passed on comes from holder.getAdapterPosition() at tap time, not from the position
          // argument of this bind.
          int pos = holder.getAdapterPosition();
          listener.onItemClick(holder.itemView, pos);
        }
      });
      holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          // getAdapterPosition returns NO_POSITION (-1) during pending adapter updates, and that
          // value is forwarded as is.
          int pos = holder.getAdapterPosition();
          listener.onItemLongClick(holder.itemView, pos);
          // Returning false leaves the long press unconsumed, so the normal click handling may
          // still run.
          return false;
        }
      });
    }
  }

  /**
   * 设置Item的单击事件监听
   *
   * @param listener 事件
   */
  public void setOnItemClickListener(OnWaterItemClickListener listener) {
    // Only rows bound after this call receive handlers.
    this.listener = listener;
  }

  /**
   * 获得新的ViewHolder
   *
   * @param parent 父节点
   * @param viewType View类型
   * @return WaterItemViewHolder
   */
  public WaterItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // With attachToRoot false, the parent supplies layout params and RecyclerView attaches the row
    // itself.
    return new WaterItemViewHolder(
        LayoutInflater.from(context).inflate(R.layout.statistics_water_item, parent, false));
  }

  /**
   * 类：监听事件的接口
   */
  public interface OnWaterItemClickListener {
    /**
     * Receives the tapped row's view and its adapter position, which may be NO_POSITION.
     */
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }

  /**
   * 类：ViewHolder，将View的各个控件映射
   */
  public static class WaterItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * ButterKnife fills these fields in the constructor, and their names must match the
     * _WaterItemViewHolder_ViewBinding class.
     */
    @BindView (R.id.statisticsItemLayout)
    LinearLayout itemLayout;

    @BindView (R.id.statisticsItemNameText)
    TextView name;

    @BindView (R.id.statisticsItemUsingText)
    TextView using;

    /**
     * WaterItemViewHolder 构造器
     *
     * @param view view
     */
    public WaterItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
