/*
 * Shows the list as picture cells plus one trailing add cell at position list.size() while the
 * list is shorter than selectMax. getItemCount and getItemViewType together fix that layout.
 * onBindViewHolder wires the add cell to addPicClickListener and wires each picture to its delete
 * and click handlers. setList keeps the caller's list object and does not notify, so deletions
 * here change the caller's list. The grid redraws only once a refresh is triggered.
 */
package com.renvato.social.wight.publish;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvato.social.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of the publish page, followed by a "+" cell while fewer than selectMax are
 * picked. Each picture has a delete mark: it removes the picture from the list (the list the page
 * passed in) and then tells the DeletImagListener its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Starts as an empty list so getItemCount works before setList; with it the grid shows only
     * the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of nine pictures; once the list reaches the cap, the add cell is no longer
     * counted.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;
    private DeletImagListener deletImagListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface DeletImagListener {
        void deteImagListener(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDeletImagListener(DeletImagListener deletImagListener) {
        this.deletImagListener = deletImagListener;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 pictures gives 4 items; with 9 pictures it gives 9 items and
        // no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last picture is the add cell; when the list is full,
        // getItemCount never reaches that position.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
            // Holders are recycled, so this one may still show a picture from an earlier bind
            // unless it is cleared.
            holder.image.setImageDrawable(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.add.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position).getPath()).into(holder.image);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // the bound position may be stale by then. NO_POSITION means the holder is leaving
                // the list, so the click is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // The picture is removed and the grid refreshed before the listener runs, so the
                // listener gets the index of a picture already gone. Example: deleting the second
                // of three reports 1 while two remain.
                list.remove(index);
                notifyDataSetChanged();
                if (deletImagListener != null) {
                    deletImagListener.deteImagListener(index);
                }
            }
        });
        // Both branches set an itemView click listener, so a recycled holder never keeps the other
        // cell type's handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View add;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.grid_image_iv);
            add = itemView.findViewById(R.id.grid_image_add);
            delete = itemView.findViewById(R.id.grid_image_del);
        }
    }
}
