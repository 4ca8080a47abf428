package com.ixvevio.core.utility.touch;

public interface IReceiveMotionEvents {

    /**
     * ReceiveMotionEventsBase makes this unique for each live instance.
     */
    String getName();

    /**
     * Gives a receiver a way to ignore events without unsubscribing.
     */
    boolean getIsEnabled();

    /**
     * Whether events already handled by an earlier receiver are still delivered.
     */
    boolean getReceiveHandledEvents();

    void onTouch(ModifierTouchEventArgs args);

    void onGenericMotion(ModifierTouchEventArgs args);
}
