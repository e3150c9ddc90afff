package com.renverio.renverio.nim.custom;

/**
 * A thrown dice and its result.
 */
public class CustomDiceAttachment extends CustomAttachment {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
