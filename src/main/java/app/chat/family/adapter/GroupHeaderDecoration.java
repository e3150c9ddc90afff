/*
 * Item decoration that reserves a header band above the first item of each section and paints a
 * grey label into it. It also adds a half-height gap below the last item. Callers configure it
 * through chained setters with section counts and mode flags. The flags are checked in the order
 * custom title, visitor, manager, and the owner, manager and member split is the default.
 * getItemOffsets and onDraw must agree on which positions start a section.
 */
package app.chat.family.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.App;

/**
 * Draws section headers (owner, managers, members, visitors, custom title) above the member list items.
 */
public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels of each header band. Bottom gaps use half of it.
     */
    public int headerHeight;
    public Paint textPaint;
    public boolean showManager;
    public boolean showVisitor;
    public boolean showCustomTitle;
    public String customTitle;
    public int ownerCount;
    public int managerCount;
    public int memberCount;
    public int visitorCount;
    public int textBaseline;

    public GroupHeaderDecoration() {
        headerHeight = App.getInstance().getBaseContext().getResources().getDimensionPixelSize(R.dimen.dp_30);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#B0B0B0"));
        textPaint.setTextSize(App.getInstance().getBaseContext().getResources().getDimension(R.dimen.sp_12));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offset from the band's vertical middle to the text baseline, so that labels look
        // centered. Example: a font top of -11 and bottom of 3 give (3 - -11) / 2 - 3 = 4.
        textBaseline = (int) ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints into the space reserved here above each section's first position, so the
        // two methods must match.
        final int position = parent.getChildAdapterPosition(view);

        if (showCustomTitle) {
            if (position == 0) {
                outRect.top = headerHeight;
            }
        } else if (showVisitor) {
            if (position == 0) {
                outRect.top = headerHeight;
            }
            // The gap lands under item visitorCount - 1. For example, 8 visitors end with a gap
            // under position 7.
            if (position == visitorCount - 1) {
                outRect.bottom = headerHeight / 2;
            }
        } else if (showManager) {
            // Manager mode has two sections: owner and managers together starting at 0, and
            // members starting at ownerCount + managerCount.
            if (position == 0 || position == ownerCount + managerCount) {
                outRect.top = headerHeight;
            } else if (position == managerCount + memberCount) {
                outRect.bottom = headerHeight / 2;
            }
        } else {
            // Space above the owner, manager and member sections; half space below the last item
            if ((position == 0 && ownerCount != 0)
                    || (position == ownerCount
                    && (managerCount > 0
                    || memberCount > 0))
                    || (managerCount > 0
                    && memberCount > 0
                    && position == (ownerCount + managerCount))) {
                // Example: ownerCount 1, managerCount 2 and memberCount 5 give top bands at
                // positions 0, 1 and 3 and a bottom gap at 7. With ownerCount 0, position 0 still
                // gets a band through the position == ownerCount test.
                outRect.top = headerHeight;
            } else if (position == (ownerCount + managerCount + memberCount - 1)) {
                outRect.bottom = headerHeight / 2;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only children currently laid out are visited, so a section's label is drawn only while
        // its first item is on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view == null) {
                continue;
            }
            final int position = parent.getChildAdapterPosition(view);
            if (showCustomTitle) {
                if (position == 0) {
                    // The baseline sits half a header above the item's top plus textBaseline,
                    // which centers the label in the band reserved by getItemOffsets.
                    c.drawText(customTitle, view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                }
            } else if (showVisitor) {
                if (position == 0) {
                    c.drawText("游客(" + visitorCount + "人)", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                }
            } else if (showManager) {
                if (position == 0) {
                    c.drawText("群主、管理(" + (ownerCount + managerCount) + "人)", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                } else if (position == (ownerCount + managerCount)) {
                    c.drawText("成员(" + memberCount + ")", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                }
            } else {
                if (position == 0 && ownerCount != 0) {
                    c.drawText("群主", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                } else if (position == ownerCount && managerCount != 0) {
                    c.drawText("管理(" + managerCount + "/50)", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                } else if (position == (ownerCount + managerCount) && memberCount != 0) {
                    c.drawText("成员(" + memberCount + "人)", view.getLeft(), view.getTop() - headerHeight / 2.0f + textBaseline, textPaint);
                }
            }
        }
    }

    /**
     * Setters only store the value and return this for chaining. Nothing is redrawn here, so
     * changes appear on the next layout or draw pass.
     */
    public GroupHeaderDecoration setManagerCount(int managerCount) {
        this.managerCount = managerCount;
        return this;
    }

    public GroupHeaderDecoration setOwnerCount(int ownerCount) {
        this.ownerCount = ownerCount;
        return this;
    }

    public GroupHeaderDecoration setMemberCount(int memberCount) {
        this.memberCount = memberCount;
        return this;
    }

    public GroupHeaderDecoration setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public GroupHeaderDecoration setShowCustomTitle(boolean showCustomTitle) {
        this.showCustomTitle = showCustomTitle;
        return this;
    }

    public GroupHeaderDecoration setShowVisitor(boolean showVisitor) {
        this.showVisitor = showVisitor;
        return this;
    }

    public GroupHeaderDecoration setShowManager(boolean showManager) {
        this.showManager = showManager;
        return this;
    }

    public GroupHeaderDecoration setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
        return this;
    }
}
