/*
 * Opens with an IM message passed in the intent and uses only its session id and type. It asks the
 * SDK for the image and video messages of that session older than an anchor set at the largest
 * possible time, with a limit of Integer.MAX_VALUE. The query callback hands the result to
 * setMessageList, and MediaAdapter turns it into month headers and picture cells. A four-column
 * grid shows them, with a span size lookup built from this activity and its layout manager.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chat.callback.PicVideoSpanSizeLookup;
import app.chat.callback.WatchPicVideoMessagesCallback;

/**
 * All pictures and videos of a chat in a grid, newest first, under a header for each month; a tap
 * opens the item in the media viewer.
 */
public class WatchPicAndVideoMenuActivity extends BaseActivity {

    /**
     * Key for the message in the intent; startActivity writes it and onCreate reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Columns of the grid; also used to size each media cell as a square of the list's width
     * divided by this count.
     */
    private static final int SPAN_COUNT = 4;

    public RecyclerView recyclerView;
    public IMMessage message;
    public MediaAdapter adapter;

    public static void startActivity(Activity activity, IMMessage message) {
        Intent intent = new Intent(activity, WatchPicAndVideoMenuActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_pic_and_video_menu);
        // The message only supplies the session for the query; it must be read before
        // queryMessages runs.
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        adapter = new MediaAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, SPAN_COUNT);
        manager.setSpanSizeLookup(new PicVideoSpanSizeLookup(this, manager));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        queryMessages();
    }

    private void queryMessages() {
        // An empty message at time Long.MAX_VALUE is later than any real message, so querying
        // toward older ones from it covers the whole session history.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), Long.MAX_VALUE);
        // Only image and video types are asked for, so every message the adapter receives carries
        // an attachment that thumbOf can cast to FileAttachment.
        NIMClient.getService(MsgService.class)
                .queryMessageListByTypes(Arrays.asList(MsgTypeEnum.image, MsgTypeEnum.video), anchor, 0,
                        QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new WatchPicVideoMessagesCallback(this));
    }

    public static MediaAdapter getAdapter(WatchPicAndVideoMenuActivity activity) {
        return activity.adapter;
    }

    /**
     * Called with the query result; the adapter copies the list before sorting, so the caller's
     * list is left unchanged.
     */
    public static void setMessageList(WatchPicAndVideoMenuActivity activity, List<IMMessage> messages) {
        activity.adapter.setMessages(messages);
    }

    /**
     * Month headers and media cells: the messages newest first, a header before the first of each
     * month.
     */
    public static class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_DATE = 0;
        private static final int TYPE_MEDIA = 1;

        private final Activity activity;
        /** Each entry is a header's text (String) or a message (IMMessage). */
        private final List<Object> entries = new ArrayList<>();

        public MediaAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sorting newest first and comparing each formatted month with the one before puts one
         * header before each month's run, e.g. messages from months A, A, B give header A,
         * message, message, header B, message. An empty list leaves no entries at all.
         */
        public void setMessages(List<IMMessage> messages) {
            List<IMMessage> sorted = new ArrayList<>(messages);
            sorted.sort((o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            // Year and month only, so every message from the same month maps to the same header
            // text.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            entries.clear();
            String lastDate = null;
            for (IMMessage message : sorted) {
                String date = format.format(new Date(message.getTime()));
                if (!date.equals(lastDate)) {
                    entries.add(date);
                    lastDate = date;
                }
                entries.add(message);
            }
            notifyDataSetChanged();
        }

        /**
         * Headers are the only String entries, so instanceof is enough to tell them from messages.
         */
        public boolean isDateType(int position) {
            return entries.get(position) instanceof String;
        }

        @Override
        public int getItemViewType(int position) {
            return isDateType(position) ? TYPE_DATE : TYPE_MEDIA;
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_DATE) {
                TextView textView = new TextView(parent.getContext());
                // 12 dp converted to pixels, e.g. 36 at density 3, with half of that at the
                // bottom.
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding / 2);
                textView.setTextColor(Color.WHITE);
                view = textView;
            } else {
                ImageView imageView = new ImageView(parent.getContext());
                // A square cell a quarter of the list's width; before the list is laid out its
                // width is 0, so the height falls back to wrap content.
                int size = parent.getWidth() / SPAN_COUNT;
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract; itemView carries
            // everything the bind step needs.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object entry = entries.get(position);
            if (entry instanceof String) {
                ((TextView) holder.itemView).setText((String) entry);
                ((TextView) holder.itemView).setGravity(Gravity.START);
                return;
            }
            IMMessage message = (IMMessage) entry;
            ImageView imageView = (ImageView) holder.itemView;
            // Glide accepts a local path or an address alike, so thumbOf may return either; a tap
            // opens the viewer for this message.
            Glide.with(activity).load(thumbOf(message)).into(imageView);
            imageView.setOnClickListener(v -> WatcherActivity.startChatMode(activity, message));
        }

        /** The local file when there is one, else the address of the thumbnail. */
        private static Object thumbOf(IMMessage message) {
            // The cast holds because only image and video messages are queried. The order is the
            // local thumbnail file, then the local full file, then the thumbnail address for
            // images or videos, then the plain file address; a local path counts only while its
            // file exists on disk.
            FileAttachment attachment = (FileAttachment) message.getAttachment();
            if (attachment.getThumbPath() != null && new File(attachment.getThumbPath()).exists()) {
                return attachment.getThumbPath();
            }
            if (attachment.getPath() != null && new File(attachment.getPath()).exists()) {
                return attachment.getPath();
            }
            if (attachment instanceof ImageAttachment) {
                return ((ImageAttachment) attachment).getThumbUrl();
            }
            if (attachment instanceof VideoAttachment) {
                return ((VideoAttachment) attachment).getThumbUrl();
            }
            return attachment.getUrl();
        }
    }
}
