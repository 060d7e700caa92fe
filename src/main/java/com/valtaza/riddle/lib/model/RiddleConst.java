package com.valtaza.riddle.lib.model;

/**
 * Constants of the riddle library.
 */
public class RiddleConst {

    /**
     * The library's functions, each with kinds of its own.
     */
    public enum FuncType {
        RIDDLE, SAYING, TWISTER
    }
}
