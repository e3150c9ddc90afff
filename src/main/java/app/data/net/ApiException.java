/*
 * Checked exception carrying a server response code, the response's alert flag and optionally the
 * response serialized as text. The three constructors fill progressively more of these public
 * fields. Fields not passed keep false or null.
 */
package app.data.net;

public class ApiException extends Exception {

    public int code;
    public boolean alertError;
    public String data;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(int code, String msg, boolean alertError) {
        super(msg);
        this.code = code;
        this.alertError = alertError;
    }

    public ApiException(int code, String msg, boolean alertError, String data) {
        super(msg);
        this.code = code;
        this.alertError = alertError;
        this.data = data;
    }

    public boolean getAlertError() {
        return this.alertError;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
