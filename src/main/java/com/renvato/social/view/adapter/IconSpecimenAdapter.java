/*
 * Shows a staggered grid of event cards, each with a name, an image and a randomly chosen card
 * height. setData stores the list and builds one height per item. onBindViewHolder finds the row's
 * views, applies that row's height, binds the text and image, and reports taps by position to the
 * ItemOnClilk listener. setData reads screen metrics through the constructor's context, so that
 * context must be non-null.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class IconSpecimenAdapter extends RecyclerView.Adapter<IconSpecimenAdapter.IconSpecimenViewHolder> {
    private List<FavitorBean.DataBean> dataBeen;
    /**
     * All rows share these view fields, and initView points them at the current row's views on
     * every bind before they are used.
     */
    private CardView mCv;
    private ImageView mIconIv;
    private TextView mIconName;
    private ItemOnClilk itemOnClilk;
    /**
     * Holds one random height per item, built in setData, so a row keeps its height across rebinds
     * until setData runs again.
     */
    private List mHeights;
    private Context context;

    public void setData(List<FavitorBean.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
        mHeights = new ArrayList();
        for (int i = 0; i < dataBeen.size(); i++) {
            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            // Heights run from a third of the screen height plus 60 up to 200 more; on a
            // 1920-pixel-tall screen minHeight is 700, giving heights from 700 to 899.
            int minHeight = dm.heightPixels / 3+(60);
            mHeights.add((int) (minHeight + Math.random() * 200));
        }
    }

    public IconSpecimenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public IconSpecimenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.icon_specimen_item, parent, false);
        IconSpecimenViewHolder iconSpecimenViewHolder = new IconSpecimenAdapter.IconSpecimenViewHolder(view);
        return iconSpecimenViewHolder;
    }

    @Override
    public void onBindViewHolder(IconSpecimenViewHolder holder, final int position) {
        //绑定到当前条目的视图
        initView(holder.itemView);
        //随机
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)
                mCv.getLayoutParams();
        // The cast requires the card's layout params to be StaggeredGridLayoutManager params; the
        // height is read from mHeights at the same index as the data.
        layoutParams.height = (int) mHeights.get(position);
        mIconName.setText(dataBeen.get(position).saishiname);
        ImageLoadUtils.loadImage(context, dataBeen.get(position).tupian, mIconIv,R.drawable.load_bg);
        // The listener reports the position captured at bind time, and setItemOnClilk must be
        // called before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClilk.setItemClike(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData this returns 0, so the grid stays empty.
        return dataBeen != null ? dataBeen.size() : 0;
    }

    class IconSpecimenViewHolder extends RecyclerView.ViewHolder {
        public IconSpecimenViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
    }

    private void initView(View itemView) {
        mCv = itemView.findViewById(R.id.cv);
        mIconIv = itemView.findViewById(R.id.icon_iv);
        mIconName = itemView.findViewById(R.id.icon_name);
    }

    public interface ItemOnClilk {
        void setItemClike(int position);
    }

    public void setItemOnClilk(ItemOnClilk itemOnClilk) {
        this.itemOnClilk = itemOnClilk;
    }
}
