package com.talrotra.man.utils.eventbus;

/**
 * The message EventBusUtil posts; subscribers tell messages apart by code.
 */
public class EventBusModel {
    private int code;

    public EventBusModel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
