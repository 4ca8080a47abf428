package com.ixvevio.core.utility.touch;

/**
 * Gives each receiver a name that is unique while it lives, from its class and identity.
 */
public abstract class ReceiveMotionEventsBase implements IReceiveMotionEvents {

    protected static final String TAG = "ReceiveMotionEvents";

    /**
     * Built once at construction, so the name never changes for this instance, for example
     * Foo@1b6d3586.
     */
    private final String name = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    @Override
    public String getName() {
        return name;
    }
}
