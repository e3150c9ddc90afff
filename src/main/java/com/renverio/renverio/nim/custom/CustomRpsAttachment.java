package com.renverio.renverio.nim.custom;

/**
 * A rock-paper-scissors throw and its result.
 */
public class CustomRpsAttachment extends CustomAttachment {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
