// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A RecyclerView of the adapter's items grouped under letter title rows (A to Z, then #), by the
 * pinyin of getFieldIndexBy(), with a letter bar on the right that scrolls to a group. Tapping a
 * letter shows it large in the middle, on the overlay colour.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final RealAdapter realAdapter = new RealAdapter();
    private IndexableAdapter<IndexableEntity> adapter;
    private int compareMode = 0;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setBackgroundColor(Color.GRAY);
        overlay.setVisibility(GONE);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.onDataChanged = new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        };
        recyclerView.setAdapter(realAdapter);
        rebuild();
    }

    /** 0: items keep their given order inside a letter group; 1: sorted by full pinyin. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void setOverlayStyle_MaterialDesign(int color) {
        overlay.setBackgroundColor(color);
    }

    private void rebuild() {
        rows.clear();
        indexBar.removeAllViews();
        if (adapter == null) {
            return;
        }
        List<Row> items = new ArrayList<>();
        List<IndexableEntity> datas = adapter.getItems();
        for (int i = 0; i < datas.size(); i++) {
            IndexableEntity entity = datas.get(i);
            String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            String pinyin = Pinyin.toPinyin(field, "").toUpperCase();
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new Row(letter, pinyin, entity, i));
        }
        Collections.sort(items, new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                int byLetter = key(a.letter).compareTo(key(b.letter));
                if (byLetter != 0 || compareMode == 0) {
                    return byLetter;
                }
                return a.pinyin.compareTo(b.pinyin);
            }
        });
        String last = null;
        for (Row item : items) {
            if (!item.letter.equals(last)) {
                last = item.letter;
                rows.add(new Row(last, null, null, -1));
                addIndexLetter(last, rows.size() - 1);
            }
            rows.add(item);
        }
        realAdapter.notifyDataSetChanged();
    }

    /** "#" sorts after Z. */
    private static String key(String letter) {
        return "#".equals(letter) ? "[" : letter;
    }

    private void addIndexLetter(final String letter, final int position) {
        TextView tv = new TextView(getContext());
        tv.setText(letter);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        // Each letter here is a separate TextView that responds only to a tap, so sliding a finger
        // along the bar does not move the list, unlike the library's index bar, which follows
        // touch movement.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                overlay.setText(letter);
                overlay.setVisibility(VISIBLE);
                removeCallbacks(hideOverlay);
                postDelayed(hideOverlay, 500);
            }
        });
        indexBar.addView(tv);
    }

    private final Runnable hideOverlay = new Runnable() {
        @Override
        public void run() {
            overlay.setVisibility(GONE);
        }
    };

    /** A title row (entity null) or a content row. */
    private static class Row {
        final String letter;
        final String pinyin;
        final IndexableEntity entity;
        final int originalPosition;

        Row(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener =
                            adapter.getOnItemContentClickListener();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        Row row = rows.get(position);
                        listener.onItemClick(v, row.originalPosition, position, row.entity);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.letter);
            } else {
                adapter.onBindContentViewHolder(holder, row.entity);
            }
        }
    }
}
