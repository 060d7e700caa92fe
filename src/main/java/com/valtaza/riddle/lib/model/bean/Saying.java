package com.valtaza.riddle.lib.model.bean;

/**
 * A saying of one kind with the word that completes it.
 */
public class Saying {
    private final String sayingKind;
    private final String sayingKey;

    public Saying(String sayingKind, String sayingKey) {
        this.sayingKind = sayingKind;
        this.sayingKey = sayingKey;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public String getSayingKey() {
        return sayingKey;
    }
}
