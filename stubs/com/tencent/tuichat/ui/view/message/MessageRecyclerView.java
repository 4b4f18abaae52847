// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The message list. A custom message is shown by the app's own view holder for its bean (found by
// name through TUIChatService), other messages as text.
package com.tencent.tuichat.ui.view.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tuichat.TUIChatService;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bean class gets a view type from the index where it first appears in types, and types only
 * grows, so an index stays fixed. A holder is built by reflection from the class name
 * TUIChatService gives and its one-View constructor. If there is no name or the reflection fails,
 * the row falls back to plain text. The long-press menu here offers only copying the bean's extra
 * text.
 */
public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> items = new ArrayList<>();
    private final List<Class<?>> types = new ArrayList<>();
    private OnItemLongClickListener listener;

    public MessageRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageContentHolder>() {
            @Override
            public int getItemViewType(int position) {
                Class<?> type = items.get(position).getClass();
                if (!types.contains(type)) types.add(type);
                return types.indexOf(type);
            }

            @NonNull
            @Override
            public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                String holder = TUIChatService.holderClassName(types.get(viewType));
                if (holder != null) {
                    try {
                        return (MessageContentHolder) Class.forName(holder).getConstructor(View.class).newInstance(row);
                    } catch (ReflectiveOperationException ignored) {
                    }
                }
                return new MessageContentHolder.TextHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
                holder.setOnItemLongClickListener(listener);
                holder.layoutViews(items.get(position), position);
            }

            @Override
            public int getItemCount() { return items.size(); }
        });
    }

    public void setMessages(List<TUIMessageBean> messages) {
        items.clear();
        items.addAll(messages);
        getAdapter().notifyDataSetChanged();
        if (!items.isEmpty()) scrollToPosition(items.size() - 1);
    }

    public List<TUIMessageBean> getMessages() { return items; }

    public void setOnItemClickListener(OnItemLongClickListener itemListener) { listener = itemListener; }

    /** The long-press menu of a message: copy its text. */
    public void showItemPopMenu(int position, TUIMessageBean messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", messageInfo.getExtra()));
            return true;
        });
        menu.show();
    }
}
