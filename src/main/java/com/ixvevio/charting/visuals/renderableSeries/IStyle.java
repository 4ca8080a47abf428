/*
 * Applies or removes a style on objects of the type it reports.
 */
package com.ixvevio.charting.visuals.renderableSeries;

public interface IStyle {
	void tryApplyStyle(Object styleable);

	void tryDiscardStyle(Object styleable);

	Class<?> getStyleableObjectType();
}
