/*
 * Full-width popup that lists navigation entries in a grid and reports the tapped position to a
 * listener. The constructor configures the window before building the grid, whose inner adapter
 * reads the shared datas list. currentItem marks the entry drawn disabled, and setCurrentItem
 * redraws the grid so the change appears. The popup is focusable and touchable outside with a
 * background drawable set, so taps outside it can close it.
 */
package com.jalnerex.home.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.home.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NavigationPopupWindow extends PopupWindow {
    private BaseActivity context;
    /**
     * Held by reference, not copied here; the grid reflects later list changes only after the
     * adapter is refreshed.
     */
    private List<HomePojo.DhBean> datas;
    private OnNavigationChoseListener mOnNavigationChoseListener;
    private NavigationAdapter navigationAdapter;

    public NavigationPopupWindow(BaseActivity context, List<HomePojo.DhBean> datas) {
        this.context = context;
        this.datas = datas;
        initWindow();
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.home_layout_navigation_window, null);

        GridView gridView = (GridView) view.findViewById(R.id.gv_content);
        navigationAdapter = new NavigationAdapter();
        gridView.setAdapter(navigationAdapter);
        // The raw grid position is forwarded; with no listener set, a tap only reaches the
        // tracking call.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view1, position, id);
            if (mOnNavigationChoseListener != null) {
                mOnNavigationChoseListener.onNavigationChose(position);
            }
        });

        setContentView(view);
    }

    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable background is set together with outside-touchable, so outside
        // taps reach the popup and can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        update();
    }

    public void setmOnNavigationChoseListener(OnNavigationChoseListener mOnNavigationChoseListener) {
        this.mOnNavigationChoseListener = mOnNavigationChoseListener;
    }

    /**
     * Defaults to 0, so the first entry is disabled until setCurrentItem is called.
     */
    private int currentItem;

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        if (navigationAdapter != null) {
            navigationAdapter.notifyDataSetChanged();
        }
    }

    public interface OnNavigationChoseListener {
        void onNavigationChose(int position);
    }

    private class NavigationAdapter extends BaseAdapter{

        private LayoutInflater layoutInflater;

        @Override
        public int getCount() {
            // The count follows the shared list, so the list must be non-null before the grid is
            // laid out.
            return datas.size();
        }

        @Override
        public HomePojo.DhBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so the listener should rely on position rather than the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated only when there is no recycled view; recycled rows reuse the
            // holder stored in the tag.
            if (convertView == null){
                convertView = View.inflate(context, R.layout.home_layout_item_navigation_window, null);
                viewHolder = new ViewHolder();
                viewHolder.text = (TextView) convertView.findViewById(R.id.tv_navigation);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.text.setText(getItem(position).getName());
            // Rebinding sets enabled on every row, so a recycled row from the old current item is
            // re-enabled; with currentItem 2, only the third cell is disabled.
            viewHolder.text.setEnabled(position != currentItem);

            return convertView;
        }

        class ViewHolder{
            TextView text;
        }
    }
}
