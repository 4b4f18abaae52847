/*
 * Shows a seven-column grid fed from the EMOJI array, whose last entry is the DELETE marker. The
 * adapter and the click handler both index that array by position, so the cell shown and the
 * string reported always match. The delete cell displays an erase symbol, but its click reports
 * the DELETE string itself, so the listener must compare against DELETE, not against the text
 * shown. Clicks made before a listener is set are dropped.
 */
package com.galdelio.library_widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The emoji panel under an input: a grid of emoji, the last cell deleting. A tap hands the emoji
 * text to the listener, or "/DEL" for the delete cell.
 */
public class EmojiBoard extends LinearLayout {
    public interface OnEmojiItemClickListener {
        void onClick(String emojiStr);
    }

    public static final String DELETE = "/DEL";
    /**
     * Twenty emoji plus DELETE make 21 cells, exactly three rows of seven.
     */
    static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E", "\uD83E\uDD14",
            "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89", "\uD83D\uDD25", DELETE};
    private OnEmojiItemClickListener itemClickListener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return EMOJI.length;
            }

            @Override
            public Object getItem(int position) {
                return EMOJI[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled TextView when the grid passes one in, and sets gravity, size,
                // padding and text every time so a reused cell keeps no stale value.
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                cell.setPadding(0, 12, 0, 12);
                cell.setText(DELETE.equals(EMOJI[position]) ? "\u232B" : EMOJI[position]);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) itemClickListener.onClick(EMOJI[position]);
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        itemClickListener = listener;
    }
}
