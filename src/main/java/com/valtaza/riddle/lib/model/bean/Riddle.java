/*
 * An immutable holder whose kind and key are set once by the constructor and read back unchanged
 * through the two getters.
 */
package com.valtaza.riddle.lib.model.bean;

/**
 * A riddle of one kind with its answer.
 */
public class Riddle {
    private final String riddleKind;
    private final String riddleKey;

    public Riddle(String riddleKind, String riddleKey) {
        this.riddleKind = riddleKind;
        this.riddleKey = riddleKey;
    }

    public String getRiddleKind() {
        return riddleKind;
    }

    public String getRiddleKey() {
        return riddleKey;
    }
}
