/*
 * Shows reviewers in a RecyclerView with name, level, gender, phone, email, age and address, and
 * tracks a single selected row through each row's CheckBox. The selection lives in static fields
 * selectedPosition and selectedCheckBox, so it is shared by all instances. Each constructor resets
 * it, and getSelectedPosition reads it without an instance. bindReviewerItem fills a row, tags its
 * CheckBox with the position and stores it in checkBoxes at that index. toggleSelection uses both
 * when the box or the row is tapped. The details image opens the reviewer details route with the
 * reviewer's id.
 */
package com.normezo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normezo.hotel.R;
import com.normezo.model.domain.GreenHotelReviewerInfo;

import java.util.ArrayList;
import java.util.List;

public class ReviewerListItemAdapter extends RecyclerView.Adapter{

    /** 记录被选中的Item */
    private static int selectedPosition = -1;
    /** 记录被选中的CheckBox */
    private static CheckBox selectedCheckBox = null;

    /** 记录被选中列表 */
    private List<Integer> checkedPositions;
    /** 保存CheckBox的列表 */
    private List<CheckBox> checkBoxes;
    /** 数据 */
    private List<GreenHotelReviewerInfo> reviewers;
    private Context context;

    /**
     * Resets the static selection so a new adapter starts with none selected. Because the fields
     * are static, this also clears the selection for any other instance.
     */
    public ReviewerListItemAdapter(Context context, List<GreenHotelReviewerInfo> list){
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0.
        this.reviewers = list == null ? new ArrayList<>() : list;
        checkBoxes = new ArrayList<>();
        checkedPositions = new ArrayList<>();
        selectedCheckBox = null;
        selectedPosition = -1;
    }

    /**
     * 单选模式下CheckBox的选中作用的函数
     * @param v 某项View
     * @param position  View的位置
     */
    private void toggleSelection(View v, int position){
        // checkBoxes holds, at each position, the box last bound to it. The tag holds the position
        // the box was last bound to.
        CheckBox checkbox = checkBoxes.get(position);
        // boundPosition, read from the tag set at bind time, becomes the recorded selection below.
        int boundPosition = (Integer) checkbox.getTag();

        // 点击选择区域也选中复选框
        if (!(v instanceof CheckBox)) {

            // For a tap on the row rather than the box, the state is flipped here: the current
            // selection is unchecked and any other box is checked. A CheckBox has already toggled
            // itself before its click listener runs.
            if (selectedCheckBox != null && selectedCheckBox == checkbox){
                checkbox.setChecked(false);
            }else{
                checkbox.setChecked(true);
            }
        }
        //根据复选框的选中状态记录和取消选中的项目位置
        if (checkbox.isChecked()) {
            // Switching rows unchecks the previous box and clears the selected state at the old
            // index. For example, with row 2 selected, tapping row 5 checks row 5, unchecks and
            // deselects row 2, and sets selectedPosition to 5.
            if (selectedCheckBox != null) {
                selectedCheckBox.setChecked(false);
                checkBoxes.get(selectedPosition).setSelected(false);
            }
            selectedCheckBox = checkbox;
            selectedPosition = boundPosition;
        } else {
            // Unchecking the current box leaves no selection, which is recorded as -1.
            selectedCheckBox = null;
            selectedPosition = -1;
        }
        // 根据checkbox是否被选择来设置该项目的选中状态
        checkBoxes.get(boundPosition).setSelected(checkbox.isChecked());
    }

    /**
     * Returns -1 when no row is selected.
     */
    public static int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public int getItemCount(){
        // The count follows the reviewers list, which is empty when the constructor received null.
        return reviewers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        bindReviewerItem((ItemViewHolder) holder, position);
    }

    /**
     * 将Item的标题与状态文本添到View中\r\n
     * 初始化各个控件监听
     * @param position 位置
     * @param holder 持有者
     */
    public void bindReviewerItem(ItemViewHolder holder, final int position){
        // reviewerInfo is final so that the details click handler captures this row's reviewer.
        final GreenHotelReviewerInfo reviewerInfo = reviewers.get(position);
        holder.mName.setText(reviewerInfo.getName());
        String level = "";
        // Category 1 and 2 map to their labels, and any other value leaves the level empty.
        switch (reviewerInfo.getCategory()){
            case 1:
                level = "评审员";
                break;
            case 2:
                level = "高级评审员";
                break;
            default:
        }
        String gender = "";
        // Gender 0 and 1 map to their labels, and any other value leaves the gender empty.
        switch (reviewerInfo.getGender()){
            case 0:
                gender = "男";
                break;
            case 1:
                gender = "女";
                break;
            default:
        }
        holder.mLevel.setText(level);
        holder.mGender.setText(gender);
        holder.mEmail.setText(reviewerInfo.getMail());
        holder.mPhone.setText(reviewerInfo.getPhone());
        // The age is shown with the unit suffix, so 35 becomes "35岁".
        holder.mAge.setText(reviewerInfo.getAge() + "岁");
        holder.mAddress.setText(reviewerInfo.getAddress());
        // The tag tells toggleSelection which position this possibly reused box now shows.
        holder.mCheckbox.setTag(new Integer(position));
        // A row holding the selection is checked again when it is rebound, and its box becomes the
        // current one.
        // A reused box bound to any other row is cleared, and stops being the current one.
        if(position == selectedPosition){
            // setChecked does not fire the click listener, so binding never calls toggleSelection.
            holder.mCheckbox.setChecked(true);
            selectedCheckBox = holder.mCheckbox;
        }else{
            holder.mCheckbox.setChecked(false);
            if (selectedCheckBox == holder.mCheckbox) {
                selectedCheckBox = null;
            }
        }
        // Every bind puts this box at its position; toggleSelection looks boxes up there.
        while (checkBoxes.size() <= position) {
            // Pads with null so that set works when positions bind out of order. For example,
            // binding position 3 into an empty list first adds nulls at 0 to 3.
            checkBoxes.add(null);
        }
        checkBoxes.set(position, holder.mCheckbox);
        //设置CheckBox的选中记录事件的监听
        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(v, position);
            }
        });
        // A tap anywhere on the row also toggles, through the non-CheckBox branch of
        // toggleSelection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(v, position);
            }
        });
        holder.mDetailsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reviewer details route, passing the reviewer's id as reviewerId, with
                // slide-in and slide-out animations, using this adapter's context.
                ARouter.getInstance().build("/green/experts_details")
                        .withInt("reviewerId", reviewerInfo.getId())
                        .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        .navigation(context);
            }
        });
    }

    /**
     * 获得新的ViewHolder
     */
    public ReviewerListItemAdapter.ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent supplies the
        // layout params.
        return new ReviewerListItemAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.reviewer_list_item, parent, false));
    }

    public void setSelectedPosition(int position){
        // Only the static index changes here. Boxes already on screen show the new selection once
        // their rows are bound again, and selectedCheckBox is left unchanged.
        selectedPosition = position;
    }

    /**
     * 类：ViewHolder，将View的各个控件映射
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills these fields in the constructor, and their names must match
         * ReviewerListItemAdapter$ItemViewHolder_ViewBinding.
         */
        @BindView(R.id.reviewerItemLayout)
        ConstraintLayout mItem;

        @BindView(R.id.itemNameText)
        TextView mName;

        @BindView(R.id.itemLevelText)
        TextView mLevel;

        @BindView(R.id.itemGenderText)
        TextView mGender;

        @BindView(R.id.itemPhoneText)
        TextView mPhone;

        @BindView(R.id.itemEmailText)
        TextView mEmail;

        @BindView(R.id.itemAgeText)
        TextView mAge;

        @BindView(R.id.itemAddressText)
        TextView mAddress;

        @BindView(R.id.reviewerCheckbox)
        CheckBox mCheckbox;

        @BindView(R.id.itemDetailsImage)
        ImageView mDetailsImage;

        /**
         * ItemViewHolder 构造器
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
