package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AnchorPointAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * Represents a ChartModifier which allows creation of Annotation instances on touch
 *
 */
public class AnnotationCreationModifier extends TouchModifierBase
{
   private final PointF point = new PointF();

   private OnAnnotationCreatedListener annotationCreatedListener;
   private String xAxisId = "DefaultAxisId";
   private String yAxisId = "DefaultAxisId";
   private IAnnotationFactory annotationFactory = new DefaultAnnotationFactory();
   private int annotationType = DefaultAnnotationFactory.LINE_ANNOTATION;

   private IAnnotation annotation = null;

   public AnnotationCreationModifier()
   {
   }

   /**
    * Sets the XAxisId on which to place the Annotation
    */
   public final void setXAxisId(String xAxisId)
   {
      this.xAxisId = xAxisId;
   }

   /**
    * Gets the XAxisId on which to place the Annotation
    */
   public final String getXAxisId()
   {
      return this.xAxisId;
   }

   /**
    * Sets the YAxisId on which to place the Annotation
    */
   public final void setYAxisId(String yAxisId)
   {
      this.yAxisId = yAxisId;
   }

   /**
    * Gets the YAxisId on which to place the Annotation
    */
   public final String getYAxisId()
   {
      return this.yAxisId;
   }

   /**
    * Sets an instance of {@link IAnnotationFactory}
    * which allows customization of {@link IAnnotation} instances.
    */
   public final void setAnnotationFactory(IAnnotationFactory annotationFactory)
   {
      this.annotationFactory = annotationFactory;
   }

   /**
    * Gets an instance of {@link IAnnotationFactory}
    * which allows customization of {@link IAnnotation} instances.
    *
    * @return an {@link IAnnotationFactory}
    */
   public final IAnnotationFactory getAnnotationFactory()
   {
      return this.annotationFactory;
   }

   /**
    * Assigns a single {@link OnAnnotationCreatedListener} which is called after an {@link IAnnotation} is created
    *
    * @param listener an instance implementing {@link OnAnnotationCreatedListener} or null to unsubscribe
    */
   public final void setAnnotationCreationListener(OnAnnotationCreatedListener listener)
   {
      this.annotationCreatedListener = listener;
   }

   /**
    * Sets the type of annotation to create on drag
    */
   public final void setAnnotationType(int annotationType)
   {
      this.annotationType = annotationType;
   }

   /**
    * Gets the type of annotation to create on drag
    */
   public final int getAnnotationType()
   {
      return this.annotationType;
   }

   @Override
   protected boolean onTouchDown(ModifierTouchEventArgs e)
   {
      point.set(e.e.getX(), e.e.getY());
      getPointRelativeTo(point, getModifierSurface());

      // The annotation is created and added to the surface on touch down, so it is visible while
      // the finger is dragging.
      annotation = createAnnotation(getParentSurface(), annotationFactory, annotationType);
      setAnnotationStart(annotation, point);

      // A single-point annotation is finished at once; clearing the field makes the following move
      // and up events do nothing.
      if (annotation instanceof AnchorPointAnnotation)
      {
         //Anchor point is a single click annotation; it is ready as soon as created
         onAnnotationCreated(annotation);
         annotation = null;
      }
      else
      {
         // Setting the end equal to the start gives a zero-size annotation until the first move.
         setAnnotationEnd(annotation, point);
      }
      return true;
   }

   /**
    * Sets the start point of the annotation
    * @param annotation The annotation to update
    * @param point the new point, in coordinates relative to the modifier surface
    */
   private static void setAnnotationStart(IAnnotation annotation, PointF point)
   {
      // Updates are suspended so setting X1 and Y1 causes one redraw, and dispose runs in finally
      // even if a conversion throws.
      final IUpdateSuspender suspender = annotation.suspendUpdates();
      try
      {
         // On a rotated chart the X axis may be vertical, so the screen coordinates are swapped
         // before converting to data values.
         final IAxis rotatedXAxis = annotation.getXAxis();
         final IAxis rotatedYAxis = annotation.getYAxis();
         float x = rotatedXAxis.isHorizontalAxis() ? point.x : point.y;
         float y = rotatedXAxis.isHorizontalAxis() ? point.y : point.x;

         Comparable x1 = rotatedXAxis.getDataValue(x);
         Comparable y1 = rotatedYAxis.getDataValue(y);

         annotation.setX1(x1);
         annotation.setY1(y1);
      }
      finally
      {
         suspender.dispose();
      }
   }

   @Override
   protected boolean onTouchMove(ModifierTouchEventArgs e)
   {
      if (annotation != null)
      {
         point.set(e.e.getX(), e.e.getY());
         getPointRelativeTo(point, getModifierSurface());

         setAnnotationEnd(annotation, point);
      }
      return true;
   }

   /**
    * Sets the end point of the annotation
    * @param annotation The annotation to update
    * @param point The new point, in coordinates relative to the modifier surface
    */
   private static void setAnnotationEnd(IAnnotation annotation, PointF point)
   {
      final IUpdateSuspender suspender = annotation.suspendUpdates();
      try
      {
         final IAxis rotatedXAxis = annotation.getXAxis();
         final IAxis rotatedYAxis = annotation.getYAxis();
         float x = rotatedXAxis.isHorizontalAxis() ? point.x : point.y;
         float y = rotatedXAxis.isHorizontalAxis() ? point.y : point.x;

         Comparable x2 = rotatedXAxis.getDataValue(x);
         Comparable y2 = rotatedYAxis.getDataValue(y);

         annotation.setX2(x2);
         annotation.setY2(y2);
      }
      finally
      {
         suspender.dispose();
      }
   }

   @Override
   protected boolean onTouchUp(ModifierTouchEventArgs e)
   {
      if (annotation != null)
      {
         point.set(e.e.getX(), e.e.getY());
         getPointRelativeTo(point, getModifierSurface());

         setAnnotationEnd(annotation, point);

         // The listener fires only once per annotation, after the final end point is set.
         onAnnotationCreated(annotation);
         annotation = null;
      }
      return true;
   }

   protected final void onAnnotationCreated(IAnnotation annotation)
   {
      // Copied to a local so a concurrent unsubscribe cannot null it between the check and the
      // call.
      OnAnnotationCreatedListener annotationCreatedListener = this.annotationCreatedListener;
      if (annotationCreatedListener != null)
      {
         annotationCreatedListener.onAnnotationCreated(annotation);
      }
   }

   /**
    * Creates an annotation with the factory and adds it to the surface
    *
    * @return the created {@link IAnnotation}
    */
   protected IAnnotation createAnnotation(IIxveVioSurface modifierSurface, IAnnotationFactory annotationFactory, int annotationType)
   {
      // The factory must not return null; the axis ids are applied before adding so the annotation
      // binds to the right axes.
      IAnnotation annotation = annotationFactory.createAnnotation(modifierSurface, annotationType);
      annotation.setXAxisId(xAxisId);
      annotation.setYAxisId(yAxisId);

      modifierSurface.getAnnotations().add(annotation);

      return annotation;
   }
}
