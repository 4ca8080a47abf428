package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.layoutManagers.ILayoutManagerListener;
import com.ixvevio.charting.strategyManager.IStrategyManagerListener;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IAxesChangeListener;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.ISuspendable;

/**
 * Represents an annotation within the Chart
 */
public interface IAnnotation
      extends ILayoutManagerListener, IStrategyManagerListener,
      IThemeable, IAxesChangeListener, IAdornerProvider, IServiceProvider,
      IAttachable, ISuspendable {

   /**
    * Gets the annotation X1 coordinate specified in data units
    *
    * @return the X1 axis coordinate
    */
   Comparable getX1();

   /**
    * Sets the annotation X1 coordinate specified in data units
    */
   void setX1(Comparable x1);

   /**
    * Gets the annotation X2 coordinate specified in data units
    *
    * @return the X2 axis coordinate
    */
   Comparable getX2();

   /**
    * Sets the annotation X2 coordinate specified in data units
    */
   void setX2(Comparable x2);

   /**
    * Gets the annotation Y1 coordinate specified in data units
    *
    * @return the Y1 axis coordinate
    */
   Comparable getY1();

   /**
    * Sets the annotation Y1 coordinate specified in data units
    */
   void setY1(Comparable y1);

   /**
    * Gets the annotation Y2 coordinate specified in data units
    *
    * @return the Y2 axis coordinate
    */
   Comparable getY2();

   /**
    * Sets the annotation Y2 coordinate specified in data units
    */
   void setY2(Comparable y2);

   /**
    * Gets the X axis this annotation is attached to
    * @return the X axis
    */
   IAxis getXAxis();

   /**
    * Gets the XAxisId associated with this annotation
    * @see #getXAxis()
    */
   String getXAxisId();

   /**
    * Sets the XAxisId associated with this annotation
    * @see #getXAxis()
    */
   void setXAxisId(String value);

   /**
    * Gets the Y axis this annotation is attached to
    * @return the Y axis
    */
   IAxis getYAxis();

   /**
    * Gets the YAxisId associated with this annotation
    * @see #getYAxis()
    */
   String getYAxisId();

   /**
    * Sets the YAxisId associated with this annotation
    * @see #getYAxis()
    */
   void setYAxisId(String value);

   /**
    * Gets a value that specifies in which rendering layer the Annotation is placed
    * for rendering into.
    *
    * @return the currently set AnnotationSurfaceEnum value
    */
   AnnotationSurfaceEnum getAnnotationSurface();

   /**
    * Sets a value that specifies in which rendering layer the Annotation is placed
    * for rendering into.
    *
    * See <code>{@link IAnnotation#getAnnotationSurface()} {@link AnnotationSurfaceEnum}</code>
    *
    * @param annotationSurface
    *           - an enum value instance that specifies where Annotation will be rendered to
    */
   void setAnnotationSurface(AnnotationSurfaceEnum annotationSurface);

   /**
    * Gets whether the annotation is in editable state
    * @return the value (editable or not)
    */
   boolean getIsEditable();

   /**
    *
    * @param value
    *           - supplied true/false value to mark annotation as being in editable state or not
    */
   void setIsEditable(boolean value);

   /**
    * Deprecated variant of the {@link #getIsEditable()} method
    *
    * @return the value if the annotation is editable
    */
   @Deprecated
   boolean isEditable();

   /**
    * Defines the directions in which this annotation can be dragged
    *
    * @return the current direction flags
    */
   Direction2D getDragDirections();

   /**
    * Updates the currently available drag direction flags of the annotation.<br/>
    * See <code>{@link IAnnotation#getDragDirections()}</code>
    *
    * @param value
    *           - new directions flag
    */
   void setDragDirections(Direction2D value);

   /**
    * Defines the directions in which this annotation can be resized using resizing grips
    *
    * @return the current direction flags
    */
   Direction2D getResizeDirections();

   /**
    * Updates the currently available resize direction flags of the annotation.<br/>
    * See <code>{@link IAnnotation#getResizeDirections()}</code>
    *
    * @param value
    *           - new directions flag
    */
   void setResizeDirections(Direction2D value);

   /**
    * Determines if the annotation is selected
    *
    * @return true if selected, false otherwise
    */
   boolean isSelected();

   /**
    * Sets the annotation selection flag.<br/>
    * See <code>{@link IAnnotation#isSelected()}</code>
    *
    * @param selected - new selected flag
    */
   void setSelected(boolean selected);

   /**
    * Determines if the annotation is hidden
    *
    * @return true if hidden, false otherwise
    */
   boolean isHidden();

   /**
    * Controls visibility state of annotation
    * @param value - supplied new value for hidden flag
    */
   void setIsHidden(boolean value);

   /**
    * Shows hidden annotation.
    * <br/>See also:
    *  {@link IAnnotation#setIsHidden(boolean)}
    */
   void show();

   /**
    * Hides annotation.
    *
    * <br/>See also:
    *  {@link IAnnotation#setIsHidden(boolean)}
    */
   void hide();

   /**
    * Sets the listener which is notified when the annotation is dragged
    *
    * @param listener - the listener to notify
    */
   void setOnAnnotationDragListener(OnAnnotationDragListener listener);

   /**
    * Sets the listener which is notified when the selection of the annotation changes
    *
    * @param listener - the listener to notify
    */
   void setOnAnnotationSelectionChangeListener(OnAnnotationSelectionChangeListener listener);

   /**
    * Sets the listener which is notified when the isHidden property of the annotation changes
    *
    * @param listener - the listener to notify
    */
   void setOnAnnotationIsHiddenChangeListener(OnAnnotationIsHiddenChangeListener listener);

   /**
    * Refreshes the annotation
    */
   void refresh();

   /**
    * Moves the annotation by specified in device units delta
    * @param dx - pixel delta along X axis
    * @param dy - pixel delta along Y axis
    */
   void moveAnnotation(float dx, float dy);

   /**
    * Moves the base point, modifying annotation coordinate
    * @param x - the x of the point
    * @param y - the y of the point
    * @param index - point index
    */
   void moveBasePointTo(float x, float y, int index);

   /**
    * Updates annotation coordinates using the supplied axes
    * @param fromXAxis - X axis associated with this annotation
    * @param fromYAxis - Y axis associated with this annotation
    */
   void update(IAxis fromXAxis, IAxis fromYAxis);
}
