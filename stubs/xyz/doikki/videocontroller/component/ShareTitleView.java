package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import xyz.doikki.videocontroller.R;

/*
 * Stand-in for the modified DKVideoPlayer copy's TitleView, whose back/share callback the served
 * dkplayer 3.3.7 lacks. It is 3.3.7's TitleView plus two buttons in the title bar, tagged "more" and
 * "share"; a click on either is handed, with the clicked view, to the onClickBack listener.
 */
public class ShareTitleView extends TitleView {

    private onClickBack onClickBack;

    public ShareTitleView(Context context) {
        super(context);
        ViewGroup bar = findViewById(R.id.title_container);
        int at = bar.indexOfChild(findViewById(R.id.iv_battery));
        addButton(bar, at, "share", android.R.drawable.ic_menu_share);
        addButton(bar, at + 1, "more", android.R.drawable.ic_menu_more);
    }

    private void addButton(ViewGroup bar, int index, String tag, int icon) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        button.setTag(tag);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBack != null) onClickBack.onClick(v);
            }
        });
        int size = bar.findViewById(R.id.back).getLayoutParams().height;
        bar.addView(button, index, new ViewGroup.LayoutParams(size, size));
    }

    public void setOnClickBack(onClickBack listener) {
        this.onClickBack = listener;
    }

    public interface onClickBack {
        void onClick(View v);
    }
}
