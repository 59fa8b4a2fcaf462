/*
 * Shows NotifyInfo entries in a RecyclerView as rows with a title and a time. onCreateViewHolder
 * inflates notify_item through inflateViewHolder, and onBindViewHolder fills each row through
 * bindNotifyItem. Taps and long taps on a row go to the listener set by
 * setOnNotifyItemClickListener, carrying the row's adapter position at tap time. The listener only
 * reaches rows bound after it is set.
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
import com.normezo.model.domain.NotifyInfo;

import java.util.ArrayList;
import java.util.List;

public class NotifyListItemAdapter extends RecyclerView.Adapter {

  private List<NotifyInfo> items;
  /**
   * 获取被单击后的回调接口
   */
  private OnNotifyItemClickListener listener;
  private Context context;

  /**
   * NotifyListItemAdapter 构造器
   *
   * @param context 上下文
   * @param list 数据集合
   */
  public NotifyListItemAdapter(Context context, List<NotifyInfo> list) {
    this.context = context;
    // A null list is replaced by an empty one, so getItemCount returns 0. Any other list is kept
    // without copying.
    this.items = list == null ? new ArrayList<>() : list;
  }

  /**
   * Handlers are attached in bindNotifyItem, so rows that are already bound keep their old
   * handlers until they are bound again.
   */
  public void setOnNotifyItemClickListener(OnNotifyItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses notify_item, so viewType does not change the holder that is created.
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
    bindNotifyItem((ItemViewHolder) holder, position);
  }

  /**
   * 将Item的标题与状态文本添到View中\r\n
   * 初始化各个控件监听
   *
   * @param position 位置
   * @param holder 持有者
   */
  public void bindNotifyItem(final ItemViewHolder holder, int position) {
    // The entry's data becomes the title and its createdAt value is shown as the time, with no
    // formatting.
    holder.title.setText(items.get(position).getData());
    holder.time.setText(items.get(position).getCreatedAt());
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
          // During pending adapter updates getAdapterPosition is NO_POSITION (-1), and the
          // listener receives that value.
          int pos = holder.getAdapterPosition();
          listener.onItemLongClick(holder.itemView, pos);
          // Returning false leaves the long press unconsumed, so the click handling may still
          // follow.
          return false;
        }
      });
    }
  }

  /**
   * 获得新的ViewHolder
   *
   * @param parent 父节点
   * @param viewType View类型
   * @return ItemViewHolder
   */
  public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false so RecyclerView can add the row itself, while parent still provides
    // the layout params.
    return new ItemViewHolder(
        LayoutInflater.from(context).inflate(R.layout.notify_item, parent, false));
  }

  /**
   * 类：监听事件的接口
   */
  public interface OnNotifyItemClickListener {
    /**
     * Receives the tapped row's view and its adapter position, which may be NO_POSITION.
     */
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
  }

  /**
   * 类：ViewHolder，将View的各个控件映射
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * ButterKnife fills these fields in the constructor, and their names must match the
     * _ItemViewHolder_ViewBinding class.
     */
    @BindView (R.id.notifyLayout)
    LinearLayout itemLayout;

    @BindView (R.id.notifyTitle)
    TextView title;

    @BindView (R.id.notifyTime)
    TextView time;

    /**
     * ItemViewHolder 构造器
     *
     * @param view view
     */
    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
