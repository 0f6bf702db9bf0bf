package com.norvalia.tracknext.ui.custom.bottomsheet;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sheet body that shows JSON-described menu items as a list or grid, with an optional title and a
 * drop shadow from elevation.
 */
@SuppressWarnings("FieldCanBeLocal")
public class MenuCustomListView extends FrameLayout {
    // using PopupMenu to inflate the menu and alter the state of its items
    private Menu menu;
    // items backing the adapter
    private ArrayList<SheetMenuItem> items = new ArrayList<>();

    private final MenuType menuType;
    private final TextView titleView;
    private AbsListView absListView;
    private Adapter adapter;

    /**
     * The label must not be null because its length is read. The listener is optional; without it,
     * tapping an item does nothing.
     */
    public MenuCustomListView(Context context, MenuType style, CharSequence label, OnMenuItemClickListener listener) {
        super(context);
        // ideally, we should create the menu with our custom context and style
        menu = new PopupMenu(context, null).getMenu();
        menuType = style;
        // first inflate the custom layout
        inflate(context, style == MenuType.GRID ? R.layout.grid_custom_sheet_view : R.layout.list_custom_sheet_view, this);
        // our adapter view will be either gridView or listView depending on its style
        absListView = (AbsListView) findViewById(style == MenuType.GRID ? R.id.grid : R.id.list);
        // assign listener for our menu item
        if (listener != null) {
            absListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the item's JSON object and its adapter position. The adapter is only
                    // set in onAttachedToWindow, so clicks are only expected once the view is
                    // attached.
                    listener.onMenuItemClick(adapter.getItem(position).getMenuItem(), position);
                }
            });
        }
        // update tile view, if title is empty, its will be gone
        titleView = (TextView) findViewById(R.id.title);
        // hide the title view if there is no title available
        if (label.length() > 0) {
            setTitle(label);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // since we are using elevation instead of stroke, adding some elevation to our view
        // so the drop shadow has been applied by the system
        ViewCompat.setElevation(this, CommonUtility.dp2px(getContext(), 16.0F));
    }

    public Menu getMenu() {
        return menu;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /**
     * The menu resource only fills the PopupMenu; the rows shown always come from resultList.
     */
    public void inflateMenu(int menuRes, JSONArray resultList) {
        // -1 means there is no menu resource to inflate
        if (menuRes != -1) {
            new MenuInflater(getContext()).inflate(menuRes, menu);
        }
        // the sheet items always come from the JSON list
        prepareMenuItems(resultList);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh adapter is built on every attach, so items prepared before attaching are shown.
        adapter = new Adapter();
        absListView.setAdapter(adapter);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // in case of grid style, due to the menu layout, we need to manually lay out the columns
        if (menuType == MenuType.GRID) {
            float density = getResources().getDisplayMetrics().density;
            GridView gridView = (GridView) absListView;
            // Columns are the width divided by 100dp, truncated. For example, 1080px at density 3
            // gives 1080 / 300 = 3 columns. A width under 100dp gives 0.
            gridView.setNumColumns((int) (getWidth() / (density * 100)));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // generate outline shape for our MenuCustomListView (API 21 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A plain rectangle matching the new size, so the elevation shadow follows the view
            // bounds.
            setOutlineProvider(new ShadowOutline(w, h));
        }
    }

    /**
     * Replaces all items on each call. A list with zero or one entry leaves no items.
     */
    public final void prepareMenuItems(JSONArray resultList) {
        items.clear();
        // the first entry of the list is skipped
        for (int i = 1; i < resultList.length(); i++) {
            try {
                // A JSONException while reading an entry is logged and only that entry is skipped;
                // the rest still load.
                JSONObject object = (JSONObject) resultList.get(i);
                items.add(SheetMenuItem.of(object));
            } catch (JSONException e) {
                LoggerUtility.PrintTrace(e);
            }
        }
    }

    public void setTitle(@StringRes int id) {
        setTitle(getResources().getText(id));
    }

    /**
     * Each call with an empty or null title adds another 8dp of top padding, so repeated empty
     * calls accumulate.
     */
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            // without a title the list gets 8dp extra top padding
            absListView.setPadding(
                    absListView.getPaddingLeft(),
                    absListView.getPaddingTop() + CommonUtility.dp2px(getContext(),
                            8.0F),
                    absListView.getPaddingRight(),
                    absListView.getPaddingBottom());
        }
    }

    public enum MenuType {
        LIST,
        GRID
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(JSONObject item, int position);
    }

    @SuppressWarnings("WeakerAccess")
    @TargetApi(21)
    public static class ShadowOutline extends ViewOutlineProvider {
        public int width, height;

        public ShadowOutline(int w, int h) {
            width = w;
            height = h;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }

    /**
     * Rows mirror the items list by index; the id is the position.
     */
    public class Adapter extends BaseAdapter {
        private static final int VIEW_TYPE_NORMAL = 0;
        private final LayoutInflater inflater = LayoutInflater.from(getContext());

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SheetMenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // getItem throws for an out-of-range position; otherwise the type is always
            // VIEW_TYPE_NORMAL.
            getItem(position);
            return 0;

        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            NormalViewHolder holder;
            SheetMenuItem item = getItem(position);
            int type = getItemViewType(position);
            if (type == VIEW_TYPE_NORMAL) {
                // Recycled rows reuse the holder stored in their tag, so the tag and layout must
                // stay paired.
                if (row == null) {
                    // use grid_item if our menu is grid type
                    // use list_item if our menu is list type
                    row = inflater.inflate(menuType == MenuType.GRID ? R.layout.sheet_custom_grid_item : R.layout.sheet_custom_list_item, parent, false);
                    holder = new NormalViewHolder(row);
                    row.setTag(holder);
                } else {
                    holder = (NormalViewHolder) row.getTag();
                }
                holder.bindView(item);
            }
            return row;
        }

        public class NormalViewHolder {
            /** The feature icon. */
            public final ImageView icon;
            /** The feature title. */
            public final TextView label;

            public NormalViewHolder(View view) {
                icon = (ImageView) view.findViewById(R.id.icon);
                label = (TextView) view.findViewById(R.id.label);
            }

            /**
             * A missing "title" throws, is logged, and leaves the row's previous text. Without an
             * "icon" key, the icon view keeps whatever state it had. An empty icon value hides the
             * icon but keeps its space.
             */
            public void bindView(SheetMenuItem item) {
                try {
                    label.setText(item.getMenuItem().getString("title"));
                    if (item.getMenuItem().has("icon")) {
                        if(!item.getMenuItem().getString("icon").isEmpty()){
                            // The icon value must be a drawable resource id, stored as a number or
                            // numeric string, since getInt accepts both.
                            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), item.getMenuItem().getInt("icon")));
                            icon.setVisibility(VISIBLE);
                        }else {
                            icon.setVisibility(INVISIBLE);
                        }

                    }

                } catch (JSONException e) {
                    LoggerUtility.PrintTrace(e);
                }
            }
        }
    }

    /**
     * Wraps one menu entry's JSON object; getMenuItem returns that same object.
     */
    public static class SheetMenuItem {
        public JSONObject itemObj;
        private static final SheetMenuItem SEPARATOR = new SheetMenuItem(null);

        public SheetMenuItem(JSONObject itemObj) {
            this.itemObj = itemObj; // menu item

        }

        public static SheetMenuItem of(JSONObject item) {
            return new SheetMenuItem(item);
        }

        public JSONObject getMenuItem() {
            return itemObj;
        }


    }
}
