/*
 * Shows PromptToneItem rows in three kinds chosen by getItemViewType: title rows, default rows
 * with no ring name, and content rows. Each kind inflates its own layout and binding. Default and
 * content bindings get this adapter as callback, so onEditItem and onDeleteItem come back with a
 * row position and are forwarded to the SoundListView. Until setData is called the list is null
 * and no rows show.
 */
package ui.adapters;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.prompttone.R;
import com.torrelia.prompttone.databinding.ToneDefaultItemBinding;
import com.torrelia.prompttone.databinding.ToneItemBinding;
import com.torrelia.prompttone.fragment.SoundSettingFragment;

import java.util.List;

import callback.SoundListView;
import callback.ToneItemCallback;
import model.PromptToneItem;
import holder.ToneViewHolder;

public class PromptToneAdapter extends RecyclerView.Adapter<ToneViewHolder> implements ToneItemCallback {
    private List<PromptToneItem> items;
    private final int VIEW_TYPE_DEFAULT = 1;
    private final int VIEW_TYPE_CONTENT = 2;
    private final int VIEW_TYPE_TITLE = 3;
    private SoundSettingFragment fragment;
    private SoundListView listener;
    /**
     * These three fields hold the default title style read from the last inflated default layout.
     * onBindViewHolder restores it on recycled rows that an earlier bind restyled.
     */
    private ColorStateList defaultTitleColors;
    private float defaultTitleSize;
    private int defaultHideVisibility;

    public PromptToneAdapter(SoundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditItem(int position) {
        if (listener != null) {
            // Ignored when no listener is set; the position indexes the current list.
            listener.onItemClicked(items.get(position));
        }
    }

    @Override
    public void onDeleteItem(int position) {
        if (listener != null) {
            listener.showMoreSettingDialog(items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ToneViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_DEFAULT) {
            ToneDefaultItemBinding binding= (ToneDefaultItemBinding) holder.getBinding();
            binding.setListener(this);
            PromptToneItem item = items.get(position);
            // Stores the row index on the list's own item.
            item.setPosition(position);
            binding.setItem(item);
            // An empty or null title shows the default_text string instead.
            binding.titleText.setText(TextUtils.isEmpty(item.getTitle()) ? fragment.getString(R.string.default_text) : item.getTitle());
            // Editable, unlocked defaults get the theme color and 16 sp (setTextSize(float) uses
            // sp) and a hidden hideView. Other rows get the saved style back, so they drop the
            // look a recycled row may carry.
            if (item.isEditable() && !item.isLocked()) {
                binding.titleText.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                binding.titleText. setTextSize(16);
                binding.hideView.setVisibility(View.GONE);
            } else {
                binding.titleText.setTextColor(defaultTitleColors);
                // The saved size comes from getTextSize, which returns pixels, so it is restored
                // with COMPLEX_UNIT_PX.
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize);
                binding.hideView.setVisibility(defaultHideVisibility);
            }
            item.setPosition(position);
            binding.executePendingBindings();
        } else if (getItemViewType(position) == VIEW_TYPE_TITLE) {
            com.torrelia.prompttone.databinding.ItemTitleLayoutBinding binding = (com.torrelia.prompttone.databinding.ItemTitleLayoutBinding) holder.getBinding();
            PromptToneItem item = items.get(position);
            // An empty title hides the title text and shows titleEndView; a non-empty title does
            // the reverse.
            binding.titleTextView.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
            binding.titleEndView.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.VISIBLE : View.GONE);
            binding.titleTextView.setText(item.getTitle());
            binding.executePendingBindings();
        } else {
            ToneItemBinding binding = (ToneItemBinding) holder.getBinding();
            binding.setListener(this);
            PromptToneItem item = items.get(position);
            // Works on a copy, so setting the ring name and position leaves the list's item
            // unchanged.
            PromptToneItem toneItem = new PromptToneItem();
            // 拷贝对象
            toneItem.copyFrom(item);
            // Content rows need a non-null title. For "Bell_02", the last '_' is at 4, so the ring
            // name becomes "Bell". A title without '_' or starting with it keeps the copied ring
            // name.
            int index = item.getTitle().lastIndexOf('_');
            if (index > 0) {
                String name = item.getTitle().substring(0, index);
                toneItem.setRingName(name);
            }
            toneItem.setPosition(position);
            binding.setItem(toneItem);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public ToneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == VIEW_TYPE_DEFAULT) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tone_setting_default_layout, parent, false);
            ToneDefaultItemBinding defaultBinding = (ToneDefaultItemBinding) binding;
            // Captured before any bind changes this view, so these values are the layout's own
            // style.
            defaultTitleColors = defaultBinding.titleText.getTextColors();
            defaultTitleSize = defaultBinding.titleText.getTextSize();
            defaultHideVisibility = defaultBinding.hideView.getVisibility();
        } else if (viewType == VIEW_TYPE_TITLE) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_layout, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tone_setting_item_layout, parent, false);
        }
        return new ToneViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            if (items.get(position).isTitle()) {
                return VIEW_TYPE_TITLE;
            }
            // Rows that are not titles and have an empty ring name are treated as defaults.
            if (TextUtils.isEmpty(items.get(position).getRingName())) {
                return VIEW_TYPE_DEFAULT;
            }
            return VIEW_TYPE_CONTENT;
        }
        return super.getItemViewType(position);
    }

    public void setData(List<PromptToneItem> items) {
        // Keeps the list by reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(SoundListView listener) {
        this.listener = listener;
    }
}
