/*
 * Plain holder pairing an integer code with a message; the fields are public and are also exposed
 * through getters.
 */
package app.identify.model;

public class CodeMessage {
    public int code;
    public String message;

    public CodeMessage() {
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
