/*
 * Turns touch down, move and up events into master or slave handler calls for subclasses. Each
 * event goes through dispatchTouch, which checks that the modifier can take it, recomputes one
 * shared point with updateCurrentPoint, checks that point with isEnabledAt, and only then runs the
 * matching handler. Any rejection calls clearAll instead. Subclasses supply the six handlers and
 * clearAll, and may override the point and bounds rules.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public abstract class MasterSlaveTouchModifierBase extends TouchModifierBase {
	
	/**
	 * The single point handed to every handler; it starts as NaN and is rewritten before each
	 * handler call, so any change a handler makes to it lasts only until the next event.
	 */
	private final PointF currentPoint = new PointF(Float.NaN, Float.NaN);

	private final Action2<PointF, Boolean> moveAction = new Action2<PointF, Boolean>() {        
        @Override
        public void execute(PointF modifierPoint, Boolean isMaster)
        {
            if (isMaster) {
                handleMasterTouchMoveEvent(modifierPoint);
            } else {
                handleSlaveTouchMoveEvent(modifierPoint);
            }
        }
    }; 
    
    private final Action2<PointF, Boolean> downAction = new Action2<PointF, Boolean>() {        
        @Override
        public void execute(PointF modifierPoint, Boolean isMaster)
        {
            if (isMaster) {
                handleMasterTouchDownEvent(modifierPoint);
            } else {
                handleSlaveTouchDownEvent(modifierPoint);
            }
        }
    };
    
    private final Action2<PointF, Boolean> upAction = new Action2<PointF, Boolean>() {        
        @Override
        public void execute(PointF modifierPoint, Boolean isMaster)
        {
            if (isMaster) {
                handleMasterTouchUpEvent(modifierPoint);
            } else {
                handleSlaveTouchUpEvent(modifierPoint);
            }
        }
    }; 
	
	@Override
	protected boolean onTouchDown(ModifierTouchEventArgs args) {
		return dispatchTouch(args, downAction);
	}

	@Override
	protected boolean onTouchUp(ModifierTouchEventArgs args) {
		return dispatchTouch(args, upAction);
	}

	@Override
	protected boolean onTouchMove(ModifierTouchEventArgs args) {
		return dispatchTouch(args, moveAction);
	}
	
	private boolean dispatchTouch(ModifierTouchEventArgs args, Action2<PointF, Boolean> touchAction){
		boolean isMaster = args.isMaster;
		// Returns true only when a handler ran; every other outcome, from a disabled modifier to
		// an out-of-bounds point, calls clearAll.
		boolean canHandleTouch = canHandleTouch(args);
		
		if (canHandleTouch){
			updateCurrentPoint(currentPoint, args);
			canHandleTouch = isEnabledAt(currentPoint, isMaster);
			if (canHandleTouch){
				touchAction.execute(currentPoint, isMaster);
			}
		}
		
		if (!canHandleTouch){
			clearAll();
		}
		
		return canHandleTouch;
	}
	
	private boolean canHandleTouch(ModifierTouchEventArgs args) {
        // Master events are always eligible, slave events only when inside their source bounds; a
        // null modifier surface rejects the event before isEnabledAt would read its size.
        return getModifierSurface() != null && getIsEnabled() && (args.isMaster || args.isInSourceBounds);
    }

	/**
	 * Override to control whether a slave event with provided point should be handled by the modifier
	 * @param point the point relative to the modifier surface
	 * @param isMaster whether the event comes from the master surface
	 * @return true if the point should be handled
	 */
	protected boolean isEnabledAt(PointF point, boolean isMaster){
		IChartModifierSurface surface = getModifierSurface();
        // x must be a defined number from 0 to the layout width inclusive, and y is checked only
        // for master events, so on a 500 by 300 surface the point (250, 350) is rejected from the
        // master but accepted from a slave.
        boolean withinBounds =
            ComparableUtil.isDefined(point.x) && ComparableUtil.isDefined(point.y) &&
                point.x >= 0 && point.x <= surface.getLayoutWidth();

        if (isMaster) {
        	withinBounds = withinBounds && point.y >= 0 && point.y <= surface.getLayoutHeight();
        }
        return withinBounds;
	}
	
	/**
	 * Calculates modifier cursor coordinates from the motion event
	 * @param point the point to update
	 * @param args the touch event arguments
	 */
	protected void updateCurrentPoint(PointF point, ModifierTouchEventArgs args){
		point.set(args.e.getX(), args.e.getY());
		getPointRelativeTo(point, getModifierSurface());
	}
	
    protected abstract void clearAll();
    
    protected abstract void handleMasterTouchDownEvent(PointF currentPoint);

    protected abstract void handleMasterTouchUpEvent(PointF currentPoint);

    protected abstract void handleMasterTouchMoveEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchDownEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchMoveEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchUpEvent(PointF currentPoint);
}
