/*
 * Draws 32 decorative icons scattered over a 4 by 8 grid, each chosen at random from three
 * drawables. init loads the drawables and the icon size. The first non-zero onSizeChanged records
 * the view size, derives the cell size and calls populate. populate gives each grid cell one item
 * with a random offset inside the cell, a random rotation and a random icon. onDraw paints the
 * stored items, so the scatter stays fixed once it is made.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DiscoverLayout extends LinearLayout {

    /**
     * 32 is 4 columns times 8 rows, so each cell gets exactly one item.
     */
    private static final int EACH_SIZE = 32;

    public Drawable[] icons;
    public int iconSize;

    public Random random;

    public List<Item> items = new ArrayList<>();

    public int viewWidth;
    public int viewHeight;
    //分成4列
    public int cellWidth;
    //分成8行
    public int cellHeight;


    public DiscoverLayout(Context context) {
        this(context, null);
    }

    public DiscoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // A LinearLayout skips onDraw by default, and clearing this flag is what makes the icons
        // appear.
        setWillNotDraw(false);

        random = new Random();

        Drawable add = getResources().getDrawable(R.drawable.new_friend_tip_add);
        Drawable location = getResources().getDrawable(R.drawable.discover_near_people_icon);
        Drawable telescope = getResources().getDrawable(R.drawable.discover_icon);

        iconSize = getResources().getDimensionPixelSize(R.dimen.drawable_size);
        icons = new Drawable[]{add, location, telescope};
    }

    public final void populate() {
        for (int i = 0; i < EACH_SIZE; i++) {
            items.add(createItem(i));
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Item item : items) {
            canvas.save();
            // The whole canvas turns about the view centre, not about the icon, so a rotated icon
            // moves away from its cell; save and restore keep each rotation from adding to the
            // next.
            canvas.rotate(item.rotation, viewWidth / 2f, viewHeight / 2f);
            Drawable drawable = icons[item.iconIndex];
            drawable.setBounds(item.posX, item.posY, item.posX + iconSize, item.posY + iconSize);
            drawable.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only while viewWidth is still 0, so later resizes keep the first layout and do not
        // add another 32 items.
        if (viewWidth == 0) {
            viewWidth = w;
            viewHeight = h;
            // Example: a 400 by 800 view gives cells of 100 by 100 pixels.
            cellWidth = (int) (viewWidth * 1.0f / 4);
            cellHeight = (int) (viewHeight * 1.0f / 8);

            populate();
        }
    }

    /**
     * Index 9 gives column 1 and row 2, so with 100-pixel cells posX falls in 100 to 199 and posY
     * in 200 to 299. Rotation is 0 to 229 degrees, and iconIndex is 0 to 2, matching the three
     * icons.
     */
    public final Item createItem(int index) {
        Item item = new Item();
        int indexCol = index % 4;
        int indexRow = index / 4;
        item.posX = indexCol * cellWidth + random.nextInt(cellWidth);
        item.posY = indexRow * cellHeight + random.nextInt(cellHeight);
        item.rotation = random.nextInt(230);
        item.iconIndex = random.nextInt(3);
        return item;
    }


    /**
     * Holds the random placement of one icon. The values are fixed once createItem fills them.
     */
    private class Item {
        public int posX;
        public int posY;
        public int rotation;
        public int iconIndex;
    }
}
