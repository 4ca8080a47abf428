package com.ixvevio.charting.utility;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Asks the surface that receives it to redraw.
 */
public final class InvalidateMessage implements IMessage {
}
