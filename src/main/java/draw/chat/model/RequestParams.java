/*
 * Holds a key and paging values for a request; the setters return this, so a value can be built in
 * one chain such as new RequestParams().setKey(k).setPage(1).setSize(20).
 */
package draw.chat.model;

public class RequestParams {
    public String key;
    public int page;
    public int size;

    public String getKey() {
        return key;
    }

    public RequestParams setPage(int page) {
        this.page = page;
        return this;
    }

    public int getPage() {
        return this.page;
    }

    public RequestParams setKey(String key) {
        this.key = key;
        return this;
    }

    public int getSize() {
        return size;
    }

    public RequestParams setSize(int size) {
        this.size = size;
        return this;
    }
}
