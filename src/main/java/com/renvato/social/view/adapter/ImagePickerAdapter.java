/*
 * Binds the picked images to a grid, with one extra "add" tile while there is room for more. The
 * tile's presence is decided in setImages, and getItemCount and onBindViewHolder both rely on that
 * decision. Each tap goes to the registered listener with either the image's index or
 * IssueActiivty.IMAGE_ITEM_ADD.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.renvato.social.R;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.IssueActiivty;

import java.util.List;

/**
 * Grid of the picked images, followed by an "add" tile while fewer than maxImgCount are picked.
 * A tap on an image reports its index; a tap on the add tile reports IssueActiivty.IMAGE_ITEM_ADD.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.PickerViewHolder> {

    private Context context;
    private List<ImageItem> images;
    private int maxImgCount;
    /**
     * Whether an add tile follows the images. It is recomputed only in setImages, so after the
     * list changes, pass it back through setImages.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(images);
    }

    public void setImages(List<ImageItem> data) {
        images = data;
        // For example, with maxImgCount 9, three images give true and a fourth slot for the tile.
        // Nine images give false and no tile.
        isAdded = images.size() < maxImgCount;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickerViewHolder(LayoutInflater.from(context).inflate(R.layout.image_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        final int clickPosition;
        // The only position equal to images.size() is the extra tile, and that slot exists only
        // while isAdded is true.
        if (isAdded && position == images.size()) {
            // Both visibilities are set in each branch because a recycled holder may have shown
            // the other kind of cell before.
            holder.mImage.setVisibility(View.GONE);
            holder.mAdd.setVisibility(View.VISIBLE);
            // The click code is fixed at bind time and kept in a final local so the listener below
            // can capture it.
            clickPosition = IssueActiivty.IMAGE_ITEM_ADD;
        } else {
            holder.mAdd.setVisibility(View.GONE);
            holder.mImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, images.get(position).path, holder.mImage, R.drawable.load_bg);
            clickPosition = position;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before any listener is registered is ignored.
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With three images and room for more, this returns 4.
        return isAdded ? images.size() + 1 : images.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class PickerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final View mAdd;

        PickerViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.picker_image);
            mAdd = itemView.findViewById(R.id.picker_add);
        }
    }
}
