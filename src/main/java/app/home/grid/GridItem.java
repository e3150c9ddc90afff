/*
 * Holds one grid entry: a type code plus either a label or an ItemInfo, depending on which
 * constructor built it.
 */
package app.home.grid;

public class GridItem {
    public int type;
    public String label;
    public ItemInfo info;

    public GridItem(ItemInfo info) {
        // Items built from an ItemInfo always get type 10, which HomeSpanSizeLookup gives the full
        // 12-span width.
        this.type = 10;
        this.info = info;
    }

    public ItemInfo getInfo() {
        return this.info;
    }

    public int getType() {
        return this.type;
    }

    public GridItem(int type, String label) {
        this.type = type;
        this.label = label;
    }


    public static class ItemInfo {
      public String title;
      public String subtitle;

        public ItemInfo(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getTitle() {
          return this.title;
        }
    }
}
