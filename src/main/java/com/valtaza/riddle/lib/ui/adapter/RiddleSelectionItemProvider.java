/*
 * Shows the answer text of a selectable Riddle or Saying entry. The key is read from whichever of
 * the two types the item is.
 */
package com.valtaza.riddle.lib.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iwara.lsxx.R;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

public class RiddleSelectionItemProvider extends BaseItemProvider<Object> {

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Stays null for any type other than Riddle or Saying, and that null is passed to setText.
        String answer = null;
        if (data instanceof Riddle) {
            answer = ((Riddle) data).getRiddleKey();
        } else if (data instanceof Saying) {
            answer = ((Saying) data).getSayingKey();
        }
        holder.setText(R.id.tvAnswer, answer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_selection;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
