/*
 * Binds one checkpoint cell in a paged level grid. The cell's 1-based number comes from its
 * adapter position plus an offset of 6 * 8 = 48 for each page of the owning CheckPointAdapter.
 * That number is compared with the unlock position stored for the item's category, and the cell
 * shows either a lock icon or the number.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.CheckPointUnlocks;

public class CheckPointItemProvider extends BaseItemProvider<Object> {

    /**
     * The category is chosen by runtime type. Anything that is neither a Saying nor a Twister is
     * cast to Riddle, so any other object throws ClassCastException here.
     */
    private int getUnlockPos(Object data) {
        int unlockPos;
        if (data instanceof Saying) {
            Saying saying = (Saying) data;
            unlockPos = CheckPointUnlocks.getUnlockPos(RiddleConst.FuncType.SAYING, saying.getSayingKind());
        } else if (data instanceof Twister) {
            Twister twister = (Twister) data;
            unlockPos = CheckPointUnlocks.getUnlockPos(RiddleConst.FuncType.TWISTER, twister.getTwisterKind());
        } else {
            Riddle riddle = (Riddle) data;
            unlockPos = CheckPointUnlocks.getUnlockPos(RiddleConst.FuncType.RIDDLE, riddle.getRiddleKind());
        }
        return unlockPos;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        CheckPointAdapter checkPointAdapter = (CheckPointAdapter) getAdapter();
        // Worked example: adapter position 3 on bound page 1 gives 3 + 1 + 1 * 48 = 52, and on
        // page 0 it gives 4.
        int checkPoint = holder.getAdapterPosition() + 1 + checkPointAdapter.getBindPage()
            * 6 * 8;
        // Stores the computed number on the item view so it can be read back from the view itself.
        holder.itemView.setTag(checkPoint);

        // The comparison is strict, so a checkpoint equal to the unlock position counts as
        // unlocked. With unlock position 52, checkpoint 52 is open and 53 is locked.
        boolean locked = checkPoint > getUnlockPos(data);
        holder.getView(R.id.ivLock).setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
        // The label text is still set when locked, but the label is hidden.
        holder.setVisible(R.id.tvName, !locked);
        holder.setText(R.id.tvName, String.valueOf(checkPoint));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
