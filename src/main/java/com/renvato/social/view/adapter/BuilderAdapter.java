/*
 * A plain RecyclerView adapter over emblem beans. onCreateViewHolder inflates builder_item and
 * wraps it in a holder. onBindViewHolder shows or hides the choose marker by comparing the bound
 * position with the constructor's chosenPosition, then loads the emblem and wires its click. The
 * click goes straight to onItemClike, so a listener has to be set before any emblem is tapped.
 * changeSelected tracks a separate value and leaves chosenPosition unchanged.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.model.aboutboll.EmbleBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * Emblem picker: the row at index chosenPosition shows the choose marker, and emblem taps go to onItemClike.
 */
public class BuilderAdapter extends RecyclerView.Adapter<BuilderAdapter.BuilderViewHolder> {

    private View view;

    public OnItemClike onItemClike;

    /**
     * Set only in the constructor, so the marker stays on that index for the adapter's lifetime.
     */
    private int chosenPosition;

    public void setOnItemClike(OnItemClike onItemClike) {
        this.onItemClike = onItemClike;
    }

    public interface OnItemClike {
        void onItemClike(int i);
    }

    private BuilderViewHolder bvh;
    private List<EmbleBean.TubiaoBean> list;

    private Context context;

    public BuilderAdapter(Context context, List<EmbleBean.TubiaoBean> list, int chosenPosition) {
        this.context = context;
        this.list = list;
        this.chosenPosition = chosenPosition;
    }

    @Override
    public BuilderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.builder_item, parent, false);
        bvh = new BuilderViewHolder(view);
        return bvh;
    }

    @Override
    public void onBindViewHolder(BuilderViewHolder holder, final int position) {
        // Visibility is set both ways because a recycled holder keeps the marker state of the row
        // it showed before.
        if (chosenPosition == position) {
            holder.mChoose.setVisibility(View.VISIBLE);
        } else {
            holder.mChoose.setVisibility(View.GONE);
        }
        ImageLoadUtils.loadImage(context, list.get(position).temaemblem, holder.mEmblem, R.drawable.emblem);
        // Each bind replaces the previous listener, so a click reports the position captured at
        // this bind.
        holder.mEmblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClike.onItemClike(position);
            }
        });
    }


    private double mSelect;

    public void changeSelected(int positon) { //刷新方法
        // The int argument is compared with a double field that starts at 0.0. changeSelected(0)
        // as the first call does nothing, and changeSelected(2) called twice rebinds only on the
        // first call.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing in size().
        return list != null ? list.size() : 0;
    }


    class BuilderViewHolder extends RecyclerView.ViewHolder {

        public ImageView mEmblem;

        private final ImageView mChoose;

        public BuilderViewHolder(View itemView) {
            super(itemView);
            mEmblem = itemView.findViewById(R.id.builder_team_emblem);
            mChoose = itemView.findViewById(R.id.choose);
        }
    }



}
