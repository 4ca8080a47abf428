/*
 * Members shared by both series interfaces: visibility and selection flags, each with add and
 * remove listener methods taking RenderableSeriesChangeListener, an IStyle for the selected state,
 * an opacity, and the isValidForUpdate and isValidForDrawing checks. Property holding, attachment
 * and context access come from the parent interfaces.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.utility.propertyHelpers.IPropertyHolder;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IContextProvider;

public interface IRenderableSeriesCore extends IPropertyHolder, IAttachable, IContextProvider {
	boolean getIsVisible();

	void setIsVisible(boolean isVisible);

	void addIsVisibleChangeListener(RenderableSeriesChangeListener listener);

	void removeIsVisibleChangeListener(RenderableSeriesChangeListener listener);

	boolean getIsSelected();

	void setIsSelected(boolean isSelected);

	void addIsSelectedChangeListener(RenderableSeriesChangeListener listener);

	void removeIsSelectedChangeListener(RenderableSeriesChangeListener listener);

	IStyle getSelectedSeriesStyle();

	void setSelectedSeriesStyle(IStyle selectedSeriesStyle);

	float getOpacity();

	void setOpacity(float opacity);

	boolean isValidForUpdate();

	boolean isValidForDrawing();
}
