/*
 * Drives six kinds of RecyclerView lists from one adapter class: the viewType fixed at
 * construction picks the kind, and every method casts owner to that kind's host (card manager, app
 * chooser, icon pack pages, schedule widget, month calendar, week calendar, or else the wallpaper
 * guide). getItemCount reads the size of the host's list, onCreateViewHolder inflates that kind's
 * layout into its holder class, and onBindViewHolder casts the holder back and fills it from the
 * host's list at the bound position. The rows hold no data of their own; everything is read from
 * the owner's fields on each bind. Clicks go to small listener objects that receive this adapter
 * together with the bound item, holder or day.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.example.search.CardManager;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.jallevia.widget.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public final class TypedRecyclerAdapter extends RecyclerView.Adapter {
    // Selects which of the list kinds below this adapter serves
    public final int viewType;
    /**
     * Host that supplies the lists and settings read on every call; its runtime class must match
     * viewType as paired in getItemCount, otherwise the first cast throws ClassCastException.
     */
    public final Object owner;

    public TypedRecyclerAdapter(Object owner, int viewType) {
        this.viewType = viewType;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        switch(viewType) {
            case 0: {
                return ((CardManager)owner).cards.size();
            }
            // A null app list counts as empty, so the chooser shows no rows instead of throwing.
            case 1 : {ChoseAppsActivity activity = (ChoseAppsActivity)owner; return activity.apps != null ? activity.apps.size() : 0;}
            case 2: {IconPackPages adapter = (IconPackPages)owner;return adapter.categories.size();}
            case 3:{ CalendarScheduleView widget = (CalendarScheduleView)owner;return widget.schedules.size();}
            case 4: {MonthCalendarView calendar = (MonthCalendarView)owner; return calendar.days.size();}
            case 5: {WeekCalendarView calendar = (WeekCalendarView)owner; return calendar.days.size();}
            // The wallpaper guide gets one extra row ahead of its wallpapers for the add tile
            // bound at position 0, so 3 wallpapers give 4 rows.
            default: {WallpaperWallGuideActivity guide = (WallpaperWallGuideActivity)owner;return guide.wallpapers.size() + 1;}
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, final int i) {
        // Each case casts the holder to the class built by the same case in onCreateViewHolder, so
        // both switches must stay in step.
        switch(viewType) {
            case 0: {
                CardItemViewHolder holder = (CardItemViewHolder)h;
                CardManager cardManager = (CardManager)owner;
                final CardItem item = (CardItem) cardManager.cards.get(i);
                holder.title.setText(item.name);
                // Shown cards get the display icon and dark grey title, hidden cards the hide icon
                // and light grey title; both branches set both values because recycled holders
                // keep the previous row's look.
                if (item.shown) {
                    holder.toggle.setImageResource(R.drawable.item_display);
                    holder.title.setTextColor(Color.parseColor("#ff666666"));
                } else {
                    holder.toggle.setImageResource(R.drawable.item_hide);
                    holder.title.setTextColor(Color.parseColor("#ffcccccc"));
                }
                // A new listener is created on every bind so that it refers to this position's
                // item and holder and not to a row the holder showed earlier.
                holder.toggle.setOnClickListener(new AdapterItemClickListener(this, 2, item, holder));
                return;
            }
            case 1: {
                AppItemViewHolder holder = (AppItemViewHolder)h;
                ChoseAppsActivity activity = (ChoseAppsActivity)owner;
                final AppInfo model = (AppInfo) activity.apps.get(i);
                holder.binding.appName.setText(model.title);
                holder.binding.icon.setImageBitmap(model.icon);
                // The key pairs the component name with the user handle; the checkbox is ticked
                // only when selectedKeys holds an equal key, so the same app under two users is
                // tracked separately.
                ComponentKey componentKey = new ComponentKey(model.componentName, UserHandles.from(model.user));
                boolean isChecked = activity.selectedKeys.contains(componentKey);
                holder.binding.mark.setChecked(isChecked);
                holder.itemView.setOnClickListener(new AdapterItemClickListener(this, 3, holder, componentKey));
                return;
            }
            case 2: {
                IconPackPageViewHolder holder = (IconPackPageViewHolder)h;
                IconPackPages adapter = (IconPackPages)owner;
                String category = (String) adapter.categories.get(i);
                // When the category has no icon list, nothing in the holder is touched.
                List apps = (List) adapter.iconsByCategory.get(category);
                if (apps != null) {
                    RecyclerView rv = holder.pageContainer;
                    PageIndicator pi = holder.pageIndicator;
                    Context context = adapter.context;
                    // A fresh grid adapter is built on each bind for this category's icons and
                    // given the owner's current selection and, when one is set, its single
                    // callback wrapped in a list.
                    IconGridAdapter adapter2 = new IconGridAdapter(rv, apps, false);
                    adapter2.setSelection(adapter.selection);
                    if (adapter.callback != null) {
                        ArrayList callbacks = new ArrayList<>();
                        callbacks.add(adapter.callback);
                        adapter2.setCallbacks(callbacks);
                    }
                    IconPageListener listen = new IconPageListener(adapter, adapter2, 1);
                    adapter2.listeners.add(listen);
                    // The grid's 2 and 4 multiply to the 8 icons per page that the page count
                    // below divides by.
                    PageGridLayoutManager layoutManager = new PageGridLayoutManager(context, 2, 4);
                    rv.setLayoutManager(layoutManager);
                    // A recycled page container keeps the snap helper from an earlier bind as its
                    // fling listener; attaching a second one would make SnapHelper throw
                    // IllegalStateException, so one is added only when none is set.
                    if (rv.getOnFlingListener() == null) {
                        PageSnapHelper snapHelper = new PageSnapHelper();
                        snapHelper.attachToRecyclerView(rv);
                    }
                    // Share the width left beside four tiles out as equal side paddings
                    int width = context.getResources().getDisplayMetrics().widthPixels
                            - (int) (context.getResources().getDimension(R.dimen.wallpaper_section_horizontal_padding) * 2)
                            - (int) context.getResources().getDimension(R.dimen.option_tile_width) * 4;
                    // The space left beside four tiles is split into five equal gaps, and each
                    // side gets half a gap, with integer division: 1080 px wide, 16 px section
                    // padding and 200 px tiles leave 1080 - 32 - 800 = 248, so 248 / 5 / 2 = 24 px
                    // on each side.
                    int padding = width / 5 / 2;
                    rv.setPadding(padding, 0, padding, 0);

                    // Partial pages round up: 17 icons give 17 / 8 = 2.125, so 3 pages, and an
                    // empty list gives 0 pages.
                    int numPages = (int) Math.ceil(apps.size() / 8f);
                    pi.setNumPages(numPages);
                    // The indicator is visible only when there is more than one page.
                    if (numPages > 1) {
                        pi.setVisibility(View.VISIBLE);
                    } else {
                        pi.setVisibility(View.GONE);
                    }

                    // The page listener is built from the owner, this position and this row's
                    // indicator.
                    layoutManager.pageListener = new PresetEntry(adapter, i, pi);
                }
                return;
            }
            case 3: {
                ScheduleItemViewHolder holder = (ScheduleItemViewHolder)h;
                CalendarScheduleView adapter = (CalendarScheduleView)owner;
                ScheduleEvent item = (ScheduleEvent) adapter.schedules.get(i);
                ScheduleItemViewHolder holder2 = holder;
                CalendarScheduleView adapter2 = adapter;
                int position = i;
                ViewGroup.LayoutParams layoutParams = holder2.itemView.getLayoutParams();
                // An itemHeight of 0 keeps the height from the inflated layout.
                if (adapter2.itemHeight != 0) {
                    layoutParams.height = adapter2.itemHeight;
                }

                ThemeColors themeColors = ThemeColors.from(adapter2);
                int bgColor;
                int icColor;
                int text;
                // Theme colors win when present: surface for the background, secondary for the
                // icon and primary for the text. Otherwise the owner's palettes cycle by position,
                // so 3 background colors at position 4 use index 1, and the text is opaque black.
                // Both palettes must be non-empty, or the modulo throws ArithmeticException.
                if (themeColors != null && !ThemeColors.isEmpty(themeColors.values)) {
                    bgColor = themeColors.getColor(0, "surface");
                    icColor = themeColors.getColor(0, "secondary");
                    text = themeColors.getColor(0, "primary");
                } else {
                    bgColor = adapter2.backgroundColors[position % adapter2.backgroundColors.length];
                    icColor = adapter2.iconColors[position % adapter2.iconColors.length];
                    text = 0xFF000000;
                }

                holder2.itemView.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                holder2.itemView.setLayoutParams(layoutParams);
                String titleCs = item.title;
                String durationCs = item.duration;
                holder2.title.setText(titleCs);
                holder2.title.setTypeface(adapter2.typeface);
                holder2.title.setTextColor(text);
                // A null or empty duration hides its view; both branches set visibility because a
                // recycled holder may have hidden it for an earlier row.
                if (TextUtils.isEmpty(durationCs)) {
                    holder2.duration.setVisibility(View.GONE);
                } else {
                    holder2.duration.setVisibility(View.VISIBLE);
                    holder2.duration.setText(durationCs);
                    holder2.duration.setTextColor(text);
                }
                holder2.colorIcon.setColorFilter(icColor);
                return;
            }
            case 4: {
                MonthDayViewHolder holder = (MonthDayViewHolder)h;
                WidgetIosCalendarDayItemBinding itemBinding = holder.binding;
                MonthCalendarView adapter = (MonthCalendarView)owner;
                View itemView = itemBinding.getRoot();
                ImageView itemBg = itemBinding.itemBg;
                TextView itemTv = itemBinding.itemTv;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                List<String> days = adapter.days;
                // A column wider than the cell centres the cell with equal side margins; for
                // column 120 and cell 100 each margin is 10 and the width is 100. A narrower
                // column caps the width at the column while the height stays cellSize.
                if(adapter.columnWidth > adapter.cellSize) {
                    layoutParams.leftMargin = layoutParams.rightMargin = (adapter.columnWidth - adapter.cellSize)/2;
                }
                layoutParams.width = Math.min(adapter.cellSize,adapter.columnWidth);
                layoutParams.height = adapter.cellSize;
                // The month view itself handles clicks on every day cell.
                holder.itemView.setOnClickListener(adapter);
                itemView.setLayoutParams(layoutParams);
                itemTv.setText(""+days.get(i));

                //Weekday columns are bold, the first and last column regular
                int day = i % 7;

                if (day == 0 || day == 6) {
                    itemTv.setTypeface(Typeface.DEFAULT);
                } else {
                    itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // selectedDay is turned into text and compared with the cell label, so selectedDay
                // 5 matches the label "5".
                if (TextUtils.equals(adapter.selectedDay + "", days.get(i))) {
                    itemTv.setTextColor(Color.WHITE);
                    //Highlight the selected day
                    itemBg.setImageResource(R.drawable.os_calendar_day_selector);
                } else {
                    // The background and text color are reset on unselected cells because a
                    // recycled holder may still show the selection look.
                    itemBg.setImageDrawable(null);
                    itemTv.setTextColor(Color.BLACK);
                }
                return;
            }
            case 5: {
                WeekDayViewHolder holder = (WeekDayViewHolder)h;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.binding.getRoot().getLayoutParams();
                WeekCalendarView adapter = (WeekCalendarView)owner;

                List<String> days = adapter.days;
                // The click target is the day at the position passed into this bind.
                String day = days.get(i);

                // The click listener receives this cell's day label.
                holder.itemView.setOnClickListener(new DayClickListener(3, this, day));
                // Week cells take the cell size as it is, with no centring margins.
                layoutParams.width = adapter.cellWidth;
                layoutParams.height = adapter.cellHeight;
                WidgetIosCalendarDayItemBinding itemBinding = holder.binding;
                View itemView = itemBinding.getRoot();
                ImageView itemBg = itemBinding.itemBg;
                itemView.setLayoutParams(layoutParams);
                TextView itemTv = itemBinding.itemTv;
                itemTv.setText(""+days.get(i));
                //Weekday columns are bold, the first and last column regular
                int day2 = i % 7;

                if (day2 == 0 || day2 == 6) {
                    itemTv.setTypeface(Typeface.DEFAULT);
                } else {
                    itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // Selection is checked first, so a day that is both selected and highlighted shows
                // white text on the selector, never red.
                if (TextUtils.equals(adapter.selectedDay + "", days.get(i))) {
                    itemTv.setTextColor(Color.WHITE);
                    //Highlight the selected day
                    itemBg.setImageResource(R.drawable.os_calendar_day_selector);
                } else {
                    itemBg.setImageDrawable(null);
                    //Show the highlighted day in red
                    if (TextUtils.equals(adapter.highlightedDay + "", days.get(i))) {
                        itemTv.setTextColor(0xFFFF2222);
                    } else {
                        itemTv.setTextColor(Color.BLACK);
                    }
                }
                return;
            }
            default: {
                WallpaperPreviewViewHolder holder = (WallpaperPreviewViewHolder)h;
                WallpaperWallGuideActivity guide = (WallpaperWallGuideActivity)owner;
                // Position 0 is the add tile, so wallpaper rows read list index i - 1.
                if (i == 0) {
                    holder.binding.removeButton.setVisibility(View.GONE);
                    holder.binding.image.setImageResource(R.drawable.wallpaper_wall_icon_add);
                    holder.binding.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    holder.binding.image.setOnClickListener(new ClickDispatcher4(this, 28));
                } else {
                    holder.binding.removeButton.setVisibility(View.VISIBLE);
                    holder.binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The click listener set while this holder served position 0 is cleared so
                    // tapping a wallpaper does nothing.
                    holder.binding.image.setOnClickListener(null);
                    String url = (String) guide.wallpapers.get(i - 1);
                    // Glide loads the wallpaper address into the image view, and a new load into a
                    // recycled view replaces the request made there earlier.
                    com.bumptech.glide.Glide.with(holder.binding.image).load(url).into(holder.binding.image);
                    // The remove button's listener receives this row's address and holder.
                    holder.binding.removeButton.setOnClickListener(new ItemActionClickListener(this, 4, url, holder));
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch uses the adapter's fixed kind, not the parameter, because each adapter shows
        // one kind of row whatever view type RecyclerView passes in.
        switch(this.viewType) {
            case 0: {
                View view = LayoutInflater2.inflate(parent, R.layout.card_manager_item, parent, false);
                CardItemViewHolder holder = new CardItemViewHolder(view);
                holder.title = (TextView)view.findViewById(R.id.tv);
                holder.toggle = (ImageView)view.findViewById(R.id.search_item_sign);
                ImageView search_config_setting = (ImageView)view.findViewById(R.id.search_config_setting);
                return holder;
            }
            case 1: {
                AppItemBinding binding;
                // The chooser activity is the context for inflation.
                binding = (AppItemBinding) BindingInflater.inflate(LayoutInflater.from(((ChoseAppsActivity)owner)), R.layout.lib_applist_item_layout, parent, false);
                View view = binding.getRoot();
                AppItemViewHolder holder = new AppItemViewHolder(view);
                holder.binding = binding;
                return holder;
            }
            case 2: {
                View view = LayoutInflater2.inflate(parent, R.layout.icon_pack_pages_view, parent, false);
                IconPackPageViewHolder holder = new IconPackPageViewHolder(view);
                holder.pageContainer = (RecyclerView)view.findViewById(R.id.icon_pack_page_container);
                holder.pageIndicator = (PageIndicator)view.findViewById(R.id.icon_pack_page_indicator);
                return holder;
            }
            case 3: {
                // Rows inflate with the schedule view's own context.
                View view = LayoutInflater.from(((CalendarScheduleView)owner).getContext()).inflate(R.layout.widget_ios_calendar_schedule_item, parent, false);
                ScheduleItemViewHolder holder = new ScheduleItemViewHolder(view);
                holder.title = (TextView)view.findViewById(R.id.schedule_title);
                holder.duration = (TextView)view.findViewById(R.id.schedule_duration);
                holder.colorIcon = (ImageView)view.findViewById(R.id.schedule_color);
                return holder;
            }
            case 4: {
                LayoutInflater inflater = LayoutInflater.from(((MonthCalendarView)owner).getContext());
                WidgetIosCalendarDayItemBinding binding = (WidgetIosCalendarDayItemBinding) BindingInflater.inflate(inflater, R.layout.widget_ios_calendar_day_item,
                        parent, false);
                View view = binding.getRoot();
                MonthDayViewHolder holder = new MonthDayViewHolder(view);
                holder.binding = binding;
                return holder;
            }
            case 5: {
                LayoutInflater inflater = LayoutInflater.from(((WeekCalendarView)owner).getContext());
                WidgetIosCalendarDayItemBinding binding = (WidgetIosCalendarDayItemBinding) BindingInflater.inflate(inflater, R.layout.widget_ios_calendar_day_item,
                        parent, false);
                View view = binding.getRoot();
                WeekDayViewHolder holder = new WeekDayViewHolder(view);
                holder.binding = binding;
                return holder;
            }
            default: {
                LayoutInflater inflater = ((WallpaperWallGuideActivity)owner).getLayoutInflater();
                PreviewImageItemBinding binding = (PreviewImageItemBinding) BindingInflater.inflate(inflater, R.layout.wallpaper_wall_preview_image_item, parent, false);
                View view = binding.getRoot();
                WallpaperPreviewViewHolder holder = new WallpaperPreviewViewHolder(view);
                holder.binding = binding;
                return holder;
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // Only the app list gives each row its position as id; every other kind uses
        // RecyclerView's default, NO_ID.
        switch(viewType) {
            case 1: {
                return (long)position;
            }
            default: {
                return super.getItemId(position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Icon pack pages report their layout id as the view type; every other kind uses the
        // default type of 0.
        switch (viewType) {
            case 2: {
                return R.layout.icon_pack_pages_view;
            }
        }

        return super.getItemViewType(position);
    }
}
