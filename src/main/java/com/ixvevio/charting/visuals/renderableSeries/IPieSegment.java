/*
 * One slice of a pie chart: its value, title and title font, fill and stroke styles, a selection
 * flag and an IStyle for the selected state. Selection changes and general changes have separate
 * listener lists, each with its own add and remove methods taking PieSegmentChangeListener.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

public interface IPieSegment extends IThemeable {
	boolean getIsSelected();

	void setIsSelected(boolean isSelected);

	BrushStyle getFillStyle();

	void setFillStyle(BrushStyle fillStyle);

	String getTitle();

	void setTitle(String title);

	FontStyle getTitleStyle();

	void setTitleStyle(FontStyle titleStyle);

	PenStyle getStrokeStyle();

	void setStrokeStyle(PenStyle strokeStyle);

	double getValue();

	void setValue(double value);

	IStyle getSelectedSegmentStyle();

	void setSelectedSegmentStyle(IStyle selectedSegmentStyle);

	void addIsSelectedChangeListener(PieSegmentChangeListener listener);

	void removeIsSelectedChangeListener(PieSegmentChangeListener listener);

	void addChangeListener(PieSegmentChangeListener listener);

	void removeChangeListener(PieSegmentChangeListener listener);
}
