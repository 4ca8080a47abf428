/*
 * Reports upgrade progress as an int plus a done flag; neither value is range-checked.
 */
package com.calvavel.powermon.models.bus;

public class DFUEvent {


    private int progess;
    private boolean isDone;

    public DFUEvent(int progess, boolean done) {
        this.progess = progess;
        isDone = done;
    }

    public int getProgess() {
        return progess;
    }

    public boolean isDone() {
        return isDone;
    }
}
